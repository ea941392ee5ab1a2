/*
 * Tree node for a KV volume. Activation shows the KV volume input view bound to the node's API.
 * Each inserted child is replaced by a facade node that is built around the child's form and
 * shares this node's model and tree.
 */
package com.talmerex.epb.kv;

import com.talmerex.epb.apis.kv.FacadeAPI_KV;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.kv.KVVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class KVVolumeNode extends ViewTreeNode{

	public KVVolumeNode(KVVolumeAPI api) {
		this.setApi(api);
	}

	@Override
	public void activate()
	{
		this.setView(KVVolumeInputView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}

	@Override
	public void refresh()
	{
		
	}

	@Override
	public void dispose()
	{
		
	}
	
	@Override
	public void insert(MutableTreeNode child, int index)
	{
		// The inserted child only carries the facade form; wrap it in a facade node of its own
		FacadeAPI_KV facadePrototype = new FacadeAPI_KV();
		// The child must be a DefaultMutableTreeNode holding a Form; otherwise the casts throw
		// ClassCastException.
		Form facadeForm = ((Form)((DefaultMutableTreeNode)child).getUserObject());
		facadePrototype.controlData(facadeForm);
		FacadeNode facadeNode = new FacadeNode(facadePrototype);
		facadeNode.setModel(this.model);
		facadeNode.setTree(this.tree);
		// The adaptor is built with the model, the new node, the form and the name setName.
		NodeAspectAdaptor adaptor = new NodeAspectAdaptor(this.model, facadeNode, facadeForm, "", "setName");
		// The facade node goes in at the index instead of the original child.
		super.insert(facadeNode, index);
		
		
	}


}
