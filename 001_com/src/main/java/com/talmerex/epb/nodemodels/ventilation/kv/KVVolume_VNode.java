/*
 * Volume node for the ventilation tree: selecting it shows Spaces2InputViewKV and connects the
 * library view provider to its API; inserting a child puts a SpaceKV_VNode built around the
 * child's Form in its place.
 */
package com.talmerex.epb.nodemodels.ventilation.kv;

import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epb.Volume_VNode;
import com.talmerex.epb.views.ventilation.kv.Spaces2InputViewKV;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class KVVolume_VNode extends Volume_VNode {

    public KVVolume_VNode(KVVolumeAPI api) {
        this.api = api;
    }

    @Override
    public void selectionEvent() {
        setViewToDisplay(Spaces2InputViewKV.getInstance(parent));
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void insert(MutableTreeNode newChild, int childIndex) {
        SpaceAPI spaceAPI = new SpaceAPI();
        // newChild must be a DefaultMutableTreeNode holding a Form as its user object, or these
        // casts throw ClassCastException.
        DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode) newChild;
        Form data = (Form) concreteNode.getUserObject();
        spaceAPI.controlData(data);
        SpaceKV_VNode childNode = new SpaceKV_VNode(spaceAPI);
        childNode.setParent(parent);
        childNode.setEnclosingTreeModel(treeModel);
        childNode.setEnclosingTreeView(treeView);
        new NodeAspectAdaptor(treeModel, childNode, data, "", "setName");
        // The wrapped node, not newChild, is what gets inserted.
        super.insert(childNode, childIndex);
    }
}
