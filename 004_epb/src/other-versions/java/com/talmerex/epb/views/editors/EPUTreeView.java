/*
 * Presents an EPU volume in four trees, each headed by a button: data, installations, ventilation
 * and results. The constructor prepares the trees and buttons, adds them to the panel and attaches
 * selection and action listeners to this view. connectToAPI casts the API to EPUVolumeAPI and
 * rebuilds all four trees from it. It then creates NodeAspectAdaptor objects over the retained
 * nodes and registers them as data observers; disconnectToAPI disconnects the same adaptors. The
 * node fields are shared state: the build methods assign them and createAdaptors reads them, so
 * the builds must run first.
 */
package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.listeners.ApplicationTreeSelectionListener;
import com.talmerex.epb.tree.construction.EPUVolumeNode;
import com.talmerex.epb.tree.epu.VentilationZoneEpuNode;
import com.talmerex.epb.tree.installation.ApplicationGroupNode;
import com.talmerex.epb.tree.installation.AuxEnergyEPUNode;
import com.talmerex.epb.tree.installation.AuxVentilationEPUNode;
import com.talmerex.epb.tree.installation.EmptyApplicationNode;
import com.talmerex.epb.tree.installation.EnergySectorHvacNode;
import com.talmerex.epb.tree.installation.EnergySectorNode;
import com.talmerex.epb.tree.installation.HumidifierGroupNode;
import com.talmerex.epb.tree.installation.PVSystemsEPUNode;
import com.talmerex.epb.tree.installation.ThermalSunEPUNode;
import com.talmerex.epb.tree.installation.VentilationZoneEPUNode;
import com.talmerex.epb.tree.nodes.AbstractLabelNode;
import com.talmerex.epb.tree.nodes.AeEpuResultsNode;
import com.talmerex.epb.tree.nodes.Co2EpuResultsNode;
import com.talmerex.epb.tree.nodes.EmptyNode;
import com.talmerex.epb.tree.nodes.EpuRcSectorNode;
import com.talmerex.epb.tree.nodes.EpuRhSectorNode;
import com.talmerex.epb.tree.nodes.GenEpuResultsNode;
import com.talmerex.epb.tree.nodes.HumidifierSectorNode;
import com.talmerex.epb.tree.nodes.IlEpuResultsNode;
import com.talmerex.epb.tree.nodes.PvEpuResultsNode;
import com.talmerex.epb.views.application.EandKLevelCalculationViewEPU;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * EPU tree view
 */
@SuppressWarnings("serial")
public class EPUTreeView extends TreeView {
    // ======================== Private fields ==============================
    /** Data tree */
    private static final String DATA_TREE = "button.datatree";

    /** Installation tree */
    private static final String INSTALLATION_TREE = "button.installationtree";

    /** Heating and cooling EPU installation */
    private static final String HEAT_COOL_EPU_INST = "node.installation.heating_and_cooling";

    /** Humidifier EPU installation */
    private static final String HUMIDIFIER_EPU_INST = "node.lib.humidifier";

    /** Illumination EPU installation */
    private static final String ILLUMINATION_EPU_INST = "node.installations.illumination";

    /** Ventilation EPU installation */
    private static final String VENTILATION_EPU_INST = "node.installations.ventilation";

    /** Auxiliary energy EPU installation */
    private static final String AUXENERGY_EPU_INS = "node.installations.auxenergy";

    /** Auxiliary ventilation EPU installation */
    private static final String AUXVENTILATION_EPU_INST = "node.installations.fan";

    /** Thermal sun energy EPU installation */
    private static final String THERMAL_SUNENERGY_EPU_INST = "node.installations.thermalsunenergy";

    /** PV panels EPW installation */
    private static final String PVPANELS_EPW_INST = "node.installations.pvpanels";

    /** Ventilation tree */
    private static final String VENTILATION_TREE = "button.ventilationtree";

    /** non-residential ventilation */
    private static final String NONRESIDENTIAL_VENTILATION = "EPU-Volume";

    /** Result tree */
    private static final String RESULT_TREE = "button.resulttree";

    /** General */
    private static final String GENERAL_RES = "node.general";

    /** Heating */
    private static final String HEATING_RES = "node.heating";

    /** Cooling */
    private static final String COOLING_RES = "node.cooling";

    /** Humidification */
    private static final String HUMID_RES = "node.humidification";

    /** Auxiliary energy */
    private static final String AUXENERGY_RES = "node.results.auxenergy";

    /** PV panels */
    private static final String PVPANELS_RES = "node.results.pvpanels";

    /** CO2 */
    private static final String CO2_RES = "node.results.co2";

    /** Ventilation zones node */
    private EPUVolumeNode ventilationZonesNode;

    /** Installations node */
    private ApplicationGroupNode installationsNode;

    /** Heating and cooling node */
    private ApplicationGroupNode heatingCoolingNode;

    /** Humidifier node */
    private ApplicationGroupNode humidifierNode;

    /** Auxiliary energy node */
    private ApplicationGroupNode auxEnergyNode;

    /** Illumination node */
    private ApplicationGroupNode illuminationNode;

    /** Fan node */
    private ApplicationGroupNode fanNode;

    /** Ventilation node */
    private ApplicationGroupNode ventilationNode;

    /** Thermal sun node */
    private ApplicationGroupNode thermalSunNode;

    /** PV panels node */
    private ApplicationGroupNode pvPanelsNode;

    /** Zones node */
    private VentilationZoneEpuNode zonesNode;

    /** Results node */
    private AbstractLabelNode resultsNode;

    /** Heating results node */
    private AbstractLabelNode heatingResultsNode;

    /** Cooling results node */
    private AbstractLabelNode coolingResultsNode;

    /** Humidification results node */
    private AbstractLabelNode humidificationResultsNode;

    /** Illumination results node */
    private AbstractLabelNode illuminationResultsNode;

    /** Auxiliary energy results node */
    private AbstractLabelNode auxEnergyResultsNode;

    /** PV panels results node */
    private AbstractLabelNode pvPanelsResultsNode;

    /** CO2 results node */
    private AbstractLabelNode co2ResultsNode;

    /** General results node */
    private AbstractLabelNode generalResultsNode;

    /** View adaptors */
    private NodeAspectAdaptor ventilationZonesAdaptor;
    /**
     * Each adaptor field is assigned in createAdaptors, registered in connectToAPI and
     * disconnected in disconnectToAPI. The fields stay null until the first connect.
     */
    private NodeAspectAdaptor installationsAdaptor;
    private NodeAspectAdaptor humidifierAdaptor;
    private NodeAspectAdaptor heatingCoolingAdaptor;
    private NodeAspectAdaptor ventilationAdaptor;
    private NodeAspectAdaptor illuminationAdaptor;
    private NodeAspectAdaptor resultsAdaptor;
    private NodeAspectAdaptor coolingResultsAdaptor;
    private NodeAspectAdaptor heatingResultsAdaptor;
    private NodeAspectAdaptor humidificationResultsAdaptor;
    private NodeAspectAdaptor zonesAdaptor;

    /** Items */
    private Vector items = new Vector();

    /** Calculation view */
    private EandKLevelCalculationViewEPU calculationView;

    // ========================== Constructor ===============================
    /**
     * Constructor
     *
     * @param parent parent
     */
    public EPUTreeView(final JFrame parent) {
        // The order matters. createButtons runs the tree and button creation steps before
        // layoutComponents adds those components. Only then does initControllers attach listeners
        // to them.
        super(parent);

        // Create buttons
        createButtons();

        // Layout components in the frame
        layoutComponents();

        // Init controllers
        initControllers();
    }

    // ======================= Protected methods ============================
    /*
     * (non-Javadoc)
     * @see com.talmerex.epb.views.editors.TreeView#createButtons()
     */
    @Override
    protected void createButtons() {
        // Create button
        super.createButtons();
        // super.createButtons runs before the four trees are prepared. The trees are prepared in
        // the same order in which layoutComponents adds them.
        createDataTree();
        createInstallationTree();
        createVentilationTree();
        createResultTree();
    }

    /**
     * Layout components in the frame
     */
    private void layoutComponents() {
        // Components are added in pairs, a header button and then its tree, in the order data,
        // installation, ventilation, results. The second factory argument counts up by one for
        // each component.
        setLayout(new GridBagLayout());

        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0,
                1);
        // Buttons get horizontal fill and no weights are set on them here, so they stretch to the
        // panel width but gain no extra height.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(dataTreeButton, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 1, 1);
        // Each tree gets weight 1.0 in both directions and fills both ways. Under GridBagLayout
        // the four trees therefore share any extra space in equal parts, while the buttons keep
        // their natural height.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        add(dataTree, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 2, 1);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(installationTreeButton, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 3, 1);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        add(installationTree, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 4, 1);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(ventilationTreeButton, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 5, 1);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        add(ventilationTree, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 6, 1);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(resultTreeButton, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 7, 1);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        add(resultTree, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 8, 1);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
    }

    /**
     * Create adaptors
     */
    private void createAdaptors() {
        // Each adaptor is paired with the tree model that holds its node, so its updates go to
        // that model. The first four adaptors pass "setName" as the last argument and the other
        // seven pass an empty string.
        ventilationZonesAdaptor = new NodeAspectAdaptor(
                dataTreeModel, ventilationZonesNode,
                "ventilationzones", "setName");
        installationsAdaptor = new NodeAspectAdaptor(
                installationTreeModel, installationsNode, "",
                "setName");
        zonesAdaptor = new NodeAspectAdaptor(
                ventilationTreeModel, zonesNode,
                "ventilationzones", "setName");
        resultsAdaptor = new NodeAspectAdaptor(
                resultTreeModel, resultsNode, "", "setName");
        // The heating and cooling node and the illumination node both use the "energysectors"
        // aspect in the installation model. The heating and cooling results use the same aspect in
        // the result model.
        heatingCoolingAdaptor = new NodeAspectAdaptor(
                installationTreeModel, heatingCoolingNode,
                "energysectors", "");
        // The humidifier installation node and the humidification result node both use the
        // "humidifiers" aspect, each in its own tree model.
        humidifierAdaptor = new NodeAspectAdaptor(
                installationTreeModel, humidifierNode,
                "humidifiers", "");
        illuminationAdaptor = new NodeAspectAdaptor(
                installationTreeModel, illuminationNode,
                "energysectors", "");
        ventilationAdaptor = new NodeAspectAdaptor(
                installationTreeModel, ventilationNode,
                "ventilationzones", "");
        coolingResultsAdaptor = new NodeAspectAdaptor(
                resultTreeModel, coolingResultsNode,
                "energysectors", "");
        heatingResultsAdaptor = new NodeAspectAdaptor(
                resultTreeModel, heatingResultsNode,
                "energysectors", "");
        humidificationResultsAdaptor = new NodeAspectAdaptor(
                resultTreeModel, humidificationResultsNode,
                "humidifiers", "");
    }

    /*
     * (non-Javadoc)
     * @see
     * com.talmerex.epb.views.editors.TreeView#connectToAPI(com.talmerex.epb.apis
     * .application.ApplicationAPI)
     */
    @Override
    public void connectToAPI(final ApplicationAPI api) {
        // Each cast throws ClassCastException for any API that is not an EPUVolumeAPI. All four
        // builds run before createAdaptors because each adaptor captures a node that a build
        // method has just assigned. Adaptors made before the builds would hold the previous node,
        // or null on the first connect.
        buildVentilationZones((EPUVolumeAPI) api);
        buildInstallations((EPUVolumeAPI) api);
        buildZones((EPUVolumeAPI) api);
        buildResults((EPUVolumeAPI) api);

        createAdaptors();

        // These registrations match the disconnect calls in disconnectToAPI one for one. An
        // adaptor added here must also be disconnected there, or it stays registered with the API.
        api.registerDataObserver(ventilationZonesAdaptor);
        api.registerDataObserver(installationsAdaptor);
        api.registerDataObserver(zonesAdaptor);
        api.registerDataObserver(resultsAdaptor);
        api.registerDataObserver(heatingCoolingAdaptor);
        api.registerDataObserver(humidifierAdaptor);
        api.registerDataObserver(illuminationAdaptor);
        api.registerDataObserver(ventilationAdaptor);
        api.registerDataObserver(coolingResultsAdaptor);
        api.registerDataObserver(heatingResultsAdaptor);
        api.registerDataObserver(humidificationResultsAdaptor);
    }

    /*
     * (non-Javadoc)
     * @see com.talmerex.epb.views.editors.TreeView#disconnectToAPI()
     */
    @Override
    public void disconnectToAPI() {
        // Needs an earlier connectToAPI: before it the adaptor fields are null, and the first call
        // throws NullPointerException.
        ventilationZonesAdaptor.disconnect();
        installationsAdaptor.disconnect();
        zonesAdaptor.disconnect();
        resultsAdaptor.disconnect();
        heatingCoolingAdaptor.disconnect();
        humidifierAdaptor.disconnect();
        illuminationAdaptor.disconnect();
        ventilationAdaptor.disconnect();
        coolingResultsAdaptor.disconnect();
        heatingResultsAdaptor.disconnect();
        humidificationResultsAdaptor.disconnect();
    }

    /**
     * Build ventilation zones node
     *
     * @param api api
     */
    private void buildVentilationZones(final EPUVolumeAPI api) {
        // Clearing and reloading first drops the nodes of a previous API from the data tree. The
        // second reload shows the newly added node.
        dataRoot.removeAllChildren();
        dataTreeModel.reload();

        // The node receives the parent frame as well as the API. It gets its model and tree before
        // it is added, the order every build method here follows.
        ventilationZonesNode = (new EPUVolumeNode(api, parent));
        ventilationZonesNode.setModel(dataTreeModel);
        ventilationZonesNode.setTree(dataTree);
        dataRoot.add(ventilationZonesNode);

        // Update tree model
        dataTreeModel.reload();
    }

    /**
     * Build installations node
     *
     * @param api api
     */
    private void buildInstallations(final EPUVolumeAPI api) {
        // As in the data tree, the first reload clears what a previous connect built, and the
        // final reload shows the new installation nodes.
        installationRoot.removeAllChildren();
        installationTreeModel.reload();

        // Add installations node
        installationsNode = new EmptyApplicationNode();
        installationsNode.setModel(installationTreeModel);
        installationsNode.setTree(installationTree);
        installationRoot.add(installationsNode);

        // Create heating and cooling installations
        heatingCoolingNode = new EnergySectorHvacNode(
                resourceBundle.getString(HEAT_COOL_EPU_INST), api, parent);
        heatingCoolingNode.setModel(installationTreeModel);
        heatingCoolingNode.setTree(installationTree);
        // Each group node is added under installationsNode rather than the root, so it appears one
        // level below the installations entry.
        installationsNode.add(heatingCoolingNode);

        // Create humidifier installations
        humidifierNode = new HumidifierGroupNode(
                resourceBundle.getString(HUMIDIFIER_EPU_INST), api);
        humidifierNode.setModel(installationTreeModel);
        humidifierNode.setTree(installationTree);
        installationsNode.add(humidifierNode);

        // Create illumination installations
        illuminationNode = new EnergySectorNode(
                resourceBundle.getString(ILLUMINATION_EPU_INST), api,
                parent);
        illuminationNode.setModel(installationTreeModel);
        illuminationNode.setTree(installationTree);
        installationsNode.add(illuminationNode);

        // Create ventilation installations
        ventilationNode = new VentilationZoneEPUNode(
                resourceBundle.getString(VENTILATION_EPU_INST), api);
        ventilationNode.setModel(installationTreeModel);
        ventilationNode.setTree(installationTree);
        installationsNode.add(ventilationNode);

        // Create auxenergy installations
        auxEnergyNode = new AuxEnergyEPUNode(
                resourceBundle.getString(AUXENERGY_EPU_INS), api);
        auxEnergyNode.setModel(installationTreeModel);
        auxEnergyNode.setTree(installationTree);
        // The auxiliary energy, fan, thermal sun and PV nodes are kept in fields, but
        // createAdaptors builds no adaptor over them.
        installationsNode.add(auxEnergyNode);

        // Create auxventilation installations
        fanNode = new AuxVentilationEPUNode(
                resourceBundle.getString(AUXVENTILATION_EPU_INST), api);
        fanNode.setModel(installationTreeModel);
        fanNode.setTree(installationTree);
        installationsNode.add(fanNode);

        // Create thermal sun installations
        thermalSunNode = new ThermalSunEPUNode(
                resourceBundle.getString(THERMAL_SUNENERGY_EPU_INST), api);
        thermalSunNode.setModel(installationTreeModel);
        thermalSunNode.setTree(installationTree);
        installationsNode.add(thermalSunNode);

        // Create pv unit installations
        pvPanelsNode = new PVSystemsEPUNode(
                resourceBundle.getString(PVPANELS_EPW_INST), api);
        pvPanelsNode.setModel(installationTreeModel);
        pvPanelsNode.setTree(installationTree);
        installationsNode.add(pvPanelsNode);

        // Update tree model
        installationTreeModel.reload();
    }

    /**
     * Build zones node
     *
     * @param api api
     */
    private void buildZones(final EPUVolumeAPI api) {
        // The zones node is built without the API, so this tree holds the same single
        // VentilationZoneEpuNode whichever API is connected.
        ventilationZonesRoot.removeAllChildren();
        ventilationTreeModel.reload();

        // Create zones node
        zonesNode = new VentilationZoneEpuNode();
        zonesNode.setModel(ventilationTreeModel);
        zonesNode.setTree(ventilationTree);
        ventilationZonesRoot.add(zonesNode);

        // Update tree model
        ventilationTreeModel.reload();
    }

    /**
     * Build results node
     *
     * @param api api
     */
    private void buildResults(final EPUVolumeAPI api) {
        // The result root gets an EmptyNode as its only child. The eight result nodes go under it
        // in this order: general, heating, cooling, humidification, illumination, auxiliary
        // energy, PV, CO2.
        resultRoot.removeAllChildren();
        resultTreeModel.reload();

        // Create results node
        resultsNode = new EmptyNode();
        resultsNode.setModel(resultTreeModel);
        resultsNode.setTree(resultTree);
        resultRoot.add(resultsNode);

        // Create general node
        generalResultsNode = new GenEpuResultsNode(
                resourceBundle.getString(GENERAL_RES), api);
        generalResultsNode.setModel(resultTreeModel);
        generalResultsNode.setTree(resultTree);
        resultsNode.add(generalResultsNode);

        // Create heating node
        heatingResultsNode = new EpuRhSectorNode(
                resourceBundle.getString(HEATING_RES), api);
        heatingResultsNode.setModel(resultTreeModel);
        heatingResultsNode.setTree(resultTree);
        resultsNode.add(heatingResultsNode);

        // Create cooling node
        coolingResultsNode = new EpuRcSectorNode(
                resourceBundle.getString(COOLING_RES), api);
        coolingResultsNode.setModel(resultTreeModel);
        coolingResultsNode.setTree(resultTree);
        resultsNode.add(coolingResultsNode);

        // Create humidification node
        humidificationResultsNode = new HumidifierSectorNode(
                resourceBundle.getString(HUMID_RES), api);
        humidificationResultsNode.setModel(resultTreeModel);
        humidificationResultsNode.setTree(resultTree);
        resultsNode.add(humidificationResultsNode);

        // Create illumination node
        illuminationResultsNode = new IlEpuResultsNode(
                resourceBundle.getString(ILLUMINATION_EPU_INST), api);
        illuminationResultsNode.setModel(resultTreeModel);
        illuminationResultsNode.setTree(resultTree);
        resultsNode.add(illuminationResultsNode);

        // Create energy auxiliary node
        auxEnergyResultsNode = new AeEpuResultsNode(
                resourceBundle.getString(AUXENERGY_RES), api);
        auxEnergyResultsNode.setModel(resultTreeModel);
        auxEnergyResultsNode.setTree(resultTree);
        resultsNode.add(auxEnergyResultsNode);

        // Create pv panels node
        pvPanelsResultsNode = new PvEpuResultsNode(
                resourceBundle.getString(PVPANELS_RES), api);
        pvPanelsResultsNode.setModel(resultTreeModel);
        pvPanelsResultsNode.setTree(resultTree);
        resultsNode.add(pvPanelsResultsNode);

        // Create CO2 node
        co2ResultsNode = new Co2EpuResultsNode(
                resourceBundle.getString(CO2_RES), api, parent);
        co2ResultsNode.setModel(resultTreeModel);
        co2ResultsNode.setTree(resultTree);
        resultsNode.add(co2ResultsNode);

        // Update tree model
        resultTreeModel.reload();
    }

    /**
     * Init controllers
     */
    private void initControllers() {

        // Selection listener for data tree
        dataTreeListener = new ApplicationTreeSelectionListener(dataTree, this);

        // Selection listener for installation tree
        installationTreeListener = new ApplicationTreeSelectionListener(
                installationTree, this);

        // Selection listener for result tree
        resultTreeListener = new ApplicationTreeSelectionListener(resultTree,
                this);

        // Selection listener for ventilation tree
        ventilationTreeListener = new ApplicationTreeSelectionListener(
                ventilationTree, this);

        // This view is the ActionListener of all four header buttons, so their clicks reach this
        // view's actionPerformed. Listeners are attached once at construction and stay in place
        // across connects, because the build methods replace nodes inside the trees and never
        // replace the tree fields.
        dataTreeButton.addActionListener(this);
        installationTreeButton.addActionListener(this);
        resultTreeButton.addActionListener(this);
        ventilationTreeButton.addActionListener(this);
    }
}
