/*
 * Builds an editor panel with two trees, data and result, each under its own button, and fills
 * them from a UVolumeAPI. connectToAPI stores the cast API in a field, and the two build methods
 * read that field. Each build method clears its tree, adds new nodes and creates that tree's
 * NodeAspectAdaptor around the new top node. connectToAPI then registers both adaptors, and
 * disconnectToAPI detaches them, so it is only usable after a connect.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.umax.FacadeDefaultNode;
import com.talmerex.epb.tree.umax.FacadesNode;
import com.talmerex.epb.tree.umax.ResultsGenUNode;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class UVolumeTreeView extends TreeView implements ActionListener {

	private FacadesNode facadeNode;
	private AbstractLabelNode volumeNode;
	private AbstractLabelNode generalNode;
	/**
	 * Set by connectToAPI and read by both build methods, which take no parameter; it must be
	 * assigned before they run.
	 */
	private UVolumeAPI api;
	
	private static final String GENERAL_RES = "node.general";
	private NodeAspectAdaptor facadeAdaptor;
	private NodeAspectAdaptor volumeAdaptor;
	
	/**
	 * Standard constructor
	 * @param frame parent frame
	 */
	public UVolumeTreeView(final JFrame frame) {
		super(frame);
		createButtons();
		layoutComponents();
		initControllers();
	}//-----EO_METHOD
	
	/**
	 * Create data tree and result tree.
	 */
	protected void createButtons(){
		// initListeners creates the data and result trees, which layoutComponents adds afterwards.
		super.createButtons();
		//Initialise
		initListeners();
	}
	
	/**
	 * Layout components to correct order on the customTreeView
	 */
	private void layoutComponents() {
		//Declare layout
		setLayout(new GridBagLayout());
		
		//Data Tree Button
		GridBagConstraints gbc1 = ConstraintsFactory.createNewConstraints(0,0,1);
		// Four slots in one column: each button stretches only horizontally, while each tree gets
		// weight 1.0 on both axes and fills, so the two trees share spare space equally.
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		this.add(dataTreeButton,gbc1);
		//Data Tree
		GridBagConstraints gbc2 = ConstraintsFactory.createNewConstraints(0,1,1);
		gbc2.weightx = 1.0f;gbc2.weighty = 1.0f;
		gbc2.fill = GridBagConstraints.BOTH;
		this.add(dataTree,gbc2);
		
		//Result Tree Button
		GridBagConstraints gbc5 = ConstraintsFactory.createNewConstraints(0,2,1);
		gbc5.fill = GridBagConstraints.HORIZONTAL;
		this.add(resultTreeButton,gbc5);
		
		GridBagConstraints gbc6 = ConstraintsFactory.createNewConstraints(0,3,1);
		gbc6.weightx = 1.0f;gbc6.weighty = 1.0f;
		gbc6.fill = GridBagConstraints.BOTH;
		this.add(resultTree,gbc6);
	}
	
	public void connectToAPI(ApplicationAPI api){
		
		// The cast throws ClassCastException for any other API type; it precedes the builds
		// because they read this field.
		this.api = (UVolumeAPI) api;
		buildFacadeTree();
        buildVolumeTree();
		
		// Registration must come after the builds because both adaptors are created inside them; a
		// second connect replaces both adaptors without detaching the previous pair.
		api.registerDataObserver(facadeAdaptor);
		api.registerDataObserver(volumeAdaptor);
	}
	
	public void disconnectToAPI(){
		
		// Throws NullPointerException if called before connectToAPI, since the adaptors are only
		// created by the build methods.
		facadeAdaptor.disconnect();
		volumeAdaptor.disconnect();

	}
	
	/**
	 * Create the data and result trees.
	 */
	private void initListeners(){
		createDataTree();
		createResultTree();
	}
	
	
	private void buildFacadeTree(){
		
		// Reloading after the clear and again after the new node is added makes the model report
		// both the emptied tree and the new structure.
		dataRoot.removeAllChildren();
        dataTreeModel.reload();
        
        facadeNode = new FacadesNode(api);
        facadeNode.setModel(dataTreeModel);
        facadeNode.setTree(dataTree);
        dataRoot.add(facadeNode);
        
        dataTreeModel.reload();
        
        // Created after the node so that it wraps the new facadeNode rather than a previous one or
        // null.
        facadeAdaptor = new NodeAspectAdaptor( 
				dataTreeModel, 
				facadeNode, 
	            "facades",
	            "setName");
	}
	
	private void buildVolumeTree(){
		
		resultRoot.removeAllChildren();
        resultTreeModel.reload();
        
        // The result tree is a FacadeDefaultNode under the root with a ResultsGenUNode, labelled
        // from the node.general resource, beneath it.
        volumeNode = new FacadeDefaultNode();
        volumeNode.setModel(resultTreeModel);
        volumeNode.setTree(resultTree);
        resultRoot.add(volumeNode);
        
        generalNode = new ResultsGenUNode(
                resourceBundle.getString(GENERAL_RES), 
                api);
        generalNode.setModel(resultTreeModel);
        generalNode.setTree(resultTree);
        volumeNode.add(generalNode);
        
        volumeAdaptor = new NodeAspectAdaptor( 
				resultTreeModel, 
				volumeNode, 
	            "",
	            "setName");
        
        resultTreeModel.reload();
	}
	
	/**
	 * Initialise trees controllers, enabling selection events to be handled.
	 */
	private void initControllers() {
		// Selections in either tree and clicks on either button are routed to this view.
		dataTreeListener = new ApplicationTreeSelectionListener(dataTree,this);
		resultTreeListener = new ApplicationTreeSelectionListener(resultTree,this);
		dataTreeButton.addActionListener(this);
		resultTreeButton.addActionListener(this);
	}
}
