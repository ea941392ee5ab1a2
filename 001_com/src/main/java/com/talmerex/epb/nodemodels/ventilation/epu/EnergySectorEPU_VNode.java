/*
 * Energy sector node of the EPU ventilation tree, built by the zone node with an energy sector
 * API. Selecting it shows the Spaces 1 input view bound to that API, and inserting a child builds
 * a space node over the child's form in place of the child.
 */
package com.talmerex.epb.nodemodels.ventilation.epu;

import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epb.energySector_VNode;
import com.talmerex.epb.views.ventilation.epu.Spaces1InputViewEPU;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorEPU_VNode extends energySector_VNode{


	public EnergySectorEPU_VNode(BuildingConstructionAPI buildingConstructionAPI) {
		api = buildingConstructionAPI;
	}	
	
	/**
	 * Spaces 1 view για ΕΠΥ.
	 */
	@Override
	public void selectionEvent() {
		
		setViewToDisplay(Spaces1InputViewEPU.getInstance(parent));
		
		libraryViewProvider.connectToAPI(this.getAPI());
	}
	
	/**
	 * Δημιουργεί ενα ένα τους χώρους.
	 */
	@Override
	public void insert(MutableTreeNode childNode, int i) {
	
		/**
		 * First we create a space API
		 */
		SpaceAPI spaceAPI = new SpaceAPI();
		
		
		// The cast fails unless the child is a DefaultMutableTreeNode whose user object is a Form.
		DefaultMutableTreeNode concreteTreeNode = (DefaultMutableTreeNode) childNode;
		Form spaceForm = (Form)concreteTreeNode.getUserObject();
		spaceAPI.controlData(spaceForm);
		
		
		
		/**
		 * Now we create the space node
		 */
		SpaceEPU_VNode spaceNode = new SpaceEPU_VNode(spaceAPI);
		// Passed on so that the space node's view lookup on selection uses the same parent.
		spaceNode.setParent(parent);
		spaceNode.setEnclosingTreeModel(treeModel);
		spaceNode.setEnclosingTreeView(treeView);
		
		/**
		 * Now we wire the events
		 */
		new NodeAspectAdaptor(treeModel, spaceNode, spaceForm, "", "setName");
		super.insert(spaceNode, i);

	}
}
