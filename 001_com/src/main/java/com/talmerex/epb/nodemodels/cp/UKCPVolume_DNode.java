/*
 * Tree node for a volume that shows the volume input view when selected and wraps each inserted
 * Form-carrying node in a facade child. Insert builds a FacadeAPI_CP from the form and creates a
 * FacadeCP_DNode for it. The child receives this node's frame, tree model and tree view, and a
 * NodeAspectAdaptor ties the form to the child's setName before the base insert places the child
 * at index i.
 */
package com.talmerex.epb.nodemodels.cp;

import com.talmerex.epb.apis.ukcp.FacadeAPI_CP;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.views.ukcp.CPVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class UKCPVolume_DNode extends ApplicationTreeNode {
    public UKCPVolume_DNode(UKCommonPartAPI api) {this.setAPI(api);}

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(CPVolumeInputView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void doubleClickEvent() {}

    @Override
    public void rightClickEvent() {}

    @Override
    public void insert(MutableTreeNode node, int i) {
        FacadeAPI_CP facadeAPICp = new FacadeAPI_CP();
        // The node passed in must be a DefaultMutableTreeNode holding a Form, or a
        // ClassCastException is thrown; it is discarded after its form is read.
        DefaultMutableTreeNode cN = (DefaultMutableTreeNode) node;
        Form form = (Form) cN.getUserObject();
        facadeAPICp.controlData(form);
        FacadeCP_DNode childNode = new FacadeCP_DNode(facadeAPICp);
        childNode.setParent(this.parent);
        childNode.setEnclosingTreeModel(this.treeModel);
        childNode.setEnclosingTreeView(this.treeView);
        // Listen to changes in the facades
        new NodeAspectAdaptor(this.treeModel,
            childNode,
            form,
            "", "setName");
        // Do usual action, node is inserted
        super.insert(childNode, i);
    }
}
