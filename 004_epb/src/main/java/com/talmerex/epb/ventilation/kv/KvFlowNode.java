/*
 * Tree node for the kv ventilation flow. Activating it shows a spaces input view bound to its API.
 * Each child inserted into it is rewrapped as a KvViewNode over a SpaceAPI.
 */
package com.talmerex.epb.ventilation.kv;

import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.base.ZoneNodeBase;
import com.talmerex.epb.views.ventilation.kv.Spaces2InputViewKV;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class KvFlowNode extends ZoneNodeBase
{
	public KvFlowNode(KVVolumeAPI api)
	{
		// The API is assigned straight to the inherited field here, while the sibling flow nodes
		// use setApi.
		this.api = api;
	}
	
	@Override
	public void activate()
	{
		api.getData();
		setView(Spaces2InputViewKV.getInstance(parent));
		view.connectToAPI(getApi());
	}
	
	@Override
	public void insert(MutableTreeNode nw, int pose)
	{
		SpaceAPI api = new SpaceAPI();
		// The inserted node's user object must be a Form. The node that is actually inserted at
		// pose is a new KvViewNode wrapping that form, not nw itself.
		Form form = (Form)((DefaultMutableTreeNode)nw).getUserObject();
		api.controlData(form);
		KvViewNode nd = new KvViewNode(api);
		nd.setParent(parent);
		nd.setModel(model);
		nd.setTree(tree);
		new NodeAspectAdaptor(model,nd,form,"","setName");
		super.insert(nd, pose);
	}
}
