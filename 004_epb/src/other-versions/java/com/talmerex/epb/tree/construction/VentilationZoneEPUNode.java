/*
 * Ventilation-zone node that keeps its VentilationZoneAPI_EPU and the owning JFrame, which
 * activate uses to obtain VentilationZoneEPUInputView. insert turns a child carrying a Form into
 * an EnergySectorEPUNode: a new EnergySectorAPI_EPU is filled from the Form, the sector node gets
 * this node's frame, model and tree, and a NodeAspectAdaptor with the aspect "facades" ties the
 * Form to its setName before super.insert adds it.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.construction.VentilationZoneEPUInputView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEPUNode extends ViewTreeNode {
	
	public VentilationZoneEPUNode(VentilationZoneAPI_EPU api,JFrame p){
		super();
		this.setApi(api);
		this.parent=p;
	}

	@Override
	public void activate() {
		this.setView(VentilationZoneEPUInputView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
	}

	@Override
	public void refresh() {
		
	}
	@Override
	public void dispose() {
		
	}
	
	/**
	 * newChild must be a DefaultMutableTreeNode whose user object is a Form, or a
	 * ClassCastException is thrown; the node placed at childIndex is the new EnergySectorEPUNode,
	 * not newChild.
	 */
	public void insert(MutableTreeNode newChild, int childIndex){
		EnergySectorAPI_EPU z=new EnergySectorAPI_EPU();
		Form form = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
		z.controlData(form);
		EnergySectorEPUNode newNode = new EnergySectorEPUNode(z);
		newNode.setParent(parent);
		newNode.setModel(model);
		newNode.setTree(tree);
		new NodeAspectAdaptor(model,newNode,form,"facades","setName");
		super.insert(newNode, childIndex);
	
	}
}
