/*
 * Top EPU tree node for a ventilation zone. Activating it shows the shared empty view bound to its
 * API. Inserting turns a Form-carrying node into an EnergySectorEpuNode child backed by a new
 * VentilationZoneAPI_EPU and attaches an adaptor using "energysectors" and "setName".
 */
package com.talmerex.epb.tree.epu;

import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.base.ZoneNodeBase;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEpuNode extends ZoneNodeBase {

	/**
	 * No constructor sets an API here, so the view is bound to whatever the inherited field holds.
	 */
	@Override
	public void activate() {
		setView(EmptyView.getInstance(parent));
		view.connectToAPI(getApi());
	}

	@Override
	public void insert(final MutableTreeNode node, int index) {
		//---- Get Data for the new group -----
		final VentilationZoneAPI_EPU api = new VentilationZoneAPI_EPU();
		// The user object must be a Form; it becomes the new API's data and the carrier node is
		// not inserted.
		final Form data = (Form) ((DefaultMutableTreeNode) node).getUserObject();
		api.controlData(data);
		final EnergySectorEpuNode child = new EnergySectorEpuNode(api);
		child.setParent(parent);
		child.setModel(model);
		child.setTree(tree);

		// --------- Event system -----------
		new NodeAspectAdaptor(model, child, data, "energysectors", "setName");
		super.insert(child,index);
	}

}
