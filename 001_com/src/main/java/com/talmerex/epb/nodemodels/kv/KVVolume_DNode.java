/*
 * Tree node for a volume: selecting it shows the volume input view connected to its API, and
 * inserting a child puts a facade node, with its own API controlling the child's form, in its
 * place.
 */
package com.talmerex.epb.nodemodels.kv;

import com.talmerex.epb.apis.kv.FacadeAPI_KV;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.kv.KVVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class KVVolume_DNode extends ApplicationTreeNode {

	public KVVolume_DNode(KVVolumeAPI api) {
		setAPI(api);
	}

	@Override
	public void selectionEvent() {
		setViewToDisplay(KVVolumeInputView.getInstance(parent));
		libraryViewProvider.connectToAPI(getAPI());
	}

	@Override
	public void doubleClickEvent() {
		// Intentionally left blank
	}

	@Override
	public void rightClickEvent() {
		// Intentionally left blank
	}

	// Wraps the inserted form in a facade node backed by its own API.
	@Override
	public void insert(MutableTreeNode newChild, int childIndex) {
		FacadeAPI_KV aPI = new FacadeAPI_KV();
		// The incoming child must be a DefaultMutableTreeNode whose user object is a Form, or
		// these casts throw ClassCastException.
		DefaultMutableTreeNode newChildNode = (DefaultMutableTreeNode) newChild;
		Form data = (Form) newChildNode.getUserObject();

		// A fresh API per inserted form, so sibling facade nodes share no API instance.
		aPI.controlData(data);

		 FacadeKV_DNode te = new FacadeKV_DNode(aPI);
		 // The wrapper takes this node's tree model and view before insertion.
		 te.setEnclosingTreeModel(treeModel);
		 te.setEnclosingTreeView(treeView);
		 new NodeAspectAdaptor(treeModel, te, data, "", "setName");
		 // Only the wrapper is inserted; the given child itself never enters the tree.
		 super.insert(te, childIndex);
		
	}
	

}
