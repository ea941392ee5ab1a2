/*
 * Presents data, ventilation and result trees, each headed by a button, for a UKVVolumeAPI model.
 * The constructor builds the trees, lays them out in six grid-bag rows and attaches listeners.
 * connectToAPI casts the API, clears each tree and fills it with a new top-level node, then
 * registers the three aspect adaptors created during loading as data observers. disconnectToAPI
 * detaches them, so it depends on a prior connect having set the adaptor fields.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.nodemodels.ukv.GeneralUKV_RNode;
import com.talmerex.epb.nodemodels.ukv.UKVVolume_DNode;
import com.talmerex.epb.nodemodels.ukv.UKVVolume_RNode;
import com.talmerex.epb.nodemodels.ventilation.ukv.UKVVolume_VNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

public class UKVVolumeTreeView  extends TreeView
                          implements ActionListener,FocusListener {


    //-- constants
    private static final String
        GENERAL_RES = "node.general";

    /**
     * The top-level node of each tree, replaced on every connectToAPI.
     */
    private UKVVolume_DNode ukvVolume_DNode;
    private UKVVolume_VNode ukvVolume_VNode;
    private ResultTreeNode ukvVolume_RNode;
    private ResultTreeNode general_RNode;

    /**
     * Made in the load methods and registered as data observers after all three loads.
     */
    private NodeAspectAdaptor
            ukvVolumeNodeAA,
            ukvVolumeResultsAA,
            uvVolumeVentilationNodeAA;

    /**
     * Holds the cast API that the load methods pass to the new nodes; a non-UKVVolumeAPI argument
     * throws ClassCastException.
     */
    private UKVVolumeAPI api;

    private Vector trees = new Vector();



    /**
    UKVVolumeTreeView Constructor

    @param parent a JFrame for ResourceBundle
    */
    public UKVVolumeTreeView(JFrame parent) {
        // Creation, then layout, then listeners: the layout and listeners both use the buttons and
        // trees made first.
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectActionListeners();
    }
    /**
     * Creates the trees after the base components, in the order of their rows.
     */
    protected void makeChildComponents(){
        super.makeChildComponents();
        createDataTree();
        createNRVentilationTree();
        createResultTree();

    }

    /**
     * Rows 0 to 5 pair each button with its tree below it. The trees take weights of 1.0 here to
     * share spare height, while the buttons stay horizontal-fill only.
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
        // Cast first, since every load method passes this.api into the nodes it builds.
        this.api = (UKVVolumeAPI)api;
        loadDataTree();
        loadNRVentilationTree();
        loadResultTree();

        // The adaptors exist only after the loads above, so registration comes last.
        api.registerDataObserver(ukvVolumeNodeAA);
        api.registerDataObserver(ukvVolumeResultsAA);
        api.registerDataObserver(uvVolumeVentilationNodeAA);

    }
    public void disconnectToAPI(){
        // Detaches the three adaptors from the most recent connect.
        uvVolumeVentilationNodeAA.disconnect();
        ukvVolumeNodeAA.disconnect();
        ukvVolumeResultsAA.disconnect();

    }

    private void loadDataTree(){
        // Empties the tree and reloads it before adding the new node, so reconnecting leaves a
        // single volume node.
        dataRoot.removeAllChildren();
        dataTreeModel.reload();
        ukvVolume_DNode = new UKVVolume_DNode(api);
        ukvVolume_DNode.setEnclosingTreeModel(dataTreeModel);
        ukvVolume_DNode.setEnclosingTreeView(dataTree);

        dataRoot.add(ukvVolume_DNode);
        dataTreeModel.reload();

        // Data adaptor bound to the "facades" aspect with "setName".
        ukvVolumeNodeAA = new NodeAspectAdaptor(dataTreeModel, ukvVolume_DNode, "facades", "setName");
    }

    private void loadNRVentilationTree(){
        ventilationRoot.removeAllChildren();
        ventilationTreeModel.reload();

        // The ventilation node receives the same API instance as the data node.
        ukvVolume_VNode = new UKVVolume_VNode(api);
        ukvVolume_VNode.setEnclosingTreeModel(ventilationTreeModel);
        ukvVolume_VNode.setEnclosingTreeView(ventilationTree);
        ventilationRoot.add(ukvVolume_VNode);

        ventilationTreeModel.reload();
        // Watches the "spaces" aspect of the new ventilation node.
        uvVolumeVentilationNodeAA = new NodeAspectAdaptor(ventilationTreeModel,
                                                  ukvVolume_VNode,
                                                  "spaces", "setName");
    }

    private void loadResultTree(){
        resultRoot.removeAllChildren();
        resultTreeModel.reload();

        ukvVolume_RNode = new UKVVolume_RNode();
        ukvVolume_RNode.setEnclosingTreeModel(resultTreeModel);
        ukvVolume_RNode.setEnclosingTreeView(resultTree);

        // Added without an immediate reload; the closing reload displays it with its child.
        resultRoot.add(ukvVolume_RNode);

        // Label from the GENERAL_RES resource key, attached as a child of the volume node.
        general_RNode = new GeneralUKV_RNode(res.getString(GENERAL_RES), api);
        general_RNode.setEnclosingTreeModel(resultTreeModel);
        general_RNode.setEnclosingTreeView(resultTree);
        ukvVolume_RNode.add(general_RNode);

        // The result adaptor uses an empty aspect string.
        ukvVolumeResultsAA = new NodeAspectAdaptor(resultTreeModel,
                                                  ukvVolume_RNode,
                                                  "", "setName");
        resultTreeModel.reload();
    }


    /**
     Connect actionListeners
     */
    private void connectActionListeners(){
        // Each of the three trees gets a TreeListener, and each button sends action events to this
        // view.
        dataTreeListener = new TreeListener(dataTree, this);
        resultTreeListener = new TreeListener(resultTree, this);
        ventilationTreeListener = new TreeListener(ventilationTree,this);
        dataTreeButton.addActionListener(this);
        resultTreeButton.addActionListener(this);
        ventilationTreeButton.addActionListener(this);
    }



}
