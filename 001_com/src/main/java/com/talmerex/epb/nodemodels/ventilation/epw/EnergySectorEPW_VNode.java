/*
 * Energy sector node of the EPW tree. On selection it finds the ClaimForm above its own form and
 * picks the Spaces 3 view when the claim's destination is RESIDENCE_OFFICE, or the Spaces 5 view
 * otherwise. Inserting a child builds a space node over the child's form, as the EPU sector node
 * does.
 */
package com.talmerex.epb.nodemodels.ventilation.epw;

import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.nodemodels.ventilation.epb.energySector_VNode;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.ventilation.epw.Spaces3InputViewEPW;
import com.talmerex.epb.views.ventilation.epw.Spaces5InputViewEPW;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorEPW_VNode extends energySector_VNode{

	

	public EnergySectorEPW_VNode(BuildingConstructionAPI energySectorAPI_EPW) {
		api = energySectorAPI_EPW;
	}

	/**
	 * Spaces 3 view για κατοικίες και γραφεία ή 5 view για λοιπά.
	 * Εδώ αναλόγως δημιουργείται η αντίστοιχη φόρμα.
	 */
	@Override
	public void selectionEvent() {
		
		// The walk starts at the parent of this sector's form and climbs 'parent' elements until
		// it reaches a ClaimForm; the lines after it expect such an ancestor to exist.
		Form spaceForm = api.getData();
		while(spaceForm != null){
			spaceForm = (Form)spaceForm.getElement("parent");
			if(spaceForm instanceof ClaimForm){
				break;
			}
		}
		
		Object destination = spaceForm.getElement("destination");
		
		// This is an identity comparison, so any other destination, including null, falls through
		// to the Spaces 5 view.
		if(destination == SubFileFunction.RESIDENCE_OFFICE){
			setViewToDisplay(Spaces3InputViewEPW.getInstance(parent));
		}else{
			setViewToDisplay(Spaces5InputViewEPW.getInstance(parent));
		}
		libraryViewProvider.connectToAPI(this.getAPI());
	}
	
	/**
	 * Δημιουργεί τους χώρους αναλόγως.
	 */
	@Override
	public void insert(MutableTreeNode childNode, int i) {
	
		/**
		 * First we create a space API
		 */
		SpaceAPI spaceAPI = new SpaceAPI();
		
		
		DefaultMutableTreeNode concreteTreeNode = (DefaultMutableTreeNode) childNode;
		Form spaceForm = (Form)concreteTreeNode.getUserObject();
		spaceAPI.controlData(spaceForm);
		
		
		
		/**
		 * Now we create the space node
		 */
		SpaceEPW_VNode spaceNode = new SpaceEPW_VNode(spaceAPI);
		// Passed on so that the space node's view lookup uses the same parent.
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
