/*
 * Shows a data tree and a result tree, each under its own button, for a UKCommonPartAPI model. The
 * constructor creates both trees, lays them out in four grid-bag rows and wires the listeners.
 * Nothing is loaded until connectToAPI, which casts the API, rebuilds both trees from fresh root
 * nodes and registers one aspect adaptor per tree as a data observer. disconnectToAPI detaches
 * those adaptors, so it needs an earlier connectToAPI; before that call the adaptor fields are
 * null.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.cp.GeneralCP_RNode;
import com.talmerex.epb.nodemodels.cp.UKCPVolume_DNode;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.nodemodels.umax.UVolume_RNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

public class UKCPVolumeTreeView  extends TreeView
                          implements ActionListener,FocusListener {


    //-- constants
    private static final String
        GENERAL_RES = "node.general";

    /**
     * These top-level nodes are replaced by new instances on each connectToAPI.
     */
    private UKCPVolume_DNode cpVolume_DNode;
    private ResultTreeNode cpVolume_RNode;
    private ResultTreeNode general_RNode;

    /**
     * Created inside the load methods and registered with the API as data observers; each connect
     * makes new ones.
     */
    private NodeAspectAdaptor
            cpVolumeNodeAA,
            cpVolumeResultsAA;

    /**
     * Set by connectToAPI and passed to the data node and the general result node; any other
     * ApplicationAPI type makes the cast throw ClassCastException.
     */
    private UKCommonPartAPI api;

    private Vector trees = new Vector();



    /**
    UKCPVolumeTreeView Constructor

    @param parent a JFrame for ResourceBundle
    */
    public UKCPVolumeTreeView(JFrame parent) {
        // The child components are made before the layout, because the layout adds the buttons and
        // trees they create. Listeners are attached last, to those same components.
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectActionListeners();
    }
    /**
     * Runs the base setup first, then creates this view's data and result trees.
     */
    protected void makeChildComponents(){
        super.makeChildComponents();
        createTrees();
    }

    /**
     * Rows 0 to 3 alternate button and tree. The tree rows get weights of 1.0 here, so they share
     * the spare height, while the buttons fill only horizontally.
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
        add(resultTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,3,1);
        constraints.weightx = 1.0; constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        add(resultTree, constraints);

    }

   /**
        Connect to the underlying model

        @param api base interface to data for views
    */
    public void connectToAPI(ApplicationAPI api){
        // The cast comes before loading because both load methods pass this.api to the new nodes.
        this.api = (UKCommonPartAPI)api;
        loadDataTree();
        loadResultTree();

        // Registration follows both loads because the adaptors are created inside them.
        api.registerDataObserver(cpVolumeNodeAA);
        api.registerDataObserver(cpVolumeResultsAA);

    }
    public void disconnectToAPI(){
        // Detaches the two adaptors made by the last connectToAPI.
        cpVolumeNodeAA.disconnect();
        cpVolumeResultsAA.disconnect();

    }

    private void createTrees(){
        createDataTree();
        createResultTree();
    }

    private void loadDataTree(){
        // Emptying and reloading first ensures that a repeated connect does not leave the old
        // volume node next to the new one.
        dataRoot.removeAllChildren();
        dataTreeModel.reload();

        cpVolume_DNode = new UKCPVolume_DNode(api);
        cpVolume_DNode.setEnclosingTreeModel(dataTreeModel);
        cpVolume_DNode.setEnclosingTreeView(dataTree);

        dataRoot.add(cpVolume_DNode);
        dataTreeModel.reload();

        // Binds the new node to the data tree model with the "facades" aspect and the "setName"
        // method. It is rebuilt here so that it refers to the current node, not one from an
        // earlier connect.
        cpVolumeNodeAA = new NodeAspectAdaptor(dataTreeModel, cpVolume_DNode, "facades", "setName");

    }

    private void loadResultTree(){
        resultRoot.removeAllChildren();
        resultTreeModel.reload();

        cpVolume_RNode = new UVolume_RNode();
        cpVolume_RNode.setEnclosingTreeModel(resultTreeModel);
        cpVolume_RNode.setEnclosingTreeView(resultTree);

        // The volume node is added to the result tree without a reload; a single reload at the end
        // shows it together with its child.
        resultRoot.add(cpVolume_RNode);

        // The label comes from the resource bundle key GENERAL_RES. The node is nested under the
        // volume node, not under the root.
        general_RNode = new GeneralCP_RNode(res.getString(GENERAL_RES), api);
        general_RNode.setEnclosingTreeModel(resultTreeModel);
        general_RNode.setEnclosingTreeView(resultTree);
        cpVolume_RNode.add(general_RNode);

        // The results adaptor is given an empty aspect string, unlike the "facades" aspect used
        // for the data tree.
        cpVolumeResultsAA = new NodeAspectAdaptor(resultTreeModel,
                                                  cpVolume_RNode,
                                                  "", "setName");
        resultTreeModel.reload();
    }


    /**
     Connect actionListeners
     */
    private void connectActionListeners(){
        // Each tree gets a TreeListener that reports to this view, and both buttons send their
        // action events to this view.
        dataTreeListener = new TreeListener(dataTree, this);
        resultTreeListener = new TreeListener(resultTree, this);
        dataTreeButton.addActionListener(this);
        resultTreeButton.addActionListener(this);
    }



}
