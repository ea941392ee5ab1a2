/*
 * Tree node for the facades of a U volume. Activating it shows the shared facades input view bound
 * to the UVolumeAPI. Inserting turns a Form-carrying node into a FacadeNode child backed by a new
 * FacadeAPI_U, wired to this node's parent, model and tree.
 */
package com.talmerex.epb.tree.umax;

import com.talmerex.epb.apis.umax.FacadeAPI_U;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.umax.FacadesUInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class FacadesNode extends ViewTreeNode{
	
	
	public FacadesNode(UVolumeAPI api) {
		setApi(api);
	}
	@Override
	public void activate() {
		setView(FacadesUInputView.getInstance(parent));
		view.connectToAPI(getApi());
	}

	@Override
	public void refresh() {
		// do nothing
	}

	@Override
	public void dispose() {
		// do nothing
	}

	@Override
	public void insert(final MutableTreeNode node, int index) {
		//---- Get Data for the new group -----
		final FacadeAPI_U api = new FacadeAPI_U();
		// The user object must be a Form, or the cast fails; the carrier node itself is replaced
		// by the child built below.
		final Form data = (Form) ((DefaultMutableTreeNode) node).getUserObject();
		api.controlData(data);
		final FacadeNode child = new FacadeNode(api);
		child.setParent(parent);
		child.setModel(model);
		child.setTree(tree);

		// --------- Event system -----------
		new NodeAspectAdaptor(model, child, data, "", "setName");
		// The adaptor gets an empty string as its second name, as the space group nodes do.
		super.insert(child,index);
	}
}
