/*
 * Builds a Swing panel of four stacked trees (data, installation, ventilation and result), each
 * under its own button, and fills them with node objects for one EPU volume taken from an
 * EPUVolumeAPI. Construction creates the components, lays them out in one column and attaches
 * listeners, but leaves the trees empty. connectToAPI then clears and rebuilds every tree, wraps
 * selected nodes in NodeAspectAdaptors and registers those as data observers. disconnectToAPI
 * detaches the same adaptors. The node and adaptor fields are the shared state and are replaced on
 * each connect.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.construction.EPUVolume_DNode;
import com.talmerex.epb.nodemodels.installation.AuxEnergyEPU_INode;
import com.talmerex.epb.nodemodels.installation.AuxVentilationEPU_INode;
import com.talmerex.epb.nodemodels.installation.EPVolume_INode;
import com.talmerex.epb.nodemodels.installation.HeatCoolEPU_INode;
import com.talmerex.epb.nodemodels.installation.Humidifier_INode;
import com.talmerex.epb.nodemodels.installation.Illumination_INode;
import com.talmerex.epb.nodemodels.installation.InstallationTreeNode;
import com.talmerex.epb.nodemodels.installation.PVPanelsEPU_INode;
import com.talmerex.epb.nodemodels.installation.ThermalSunEnergyEPU_INode;
import com.talmerex.epb.nodemodels.installation.VentilationSystemEPU_INodeA;
import com.talmerex.epb.nodemodels.result.AuxEnergyEPU_RNode;
import com.talmerex.epb.nodemodels.result.CO2_EPU_RNode;
import com.talmerex.epb.nodemodels.result.CoolingEPU_RNode;
import com.talmerex.epb.nodemodels.result.EPUVolume_RNode;
import com.talmerex.epb.nodemodels.result.GeneralEPU_RNode;
import com.talmerex.epb.nodemodels.result.HeatingEPU_RNode;
import com.talmerex.epb.nodemodels.result.Humidifiers_RNode;
import com.talmerex.epb.nodemodels.result.Illumination_RNode;
import com.talmerex.epb.nodemodels.result.PVPanelsEPU_RNode;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.nodemodels.ventilation.epu.EPUVolume_VNode;
import com.talmerex.epb.views.application.EandKLevelCalculationViewEPU;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JFrame;

@SuppressWarnings("serial")
public class EPUTreeView extends TreeView {

	/**
	 * Resource keys; the node-label keys are resolved through the inherited res bundle when the
	 * installation and result trees are built.
	 */
	private static final String DATA_TREE = "button.datatree";
	private static final String INSTALLATION_TREE = "button.installationtree";
	private static final String HEAT_COOL_EPU_INST = "node.installation.heating_and_cooling";
	private static final String HUMIDIFIER_EPU_INST = "node.lib.humidifier";
	private static final String ILLUMINATION_EPU_INST = "node.installations.illumination";
	private static final String VENTILATION_EPU_INST = "node.installations.ventilation";
	private static final String AUXENERGY_EPU_INS = "node.installations.auxenergy";
	private static final String AUXVENTILATION_EPU_INST = "node.installations.fan";
	private static final String THERMAL_SUNENERGY_EPU_INST = "node.installations.thermalsunenergy";
	private static final String PVPANELS_EPW_INST = "node.installations.pvpanels";
	private static final String VENTILATION_TREE = "button.ventilationtree";
	private static final String NONRESIDENTIAL_VENTILATION ="EPU-Volume";
	private static final String RESULT_TREE = "button.resulttree";
	private static final String GENERAL_RES = "node.general";
	private static final String HEATING_RES = "node.heating";
	private static final String COOLING_RES = "node.cooling";
	private static final String HUMID_RES = "node.humidification";
	private static final String AUXENERGY_RES = "node.results.auxenergy";
	private static final String PVPANELS_RES = "node.results.pvpanels";
	private static final String CO2_RES = "node.results.co2";

	/**
	 * These node references are replaced on every connectToAPI, and the adaptors built afterwards
	 * hold the instances that are current at that moment.
	 */
	private EPUVolume_DNode EPUVolume_DNode;
	private InstallationTreeNode epuVolume_INode;
	private InstallationTreeNode heatCoolEPU_INode;
	private InstallationTreeNode humidifierEPU_INode;
	private InstallationTreeNode auxEnergyEPU_INode;
	private InstallationTreeNode illuminationEPU_INode;	
	private InstallationTreeNode auxVentilationEPU_INode;
	private InstallationTreeNode ventilationEPU_INode;
	private InstallationTreeNode thermaleSunEnergyEPU_INode;
	private InstallationTreeNode pvPanels_INode;
	private EPUVolume_VNode epuVolume_VNode;
	private ResultTreeNode epuVolume_RNode;
	private ResultTreeNode heatingEPU_RNode;
	private ResultTreeNode coolingEPU_RNode;
	private ResultTreeNode humidifierEPU_RNode;
	private ResultTreeNode illuminationEPU_RNode;
	private ResultTreeNode auxEnergyEPU_RNode;
	private ResultTreeNode pvpanels_RNode;
	private ResultTreeNode co2_RNode;
	private ResultTreeNode generalEPU_RNode;

	/**
	 * Only these eleven adaptors are created, registered and disconnected; nodes without one, such
	 * as the auxiliary energy or PV panel nodes, get no adaptor here.
	 */
	private NodeAspectAdaptor EPUVolumeNodeAA;
	private NodeAspectAdaptor epuVolumeInstallationsAA;
	private NodeAspectAdaptor epuVolumeHumidifierInstallationNodeAA;
	private NodeAspectAdaptor epuVolumeHeatingAndCoolingInstallationNodeAA;
	private NodeAspectAdaptor ventilationSystemEPUNodeAA;
	private NodeAspectAdaptor epuVolumeIlluminationInstallationNodeAA;
	private NodeAspectAdaptor epuVolumeResultsAA;
	private NodeAspectAdaptor coolingResultNodeAA_EPU;
	private NodeAspectAdaptor heatingResultNodeAA_EPU;
	private NodeAspectAdaptor humidificationResultsNodeAA;
	private NodeAspectAdaptor epuVolumeVentilationNodeAA;

	private Vector trees = new Vector();

	private EandKLevelCalculationViewEPU miniCalculator;

	/**
	 * The order matters: layout and listener wiring use the buttons and trees that
	 * makeChildComponents creates, so neither step can move ahead of it. The trees stay empty
	 * until connectToAPI is called.
	 */
	public EPUTreeView(JFrame parent) {

		super(parent);

		makeChildComponents();

		setLayoutManagerAndConstraints();

		connectActionListeners();
	}

	//creates the components
	@Override
	protected void makeChildComponents() {

		// Runs the superclass setup first, then the four create calls; the tree, model, root and
		// button fields used throughout this class are inherited rather than declared here.
		super.makeChildComponents();

		createDataTree();
		createInstallationTree();
		createNRVentilationTree();
		createResultTree();
	}

	//sets the gridBagConstraints
	private void setLayoutManagerAndConstraints() {

		// Lays out a single column: x stays 0 and y is post-incremented, so the rows run button,
		// tree, button, tree, from y 0 (data button) to y 7 (result tree).
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		//manage the coordinates of the grid bag
		int x = 0;
		int y = 0;

		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		// Buttons only stretch horizontally, and no weight is set on them here.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(dataTreeButton, constraints);

		// create the construction node list
		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		// Trees get weight 1.0 in both directions and fill both ways, so they take the spare room
		// as the panel grows.
		constraints.weightx = 1.0f;
		constraints.weighty = 1.0f;
		constraints.fill = GridBagConstraints.BOTH;
		add(dataTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(installationTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		constraints.weightx = 1.0f;
		constraints.weighty = 1.0f;
		constraints.fill = GridBagConstraints.BOTH;
		add(installationTree, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(ventilationTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		constraints.weightx = 1.0f;
		constraints.weighty = 1.0f;
		constraints.fill = GridBagConstraints.BOTH;
		add(ventilationTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		constraints.weightx = 1.0f;
		constraints.weighty = 1.0f;
		constraints.fill = GridBagConstraints.BOTH;
		add(resultTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(x, y++, 1);
		constraints.weightx = 1.0f;
		constraints.fill = GridBagConstraints.HORIZONTAL;
	}

	/**
	 * Sets up the NodeAspectAdaptors for the tree nodes. Called after the
	 * trees have been loaded, before the adaptors are registered with the API.
	 */
	private void connectAspectAdaptors() {
		// Each adaptor captures the node object passed at this moment, so running this before the
		// load methods would bind null or stale nodes. Each adaptor pairs a tree model and a node
		// with an aspect name and a method name. Several adaptors share an aspect: energysectors
		// is used for the heating-cooling and illumination installation nodes and for both the
		// heating and cooling result nodes.
		EPUVolumeNodeAA = new NodeAspectAdaptor(dataTreeModel,
				EPUVolume_DNode, "ventilationzones", "setName");
		epuVolumeInstallationsAA = new NodeAspectAdaptor(
				installationTreeModel, epuVolume_INode, "", "setName");
		epuVolumeVentilationNodeAA = new NodeAspectAdaptor(ventilationTreeModel, epuVolume_VNode, "ventilationzones", "setName");
		epuVolumeResultsAA = new NodeAspectAdaptor(resultTreeModel, epuVolume_RNode, "", "setName"); 
		epuVolumeHeatingAndCoolingInstallationNodeAA = new NodeAspectAdaptor(
				installationTreeModel, heatCoolEPU_INode, "energysectors", "");
		epuVolumeHumidifierInstallationNodeAA = new NodeAspectAdaptor(
				installationTreeModel, humidifierEPU_INode, "humidifiers", "");
		epuVolumeIlluminationInstallationNodeAA = new NodeAspectAdaptor(
				installationTreeModel, illuminationEPU_INode, "energysectors", "");
		ventilationSystemEPUNodeAA = new NodeAspectAdaptor(
				installationTreeModel, ventilationEPU_INode,
				"ventilationzones", "");
		coolingResultNodeAA_EPU = new NodeAspectAdaptor(resultTreeModel, coolingEPU_RNode, "energysectors", "");
		heatingResultNodeAA_EPU = new NodeAspectAdaptor(resultTreeModel, heatingEPU_RNode, "energysectors", "");
		humidificationResultsNodeAA = new NodeAspectAdaptor(resultTreeModel, humidifierEPU_RNode, "humidifiers", "");
	} 

	/**
	 * Loads the trees from the given EPUVolumeAPI and registers the
	 * node aspect adaptors as data observers of it.
	 * @param api The EPUVolumeAPI to connect to
	 */	
	@Override
	public void connectToAPI(ApplicationAPI api) {

		// Each cast is evaluated before its load call. An ApplicationAPI that is not an
		// EPUVolumeAPI therefore throws ClassCastException here, before any tree is cleared. Each
		// tree is emptied and rebuilt from scratch, so node objects from a previous connection are
		// dropped.
		loadDataTree((EPUVolumeAPI)api);
		loadInstalltionTree((EPUVolumeAPI)api);
		loadNRVentilationTree((EPUVolumeAPI)api);
		loadResultTree((EPUVolumeAPI)api);
		// The adaptors are built only after all four trees are loaded, so they wrap the new nodes
		// and not those of an earlier connection.
		connectAspectAdaptors();
		
		// The eleven adaptors registered here are the same instances that disconnectToAPI later
		// detaches.
		api.registerDataObserver(EPUVolumeNodeAA);
		api.registerDataObserver(epuVolumeInstallationsAA);
		api.registerDataObserver(epuVolumeVentilationNodeAA);
		api.registerDataObserver(epuVolumeResultsAA);
		api.registerDataObserver(epuVolumeHeatingAndCoolingInstallationNodeAA);
		api.registerDataObserver(epuVolumeHumidifierInstallationNodeAA);
		api.registerDataObserver(epuVolumeIlluminationInstallationNodeAA);
		api.registerDataObserver(ventilationSystemEPUNodeAA);
		api.registerDataObserver(coolingResultNodeAA_EPU);
		api.registerDataObserver(heatingResultNodeAA_EPU);
		api.registerDataObserver(humidificationResultsNodeAA);		
	}

	/**
	 * Disconnects all node aspect adaptors from the API.
	 * connectToAPI must be called again before the trees are used.
	 */
	@Override
	public void disconnectToAPI() {
		// Precondition: connectToAPI has run at least once. Otherwise these fields are still null
		// and the first call throws NullPointerException.
		EPUVolumeNodeAA.disconnect();
		epuVolumeInstallationsAA.disconnect();
		epuVolumeVentilationNodeAA.disconnect();
		epuVolumeResultsAA.disconnect();
		epuVolumeHeatingAndCoolingInstallationNodeAA.disconnect();
		epuVolumeHumidifierInstallationNodeAA.disconnect();
		epuVolumeIlluminationInstallationNodeAA.disconnect();
		ventilationSystemEPUNodeAA.disconnect();
		coolingResultNodeAA_EPU.disconnect();
		heatingResultNodeAA_EPU.disconnect();
		humidificationResultsNodeAA.disconnect();
	}

	/**
	 * Clears the Data Tree and reloads its form the API
	 * @param api The EPUAPI to load the dataTree from
	 */
	private void loadDataTree(EPUVolumeAPI api) {
		// Clearing and reloading first makes the view drop the old nodes before the new one is
		// built.
		dataRoot.removeAllChildren();
		dataTreeModel.reload();

		// The node gets its enclosing model and view before it is added to the root, and the final
		// reload then shows it.
		EPUVolume_DNode = new EPUVolume_DNode(api, parent);
		EPUVolume_DNode.setEnclosingTreeModel(dataTreeModel);
		EPUVolume_DNode.setEnclosingTreeView(dataTree);
		dataRoot.add(EPUVolume_DNode);
		dataTreeModel.reload();
	}

	/**
	 * Clears the Installation Tree and reloads its form the API
	 * @param api The EPUAPI to load the installationTree from
	 */
	private void loadInstalltionTree(EPUVolumeAPI api) {

		// The EP volume node becomes the root's only child, and the eight installation nodes below
		// it appear in the order they are added.
		installationRoot.removeAllChildren();
		installationTreeModel.reload();

		//EPUVolume INode
		epuVolume_INode = new EPVolume_INode();
		epuVolume_INode.setEnclosingTreeModel(installationTreeModel);
		epuVolume_INode.setEnclosingTreeView(installationTree);
		installationRoot.add(epuVolume_INode);

		// Labels come from res by key. The frame is passed only to the heating-cooling and
		// illumination nodes; the other six get just the label and the api.
		heatCoolEPU_INode= new HeatCoolEPU_INode( res
				.getString(HEAT_COOL_EPU_INST), api, parent);
		heatCoolEPU_INode.setEnclosingTreeModel(installationTreeModel);
		heatCoolEPU_INode.setEnclosingTreeView(installationTree);
		epuVolume_INode.add(heatCoolEPU_INode);
		
		humidifierEPU_INode= new Humidifier_INode( res
				.getString(HUMIDIFIER_EPU_INST), api);
		humidifierEPU_INode.setEnclosingTreeModel(installationTreeModel);
		humidifierEPU_INode.setEnclosingTreeView(installationTree);
		epuVolume_INode.add(humidifierEPU_INode);
		
		illuminationEPU_INode = new Illumination_INode( res
				.getString(ILLUMINATION_EPU_INST), api, parent);
		illuminationEPU_INode.setEnclosingTreeModel(installationTreeModel);
		illuminationEPU_INode.setEnclosingTreeView(installationTree);
		epuVolume_INode.add(illuminationEPU_INode);
		
		ventilationEPU_INode = new VentilationSystemEPU_INodeA( res
				.getString(VENTILATION_EPU_INST), api);
		ventilationEPU_INode.setEnclosingTreeModel(installationTreeModel);
		ventilationEPU_INode.setEnclosingTreeView(installationTree);
		epuVolume_INode.add(ventilationEPU_INode);
		
		auxEnergyEPU_INode = new AuxEnergyEPU_INode( res
				.getString(AUXENERGY_EPU_INS), api);
		auxEnergyEPU_INode.setEnclosingTreeModel(installationTreeModel);
		auxEnergyEPU_INode.setEnclosingTreeView(installationTree);
		epuVolume_INode.add(auxEnergyEPU_INode);
		
		auxVentilationEPU_INode = new AuxVentilationEPU_INode( res
				.getString(AUXVENTILATION_EPU_INST), api);
		auxVentilationEPU_INode.setEnclosingTreeModel(installationTreeModel);
		auxVentilationEPU_INode.setEnclosingTreeView(installationTree);
		epuVolume_INode.add(auxVentilationEPU_INode);
		
		thermaleSunEnergyEPU_INode = new ThermalSunEnergyEPU_INode( res
				.getString(THERMAL_SUNENERGY_EPU_INST), api);
		thermaleSunEnergyEPU_INode.setEnclosingTreeModel(installationTreeModel);
		thermaleSunEnergyEPU_INode.setEnclosingTreeView(installationTree);
		epuVolume_INode.add(thermaleSunEnergyEPU_INode);
		
		pvPanels_INode = new PVPanelsEPU_INode( res
				.getString(PVPANELS_EPW_INST), api);
		pvPanels_INode.setEnclosingTreeModel(installationTreeModel);
		pvPanels_INode.setEnclosingTreeView(installationTree);
		epuVolume_INode.add(pvPanels_INode);

		

		// A single reload after all eight adds refreshes the view once for the whole subtree.
		installationTreeModel.reload();

	}

	/**
	 * Clears the Non residential ventilation Tree and reloads its form the API
	 * @param api The EPUAPI to load the ventilationTree from
	 */
	private void loadNRVentilationTree(EPUVolumeAPI api) {

		// This tree holds just the one EPU volume node, added directly under the root.
		ventilationRoot.removeAllChildren();
		ventilationTreeModel.reload();

		//EPUVolume VNode
		epuVolume_VNode = new EPUVolume_VNode();
		epuVolume_VNode.setEnclosingTreeModel(ventilationTreeModel);
		epuVolume_VNode.setEnclosingTreeView(ventilationTree);
		ventilationRoot.add(epuVolume_VNode);

		ventilationTreeModel.reload();
	}

	/**
	 * Clears the Result Tree and reloads its form the API
	 * @param api The EPUAPI to load the resultTree from
	 */
	private void loadResultTree(EPUVolumeAPI api) {

		// Built the same way as the installation tree: a volume node under the root, with eight
		// result nodes beneath it in display order general, heating, cooling, humidification,
		// illumination, auxiliary energy, PV panels and CO2.
		resultRoot.removeAllChildren();
		resultTreeModel.reload();

		//EPUVolume RNode
		epuVolume_RNode = new EPUVolume_RNode();
		epuVolume_RNode.setEnclosingTreeModel(resultTreeModel);
		epuVolume_RNode.setEnclosingTreeView(resultTree);
		resultRoot.add(epuVolume_RNode);

		generalEPU_RNode = new GeneralEPU_RNode(res.getString(GENERAL_RES), api);
		generalEPU_RNode.setEnclosingTreeModel(resultTreeModel);
		generalEPU_RNode.setEnclosingTreeView(resultTree);
		epuVolume_RNode.add(generalEPU_RNode);
		
		heatingEPU_RNode = new HeatingEPU_RNode(res.getString(HEATING_RES), api);
		heatingEPU_RNode.setEnclosingTreeModel(resultTreeModel);
		heatingEPU_RNode.setEnclosingTreeView(resultTree);
		epuVolume_RNode.add(heatingEPU_RNode);
		
		coolingEPU_RNode = new CoolingEPU_RNode(res.getString(COOLING_RES), api);
		coolingEPU_RNode.setEnclosingTreeModel(resultTreeModel);
		coolingEPU_RNode.setEnclosingTreeView(resultTree);
		epuVolume_RNode.add(coolingEPU_RNode);
		
		humidifierEPU_RNode= new Humidifiers_RNode(res.getString(HUMID_RES), api);
		humidifierEPU_RNode.setEnclosingTreeModel(resultTreeModel);
		humidifierEPU_RNode.setEnclosingTreeView(resultTree);
		epuVolume_RNode.add(humidifierEPU_RNode);
		
		// This label reuses the installation key ILLUMINATION_EPU_INST, so changing that resource
		// text renames the node in both trees.
		illuminationEPU_RNode= new Illumination_RNode(res.getString(ILLUMINATION_EPU_INST), api);
		illuminationEPU_RNode.setEnclosingTreeModel(resultTreeModel);
		illuminationEPU_RNode.setEnclosingTreeView(resultTree);
		epuVolume_RNode.add(illuminationEPU_RNode);
		
		auxEnergyEPU_RNode= new AuxEnergyEPU_RNode(res.getString(AUXENERGY_RES), api);
		auxEnergyEPU_RNode.setEnclosingTreeModel(resultTreeModel);
		auxEnergyEPU_RNode.setEnclosingTreeView(resultTree);
		epuVolume_RNode.add(auxEnergyEPU_RNode);
		
		pvpanels_RNode= new PVPanelsEPU_RNode(res.getString(PVPANELS_RES), api);
		pvpanels_RNode.setEnclosingTreeModel(resultTreeModel);
		pvpanels_RNode.setEnclosingTreeView(resultTree);
		epuVolume_RNode.add(pvpanels_RNode);
		
		// Among the result nodes, only the CO2 node receives the parent frame.
		co2_RNode= new CO2_EPU_RNode(res.getString(CO2_RES), api, parent);
		co2_RNode.setEnclosingTreeModel(resultTreeModel);
		co2_RNode.setEnclosingTreeView(resultTree);
		epuVolume_RNode.add(co2_RNode);
		
		
		resultTreeModel.reload();
	}



	//create and connect action listeners
	private void connectActionListeners() {

		//create and connect tree Listeners
		dataTreeListener = new TreeListener(dataTree, this);
		// Each TreeListener is given its tree and this view; the listener fields are inherited.
		installationTreeListener = new TreeListener(installationTree, this);
		resultTreeListener = new TreeListener(resultTree, this);
		ventilationTreeListener = new TreeListener(ventilationTree, this);
		

		//connect buttons to this
		dataTreeButton.addActionListener(this);
		// All four buttons send their events to this view's inherited action handling.
		installationTreeButton.addActionListener(this);
		resultTreeButton.addActionListener(this);
		ventilationTreeButton.addActionListener(this);

	}
}
