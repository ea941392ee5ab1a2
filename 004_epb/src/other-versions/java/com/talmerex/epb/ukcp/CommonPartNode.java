/*
 * Tree node for a common part. Activation shows the CP volume input view bound to the node's API.
 * Each inserted child is replaced by a CP facade node, which is built from the child's form and
 * given this node's parent, model and tree.
 */
package com.talmerex.epb.ukcp;

import com.talmerex.epb.apis.ukcp.FacadeAPI_CP;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.ukcp.CPVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class CommonPartNode extends ViewTreeNode{

	public CommonPartNode(UKCommonPartAPI api) {
		this.setApi(api);
	}

	@Override
	public void activate()
	{
		this.setView(CPVolumeInputView.getInstance(parent));
		this.view.connectToAPI(getApi());
	}

	@Override
	public void refresh()
	{
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void insert(MutableTreeNode child, int index)
	{
		// The inserted child only carries the facade form; wrap it in a facade node of its own
		FacadeAPI_CP facadePrototype = new FacadeAPI_CP();
		// The child must be a DefaultMutableTreeNode holding a Form; otherwise the casts throw
		// ClassCastException.
		Form facadeForm = ((Form)((DefaultMutableTreeNode)child).getUserObject());
		facadePrototype.controlData(facadeForm);
		CPFacadeNode facadeNode = new CPFacadeNode(facadePrototype);
		facadeNode.setParent(this.parent);
		facadeNode.setModel(this.model);
		facadeNode.setTree(this.tree);
		// The adaptor is built with the model, the facade node, the form and the name setName.
		NodeAspectAdaptor adaptor = new NodeAspectAdaptor(this.model, facadeNode, facadeForm, "", "setName");
		// The facade node goes in at the index instead of the original child.
		super.insert(facadeNode, index);
	}


}
