/*
 * Abstract base for panels that keep a status reporter, the connected application and library
 * APIs, and a GUI resource bundle. Subclasses override the connect and disconnect hooks as needed.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleListener;
import com.talmerex.epb.views.library.LibraryView;

import java.awt.Component;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class TalmerexView extends JPanel implements LocaleListener, LibraryView
{
	
	public static String DEFAULT_RESOURCE = "com.talmerex.epb.GuiResources";
	
	protected StatusReporter statusReporter;
	protected Component primaryComponent;
	protected Component secondaryComponent;
	protected ApplicationAPI connectedAPI;
	protected LibraryAPI connectedLibraryAPI;
	protected ResourceBundle resourceBundle;
	protected JFrame parent;
	
	protected TalmerexView(JFrame parent)
	{
		super();		
		this.parent = parent;
		
		// The locale is read once, when the view is built, so a view created before
		// ApplicationWindow loads its settings uses the initial "nl".
		resourceBundle = ResourceBundle.getBundle(DEFAULT_RESOURCE, new Locale(ApplicationWindow.LOCALE));
	}
	
	public void setStatusReporter(StatusReporter statusReporter)
	{
		this.statusReporter = statusReporter;
		// Clears the reporter right away, so a null argument throws a NullPointerException.
		statusReporter.clear();
	}
	
	public StatusReporter getStatusReporter()
	{
		return this.statusReporter;
	}
	
	public void connectToAPI(ApplicationAPI connectedAPI)
	{
		this.connectedAPI = connectedAPI;
	}
	
	public void disconnectToAPI()
	{
		this.connectedAPI = null;
	}
	
	public ApplicationAPI getConnectedAPI()
	{
		return connectedAPI;
	}
	
	protected void assignAPI(ApplicationAPI connectedAPI)
	{
		// Sets the field directly, bypassing any subclass override of connectToAPI.
		this.connectedAPI = connectedAPI;
	}
	
	public void connectToLibraryAPI(LibraryAPI connectedLibraryAPI)
	{
		this.connectedLibraryAPI = connectedLibraryAPI;
	}
	
	public void disconnectToLibraryAPI()
	{
		this.connectedLibraryAPI = null;
	}
}
