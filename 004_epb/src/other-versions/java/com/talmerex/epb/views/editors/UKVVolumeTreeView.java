/*
 * Shows the data, ventilation and result trees of the base view, each toggled by its own button,
 * and fills them from a UKVVolumeAPI. The constructor must create the trees before laying them out
 * and before attaching listeners. Each connect rebuilds all three trees and registers a fresh
 * adaptor per tree as a data observer. Disconnect detaches those adaptors and fails if no connect
 * came first. The installation tree and its listener stay null.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.tree.ukv.EmptyUKVTreeNode;
import com.talmerex.epb.tree.ukv.ResultsUKVTreeNode;
import com.talmerex.epb.tree.ukv.UKVVolumeTreeNode;
import com.talmerex.epb.ventilation.ukv.UkvFlowNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

public class UKVVolumeTreeView extends TreeView implements ActionListener, FocusListener {

    private static final String GENERAL_RES = "node.general";

    private UKVVolumeTreeNode facadesNode;
    private UkvFlowNode spacesNode;
    private AbstractLabelNode resultRootNode;
    private AbstractLabelNode generalNode;

    private NodeAspectAdaptor facadesAdaptor;
    private NodeAspectAdaptor generalAdaptor;
    private NodeAspectAdaptor spacesAdaptor;

    private UKVVolumeAPI commonPartAPI;

    private Vector listeners = new Vector();

    public UKVVolumeTreeView(JFrame aParentFrame) {
        super(aParentFrame);
        createButtons();
        layoutButtons();
        registerListeners();
    }

    /**
     * super.createButtons makes all four buttons, but only three trees follow. The installation
     * button therefore exists but is never laid out or listened to.
     */
    protected void createButtons() {
        super.createButtons();
        createDataTree();
        createVentilationTree();
        createResultTree();
    }

    /**
     * Lays out the data, ventilation and result trees, each below its toggle button.
     */
    private void layoutButtons() {
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraints;
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.add(dataTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        constraints.weightx = 1;
        // The three tree rows share extra height equally; the button rows above them have no
        // weight.
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        this.add(dataTree, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.add(ventilationTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        this.add(ventilationTree, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.add(resultTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        this.add(resultTree, constraints);
    }

    // Observer behaviour

    public void connectToAPI(ApplicationAPI aAPI) {
        // Any API that is not a UKVVolumeAPI makes the cast throw. Registration comes after the
        // builds because each build assigns the adaptor registered here.
        commonPartAPI = (UKVVolumeAPI)aAPI;
        buildDataTree();
        buildSpacesTree();
        buildResultTree();
        aAPI.registerDataObserver(facadesAdaptor);
        aAPI.registerDataObserver(generalAdaptor);
        aAPI.registerDataObserver(spacesAdaptor);
    }

    /**
     * Detaches in the order spaces, facades, general. The three fields are set only by the build
     * methods.
     */
    public void disconnectToAPI() {
        spacesAdaptor.disconnect();
        facadesAdaptor.disconnect();
        generalAdaptor.disconnect();
    }

    // Tree creation

    private void buildDataTree() {
        // Clearing and reloading first drops the nodes from an earlier connect. The
        // UKVVolumeTreeNode is given its model and tree before it is added under the hidden root.
        dataRoot.removeAllChildren();
        dataTreeModel.reload();
        facadesNode = new UKVVolumeTreeNode(commonPartAPI);
        facadesNode.setModel(dataTreeModel);
        facadesNode.setTree(dataTree);
        dataRoot.add(facadesNode);
        dataTreeModel.reload();

        facadesAdaptor = new NodeAspectAdaptor(dataTreeModel, facadesNode, "facades", "setName");
    }

    /**
     * Fills the ventilation tree, which the spaces adaptor watches, with a single UkvFlowNode
     * built on the same API.
     */
    private void buildSpacesTree() {
        ventilationRoot.removeAllChildren();
        ventilationTreeModel.reload();
        spacesNode = new UkvFlowNode(commonPartAPI);
        spacesNode.setModel(ventilationTreeModel);
        spacesNode.setTree(ventilationTree);
        ventilationRoot.add(spacesNode);
        ventilationTreeModel.reload();

        spacesAdaptor = new NodeAspectAdaptor(ventilationTreeModel, spacesNode, "spaces", "setName");
    }

    /**
     * Builds a two-level result tree: an EmptyUKVTreeNode under the hidden root, holding a
     * ResultsUKVTreeNode labelled from the resource bundle. The adaptor is bound to the upper
     * node.
     */
    private void buildResultTree() {
        resultRoot.removeAllChildren();
        resultTreeModel.reload();
        resultRootNode = new EmptyUKVTreeNode();
        resultRootNode.setModel(resultTreeModel);
        resultRootNode.setTree(resultTree);
        resultRoot.add(resultRootNode);
        generalNode = new ResultsUKVTreeNode(resourceBundle.getString(GENERAL_RES), commonPartAPI);
        generalNode.setModel(resultTreeModel);
        generalNode.setTree(resultTree);
        resultRootNode.add(generalNode);
        generalAdaptor = new NodeAspectAdaptor(resultTreeModel, resultRootNode, "", "setName");
        resultTreeModel.reload();
    }

    /**
     * Adds listeners for the three created trees and their buttons; the base class's
     * actionPerformed then toggles the matching tree.
     */
    private void registerListeners() {
        dataTreeListener = new ApplicationTreeSelectionListener(dataTree, this);
        resultTreeListener = new ApplicationTreeSelectionListener(resultTree, this);
        ventilationTreeListener = new ApplicationTreeSelectionListener(ventilationTree, this);
        dataTreeButton.addActionListener(this);
        resultTreeButton.addActionListener(this);
        ventilationTreeButton.addActionListener(this);
    }
}
