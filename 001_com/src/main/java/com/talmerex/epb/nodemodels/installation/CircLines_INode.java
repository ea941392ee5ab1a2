/*
 * Installation node that lists circulation lines: selection shows an empty view, and insert turns
 * each Form-carrying node into a circulation line child. Insert builds a CirculationLineAPI from
 * the form and asks createChildNode for the child. It gives that child this node's tree model and
 * tree view, links form and child with a NodeAspectAdaptor, and passes it to the base insert.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class CircLines_INode extends InstallationTreeNode {
    public CircLines_INode(String text, ApplicationAPI api) {
        super(text);
        this.setAPI(api);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EmptyView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    public void insert(MutableTreeNode node, int i) {
        CirculationLineAPI circLineAPI = new CirculationLineAPI();
        // The node passed in must be a DefaultMutableTreeNode holding a Form, or the casts throw
        // ClassCastException.
        DefaultMutableTreeNode defNode = (DefaultMutableTreeNode) node;
        Form form = (Form) defNode.getUserObject();
        circLineAPI.controlData(form);

        // Going through createChildNode lets subclasses such as CollectiveCircLines_INode pick the
        // child type while reusing the rest of insert.
        CircLine_INode childNode = this.createChildNode(circLineAPI);
        childNode.setEnclosingTreeModel(this.treeModel);
        childNode.setEnclosingTreeView(this.treeView);
        // Listen to changes in circulation lines
        new NodeAspectAdaptor(this.treeModel, childNode, form, "", "setName");

        super.insert(childNode, i);
    }

    protected CircLine_INode createChildNode(CirculationLineAPI circLineAPI) {
        return new CircLine_INode(circLineAPI);
    }
}
