/*
 * Tree node for the ukvcp ventilation flow. Activation shows Spaces2InputViewUKVCP bound to its
 * API, whatever the claim. Each inserted child is rewrapped as a UkvcpViewNode over a SpaceAPI.
 */
package com.talmerex.epb.ventilation.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.base.ZoneNodeBase;
import com.talmerex.epb.views.ventilation.ukvcp.Spaces2InputViewUKVCP;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class UkvcpFlowNode extends ZoneNodeBase
{
	public UkvcpFlowNode(ApplicationAPI api)
	{
		setApi(api);
	}

	@Override
	public void activate()
	{		
		api.getData();

		setView(Spaces2InputViewUKVCP.getInstance(parent));

		view.connectToAPI(getApi());
	}

	@Override
	public void insert(MutableTreeNode nw, int pose)
	{
		SpaceAPI api = new SpaceAPI();
		// The user object of nw must be a Form. The UkvcpViewNode wrapping it, with this node's
		// parent, model and tree, is inserted at pose instead of nw.
		Form form = (Form) ((DefaultMutableTreeNode) nw).getUserObject();
		api.controlData(form);

		UkvcpViewNode nd = new UkvcpViewNode(api);
		nd.setParent(this.parent);
		nd.setModel(this.model);
		nd.setTree(this.tree);

		new NodeAspectAdaptor(model, nd, form, "", "setName");

		super.insert(nd, pose);
	}
		
}
