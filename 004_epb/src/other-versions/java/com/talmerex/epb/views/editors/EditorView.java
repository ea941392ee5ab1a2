/*
 * Abstract base for editors that show a tree on the left of a horizontal JSplitPane and a
 * scrollable detailed view on the right. The tree side is a TreeViewPlus wrapping the given
 * TreeView and calculation view; API connection, locale changes and status reporting are forwarded
 * to it. setActiveDetailedView swaps the right-hand panel and moves the library API and status
 * reporter from the old view to the new one. disconnectDetailedView and reconnectDetailedView let
 * callers detach the current detailed view's API links and later restore them.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.framework.help.HelpSetManager;
import com.talmerex.epb.views.application.TalmerexView;
import com.talmerex.epb.views.application.DetailedWindowView;
import com.talmerex.epb.views.application.EandKLevelCalculationViewEP;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public abstract class EditorView extends TalmerexView {

	protected JSplitPane splitPane;
	protected JScrollPane scrollPane;

	protected TreeViewPlus treeViewPlus;

	protected JPanelView detailedView;
	protected DetailedWindowView detailedWindow;
	
	protected ApplicationAPI connectedAPI2;

	private final int splitPaneSize = 0;
	public EditorView(JFrame parent, TreeView tree,EandKLevelCalculationViewEP calcView) {
		super(parent);

		setLayout(new BorderLayout());

		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// The divider starts 180 pixels from the left; subclasses may move it after this
		// constructor returns, as LibraryEditor does.
		splitPane.setDividerLocation(180);
		splitPane.setContinuousLayout(true);
		
		//new detailed view: 
		detailedWindow = new DetailedWindowView();
		scrollPane = new JScrollPane(detailedWindow);
		detailedWindow.setOpaque(true);

		setTreeViewPlus(new TreeViewPlus(parent, tree, calcView));
		splitPane.setLeftComponent(treeViewPlus);
		splitPane.setRightComponent(scrollPane);

		add(splitPane, BorderLayout.CENTER);
	}

	public JPanelView getActiveDetailedView() {
		return detailedView;
	}

	/**
	 * Disconnects the old view from both APIs before switching, but connects the new one only to
	 * the library API singleton; passing null leaves no active view and still refreshes the
	 * window.
	 */
	public void setActiveDetailedView(JPanelView main) {

		if (detailedView != null) {
			detailedView.disconnectToAPI();
			detailedView.disconnectToLibraryAPI();
		}
		detailedView = main;
		if (detailedView != null) {
			detailedView.connectToLibraryAPI(LibraryAPI.getInstance());
			detailedView.setStatusReporter(getStatusReporter());
			// A failure to attach help is printed and ignored, so the view still becomes active.
			try {
				HelpSetManager.attachHelp(detailedView);
			}
			catch (Exception he) {
				he.printStackTrace();
			}

			// Focus goes to the new view's first responder when it names one.
			Component responder = main.getFirstResponder();
			if (responder != null)
				responder.requestFocus();
		}
			
		detailedWindow.updateDetailedView(detailedView);
		splitPane.validate();
	}

	public void connectToLibraryAPI(LibraryAPI libAPI) {
		treeViewPlus.connectToLibraryAPI(libAPI);
	}

	public void disconnectToLibraryAPI() {
		// the tree view may already be gone
		if (treeViewPlus != null)
			treeViewPlus.disconnectToLibraryAPI();
	}

	public void localeChanged(LocaleChangeEvent e) {
		treeViewPlus.localeChanged(e);
		if (detailedView != null)
			detailedView.localeChanged(e);
	}

	public ApplicationAPI getConnectedAPI() {
		return connectedAPI;
	}

	/**
	 * Keeps the API in the inherited connectedAPI field, which getConnectedAPI returns.
	 */
	public void connectToAPI(ApplicationAPI dataAPI) {
		connectedAPI = dataAPI;
		treeViewPlus.connectToAPI(dataAPI);
	}

	public void disconnectToAPI() {
		treeViewPlus.disconnectToAPI();
		connectedAPI = null;
	}

	public TreeViewPlus getTreeViewPlus() {
		return treeViewPlus;
	}

	protected void setTreeViewPlus(TreeViewPlus treeView) {
		this.treeViewPlus = treeView;
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		treeViewPlus.setStatusReporter(statusReporter);
	}

	/**
	 * Clears the detailed view before asking the tree to select its default node.
	 */
	public void setDefaultSelection() {
		setActiveDetailedView(null);
		treeViewPlus.getTreeView().setDefaultSelection();
	}

	/**
	 * Gives the runtime class name, e.g. com.talmerex.epb.views.editors.KVEditor for a KVEditor.
	 */
	@Override
	public String toString() {
		return this.getClass().getName();
	}

	/**
	 * Afterwards treeViewPlus is null, so disconnectToLibraryAPI is the only method forwarding to
	 * the tree that may still be called.
	 */
	public void destruct() {
		// Destruct this view.
		treeViewPlus.destruct();
		setTreeViewPlus(null);
		setActiveDetailedView(null);
	}
	
	//method to disconnect the detailed view
	public void disconnectDetailedView(){
		//remember the app api
		//remove the lib and app api
		if(detailedView!=null){
		// The detailed view's API is saved in connectedAPI2 before disconnecting, so
		// reconnectDetailedView can restore it.
		connectedAPI2=detailedView.getConnectedAPI();
		detailedView.disconnectToLibraryAPI(); 
		
		detailedView.disconnectToAPI();}
	}
	
	public void reconnectDetailedView(){
		// Does nothing unless both a detailed view and a saved API exist; connectedAPI2 is kept
		// afterwards, so a later call reconnects to the same API.
		if(detailedView!=null&connectedAPI2!=null){
		detailedView.connectToAPI(connectedAPI2);
		detailedView.connectToLibraryAPI(LibraryAPI.getInstance());
		detailedWindow.updateDetailedView(detailedView);
		splitPane.validate();}
	}

}
