/*
 * Produces, per claim form, a menu action that writes that form's volume to a file the user picks.
 * Running the action asks for a target file through a save dialog, then hands an output stream on
 * it to the shared CommunicationSheetBuilder and builds from the Volume that VolumeFactory creates
 * for the form. The message accessor, builder and volume factory must be set before an action
 * runs. The chosen folder is stored back in the application's file locations, so the next dialog
 * opens there.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.Volume;
import be.brinonia.epb.software.communication.CommunicationSheetBuilder;

import com.talmerex.epb.Application;
import com.talmerex.epb.files.FileAndFolderLocations;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.framework.MyFileFilter;
import com.talmerex.epb.utils.CreatorUtils;
import com.talmerex.epb.views.menu.IMenuItemActionCreator;
import com.talmerex.utilities.io.FileUtility;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.springframework.context.support.MessageSourceAccessor;

public class CreatePrintMenuItemActionCreator implements IMenuItemActionCreator {    
    
    private CommunicationSheetBuilder communicationSheetBuilder;
    private VolumeFactory volumeFactory;
    private MessageSourceAccessor messageSourceAccessor;
    private String defaultFileName;
    /**
     * Message keys, resolved through messageSourceAccessor, for the file extension and the file
     * filter description.
     */
    private static final String PDF_FILES = "io.file.pdf.descr";
    private static final String PDF_EXT = "io.file.pdf.ext";
    
    @Override
    public Action createAction(final ClaimForm claimForm) {
        final String volumeName = CreatorUtils.getLabel(claimForm);
        return new AbstractAction(volumeName) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Set just before getOutputStream, which reads it for the preselected file; the
                // field is shared by every action this creator made, e.g. label "A" with extension
                // message ".pdf" gives "A.pdf".
                defaultFileName = volumeName + messageSourceAccessor.getMessage(PDF_EXT);
                OutputStream outputStream = getOutputStream(volumeName);
                // Null means the dialog was cancelled or the file could not be opened, and then
                // nothing is built.
                if (outputStream != null) {
                    communicationSheetBuilder.setOutputStream(outputStream);
                    communicationSheetBuilder.build(getVolume(claimForm));
                }
            }
        };
    }

    /**
     * Protected so a subclass can change how the volume is obtained.
     */
    protected Volume getVolume(ClaimForm claimForm) {
        return volumeFactory.createVolume(claimForm);
    }

    protected OutputStream getOutputStream(String volumeName) {
        FileAndFolderLocations fileAndFolderLocations = (FileAndFolderLocations) SpringApplicationContext.getBean("fileAndFolderLocations");
        JFileChooser fileChooser = new JFileChooser(fileAndFolderLocations.getCommunicationSheetFolder());
        fileChooser.setSelectedFile(new File(defaultFileName));
        fileChooser.addChoosableFileFilter(new MyFileFilter(messageSourceAccessor.getMessage(PDF_EXT), messageSourceAccessor.getMessage(PDF_FILES)));
        fileChooser.setMultiSelectionEnabled(false);
        if(fileChooser.showSaveDialog(Application.getInstance().getMainFrame()) == JFileChooser.APPROVE_OPTION) {
            try {
                // The folder is stored before the file is opened, so it is remembered even if
                // opening fails.
                fileAndFolderLocations.setCommunicationSheetFolder(fileChooser.getSelectedFile().getParentFile());
                return new FileOutputStream(FileUtility.ensureExtension(fileChooser.getSelectedFile(), messageSourceAccessor.getMessage(PDF_EXT)));
            } catch (FileNotFoundException e) {
                JOptionPane.showMessageDialog(Application.getInstance().getMainFrame(), e.getLocalizedMessage(), null, JOptionPane.ERROR_MESSAGE);
                return null;
            }
        } else {
            return null;
        }
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }
    
    public void setCommunicationSheetBuilder(CommunicationSheetBuilder communicationSheetBuilder) {
        this.communicationSheetBuilder = communicationSheetBuilder;
    }
    
    public void setVolumeFactory(VolumeFactory volumeFactory) {
        this.volumeFactory = volumeFactory;
    }

    
}
