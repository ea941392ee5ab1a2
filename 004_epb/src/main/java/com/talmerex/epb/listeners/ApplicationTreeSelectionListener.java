package com.talmerex.epb.listeners;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.tree.TreeModelNode;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.editors.EditorView;
import com.talmerex.epb.views.editors.TreeView;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Shows the view of the selected tree node in the detailed area of the enclosing editor. Registers
 * itself on the tree when constructed.
 */
public class ApplicationTreeSelectionListener implements TreeSelectionListener
{
	private JTree tree;
	private TreeView treeView;
	
	public ApplicationTreeSelectionListener(JTree sourceTree, TreeView treeView){
		this.tree = sourceTree;
		this.treeView = treeView;
		sourceTree.addTreeSelectionListener(this);
	}

	public void valueChanged(TreeSelectionEvent e)
	{
		JPanelView newView;
		EditorView activeEditor;
		ViewTreeNode selection;
		JComponent parent;
		
		try{
			Object selectedComponent = tree.getLastSelectedPathComponent();
			// Selecting the root changes nothing.
			if(selectedComponent == (TreeModelNode) tree.getModel().getRoot()) {
				return;
			}
			
			selection = (ViewTreeNode) selectedComponent;
			// Null when the selection is cleared.
			if(selection == null){
				return;
			}
			
			// e may be null when this is called directly; the stored path is then kept.
			if(e != null) {
				treeView.setSelectedPath(e.getPath());
			}
			
			// Get the editor component that needs updating.
			parent = (JComponent) tree.getParent().getParent().getParent();
			// These hops depend on the exact nesting of components around the tree; a different
			// layout breaks the casts.
			parent = (JSplitPane) parent.getParent().getParent();	//the split pane holding the tree
			activeEditor = (EditorView) parent.getParent(); //the split pane's parent is the EditorView
			activeEditor.setActiveDetailedView(null);	//clear the old view first
			
			// Get the view currently stored in this node.
			selection.activate();
			// The node is activated before its view is read.
			newView = selection.getView();
			activeEditor.setActiveDetailedView(newView);
			
			// put the id of the view into the status reporter
			StatusReporter statusReporter = newView.getStatusReporter();
			// The view ID is shown only in non-public builds, and only when the view has a status
			// reporter.
			if(!RuntimeAPI.INSTANCE.isPublicRelease() && statusReporter != null){
				String id = HelpManager.getHelpId(newView);
				statusReporter.displayStatus("Het ID van deze view is " + id);
			}
		}catch(ClassCastException exc){
			// Something went wrong. _All_ application tree nodes must descend from ApplicationTreeNode.
			System.err.println("APPLICATION ERROR: all non-root nodes must inherit from ApplicationTreeNode");
			exc.printStackTrace();
		}
	}
}
