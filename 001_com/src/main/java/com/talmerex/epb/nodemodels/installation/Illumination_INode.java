package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.LogicalNodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**Node to represent illumination installation systems
 */
public class Illumination_INode extends InstallationTreeNode {
    /**
     * Constructor for class, concreteObject is the data stored at the node in the
     * form of a string for node labelling
     * @param concreteObject
     * @param api
     * @param parent 
     */
    public Illumination_INode(String concreteObject, ApplicationAPI api, JFrame parent ) {
        super(concreteObject);
        this.setAPI(api);
        this.parent = parent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        // Selecting this group node shows only an empty view before connecting the library
        // provider to its API.
        this.setViewToDisplay(EmptyView.getInstance(parent));
        libraryViewProvider.connectToAPI(this.getAPI());
    }
    
    /**
     * {@inheritDoc}
     * @param child
     * @param index 
     */
    @Override
    public void insert(MutableTreeNode child, int index) {
        // The child must be a DefaultMutableTreeNode holding a Form. It is not inserted itself; an
        // illumination sector node bound to that form goes in at index instead.
        EnergySectorAPI_EPU auxAPI = new EnergySectorAPI_EPU();
        DefaultMutableTreeNode aux = (DefaultMutableTreeNode)child;
        Form auxForm = (Form)aux.getUserObject();
        
        auxAPI.controlData(auxForm);
        
        // The adaptor below gets the "spaces" child property and two setter names. The other
        // installation groups pass an empty property and only setName.
        EnergySectorIllumination_INode interfaceNodeInstallation = new EnergySectorIllumination_INode( auxAPI, parent);
        /*
        Must set all things up
        */
        interfaceNodeInstallation.setEnclosingTreeModel(treeModel);
        interfaceNodeInstallation.setEnclosingTreeView(treeView);
        
        //configure property change listeners and vetoable change listeners
        new LogicalNodeAspectAdaptor(
                treeModel,
                interfaceNodeInstallation, 
                (Form) aux.getUserObject(), 
                "spaces",//child property
                "setIlluminationCalculationTypeCustom",
                "setName");

        super.insert(interfaceNodeInstallation, index);
    }
}
