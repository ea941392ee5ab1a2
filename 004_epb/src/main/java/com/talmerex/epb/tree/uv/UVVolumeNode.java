/*
 * Volume node whose activation shows UVVolumeInputView bound to its UVVolumeAPI, and whose insert
 * turns a plain child carrying a Form into a wired FacadeUVNode. The child itself is never
 * inserted: its Form is fed into a new FacadeAPI_UV, the wrapper receives this node's frame, model
 * and tree, and a NodeAspectAdaptor links the Form to the wrapper's setName before super.insert
 * places the wrapper at childIndex.
 */
package com.talmerex.epb.tree.uv;

import com.talmerex.epb.apis.uv.FacadeAPI_UV;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.uv.UVVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class UVVolumeNode extends ViewTreeNode {
	
	public UVVolumeNode(UVVolumeAPI api) {
		this.setApi(api);
	}
	@Override
	public void activate() {
		this.setView(UVVolumeInputView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
	}

	@Override
	public void refresh() {
		
	}
	
	@Override
	public void dispose() {
		
	}
	
	/**
	 * newChild must be a DefaultMutableTreeNode whose user object is a Form; otherwise a
	 * ClassCastException is thrown before anything is added.
	 */
	public void insert(MutableTreeNode newChild, int childIndex){
		FacadeAPI_UV z=new FacadeAPI_UV();
		Form form = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
		z.controlData(form);
		FacadeUVNode newNode = new FacadeUVNode(z);
		newNode.setParent(parent);
		newNode.setModel(model);
		newNode.setTree(tree);
		new NodeAspectAdaptor(model,newNode,form,"","setName");
		// All wiring happens before insertion, so the wrapper already has its frame, model and
		// tree when it joins this node.
		super.insert(newNode, childIndex);
	
	}
}
