/*
 * Node that shows the aorVolumeScreen bean when selected, connected to this node's AORAPI. On
 * insert it does not add the given node itself: it wraps that node's Form in a new
 * FacadeAOR_DNode.
 */
package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class AORVolume_DNode extends ApplicationTreeNode{

	public AORVolume_DNode(AORAPI api){
		setAPI(api);
	}
	
	@Override
	public void doubleClickEvent() {}

	@Override
	public void rightClickEvent() {}

	@Override
	public void selectionEvent() {
		setViewToDisplay((LibraryViewProvider)SpringApplicationContext.getBean("aorVolumeScreen"));
		libraryViewProvider.connectToAPI(getAPI());
	}

	public void insert(MutableTreeNode node, int position) {
		//create a facade node from the received data.
		FacadeAPI_EPU facadeAPI = new FacadeAPI_EPU();
		// The incoming node must be a DefaultMutableTreeNode holding a Form as its user object, or
		// the casts throw ClassCastException.
		DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode)node;
		Form data = (Form) concreteNode.getUserObject();
		//control if it is an acceptable form for this node.
		facadeAPI.controlData(data);
		FacadeAOR_DNode childNode = new FacadeAOR_DNode(facadeAPI);
		//connect the enclosing model and view
		childNode.setEnclosingTreeModel(treeModel);
		childNode.setEnclosingTreeView(treeView);
		// Links the child in the tree model to the form with the setName selector; the adaptor
		// instance is not stored.
		new NodeAspectAdaptor(treeModel, childNode, data, "", "setName");
		super.insert(childNode, position);
	}
}
