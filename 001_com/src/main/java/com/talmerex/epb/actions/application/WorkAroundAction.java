package com.talmerex.epb.actions.application;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.framework.progres.ActionMonitor;
import com.talmerex.epb.listeners.TalmerexButtonGroup;
import com.talmerex.epb.views.application.IMainView;
import com.talmerex.epb.views.editors.EditorView;
import com.talmerex.epb.views.editors.ToolbarView;
import com.talmerex.epb.views.editors.TreeView;
import com.talmerex.epb.views.editors.TreeViewPlus;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.JToggleButton;

import org.apache.log4j.Logger;

/**
 * Runs the work-around of the main api on a progress monitor and restores the
 * selected activity, subproject and tree state afterwards.
 */
public class WorkAroundAction extends AbstractAction implements ActionListener
{

	public static final Logger	 logger				= Logger
														.getLogger( WorkAroundAction.class
																.getName() );

	private ToolbarView			 toolbar;
	/**
	 * The status message meaning no error
	 */
	private static final String	 NO_ERROR			= " ";

	/**
	 * The title of the progress monitor
	 */
	private static final String	 PROGRESS_TITLE		= "title.progress";

	/**
	 * The message of the progress monitor
	 */
	private static final String	 PROGRESS_MESSAGE	= "label.progress";

	/**
	 * The api (module) that is linked to this Action.
	 */
	protected transient MainAPI			 									mainApi;

	protected transient StatusReporter 	 statusReporter;

	/*
	 * The choice of subproject
	 */
	protected transient JComboBox	 		subProjects;

	/*
	 * The choice of activity
	 */
	protected transient TalmerexButtonGroup buttonGroup;

	/**
	 * Set by doWork to the active editor's api after the work-around, or to the current editor's
	 * api when the work-around throws.
	 */
	protected ApplicationAPI newVolumeAPI;

	/**
	 * Constructor of WorkAroundAction
	 */
	public WorkAroundAction(MainAPI api, ToolbarView toolbar) {
		this("",api,toolbar);
	}

	/**
	 * Constructor of WorkAroundAction.
	 * 
	 * @param name
	 *            The name for the Action
	 */
	public WorkAroundAction( String name, MainAPI api, ToolbarView toolbar)
	{

		super(  name );
		this.mainApi = api;
		this.toolbar = toolbar;
		// Captured once here, so toolbar must not be null, and a later replacement of its combo
		// box or button group is not seen.
		this.subProjects = toolbar.getSubprojectsComboBox();
		this.buttonGroup = toolbar.getButtonGroup();

	}

	/**
	 * Set the error Reporter to the status reporter.
	 * 
	 * @param reporter
	 */
	public void setStatusReporter(StatusReporter reporter) {
		/*
		 * Add the Error Reporter
		 */
		statusReporter = reporter;
	}

	/**
	 * report an error to the user
	 * 
	 * @param errorMessage
	 *            the string of the error.
	 */
	public void reportError(String errorMessage)
	{

		// errorMessage must not be null. The blank NO_ERROR message only clears the status line
		// and is never logged.
		if(!errorMessage.equals(NO_ERROR))
		{
			
			logger.error(errorMessage);

		}
		// Without a reporter, messages are only logged.
		if(statusReporter!=null)
		{
			statusReporter.displayStatus(errorMessage);
		}

	}

	/**
	 * Use to perform some code before doWork is performed
	 */
	protected void doBeforeWork()
	{
		// Left Blank in baseclass
	}

	/**
	 * this routine does the work...
	 */
	protected final void doWork()
	{
		JToggleButton selectedButton = null;
		// The subproject and activity are recorded before the work-around so they can be restored
		// after resetApis.
		int selectedIndex = subProjects.getSelectedIndex();

			selectedButton = buttonGroup.getSelected();


		//Get the Volumes that we need to repair...
		IMainView mainView = 	( IMainView ) Application.getInstance()
				.getMainFrame().getContentPane();
		// The old editor and its tree views are kept so their state can be copied to whichever
		// editor is active afterwards.
		EditorView xEditorView = mainView.getActiveEditor();
		TreeViewPlus xTreeViewPlus = xEditorView.getTreeViewPlus();
		TreeView xTreeView = xTreeViewPlus.getTreeView();

		try
		{
		mainApi.doWorkAround();
		} catch (Exception e) {
			//if it went wrong. For now, keep the old volumes...
			logger.error("Error while doing something.", e);
			// On failure the restore and synchronize steps are skipped, and newVolumeAPI points at
			// the current editor's api.
			newVolumeAPI = xEditorView.getConnectedAPI();
			return;
		}
		//Return to the activity that was in use...
		if(selectedButton != null)
		{
			// doClick fires the activity button's listeners again; setSelected and repaint then
			// make it show as selected.
			selectedButton.doClick();
		    selectedButton.setSelected( true );
		    selectedButton.repaint();
		}

		//Clear all the caches of the volumes and reset property tables
		mainApi.resetApis();

		//Also set the subproject back to the old one...
	    subProjects.setSelectedIndex( selectedIndex );


		//Synchronize what has changed in the tree, to what is showing
		EditorView editorView = mainView.getActiveEditor();
		// The active editor is read again because the work-around and resetApis may have replaced
		// it.
		newVolumeAPI = editorView.getConnectedAPI();
		TreeViewPlus treeViewPlus =
		        editorView.getTreeViewPlus();
		TreeView treeView = treeViewPlus.getTreeView();
		// Tree state is copied from the old views to the new ones.
		treeView.synchronizeWith(xTreeView);
		treeViewPlus.synchronizeWith(xTreeViewPlus);
	}

	/**
	 * Use to perform some code after doWork is performed
	 */
	protected void doAfterWork()
	{

	}

	/**
	 * This method will be performed by the mainframe whenever the action is
	 * invoked.
	 */
	@Override
	public final void actionPerformed( ActionEvent evt )
	{

		try
		{

			final ActionMonitor actionMonitor = new ActionMonitor( Application
					.getInstance().getMainFrame(), LocaleManager.INSTANCE
					.getString( PROGRESS_TITLE ), LocaleManager.INSTANCE
					.getString( PROGRESS_MESSAGE ) )
			{
				@Override
				public final void invokeAction()
				{
					WorkAroundAction.this.doWork();
					WorkAroundAction.this.doAfterWork();
					// This also runs when the work-around failed, because doWork logs that failure
					// and returns instead of throwing.
					WorkAroundAction.this.reportError( NO_ERROR );

				}
			};

			// Runs on the calling thread before the worker starts, so it always finishes before
			// doWork begins.
			doBeforeWork();

			// actionPerformed returns at once; doWork and doAfterWork run on this new thread
			// through the monitor.
			Thread worker = new Thread( actionMonitor );
			worker.start();

		}
		catch( Exception e )
		{

			// Only failures while building the monitor, in doBeforeWork or while starting the
			// thread arrive here. Exceptions inside the worker thread do not.
			logger.error( "", e );

		}

	}

	/**
	 * Return the api that is connected to this action.
	 */
	public MainAPI getTargetAPI()
	{
		return mainApi;
	}

	public ToolbarView getToolbar() {
		return toolbar;
	}
}
