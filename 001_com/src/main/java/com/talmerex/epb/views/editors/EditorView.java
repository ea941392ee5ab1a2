/*
 * Base panel for the editors: a horizontal split pane with a TreeViewPlus (wrapping the given
 * TreeView and calculator) on the left and a scrollable detail window on the right. It keeps one
 * active detail view at a time; switching disconnects the old view from both APIs and connects the
 * new one to the library API. Application and library API calls are forwarded to the tree panel.
 * disconnectDetailedView and reconnectDetailedView work as a pair, saving the active view's API so
 * it can be reattached later.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.application.TalmerexView;
import com.talmerex.epb.views.application.DetailedWindowView;
import com.talmerex.epb.views.application.EandKLevelCalculationViewEP;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

public abstract class EditorView extends TalmerexView {
	private static final Logger logger = Logger.getLogger(EditorView.class.getName());

	protected JSplitPane splitPane;

	protected JScrollPane detailedWindowScrollPane;

	protected TreeViewPlus treeViewPlus;

	protected LibraryViewProvider currentActiveView;

	protected DetailedWindowView detailedWindow;

	protected ApplicationAPI detailedViewAPI;

	public EditorView(JFrame parent, TreeView treeView,
			EandKLevelCalculationViewEP calculator) {
		super(parent);

		BorderLayout layout = new BorderLayout();
		setLayout(layout);

		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		// Divider starts 180 pixels from the left; continuous layout redraws both sides while it
		// is dragged.
		splitPane.setDividerLocation(180);
		splitPane.setContinuousLayout(true);

		detailedWindow = new DetailedWindowView();
		detailedWindowScrollPane = new JScrollPane(detailedWindow);

		// Each scroll-arrow step moves 16 pixels.
		detailedWindowScrollPane.getVerticalScrollBar().setUnitIncrement(16);

		detailedWindow.setOpaque(true);

		setTreeViewPlus(new TreeViewPlus(parent, treeView, calculator));

		splitPane.setLeftComponent(treeViewPlus);
		splitPane.setRightComponent(detailedWindowScrollPane);

		add(splitPane, BorderLayout.CENTER);
	}

	public LibraryViewProvider getActiveDetailedView() {
		return currentActiveView;
	}

	/**
	 * Passing null only clears the detail window. A new view is connected to the library API here,
	 * but not to an application API, which this method leaves to the caller.
	 */
	public void setActiveDetailedView(LibraryViewProvider newActiveView) {
		if (currentActiveView != null) {
			currentActiveView.disconnectToAPI();
			currentActiveView.disconnectToLibraryAPI();
		}

		currentActiveView = newActiveView;

		if (currentActiveView != null) {
			currentActiveView.connectToLibraryAPI(LibraryAPI.getInstance());
			currentActiveView.setStatusReporter(getStatusReporter());

			// Any exception from the help lookup, such as a null id, is logged and does not stop
			// the view from taking focus.
			try {
				JComponent jComponent = currentActiveView.getJComponent();
				String helpId = HelpManager.getHelpId(jComponent);
				if (!helpId.equals(HelpManager.DEFAULT_HELPID)) {
					HelpManager.enableHelp(jComponent, helpId);
				}
			}
			catch (Exception e){
				logger.error("", e);
			}

			newActiveView.getJComponent().requestFocus();
		}

		// Runs for null too, so the detail window always reflects the current view; validate then
		// refreshes the split pane layout.
		detailedWindow.updateDetailedView(currentActiveView);

		splitPane.validate();
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI api) {
		treeViewPlus.connectToLibraryAPI(api);
	}

	@Override
	public void disconnectToLibraryAPI() {
		if (treeViewPlus != null) {
			treeViewPlus.disconnectToLibraryAPI();
		}
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		return api;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		this.api = api;
		treeViewPlus.connectToAPI(api);
	}

	@Override
	public void disconnectToAPI() {
		treeViewPlus.disconnectToAPI();
		api = null;
	}

	public TreeViewPlus getTreeViewPlus() {
		return treeViewPlus;
	}

	protected void setTreeViewPlus(TreeViewPlus view) {
		treeViewPlus = view;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		treeViewPlus.setStatusReporter(statusReporter);
	}

	public void setDefaultSelection() {
		setActiveDetailedView(null);
		treeViewPlus.getTreeView().setDefaultSelection();
	}

	@Override
	public String toString() {
		return getClass().getName();
	}

	/**
	 * The tree panel is cleared before the active view, so calling connectToLibraryAPI,
	 * connectToAPI or disconnectToAPI after destruct throws NullPointerException; only
	 * disconnectToLibraryAPI guards against it.
	 */
	public void destruct() {
		treeViewPlus.destruct();
		setTreeViewPlus(null);
		setActiveDetailedView(null);
	}

	public void disconnectDetailedView() {
		if (currentActiveView != null) {
			// The API is saved before disconnecting, while getConnectedAPI still returns it, so
			// reconnectDetailedView can restore it.
			detailedViewAPI = currentActiveView.getConnectedAPI();

			currentActiveView.disconnectToLibraryAPI();
			currentActiveView.disconnectToAPI();
		}
	}

	public void reconnectDetailedView() {
		// Reconnects only if a view and a saved API both exist; showView below still runs whenever
		// there is an active view.
		if (currentActiveView != null && detailedViewAPI != null) {
			currentActiveView.connectToAPI(detailedViewAPI);
			currentActiveView.connectToLibraryAPI(LibraryAPI.getInstance());

			detailedWindow.updateDetailedView(currentActiveView);

			splitPane.validate();
		}

		if (currentActiveView != null) {
			currentActiveView.showView();
		}
	}

}
