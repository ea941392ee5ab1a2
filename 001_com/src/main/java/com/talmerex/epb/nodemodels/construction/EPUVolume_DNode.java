package com.talmerex.epb.nodemodels.construction;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.construction.EPUVolumeInputView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EPUVolume_DNode extends ApplicationTreeNode {

	/**
	 * @param api the volume API provided for this node
	 * @param parent 
	 */
	public EPUVolume_DNode(EPUVolumeAPI api, JFrame parent){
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
		setViewToDisplay(new EPUVolumeInputView(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}
	
	/**
	 * The Form in the incoming node's user object becomes a VentilationZoneEPU_DNode. The passed
	 * node itself is never inserted.
	 */
	public void insert(MutableTreeNode node, int position) {
		//create a ventilation zone node from the received data.
		VentilationZoneAPI_EPU facadeAPI = new VentilationZoneAPI_EPU();
		// The incoming node must be a DefaultMutableTreeNode holding a Form, or the casts fail.
		DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode)node;
		Form data = (Form) concreteNode.getUserObject();
		//control if it is an acceptable form for this node.
		facadeAPI.controlData(data);
		// The child shares this node's frame, model and view.
		VentilationZoneEPU_DNode childNode = new VentilationZoneEPU_DNode(facadeAPI, parent);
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
