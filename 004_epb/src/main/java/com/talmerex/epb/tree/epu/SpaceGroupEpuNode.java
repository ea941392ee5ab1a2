/*
 * Tree node for an EPU group of spaces, created by an energy sector node. Activating it shows the
 * shared Spaces1 input view bound to its API. Inserting turns a Form-carrying node into a
 * SpaceEpuNode leaf backed by a new SpaceAPI, wired to the same parent, model and tree.
 */
package com.talmerex.epb.tree.epu;

import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.base.BuildingNodeBase;
import com.talmerex.epb.views.ventilation.epu.Spaces1InputViewEPU;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class SpaceGroupEpuNode extends BuildingNodeBase{

	public SpaceGroupEpuNode(BuildingConstructionAPI api) {
		this.api = api;
	}
	
	@Override
	public void activate() {
		setView(Spaces1InputViewEPU.getInstance(parent));
		view.connectToAPI(getApi());
	}

	@Override
	public void insert(final MutableTreeNode node, int index) {
		//---- Get Data for the new group -----
		final SpaceAPI api = new SpaceAPI();
		// The user object must be a Form; the carrier node is discarded and only the wrapped child
		// is inserted.
		final Form data = (Form) ((DefaultMutableTreeNode) node).getUserObject();
		api.controlData(data);
		final SpaceEpuNode child = new SpaceEpuNode(api);
		child.setParent(parent);
		child.setModel(model);
		child.setTree(tree);

		// --------- Event system -----------
		new NodeAspectAdaptor(model, child, data, "", "setName");
		// Unlike the zone and sector nodes, the adaptor above gets an empty string rather than a
		// child collection name.
		super.insert(child,index);
	}

}
