package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.nodemodels.uv.GeneralUV_RNode;
import com.talmerex.epb.nodemodels.uv.UVVolume_DNode;
import com.talmerex.epb.nodemodels.uv.UVVolume_RNode;
import com.talmerex.epb.nodemodels.ventilation.uv.UVVolume_VNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * UVVolumeTreeView is a specific TreeView
 * to the relevant parts of the UVVolumeAPI.
 * <p>
 * It can get changes in the data model via uvVolumeNodeAA,
 * uvVolumeVentilationNodeAA and uvVolumeResultsAA instances.
 * <p>
 * It can process actions from the user done via dataTree, resultTree and ventilationTree.
 * These actions are established in TreeListeners.
 */
public class UVVolumeTreeView extends TreeView implements ActionListener, FocusListener {

	/**
	 * Resource key for the general result node's label, looked up through res each time the result
	 * tree is loaded.
	 */
	private static final String GENERAL_RES = "node.general";

	/**
	 * A reference the root of data tree model as UVVolume_DNode.
	 */
	private UVVolume_DNode uvVolume_DNode;

	/**
	 * A reference the root of ventilation tree model as UVVolume_VNode.
	 */
	private UVVolume_VNode uvVolume_VNode;

	/**
	 * A reference the root of result tree model as UVVolume_RNode
	 */
	private ResultTreeNode uvVolume_RNode;

	/**
	 * A reference the root of general result as GeneralUV_RNode
	 */
	private ResultTreeNode general_RNode;

	/**
	 * Data tree AspectAdaptor to react on change in the data model.
	 */
	private NodeAspectAdaptor uvVolumeNodeAA;

	/**
	 * Result tree AspectAdaptor to react on change in the data model.
	 */
	private NodeAspectAdaptor uvVolumeResultsAA;

	/**
	 * Ventilation tree AspectAdaptor to react on change in the data model.
	 */
	private NodeAspectAdaptor uvVolumeVentilationNodeAA;

	private Vector trees = new Vector();


	/**
	 * Constructs UVVolumeTreeView.
	 * <p>
	 * Calls makeChildComponents, setLayoutManagerAndConstraints
	 * and connectActionListeners.
	 * @param parent JFrame
	 */
	public UVVolumeTreeView (JFrame parent)
	{
		super (parent);
		// Order matters: the trees and buttons must exist before they are laid out, and before
		// connectActionListeners attaches listeners to them.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectActionListeners();
	}

	/**
	 * Creates all children components.
	 * Calls createDataTree, createNRVentilationTree and createResultTree.
	 */
	protected void makeChildComponents ()
	{
		super.makeChildComponents();
		createDataTree();
		createNRVentilationTree();
		createResultTree();
	}

	/**
	 * Sets this panel's layout manager to GridBagLayout and then
	 * places children components.
	 */
	private void setLayoutManagerAndConstraints ()
	{
		// Buttons get no weight and stretch only sideways. Each of the three trees has weight 1.0,
		// so extra space is split evenly among them: 300 extra pixels of height give each tree
		// 100.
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

		// ventilationTreeButton
		constraints = ConstraintsFactory.createNewConstraints (0, 2, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add (ventilationTreeButton, constraints);

		// ventilationTree
		constraints = ConstraintsFactory.createNewConstraints (0, 3, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add (ventilationTree, constraints);

		// resultTreeButton
		constraints = ConstraintsFactory.createNewConstraints (0, 4, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add (resultTreeButton, constraints);

		// resultTree
		constraints = ConstraintsFactory.createNewConstraints (0, 5, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add (resultTree, constraints);
	}

	/**
	 * Makes aspect adaptors for Data, Ventilation and Result trees.
	 */
	private void connectAspectAdaptors ()
	{
		// Each adaptor watches one root node, so this must run after the load methods have created
		// uvVolume_DNode, uvVolume_VNode and uvVolume_RNode. Called before the first load, it
		// would bind to null nodes.
		uvVolumeNodeAA = new NodeAspectAdaptor (dataTreeModel, uvVolume_DNode, "facades", "setName");
		uvVolumeVentilationNodeAA = new NodeAspectAdaptor (ventilationTreeModel, uvVolume_VNode, "spaces", "setName");
		uvVolumeResultsAA = new NodeAspectAdaptor (resultTreeModel, uvVolume_RNode, "", "setName");
	}

	/**
	 * Loads data, ventilation and result trees with data from a UVVolumeAPI instance.
	 * Weaves aspect adaptors into a UVVolumeAPI instance.
	 * @param api UV Volume API
	 */
	public void connectToAPI (ApplicationAPI api)
	{
		// The api must be a UVVolumeAPI. Any other ApplicationAPI throws ClassCastException here,
		// before any tree is cleared.
		loadDataTree ((UVVolumeAPI)api);
		loadNRVentilationTree ((UVVolumeAPI)api);
		loadResultTree ((UVVolumeAPI)api);
		// Adaptors are rebuilt on every call, after the trees are loaded and before they are
		// registered, so the observers always refer to the current root nodes.
		connectAspectAdaptors();
		api.registerDataObserver (uvVolumeNodeAA);
		api.registerDataObserver (uvVolumeVentilationNodeAA);
		api.registerDataObserver (uvVolumeResultsAA);
	}

	/**
	 * Disconnects all aspect adaptors
	 * from a reference to a UVVolumeAPI instance.
	 */
	public void disconnectToAPI ()
	{
		// Valid only after connectToAPI, which creates the adaptors; before that these fields are
		// null.
		uvVolumeNodeAA.disconnect();
		uvVolumeVentilationNodeAA.disconnect();
		uvVolumeResultsAA.disconnect();
	}

	/**
	 * Creates a data root node and marks it with the enclosing tree
	 * model and view. The new node is added to the data tree.
	 */
	private void loadDataTree (UVVolumeAPI api)
	{
		// Old children are dropped and the model reloaded so the view forgets the previous nodes
		// before the new root is attached. The final reload then shows the new node.
		dataRoot.removeAllChildren();
		dataTreeModel.reload();
		uvVolume_DNode = new UVVolume_DNode (api);
		uvVolume_DNode.setEnclosingTreeModel (dataTreeModel);
		uvVolume_DNode.setEnclosingTreeView (dataTree);
		dataRoot.add (uvVolume_DNode);
		dataTreeModel.reload();
	}

	/**
	 * Creates a ventilation root node and marks it with the enclosing tree
	 * model and view. The new node is added to the ventilation tree.
	 */
	private void loadNRVentilationTree (UVVolumeAPI api)
	{
		ventilationRoot.removeAllChildren();
		ventilationTreeModel.reload();
		uvVolume_VNode = new UVVolume_VNode (api);
		uvVolume_VNode.setEnclosingTreeModel (ventilationTreeModel);
		uvVolume_VNode.setEnclosingTreeView (ventilationTree);
		ventilationRoot.add (uvVolume_VNode);
		ventilationTreeModel.reload();
	}

	/**
	 * Creates a result root node and marks it with the enclosing tree
	 * model and view. Creates a general result subElement using a reference
	 * to a UVVolumeAPI instance.
	 */
	private void loadResultTree (UVVolumeAPI api)
	{
		resultRoot.removeAllChildren();
		resultTreeModel.reload();
		uvVolume_RNode = new UVVolume_RNode();
		uvVolume_RNode.setEnclosingTreeModel (resultTreeModel);
		uvVolume_RNode.setEnclosingTreeView (resultTree);
		resultRoot.add (uvVolume_RNode);
		// The general result node is nested under the result root, and both are attached before
		// the single reload, so one reload shows the whole result branch.
		general_RNode = new GeneralUV_RNode (res.getString (GENERAL_RES), api);
		general_RNode.setEnclosingTreeModel (resultTreeModel);
		general_RNode.setEnclosingTreeView (resultTree);
		uvVolume_RNode.add (general_RNode);
		resultTreeModel.reload();
	}

	/**
	 * Installs action listeners on trees and buttons.
	 */
	private void connectActionListeners ()
	{
		// All three tree listeners and all three buttons report to this view.
		dataTreeListener = new TreeListener (dataTree, this);
		resultTreeListener = new TreeListener (resultTree, this);
		ventilationTreeListener = new TreeListener(ventilationTree, this);
		dataTreeButton.addActionListener (this);
		resultTreeButton.addActionListener (this);
		ventilationTreeButton.addActionListener (this);
	}
}
