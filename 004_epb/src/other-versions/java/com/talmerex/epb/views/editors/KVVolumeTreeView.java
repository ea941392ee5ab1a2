/*
 * Builds a three-tree panel for a KVVolumeAPI, each tree under a toggle button: a data tree with
 * the volume node, a ventilation tree with the flow node and a results tree. The constructor
 * creates and lays out the empty trees and registers listeners. connectToAPI rebuilds all three
 * trees, then creates three adaptors for the new nodes and registers them with the API.
 * disconnectToAPI detaches them again.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.tree.kv.EmptyNode;
import com.talmerex.epb.kv.KVVolumeNode;
import com.talmerex.epb.kv.ResultsKVNode;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.ventilation.kv.KvFlowNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

public class KVVolumeTreeView extends TreeView
		implements
		ActionListener,
		FocusListener {

	/**
	 * resource KEYs:
	 */
	private static final String GENERAL_RES = "node.general";

	private KVVolumeNode volumeNode;
	private KvFlowNode spacesNode;
	private AbstractLabelNode rootNode;
	private AbstractLabelNode generalNode;

	private NodeAspectAdaptor volumeAdaptor;
	private NodeAspectAdaptor generalAdaptor;
	private NodeAspectAdaptor unusedAdaptor;
	private NodeAspectAdaptor spacesAdaptor;

	private Vector observers = new Vector();

	public KVVolumeTreeView(JFrame parent) {
		super(parent);

		createButtons();
		layoutComponents();
		registerListeners();
	}

	/**
	 * Creates only three of TreeView's trees; this class neither creates nor places an
	 * installation tree.
	 */
	@Override
	protected void createButtons() {
		super.createButtons();
		createDataTree();
		createVentilationTree();
		createResultTree();
	}

	/**
	 * Six rows, each button directly above its tree, in data, ventilation and results order; the
	 * trees take the spare space.
	 */
	private void layoutComponents() {

		GridBagConstraints constraints;
		setLayout(new GridBagLayout());

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(dataTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add(dataTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(ventilationTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add(ventilationTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add(resultTree, constraints);
	}

	/**
	 * Must run after the three build methods, because each adaptor captures the node built there;
	 * created earlier, it would hold null or a node from the previous connection. The data adaptor
	 * follows facades, the spaces adaptor follows spaces, and the results adaptor gets an empty
	 * aspect name.
	 */
	private void createAdaptors() {
		
		this.volumeAdaptor = new NodeAspectAdaptor(
				dataTreeModel, volumeNode, "facades", "setName");
		
		this.spacesAdaptor = new NodeAspectAdaptor(
				ventilationTreeModel, spacesNode, "spaces", "setName");
		
		this.generalAdaptor = new NodeAspectAdaptor(
				resultTreeModel, rootNode, "", "setName");
	}

	/**
	 * dataAPI must be a KVVolumeAPI, or the first cast throws a ClassCastException; reconnecting
	 * without disconnectToAPI leaves the previous adaptors registered.
	 */
	public void connectToAPI(ApplicationAPI dataAPI) {
		
		buildVolumeTree((KVVolumeAPI) dataAPI);
		buildSpacesTree((KVVolumeAPI) dataAPI);
		buildGeneralTree((KVVolumeAPI) dataAPI);
		
		createAdaptors();

		// Link the adaptors:
		dataAPI.registerDataObserver(volumeAdaptor);
		dataAPI.registerDataObserver(spacesAdaptor);
		dataAPI.registerDataObserver(generalAdaptor);

	}

	/**
	 * Valid only after connectToAPI, because the adaptors stay null until createAdaptors runs.
	 */
	public void disconnectToAPI() {
		volumeAdaptor.disconnect();
		spacesAdaptor.disconnect();
		generalAdaptor.disconnect();
	}

	/**
	 * Create the data tree.
	 */
	private void buildVolumeTree(KVVolumeAPI dataAPI) {
		// Clearing and reloading first drops the previous connection's node before the new one is
		// added; the second reload shows it.
		dataRoot.removeAllChildren();

		dataTreeModel.reload();

		// construct new volume node:
		volumeNode = new KVVolumeNode(dataAPI);
		volumeNode
				.setModel(dataTreeModel);
		volumeNode
				.setTree(dataTree);

		dataRoot.add(volumeNode);
		dataTreeModel.reload();

	}

	
	/**
	 * Build the spaces tree.
	 */
	private void buildSpacesTree(KVVolumeAPI dataAPI) {
		ventilationRoot.removeAllChildren();

		ventilationTreeModel.reload();
		
		spacesNode = new KvFlowNode(dataAPI);
		spacesNode
				.setModel(ventilationTreeModel);
		spacesNode
				.setTree(ventilationTree);
		ventilationRoot.add(spacesNode);
		ventilationTreeModel.reload();
	}

	/**
	 * Build the result tree.
	 */
	private void buildGeneralTree(KVVolumeAPI dataAPI) {
		resultRoot.removeAllChildren();

		resultTreeModel.reload();

		// The result tree holds one EmptyNode with a single ResultsKVNode child labelled from
		// GENERAL_RES.
		rootNode = new EmptyNode();
		rootNode.setModel(resultTreeModel);
		rootNode.setTree(resultTree);
		resultRoot.add(rootNode);

		generalNode = new ResultsKVNode(
				resourceBundle.getString(GENERAL_RES), dataAPI);
		generalNode.setModel(resultTreeModel);
		generalNode.setTree(resultTree);
		rootNode.add(generalNode);

		resultTreeModel.reload();
	}

	/**
	 * There is no installation tree listener or button here, matching the three trees this class
	 * creates.
	 */
	private void registerListeners() {

		dataTreeListener = new ApplicationTreeSelectionListener(
				dataTree, this);
		resultTreeListener = new ApplicationTreeSelectionListener(
				resultTree, this);

		ventilationTreeListener = new ApplicationTreeSelectionListener(
				ventilationTree, this);

		dataTreeButton.addActionListener(this);
		resultTreeButton.addActionListener(this);
		ventilationTreeButton.addActionListener(this);
	}

}
