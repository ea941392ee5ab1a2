/*
 * Tree node for a project. Activation shows the project view bound to the node's API. Inserting a
 * child wraps that child's form in a new sub project API and node, which get this node's parent,
 * model and tree before they go in at the given index. A logical aspect adaptor is built with the
 * names subfiles, containssubfiles and subprojectname, and containssubfiles is the property that
 * SubProjectNode checks to choose its sub files view.
 */
package com.talmerex.epb.project;

import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.aspectadaptors.LogicalNodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.project.ProjectView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class ProjectNode extends ViewTreeNode{
	public ProjectNode(ProjectAPI api)
	{
		this.setApi(api);
	}
	
	@Override
	public void activate() {
		this.setView(ProjectView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void dispose() {
		
	}
	
	@Override
	public void insert(MutableTreeNode child, int index) {
		// The inserted child only carries the sub project form; wrap it in a sub project node of its own
		SubProjectAPI  subProjectApiPrototype = new SubProjectAPI();
		// The child must be a DefaultMutableTreeNode holding a Form; otherwise the casts throw
		// ClassCastException.
		Form     subProjectForm =  ((Form)((DefaultMutableTreeNode)child).getUserObject());
		subProjectApiPrototype.controlData(subProjectForm);
		SubProjectNode subProjectNode = new SubProjectNode(subProjectApiPrototype);
		subProjectNode.setParent(this.parent);
		subProjectNode.setModel(this.model);
		subProjectNode.setTree(this.tree);
		LogicalNodeAspectAdaptor adaptor = new LogicalNodeAspectAdaptor(this.model, subProjectNode, subProjectForm, "subfiles", "containssubfiles", "subprojectname");
		// The sub project node goes in at the index instead of the original child.
		super.insert(subProjectNode, index);
	}

}
