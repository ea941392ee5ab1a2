package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.nodemodels.umax.GeneralU_RNode;
import com.talmerex.epb.nodemodels.umax.UVolume_DNode;
import com.talmerex.epb.nodemodels.umax.UVolume_RNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * UVolumeTreeView is a specific TreeView to the relevant parts of the
 * UVolumeAPI.
 * <p>
 * It can get changes in the data model via uVolumeNodeAA and uVolumeResultsAA.
 * <p>
 * It can process actions from the user done via dataTree and
 * resultTree. These actions are established in TreeListeners.
 */
public class UVolumeTreeView extends TreeView implements ActionListener {

	/**
	 * Resource key for the general result node's label, looked up through res on every result tree
	 * load.
	 */
	private static final String GENERAL_RES = "node.general";

	/**
	 * A reference the root of data tree model as UVolume_DNode.
	 */
	private UVolume_DNode uVolume_DNode;

	/**
	 * A reference the root of result tree model as UVolume_RNode.
	 */
	private ResultTreeNode uVolume_RNode;

	/**
	 * A reference the root of general result as GeneralU_RNode
	 */
	private ResultTreeNode general_RNode;

	/**
	 * Data tree AspectAdaptor to react on change in the data model.
	 */
	private NodeAspectAdaptor uVolumeNodeAA;

	/**
	 * Result tree AspectAdaptor to react on change in the data model.
	 */
	private NodeAspectAdaptor uVolumeResultsAA;

	/**
	 * Set by connectToAPI and read by both load methods, so it must be assigned before they run.
	 */
	private UVolumeAPI api;

	/**
	 * Constructs UVolumeTreeView.
	 * <p>
	 * Calls makeChildComponents, setLayoutManagerAndConstraints
	 * and connectActionListeners.
	 * 
	 * @param parent
	 *            JFrame
	 */
	public UVolumeTreeView (JFrame parent)
	{
		super (parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectActionListeners();
	}

	/**
	 * Creates all children components. Calls createDataTree and
	 * createResultTree (in createTrees).
	 */
	protected void makeChildComponents ()
	{
		super.makeChildComponents();
		createTrees();
	}

	/**
	 * Sets this panel's layout manager to GridBagLayout and then places
	 * children components.
	 */
	private void setLayoutManagerAndConstraints ()
	{
		// Each of the two trees has weight 1.0, so 200 extra pixels of height give each tree 100.
		// Buttons only stretch sideways.
		GridBagLayout layout = new GridBagLayout();
		setLayout (layout);
		GridBagConstraints constraints = null;

		// dataTreeButton
		constraints = ConstraintsFactory.createNewConstraints (0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add (dataTreeButton, constraints);

		// dataTree
		constraints = ConstraintsFactory.createNewConstraints (0, 1, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add (dataTree, constraints);

		// resultTreeButton
		constraints = ConstraintsFactory.createNewConstraints (0, 2, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add (resultTreeButton, constraints);

		// resultTree
		constraints = ConstraintsFactory.createNewConstraints (0, 3, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add (resultTree, constraints);
	}

	/**
	 * Loads data and result trees with data from a UVolumeAPI instance. Weaves
	 * aspect adaptors into a UVolumeAPI instance.
	 */
	public void connectToAPI (ApplicationAPI api)
	{
		// The cast comes first because loadDataTree and loadResultTree read this field. A
		// non-UVolumeAPI argument throws ClassCastException before any tree is cleared.
		this.api = (UVolumeAPI) api;
		loadDataTree();
		loadResultTree();
		// The adaptors are created inside the load methods, so registration must come after both
		// loads.
		api.registerDataObserver (uVolumeNodeAA);
		api.registerDataObserver (uVolumeResultsAA);
	}

	/**
	 * Disconnects all aspect adaptors from a reference to a UVolumeAPI
	 * instance.
	 */
	public void disconnectToAPI ()
	{
		// Valid only after connectToAPI, whose load methods create these adaptors.
		uVolumeNodeAA.disconnect();
		uVolumeResultsAA.disconnect();
	}

	/**
	 * Calls createDataTree and createResultTree.
	 */
	private void createTrees ()
	{
		createDataTree();
		createResultTree();
	}

	/**
	 * Creates a data root node and marks it with the enclosing tree model
	 * and view. The new node is added to the data tree. Makes a
	 * NodeAspectAdaptor for the data tree.
	 */
	private void loadDataTree ()
	{
		dataRoot.removeAllChildren();
		dataTreeModel.reload();
		uVolume_DNode = new UVolume_DNode (api);
		uVolume_DNode.setEnclosingTreeModel (dataTreeModel);
		uVolume_DNode.setEnclosingTreeView (dataTree);
		dataRoot.add (uVolume_DNode);
		dataTreeModel.reload();
		// Recreated on each load so the adaptor tracks the new root node rather than the discarded
		// one.
		uVolumeNodeAA = new NodeAspectAdaptor (dataTreeModel, uVolume_DNode, "facades", "setName");
	}

	/**
	 * Creates a result root node and marks it with the enclosing tree model
	 * and view. Creates a general result subElement using a reference to the
	 * UVolumeAPI instance. Makes a NodeAspectAdaptor for the result tree.
	 * Reloads the model.
	 */
	private void loadResultTree ()
	{
		resultRoot.removeAllChildren();
		resultTreeModel.reload();
		uVolume_RNode = new UVolume_RNode();
		uVolume_RNode.setEnclosingTreeModel (resultTreeModel);
		uVolume_RNode.setEnclosingTreeView (resultTree);
		resultRoot.add (uVolume_RNode);
		// The general node goes under the result root before the closing reload, so that one
		// reload shows both nodes.
		general_RNode = new GeneralU_RNode (res.getString (GENERAL_RES), api);
		general_RNode.setEnclosingTreeModel (resultTreeModel);
		general_RNode.setEnclosingTreeView (resultTree);
		uVolume_RNode.add (general_RNode);
		uVolumeResultsAA = new NodeAspectAdaptor (resultTreeModel, uVolume_RNode, "", "setName");
		resultTreeModel.reload();
	}

	/**
	 * Installs action listeners on trees and buttons.
	 */
	private void connectActionListeners ()
	{
		dataTreeListener = new TreeListener (dataTree, this);
		resultTreeListener = new TreeListener (resultTree, this);
		dataTreeButton.addActionListener (this);
		resultTreeButton.addActionListener (this);
	}
}
