/*
 * Tree node for a volume whose children are facade nodes. Inserting any node whose user object is
 * a Form builds a FacadeAPI_UKV for that form and a FacadeUKVTreeNode around it. The new node
 * takes this node's frame, model and tree. Activation shows the volume input view connected to the
 * volume api.
 */
package com.talmerex.epb.tree.ukv;

import com.talmerex.epb.apis.ukv.FacadeAPI_UKV;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.ukv.UKVVolumeInputView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class UKVVolumeTreeNode extends ViewTreeNode {

    public UKVVolumeTreeNode(UKVVolumeAPI api) {
        setApi(api);
    }

    @Override
    public void activate() {
        setView(UKVVolumeInputView.getInstance(parent));
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }

    /**
     * Wraps the inserted form in a facade node and inserts that node instead.
     */
    @Override
    public void insert(MutableTreeNode newChild, int childIndex) {
        FacadeAPI_UKV facadeAPI = new FacadeAPI_UKV();
        // newChild must be a DefaultMutableTreeNode holding a Form, or the casts throw
        // ClassCastException.
        Form child = (Form) ((DefaultMutableTreeNode) newChild).getUserObject();
        facadeAPI.controlData(child);
        FacadeUKVTreeNode facadeTree = new FacadeUKVTreeNode(facadeAPI);
        // Wiring comes before insertion so that the new node can later activate against the same
        // frame, model and tree.
        facadeTree.setParent(parent);
        facadeTree.setModel(model);
        facadeTree.setTree(tree);
        // The adaptor is built from the model, the new node and the form, and is not stored here.
        new NodeAspectAdaptor(model,facadeTree,child,"","setName");
        super.insert(facadeTree, childIndex);
    }
}
