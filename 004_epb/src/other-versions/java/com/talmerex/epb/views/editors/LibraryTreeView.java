/*
 * Builds a sidebar of five collapsible library trees: materials, opaque constructions, transparent
 * constructions, installations and grates. Each tree sits under a header button that shows or
 * hides it. The constructor creates each button, its hidden-root model and its JTree, stacks them
 * in one GridBagLayout column, then attaches a selection listener to each tree and makes this view
 * the action listener of every button. The trees stay empty until connectToAPI supplies the
 * library API; every category node is then rebuilt, handed that API and the base view's parent,
 * and added under its section root. synchronizeWith and setDefaultSelection act on all five trees
 * together.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.library.AwningLibraryNode;
import com.talmerex.epb.library.CompressionCoolingLibraryNode;
import com.talmerex.epb.library.CurtainWallLibraryNode;
import com.talmerex.epb.library.ExhaustGrateLibraryNode;
import com.talmerex.epb.library.FillPanelsLibraryNode;
import com.talmerex.epb.library.FittingLibraryNode;
import com.talmerex.epb.library.FloorsLibraryNode;
import com.talmerex.epb.library.GlassblockLibraryNode;
import com.talmerex.epb.library.GlazingLibraryNode;
import com.talmerex.epb.library.HPLibraryNode;
import com.talmerex.epb.library.HeatGeneratorLibraryNode;
import com.talmerex.epb.library.HeatgainSystemLibraryNode;
import com.talmerex.epb.library.HeterogeneLayerLibraryNode;
import com.talmerex.epb.library.LibraryNode;
import com.talmerex.epb.library.MasonryLibraryNode;
import com.talmerex.epb.library.OpaqueDoorLibraryNode;
import com.talmerex.epb.library.OpaqueMaterialsLibraryNode;
import com.talmerex.epb.library.PVPanelLibraryNode;
import com.talmerex.epb.library.RoofsNCeilingsLibraryNode;
import com.talmerex.epb.library.SunCollectorLibraryNode;
import com.talmerex.epb.library.SupplyGrateLibraryNode;
import com.talmerex.epb.library.TransmissionOpeningLibraryNode;
import com.talmerex.epb.library.TransparantDoorLibraryNode;
import com.talmerex.epb.library.WallLibraryNode;
import com.talmerex.epb.library.WindowProfilesLibraryNode;
import com.talmerex.epb.library.WindowsLibraryNode;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.TreeModelNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeModel;

public class LibraryTreeView extends TreeView{
	
	/**
	 * Resource bundle keys. Each is looked up in resourceBundle to label a section button or a
	 * category node, so a key missing from the bundle fails when that button or node is built.
	 */
	private static final String MATERIALS_TREE="node.lib.materials";
	private static final String OPAQUE_MATERIALS_LIB="node.lib.opaqmats";
	private static final String MASONRY_LIB="node.lib.masonry";
	private static final String HETEROGENE_LAYER_LIB="node.lib.heterogenlayer";
	private static final String FILLPANELS_LIB="node.lib.fillpanels";
	private static final String GLAZING_LIB="node.lib.glaz";
	private static final String WINDOW_PROFILES_LIB="node.lib.winprofs";
	private static final String OPAQCONS_TREE="node.lib.opaqcons";
	private static final String WALLS_LIB="node.lib.walls";
	private static final String ROOFS_CEILINGS_LIB="node.lib.roofsnceilings";
	private static final String FLOORS_LIB="node.lib.floors";
	private static final String OP_DOORS="node.lib.opaquedoors";
	private static final String TRANSCONS_TREE="node.lib.transparant";
	private static final String WINDOWS="node.lib.windows";
	private static final String CURTAINWALLS="node.lib.curtainwalls";
	private static final String GLASSBLOCKS="node.lib.glassblocks";
	private static final String TR_DOORS="node.lib.transparantdoors";
	private static final String INSTALLATIONS_TREE="node.lib.installations";
	private static final String SUNPANEL_LIB="node.lib.sunpanel";
	private static final String HEATGENERATOR_LIB="node.lib.heatgenerator";
	private static final String HEATPUMP_LIB="node.lib.heatpump";
	private static final String FITTING_LIB="node.lib.fitting";
	private static final String HUMIDIFIER_LIB="node.lib.humidifier";
	private static final String COMPRESSION_LIB="node.lib.compression";
	private static final String HEATGAIN_SYSTEM_LIB="node.lib.heatgainsystem";
	private static final String SUNCOLLECTOR_LIB="node.lib.suncollectors";
	private static final String PVPANELS_LIB="node.lib.pvpanels";
	private static final String GRATES_TREE="node.lib.grates";
	private static final String SUPPLY_GRATE_LIB="node.lib.supplygrates";
	private static final String TRANSMISSION_OPENING_LIB="node.lib.transmissionopenings";
	private static final String EXHAUST_GRATE_LIB="node.lib.exhaustgrates";
	
	
	//materials tree
	private JButton materialsButton;
	/**
	 * Each section keeps a button, a tree, a model and a selection listener as one set. In this
	 * class they are assigned only during construction.
	 */
	private JTree materialsTree;
	private DefaultTreeModel materialsModel;
	private ApplicationTreeSelectionListener materialsHandler;
	
	//opaque constructions tree
	protected JButton opaqueConstructionsButton;
	protected JTree opaqueConstructionsTree;
	protected DefaultTreeModel opaqueConstructionsModel;
	protected ApplicationTreeSelectionListener opaqueConstructionsHandler;
	
	//transparent constructions tree
	protected JButton transparentButton;
	protected JTree transparentTree;
	protected DefaultTreeModel transparentModel;
	protected ApplicationTreeSelectionListener transparentHandler;
	
	//installations tree
	protected JButton installationsButton;
	protected JTree installationsTree;
	protected DefaultTreeModel installationsModel;
	protected ApplicationTreeSelectionListener installationsHandler;
	
	//grates tree
	protected JButton gratesButton;
	protected JTree gratesTree;
	protected DefaultTreeModel gratesModel;
	protected ApplicationTreeSelectionListener gratesHandler;
	

	/**
	 * Section roots are hidden placeholder nodes with no user object. populateTrees clears and
	 * refills their children on every API connection, while each root stays bound to its model.
	 */
	private TreeModelNode materialsRoot;
	/**
	 * Category node fields get fresh instances on every populateTrees call. After a reconnect, any
	 * reference kept to an earlier node points at a node that is no longer in the tree.
	 */
	private LibraryNode opaqueMaterialsNode;
	private LibraryNode masonryNode;
	private LibraryNode fillPanelsNode;
	private LibraryNode glazingNode;
	private LibraryNode windowProfilesNode;
	
	private TreeModelNode opaqueConstructionsRoot;
	private LibraryNode wallsNode;
	private LibraryNode roofsNode;
	private LibraryNode floorsNode;
	private LibraryNode opaqueDoorsNode;
	
	private TreeModelNode transparentRoot;
	private LibraryNode windowsNode;
	private LibraryNode curtainWallsNode;
	private LibraryNode glassBlocksNode;
	private LibraryNode transparentDoorsNode;
	
	private TreeModelNode installationsRoot;
	private LibraryNode sunPanelNode;
	private LibraryNode heatGeneratorNode;
	private LibraryNode heatPumpNode;
	private LibraryNode fittingNode;
	private LibraryNode compressionNode;
	private LibraryNode heatGainSystemNode;
	private LibraryNode sunCollectorNode;
	private LibraryNode pvPanelNode;
	
	private TreeModelNode gratesRoot;
	private LibraryNode supplyGrateNode;
	private LibraryNode transmissionOpeningNode;
	private LibraryNode exhaustGrateNode;

	
	
	/**
	 * Sits in the materials tree, added between masonry and fill panels.
	 */
	private LibraryNode heterogeneousLayerNode;
	

	/**
	 * Copies the expansion state of each of the five trees from template onto this view's matching
	 * tree, passing along the template's selected path. The template must be a LibraryTreeView or
	 * the cast throws ClassCastException; trees are paired by field, not by content.
	 */
	@Override
	public void synchronizeWith(TreeView template) {
		copyExpansion(((LibraryTreeView)template).materialsTree,materialsTree,template.selectedPath);
		copyExpansion(((LibraryTreeView)template).installationsTree,installationsTree,template.selectedPath);
		copyExpansion(((LibraryTreeView)template).opaqueConstructionsTree,opaqueConstructionsTree,template.selectedPath);
		copyExpansion(((LibraryTreeView)template).transparentTree,transparentTree,template.selectedPath);
		copyExpansion(((LibraryTreeView)template).gratesTree,gratesTree,template.selectedPath);
	}
	
	/**
	 * Order matters here. createButtons must run first, because layoutComponents adds the buttons
	 * and trees it makes and each listener takes a tree reference. registerListeners comes last
	 * because it needs the buttons.
	 */
	public LibraryTreeView(JFrame mainframe){
		super(mainframe);
		createButtons();
		layoutComponents();
		
		// One ApplicationTreeSelectionListener per tree, each given this view as well as its tree.
		materialsHandler = new ApplicationTreeSelectionListener(materialsTree,this);
		opaqueConstructionsHandler = new ApplicationTreeSelectionListener(opaqueConstructionsTree,this);
		transparentHandler = new ApplicationTreeSelectionListener(transparentTree,this);
		installationsHandler = new ApplicationTreeSelectionListener(installationsTree,this);
		gratesHandler = new ApplicationTreeSelectionListener(gratesTree,this);
		registerListeners();
	}
	
	/**
	 * All five sections are built the same way: a left-aligned button labelled from the bundle, a
	 * TreeModelNode root with a null user object, a DefaultTreeModel around that root, and a JTree
	 * over the model. The root is also told its model through setModel.
	 */
	protected void createButtons(){
		//create materials components
		materialsButton = new JButton(resourceBundle.getString(MATERIALS_TREE));
		materialsButton.setHorizontalAlignment(SwingConstants.LEFT);
		materialsRoot = new TreeModelNode();
		materialsRoot.setUserObject(null);
		materialsModel = new DefaultTreeModel(materialsRoot);
		materialsRoot.setModel(materialsModel);

		materialsTree = new JTree(materialsModel);
	    // Row 0 is the root at this point. It is expanded and then hidden, so its category
	    // children appear as the top-level rows once populateTrees adds them.
	    materialsTree.expandRow(0);
	    materialsTree.setRootVisible(false);
	    
	    // Each of the five trees is passed to the base view's registerTree exactly once, right
	    // after it is created.
	    registerTree(materialsTree);		

		//create opaque construction components
		opaqueConstructionsButton = new JButton(resourceBundle.getString(OPAQCONS_TREE));
		opaqueConstructionsButton.setHorizontalAlignment(SwingConstants.LEFT);
		opaqueConstructionsRoot = new TreeModelNode();
		opaqueConstructionsRoot.setUserObject(null);
		opaqueConstructionsModel = new DefaultTreeModel(opaqueConstructionsRoot);
		opaqueConstructionsRoot.setModel(opaqueConstructionsModel);
		
		opaqueConstructionsTree = new JTree(opaqueConstructionsModel);
	    opaqueConstructionsTree.expandRow(0);
	    opaqueConstructionsTree.setRootVisible(false);
	    
	    registerTree(opaqueConstructionsTree);
	    
		//create transparent construction components
		transparentButton = new JButton(resourceBundle.getString(TRANSCONS_TREE));
		transparentButton.setHorizontalAlignment(SwingConstants.LEFT);
		transparentRoot = new TreeModelNode();
		transparentRoot.setUserObject(null);
		transparentModel = new DefaultTreeModel(transparentRoot);
		transparentRoot.setModel(transparentModel);
		
		transparentTree = new JTree(transparentModel);
	    transparentTree.expandRow(0);
	    transparentTree.setRootVisible(false);
	    
	    registerTree(transparentTree);

		//create installations components
		installationsButton = new JButton(resourceBundle.getString(INSTALLATIONS_TREE));
		installationsButton.setHorizontalAlignment(SwingConstants.LEFT);
		installationsRoot = new TreeModelNode();
		installationsRoot.setUserObject(null);
		installationsModel = new DefaultTreeModel(installationsRoot);
		installationsRoot.setModel(installationsModel);
		
		installationsTree = new JTree(installationsModel);
	    installationsTree.expandRow(0);
	    installationsTree.setRootVisible(false);
	    
	    registerTree(installationsTree);
	    
		//create grates components
		gratesButton = new JButton(resourceBundle.getString(GRATES_TREE));
		gratesButton.setHorizontalAlignment(SwingConstants.LEFT);
		gratesRoot = new TreeModelNode();
		gratesRoot.setUserObject(null);
		gratesModel = new DefaultTreeModel(gratesRoot);
		gratesRoot.setModel(gratesModel);
		
		gratesTree = new JTree(gratesModel);
	    gratesTree.expandRow(0);
	    gratesTree.setRootVisible(false);
	    
	    registerTree(gratesTree);

	}
	
	/**
	 * Stacks the ten components in one column. Buttons take the even second arguments to
	 * createNewConstraints and get horizontal fill with no weight, so they keep their preferred
	 * height. Trees take the odd ones, each just after its button, with weight 1.0 on both axes
	 * and BOTH fill. Because the tree weights are equal, extra height is shared evenly among the
	 * trees the layout counts. GridBagLayout leaves invisible components out, so hiding a tree
	 * hands its space to the others.
	 */
	private void layoutComponents(){
	    setLayout(new GridBagLayout());
	   
	    GridBagConstraints cons = ConstraintsFactory.createNewConstraints(0, 0, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    add(materialsButton,cons);
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 1, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    cons.weightx = 1.0;
	    cons.weighty = 1.0;
	    cons.fill = GridBagConstraints.BOTH;
	    // The second fill assignment overrides the first, so the tree ends up with BOTH.
	    add(materialsTree,cons);
	    
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 2, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    add(opaqueConstructionsButton,cons);
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 3, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    cons.weightx = 1.0;
	    cons.weighty = 1.0;
	    cons.fill = GridBagConstraints.BOTH;
	    add(opaqueConstructionsTree,cons);
	    
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 4, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    add(transparentButton,cons);
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 5, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    cons.weightx = 1.0;
	    cons.weighty = 1.0;
	    cons.fill = GridBagConstraints.BOTH;
	    add(transparentTree,cons);
	    
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 6, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    add(installationsButton,cons);
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 7, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    cons.weightx = 1.0;
	    cons.weighty = 1.0;
	    cons.fill = GridBagConstraints.BOTH;
	    add(installationsTree,cons);
	    
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 8, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    add(gratesButton,cons);
	    
	    cons = ConstraintsFactory.createNewConstraints(0, 9, 1);
	    cons.fill = GridBagConstraints.HORIZONTAL;
	    cons.weightx = 1.0;
	    cons.weighty = 1.0;
	    cons.fill = GridBagConstraints.BOTH;
	    add(gratesTree,cons);
	    
	}
	
	/**
	 * Stores the API twice: as the generic connectedAPI, and cast to LibraryAPI for the nodes.
	 * mainAPI must implement LibraryAPI or the cast throws. A later call rebuilds every category
	 * node against the new API.
	 */
	public void connectToAPI(ApplicationAPI mainAPI){
		connectedAPI = mainAPI;
		connectedLibraryAPI = (LibraryAPI)mainAPI;
		populateTrees();
	}
	
	/**
	 * Each section follows the same steps. The root is cleared and its model reloaded so the tree
	 * drops the old rows. Then each category node is created with its bundle label, given
	 * connectedLibraryAPI and the view's parent, and appended. The order of the add calls is the
	 * order the categories show in. Sections are filled as installations (8), grates (3),
	 * materials (6), opaque constructions (4) and transparent constructions (4), 25 nodes in all.
	 */
	private void populateTrees(){
		installationsRoot.removeAllChildren();
		installationsModel.reload();
		
	    // The sun panel category is backed by an AwningLibraryNode. It is the first of eight
	    // installation categories.
	    sunPanelNode = new AwningLibraryNode(resourceBundle.getString(SUNPANEL_LIB));
	    sunPanelNode.setLibraryAPI(connectedLibraryAPI);
	    sunPanelNode.setParent(parent);
	    installationsRoot.add(sunPanelNode);
	    
	    heatGeneratorNode = new HeatGeneratorLibraryNode(resourceBundle.getString(HEATGENERATOR_LIB));
	    heatGeneratorNode.setLibraryAPI(connectedLibraryAPI);
		heatGeneratorNode.setParent(parent);
	    installationsRoot.add(heatGeneratorNode);

	    heatPumpNode = new HPLibraryNode(resourceBundle.getString(HEATPUMP_LIB));
	    heatPumpNode.setLibraryAPI(connectedLibraryAPI);
		heatPumpNode.setParent(parent);
	    installationsRoot.add(heatPumpNode);

	    fittingNode = new FittingLibraryNode(resourceBundle.getString(FITTING_LIB));
	    fittingNode.setLibraryAPI(connectedLibraryAPI);
		fittingNode.setParent(parent);
	    installationsRoot.add(fittingNode);

	    compressionNode = new CompressionCoolingLibraryNode(resourceBundle.getString(COMPRESSION_LIB));
	    compressionNode.setLibraryAPI(connectedLibraryAPI);
		compressionNode.setParent(parent);
	    installationsRoot.add(compressionNode);
	    
	    heatGainSystemNode = new HeatgainSystemLibraryNode(resourceBundle.getString(HEATGAIN_SYSTEM_LIB));
	    heatGainSystemNode.setLibraryAPI(connectedLibraryAPI);
		heatGainSystemNode.setParent(parent);
	    installationsRoot.add(heatGainSystemNode);

	    sunCollectorNode = new SunCollectorLibraryNode(resourceBundle.getString(SUNCOLLECTOR_LIB));
	    sunCollectorNode.setLibraryAPI(connectedLibraryAPI);
		sunCollectorNode.setParent(parent);
	    installationsRoot.add(sunCollectorNode);

	    pvPanelNode = new PVPanelLibraryNode(resourceBundle.getString(PVPANELS_LIB));
	    pvPanelNode.setLibraryAPI(connectedLibraryAPI);
		pvPanelNode.setParent(parent);
	    installationsRoot.add(pvPanelNode);

	    // Grates section: supply grates, transmission openings, then exhaust grates.
	    gratesRoot.removeAllChildren();
		gratesModel.reload();

	    supplyGrateNode = new SupplyGrateLibraryNode(resourceBundle.getString(SUPPLY_GRATE_LIB));
	    supplyGrateNode.setLibraryAPI(connectedLibraryAPI);
		supplyGrateNode.setParent(parent);
	    gratesRoot.add(supplyGrateNode);

	    transmissionOpeningNode = new TransmissionOpeningLibraryNode(resourceBundle.getString(TRANSMISSION_OPENING_LIB));
	    transmissionOpeningNode.setLibraryAPI(connectedLibraryAPI);
		transmissionOpeningNode.setParent(parent);
	    gratesRoot.add(transmissionOpeningNode);

	    exhaustGrateNode = new ExhaustGrateLibraryNode(resourceBundle.getString(EXHAUST_GRATE_LIB));
	    exhaustGrateNode.setLibraryAPI(connectedLibraryAPI);
		exhaustGrateNode.setParent(parent);
	    gratesRoot.add(exhaustGrateNode);

		// Materials section: six categories, from opaque materials through window profiles.
		materialsRoot.removeAllChildren();
		materialsModel.reload();
		opaqueMaterialsNode = new OpaqueMaterialsLibraryNode(resourceBundle.getString(OPAQUE_MATERIALS_LIB));
	    opaqueMaterialsNode.setLibraryAPI(connectedLibraryAPI);
		opaqueMaterialsNode.setParent(parent);
	    materialsRoot.add(opaqueMaterialsNode);

	    masonryNode = new MasonryLibraryNode(resourceBundle.getString(MASONRY_LIB));
	    masonryNode.setLibraryAPI(connectedLibraryAPI);
		masonryNode.setParent(parent);
	    materialsRoot.add(masonryNode);

	    heterogeneousLayerNode = new HeterogeneLayerLibraryNode(resourceBundle.getString(HETEROGENE_LAYER_LIB));
	    heterogeneousLayerNode.setLibraryAPI(connectedLibraryAPI);
		heterogeneousLayerNode.setParent(parent);
	    materialsRoot.add(heterogeneousLayerNode);

	    fillPanelsNode = new FillPanelsLibraryNode(resourceBundle.getString(FILLPANELS_LIB));
	    fillPanelsNode.setLibraryAPI(connectedLibraryAPI);
		fillPanelsNode.setParent(parent);
	    materialsRoot.add(fillPanelsNode);


	    glazingNode = new GlazingLibraryNode(resourceBundle.getString(GLAZING_LIB));
	    glazingNode.setLibraryAPI(connectedLibraryAPI);
		glazingNode.setParent(parent);
	    materialsRoot.add(glazingNode);

	    windowProfilesNode = new WindowProfilesLibraryNode(resourceBundle.getString(WINDOW_PROFILES_LIB));
	    windowProfilesNode.setLibraryAPI(connectedLibraryAPI);
		windowProfilesNode.setParent(parent);
	    materialsRoot.add(windowProfilesNode);
	    
	    
	    // Opaque constructions section: walls, roofs and ceilings, floors, then opaque doors.
	    opaqueConstructionsRoot.removeAllChildren();
	    opaqueConstructionsModel.reload();

	    wallsNode = new WallLibraryNode(resourceBundle.getString(WALLS_LIB));
	    wallsNode.setLibraryAPI(connectedLibraryAPI);
		wallsNode.setParent(parent);
	    opaqueConstructionsRoot.add(wallsNode);

	    roofsNode = new RoofsNCeilingsLibraryNode(resourceBundle.getString(ROOFS_CEILINGS_LIB));
	    roofsNode.setLibraryAPI(connectedLibraryAPI);
		roofsNode.setParent(parent);
	    opaqueConstructionsRoot.add(roofsNode);

	    floorsNode = new FloorsLibraryNode(resourceBundle.getString(FLOORS_LIB));
	    floorsNode.setLibraryAPI(connectedLibraryAPI);
		floorsNode.setParent(parent);
	    opaqueConstructionsRoot.add(floorsNode);
	    
	    opaqueDoorsNode = new OpaqueDoorLibraryNode(resourceBundle.getString(OP_DOORS));
	    opaqueDoorsNode.setLibraryAPI(connectedLibraryAPI);
		opaqueDoorsNode.setParent(parent);
	    opaqueConstructionsRoot.add(opaqueDoorsNode);

		// Transparent constructions section: windows, curtain walls, glass blocks, then
		// transparent doors.
		transparentRoot.removeAllChildren();
	    transparentModel.reload();
	    
	    windowsNode = new WindowsLibraryNode(resourceBundle.getString(WINDOWS));
	    windowsNode.setLibraryAPI(connectedLibraryAPI);
		windowsNode.setParent(parent);
	    transparentRoot.add(windowsNode);
	    
	    curtainWallsNode = new CurtainWallLibraryNode(resourceBundle.getString(CURTAINWALLS));
	    curtainWallsNode.setLibraryAPI(connectedLibraryAPI);
		curtainWallsNode.setParent(parent);
	    transparentRoot.add(curtainWallsNode);
	    
	    glassBlocksNode = new GlassblockLibraryNode(resourceBundle.getString(GLASSBLOCKS));
	    glassBlocksNode.setLibraryAPI(connectedLibraryAPI);
		glassBlocksNode.setParent(parent);
	    transparentRoot.add(glassBlocksNode);
	    
	    transparentDoorsNode = new TransparantDoorLibraryNode(resourceBundle.getString(TR_DOORS));
	    transparentDoorsNode.setLibraryAPI(connectedLibraryAPI);
		transparentDoorsNode.setParent(parent);
	    transparentRoot.add(transparentDoorsNode);	    
	    
	    // Reloaded once more after every section is filled, so each JTree is refreshed against its
	    // completed root rather than the cleared one.
	    materialsModel.reload();
	    opaqueConstructionsModel.reload();
	    transparentModel.reload();
		installationsModel.reload();
		gratesModel.reload();
	}

	/**
	 * Calls each handler's valueChanged with a null event, in the order materials, opaque,
	 * installations, transparent, grates. This is the same entry point a real selection change
	 * uses. A handler that is still null is skipped instead of throwing.
	 */
	@Override
	public void setDefaultSelection() {
		if (materialsHandler!=null) {materialsHandler.valueChanged(null);}
		if (opaqueConstructionsHandler!=null) {opaqueConstructionsHandler.valueChanged(null);}
		if (installationsHandler!=null) {installationsHandler.valueChanged(null);}
		if (transparentHandler!=null) {transparentHandler.valueChanged(null);}
		if (gratesHandler!=null) {gratesHandler.valueChanged(null);}
	}
	
	/**
	 * This view is the single action listener for all five buttons, and actionPerformed tells them
	 * apart by source.
	 */
	private void registerListeners(){
		materialsButton.addActionListener(this);
		opaqueConstructionsButton.addActionListener(this);
		installationsButton.addActionListener(this);
		transparentButton.addActionListener(this);
		gratesButton.addActionListener(this);
	}

	/**
	 * Picks the tree by comparing the event source with each button reference, then flips that
	 * tree's visibility. If the source matches no button, the fresh JTree made on the next line is
	 * toggled instead; it is not in the layout, so nothing visible changes. A source that is not a
	 * JButton throws ClassCastException.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		JButton button = (JButton)e.getSource();
		JTree tree = new JTree();
		if (button==materialsButton)
			tree = materialsTree;
		if (button==opaqueConstructionsButton)
			tree = opaqueConstructionsTree;
		if (button==transparentButton)
			tree = transparentTree;
		if (button==installationsButton)
			tree = installationsTree;
		if (button==gratesButton)
			tree = gratesTree;
		tree.setVisible(!tree.isVisible());
	}

}
