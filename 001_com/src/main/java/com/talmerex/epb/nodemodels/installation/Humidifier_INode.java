/*
 * A tree node for one humidifier on the installation tab, whose selection shows the humidifier
 * installation view and connects the library view provider to this node's API. Inserting a child
 * does not store the given node: its Form is bound to a new HumidifierAPI, wrapped in a
 * HumidifierProps_INode that shares this node's frame, tree model and tree view, given a
 * NodeAspectAdaptor with "setName", and inserted instead.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.installation.HumidifierInstallationView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**Node to represent a humidifier under humidifier installation
 */
public class Humidifier_INode extends InstallationTreeNode{

    /**
     * Constructor for class
     * @param concreteObject
     * @param api 
     */
    public Humidifier_INode(String concreteObject, ApplicationAPI api) {
        super(concreteObject);
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        this.setViewToDisplay(HumidifierInstallationView.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void insert(MutableTreeNode child, int index) {
        HumidifierAPI auxAPI = new HumidifierAPI();
        DefaultMutableTreeNode aux = (DefaultMutableTreeNode)child;
        // The child must be a DefaultMutableTreeNode holding a Form, or these casts throw
        // ClassCastException.
        Form auxForm = (Form)aux.getUserObject();
        
        auxAPI.controlData(auxForm);
        
        HumidifierProps_INode interfaceNode2 = new HumidifierProps_INode(auxAPI);
        /*
        Must set all things up
        */
        interfaceNode2.setParent(parent);
        interfaceNode2.setEnclosingTreeModel(treeModel);
        interfaceNode2.setEnclosingTreeView(treeView);
        
        //configure property change listeners and vetoable change listeners
        new NodeAspectAdaptor(
                treeModel,
                interfaceNode2, 
                auxForm, 
                "",          
                "setName");

        // The wrapper, not the passed child, ends up at index.
        super.insert(interfaceNode2, index);
    }
    
}
