/*
 * Ventilation-zone node that keeps its VentilationZoneAPI_EPW and the owning JFrame, which
 * activate uses to obtain VentilationZoneEPWInputView. insert turns a child carrying a Form into
 * an EnergySectorEPWNode: a new EnergySectorAPI_EPW is filled from the Form, the sector node gets
 * this node's frame, model and tree, and a NodeAspectAdaptor with the aspect "facades" ties the
 * Form to its setName before super.insert adds it.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.construction.VentilationZoneEPWInputView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEPWNode extends ViewTreeNode {

	public VentilationZoneEPWNode(VentilationZoneAPI_EPW api,JFrame p){
		super();
		this.setApi(api);
		this.parent=p;
	}
	
	/**
	 * Sets neither API nor frame, so activate passes on whatever getApi and parent hold unless
	 * they are set from outside.
	 */
	public VentilationZoneEPWNode(){
		super();
	}
	@Override
	public void activate() {
		this.setView(VentilationZoneEPWInputView.getInstance(parent));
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
	 * ClassCastException is thrown; the node placed at childIndex is the new EnergySectorEPWNode,
	 * not newChild.
	 */
	public void insert(MutableTreeNode newChild, int childIndex){
		EnergySectorAPI_EPW z=new EnergySectorAPI_EPW();
		Form form = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
		z.controlData(form);
		EnergySectorEPWNode newNode = new EnergySectorEPWNode(z);
		newNode.setParent(parent);
		newNode.setModel(model);
		newNode.setTree(tree);
		new NodeAspectAdaptor(model,newNode,form,"facades","setName");
		super.insert(newNode, childIndex);
	
	}
}
