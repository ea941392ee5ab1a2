/*
 * Result tree node that groups humidifiers. Selecting it only shows the empty view: it runs no
 * calculation and connects no API. Each inserted child is rebuilt as a Humidifier_RNode. Insert
 * takes the Form from the child's user object, binds it to a new HumidifierAPI, gives the new node
 * this node's parent, tree model and tree view, and inserts it at the requested index.
 */
package com.talmerex.epb.nodemodels.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * <p/>
 * Humidifiers result TreeNode.
 *
 * @see com.talmerex.epb.nodemodels.ApplicationTreeNode
 */
public class Humidifiers_RNode extends ResultTreeNode {

    /**
     * Class constructor related to API instance
     * @param name node name
     * @param humidifiersAPI API instance
     */
    public Humidifiers_RNode(String name, ApplicationAPI humidifiersAPI) {
        super(name);
        this.setAPI(humidifiersAPI);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EmptyView.getInstance(parent));
    }

    @Override
    public void doubleClickEvent() {
    }

    @Override
    public void rightClickEvent() {
    }

    @Override
    public void insert(MutableTreeNode childMutableNode, int index) {
        HumidifierAPI humidifierAPI = new HumidifierAPI();
        // Throws ClassCastException unless the child is a DefaultMutableTreeNode holding a Form.
        DefaultMutableTreeNode childDefaultMutableNode = (DefaultMutableTreeNode) childMutableNode;
        Form data = (Form) childDefaultMutableNode.getUserObject();
        humidifierAPI.controlData(data);
        Humidifier_RNode humidifierNode = new Humidifier_RNode(humidifierAPI);
        humidifierNode.setParent(this.parent);
        humidifierNode.setEnclosingTreeModel(this.treeModel);
        humidifierNode.setEnclosingTreeView(this.treeView);
        // The adaptor ties the tree model, the new node and the form together under the setName
        // method name.
        new NodeAspectAdaptor(this.treeModel, humidifierNode, data, "", "setName");
        // The wrapper, not the given child, ends up in the tree.
        super.insert(humidifierNode, index);
    }

}
