/*
 * Energy-sector node that shows EnergySectorEPUInputView bound to its EnergySectorAPI_EPU when
 * activated. Each insert builds a FacadeEPUNode from the child's Form: a new FacadeAPI_EPU
 * receives the Form through controlData, the facade node inherits this node's parent, model and
 * tree, and a NodeAspectAdaptor with an empty aspect string ties the Form to its setName. The
 * facade node, not the child, is placed at childIndex.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.construction.EnergySectorEPUInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorEPUNode extends ViewTreeNode {

	public EnergySectorEPUNode(EnergySectorAPI_EPU api){
		super();
		this.setApi(api);
	}

	@Override
	public void activate() {
		this.setView(EnergySectorEPUInputView.getInstance(parent));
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
	public void insert(MutableTreeNode newChild, int childIndex){
		FacadeAPI_EPU z=new FacadeAPI_EPU();
		Form form = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
		z.controlData(form);
		FacadeEPUNode newNode = new FacadeEPUNode(z);
		newNode.setParent(parent);
		newNode.setModel(model);
		newNode.setTree(tree);
		new NodeAspectAdaptor(model,newNode,form,"","setName");
		super.insert(newNode, childIndex);
	
	}
}
