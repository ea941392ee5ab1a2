/*
 * Ventilation zone node of the EPW tree: it holds the zone API passed in by the EPW volume node,
 * shows an empty view when selected, and replaces each inserted child with an energy sector node
 * over the child's form. The sector node is wired to that form with the string 'spaces', as in the
 * EPU zone node.
 */
package com.talmerex.epb.nodemodels.ventilation.epw;

import com.talmerex.epb.apis.construction.EnergySectorAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epb.VentilationZone_VNode;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEPW_VNode extends VentilationZone_VNode{

	public VentilationZoneEPW_VNode(VentilationZoneAPI_EPW ventilationZoneAPI_EPW) {
		this.api = ventilationZoneAPI_EPW;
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
	 * Δημιουργεί χωρίς παράθυρο τον ενεργειακό τομέα
	 */
	@Override
	public void insert(MutableTreeNode childNode, int i) {
		EnergySectorAPI energySectorAPI = new EnergySectorAPI_EPW();
		// The casts require a DefaultMutableTreeNode whose user object is a Form.
		DefaultMutableTreeNode concreteTreeNode = (DefaultMutableTreeNode) childNode;
		Form form = (Form)concreteTreeNode.getUserObject();
		energySectorAPI.controlData(form);
		
		/**
		 * Now we create the node
		 */
		EnergySectorEPW_VNode energySectorNode = new EnergySectorEPW_VNode(energySectorAPI);
		// Needed before insertion, since the sector node uses them later when it builds space
		// nodes and views.
		energySectorNode.setParent(parent);
		energySectorNode.setEnclosingTreeModel(treeModel);
		energySectorNode.setEnclosingTreeView(treeView);
		
		
		/**
		 * Now we wire events
		 */
		new NodeAspectAdaptor(treeModel,energySectorNode, form, "spaces", "setName");
		super.insert(energySectorNode, i);
	}
}
