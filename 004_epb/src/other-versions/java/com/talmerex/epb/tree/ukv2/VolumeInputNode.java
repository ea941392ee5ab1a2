/*
 * Node holding a UKVCommonPartAPI. Activate shows the UKVCPVolumeInputView, and insert turns each
 * incoming form into a FacadeInputNode backed by a new FacadeAPI_UKV.
 */
package com.talmerex.epb.tree.ukv2;

import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.apis.ukv.FacadeAPI_UKV;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.ukvcp.UKVCPVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VolumeInputNode extends ViewTreeNode
{
    public VolumeInputNode(UKVCommonPartAPI ukvCP_API){
        setApi(ukvCP_API);
    }
    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public void activate() {
        setView(UKVCPVolumeInputView.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API
    }

    /**
     * The argument must be a DefaultMutableTreeNode whose user object is a Form, or the casts
     * throw. Only the built child goes in at index i.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {
        FacadeAPI_UKV facadeAPI_ukv = new FacadeAPI_UKV();
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        facadeAPI_ukv.controlData(formFromTreeNode);
        FacadeInputNode facadeInputNode = new FacadeInputNode(facadeAPI_ukv);
        // The child gets this node's frame, model and tree before the adaptor and the insert. Its
        // activate then finds its view for the same frame.
        facadeInputNode.setParent(this.parent);
        facadeInputNode.setModel(model);
        facadeInputNode.setTree(tree);
        new NodeAspectAdaptor(model,facadeInputNode,formFromTreeNode,"","setName");
        super.insert(facadeInputNode,i);
    }
}
