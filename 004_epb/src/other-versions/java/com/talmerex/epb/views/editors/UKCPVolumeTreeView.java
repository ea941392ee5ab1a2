/*
 * Shows two of the base view's trees, data and result, each under its toggle button. The
 * installation and ventilation trees are never created, so their fields and listeners stay null.
 * The constructor creates the buttons and trees, lays them out, then wires the selection and
 * button listeners. connectToAPI fills both trees from the API and registers one adaptor per tree
 * as a data observer. disconnectToAPI detaches those adaptors, so connectToAPI must have run
 * first.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.tree.umax.FacadeDefaultNode;
import com.talmerex.epb.ukcp.CommonPartNode;
import com.talmerex.epb.ukcp.ResultsCPNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

public class UKCPVolumeTreeView extends TreeView implements ActionListener, FocusListener {

    private static final String GENERAL_RES = "node.general";

    private CommonPartNode facadesNode;
    private AbstractLabelNode resultRootNode;
    private AbstractLabelNode generalNode;

    private NodeAspectAdaptor facadesAdaptor;
    private NodeAspectAdaptor generalAdaptor;

    private UKCommonPartAPI commonPartAPI;

    private Vector listeners = new Vector();

    public UKCPVolumeTreeView(JFrame aParentFrame) {
        super(aParentFrame);
        createButtons();
        layoutButtons();
        registerListeners();
    }

    /**
     * Creating the trees here means they exist as soon as the buttons do; layoutButtons and
     * registerListeners, which the constructor calls next, both use them.
     */
    protected void createButtons() {
        super.createButtons();
        createTrees();
    }

    /**
     * Lays out the data tree and the result tree, each below its toggle button.
     */
    private void layoutButtons() {
        this.setLayout(new GridBagLayout());
        GridBagConstraints constraints;
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.add(dataTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        // Both tree rows have weight 1 and share extra height equally, while the button rows keep
        // their preferred height.
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        this.add(dataTree, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.add(resultTreeButton, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        this.add(resultTree, constraints);
    }

    // Observer behaviour

    public void connectToAPI(ApplicationAPI aAPI) {
        // The cast throws ClassCastException for any other API type. Both trees are built before
        // registration because the build methods create the adaptors registered below.
        commonPartAPI = (UKCommonPartAPI)aAPI;
        buildDataTree();
        buildResultTree();
        aAPI.registerDataObserver(facadesAdaptor);
        aAPI.registerDataObserver(generalAdaptor);
    }

    public void disconnectToAPI() {
        facadesAdaptor.disconnect();
        generalAdaptor.disconnect();
    }

    // Tree creation

    private void createTrees() {
        createDataTree();
        createResultTree();
    }

    /**
     * The tree is rebuilt on every connect. Old children are removed and the model reloaded before
     * the new node is added, then reloaded again so the tree shows it. The adaptor is recreated
     * each time and bound to the new node.
     */
    private void buildDataTree() {
        dataRoot.removeAllChildren();
        dataTreeModel.reload();
        facadesNode = new CommonPartNode(commonPartAPI);
        facadesNode.setModel(dataTreeModel);
        facadesNode.setTree(dataTree);
        dataRoot.add(facadesNode);
        dataTreeModel.reload();
        // add the aspect listener
        facadesAdaptor = new NodeAspectAdaptor(dataTreeModel, facadesNode, "facades", "setName");
    }

    /**
     * Builds a label node under the hidden root, with the general results node as its child. The
     * adaptor is bound to that label node, not to the general node.
     */
    private void buildResultTree() {
        resultRoot.removeAllChildren();
        resultTreeModel.reload();
        resultRootNode = new FacadeDefaultNode();
        resultRootNode.setModel(resultTreeModel);
        resultRootNode.setTree(resultTree);
        resultRoot.add(resultRootNode);
        generalNode = new ResultsCPNode(resourceBundle.getString(GENERAL_RES), commonPartAPI);
        generalNode.setModel(resultTreeModel);
        generalNode.setTree(resultTree);
        resultRootNode.add(generalNode);
        generalAdaptor = new NodeAspectAdaptor(resultTreeModel, resultRootNode, "", "setName");
        resultTreeModel.reload();
    }

    /**
     * Only the data and result trees get selection listeners, and only their buttons report
     * clicks, matching the two trees that are created.
     */
    private void registerListeners() {
        dataTreeListener = new ApplicationTreeSelectionListener(dataTree, this);
        resultTreeListener = new ApplicationTreeSelectionListener(resultTree, this);
        dataTreeButton.addActionListener(this);
        resultTreeButton.addActionListener(this);
    }
}
