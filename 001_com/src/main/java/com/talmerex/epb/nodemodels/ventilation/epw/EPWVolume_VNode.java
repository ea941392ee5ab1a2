/*
 * Volume node of the EPW ventilation tree, mirroring the EPU volume node: selection shows an empty
 * view, and each inserted child is replaced by a ventilation zone node built on a
 * VentilationZoneAPI_EPW over the child's form.
 */
package com.talmerex.epb.nodemodels.ventilation.epw;

import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epb.Volume_VNode;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EPWVolume_VNode extends Volume_VNode{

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
		VentilationZoneAPI_EPW ventilationZoneAPI_EPW = new VentilationZoneAPI_EPW();
		// The child must be a DefaultMutableTreeNode holding a Form, or these casts throw.
		DefaultMutableTreeNode concreteTreeNode = (DefaultMutableTreeNode) childNode;
		Form form = (Form)concreteTreeNode.getUserObject();
		ventilationZoneAPI_EPW.controlData(form);
		
		/**
		 * Now we create the node
		 */
		VentilationZoneEPW_VNode ventilationZoneNode = new VentilationZoneEPW_VNode(ventilationZoneAPI_EPW);
		// The zone node needs these before insertion, since its insert hands them to the energy
		// sector nodes it creates.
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
