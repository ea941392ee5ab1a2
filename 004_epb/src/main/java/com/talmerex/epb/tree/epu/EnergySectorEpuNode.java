/*
 * Tree node for an EPU energy sector, one level below the ventilation zone node that creates it.
 * Activating it shows the shared empty view and binds it to this node's API. Inserting turns a
 * Form-carrying node into a SpaceGroupEpuNode child backed by a new EnergySectorAPI_EPU.
 */
package com.talmerex.epb.tree.epu;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.base.EnergySectorNodeBase;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorEpuNode extends EnergySectorNodeBase {

	/**
	 * Stores the zone API directly in the inherited field; activate later binds the view to it.
	 */
	public EnergySectorEpuNode(VentilationZoneAPI_EPU api) {
		this.api = api;
	}

	@Override
	public void activate() {
		setView(EmptyView.getInstance(parent));
		view.connectToAPI(getApi());
	}


	@Override
	public void insert(final MutableTreeNode node, int index) {
		//---- Get Data for the new group -----
		final EnergySectorAPI_EPU api = new EnergySectorAPI_EPU();
		// The inserted node is only a carrier: its user object must be a Form, or the cast fails,
		// and the node itself never enters the tree.
		final Form data = (Form) ((DefaultMutableTreeNode) node).getUserObject();
		api.controlData(data);
		final SpaceGroupEpuNode child = new SpaceGroupEpuNode(api);
		child.setParent(parent);
		child.setModel(model);
		child.setTree(tree);

		// --------- Event system -----------
		new NodeAspectAdaptor(model, child, data, "spaces", "setName");
		// The wrapped child is inserted in place of the carrier node, after it has been given the
		// same parent, model and tree as this node.
		super.insert(child,index);
	}
}
