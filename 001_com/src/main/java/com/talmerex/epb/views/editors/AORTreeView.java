/*
 * Panel showing a one-node data tree. The constructor builds the inherited data tree, lays it out
 * to fill the panel and attaches a TreeListener to it. connectToAPI casts the API to AORAPI,
 * rebuilds the tree with a single AORVolume_DNode under the root, then registers a
 * NodeAspectAdaptor for that node with the API as data observer. disconnectToAPI disconnects that
 * adaptor, so it must come after connectToAPI, since aorVolumeNodeAA is null until then. Each
 * connectToAPI call creates a new node and a new adaptor.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.construction.AORVolume_DNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;

public class AORTreeView extends TreeView
{
    
    private AORVolume_DNode aorVolume_DNode;
    private NodeAspectAdaptor aorVolumeNodeAA;
    
    private AORAPI api;
    
    public AORTreeView(JFrame f)
    {
        super(f);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        dataTreeListener = new TreeListener(dataTree, this);
    }
    
    protected void makeChildComponents()
    {
        createTrees();
    }
    
    private void setLayoutManagerAndConstraints()
    {
        GridBagLayout gbl = new GridBagLayout();
        this.setLayout(gbl);
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // The later BOTH fill is the one in effect, and with both weights at 1.0 the tree takes
        // all spare space.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        this.add(dataTree, gbc);
    }
    
    public void connectToAPI(ApplicationAPI api)
    {
        // Throws ClassCastException unless the API is an AORAPI.
        this.api = (AORAPI)api;
        // Must follow the assignment above because the node is built from this.api.
        loadDataTree();
        // Registered after loadDataTree because that is where the adaptor is created.
        api.registerDataObserver(aorVolumeNodeAA);
    }
    
    public void disconnectToAPI()
    {
        aorVolumeNodeAA.disconnect();
    }
    
    private void createTrees()
    {
        createDataTree();
    }
    
    private void loadDataTree()
    {
        // Clears the root and refreshes the view so that no stale node remains before the rebuild.
        dataRoot.removeAllChildren();
        dataTreeModel.reload();
        //create tree node
        aorVolume_DNode = new AORVolume_DNode(api);
        // connect node to tree model
        aorVolume_DNode.setEnclosingTreeModel(dataTreeModel);
        aorVolume_DNode.setEnclosingTreeView(dataTree);
        // add node to tree root
        dataRoot.add(aorVolume_DNode);
        // send tree model update signal
        dataTreeModel.reload();
        // Created only after the node is in the model, since it is built from both the model and
        // the node.
        aorVolumeNodeAA = new NodeAspectAdaptor(dataTreeModel, aorVolume_DNode, "facades", "setName");
    }
}
