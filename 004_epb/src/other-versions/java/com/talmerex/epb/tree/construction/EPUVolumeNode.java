/*
 * Volume node that keeps both its EPUVolumeAPI and the owning JFrame, which activate uses to
 * obtain EPUVolumeInputView. Its insert turns a child carrying a Form into a
 * VentilationZoneEPUNode: a new VentilationZoneAPI_EPU is filled from the Form, the zone node gets
 * this node's frame, model and tree, and a NodeAspectAdaptor ties the Form to it with the aspect
 * "energysectors" and setName before super.insert adds it.
 */
package com.talmerex.epb.tree.construction;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.construction.EPUVolumeInputView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EPUVolumeNode extends ViewTreeNode {
	
	/**
	 * p is stored directly in parent, which activate and insert later pass on; a null frame would
	 * reach getInstance and the new zone nodes unchanged.
	 */
	public EPUVolumeNode(EPUVolumeAPI api,JFrame p){
		super();
		this.setApi(api);
		this.parent=p;
	}
	@Override
	public void activate() {
		this.setView(EPUVolumeInputView.getInstance(parent));
		this.view.connectToAPI(this.getApi());
	}

	@Override
	public void refresh() {
		
	}
	@Override
	public void dispose() {
		
	}
	/**
	 * newChild serves only as a carrier: its user object must be a Form, and the node placed at
	 * childIndex is the new VentilationZoneEPUNode, not newChild.
	 */
	public void insert(MutableTreeNode newChild, int childIndex){
		VentilationZoneAPI_EPU z=new VentilationZoneAPI_EPU();
		Form form = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
		z.controlData(form);
		VentilationZoneEPUNode newNode = new VentilationZoneEPUNode(z,parent);
		newNode.setParent(parent);
		newNode.setModel(model);
		newNode.setTree(tree);
		new NodeAspectAdaptor(model,newNode,form,"energysectors","setName");
		super.insert(newNode, childIndex);
	}
}
