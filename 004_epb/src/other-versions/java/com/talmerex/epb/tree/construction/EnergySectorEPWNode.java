/*
 * Energy-sector node that shows EnergySectorEPWInputView bound to its EnergySectorAPI_EPW when
 * activated. Each insert builds a FacadeEPWNode from the child's Form: a new FacadeAPI_EPW
 * receives the Form through controlData, the facade node inherits this node's parent, model and
 * tree, and a NodeAspectAdaptor with an empty aspect string ties the Form to its setName. The
 * facade node, not the child, is placed at childIndex.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.FacadeAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.construction.EnergySectorEPWInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorEPWNode extends ViewTreeNode{

	public EnergySectorEPWNode(EnergySectorAPI_EPW api){
		super();
		this.setApi(api);
	}

	@Override
	public void activate() {
		this.setView(EnergySectorEPWInputView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
	}

	@Override
	public void refresh() {
		
	}
	@Override
	public void dispose() {
		
	}
	/**
	 * Throws ClassCastException if newChild is not a DefaultMutableTreeNode holding a Form; wiring
	 * is finished before super.insert, so the facade node is complete when it joins this node.
	 */
	public void insert(MutableTreeNode newChild, int childIndex) {
		FacadeAPI_EPW z=new FacadeAPI_EPW();
		Form form = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
		z.controlData(form);
		FacadeEPWNode newNode = new FacadeEPWNode(z);
		newNode.setParent(parent);
		newNode.setModel(model);
		newNode.setTree(tree);
		new NodeAspectAdaptor(model,newNode,form,"","setName");
		super.insert(newNode, childIndex);
	}
}
