/*
 * Abstract base for the application's panels. It holds the parent frame, the resource bundle
 * current at construction, the connected application and library APIs, and the status reporter.
 * The connect methods only store references, and the disconnect methods set them to null.
 * localeChanged does nothing here, so subclasses that show translated text override it.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.framework.multilingo.ILocaleChangeListener;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.ApplicationAPIConnectable;
import com.talmerex.epb.views.StatusReporterService;
import com.talmerex.epb.views.library.LibraryView;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public abstract class TalmerexView extends JPanel implements ILocaleChangeListener, LibraryView, StatusReporterService, ApplicationAPIConnectable {

 	public static Logger logger = Logger.getLogger(TalmerexView.class.getName());

	protected ApplicationAPI api;

	protected LibraryAPI libraryAPI;
	
	protected StatusReporter reporter;
	
    protected Component firstComponent;
    
    protected Component lastComponent;
    
    protected ResourceBundle res;
    
    /** Parent frame of this view */
    protected JFrame parent;
    
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
    	reporter = statusReporter;
    	// The new reporter is cleared when assigned; a null argument would throw here.
    	statusReporter.clear();
    }
    
    @Override
    public StatusReporter getStatusReporter() {
    	return reporter;
    }

    protected TalmerexView(JFrame parent) {
    	this.parent = parent;
        // The bundle is captured once at construction; later locale changes reach a view only
        // through localeChanged.
        res = LocaleManager.INSTANCE.getResourceBundle();
    }
    
    @Override
    public void connectToAPI(ApplicationAPI api) {
    	this.api = api;
    }
    
    @Override
    public void disconnectToAPI() {
    	api = null; 
    }
    
    @Override
    public ApplicationAPI getConnectedAPI() {
    	return api;
    }
    
    protected void setConnectedAPI(ApplicationAPI api) {
    	this.api = api;
    }
    
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		libraryAPI = library;
	}
	
	@Override
	public void disconnectToLibraryAPI(){
		libraryAPI = null;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
	}
	
	
}
