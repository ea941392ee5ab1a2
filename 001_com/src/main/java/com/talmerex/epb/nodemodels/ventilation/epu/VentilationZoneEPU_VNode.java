/*
 * Ventilation zone node of the EPU tree: it holds the zone API given by the volume node, shows an
 * empty view when selected, and turns each inserted child into an energy sector node. The child's
 * form is bound to a new EnergySectorAPI_EPU, and the sector node is wired to that form with the
 * string 'spaces' before it is added.
 */
package com.talmerex.epb.nodemodels.ventilation.epu;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epb.VentilationZone_VNode;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEPU_VNode extends VentilationZone_VNode{

	public VentilationZoneEPU_VNode(VentilationZoneAPI_EPU ventilationZoneAPI_EPU) {
		this.api = ventilationZoneAPI_EPU;
	}

	/**
	 * Empty construction view
	 */
	@Override
	public void selectionEvent() {
		
		setViewToDisplay(EmptyView.getInstance(parent));
		
		libraryViewProvider.connectToAPI(this.getAPI());
	}
	
	/**
	 * Δημιουργεί ενεργειακό τομέα.
	 */
	@Override
	public void insert(MutableTreeNode childNode, int i) {
	
		/**
		 * First we create an energy sector API
		 */
		EnergySectorAPI_EPU energySectorAPI = new EnergySectorAPI_EPU();
		
		
		// Requires a DefaultMutableTreeNode carrying a Form; the raw child node is not kept.
		DefaultMutableTreeNode concreteTreeNode = (DefaultMutableTreeNode) childNode;
		Form energySectorForm = (Form)concreteTreeNode.getUserObject();
		energySectorAPI.controlData(energySectorForm);
		
		
		
		/**
		 * Now we create the energy sector node
		 */
		EnergySectorEPU_VNode energySectorEVNode = new EnergySectorEPU_VNode(energySectorAPI);
		// Set before insertion because the sector node's insert reads parent, treeModel and
		// treeView to build space nodes.
		energySectorEVNode.setParent(parent);
		energySectorEVNode.setEnclosingTreeModel(treeModel);
		energySectorEVNode.setEnclosingTreeView(treeView);
		
		/**
		 * Now we wire the events
		 */
		new NodeAspectAdaptor(treeModel, energySectorEVNode, energySectorForm, "spaces", "setName");
		super.insert(energySectorEVNode, i);

	}
	
}
