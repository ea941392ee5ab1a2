/*
 * Volume node whose selection always shows Spaces2InputViewUKVCP and connects the library view
 * provider to its API. Its insert replaces each Form-holding node with a SpaceUKVCP_VNode that
 * shares this node's parent, tree model and tree view.
 */
package com.talmerex.epb.nodemodels.ventilation.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.nodemodels.ventilation.epb.Volume_VNode;
import com.talmerex.epb.views.ventilation.ukvcp.Spaces2InputViewUKVCP;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class UKVCPVolume_VNode extends Volume_VNode{

    public UKVCPVolume_VNode(ApplicationAPI api){
        setAPI(api);
    }

    @Override
    public void selectionEvent(){
        api.getData();
        setViewToDisplay(Spaces2InputViewUKVCP.getInstance(parent));
        libraryViewProvider.connectToAPI(getAPI());
    }

    @Override
    public void insert(MutableTreeNode newChild, int childIndex){
        // A fresh SpaceAPI per child controls the child's Form. The NodeAspectAdaptor is built
        // with the "setName" key and is not kept in any variable.
        SpaceAPI spaceAPI = new SpaceAPI();
        DefaultMutableTreeNode concreteNode = (DefaultMutableTreeNode) newChild;
        Form data = (Form) concreteNode.getUserObject();
        spaceAPI.controlData(data);
        SpaceUKVCP_VNode childNode = new SpaceUKVCP_VNode(spaceAPI);
        childNode.setParent(parent);
        childNode.setEnclosingTreeModel(treeModel);
        childNode.setEnclosingTreeView(treeView);
        new NodeAspectAdaptor(treeModel, childNode, data, "", "setName");
        super.insert(childNode, childIndex);
    }
}
