/*
 * Panel with a header button above a tree whose hidden root holds one collective circulation lines
 * node. The constructor builds the button, root, model and tree, places them in two grid rows and
 * attaches a TreeListener to the tree. connectToAPI stores the API in the inherited field,
 * rebuilds the tree with a new CollectiveCircLines_INode, creates a NodeAspectAdaptor for that
 * node and registers it with the API as data observer. disconnectToAPI disconnects the adaptor
 * only once an API has been set. setDefaultSelection and synchronizeWith drive the selection from
 * outside.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.CoveringInstallationsAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.RootTreeNode;
import com.talmerex.epb.nodemodels.installation.CollectiveCircLines_INode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeModel;

public class CoveringInstallationsTreeView extends TreeView
{
    // resource bundle
    private final static String COVERING_INSTALLATIONS_TREE = "button.coveringinstallationstree";
    private final static String COLLECTIVE_CIRCLINES = "node.coveringinstallationstree.collectivecirclines";
    // gui components
    private JButton coveringInstallationsTreeButton;
    private JTree coveringInstallationsTree;
    private DefaultTreeModel coveringInstallationsTreeModel;
    // listener for tree navigation
    private TreeListener coveringInstallationsTreeListener;
    // variables
    private RootTreeNode coveringInstallationsRoot; // root node
    private CollectiveCircLines_INode collectiveCircLines_INode;
    private NodeAspectAdaptor collectiveCircLinesNodeAA;
    
    // constructor
    public CoveringInstallationsTreeView(JFrame parent)
    {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        coveringInstallationsTreeListener = new TreeListener(coveringInstallationsTree, this);
    }
    
    protected void makeChildComponents()
    {
        // tree navigation button
        coveringInstallationsTreeButton = new JButton(res.getString(COVERING_INSTALLATIONS_TREE));
        // The button text comes from the inherited res bundle.
        coveringInstallationsTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
        // tree view
        coveringInstallationsRoot = new RootTreeNode();
        // The root carries no user object and is hidden, so its children appear as top-level rows.
        coveringInstallationsRoot.setUserObject(null);
        coveringInstallationsTreeModel = new DefaultTreeModel(coveringInstallationsRoot);
        // The root is told its model, as the child node is later in
        // loadCollectiveInstallationsTree.
        coveringInstallationsRoot.setEnclosingTreeModel(coveringInstallationsTreeModel);
        coveringInstallationsTree = new JTree(coveringInstallationsTreeModel);
        coveringInstallationsTree.expandRow(0);
        coveringInstallationsTree.setRootVisible(false);
    }
    
    // private methods
    private void setLayoutManagerAndConstraints()
    {
        // create layout manager
        GridBagLayout gbl = new GridBagLayout();
        this.setLayout(gbl);
        // add components to container
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // tree navigation button
        gbc.fill = GridBagConstraints.HORIZONTAL;
        this.add(coveringInstallationsTreeButton, gbc);
        // tree
        gbc = ConstraintsFactory.createNewConstraints(0, 1, 1);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        this.add(coveringInstallationsTree, gbc);
    }
    
    // nodeaspectadaptors for database updates
    private void connectAspectAdaptors()
    {
        // Must run after loadCollectiveInstallationsTree, because it wraps the node created there.
        collectiveCircLinesNodeAA = new NodeAspectAdaptor(coveringInstallationsTreeModel,
                collectiveCircLines_INode,
                "collectivecirclines",
                "setName");
    }
    
    public void connectToAPI(ApplicationAPI api)
    {
        // Set first so that disconnectToAPI can tell whether a connection was made.
        this.api = api;
        // retrieve and add data from API
        loadCollectiveInstallationsTree((CoveringInstallationsAPI)api);
        connectAspectAdaptors();
        api.registerDataObserver(collectiveCircLinesNodeAA);
    }
    
    public void disconnectToAPI()
    {
        // Skipped when connectToAPI never ran, because the adaptor does not exist then.
        if(api != null)
        {
            collectiveCircLinesNodeAA.disconnect();
        }
    }
    
    private void loadCollectiveInstallationsTree(CoveringInstallationsAPI api)
    {
        // cleanup root node and model
        coveringInstallationsRoot.removeAllChildren();
        // Refreshes the view after the clear so that no stale node is displayed during the
        // rebuild.
        coveringInstallationsTreeModel.reload();
        // create tree node
        collectiveCircLines_INode = new CollectiveCircLines_INode(res.getString(COLLECTIVE_CIRCLINES), api);
        // Gives the node the view's inherited parent reference.
        collectiveCircLines_INode.setParent(parent);
        // connect node to tree model
        collectiveCircLines_INode.setEnclosingTreeModel(coveringInstallationsTreeModel);
        collectiveCircLines_INode.setEnclosingTreeView(coveringInstallationsTree);
        // add node to root node
        coveringInstallationsRoot.add(collectiveCircLines_INode);
        // send model update signal
        coveringInstallationsTreeModel.reload();
    }
		
    @Override
    public void setDefaultSelection()
    {
        // With the root hidden, row 0 is the collective circulation lines node.
        coveringInstallationsTree.setSelectionRow(0);
        // force tree listener update
        coveringInstallationsTreeListener.valueChanged(null);
    }
		
    public void synchronizeWith(TreeView treeView)
    {
        // Throws ClassCastException unless the other view is also a CoveringInstallationsTreeView.
        // Passes the other view's tree, this tree and the other view's selectedPath to the
        // inherited synchronize.
        CoveringInstallationsTreeView civ = (CoveringInstallationsTreeView)treeView;
        synchronize(civ.coveringInstallationsTree, this.coveringInstallationsTree, treeView.selectedPath);
    }
}
