package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**Represents ventilation systems under EPU in the installation section
 */
public class VentilationSystemEPU_INodeA extends InstallationTreeNode {
    /**
     * Constructor for class
     * @param concreteObject
     * @param api 
     */
    public VentilationSystemEPU_INodeA(String concreteObject, ApplicationAPI api ) {
        super(concreteObject);
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        //change view accordingly
        this.setViewToDisplay(EmptyView.getInstance(parent));
       
        // The group node shows only an empty view; the provider is still connected to its API.
        libraryViewProvider.connectToAPI(this.getAPI());

    }
    /**
     * Wraps the form held by the given node in a ventilation node and inserts it
     * @param child
     * @param index 
     */
    @Override
    public void insert(MutableTreeNode child, int index) {
        // The child must be a DefaultMutableTreeNode holding a Form, or the casts throw. A fresh
        // EPU zone API is bound to that form.
        VentilationZoneAPI_EPU auxAPI = new VentilationZoneAPI_EPU();
        DefaultMutableTreeNode aux = (DefaultMutableTreeNode)child;
        Form auxForm = (Form)aux.getUserObject();
        
        auxAPI.controlData(auxForm);
        
        // No frame is passed to the new node, unlike the EPW variant, so its view uses whatever
        // parent it already holds.
        VentilationEPU_INode interfaceNode2 = new VentilationEPU_INode(auxAPI);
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

        // Only the wrapper node is inserted at index; the incoming child is dropped once its form
        // is taken.
        super.insert(interfaceNode2, index);
    }
    
}
