/*
 * Shows the view of the selected tree node in the enclosing editor. Root and empty selections are
 * ignored. Otherwise the path is recorded in the TreeView, the EditorView is found by walking up
 * the Swing parent chain, its active view is cleared, the node is notified, and the node's view is
 * installed and shown. Outside public releases, the view's help ID is also written to the status
 * bar. A ClassCastException from any of the casts is logged rather than rethrown.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.nodemodels.RootTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.editors.EditorView;
import com.talmerex.epb.views.editors.TreeView;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.apache.log4j.Logger;

public class TreeListener implements TreeSelectionListener
{

    public static Logger logger = Logger.getLogger(TreeListener.class.getName());
    private JTree tree;
    private TreeView treeView;

    public TreeListener(JTree tree, TreeView treeView)
    {
        this.tree = tree;
        this.treeView = treeView;
        // Registers itself in the constructor, so each construction adds another listener to the
        // same tree.
        tree.addTreeSelectionListener(this);
    }

    public void valueChanged(TreeSelectionEvent evt)
    {
        try
        {
            Object selectedTreeNode = tree.getLastSelectedPathComponent();
            // The root is skipped by identity. The cast throws ClassCastException if the root is
            // not a RootTreeNode, and the catch below handles it.
            if(selectedTreeNode == (RootTreeNode)tree.getModel().getRoot())
            {
                return;
            }
            ApplicationTreeNode applicationNode =
                    (ApplicationTreeNode) selectedTreeNode;

            // getLastSelectedPathComponent returns null when the selection is cleared.
            if (applicationNode == null)
            {
                return;
            }
            
            // A null event skips recording the path but still shows the view.
            if(evt != null)
            {
                treeView.setSelectedPath(evt.getPath());
            }
            // Relies on a fixed container nesting between the tree and the EditorView; a different
            // layout makes one of these casts fail.
            JComponent scrollPane = (JComponent)tree.getParent().getParent().getParent();
            JSplitPane splitPane = (JSplitPane) scrollPane.getParent().getParent();
            EditorView parentView = (EditorView) splitPane.getParent();
            // The active view is cleared before the node handles the selection, and the new view
            // is set only after getViewToDisplay returns it.
            parentView.setActiveDetailedView(null);
            applicationNode.selectionEvent();
            LibraryViewProvider view = applicationNode.getViewToDisplay();
            parentView.setActiveDetailedView(view);
            view.showView();

            if (!RuntimeAPI.INSTANCE.isPublicRelease())
            {
                // Show help id in status bar.
                StatusReporter reporter = view.getStatusReporter();
                // A view may have no status reporter, in which case the help ID is not shown.
                if (reporter != null)
                {
                    reporter.displayStatus("Het ID van deze view is " + HelpManager.getHelpId(view.getJComponent()));
                }
            }
        }
        catch (ClassCastException ex)
        {
            // Only cast failures are caught; other exceptions propagate to the caller.
            TreeListener.logger.error("All non-root nodes must inherit from ApplicationTreeNode", ex);
        }
    }
}
