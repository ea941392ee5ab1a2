/*
 * Builds an editor panel with three trees (data, ventilation and result), each under its own
 * button, and fills them from a UVVolumeAPI when connected. The constructor creates the trees and
 * buttons, places them in one column, and routes tree selections and button actions back to this
 * view. connectToAPI clears and rebuilds each tree's nodes from the API, wraps the new top node of
 * each tree in a NodeAspectAdaptor and registers those adaptors as data observers. disconnectToAPI
 * later detaches the same three adaptors.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.uv.ResultsUVNode;
import com.talmerex.epb.tree.uv.UVEmptyNode;
import com.talmerex.epb.tree.uv.UVVolumeNode;
import com.talmerex.epb.ventilation.uv.UvFlowNode;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JFrame;

public class UVVolumeTreeView extends TreeView implements ActionListener,
		FocusListener {

	//tree nodes
	private UVVolumeNode facadeNode;
	private UvFlowNode spaceNode;
	private AbstractLabelNode volumeRootNode;
	private AbstractLabelNode generalNode;
	
	//statics
	private static final String GENERAL_RES = "node.general";
	
	//node adapters
	private NodeAspectAdaptor facadeAdaptor;
	private NodeAspectAdaptor rootAdaptor;
	private NodeAspectAdaptor spaceAdaptor;
	
	private Vector pendingItems = new Vector();
	
	/**
	 * Standard constructor
	 * @param frame parent frame
	 */
	public UVVolumeTreeView(final JFrame frame) {
		// These three steps must keep this order: layoutComponents adds the trees and buttons that
		// createButtons makes, and initControllers attaches listeners to those same components.
		super(frame);
		createButtons();
		layoutComponents();
		initControllers();
	}//-----EO_METHOD
	
	/**
	 * Create data tree, ventilation tree and result tree.
	 */
	protected void createButtons(){
		// The superclass call runs first, then the three inherited tree creators; every tree has
		// to exist before layoutComponents adds it.
		super.createButtons();
		//Initialise
		createDataTree();
		createVentilationTree();
		createResultTree();
	}
	
	/**
	 * Layout components to correct order on the customTreeView
	 */
	private void layoutComponents() {
		//Declare layout
		setLayout(new GridBagLayout());
		
		//Data Tree Button
		GridBagConstraints gbc1 = ConstraintsFactory.createNewConstraints(0,0,1);
		// Buttons stretch only horizontally and carry no weight, while each tree below gets weight
		// 1.0 on both axes and fills its cell, so the three trees share any spare space equally.
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		this.add(dataTreeButton,gbc1);
		//Data Tree
		GridBagConstraints gbc2 = ConstraintsFactory.createNewConstraints(0,1,1);
		gbc2.weightx = 1.0f;gbc2.weighty = 1.0f;
		gbc2.fill = GridBagConstraints.BOTH;
		this.add(dataTree,gbc2);
		
		//Ventilation Tree Button
		GridBagConstraints gbc3 = ConstraintsFactory.createNewConstraints(0,2,1);
		gbc3.fill = GridBagConstraints.HORIZONTAL;
		this.add(ventilationTreeButton, gbc3);
		
	    //Ventilation Tree
	    GridBagConstraints gbc4 = ConstraintsFactory.createNewConstraints(0,3,1);
		gbc4.weightx = 1.0f;gbc4.weighty = 1.0f;
		gbc4.fill = GridBagConstraints.BOTH;
		this.add(ventilationTree,gbc4);
		
		
		// The result button and tree take the last two slots, following the same button-then-tree
		// pattern as above.
		GridBagConstraints gbc5 = ConstraintsFactory.createNewConstraints(0,4,1);
		gbc5.fill = GridBagConstraints.HORIZONTAL;
		this.add(resultTreeButton,gbc5);
		
		GridBagConstraints gbc6 = ConstraintsFactory.createNewConstraints(0,5,1);
		gbc6.weightx = 1.0f;gbc6.weighty = 1.0f;
		gbc6.fill = GridBagConstraints.BOTH;
		this.add(resultTree,gbc6);
	}
	
	/**
	 * Each adaptor pairs one tree model with the top node built for that tree, an aspect name and
	 * the method name setName; the result tree's adaptor is given an empty aspect name.
	 */
	private void createAdaptors(){

        facadeAdaptor = new NodeAspectAdaptor( 
				dataTreeModel, 
				facadeNode, 
	            "facades",
	            "setName"); 
		
        spaceAdaptor = new NodeAspectAdaptor( 
				ventilationTreeModel, 
				spaceNode, 
	            "spaces",
	            "setName"); 
        
        rootAdaptor = new NodeAspectAdaptor( 
				resultTreeModel, 
				volumeRootNode, 
	            "",
	            "setName"); 
	}

	
	/**
	 * Throws ClassCastException unless api is a UVVolumeAPI. A second call rebuilds all three
	 * trees and creates and registers new adaptors, and it does not detach adaptors from an
	 * earlier connection, which is left to disconnectToAPI.
	 */
	public void connectToAPI(ApplicationAPI api){
		
		buildFacadeTree((UVVolumeAPI) api);
		buildSpaceTree((UVVolumeAPI) api);
        buildVolumeTree((UVVolumeAPI) api);
        
        // Must come after the three builds, because each adaptor wraps a node they just created;
        // called earlier, it would wrap the previous nodes or null.
        createAdaptors();
		
		api.registerDataObserver(facadeAdaptor);
		api.registerDataObserver(spaceAdaptor);
		api.registerDataObserver(rootAdaptor);
	}
	
	/**
	 * Only valid after connectToAPI, because the adaptors are null until then and these calls
	 * would throw NullPointerException.
	 */
	public void disconnectToAPI(){
		
		facadeAdaptor.disconnect();
		spaceAdaptor.disconnect();
		rootAdaptor.disconnect();

	}
	
	
	
	
	private void buildFacadeTree(final UVVolumeAPI api){
		// Reloading once after the children are removed and again after the new node is added
		// makes the model report both the cleared tree and the new structure.
		dataRoot.removeAllChildren();
        dataTreeModel.reload();
        
        facadeNode = new UVVolumeNode(api);
        facadeNode.setModel(dataTreeModel);
        facadeNode.setTree(dataTree);
        dataRoot.add(facadeNode);
        
        dataTreeModel.reload();
	}
	
	/**
	 * Same clear, add and reload sequence as buildFacadeTree, applied to the ventilation tree and
	 * its UvFlowNode.
	 */
	private void buildSpaceTree(final UVVolumeAPI api){
		ventilationRoot.removeAllChildren();
        ventilationTreeModel.reload();
        
        spaceNode = new UvFlowNode(api);
        spaceNode.setModel(ventilationTreeModel);
        spaceNode.setTree(ventilationTree);
        ventilationRoot.add(spaceNode);
        
        ventilationTreeModel.reload();
	}
	
	private void buildVolumeTree(final UVVolumeAPI api){
		
		resultRoot.removeAllChildren();
        resultTreeModel.reload();
        
        // The result tree has two levels: a UVEmptyNode under the root and, beneath it, a
        // ResultsUVNode labelled from the node.general resource.
        volumeRootNode = new UVEmptyNode();
        volumeRootNode.setModel(resultTreeModel);
        volumeRootNode.setTree(resultTree);
        resultRoot.add(volumeRootNode);
        
        generalNode = new ResultsUVNode(
                resourceBundle.getString(GENERAL_RES), 
                api);
        generalNode.setModel(resultTreeModel);
        generalNode.setTree(resultTree);
        volumeRootNode.add(generalNode);
        
        resultTreeModel.reload();
	}
	/**
	 * Initialise trees controllers, enabling selection events to be handled.
	 */
	private void initControllers() {
		// Each listener gets its tree and this view, so selections in any of the three trees
		// report back here; the buttons likewise send their actions to this view as
		// ActionListener.
		dataTreeListener = new ApplicationTreeSelectionListener(dataTree,this);
		resultTreeListener = new ApplicationTreeSelectionListener(resultTree,this);
		ventilationTreeListener = new ApplicationTreeSelectionListener(ventilationTree,this);
		
		dataTreeButton.addActionListener(this);
		resultTreeButton.addActionListener(this);
		ventilationTreeButton.addActionListener(this);
	}
}
