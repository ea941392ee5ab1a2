/*
 * Top EPW tree node for a ventilation zone. Activating it shows the shared empty view bound to its
 * API. Inserting turns a Form-carrying node into an EnergySectorEpwNode child backed by a new
 * VentilationZoneAPI_EPW and attaches an adaptor using "energysectors" and "setName".
 */
package com.talmerex.epb.tree.epw;

import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.base.ZoneNodeBase;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEpwNode extends ZoneNodeBase {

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
		final VentilationZoneAPI_EPW api = new VentilationZoneAPI_EPW();
		// The user object must be a Form; it becomes the new API's data and the carrier node is
		// not inserted.
		final Form data = (Form) ((DefaultMutableTreeNode) node).getUserObject();
		api.controlData(data);
		final EnergySectorEpwNode child = new EnergySectorEpwNode(api);
		child.setParent(parent);
		child.setModel(model);
		child.setTree(tree);

		// --------- Event system -----------
		new NodeAspectAdaptor(model, child, data, "energysectors", "setName");
		super.insert(child,index);
	}

}
