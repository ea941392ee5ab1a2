/*
 * Builds the four-part side panel of one editor, stacking a data tree, an installation tree, a
 * ventilation tree and a result tree, each under its own button. The constructor creates the
 * components, lays them out and wires the listeners, but the trees stay empty until connectToAPI
 * casts the API to EPWVolumeAPI and rebuilds each tree's nodes. Each load method clears its root,
 * attaches fresh nodes bound to the current API, and creates NodeAspectAdaptor objects.
 * connectToAPI registers these adaptors as data observers, and disconnectToAPI detaches the same
 * twelve.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.TreeListener;
import com.talmerex.epb.nodemodels.construction.EPWVolume_DNode;
import com.talmerex.epb.nodemodels.installation.AuxEnergyEPW_INode;
import com.talmerex.epb.nodemodels.installation.AuxVentilationEPW_INode;
import com.talmerex.epb.nodemodels.installation.CircLines_INode;
import com.talmerex.epb.nodemodels.installation.EPVolume_INode;
import com.talmerex.epb.nodemodels.installation.HeatCoolEPW_INode;
import com.talmerex.epb.nodemodels.installation.InstallationTreeNode;
import com.talmerex.epb.nodemodels.installation.PVPanelsEPW_INode;
import com.talmerex.epb.nodemodels.installation.TapNodes_INodes;
import com.talmerex.epb.nodemodels.installation.TapWaterSystem_INode;
import com.talmerex.epb.nodemodels.installation.ThermalSunEnergyEPW_INode;
import com.talmerex.epb.nodemodels.installation.VentilationSystemEPW_INode;
import com.talmerex.epb.nodemodels.result.AuxEnergyEPW_RNode;
import com.talmerex.epb.nodemodels.result.CO2_EPW_RNode;
import com.talmerex.epb.nodemodels.result.CoolingEPW_RNode;
import com.talmerex.epb.nodemodels.result.EPUVolume_RNode;
import com.talmerex.epb.nodemodels.result.GeneralEPW_RNode;
import com.talmerex.epb.nodemodels.result.HeatingEPW_RNode;
import com.talmerex.epb.nodemodels.result.PVPanelsEPW_RNode;
import com.talmerex.epb.nodemodels.result.ResultTreeNode;
import com.talmerex.epb.nodemodels.result.TapSystem_RNode;
import com.talmerex.epb.nodemodels.ventilation.epw.EPWVolume_VNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class EPWTreeView extends TreeView implements ActionListener {

	/**
	 * Resource keys passed to res.getString to get the text given to each node's constructor; the
	 * installation and result nodes of the same area use separate keys.
	 */
	private static final String HEAT_COOL_EPW_INST = "node.installation.heating_and_cooling";
	private static final String TAPSYSTEM_EPW_INST = "node.installations.tapwater";
	private static final String TAPNODE_EPW_INST = "node.installations.tapnodes";
	private static final String CIRC_LINE_EPW_INST = "node.installations.circlines";
	private static final String VENTILATION_EPW_INST = "node.installations.ventilation";
	private static final String AUXENERGY_EPW_INST = "node.installations.auxenergyepw";
	private static final String AUXVENTILATION_EPW_INST = "node.installations.auxventilationepw";
	private static final String THERMAL_SUNENERGY_EPW_INST = "node.installations.thermalsunenergy";
	private static final String PVPANELS_EPW_INST = "node.installations.pvpanels";
	private static final String GENERAL_RES = "node.general";
	private static final String HEATING_RES = "node.heating";
	private static final String COOLING_RES = "node.cooling";
	private static final String AUXENERGY_RES = "node.results.auxenergy";
	private static final String TAPWATER_RES = "node.installations.tapwater";
	private static final String PVPANELS_RES = "node.results.pvpanels";
	private static final String CO2_RES = "node.results.co2";
	private EPWVolume_DNode EPWVolumeNode; // Root is dataroot
	private InstallationTreeNode epwVolume_INode;
	private InstallationTreeNode heatCoolEPW_INode; // HKAnlagen
	private InstallationTreeNode tapwaterEPW_INode;
	private InstallationTreeNode tapNodeEPW_INode;
	private InstallationTreeNode circLineEPW_INode;
	private InstallationTreeNode auxEnergyEPW_INode;
	private InstallationTreeNode auxVentilationEPW_INode;
	private InstallationTreeNode ventilationEPW_INode;
	private InstallationTreeNode thermalSunEnergyEPW_INode;
	private InstallationTreeNode pvPanels_INode;
	private EPWVolume_VNode epwVolume_VNode;
	private ResultTreeNode epwVolume_RNode; // Root is resultroot
	private ResultTreeNode heatingEPW_RNode;
	private ResultTreeNode coolingEPW_RNode;
	private ResultTreeNode auxEnergyEPW_RNode;
	private ResultTreeNode tapwaterEPW_RNode;
	private ResultTreeNode pvpanels_RNode;
	private ResultTreeNode co2_RNode;
	private ResultTreeNode generalEPW_RNode;
	/**
	 * Adaptors are rebuilt on every load, so these fields always refer to the adaptors for the
	 * most recently connected API.
	 */
	private NodeAspectAdaptor EPWVolumeNodeAA;
	private NodeAspectAdaptor epwVolumeInstallationsAA;
	private NodeAspectAdaptor epwVolumeHeatingAndCoolingInstallationNodeAA;
	private NodeAspectAdaptor ventilationSystemEPWNodeAA;
	private NodeAspectAdaptor epwVolumeResultsAA;
	private NodeAspectAdaptor heatingResultNodeAA_EPW;
	private NodeAspectAdaptor tapNodesNodeAA;
	private NodeAspectAdaptor tapNodesResultNodeAA;
	private NodeAspectAdaptor circLinesNodeAA;
	private NodeAspectAdaptor auxVentilationEPWNodeAA;
	private NodeAspectAdaptor epwVolumeVentilationNodeAA;
	private NodeAspectAdaptor coolingResultNodeAA_EPW;
        
       
	/**
	 * Set by connectToAPI before any load method runs; the load methods read it to build nodes, so
	 * they depend on that order.
	 */
	private EPWVolumeAPI api;

	/**
	 * The order matters: the layout step adds the buttons and trees to the panel, and
	 * connectActionListeners attaches listeners to them, so both follow makeChildComponents, which
	 * runs the tree-creation steps.
	 */
	public EPWTreeView(JFrame parent) {
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectActionListeners();
	}

	@Override
	protected void makeChildComponents() {
		// The superclass builds its components first; the tree-creation steps for this panel then
		// run on top of them.
		super.makeChildComponents();

		createTrees();
	}

	/**
	 * A single-column GridBagLayout with four button-and-tree pairs, where the second argument to
	 * createNewConstraints climbs from 0 to 7 in add order. Buttons only fill horizontally and get
	 * no weight here, so they keep their height. Each tree gets weightx and weighty of 1 and fills
	 * both ways, so the four trees share any spare space evenly.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout window = new GridBagLayout();

		setLayout(window);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(dataTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		add(dataTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(installationTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		add(installationTree, constraints);

		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(ventilationTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		add(ventilationTree, constraints);
                
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);

		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		add(resultTree, constraints);
	}

	// update views
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Throws ClassCastException if the caller passes any other ApplicationAPI type, since the
		// field and the ventilation load both need the EPW-specific API.
		this.api = (EPWVolumeAPI) api;
		// The trees must be loaded before the registrations below, because each load creates the
		// adaptors that get registered; registering first would pass null, or the adaptors from an
		// earlier load.
		loadDataTree();
		loadInstalltionTree();
		loadNRVentilationTree((EPWVolumeAPI) api);
		loadResultTree();

		// register tree nodes as observers here!!!
		api.registerDataObserver(EPWVolumeNodeAA);
		api.registerDataObserver(epwVolumeInstallationsAA);
		api.registerDataObserver(epwVolumeHeatingAndCoolingInstallationNodeAA);
		api.registerDataObserver(ventilationSystemEPWNodeAA);
		api.registerDataObserver(epwVolumeResultsAA);
		api.registerDataObserver(heatingResultNodeAA_EPW);
		// These three adaptors listen to the tapwater system sub-API rather than the volume API,
		// matching the nodes they wrap, which were also built from getTapwaterSystemAPI().
		this.api.getTapwaterSystemAPI().registerDataObserver(tapNodesNodeAA);
		this.api.getTapwaterSystemAPI().registerDataObserver(tapNodesResultNodeAA);
		this.api.getTapwaterSystemAPI().registerDataObserver(circLinesNodeAA);
		api.registerDataObserver(auxVentilationEPWNodeAA);
		api.registerDataObserver(coolingResultNodeAA_EPW);
		api.registerDataObserver(epwVolumeVentilationNodeAA);

	}

    @Override
	public void disconnectToAPI() {

		this.EPWVolumeNodeAA.disconnect();
		this.epwVolumeInstallationsAA.disconnect();
		this.epwVolumeHeatingAndCoolingInstallationNodeAA.disconnect();
		this.ventilationSystemEPWNodeAA.disconnect();
		this.epwVolumeResultsAA.disconnect();
		this.heatingResultNodeAA_EPW.disconnect();
		this.tapNodesNodeAA.disconnect();
		this.tapNodesResultNodeAA.disconnect();
		this.circLinesNodeAA.disconnect();
		this.auxVentilationEPWNodeAA.disconnect();
		this.coolingResultNodeAA_EPW.disconnect();
		this.epwVolumeVentilationNodeAA.disconnect();

	}

	private void createTrees() {
		createDataTree();
		createInstallationTree();
		createNRVentilationTree();
		createResultTree();
	}

	/**
	 * Clearing the root and reloading before adding makes the visible tree drop the old nodes, so
	 * a repeated connect replaces the tree instead of piling up copies; the second reload shows
	 * the new node. The new adaptor is only created here and is registered by connectToAPI.
	 */
	private void loadDataTree() {
		dataRoot.removeAllChildren();
		dataTreeModel.reload();

		EPWVolumeNode = new EPWVolume_DNode(api, parent);
		EPWVolumeNode.setEnclosingTreeModel(dataTreeModel);
		EPWVolumeNode.setEnclosingTreeView(dataTree);
		dataRoot.add(EPWVolumeNode);
		dataTreeModel.reload();
		EPWVolumeNodeAA = new NodeAspectAdaptor(dataTreeModel, EPWVolumeNode,
				"ventilationzones",
				"setName");
	}

	/**
	 * Installation tree layout: the root holds one volume node whose children are heating and
	 * cooling, tapwater, ventilation, aux energy, aux ventilation, thermal sun energy and PV
	 * panels. The tap nodes and circulation lines are children of the tapwater node, not of the
	 * volume node.
	 */
	private void loadInstalltionTree() {
		installationRoot.removeAllChildren();
		installationTreeModel.reload();
		epwVolume_INode = new EPVolume_INode();
		epwVolume_INode.setEnclosingTreeModel(installationTreeModel);
		epwVolume_INode.setEnclosingTreeView(installationTree);
		installationRoot.add(epwVolume_INode);

		heatCoolEPW_INode = new HeatCoolEPW_INode(res.getString(HEAT_COOL_EPW_INST), api);
		heatCoolEPW_INode.setEnclosingTreeModel(installationTreeModel);
		heatCoolEPW_INode.setEnclosingTreeView(installationTree);
		epwVolume_INode.add(heatCoolEPW_INode);

		// The tapwater node and its two children are built from the tapwater sub-API; the children
		// are attached before the tapwater node itself joins the volume node.
		tapwaterEPW_INode = new TapWaterSystem_INode(res.getString(TAPSYSTEM_EPW_INST),
				api.getTapwaterSystemAPI());

		tapNodeEPW_INode = new TapNodes_INodes(res.getString(TAPNODE_EPW_INST),
				api.getTapwaterSystemAPI());
		tapNodeEPW_INode.setEnclosingTreeModel(installationTreeModel);
		tapNodeEPW_INode.setEnclosingTreeView(installationTree);
		tapwaterEPW_INode.add(tapNodeEPW_INode);

		circLineEPW_INode = new CircLines_INode(res.getString(CIRC_LINE_EPW_INST),
				api.getTapwaterSystemAPI());
		circLineEPW_INode.setEnclosingTreeModel(installationTreeModel);
		circLineEPW_INode.setEnclosingTreeView(installationTree);
		tapwaterEPW_INode.add(circLineEPW_INode);
		epwVolume_INode.add(tapwaterEPW_INode);

		ventilationEPW_INode = new VentilationSystemEPW_INode(res.getString(VENTILATION_EPW_INST),
				api, parent);
		ventilationEPW_INode.setEnclosingTreeModel(installationTreeModel);
		ventilationEPW_INode.setEnclosingTreeView(installationTree);
		epwVolume_INode.add(ventilationEPW_INode);

		auxEnergyEPW_INode = new AuxEnergyEPW_INode(res.getString(AUXENERGY_EPW_INST), api);
		auxEnergyEPW_INode.setEnclosingTreeModel(installationTreeModel);
		auxEnergyEPW_INode.setEnclosingTreeView(installationTree);
		epwVolume_INode.add(auxEnergyEPW_INode);

		auxVentilationEPW_INode = new AuxVentilationEPW_INode(
				res.getString(AUXVENTILATION_EPW_INST), api);
		auxVentilationEPW_INode.setEnclosingTreeModel(installationTreeModel);
		auxVentilationEPW_INode.setEnclosingTreeView(installationTree);
		epwVolume_INode.add(auxVentilationEPW_INode);

		thermalSunEnergyEPW_INode = new ThermalSunEnergyEPW_INode(
				res.getString(THERMAL_SUNENERGY_EPW_INST), api);
		thermalSunEnergyEPW_INode.setEnclosingTreeModel(installationTreeModel);
		thermalSunEnergyEPW_INode.setEnclosingTreeView(installationTree);
		epwVolume_INode.add(thermalSunEnergyEPW_INode);

		pvPanels_INode = new PVPanelsEPW_INode(res.getString(PVPANELS_EPW_INST), api);
		pvPanels_INode.setEnclosingTreeModel(installationTreeModel);
		pvPanels_INode.setEnclosingTreeView(installationTree);
		epwVolume_INode.add(pvPanels_INode);

		// Six adaptors are made for this tree; the empty strings are passed as given, and each
		// adaptor pairs one node with installationTreeModel.
		epwVolumeInstallationsAA = new NodeAspectAdaptor(installationTreeModel, epwVolume_INode,
				"", "setName");
		epwVolumeHeatingAndCoolingInstallationNodeAA = new NodeAspectAdaptor(
				installationTreeModel, heatCoolEPW_INode, "energysectors",
				"");
		ventilationSystemEPWNodeAA = new NodeAspectAdaptor(installationTreeModel,
				ventilationEPW_INode, "ventilationzones",
				"");
		tapNodesNodeAA = new NodeAspectAdaptor(installationTreeModel, tapNodeEPW_INode,
				"tapnodes",
				"");
		circLinesNodeAA = new NodeAspectAdaptor(installationTreeModel, circLineEPW_INode,
				"circlines",
				"");
		auxVentilationEPWNodeAA = new NodeAspectAdaptor(installationTreeModel,
				auxVentilationEPW_INode, "ventilationzones",
				"");
		// A single reload after all nodes are attached makes the tree show the whole rebuilt
		// hierarchy at once.
		installationTreeModel.reload();
	}

	/**
	 * The ventilation tree holds only the volume node; its adaptor is registered by connectToAPI
	 * together with the others.
	 */
	private void loadNRVentilationTree(EPWVolumeAPI api) {
		ventilationRoot.removeAllChildren();
		ventilationTreeModel.reload();

		epwVolume_VNode = new EPWVolume_VNode();
		epwVolume_VNode.setEnclosingTreeModel(ventilationTreeModel);
		epwVolume_VNode.setEnclosingTreeView(ventilationTree);
		ventilationRoot.add(epwVolume_VNode);

		epwVolumeVentilationNodeAA = new NodeAspectAdaptor(ventilationTreeModel,
				epwVolume_VNode, "ventilationzones",
				"setName");

		ventilationTreeModel.reload();
	}

	/**
	 * Result tree layout: the root holds one volume node with general, heating, cooling, aux
	 * energy, tapwater, PV panels and CO2 result nodes, in that display order. Only the tapwater
	 * result node is built from the tapwater sub-API.
	 */
	private void loadResultTree() {
		resultRoot.removeAllChildren();
		resultTreeModel.reload();

		epwVolume_RNode = new EPUVolume_RNode();		
		epwVolume_RNode.setEnclosingTreeModel(resultTreeModel);
		epwVolume_RNode.setEnclosingTreeView(resultTree);
		resultRoot.add(epwVolume_RNode);

		generalEPW_RNode = new GeneralEPW_RNode(res.getString(GENERAL_RES), api);
		generalEPW_RNode.setEnclosingTreeModel(resultTreeModel);
		generalEPW_RNode.setEnclosingTreeView(resultTree);
		epwVolume_RNode.add(generalEPW_RNode);

		heatingEPW_RNode = new HeatingEPW_RNode(res.getString(HEATING_RES), api);
		heatingEPW_RNode.setEnclosingTreeModel(resultTreeModel);
		heatingEPW_RNode.setEnclosingTreeView(resultTree);
		epwVolume_RNode.add(heatingEPW_RNode);

		coolingEPW_RNode = new CoolingEPW_RNode(res.getString(COOLING_RES), api);
		coolingEPW_RNode.setEnclosingTreeModel(resultTreeModel);
		coolingEPW_RNode.setEnclosingTreeView(resultTree);
		epwVolume_RNode.add(coolingEPW_RNode);

		auxEnergyEPW_RNode = new AuxEnergyEPW_RNode(res.getString(AUXENERGY_RES), api);
		auxEnergyEPW_RNode.setEnclosingTreeModel(resultTreeModel);
		auxEnergyEPW_RNode.setEnclosingTreeView(resultTree);
		epwVolume_RNode.add(auxEnergyEPW_RNode);

		tapwaterEPW_RNode = new TapSystem_RNode(res.getString(TAPWATER_RES),
				api.getTapwaterSystemAPI());
		tapwaterEPW_RNode.setEnclosingTreeModel(resultTreeModel);
		tapwaterEPW_RNode.setEnclosingTreeView(resultTree);
		epwVolume_RNode.add(tapwaterEPW_RNode);

		pvpanels_RNode = new PVPanelsEPW_RNode(res.getString(PVPANELS_RES), api);
		pvpanels_RNode.setEnclosingTreeModel(resultTreeModel);
		pvpanels_RNode.setEnclosingTreeView(resultTree);
		epwVolume_RNode.add(pvpanels_RNode);

		co2_RNode = new CO2_EPW_RNode(res.getString(CO2_RES), api, parent);
		co2_RNode.setEnclosingTreeModel(resultTreeModel);
		co2_RNode.setEnclosingTreeView(resultTree);
		epwVolume_RNode.add(co2_RNode);

		// Four adaptors cover this tree: the volume node, heating, cooling and tapwater;
		// tapNodesResultNodeAA wraps the tapwater result node and is registered with the tapwater
		// sub-API.
		epwVolumeResultsAA = new NodeAspectAdaptor(resultTreeModel, epwVolume_RNode, "",
				"setName");
		heatingResultNodeAA_EPW = new NodeAspectAdaptor(resultTreeModel, heatingEPW_RNode,
				"energysectors", "");
		coolingResultNodeAA_EPW = new NodeAspectAdaptor(resultTreeModel, coolingEPW_RNode,
				"energysectors", "");
		tapNodesResultNodeAA = new NodeAspectAdaptor(resultTreeModel, tapwaterEPW_RNode,
		"tapnodes", "");
		resultTreeModel.reload();
	}

	/**
	 * Each tree gets its own TreeListener with this view passed in, and all four buttons send
	 * their actions to this same instance.
	 */
	private void connectActionListeners() {
		dataTreeListener = new TreeListener(dataTree, this);
		installationTreeListener = new TreeListener(installationTree, this);
		resultTreeListener = new TreeListener(resultTree, this);
		ventilationTreeListener = new TreeListener(ventilationTree, this);
		
		
		dataTreeButton.addActionListener(this);
		installationTreeButton.addActionListener(this);
		resultTreeButton.addActionListener(this);
		ventilationTreeButton.addActionListener(this);
	}
}
