/*
 * Builds an EPW editing panel of four Swing trees, each under its own toggle button: a data tree
 * with the volume node, an installation tree of grouped installation nodes, a ventilation tree and
 * a results tree. The constructor only creates the empty trees, lays them out in one column and
 * registers selection and button listeners with this view. connectToAPI then fills every tree from
 * an EPWVolumeAPI and registers the NodeAspectAdaptor observers made during that build.
 * disconnectToAPI detaches those same adaptors, so the two calls are meant to be paired.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.construction.EPWVolumeNode;
import com.talmerex.epb.tree.epw.VentilationZoneEpwNode;
import com.talmerex.epb.tree.installation.ApplicationGroupNode;
import com.talmerex.epb.tree.installation.AuxEnergyEPWNode;
import com.talmerex.epb.tree.installation.AuxVentilationZoneNode;
import com.talmerex.epb.tree.installation.CirculationLineGroupNode;
import com.talmerex.epb.tree.installation.EmptyApplicationNode;
import com.talmerex.epb.tree.installation.EnergySectorEPWNode;
import com.talmerex.epb.tree.installation.PVSystemsEPWNode;
import com.talmerex.epb.tree.installation.TapNodeGroupNode;
import com.talmerex.epb.tree.installation.TapWaterSystemNode;
import com.talmerex.epb.tree.installation.ThermalSunEPWNode;
import com.talmerex.epb.tree.installation.VentilationZoneEPWNode;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.tree.nodes.AeEpwResultsNode;
import com.talmerex.epb.tree.nodes.Co2EpwResultsNode;
import com.talmerex.epb.tree.nodes.EmptyNode;
import com.talmerex.epb.tree.nodes.EpwRcSectorNode;
import com.talmerex.epb.tree.nodes.EpwRhSectorNode;
import com.talmerex.epb.tree.nodes.GenEpwResultsNode;
import com.talmerex.epb.tree.nodes.PvEpwResultsNode;
import com.talmerex.epb.tree.nodes.TwEpwResultsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * Acts as the ActionListener of its own four tree buttons; registerListeners does the wiring.
 */
public class EPWTreeView extends TreeView
	implements
			ActionListener {

	/**
	 * resource KEYs:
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
	private static final String VENTILATION_TREE = "button.ventilationtree";
	private static final String NONRESIDENTIAL_VENTILATION = "EPU-Volume";
	private static final String GENERAL_RES = "node.general";
	private static final String HEATING_RES = "node.heating";
	private static final String COOLING_RES = "node.cooling";
	private static final String HUMID_RES = "node.humidification";
	private static final String AUXENERGY_RES = "node.results.auxenergy";
	/**
	 * Same bundle key as TAPSYSTEM_EPW_INST, so the tap water results node and the tap water
	 * installation node get the same label.
	 */
	private static final String TAPWATER_RES = "node.installations.tapwater";
	private static final String PVPANELS_RES = "node.results.pvpanels";
	private static final String CO2_RES = "node.results.co2";

	/**
	 * The only child of dataRoot; a fresh node replaces it on every buildVolumeTree call.
	 */
	private EPWVolumeNode volumeNode;

	/**
	 * Top node of the installation tree and parent of every other group node here except
	 * tapNodesNode and circLinesNode, which hang under tapwaterNode.
	 */
	private ApplicationGroupNode installationsNode;
	private ApplicationGroupNode heatingCoolingNode;
	private ApplicationGroupNode tapwaterNode;
	private ApplicationGroupNode tapNodesNode;
	private ApplicationGroupNode circLinesNode;
	private ApplicationGroupNode auxEnergyNode;
	private ApplicationGroupNode auxVentilationNode;
	private ApplicationGroupNode ventilationNode;
	private ApplicationGroupNode solarThermalNode;
	private ApplicationGroupNode pvPanelsNode;

	/**
	 * The only child of ventilationRoot, created without arguments; spacesAdaptor is bound to it.
	 */
	private VentilationZoneEpwNode spacesNode;

	/**
	 * Top node of the result tree; the seven result nodes are its direct children, with the
	 * general node first and the CO2 node last.
	 */
	private AbstractLabelNode resultsNode;
	private AbstractLabelNode heatingResultsNode;
	private AbstractLabelNode coolingResultsNode;
	private AbstractLabelNode auxEnergyResultsNode;
	private AbstractLabelNode tapwaterResultsNode;
	private AbstractLabelNode pvResultsNode;
	private AbstractLabelNode co2ResultsNode;
	private AbstractLabelNode generalResultsNode;

	/**
	 * Every adaptor is made by a build method, not the constructor, so each stays null until
	 * connectToAPI has run and is replaced by a new instance on every later connect.
	 */
	private NodeAspectAdaptor volumeZonesAdaptor;
	private NodeAspectAdaptor installationsAdaptor;
	private NodeAspectAdaptor energySectorsAdaptor;
	private NodeAspectAdaptor ventilationAdaptor;
	private NodeAspectAdaptor resultsAdaptor;
	private NodeAspectAdaptor heatingResultsAdaptor;
	private NodeAspectAdaptor tapNodesAdaptor;
	private NodeAspectAdaptor circLinesAdaptor;
	private NodeAspectAdaptor auxVentilationAdaptor;
	private NodeAspectAdaptor spacesAdaptor;
	private NodeAspectAdaptor coolingResultsAdaptor;

	/**
	 * Assigned first in connectToAPI because buildVolumeTree, buildInstallationTree and
	 * buildResultsTree read this field instead of taking the API as a parameter.
	 */
	private EPWVolumeAPI volumeAPI;

	/**
	 * Order matters: createButtons also creates the trees, which layoutComponents then places and
	 * registerListeners attaches listeners to.
	 */
	public EPWTreeView(JFrame parent) {
		super(parent);

		createButtons();
		layoutComponents();
		registerListeners();
	}

	/**
	 * Extends the inherited button creation so the four trees exist as soon as the buttons do.
	 */
	@Override
	protected void createButtons() {
		super.createButtons();
		initialize();
	}

	/**
	 * Stacks button and tree pairs in one GridBag column; the second argument rises by one for
	 * each of the eight components, so each button sits directly above its tree.
	 */
	private void layoutComponents() {

		GridBagConstraints constraints;
		setLayout(new GridBagLayout());

		// Buttons only stretch across the column width.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(dataTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		// Trees get weight 1.0 in both directions, so they take up the spare space when the panel
		// grows.
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add(dataTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(installationTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add(installationTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(ventilationTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add(ventilationTree, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultTreeButton, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		add(resultTree, constraints);
	}

	/**
	 * Calling this again without disconnectToAPI in between leaves the earlier adaptors
	 * registered, because the fields that disconnectToAPI reads will then hold the new ones.
	 */
	public void connectToAPI(ApplicationAPI dataAPI) {

		// dataAPI must be an EPWVolumeAPI; any other ApplicationAPI fails this cast with a
		// ClassCastException before any tree is touched.
		this.volumeAPI = (EPWVolumeAPI) dataAPI;
		// Trees are rebuilt before registration because each build method creates the adaptors
		// registered below; registering first would pass null or the previous connection's
		// adaptors.
		buildVolumeTree();
		buildInstallationTree();
		buildSpacesTree((EPWVolumeAPI) dataAPI);
		buildResultsTree();

		// register adaptors:
		dataAPI.registerDataObserver(volumeZonesAdaptor);
		dataAPI.registerDataObserver(installationsAdaptor);
		dataAPI.registerDataObserver(energySectorsAdaptor);
		dataAPI.registerDataObserver(ventilationAdaptor);
		dataAPI.registerDataObserver(resultsAdaptor);
		dataAPI.registerDataObserver(heatingResultsAdaptor);
		// Tap nodes and circulation lines are observed on the tap water system API, not on the API
		// that the other nine adaptors register with.
		volumeAPI.getTapwaterSystemAPI().registerDataObserver(
				tapNodesAdaptor);
		volumeAPI.getTapwaterSystemAPI().registerDataObserver(
				circLinesAdaptor);
		dataAPI.registerDataObserver(auxVentilationAdaptor);
		dataAPI.registerDataObserver(coolingResultsAdaptor);
		dataAPI.registerDataObserver(spacesAdaptor);
	}

	/**
	 * Only valid after connectToAPI; before that the adaptor fields are null and the first call
	 * throws a NullPointerException. The trees and their nodes stay in place.
	 */
	public void disconnectToAPI() {
		volumeZonesAdaptor.disconnect();
		installationsAdaptor.disconnect();
		energySectorsAdaptor.disconnect();
		ventilationAdaptor.disconnect();
		resultsAdaptor.disconnect();
		heatingResultsAdaptor.disconnect();
		tapNodesAdaptor.disconnect();
		circLinesAdaptor.disconnect();
		auxVentilationAdaptor.disconnect();
		coolingResultsAdaptor.disconnect();
		spacesAdaptor.disconnect(); // disconnect spaces adaptor
	}

	/** Called during construction to initialize the tree. */
	private void initialize() {

		// Creates the four tree components through TreeView helpers; the nodes shown in them are
		// added only when connectToAPI runs the build methods.
		createDataTree();
		createInstallationTree();
		createVentilationTree();
		createResultTree();
	}

	/**
	 * Create the data tree.
	 */
	private void buildVolumeTree() {
		// Each build clears its root and reloads the model first, so the tree drops nodes from an
		// earlier connection before the new ones are added; the second reload then shows the new
		// node.
		dataRoot.removeAllChildren();

		dataTreeModel.reload();

		// The volume node also receives the parent frame, and like every node here it is given its
		// model and tree before being added.
		volumeNode = new EPWVolumeNode(volumeAPI, parent);
		volumeNode.setModel(dataTreeModel);
		volumeNode.setTree(dataTree);
		dataRoot.add(volumeNode);
		// The adaptor built next is only constructed here; it observes nothing until connectToAPI
		// registers it.
		dataTreeModel.reload();

		// Construct adaptors:
		volumeZonesAdaptor = new NodeAspectAdaptor(
				dataTreeModel, volumeNode, "ventilationzones", "setName");

	}

	/**
	 * Builds installationsNode with seven group children in this order: heatingCoolingNode,
	 * tapwaterNode, ventilationNode, auxEnergyNode, auxVentilationNode, solarThermalNode and
	 * pvPanelsNode.
	 */
	private void buildInstallationTree() {
		installationRoot.removeAllChildren();

	    installationTreeModel.reload();
		installationsNode = new EmptyApplicationNode();
		installationsNode.setModel(installationTreeModel);
		installationsNode.setTree(installationTree);
		installationRoot.add(installationsNode);

		// construct heating and cooling node:
		heatingCoolingNode = new EnergySectorEPWNode(resourceBundle
				.getString(HEAT_COOL_EPW_INST),
				volumeAPI);
		// Each node gets the installation model and tree before it is attached; its label is read
		// from resourceBundle with the keys declared above.
		heatingCoolingNode.setModel(installationTreeModel);
		heatingCoolingNode.setTree(installationTree);
		installationsNode.add(heatingCoolingNode);

		// construct tapwater node
		tapwaterNode = new TapWaterSystemNode(resourceBundle
				.getString(TAPSYSTEM_EPW_INST),
				volumeAPI.getTapwaterSystemAPI());
		// tapwaterNode is built from getTapwaterSystemAPI, as are its two children, and it is
		// attached to installationsNode only after both children are added.
		tapwaterNode.setModel(installationTreeModel);
		tapwaterNode.setTree(installationTree);

		// construct tapnodes node
		tapNodesNode = new TapNodeGroupNode(
				resourceBundle.getString(TAPNODE_EPW_INST),
				volumeAPI.getTapwaterSystemAPI());
		tapNodesNode.setModel(installationTreeModel);
		tapNodesNode.setTree(installationTree);
		// These two children go under tapwaterNode, not under installationsNode.
		tapwaterNode.add(tapNodesNode);

		// construct circline node:
		circLinesNode = new CirculationLineGroupNode(
				resourceBundle.getString(CIRC_LINE_EPW_INST),
				volumeAPI.getTapwaterSystemAPI());
		circLinesNode.setModel(installationTreeModel);
		circLinesNode.setTree(installationTree);
		tapwaterNode.add(circLinesNode);

		// add tap water system:
		installationsNode.add(tapwaterNode);

		// Construct Ventilation
		ventilationNode = new VentilationZoneEPWNode(resourceBundle
				.getString(VENTILATION_EPW_INST),
				volumeAPI, parent);
		// ventilationNode is the only installation node that also receives the parent frame.
		ventilationNode.setModel(installationTreeModel);
		ventilationNode.setTree(installationTree);
		installationsNode.add(ventilationNode);

		// Construct AuxEnergy
		auxEnergyNode = new AuxEnergyEPWNode(
				resourceBundle.getString(AUXENERGY_EPW_INST),
				volumeAPI);
		auxEnergyNode.setModel(installationTreeModel);
		auxEnergyNode.setTree(installationTree);
		installationsNode.add(auxEnergyNode);

		// Construct AuxEnergy Ventilation
		auxVentilationNode = new AuxVentilationZoneNode(resourceBundle
				.getString(AUXVENTILATION_EPW_INST),
				volumeAPI);
		// auxVentilationNode follows the same ventilationzones aspect as ventilationNode, each
		// through its own adaptor created below.
		auxVentilationNode.setModel(installationTreeModel);
		auxVentilationNode.setTree(installationTree);
		installationsNode.add(auxVentilationNode);

		// Construct ThermalSunEnergy gains:
		solarThermalNode = new ThermalSunEPWNode(resourceBundle
				.getString(THERMAL_SUNENERGY_EPW_INST),
				volumeAPI);
		solarThermalNode.setModel(installationTreeModel);
		solarThermalNode.setTree(installationTree);
		installationsNode.add(solarThermalNode);

		// Construct pv panels:
		pvPanelsNode = new PVSystemsEPWNode(
				resourceBundle.getString(PVPANELS_EPW_INST),
				volumeAPI);
		pvPanelsNode.setModel(installationTreeModel);
		pvPanelsNode.setTree(installationTree);
		installationsNode.add(pvPanelsNode);

		// installations
		installationsAdaptor = new NodeAspectAdaptor(
				installationTreeModel, installationsNode, "", "setName");

		// energy sectors
		energySectorsAdaptor = new NodeAspectAdaptor(
				installationTreeModel, heatingCoolingNode, "energysectors",
				"");

		// ventilation zones
		ventilationAdaptor = new NodeAspectAdaptor(
				installationTreeModel, ventilationNode, "ventilationzones",
				"");

		// tap nodes
		tapNodesAdaptor = new NodeAspectAdaptor(
				installationTreeModel, tapNodesNode, "tapnodes", "");

		// circulation lines
		circLinesAdaptor = new NodeAspectAdaptor(
				installationTreeModel, circLinesNode, "circlines", "");

		// auxilliary energy ventilation zones
		auxVentilationAdaptor = new NodeAspectAdaptor(
				installationTreeModel, auxVentilationNode, "ventilationzones",
				"");

		// A single reload after all additions and adaptor creation shows the finished tree; the
		// earlier reload only cleared the old one.
		installationTreeModel.reload();
	}

	/**
	 * Create the ventilation tree.
	 */
	private void buildSpacesTree(EPWVolumeAPI dataAPI) {
		ventilationRoot.removeAllChildren();

		ventilationTreeModel.reload();

		// spacesNode is made without an API; its adaptor, bound to the ventilationzones aspect
		// with setName, is registered on the volume API later in connectToAPI.
		spacesNode = new VentilationZoneEpwNode();
		spacesNode.setModel(ventilationTreeModel);
		spacesNode.setTree(ventilationTree);
		ventilationRoot.add(spacesNode);

		spacesAdaptor = new NodeAspectAdaptor(
				ventilationTreeModel, spacesNode, "ventilationzones",
				"setName");
		ventilationTreeModel.reload();
	}

	/**
	 * Create the result tree
	 */
	private void buildResultsTree() {
		// Builds the result tree as an EmptyNode with seven children in this order: general,
		// heating, cooling, AuxEnergies, tap water, PV and CO2.
		resultRoot.removeAllChildren();

		resultTreeModel.reload();

		resultsNode = new EmptyNode();
		resultsNode.setModel(resultTreeModel);
		resultsNode.setTree(resultTree);
		resultRoot.add(resultsNode);

		// generalResults
		generalResultsNode = new GenEpwResultsNode(
				resourceBundle.getString(GENERAL_RES),
				volumeAPI);
		generalResultsNode.setModel(resultTreeModel);
		generalResultsNode.setTree(resultTree);
		resultsNode.add(generalResultsNode);

		// Heating
		heatingResultsNode = new EpwRhSectorNode(
				resourceBundle.getString(HEATING_RES),
				volumeAPI);
		heatingResultsNode.setModel(resultTreeModel);
		heatingResultsNode.setTree(resultTree);
		resultsNode.add(heatingResultsNode);

		// Cooling
		coolingResultsNode = new EpwRcSectorNode(resourceBundle
				.getString(COOLING_RES),
				volumeAPI);
		coolingResultsNode.setModel(resultTreeModel);
		coolingResultsNode.setTree(resultTree);
		resultsNode.add(coolingResultsNode);

		// AuxEnergies
		auxEnergyResultsNode = new AeEpwResultsNode(
				resourceBundle.getString(AUXENERGY_RES),
				volumeAPI);
		auxEnergyResultsNode.setModel(resultTreeModel);
		auxEnergyResultsNode.setTree(resultTree);
		resultsNode.add(auxEnergyResultsNode);

		// Tap Water
		tapwaterResultsNode = new TwEpwResultsNode(
				resourceBundle.getString(TAPWATER_RES),
				volumeAPI.getTapwaterSystemAPI());
		// Tap water results read from the tap water system API, while the other result nodes take
		// the volume API.
		tapwaterResultsNode.setModel(resultTreeModel);
		tapwaterResultsNode.setTree(resultTree);
		resultsNode.add(tapwaterResultsNode);

		// pv results
		pvResultsNode = new PvEpwResultsNode(
				resourceBundle.getString(PVPANELS_RES),
				volumeAPI);
		pvResultsNode.setModel(resultTreeModel);
		pvResultsNode.setTree(resultTree);
		resultsNode.add(pvResultsNode);

		// CO2
		co2ResultsNode = new Co2EpwResultsNode(
				resourceBundle.getString(CO2_RES),
				volumeAPI, parent);
		// The CO2 node is the only result node that also takes the parent frame.
		co2ResultsNode.setModel(resultTreeModel);
		co2ResultsNode.setTree(resultTree);
		resultsNode.add(co2ResultsNode);

		// link the adaptors:
		resultsAdaptor = new NodeAspectAdaptor(
				resultTreeModel, resultsNode, "", "setName");
		// Heating and cooling results both follow the energysectors aspect, the same aspect that
		// energySectorsAdaptor follows in the installation tree.
		heatingResultsAdaptor = new NodeAspectAdaptor(
				resultTreeModel, heatingResultsNode, "energysectors", "");
		coolingResultsAdaptor = new NodeAspectAdaptor(
				resultTreeModel, coolingResultsNode, "energysectors", "");
		resultTreeModel.reload();
	}

	/**
	 * Each tree gets a selection listener that reports back to this view, and each of the four
	 * buttons sends its actions here.
	 */
	private void registerListeners() {

		dataTreeListener = new ApplicationTreeSelectionListener(
				dataTree, this);
		installationTreeListener = new ApplicationTreeSelectionListener(
				installationTree, this);
		resultTreeListener = new ApplicationTreeSelectionListener(
				resultTree, this);

		ventilationTreeListener = new ApplicationTreeSelectionListener(
				ventilationTree, this);

		dataTreeButton.addActionListener(this);
		installationTreeButton.addActionListener(this);
		resultTreeButton.addActionListener(this);
		ventilationTreeButton.addActionListener(this);
	}

}
