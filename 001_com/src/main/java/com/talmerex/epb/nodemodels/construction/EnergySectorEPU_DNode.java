/*
 * Energy sector node that builds its input view once at construction and reuses it on each
 * selection, reconnecting it to this node's API. Inserting a node does not add it directly. Its
 * Form is checked by a new FacadeAPI_EPU and wrapped in a FacadeEPU_DNode, which takes this node's
 * frame, tree model and tree view.
 */
package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.construction.EnergySectorEPUInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorEPU_DNode extends ApplicationTreeNode {

	/**
	 * Created once per node, so every selection of this node shows the same view instance.
	 */
	private final LibraryViewProvider energySectorInputView;

	public EnergySectorEPU_DNode(EnergySectorAPI_EPU api){
		this.setAPI(api);
		this.energySectorInputView = new EnergySectorEPUInputView(parent);
	}
	
	@Override
	public void doubleClickEvent() {}

	@Override
	public void rightClickEvent() {}

	@Override
	public void selectionEvent() {
		setViewToDisplay(this.energySectorInputView);
		this.libraryViewProvider.connectToAPI(this.getAPI());
	}

	public void insert(MutableTreeNode node, int position) {
		//create a facade node from the received data.
		FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
		// The casts require a DefaultMutableTreeNode whose user object is a Form.
		DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode)node;
		Form data = (Form) concreteNode.getUserObject();
		//control if it is an acceptable form for this node.
		facadeAPI.controlData(data);
		FacadeEPU_DNode childNode = new FacadeEPU_DNode(facadeAPI);
		childNode.setParent(parent);
		//connect the enclosing model and view
		childNode.setEnclosingTreeModel(treeModel);
		childNode.setEnclosingTreeView(treeView);
		
		new NodeAspectAdaptor(treeModel, childNode, data, "", "setName");
		super.insert(childNode, position);
	}
	
}
