package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculateGenerationEffTapWaterAction;
import com.talmerex.epb.actions.tapwater.EditTapNodeFuelAction;
import com.talmerex.epb.actions.tapwater.EditTapNodeGeneratorAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.CoveringInstallationsForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.TapNodeGeneratorDependencyAdaptor;
import com.talmerex.epb.listeners.TapNodeGeneratorDependencyController;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.utils.ClaimQueryUtility;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * A view of a tap node generator's characteristics.
 * The view displays the generator, fuel and heat storage input and the resulting generator efficiency.
 */
public class TapWaterGeneratorEffView extends JPanelView implements TapNodeGeneratorDependencyAdaptor {
    //names for configurationstrings in the propertiesfiles 

    // Property tags
    private final static String BORDER_TITLE = "border.generatoreff";
    private final static String GENERATOR = "label.tapnode.generator";
    private final static String FUEL = "dialog.label.fuel";
    private final static String HEAT_STORAGE = "label.tapnode.heatstorage";
    private final static String GENERATOR_EFF = "label.tapnode.generatoreff";
    private final static String NO_UNIT = "label.generationeffunit";

    /**
     * These keys enter generatorMapping only when a library is connected.
     */
    private final static String GENERATOR_CHOISE1 = "combo.tapnode.generator.choise1";
    private final static String GENERATOR_CHOISE2 = "combo.tapnode.generator.choise2";
    private final static String GENERATOR_CHOISE3 = "combo.tapnode.generator.choise3";

    private final static String FUEL_CHOISE1 = "combo.fuel.gas";
    private final static String FUEL_CHOISE2 = "combo.fuel.oil";
    private final static String FUEL_CHOISE3 = "combo.fuel.propane";
    private final static String FUEL_CHOISE4 = "combo.fuel.butane";
    private final static String FUEL_CHOISE5 = "combo.fuel.lpg";
    private final static String FUEL_CHOISE6 = "combo.fuel.coals";
    private final static String FUEL_CHOISE7 = "combo.fuel.electricity";
    private final static String FUEL_WOOD = "combo.fuel.wood";

    // GUI Components:
    //Generator
    private JLabel generatorLabel; // The lable of the generator
    private JComboBox generator; //The generator input.
    private DisplayOptionMapping generatorMapping; //A mapping to the generator optionview.

    //Fuel
    private JLabel fuelLabel; // the lable of the fuel
    private JComboBox fuel; //The fuel inputBox
    private DisplayOptionMapping fuelMapping; //A mapping to the fuel optionview

    //Other
    private JCheckBox heatStorage; //The heat storage check box
    //generator Efficiency feedback
    private JLabel generatorEffLabel; //The lable of the generator efficency
    private DNumberLabel generatorEff; //The generator effecency
    private JPanel space1, space2; //Spacers
    //Action listeners
    private EditTapNodeGeneratorAction editGeneratorAction;
    private EditTapNodeFuelAction editFuelAction;
    private EditBooleanValueAction editHeatStorageAction;
    private CalculateGenerationEffTapWaterAction calculateGenerationEffAction;
    /**
     * Each composite pairs one edit action with the shared calculation action.
     */
    private DefaultActionComposite editGeneratorActionComposite;
    private DefaultActionComposite editFuelActionComposite;
    private DefaultActionComposite editHeatStorageActionComposite;
    //Aspectadaptors
    private ComboBoxAspectAdaptor generatorAA;
    private ComboBoxAspectAdaptor fuelAA;
    private CheckBoxAspectAdaptor heatStorageAA;
    private LabelAspectAdaptor generationEffAA;
    // Dependecy controllers
    private TapNodeGeneratorDependencyController generatorDependencyController;
    //The singleton pattern
    private static TapWaterGeneratorEffView instance;

    /**
     * Private constructor for the singleton pattern
     * @param parent the parent frame
     */
    private TapWaterGeneratorEffView(JFrame parent) {
        // The constructor is private. getInstance builds at most one view, and later calls ignore
        // their parent argument. The res field and the Lab sizes used below come from the
        // superclass.
        super(parent);

        //set border for the edit panel:
        setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(BORDER_TITLE))
                                                     , new EmptyBorder(0, 8, 6, 8)));

        //Make child components:
        makeChildComponents();

        //Set the layout manager and add constraints
        setLayoutManagerAndConstraints();

        //Connect aspect adaptors if any
        connectAspectAdaptors();

        //Connect action adaptors
        connectActionListeners();

        //Connect dependency controllers
        connectDependencyControllers();
    }

    /**
     * A method for making the child components for this view.
     */
    private void makeChildComponents() {
        //Make the generator input field
        makeGeneratorInput();

        //Make a fuel input fierld
        makeFuelInput();

        ////spacing between fuel panel and the generatorEfficiency panel
        space1 = SpacingFactory.createHorizontalSpacingType3();
        space2 = SpacingFactory.createHorizontalSpacingType3();
        space2.setPreferredSize(Lab06); //set the size of the space between the label and number

        //Make feedback on the generator efficiency
        makeGeneratorEffFeedback();
    }

    /**
     * A method for making the generator input components
     */
    private void makeGeneratorInput() {
        //construct label
        generatorLabel = new JLabel(res.getString(GENERATOR));
        generatorLabel.setPreferredSize(Lab07); //set the preferred size of the label

        //Construct the generator input; its items are added when the library is connected
        generator = new DComboBox();
        // The box stays empty until connectToLibraryAPI fills it.
        generator.setPreferredSize(Lab08);
    }

    /**
     * A method for making the fuelInput components
     */
    private void makeFuelInput() {
        //construct label
        fuelLabel = new JLabel(res.getString(FUEL));
        fuelLabel.setPreferredSize(Lab07); //set the preferred size of the label

        //Fuel mapping
        fuelMapping = new DisplayOptionMapping(res);
        // The display tags are keys looked up in res, and each maps to one Fuel value offered in
        // the box.
        fuelMapping.addDisplayOptionMapping(FUEL_CHOISE1, Fuel.GAS);
        fuelMapping.addDisplayOptionMapping(FUEL_CHOISE2, Fuel.OIL);
        fuelMapping.addDisplayOptionMapping(FUEL_CHOISE3, Fuel.PROPANE);
        fuelMapping.addDisplayOptionMapping(FUEL_CHOISE4, Fuel.BUTANE);
        fuelMapping.addDisplayOptionMapping(FUEL_CHOISE5, Fuel.LPG);
        fuelMapping.addDisplayOptionMapping(FUEL_CHOISE6, Fuel.COALS);
        fuelMapping.addDisplayOptionMapping(FUEL_CHOISE7, Fuel.ELECTRICITY);
        fuelMapping.addDisplayOptionMapping(FUEL_WOOD, Fuel.WOOD);

        //The fuel inputbox
        fuel = new DComboBox(Fuel.validChoisesTapWater);
        // The fuel mapping is complete before the renderer is made. It is built once from fixed
        // tags and is never cleared, unlike the generator mapping.
        fuel.setRenderer(new MyListCellRenderer(fuelMapping));
        fuel.setPreferredSize(Lab08);

        //The heatstorage checkbox
        heatStorage = new JCheckBox(res.getString(HEAT_STORAGE));
    }

    /**
     * A metod for making a feedback component to show the current generatoreffeciency
     */
    private void makeGeneratorEffFeedback() {
        //Construct the label of the generator efficiency
        generatorEffLabel = new JLabel(res.getString(GENERATOR_EFF));
        generatorEffLabel.setPreferredSize(Lab07); //same size as the other labels

        // The number text starts empty and is filled by generationEffAA. NO_UNIT supplies the unit
        // text shown beside it.
        generatorEff = new DNumberLabel("", res.getString(NO_UNIT), Lab02);
    }

    /**
     * A method for making the Layoutconstraints of
     * the fuelInpute and thegenerator inputand the generatoreffeciency
     *  feedback
     */
    private void setLayoutManagerAndConstraints() {
        //set layoutmanager
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        //Get a new constraint
        GridBagConstraints constraints;

        ////layout coords: (0,0), gridwidth 1
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(generatorLabel, constraints);

        ////layout coords: (1,0), gridwidth 2
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        // Width 2 from column 1 covers columns 1 and 2.
        add(generator, constraints);

        ////layout coords: (0,1), gridwidth 1
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(fuelLabel, constraints);

        ////layout coords: (1,1), gridwidth 2
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
        add(fuel, constraints);

        //layout coords: (0,2), gridwidth 1
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        // Heat storage takes row 2, column 0, on its own.
        add(heatStorage, constraints);

        ////layout coords: (0,3), gridwidth 1
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        // An empty row 3 separates the inputs from the efficiency feedback.
        add(space1, constraints);

        ////layout coords: (0,4), gridwidth 1
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(generatorEffLabel, constraints);

        //layout coords: (1,4), gridwidth 1
        constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
        // space2 sits in column 1, between the efficiency label and its number.
        add(space2, constraints);

        //layout coords: (2,4), gridwidth 2
        constraints = ConstraintsFactory.createNewConstraints(2, 4, 2);
        // Width 2 from column 2 covers columns 2 and 3, one column past the generator and fuel
        // boxes, which cover columns 1 and 2.
        add(generatorEff, constraints);
    }

    /**
     * A mehtod for connecting the actionlisters of this
     * view.
     */
    private void connectActionListeners() {
        //Make the CalculateGenerationEffAction
        calculateGenerationEffAction = new CalculateGenerationEffTapWaterAction(res);

        //Make the editGeneratorAction
        editGeneratorAction = new EditTapNodeGeneratorAction(res);

        //Make a composite action listenre and add the editGeneratorAction and the calculate effeciency action
        editGeneratorActionComposite = new DefaultActionComposite();
        editGeneratorActionComposite.addAction(editGeneratorAction);
        // One calculation action is shared by all three composites, so a single setTargetAPI and a
        // single disconnect cover every use of it.
        editGeneratorActionComposite.addAction(calculateGenerationEffAction);
        // The calculation is added after the edit in each composite, so if the composite runs
        // actions in the order they were added, the efficiency is computed from the newly edited
        // value.
        generator.addActionListener(editGeneratorActionComposite);

        //make the edit fuelAction
        editFuelAction = new EditTapNodeFuelAction(res);

        //make an actioncomposite with the editFuelAction and the effeciencyAction
        editFuelActionComposite = new DefaultActionComposite();
        editFuelActionComposite.addAction(editFuelAction);
        editFuelActionComposite.addAction(calculateGenerationEffAction);
        fuel.addActionListener(editFuelActionComposite);

        //Make the EditHeatStorageAction
        editHeatStorageAction = new EditBooleanValueAction(res, heatStorage, "setHeatStorage");

        //make an actioncomposite with the editHeatStorageAction and the effeciencyAction
        editHeatStorageActionComposite = new DefaultActionComposite();
        editHeatStorageActionComposite.addAction(editHeatStorageAction);
        editHeatStorageActionComposite.addAction(calculateGenerationEffAction);
        heatStorage.addActionListener(editHeatStorageActionComposite);
    }

    /**
     * A method for disconnecting the action listeners which are listening when the
     * model is upperating.
     * -> generator
     * -> fuel
     * -> heatStorage
     */
    private void disconnectActionListeners() {
        //remove action listeners
        generator.removeActionListener(editGeneratorActionComposite);
        fuel.removeActionListener(editFuelActionComposite);
        heatStorage.removeActionListener(editHeatStorageActionComposite);
    }

    /**
     * A method for reconnecting the action listeners which are listening when the
     * model is upperating.
     * -> generator
     * -> fuel
     * -> heatStorage
     */
    private void reconnectActionListeners() {
        //add action listeners
        generator.addActionListener(editGeneratorActionComposite);
        // Must mirror disconnectActionListeners. Swing keeps duplicate listeners, so calling this
        // without a prior disconnect would register each composite twice and run every edit and
        // recalculation twice per change.
        fuel.addActionListener(editFuelActionComposite);
        heatStorage.addActionListener(editHeatStorageActionComposite);
    }

    /**
     * A methodf for making theaspect adaptors if any
     */
    private void connectAspectAdaptors() {
        //Make the generator ComboBoxAA
        generatorAA = new ComboBoxAspectAdaptor(generator, "generator");

        //Make the fuel ComboBoxAA
        fuelAA = new ComboBoxAspectAdaptor(fuel, "fuel");

        //make the heatStorage CheckBoxAA
        heatStorageAA = new CheckBoxAspectAdaptor(heatStorage.getModel(), "setHeatStorage");

        //Make the generatoreffeciency aspectAdaptor
        generationEffAA = new LabelAspectAdaptor(generatorEff.getNumberLabel()
                                                 , "get_n_gen_water_nodei");
        generationEffAA.setFormatter(DCR_PRO_Rendement.getFormatter());
    }

    /**
     * A method for making the dependency controllers of this view
     */
    private void connectDependencyControllers() {
        //Make the generator dependeency controller    
        generatorDependencyController = new TapNodeGeneratorDependencyController(this);
    }

    /**
     * This method overrides the defaultmethod with the same name.
     * It also add some extra behaviour to this class. It sets up the
     * displayoptionmapping arrays.
     * @param library the library to conect to
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI library) {
        //super stuff
        super.connectToLibraryAPI(library);

        //disconnect actionlisteners
        disconnectActionListeners();

        //set up externalheatsupplies items
        Vector extHeatSupplies = library.getLibaryContent("externalheatsupplies");

        //renderers
        generator.setRenderer(new MyListCellRenderer(generatorMapping));

        //create the mapping		
        generatorMapping =
                createLibraryItemMapping(extHeatSupplies, "setName");

        //add the internal generators
        generatorMapping.addDisplayOptionMapping(GENERATOR_CHOISE1, TapWaterGenerator.COMBUSTION);
        // The internal generator keys are added after createLibraryItemMapping returns, because
        // the two-argument call makes a new mapping and anything added to the old one would be
        // lost.
        generatorMapping.addDisplayOptionMapping(GENERATOR_CHOISE2, TapWaterGenerator.ELECTRIC_RESISTANCE);
        generatorMapping.addDisplayOptionMapping(GENERATOR_CHOISE3, TapWaterGenerator.HEATPUMP);

        //Find the collective sanitary warm water systems
        //1. get coverninginstallations
        TapSystemForm tapSystem = (TapSystemForm) api.getData().getParent();
        // This walk uses the api field, which must be non-null here. It expects the data's parent
        // to be a TapSystemForm whose parent is an EPWVolumeForm; any other form tree throws
        // ClassCastException.
        EPWVolumeForm volume = (EPWVolumeForm) tapSystem.getParent();
        SubProjectForm subProject = ClaimQueryUtility.getSubProject(volume);
        // The sub-project's parent must be a ProjectForm that holds an element named
        // "coveringinstallations".
        ProjectForm project = (ProjectForm) subProject.getParent();
        CoveringInstallationsForm coveringInstallations =
                (CoveringInstallationsForm) project.getElement("coveringinstallations");

        //2. find the collective sanitary warm water systems
        Vector<Form> swws =
                (Vector) coveringInstallations.getElement("collectivesystemssanitarywarmwater");
        // The three-argument call is given the mapping built so far, so it receives both the
        // library items and the internal generators along with the collective systems.
        generatorMapping = createLibraryItemMapping(swws, "setName", generatorMapping);

        //Make the combobox choises
        clearComboBoxValues(generator);

        //renderers
        generator.setRenderer(new MyListCellRenderer(generatorMapping));

        //put in the internal items
        for (int option = 0; option < TapWaterGenerator.validChoises.length; option++) {
            // The listeners are off while the box is refilled, so selecting the first item added
            // to the empty box does not run the edit or calculation actions. Items go in as
            // internal generators, then external heat supplies, then collective systems.
            generator.addItem(TapWaterGenerator.validChoises[option]);
        }

        //put in the externalheatiems
        for (Iterator heatSuppliersIterator = extHeatSupplies.iterator();
                heatSuppliersIterator.hasNext(); ) {
            // Library objects are added as they are, not as text; the renderer names them through
            // generatorMapping.
            generator.addItem(heatSuppliersIterator.next());
        }

        // put in the collective sanitary warm water systems
        for (Iterator<Form> swwsIterators = swws.iterator();
                swwsIterators.hasNext(); ) {
            // A null swws vector throws here, as a null from getLibaryContent does in the loop
            // above.
            generator.addItem(swwsIterators.next());
        }

        //regsitern the generator aspectadaptor
        api.registerDataObserver(generatorAA);

        //reconnect actionlistener
        reconnectActionListeners();
    }

    /*
     * Overrides the basic disconnect method and clears the mappings and combobox values
     * of this class that depend on the library
     */
    @Override
    public void disconnectToLibraryAPI() {
        //super stuf
        super.disconnectToLibraryAPI();

        //remove the mappings
        clearDisplayOptionMapping(generatorMapping);

        //remove comboBoxes values
        clearComboBoxValues(generator);
    }

    /**
     * This method connect this view to the epbAPI
     * @param api the api to connect to
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        //super stuf
        super.connectToAPI(api);

        //Assign the api
        calculateGenerationEffAction.setTargetAPI(api);
        // The actions are created in the constructor, so they already exist whenever this method
        // runs.
        editGeneratorAction.setTargetAPI(api);
        editFuelAction.setTargetAPI(api);
        editHeatStorageAction.setTargetAPI(api);

        //Register the aspectadaptors
        api.registerDataObserver(fuelAA);
        // heatStorageAA follows the checkbox's button model rather than the checkbox itself.
        api.registerDataObserver(heatStorageAA);
        api.registerDataObserver(generationEffAA);

        //Register the depencyAdaptors
        api.registerDataObserver(generatorDependencyController);

        // generatorAA is also registered in connectToLibraryAPI after the generator items are in
        // place.
        api.registerDataObserver(generatorAA);
    }

    /**
     * This method disconnect this view to the epbAPI
     * overrides the default methode
     */
    @Override
    public void disconnectToAPI() {
        //super stuf
        super.disconnectToAPI();

        //Disconect epb-api from actions in the action composites
        calculateGenerationEffAction.disconnect();
        // These disconnects mirror the setTargetAPI calls in connectToAPI.
        editGeneratorAction.disconnect();
        editFuelAction.disconnect();
        editHeatStorageAction.disconnect();

        //disconnect the aspectadaptors
        generatorAA.disconnect();
        // The adaptors are disconnected in the same set that connectToAPI registered.
        fuelAA.disconnect();
        heatStorageAA.disconnect();
        generationEffAA.disconnect();

        //disconnect the depencyAdaptors
        generatorDependencyController.disconnect();
    }

    /**
     * Overriding the superclasses method.
     * @param statusReporter the status reporeter to use 
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        //super stuf
        super.setStatusReporter(statusReporter);
    }

    /**
     * Method gor getting the singleton instance
     * @param parent the parent of this instance
     * @return the singel instance
     */
    public static TapWaterGeneratorEffView getInstance(JFrame parent) {
        //Check if the instance already exists
        if (instance == null) {
            //Make a new instance
            instance = new TapWaterGeneratorEffView(parent);
        }

        //return the instance
        return instance;
    }

    // Methods for implementing the TapNodeGeneratorDependencyAdaptor interface!
    /**
     * Adapt this view to an internal generator state
     */
    @Override
    public void adaptToInternalGeneratorState() {
        //set the fuel and heat storage acording to the need
        fuelLabel.setEnabled(true);
        // The internal state re-enables everything the other states may have disabled.
        fuel.setEnabled(true);
        heatStorage.setEnabled(true);
    }

    /**
     * adapt this view to a select external heat supplier
     */
    @Override
    public void adaptToExternalGenratorState() {
        //set the fuel and heat storage acording to the need
        fuelLabel.setEnabled(false);
        // With an external supplier the fuel cannot be chosen, but heat storage stays available.
        fuel.setEnabled(false);
        heatStorage.setEnabled(true);
    }

    /**
     * Adapt this view to use electricity
     */
    @Override
    public void adaptToInternalElectricitySate() {
        //set the fuel and heat storage acording to the need
        fuelLabel.setEnabled(false);
        // Electricity leaves nothing to choose as fuel, but heat storage stays available.
        fuel.setEnabled(false);
        heatStorage.setEnabled(true);
    }

    /**
     * A method for handeling the adaptation to a collective sanitary warm water system selection.
     * The fuel is enabled, the heat storage is disabled and deselected.
     */
    @Override
	public void adaptToSWW() {
		//The label and the fuel are enabled
        fuelLabel.setEnabled(true);
        // A collective system keeps the fuel choice open but takes heat storage away.
        fuel.setEnabled(true);

        //disable and deselect the heat storage
        heatStorage.setEnabled(false);
        // setSelected does not fire an ActionEvent, so deselecting here does not trigger the heat
        // storage edit composite.
        heatStorage.setSelected(false);		
	}
}
