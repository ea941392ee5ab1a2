/*
 * Builds a panel of three stacked trees (data, ventilation and results), each under its own
 * button, and fills them from a KV volume API. The constructor creates the components, lays them
 * out and wires the listeners. connectToAPI then rebuilds each tree under its root, builds aspect
 * adaptors that tie each tree model to its top node, and registers those adaptors as data
 * observers so that domain changes update the trees. disconnectToAPI detaches the adaptors again.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.kv.GeneralKV_RNode;
import com.talmerex.epb.nodemodels.kv.KVVolume_DNode;
import com.talmerex.epb.nodemodels.kv.KVVolume_RNode;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.nodemodels.ventilation.kv.KVVolume_VNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

/** Tree view for the KV Objects */
public class KVVolumeTreeView extends TreeView implements ActionListener,
														  FocusListener {
	/**
	 * Resource key for the label of the general results node.
	 */
	private static final String GENERAL_RES = "node.general";
	private KVVolume_DNode kvVolume_DNode;
	private KVVolume_VNode kvVolume_VNode;
	private ResultTreeNode kvVolume_RNode,general_RNode;
	
	private NodeAspectAdaptor kvVolumeNodeAA,kvVolumeResultsAA,
								generalResultNodeAA_EPU,kvVolumeVentilationNodeAA;
	
	private Vector trees = new Vector();
	
	
	/**
	 * The order matters: the components must exist before the layout places them and before
	 * listeners attach to them.
	 */
	public KVVolumeTreeView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectActionListeners();
	}
	
	/**
	 * The superclass parts are created first, then each tree whose root and model the load methods
	 * fill later.
	 */
	protected void makeChildComponents() {
		super.makeChildComponents();
		createDataTree();
		createNRVentilationTree();
		createResultTree();
	}

	/** Place the trees where we want them. */
	private void setLayoutManagerAndConstraints() {

		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		// Rows 0 to 5 alternate button and tree. Buttons fill only horizontally and carry no
		// weight, while each tree has weight 1 both ways, so extra space is shared evenly among
		// the three trees.
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(dataTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		add(dataTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(ventilationTreeButton,constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		add(ventilationTree,constraints);
		
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		add(resultTree, constraints);

	}

	/**
	 * Connects the aspect adaptors so that the tree structure is updated when
	 * the domain model is modified.
	 */
	private void connectAspectAdaptors() {

		// Each adaptor wraps the top node that a load method just set in its field, so this must
		// run after loading, or the adaptor gets null.
		kvVolumeNodeAA = new NodeAspectAdaptor(dataTreeModel, kvVolume_DNode,
				"facades", "setName");
		// aspect adaptor for the ventilation tree
		kvVolumeVentilationNodeAA = new NodeAspectAdaptor(ventilationTreeModel, kvVolume_VNode,
				"spaces", "setName");
		
		kvVolumeResultsAA = new NodeAspectAdaptor(resultTreeModel,
									kvVolume_RNode,"","setName");

	}

	/**
	 * apAPI must be a KVVolumeAPI, or the casts throw ClassCastException. The trees load before
	 * the adaptors are built because the adaptors wrap the newly created nodes.
	 */
	public void connectToAPI(ApplicationAPI apAPI) {
		/** load trees */
		loadDataTree((KVVolumeAPI) apAPI);
		loadNRVentilationTree((KVVolumeAPI) apAPI);
		loadResultTree((KVVolumeAPI) apAPI);

		/** connect aspect adaptors */
		connectAspectAdaptors();

		// Registering with the API is what routes data changes to the adaptors that update each
		// tree.
		apAPI.registerDataObserver(kvVolumeNodeAA);
		apAPI.registerDataObserver(kvVolumeVentilationNodeAA);	
		
		apAPI.registerDataObserver(kvVolumeResultsAA);
		
	}

	/**
	 * Valid only after connectToAPI, because the adaptor fields stay null until then.
	 */
	public void disconnectToAPI() {
		kvVolumeNodeAA.disconnect();
		kvVolumeVentilationNodeAA.disconnect();
		kvVolumeResultsAA.disconnect();
	}

	/** Load the tree that shows the model data. */
	private void loadDataTree(KVVolumeAPI apAPI) {
		/* Clear out the existing model. */
		dataRoot.removeAllChildren();
		// Reloading the emptied root makes the view drop the old nodes before the new subtree is
		// added.
		dataTreeModel.reload();

		/* Put in new model now. */
		kvVolume_DNode = new KVVolume_DNode(apAPI);
		kvVolume_DNode.setEnclosingTreeModel(dataTreeModel);
		kvVolume_DNode.setEnclosingTreeView(dataTree);
		dataRoot.add(kvVolume_DNode);

		// A second reload makes the newly added node visible.
		dataTreeModel.reload();
	}

	/** Load the tree that shows the model Ventilationdata. */
	private void loadNRVentilationTree(KVVolumeAPI apAPI) {
		/* Clear out the existing model. */
		ventilationRoot.removeAllChildren();
		ventilationTreeModel.reload();

		/* Put in new model now. */
		kvVolume_VNode = new KVVolume_VNode(apAPI);
		kvVolume_VNode.setEnclosingTreeModel(ventilationTreeModel);
		kvVolume_VNode.setEnclosingTreeView(ventilationTree);
		ventilationRoot.add(kvVolume_VNode);

		ventilationTreeModel.reload();
	}
	/** Load the tree that shows the 'RESULTS' data. */
	private void loadResultTree(KVVolumeAPI apAPI) {
		resultRoot.removeAllChildren();
		resultTreeModel.reload();

		/* Put in new model now. */
		kvVolume_RNode = new KVVolume_RNode();
		kvVolume_RNode.setEnclosingTreeModel(resultTreeModel);
		kvVolume_RNode.setEnclosingTreeView(resultTree);
		resultRoot.add(kvVolume_RNode);
		
		/* General node. */
		general_RNode = new GeneralKV_RNode(res.getString(GENERAL_RES),apAPI);
		general_RNode.setEnclosingTreeModel(resultTreeModel);
		general_RNode.setEnclosingTreeView(resultTree);
		kvVolume_RNode.add(general_RNode);
		
		
		
		
		resultTreeModel.reload();
	}

	private void connectActionListeners() {
		// Each tree gets its own TreeListener, while this view handles the actions of all three
		// buttons.
		dataTreeListener = new TreeListener(dataTree, this);
		resultTreeListener = new TreeListener(resultTree,this);
		ventilationTreeListener = new TreeListener(ventilationTree,this);
		dataTreeButton.addActionListener(this);
		resultTreeButton.addActionListener(this);
		ventilationTreeButton.addActionListener(this);
	}
}
