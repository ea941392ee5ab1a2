/*
 * Node whose activation shows AORInputView bound to the AORAPI from the constructor. insert
 * replaces the given child with a FacadeAORNode backed by a new FacadeAPI_EPU filled from the
 * child's Form, gives it this node's model and tree, links the Form to its setName through a
 * NodeAspectAdaptor, and inserts that wrapper at childIndex.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.aor.AORInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class AORNode extends ViewTreeNode {
	
	public AORNode(AORAPI api){
		super();
		this.setApi(api);
	}

	@Override
	public void activate() {
		this.setView(AORInputView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
	}

	@Override
	public void refresh() {
		
	}
	@Override
	public void dispose() {
		
	}
	/**
	 * Throws ClassCastException if newChild is not a DefaultMutableTreeNode holding a Form; in
	 * that case nothing is inserted.
	 */
	public void insert(MutableTreeNode newChild, int childIndex){
		FacadeAPI_EPU z=new FacadeAPI_EPU();
		Form form = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
		z.controlData(form);
		FacadeAORNode newNode = new FacadeAORNode(z);
		newNode.setModel(model);
		newNode.setTree(tree);
		// Only the adaptor's constructor runs here; this method keeps no reference to it.
		new NodeAspectAdaptor(model,newNode,form,"","setName");
		super.insert(newNode, childIndex);
	}
}
