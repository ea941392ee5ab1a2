/*
 * Installation tree node that groups ventilation zones: selecting it shows an empty view, and each
 * inserted Form-carrying node becomes an AuxVentilationVZ_INode. Insert gives the form to a new
 * VentilationZoneAPI_EPW and wraps that API in the child. It then passes on this node's tree model
 * and tree view, links form and child through a NodeAspectAdaptor, and hands the child to the base
 * insert.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class AuxVentilationEPW_INode extends InstallationTreeNode {

    public AuxVentilationEPW_INode(String text, ApplicationAPI api) {
        super(text);
        this.setAPI(api);
    }
    
    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EmptyView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void insert(MutableTreeNode node, int i) {
        VentilationZoneAPI_EPW vzAPI = new VentilationZoneAPI_EPW();
        // The incoming node must be a DefaultMutableTreeNode whose user object is a Form;
        // otherwise a ClassCastException ends the insert before anything is added.
        DefaultMutableTreeNode cN = (DefaultMutableTreeNode) node;
        Form form = (Form) cN.getUserObject();
        vzAPI.controlData(form);
        AuxVentilationVZ_INode childNode = new AuxVentilationVZ_INode(vzAPI);
        childNode.setEnclosingTreeModel(this.treeModel);
        childNode.setEnclosingTreeView(this.treeView);
        // Listen to changes in the ventilation zones
        new NodeAspectAdaptor(this.treeModel, childNode, form, 
                "", "setName");
        // Do usual action, node is inserted
        super.insert(childNode, i);
    }
}
