/*
 * Shows one data tree that holds a single AORNode built from an AORAPI. The constructor prepares
 * the tree, lays it out and attaches a selection listener. connectToAPI rebuilds the node and
 * wraps it in a NodeAspectAdaptor registered with the API. disconnectToAPI disconnects that
 * adaptor, so it needs an earlier connectToAPI.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.construction.AORNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;

/**
 * AOR tree view
 */
@SuppressWarnings("serial")
public class AORTreeView extends TreeView {
    // ======================== Private fields ==============================
    /** Facade node */
    private AORNode facadeNode;

    /** View adaptor */
    private NodeAspectAdaptor facadesAdaptor;

    /** API */
    private AORAPI aorApi;

    // ========================== Constructor ===============================
    /**
     * Constructor
     *
     * @param parent parent
     */
    public AORTreeView(final JFrame parent) {
        // createButtons runs the tree-creation step before layoutComponents adds dataTree; the
        // selection listener is attached last, over that same tree.
        super(parent);

        // Create buttons
        createButtons();

        // Layout components in the frame
        layoutComponents();

        dataTreeListener = new ApplicationTreeSelectionListener(dataTree,
                this);
    }

    // ======================= Protected methods ============================
    /**
     * Create buttons
     */
    protected void createButtons() {
        // Create tree
        buildTree();
    }

    // ========================== Private methods ===========================
    /**
     * Layout components in the frame
     */
    private void layoutComponents() {
        setLayout(new GridBagLayout());

        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0,
                1);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The tree grows with the panel in both directions, because the fill in effect when add
        // runs is BOTH and both weights are 1.0.
        gbc.fill = GridBagConstraints.BOTH;
        add(dataTree, gbc);

    }

    /*
     * (non-Javadoc)
     * @see
     * com.talmerex.epb.views.editors.TreeView#connectToAPI(com.talmerex.epb.apis
     * .application.ApplicationAPI)
     */
    @Override
    public void connectToAPI(final ApplicationAPI api) {
        // The cast throws ClassCastException for any API that is not an AORAPI. bindFacades must
        // run before registration because it creates facadesAdaptor.
        aorApi = (AORAPI) api;
        bindFacades();
        api.registerDataObserver(facadesAdaptor);
    }

    /*
     * (non-Javadoc)
     * @see com.talmerex.epb.views.editors.TreeView#disconnectToAPI()
     */
    @Override
    public void disconnectToAPI() {
        // Acts on the adaptor from the latest connectToAPI; before any connect the field is null
        // and this throws NullPointerException.
        facadesAdaptor.disconnect();
    }

    /**
     * Build tree
     */
    private void buildTree() {
        createDataTree();
    }

    /**
     * Bind facades.
     */
    private void bindFacades() {
        // Clearing and reloading first drops the node of a previous API, so repeated connects
        // leave one AORNode under the root.
        dataRoot.removeAllChildren();
        dataTreeModel.reload();
        // Create facade node
        facadeNode = new AORNode(aorApi);
        facadeNode.setModel(dataTreeModel);
        facadeNode.setTree(dataTree);
        dataRoot.add(facadeNode);
        dataTreeModel.reload();

        // The adaptor is created after the new node, so each connect binds it to the current node
        // and the "facades" aspect.
        facadesAdaptor = new NodeAspectAdaptor(dataTreeModel,
                facadeNode, "facades", "setName");
    }
}
