/*
 * Shows data, ventilation and result trees, each under its own button, for a UKVCommonPartAPI
 * model. The constructor creates all three trees, places them in six grid-bag rows and attaches
 * listeners. connectToAPI casts the API, rebuilds each tree around a fresh top-level node and
 * registers three aspect adaptors as data observers. disconnectToAPI detaches those adaptors and
 * needs an earlier connect, because until then the adaptor fields are null.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ukcp.UKVCommonPartAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.nodemodels.ukvcp.GeneralUKVCP_RNode;
import com.talmerex.epb.nodemodels.ukvcp.UKVCPVolume_DNode;
import com.talmerex.epb.nodemodels.ukvcp.UKVCPVolume_RNode;
import com.talmerex.epb.nodemodels.ventilation.ukvcp.UKVCPVolume_VNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

public class UKVCPVolumeTreeView  extends TreeView
                          implements ActionListener,FocusListener {


    //-- constants
    private static final String
        GENERAL_RES = "node.general";

    /**
     * The data, ventilation and result top-level nodes; each connectToAPI replaces them.
     */
    private UKVCPVolume_DNode ukvcpVolume_DNode;
    private UKVCPVolume_VNode ukvcpVolume_VNode;
    private ResultTreeNode ukvcpVolume_RNode;
    private ResultTreeNode general_RNode;

    /**
     * One adaptor per tree. All three are built by the load methods and registered in
     * connectToAPI.
     */
    private NodeAspectAdaptor
            ukvcpVolumeNodeAA,
            ukvcpVolumeResultsAA,
            uvkcpVolumeVentilationNodeAA;

    /**
     * Set by connectToAPI and handed to the data, ventilation and general result nodes; a
     * different ApplicationAPI type makes the cast fail.
     */
    private UKVCommonPartAPI api;

    private Vector trees = new Vector();



    /**
    UKVCPVolumeTreeView Constructor

    @param parent a JFrame for ResourceBundle
    */
    public UKVCPVolumeTreeView(JFrame parent) {
        // Components are created before the layout adds them, and listeners are attached only once
        // they exist.
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectActionListeners();
    }
    /**
     * After the base components, the trees are created in the same order as their on-screen rows:
     * data, ventilation, result.
     */
    protected void makeChildComponents(){
        super.makeChildComponents();
        createDataTree();
        createNRVentilationTree();
        createResultTree();

    }

    /**
     * Rows 0 to 5 alternate button and tree. Only the three tree rows get weights of 1.0 here, so
     * they divide the spare height, and the buttons fill only horizontally.
     */
    private void setLayoutManagerAndConstraints(){
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;
        constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(dataTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,1,1);
        constraints.weightx = 1.0; constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        add(dataTree, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,2,1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(ventilationTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,3,1);
        constraints.weightx = 1.0; constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        add(ventilationTree, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,4,1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(resultTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,5,1);
        constraints.weightx = 1.0; constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        add(resultTree, constraints);

    }

   /**
        Connect to the underlying model

        @param api base interface to data for views
    */
    public void connectToAPI(ApplicationAPI api){
        // The cast precedes the three loads because each load passes this.api into its new nodes.
        this.api = (UKVCommonPartAPI)api;
        loadDataTree();
        loadNRVentilationTree();
        loadResultTree();

        // Registration must follow the loads, which are where the three adaptors are created.
        api.registerDataObserver(ukvcpVolumeNodeAA);
        api.registerDataObserver(ukvcpVolumeResultsAA);
        api.registerDataObserver(uvkcpVolumeVentilationNodeAA);

    }
    public void disconnectToAPI(){
        // Detaches the adaptors created by the last connect, starting with the ventilation
        // adaptor.
        uvkcpVolumeVentilationNodeAA.disconnect();
        ukvcpVolumeNodeAA.disconnect();
        ukvcpVolumeResultsAA.disconnect();

    }

    private void loadDataTree(){
        // Clearing and reloading before adding the new node keeps a repeated connect from showing
        // two volume nodes.
        dataRoot.removeAllChildren();
        dataTreeModel.reload();
        ukvcpVolume_DNode = new UKVCPVolume_DNode(api);
        ukvcpVolume_DNode.setEnclosingTreeModel(dataTreeModel);
        ukvcpVolume_DNode.setEnclosingTreeView(dataTree);

        dataRoot.add(ukvcpVolume_DNode);
        dataTreeModel.reload();

        // Ties the new data node to the data tree model through the "facades" aspect and
        // "setName".
        ukvcpVolumeNodeAA = new NodeAspectAdaptor(dataTreeModel, ukvcpVolume_DNode, "facades", "setName");
    }

    /**
     * Rebuilds the ventilation tree the same way as the data tree, then reloads once the new node
     * is in place.
     */
    private void loadNRVentilationTree(){
        ventilationRoot.removeAllChildren();
        ventilationTreeModel.reload();

        ukvcpVolume_VNode = new UKVCPVolume_VNode(api);
        ukvcpVolume_VNode.setEnclosingTreeModel(ventilationTreeModel);
        ukvcpVolume_VNode.setEnclosingTreeView(ventilationTree);
        ventilationRoot.add(ukvcpVolume_VNode);

        ventilationTreeModel.reload();
        // The ventilation adaptor watches the "spaces" aspect of the new ventilation node.
        uvkcpVolumeVentilationNodeAA = new NodeAspectAdaptor(ventilationTreeModel,
                                                  ukvcpVolume_VNode,
                                                  "spaces", "setName");
    }

    private void loadResultTree(){
        resultRoot.removeAllChildren();
        resultTreeModel.reload();

        ukvcpVolume_RNode = new UKVCPVolume_RNode();
        ukvcpVolume_RNode.setEnclosingTreeModel(resultTreeModel);
        ukvcpVolume_RNode.setEnclosingTreeView(resultTree);

        // No reload yet; the reload at the end of this method shows both this node and its general
        // child.
        resultRoot.add(ukvcpVolume_RNode);

        // The label is looked up with GENERAL_RES, and the node hangs under the volume node.
        general_RNode = new GeneralUKVCP_RNode(res.getString(GENERAL_RES), api);
        general_RNode.setEnclosingTreeModel(resultTreeModel);
        general_RNode.setEnclosingTreeView(resultTree);
        ukvcpVolume_RNode.add(general_RNode);

        // An empty aspect string is passed here, as in the other result trees.
        ukvcpVolumeResultsAA = new NodeAspectAdaptor(resultTreeModel,
                                                  ukvcpVolume_RNode,
                                                  "", "setName");
        resultTreeModel.reload();
    }


    /**
     Connect actionListeners
     */
    private void connectActionListeners(){
        // Three TreeListeners and three button listeners all report to this view, one of each per
        // tree.
        dataTreeListener = new TreeListener(dataTree, this);
        resultTreeListener = new TreeListener(resultTree, this);
        ventilationTreeListener = new TreeListener(ventilationTree,this);
        dataTreeButton.addActionListener(this);
        resultTreeButton.addActionListener(this);
        ventilationTreeButton.addActionListener(this);
    }



}
