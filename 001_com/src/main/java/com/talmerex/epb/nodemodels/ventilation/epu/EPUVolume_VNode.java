/*
 * Volume node of the EPU ventilation tree: selecting it shows an empty view, and inserting a child
 * builds a ventilation zone node around the child's form. Each new node takes this node's parent,
 * tree model and tree view, and passes them on in turn to energy sector and space nodes.
 */
package com.talmerex.epb.nodemodels.ventilation.epu;

import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epb.Volume_VNode;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EPUVolume_VNode extends Volume_VNode{

	/**
	 * Empty construction view
	 */
	@Override
	public void selectionEvent() {
		
		setViewToDisplay(EmptyView.getInstance(parent));
		
		libraryViewProvider.connectToAPI(this.getAPI());
	}
	
	/** 
	 * Δημιουργεί τη ζώνη αερισμού.
	 */
	@Override
	public void insert(MutableTreeNode childNode, int i) {
		// The child must be a DefaultMutableTreeNode holding a Form, or the casts throw; the child
		// itself is not inserted, only a new zone node over its form, at the same index.
		VentilationZoneAPI_EPU ventilationZoneAPI_EPU = new VentilationZoneAPI_EPU();
		DefaultMutableTreeNode concreteTreeNode = (DefaultMutableTreeNode) childNode;
		Form form = (Form)concreteTreeNode.getUserObject();
		ventilationZoneAPI_EPU.controlData(form);
		
		/**
		 * Now we create the node
		 */
		VentilationZoneEPU_VNode ventilationZoneNode = new VentilationZoneEPU_VNode(ventilationZoneAPI_EPU);
		ventilationZoneNode.setParent(parent);
		ventilationZoneNode.setEnclosingTreeModel(treeModel);
		ventilationZoneNode.setEnclosingTreeView(treeView);
		
		
		/**
		 * Now we wire events
		 */
		new NodeAspectAdaptor(treeModel,ventilationZoneNode, form, "energysectors", "setName");
		super.insert(ventilationZoneNode, i);
	}
}
