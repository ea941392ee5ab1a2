/*
 * A tree node grouping EPW ventilation systems, whose selection shows the empty view and connects
 * the library view provider to this node's API. insert swaps each incoming child for a
 * VentilationEPW_INode: the child's Form is bound to a new VentilationZoneAPI_EPW, and the wrapper
 * gets this node's frame, tree model and tree view. It is then given a NodeAspectAdaptor with
 * "setName" and inserted at the requested index.
 */
package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**Represents a ventilation system under EPW
 */
public class VentilationSystemEPW_INode extends InstallationTreeNode {
    /**
     * Constructor for class
     * @param concreteObject
     * @param api 
     * @param parent 
     */
    public VentilationSystemEPW_INode(String concreteObject, ApplicationAPI api, JFrame parent ) {
        super(concreteObject);
        // Stored so selectionEvent can look up its view and insert can hand the same frame to each
        // new child.
        this.parent = parent;
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        //change view accordingly
        this.setViewToDisplay(EmptyView.getInstance(parent));
       
        libraryViewProvider.connectToAPI(this.getAPI());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void insert(MutableTreeNode child, int index) {
        VentilationZoneAPI_EPW auxAPI = new VentilationZoneAPI_EPW();
        DefaultMutableTreeNode aux = (DefaultMutableTreeNode)child;
        // The child must be a DefaultMutableTreeNode whose user object is a Form, or these casts
        // throw ClassCastException.
        Form auxForm = (Form)aux.getUserObject();
        
        auxAPI.controlData(auxForm);
        
        // The frame is passed through the constructor, so the child's own view lookup uses this
        // node's frame.
        VentilationEPW_INode interfaceNode2 = new VentilationEPW_INode(auxAPI, parent);
        /*
        Must set all things up
        */
        interfaceNode2.setEnclosingTreeModel(treeModel);
        interfaceNode2.setEnclosingTreeView(treeView);
        
        //configure property change listeners and vetoable change listeners
        new NodeAspectAdaptor(
                treeModel,
                interfaceNode2,
                (Form) aux.getUserObject(),
                "",//child property          
                "setName");

        // The wrapper, not the passed child, becomes the tree child at index.
        super.insert(interfaceNode2, index);
    }
}
