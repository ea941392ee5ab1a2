package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.construction.EPWVolumeInputView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EPWVolume_DNode extends ApplicationTreeNode {


	/**
	 * @param api the volume API provided for this node
	 * @param parent 
	 */
	public EPWVolume_DNode(EPWVolumeAPI api, JFrame parent){
		this.setAPI(api);
		this.parent = parent;
	}

	@Override
	public void doubleClickEvent() {}

	@Override
	public void rightClickEvent() {}

	@Override
	public void selectionEvent() {
		// A new input view is built on every selection.
		setViewToDisplay(new EPWVolumeInputView(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}

	/**
	 * The Form in the incoming node's user object becomes a VentilationZoneEPW_DNode. The passed
	 * node itself is never inserted.
	 */
	public void insert(MutableTreeNode node, int position) {
		//create a ventilation zone node from the received data.
		VentilationZoneAPI_EPW facadeAPI = new VentilationZoneAPI_EPW();
		// The incoming node must be a DefaultMutableTreeNode holding a Form, or the casts fail.
		DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode)node;
		Form data = (Form) concreteNode.getUserObject();
		//control if it is an acceptable form for this node.
		facadeAPI.controlData(data);
		// The child shares this node's frame, model and view.
		VentilationZoneEPW_DNode childNode = new VentilationZoneEPW_DNode(facadeAPI, parent);
		childNode.setParent(parent);
		//connect the enclosing model and view
		childNode.setEnclosingTreeModel(treeModel);
		childNode.setEnclosingTreeView(treeView);
		// Ventilation zone children use the energysectors aspect, unlike facade children, which
		// use an empty one.
		new NodeAspectAdaptor(treeModel, childNode, data, "energysectors","setName");
		super.insert(childNode, position);
	}
	
}
