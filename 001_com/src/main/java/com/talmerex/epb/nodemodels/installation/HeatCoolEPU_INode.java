/*
 * Installation node that groups energy sectors for heating and cooling; it shows an empty view
 * when selected and wraps each inserted Form-carrying node in an EnergySectorHeatCoolEPU_INode.
 * The frame stored at construction is handed to every child, whose own selection passes it to
 * getInstance.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class HeatCoolEPU_INode extends InstallationTreeNode {
    public HeatCoolEPU_INode(String text, ApplicationAPI api, JFrame mainWindow) {
        super(text);
        this.parent = mainWindow;
        this.setAPI(api);
    }

    @Override
    public void selectionEvent() {
        this.setViewToDisplay(EmptyView.getInstance(this.parent));
        this.libraryViewProvider.connectToAPI(this.getAPI());
    }

    @Override
    public void insert(MutableTreeNode node, int i) {
        EnergySectorAPI_EPU enAPI = new EnergySectorAPI_EPU();
        // The incoming node must be a DefaultMutableTreeNode with a Form user object, or a
        // ClassCastException is thrown.
        DefaultMutableTreeNode defNode = (DefaultMutableTreeNode) node;
        Form form = (Form) defNode.getUserObject();
        // controlData runs before the child exists, so the child is built around an API that has
        // already received the form.
        enAPI.controlData(form);

        EnergySectorHeatCoolEPU_INode childNode = new EnergySectorHeatCoolEPU_INode(enAPI,this.parent);
        childNode.setEnclosingTreeModel(this.treeModel);
        childNode.setEnclosingTreeView(this.treeView);
        // Listen to changes in energy sectors
        new NodeAspectAdaptor(this.treeModel, childNode, form, "", "setName");

        super.insert(childNode, i);
    }
}
