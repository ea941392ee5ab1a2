/*
 * Asks the user where to export the model as XML and passes that file to the target's exportAsXML,
 * wrapped in an XMLExporter built from its path. actionPerformed starts the dialog only when the
 * target is a MainAPI. startUserInteraction and delegateAction call each other. Answering No to
 * the overwrite prompt reopens the chooser, and a failed export logs the error, shows a dialog and
 * reopens it too. The user can retry until the export succeeds or they cancel.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.application.SaveASProjectAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.files.FileAndFolderLocations;
import com.talmerex.epb.framework.MyFileFilter;
import com.talmerex.epb.persistence.EPBFile;
import com.talmerex.epb.persistence.XMLExporter;
import com.talmerex.utilities.io.FileUtility;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * The ExportXMLAction prompts the user for the location where to export the
 * model as xml and then delegates the export to the MainAPI target.
 */
public class ExportXMLAction extends DefaultViewAction {

	public static Logger logger = Logger.getLogger(SaveASProjectAction.class.getName());
	
	private static final String XML = ".xml";
	private static final String XML_BESTANDEN = "XML files";
	private static final String YES = "Yes";
	private static final String NO = "No";
	private static final String CANCEL = "Cancel";
	private static final String TITLE = "Export as xml";
	private static final String MESSAGE = "The file allready exists. Overwrite?";
	private static final String SAVE_ERROR = "A problem occured when exporting.";
	private static final String ERROR_TITLE = "Error.";
	
	public ExportXMLAction() {
		super(null);
	}
	
	public void reportSaveError(){
	JOptionPane.showMessageDialog(Application.getInstance().getMainFrame(),
			    SAVE_ERROR,
			    ERROR_TITLE,
			    JOptionPane.ERROR_MESSAGE);  	
	}
	
    /**
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent evt) {
    	// With no target, or one of another type, pressing the action does nothing at all.
    	if (target instanceof MainAPI) {
    		startUserInteraction();
    	}
    }

    protected void delegateAction(File file) {
    	try {
        	if (target instanceof MainAPI) {

            	EPBFile epbFile = new XMLExporter(file.getPath());
            	
        		((MainAPI)target).exportAsXML(epbFile);
        		// Reached only when exportAsXML returned without throwing, so the status is
        		// cleared only on success.
        		reportNoError();
        	}	
    	} catch (Exception ex) {
    		logger.error("",ex);
    		reportSaveError();
        	// Reopening the chooser after the error dialog lets the user pick another location
        	// without starting the action again.
        	if (target instanceof MainAPI) {
        		startUserInteraction();
        	}
    	}
    }
    
    protected void startUserInteraction() {
    	FileAndFolderLocations fileAndFolderLocations = (FileAndFolderLocations) SpringApplicationContext.getBean("fileAndFolderLocations");
    	JFileChooser fc = new JFileChooser(fileAndFolderLocations.getEpbFolder());
    	fc.addChoosableFileFilter(new MyFileFilter(XML, XML_BESTANDEN));
    	int returnVal = fc.showSaveDialog(Application.getInstance().getMainFrame());
    	File file = fc.getSelectedFile();
    	// Cancelling or closing the chooser gives a return value other than APPROVE_OPTION, so
    	// nothing is exported.
    	if (file != null && returnVal == JFileChooser.APPROVE_OPTION) {
    		// The extension is applied before the existence check, so the overwrite prompt tests
    		// the file that will actually be written.
    		file = FileUtility.ensureExtension(file, XML);
    		if (file.exists()) {
    			Object[] options = {YES,
    					NO,
    					CANCEL};
    			int choise = JOptionPane.showOptionDialog(
    							Application.getInstance().getMainFrame(),
    							MESSAGE,
    							TITLE,
    							JOptionPane.YES_NO_CANCEL_OPTION,
    							JOptionPane.WARNING_MESSAGE,
    							null,     //do not use a custom Icon
    							options,  //the titles of buttons
    							options[0]); //default button title
    			// showOptionDialog returns the index of the pressed button in options: Yes is 0,
    			// No is 1 (NO_OPTION) and Cancel is 2 (CANCEL_OPTION). Closing the window returns
    			// CLOSED_OPTION, which counts as cancel.
    			if (choise == JOptionPane.NO_OPTION) {
    				startUserInteraction();
    			} else if (choise == JOptionPane.CANCEL_OPTION || choise == JOptionPane.CLOSED_OPTION){
    				return;
    			} else {
    				// Only the Yes answer reaches here, and it exports over the existing file.
    				delegateAction(file);
    			}
    		} else {
    			delegateAction(file);
    		}
    	}
	}
}
