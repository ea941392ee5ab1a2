/*
 * Builds a side panel of five collapsible library trees (materials, opaque constructions,
 * transparent constructions, installations and ventilation grates), each headed by a button that
 * shows or hides it. The constructor creates the buttons, the hidden-root tree models and the
 * JTrees, lays them out in one column, attaches a TreeListener to each tree, and only then
 * registers itself as the buttons' action listener. The trees stay empty until connectToAPI
 * receives a LibraryAPI, which rebuilds every root's category nodes and hands each node that API
 * and the parent frame. synchronizeWith copies another LibraryTreeView's selected path into all
 * five trees, and setDefaultSelection calls each listener with a null event.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.RootTreeNode;
import com.talmerex.epb.nodemodels.library.Awning_LNode;
import com.talmerex.epb.nodemodels.library.CompressionCooling_LNode;
import com.talmerex.epb.nodemodels.library.CurtainWall_LNode;
import com.talmerex.epb.nodemodels.library.DoorsNGates_LNode;
import com.talmerex.epb.nodemodels.library.ExhaustGrate_LNode;
import com.talmerex.epb.nodemodels.library.ExternalHeatsupply_LNode;
import com.talmerex.epb.nodemodels.library.FillPanels_LNode;
import com.talmerex.epb.nodemodels.library.Fitting_LNode;
import com.talmerex.epb.nodemodels.library.Floors_LNode;
import com.talmerex.epb.nodemodels.library.Glassblock_LNode;
import com.talmerex.epb.nodemodels.library.Glazing_LNode;
import com.talmerex.epb.nodemodels.library.HeatGenerator_LNode;
import com.talmerex.epb.nodemodels.library.HeatPump_LNode;
import com.talmerex.epb.nodemodels.library.HeatgainSystem_LNode;
import com.talmerex.epb.nodemodels.library.HeterogeneLayer_LNode;
import com.talmerex.epb.nodemodels.library.LibraryTreeNode;
import com.talmerex.epb.nodemodels.library.Masonry_LNode;
import com.talmerex.epb.nodemodels.library.OpaqueMaterials_LNode;
import com.talmerex.epb.nodemodels.library.PVPanel_LNode;
import com.talmerex.epb.nodemodels.library.PreferentNotPreferent_LNode;
import com.talmerex.epb.nodemodels.library.RoofsNCeilings_LNode;
import com.talmerex.epb.nodemodels.library.SunCollector_LNode;
import com.talmerex.epb.nodemodels.library.SupplyGrate_LNode;
import com.talmerex.epb.nodemodels.library.TransmissionOpening_LNode;
import com.talmerex.epb.nodemodels.library.TransparantDoor_LNode;
import com.talmerex.epb.nodemodels.library.Walls_LNode;
import com.talmerex.epb.nodemodels.library.WindowProfiles_LNode;
import com.talmerex.epb.nodemodels.library.Windows_LNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeModel;

/**
 * Fields and helpers not declared here (res, parent, api, libraryAPI, selectedPath, addTree,
 * synchronize) come from TreeView or its ancestors.
 */
public class LibraryTreeView extends TreeView {

	//////JTREE RESOURCE KEYS////////////////////////////////////////////////////

	//MATERIALS
	private static final String MATERIALS_TREE = "node.lib.materials";
	/**
	 * The keys in each group are looked up through res to label the category nodes created in
	 * loadLibraryTree, while the *_TREE key heading each group labels that group's toggle button.
	 */
	private static final String OPAQUE_MATERIALS_LIB = "node.lib.opaqmats";
	private static final String MASONRY_LIB = "node.lib.masonry";
	private static final String HETEROGENE_LAYER_LIB = "node.lib.heterogenlayer";
	private static final String FILLPANELS_LIB = "node.lib.fillpanels";
	private static final String GLAZING_LIB = "node.lib.glaz";
	private static final String WINDOW_PROFILES_LIB = "node.lib.winprofs";

	//OPAQUE CONSTRUCTIONS
	private static final String OPAQCONS_TREE = "node.lib.opaqcons";
	private static final String WALLS_LIB = "node.lib.walls";
	private static final String ROOFS_CEILINGS_LIB = "node.lib.roofsnceilings";
	private static final String FLOORS_LIB = "node.lib.floors";
	private static final String OP_DOORS = "node.lib.opaquedoors";

	//TRANSPARANT CONSTRUCTIONS
	private static final String TRANSCONS_TREE = "node.lib.transparant";
	private static final String WINDOWS = "node.lib.windows";
	private static final String CURTAINWALLS = "node.lib.curtainwalls";
	private static final String GLASSBLOCKS = "node.lib.glassblocks";
	private static final String TR_DOORS = "node.lib.transparantdoors";

	//INSTALLATIONS
	private static final String INSTALLATIONS_TREE = "node.lib.installations";
	private static final String SUNPANEL_LIB = "node.lib.sunpanel";
	private static final String HEATGENERATOR_LIB = "node.lib.heatgenerator";
	private static final String HEATPUMP_LIB = "node.lib.heatpump";
	private static final String FITTING_LIB = "node.lib.fitting";
	private static final String COMPRESSION_LIB = "node.lib.compression";
	private static final String HEATGAIN_SYSTEM_LIB = "node.lib.heatgainsystem";
	private static final String SUNCOLLECTOR_LIB = "node.lib.suncollectors";
	private static final String PVPANELS_LIB = "node.lib.pvpanels";

	//VENTILATION GRATES
	private static final String GRATES_TREE = "node.lib.grates";
	private static final String SUPPLY_GRATE_LIB = "node.lib.supplygrates";
	private static final String TRANSMISSION_OPENING_LIB = "node.lib.transmissionopenings";
	private static final String EXHAUST_GRATE_LIB = "node.lib.exhaustgrates";

	/**
	 * Its node is added under the installations root, not in a group of its own.
	 */
	private static final String EXTERNAL_HEATSUPPLY_LIB = "node.lib.externalheatsupply";

	/**
	 * Its node is also added under the installations root, as the last child there.
	 */
	private static final String PREFERENT_NOT_PREFERENT_LIB = "node.lib.preferent.notpreferent";

	//////END JTREE RESOURCE KEYS////////////////////////////////////////////////

	private JButton materialsTreeButton;
	/**
	 * Each of the five groups holds a toggle button, its JTree, the DefaultTreeModel behind the
	 * tree and the TreeListener watching it; all four are created in makeChildComponents or the
	 * constructor.
	 */
	private JTree materialsTree;
	private DefaultTreeModel materialsTreeModel;
	private TreeListener materialsTreeListener;

	protected JButton opaqConsTreeButton;
	protected JTree opaqConsTree;
	protected DefaultTreeModel opaqConsTreeModel;
	protected TreeListener opaqConsTreeListener;

	protected JButton transConsTreeButton;
	protected JTree transConsTree;
	protected DefaultTreeModel transConsTreeModel;
	protected TreeListener transConsTreeListener;

	protected JButton installationsTreeButton;
	protected JTree installationsTree;
	protected DefaultTreeModel installationsTreeModel;
	protected TreeListener installationsLibraryTreeListener;

	protected JButton ventilationGratesTreeButton;
	protected JTree ventilationGratesTree;
	protected DefaultTreeModel ventilationGratesTreeModel;
	protected TreeListener ventilationGratesTreeListener;

	///// J Tree Nodes /////////////////
	private RootTreeNode materialsRoot;
	/**
	 * The category node fields are reassigned on every loadLibraryTree call, so they hold the
	 * latest instances while the roots own those nodes for display.
	 */
	private LibraryTreeNode opaqueMaterials_LNode;
	private LibraryTreeNode masonry_LNode;
	private LibraryTreeNode fillpanels_LNode;
	private LibraryTreeNode glazing_LNode;
	private LibraryTreeNode windowProfiles_LNode;

	private RootTreeNode opaqConsRoot;
	private LibraryTreeNode walls_LNode;
	private LibraryTreeNode roofsnceilings_LNode;
	private LibraryTreeNode floors_LNode;
	private LibraryTreeNode opDoor_LNode;

	private RootTreeNode transConsRoot;
	private LibraryTreeNode windows_LNode;
	private LibraryTreeNode curtainwalls_LNode;
	private LibraryTreeNode glassblocks_LNode;
	private LibraryTreeNode trDoor_LNode;

	private RootTreeNode installationsRoot;
	private LibraryTreeNode sunPanel_LNode;
	private LibraryTreeNode heatGenerator_LNode;
	private LibraryTreeNode heatPump_LNode;
	private LibraryTreeNode fitting_LNode;
	private LibraryTreeNode compression_LNode;
	private LibraryTreeNode heatgainSytem_LNode;
	private LibraryTreeNode sunCollector_LNode;
	private LibraryTreeNode pvPanel_LNode;

	private RootTreeNode ventilationGratesRoot;
	private LibraryTreeNode supplyGrate_LNode;
	private LibraryTreeNode transmissionOpening_LNode;
	private LibraryTreeNode exhaustGrate_LNode;

	/**
	 * Declared apart from the materials group, but loadLibraryTree adds this node under
	 * materialsRoot, between masonry and fill panels.
	 */
	private LibraryTreeNode heterogenelayer_LNode;

	private LibraryTreeNode preferentNotPreferent_LNode;


	/**
	 * Constructor
	 * 
	 * @param parent
	 *            Parent JFrame.
	 */
	public LibraryTreeView(JFrame parent) {
		// Every field of this class is still null while super(parent) runs.
		super(parent);

		// This must come before the listener creation below, because each TreeListener is given a
		// tree built here; with the order swapped every listener would receive null.
		makeChildComponents();

		// Container.add throws on a null component, so this step also depends on
		// makeChildComponents having run.
		setLayoutManagerAndConstraints();

		materialsTreeListener = new TreeListener(materialsTree, this);
		opaqConsTreeListener = new TreeListener(opaqConsTree, this);
		transConsTreeListener = new TreeListener(transConsTree, this);
		installationsLibraryTreeListener = new TreeListener(
				installationsTree, this);
		ventilationGratesTreeListener = new TreeListener(ventilationGratesTree, this);

		// Registered last, once all five buttons exist; every click is routed to actionPerformed.
		connectActionListeners();
	}

	/**
	 * Initializes the tree buttons and trees.
	 */
	@Override
	protected void makeChildComponents() {

		// Each of the five groups follows the same recipe: a button labelled from res with
		// left-aligned text, a root with no user object, a model wrapping that root, the root
		// linked back to its model, then the JTree built on the model.
		materialsTreeButton = new JButton(res.getString(MATERIALS_TREE));
		materialsTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
		materialsRoot = new RootTreeNode();
		materialsRoot.setUserObject(null);
		materialsTreeModel = new DefaultTreeModel(materialsRoot);
		materialsRoot.setEnclosingTreeModel(materialsTreeModel);
		materialsTree = new JTree(materialsTreeModel);
		// Row 0 is the root at this point; it is expanded while still visible and then hidden, so
		// its children appear as the tree's top-level rows.
		materialsTree.expandRow(0);
		materialsTree.setRootVisible(false);
		addTree(materialsTree);

		opaqConsTreeButton = new JButton(res.getString(OPAQCONS_TREE));
		opaqConsTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
		opaqConsRoot = new RootTreeNode();
		opaqConsRoot.setUserObject(null);
		opaqConsTreeModel = new DefaultTreeModel(opaqConsRoot);
		opaqConsRoot.setEnclosingTreeModel(opaqConsTreeModel);
		opaqConsTree = new JTree(opaqConsTreeModel);
		opaqConsTree.expandRow(0);
		opaqConsTree.setRootVisible(false);
		addTree(opaqConsTree);

		transConsTreeButton = new JButton(res.getString(TRANSCONS_TREE));
		transConsTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
		transConsRoot = new RootTreeNode();
		transConsRoot.setUserObject(null);
		transConsTreeModel = new DefaultTreeModel(transConsRoot);
		transConsRoot.setEnclosingTreeModel(transConsTreeModel);
		transConsTree = new JTree(transConsTreeModel);
		transConsTree.expandRow(0);
		transConsTree.setRootVisible(false);
		addTree(transConsTree);

		installationsTreeButton = new JButton(res.getString(INSTALLATIONS_TREE));
		installationsTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
		installationsRoot = new RootTreeNode();
		installationsRoot.setUserObject(null);
		installationsTreeModel = new DefaultTreeModel(installationsRoot);
		installationsRoot.setEnclosingTreeModel(installationsTreeModel);
		installationsTree = new JTree(installationsTreeModel);
		installationsTree.expandRow(0);
		installationsTree.setRootVisible(false);
		addTree(installationsTree);

		ventilationGratesTreeButton = new JButton(res.getString(GRATES_TREE));
		ventilationGratesTreeButton.setHorizontalAlignment(SwingConstants.LEFT);
		ventilationGratesRoot = new RootTreeNode();
		ventilationGratesRoot.setUserObject(null);
		ventilationGratesTreeModel = new DefaultTreeModel(ventilationGratesRoot);
		ventilationGratesRoot.setEnclosingTreeModel(ventilationGratesTreeModel);
		ventilationGratesTree = new JTree(ventilationGratesTreeModel);
		ventilationGratesTree.expandRow(0);
		ventilationGratesTree.setRootVisible(false);
		addTree(ventilationGratesTree);
	}

	/**
	 * Sets layout manager and constraints.
	 */
	private void setLayoutManagerAndConstraints() {
		// Everything goes into one GridBagLayout column: buttons on even values of the factory's
		// second argument and trees on the odd value just after, e.g. installations uses 6 for its
		// button and 7 for its tree.
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		this.add(materialsTreeButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// Trees get weight 1 in both directions and fill BOTH, so spare space in the panel goes to
		// the tree rows while buttons only stretch horizontally.
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		this.add(materialsTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		this.add(opaqConsTreeButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		this.add(opaqConsTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		this.add(transConsTreeButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		this.add(transConsTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		this.add(installationsTreeButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		this.add(installationsTree, constraints);

		// The ventilation grates pair takes the last two values, 8 and 9.
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		this.add(ventilationGratesTreeButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		this.add(ventilationGratesTree, constraints);
	}

	/**
	 * Connects API and loads Library Tree.
	 * 
	 * @param api
	 *            API object.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The cast throws ClassCastException for any ApplicationAPI that is not a LibraryAPI,
		// after api has been stored but before any tree is touched.
		this.api = api;
		libraryAPI = (LibraryAPI) api;
		// Each call rebuilds all five trees from scratch, so connecting again replaces the old
		// category nodes.
		loadLibraryTree();
	}

	/**
	 * Each section clears its root and reloads its model, then creates its nodes with labels from
	 * res and gives each one the library API and parent frame before adding it, so a node is fully
	 * wired by the time it joins the tree. Insertion order is display order: ten installations
	 * nodes, three grate nodes, six material nodes, and four nodes each for opaque and transparent
	 * constructions.
	 */
	private void loadLibraryTree() {

		/////////////////
		// Installations
		/////////////////
		installationsRoot.removeAllChildren();
		// Reloading right after the clear makes the JTree drop the old children before new ones
		// are inserted.
		installationsTreeModel.reload();
		//Zonwering
		sunPanel_LNode = new Awning_LNode(
				res.getString(SUNPANEL_LIB));
		// The API and the frame are set before the node is attached; every node below follows the
		// same order.
		sunPanel_LNode.setAPI(libraryAPI);
		sunPanel_LNode.setParent(parent);
		installationsRoot.add(sunPanel_LNode);
		//Verwarming
		heatGenerator_LNode = new HeatGenerator_LNode(
				res.getString(HEATGENERATOR_LIB));
		heatGenerator_LNode.setAPI(libraryAPI);
		heatGenerator_LNode.setParent(parent);
		installationsRoot.add(heatGenerator_LNode);

		heatPump_LNode = new HeatPump_LNode(
				res.getString(HEATPUMP_LIB));
		heatPump_LNode.setAPI(libraryAPI);
		heatPump_LNode.setParent(parent);
		installationsRoot.add(heatPump_LNode);

		fitting_LNode = new Fitting_LNode(
				res.getString(FITTING_LIB));
		fitting_LNode.setAPI(libraryAPI);
		fitting_LNode.setParent(parent);
		installationsRoot.add(fitting_LNode);
		
		compression_LNode = new CompressionCooling_LNode(
				res.getString(COMPRESSION_LIB));
		compression_LNode.setAPI(libraryAPI);
		compression_LNode.setParent(parent);
		installationsRoot.add(compression_LNode);
		//Warmtebenutting
		heatgainSytem_LNode = new HeatgainSystem_LNode(
				res.getString(HEATGAIN_SYSTEM_LIB));
		heatgainSytem_LNode.setAPI(libraryAPI);
		heatgainSytem_LNode.setParent(parent);
		installationsRoot.add(heatgainSytem_LNode);
		//Zonnecollector
		sunCollector_LNode = new SunCollector_LNode(
				res.getString(SUNCOLLECTOR_LIB));
		sunCollector_LNode.setAPI(libraryAPI);
		sunCollector_LNode.setParent(parent);
		installationsRoot.add(sunCollector_LNode);
		//Zonne-Energie - Photovoltaische cellen
		pvPanel_LNode = new PVPanel_LNode(
				res.getString(PVPANELS_LIB));
		pvPanel_LNode.setAPI(libraryAPI);
		pvPanel_LNode.setParent(parent);
		installationsRoot.add(pvPanel_LNode);
		//externe warmtelevering
		exhaustGrate_LNode = new ExternalHeatsupply_LNode(
				res.getString(EXTERNAL_HEATSUPPLY_LIB));
		// This external heat supply node is stored in exhaustGrate_LNode, which the ventilation
		// section then reassigns to the exhaust grate node, so afterwards it can be reached only
		// as a child of installationsRoot.
		exhaustGrate_LNode.setAPI(libraryAPI);
		exhaustGrate_LNode.setParent(parent);
		installationsRoot.add(exhaustGrate_LNode);

		preferentNotPreferent_LNode = new PreferentNotPreferent_LNode(
				res.getString(PREFERENT_NOT_PREFERENT_LIB));
		preferentNotPreferent_LNode.setAPI(libraryAPI);
		preferentNotPreferent_LNode.setParent(parent);
		installationsRoot.add(preferentNotPreferent_LNode);
		
		/////////////////
		// Ventilation Grates
		/////////////////
		ventilationGratesRoot.removeAllChildren();
		// Same clear-and-reload as for installations, so repeated loads never pile up duplicate
		// grate nodes.
		ventilationGratesTreeModel.reload();
		//aanvoer
		supplyGrate_LNode = new SupplyGrate_LNode(
				res.getString(SUPPLY_GRATE_LIB));
		supplyGrate_LNode.setAPI(libraryAPI);
		supplyGrate_LNode.setParent(parent);
		ventilationGratesRoot.add(supplyGrate_LNode);
		//transmissie
		transmissionOpening_LNode = new TransmissionOpening_LNode(
				res.getString(TRANSMISSION_OPENING_LIB));
		transmissionOpening_LNode.setAPI(libraryAPI);
		transmissionOpening_LNode.setParent(parent);
		ventilationGratesRoot.add(transmissionOpening_LNode);
		//afvoer
		exhaustGrate_LNode = new ExhaustGrate_LNode(
				res.getString(EXHAUST_GRATE_LIB));
		exhaustGrate_LNode.setAPI(libraryAPI);
		exhaustGrate_LNode.setParent(parent);
		ventilationGratesRoot.add(exhaustGrate_LNode);

		/////////////////
		// Materials
		/////////////////
		materialsRoot.removeAllChildren();
		// Materials are rebuilt third although they are shown first; build order does not affect
		// the layout order set in setLayoutManagerAndConstraints.
		materialsTreeModel.reload();
		//Opaque Materials
		opaqueMaterials_LNode = new OpaqueMaterials_LNode(
				res.getString(OPAQUE_MATERIALS_LIB));
		opaqueMaterials_LNode.setAPI(libraryAPI);
		opaqueMaterials_LNode.setParent(parent);
		materialsRoot.add(opaqueMaterials_LNode);
		//Masonry
		masonry_LNode = new Masonry_LNode(
				res.getString(MASONRY_LIB));
		masonry_LNode.setAPI(libraryAPI);
		masonry_LNode.setParent(parent);
		materialsRoot.add(masonry_LNode);
		//Heterogene Layer
		heterogenelayer_LNode = new HeterogeneLayer_LNode(
				res.getString(HETEROGENE_LAYER_LIB));
		heterogenelayer_LNode.setAPI(libraryAPI);
		heterogenelayer_LNode.setParent(parent);
		materialsRoot.add(heterogenelayer_LNode);
		//Fillpanels
		fillpanels_LNode = new FillPanels_LNode(
				res.getString(FILLPANELS_LIB));
		fillpanels_LNode.setAPI(libraryAPI);
		fillpanels_LNode.setParent(parent);
		materialsRoot.add(fillpanels_LNode);
		//Glazing
		glazing_LNode = new Glazing_LNode(
				res.getString(GLAZING_LIB));
		glazing_LNode.setAPI(libraryAPI);
		glazing_LNode.setParent(parent);
		materialsRoot.add(glazing_LNode);
		//Window Profiles
		windowProfiles_LNode = new WindowProfiles_LNode(
				res.getString(WINDOW_PROFILES_LIB));
		windowProfiles_LNode.setAPI(libraryAPI);
		windowProfiles_LNode.setParent(parent);
		materialsRoot.add(windowProfiles_LNode);

		/////////////////
		// Opaque Constructions
		/////////////////
		opaqConsRoot.removeAllChildren();
		opaqConsTreeModel.reload();
		//Walls
		walls_LNode = new Walls_LNode(
				res.getString(WALLS_LIB));
		walls_LNode.setAPI(libraryAPI);
		walls_LNode.setParent(parent);
		opaqConsRoot.add(walls_LNode);
		//Roofs & Ceilings
		roofsnceilings_LNode = new RoofsNCeilings_LNode(
				res.getString(ROOFS_CEILINGS_LIB));
		roofsnceilings_LNode.setAPI(libraryAPI);
		roofsnceilings_LNode.setParent(parent);
		opaqConsRoot.add(roofsnceilings_LNode);
		//Floors
		floors_LNode = new Floors_LNode(
				res.getString(FLOORS_LIB));
		floors_LNode.setAPI(libraryAPI);
		floors_LNode.setParent(parent);
		opaqConsRoot.add(floors_LNode);
		//Opaque Doors
		opDoor_LNode = new DoorsNGates_LNode(
				res.getString(OP_DOORS));
		opDoor_LNode.setAPI(libraryAPI);
		opDoor_LNode.setParent(parent);
		opaqConsRoot.add(opDoor_LNode);

		/////////////////
		// Transparant Constructions
		/////////////////
		transConsRoot.removeAllChildren();
		transConsTreeModel.reload();
		//Windows
		windows_LNode = new Windows_LNode(
				res.getString(WINDOWS));
		windows_LNode.setAPI(libraryAPI);
		windows_LNode.setParent(parent);
		transConsRoot.add(windows_LNode);
		//Curtain Walls
		curtainwalls_LNode = new CurtainWall_LNode(
				res.getString(CURTAINWALLS));
		curtainwalls_LNode.setAPI(libraryAPI);
		curtainwalls_LNode.setParent(parent);
		transConsRoot.add(curtainwalls_LNode);
		//Glass Blocks
		glassblocks_LNode = new Glassblock_LNode(
				res.getString(GLASSBLOCKS));
		glassblocks_LNode.setAPI(libraryAPI);
		glassblocks_LNode.setParent(parent);
		transConsRoot.add(glassblocks_LNode);
		//Transparant Doors
		trDoor_LNode = new TransparantDoor_LNode(
				res.getString(TR_DOORS));
		trDoor_LNode.setAPI(libraryAPI);
		trDoor_LNode.setParent(parent);
		transConsRoot.add(trDoor_LNode);

		////reload the different trees//////////////////
		materialsTreeModel.reload();
		opaqConsTreeModel.reload();
		transConsTreeModel.reload();
		installationsTreeModel.reload();
		ventilationGratesTreeModel.reload();
	}

	@Override
	public void setDefaultSelection() {
		// Each listener gets a null event, in the order materials, opaque, installations,
		// transparent, ventilation; the null checks skip listeners not yet assigned, which can
		// only happen before the constructor has created them.
		if (materialsTreeListener != null)
			materialsTreeListener.valueChanged(null);
		if (opaqConsTreeListener != null)
			opaqConsTreeListener.valueChanged(null);
		if (installationsLibraryTreeListener != null)
			installationsLibraryTreeListener.valueChanged(null);
		if (transConsTreeListener != null)
			transConsTreeListener.valueChanged(null);
		if (ventilationGratesTreeListener != null)
			ventilationGratesTreeListener.valueChanged(null);

	}

	/**
	 * Connects all ActionListeners to their views.
	 */
	private void connectActionListeners() {
		// All five buttons report to this view's actionPerformed, which tells them apart by object
		// identity.
		materialsTreeButton.addActionListener(this);
		opaqConsTreeButton.addActionListener(this);
		installationsTreeButton.addActionListener(this);
		transConsTreeButton.addActionListener(this);
		ventilationGratesTreeButton.addActionListener(this);
	}

	/**
	 * Responsible for actions on the TreeView selection panels.
	 * 
	 * @param e
	 *            ActionEvent fired on TreeView Buttons.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// This assumes the event source is a JButton; any other source type makes the cast throw
		// ClassCastException.
		JButton button = (JButton) e.getSource();
		// Starting from a fresh, unattached JTree keeps tree non-null; a source matching none of
		// the five buttons toggles only that throwaway tree.
		JTree tree = new JTree();
		if (button == this.materialsTreeButton) {
			tree = materialsTree;
		}
		if (button == this.opaqConsTreeButton) {
			tree = opaqConsTree;
		}
		if (button == this.transConsTreeButton) {
			tree = transConsTree;
		}
		if (button == this.installationsTreeButton) {
			tree = installationsTree;
		}
		if (button == this.ventilationGratesTreeButton) {
			tree = ventilationGratesTree;
		}
		// A hidden tree is skipped by GridBagLayout, so its row collapses and the remaining
		// visible trees take its space; its button stays visible to show it again.
		tree.setVisible(!tree.isVisible());
	} 

	@Override
	public void synchronizeWith(TreeView treeView) {
		// The argument must be a LibraryTreeView or the cast throws. In each of the five calls the
		// other view's tree comes first and this view's tree second, and that view's single
		// selectedPath is passed to all five.
		synchronize(((LibraryTreeView)treeView).materialsTree, materialsTree, treeView.selectedPath);
		synchronize(((LibraryTreeView)treeView).installationsTree, installationsTree, treeView.selectedPath);
		synchronize(((LibraryTreeView)treeView).opaqConsTree, opaqConsTree, treeView.selectedPath);
		synchronize(((LibraryTreeView)treeView).transConsTree, transConsTree, treeView.selectedPath);
		synchronize(((LibraryTreeView)treeView).ventilationGratesTree, ventilationGratesTree, treeView.selectedPath);	
	}
}
