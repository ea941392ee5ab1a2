/*
 * Builds a Swing panel where the user picks the central heat generator from the project library
 * and sets its flags, and shows the computed heating generator efficiency. The constructor creates
 * and lays out the components, binds them to model aspects through aspect adaptors, and builds
 * composite actions, each pairing an edit with the shared efficiency recalculation. Listeners are
 * attached only by connectToAPI or connectToLibraryAPI and are detached by disconnectToAPI, so a
 * connect call must come before user edits reach the model. Selecting a global library entry
 * copies it into the project library, reloads the combo box and selects the copy.
 */
package com.talmerex.epb.views.installation.hnc.epw;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.HeatGenerator;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceComboBoxInterceptor;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceTrigger;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.installations.EditCentralHeatGeneratorAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DSpace;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.EQOpwekkingssysteem_DNumberPanel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.GeneratorInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * View for selecting the central heat generator and editing its properties.
 */
public class GeneratorInputViewEPW extends GeneratorInputView implements ActionListener,
						GlobalLibraryChoiceHandler<HeatGenerator>{

	/**
	 * Resource bundle keys for the label texts; HEATPUMP is used as a display mapping key rather
	 * than as a label.
	 */
	private static final String HEATING_GENERATOR_TYPE = "label.heatinggeneratortype";
	private static final String DEVICE_PROTECTED = "label.deviceprotected";
	private static final String KETTLE_COOL = "label.kettlecool";
	private static final String DESIGN_TEMPERATURE = "label.designtemperature";
	private static final String GENERATOR_EFF_HEATING = "label.generatoreff.heating";
	private static final String GENERATOR_EFF_UNIT = "label.generationeffunit";
	private static final String CELSIUS = "label.celsius";
	private static final String HEATPUMP = "combo.generator.heatpump";
	private static final String DESIGN_TEMPARTURE_SV_LABEL = "label.ontwerpretourtemperature";
	
	/**
	 * Components are created once in the constructor; localeChanged only swaps their texts, and
	 * the enable methods only toggle their state.
	 */
	private JLabel generatorTypeHeatingLabel;
	private JComboBox centralHeatGeneratorComboBox;
	private DisplayOptionMapping centralGeneratorTypeHeatingMapping;
	private JCheckBox deviceWithinProtectedVolumeCheckBox;
	private JCheckBox kettleCannotCoolDownCheckBox;
	private JCheckBox designTemperatureKnownCheckBox;
	private EQOpwekkingssysteem_DNumberPanel eqPanel;
	private JLabel generatorEfficiencyHeatingLabel;
	private DNumberLabel generatorEfficiencyHeatingFeedbackLabel;

	/**
	 * Spacer panels used only for layout; space1 is built in the constructor and space5 in
	 * makeGeneratorTypeHeatingInput, and both must exist before setLayoutManagerAndConstraints
	 * adds them.
	 */
	private JPanel space1;
	private JPanel space5;

	// actions for combo box and checkboxes
	private EditCentralHeatGeneratorAction editCentralHeatGeneratorAction; 
	/**
	 * Each edit action writes one checkbox value to the model under the aspect name given at
	 * construction.
	 */
	private EditBooleanValueAction editDeviceProtectedAction;
	private EditBooleanValueAction editKettleCoolAction;
	private EditBooleanValueAction editDesignTemperatureKnownAction;

	// action for generator efficiency
	private CalculateGenEffHeatingAction calcGenEffHeatingAction;
	
	/**
	 * Each composite pairs an edit action with calcGenEffHeatingAction, so any edit is followed by
	 * an efficiency recalculation.
	 */
	private DefaultActionComposite compositeCentralHeatGeneratorAction;
	private DefaultActionComposite compositeDeviceProtectedAction;
	private DefaultActionComposite compositeKettleCoolAction;
	private DefaultActionComposite compositeDesignTemperatureKnownAction;

	// aspect adaptors
	private ComboBoxAspectAdaptor centralHeatGeneratorAA;
	/**
	 * The adaptors connect components to model aspects using the same names as the edit actions,
	 * and they refresh the view once registered as data observers.
	 */
	private CheckBoxAspectAdaptor deviceProtectedAA;
	private CheckBoxAspectAdaptor kettleCoolAA;
	private CheckBoxAspectAdaptor designTemperatureKnownAA;
	private LabelAspectAdaptor generatorEfficiencyHeatingAA;
	
	// singleton instance
	private static GeneratorInputViewEPW instance;
	
	/**
	 * Replaced by a bean fetched from the Spring context each time connectActionListeners runs;
	 * disconnectActionListeners removes whichever one is stored here.
	 */
	private GlobalLibraryChoiceComboBoxInterceptor globalLibraryChoiceInterceptor;
	/**
	 * Copies a chosen global library heat generator into the project library; it is looked up by
	 * bean name at the end of the constructor.
	 */
	private LibraryCopier<HeatGenerator, HeatGeneratorLibraryItemForm> libraryCopier;
	
	/**
	 * Step order matters: components are created before the layout adds them and before the aspect
	 * adaptors wrap their models, and the actions must exist before any connect call attaches them
	 * as listeners.
	 */
	private GeneratorInputViewEPW(JFrame parent) {
		super(parent);
		makeChildComponents();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		
		libraryCopier = (LibraryCopier<HeatGenerator, HeatGeneratorLibraryItemForm>)SpringApplicationContext.getBean("heatGeneratorGlobalToProjectLibraryCopier");
	}

	/**
	 * The generator type input is built before the checkboxes. makeDesignTemperatureKnownInput
	 * creates eqPanel, whose override calls calcGenEffHeatingAction; that field is only set later
	 * in the constructor by createActionListeners.
	 */
	private void makeChildComponents(){
		makeGeneratorTypeHeatingInput();
		makeDeviceWithinProtectedVolumeInput();
		makeKettleCannotCoolDownInput();
		makeDesignTemperatureKnownInput();
		makeGeneratorEfficiencyHeatingFeedback();
	}
	
	/**
	 * The renderer is replaced in connectToLibraryAPI once the display mapping has been built from
	 * the library contents.
	 */
	private void makeGeneratorTypeHeatingInput() {
		generatorTypeHeatingLabel = new JLabel(res.getString(HEATING_GENERATOR_TYPE));
		generatorTypeHeatingLabel.setPreferredSize(new Dimension(336, 20));

		centralHeatGeneratorComboBox = new DComboBox();
		centralHeatGeneratorComboBox.setRenderer(
				new MyListCellRenderer(centralGeneratorTypeHeatingMapping));
		centralHeatGeneratorComboBox.setPreferredSize(Lab06);

		space5 = new DSpace(Lab02);
	}

	/**
	 * Listeners are detached while the combo box is cleared and refilled, because Swing fires
	 * selection events as items are removed and added; without this, a reload would run the edit
	 * and recalculation actions. The resulting item order is heat generators, then external heat
	 * supplies, then the heat pump option, then the global library trigger entry last.
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		libraryAPI = library;
		disconnectActionListeners();

		// retrieve the contents of the library
		Vector heatGenerators = getProjectLibraryHeatGenerators(library);

		// set the combo box display names
		centralGeneratorTypeHeatingMapping =
						createLibraryItemMapping(heatGenerators, "setName");
		// The heat pump option is not a library item, so it needs its own mapping entry to get a
		// display name.
		centralGeneratorTypeHeatingMapping.addDisplayOptionMapping(
				HEATPUMP, HeatPumpOption.HEATPUMP);
		centralHeatGeneratorComboBox.setRenderer(new MyListCellRenderer(
						centralGeneratorTypeHeatingMapping));

		clearComboBoxValues(centralHeatGeneratorComboBox);
		for(Iterator it = heatGenerators.iterator(); it.hasNext();) {
			centralHeatGeneratorComboBox.addItem(it.next());
		}
		// add additional entries
		// heat pump
		centralHeatGeneratorComboBox.addItem(HeatPumpOption.HEATPUMP);
		// Choosing this entry is handled by the interceptor, which calls back
		// globalLibraryItemSelected instead of storing the trigger as the selected generator.
		centralHeatGeneratorComboBox.addItem(GlobalLibraryChoiceTrigger.TRIGGER);

		// Registering the combo box adaptor again lets it select the item that matches the model
		// now that the items are present.
		api.registerDataObserver(centralHeatGeneratorAA);
		enableCheckBoxesStatus();
		// re-enable the action listeners
		connectActionListeners();
	}

	/**
	 * Merges two library categories into one list: all "heatgenerator" items come first, followed
	 * by all "externalheatsupplies" items. For example, 3 generators and 2 external supplies give
	 * a 5-item vector in that order.
	 */
	private Vector getProjectLibraryHeatGenerators(LibraryAPI library){
		// retrieve the heat generator library
		Vector heatGeneratorLibrary = library.getLibaryContent("heatgenerator");
		
		// retrieve the external heat supplies library
		Vector extHeatSupplyLibrary = library.getLibaryContent("externalheatsupplies");
		
		// add all elements from both libraries to a single vector
		Vector heatGenerators = new Vector();
		heatGenerators.addAll(heatGeneratorLibrary);
		heatGenerators.addAll(extHeatSupplyLibrary);
		
		return heatGenerators;
	}
	
	/**
	 * Only the library-derived items and names are removed; the listeners stay as they are.
	 */
	@Override
	public void disconnectToLibraryAPI() {
		// remove library items from combo box and the associated mapping
		clearDisplayOptionMapping(centralGeneratorTypeHeatingMapping);
		clearComboBoxValues(centralHeatGeneratorComboBox);

		// remove references to the library
		libraryAPI = null;
	}

	private void makeDeviceWithinProtectedVolumeInput() {
		deviceWithinProtectedVolumeCheckBox = new JCheckBox();
		deviceWithinProtectedVolumeCheckBox.setOpaque(false);
		deviceWithinProtectedVolumeCheckBox.setText(res.getString(DEVICE_PROTECTED));
	}
	
	private void makeKettleCannotCoolDownInput() {
		kettleCannotCoolDownCheckBox = new JCheckBox();
		kettleCannotCoolDownCheckBox.setOpaque(false);
		kettleCannotCoolDownCheckBox.setText(res.getString(KETTLE_COOL));
	}
	
	private void makeDesignTemperatureKnownInput() {
		designTemperatureKnownCheckBox = new JCheckBox();
		designTemperatureKnownCheckBox.setOpaque(false);
		designTemperatureKnownCheckBox.setText(res.getString(DESIGN_TEMPERATURE));
		
		// The design return temperature editor writes to its own aspect; the override runs the
		// panel's handling first and then recalculates the efficiency, so the displayed value
		// follows the new temperature.
		eqPanel = new EQOpwekkingssysteem_DNumberPanel(parent, "setDesignReturnTemperature",
				"designreturntemperature_equivalence", 
				DESIGN_TEMPARTURE_SV_LABEL, CELSIUS,
				ONE_DIGIT.getFormatter(), res) {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				super.actionPerformed(arg0);
				// recalculate the generator efficiency after editing the design return temperature
				calcGenEffHeatingAction.actionPerformed(arg0);	
			}
		};
	}
	
	private void makeGeneratorEfficiencyHeatingFeedback() {
		generatorEfficiencyHeatingLabel = new JLabel(res.getString(GENERATOR_EFF_HEATING));
		generatorEfficiencyHeatingFeedbackLabel =
										new DNumberLabel("", res.getString(GENERATOR_EFF_UNIT));
	}

	/**
	 * The combo box, the temperature panel and the efficiency value are anchored EAST, so they
	 * line up on the right edge of their cells.
	 */
	private void setLayoutManagerAndConstraints(){
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		// generator type row
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(generatorTypeHeatingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add(centralHeatGeneratorComboBox, constraints);

		constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
		add(space5, constraints);
		
		// device protected
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(deviceWithinProtectedVolumeCheckBox, constraints);
		
		// kettle cannot cool down
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(kettleCannotCoolDownCheckBox, constraints);

		// design temperature
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(designTemperatureKnownCheckBox, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add(eqPanel, constraints);
		
		// spacing
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
		add(space1, constraints);

		// generator efficiency
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
		add(generatorEfficiencyHeatingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 2);
		constraints.anchor = GridBagConstraints.EAST;
		add(generatorEfficiencyHeatingFeedbackLabel, constraints);
	}

	/**
	 * One CalculateGenEffHeatingAction instance is shared by every composite and by eqPanel, so
	 * all edits recalculate the same way. In each composite it is added after the edit action.
	 */
	private void createActionListeners() {
		// create calculator action
		calcGenEffHeatingAction = new CalculateGenEffHeatingAction(res);

		// central heat generator selection
		editCentralHeatGeneratorAction = new EditCentralHeatGeneratorAction(res);
		compositeCentralHeatGeneratorAction = new DefaultActionComposite();
		compositeCentralHeatGeneratorAction.addAction(editCentralHeatGeneratorAction);
		compositeCentralHeatGeneratorAction.addAction(calcGenEffHeatingAction);

		// device protected
		editDeviceProtectedAction =
				new EditBooleanValueAction(res, deviceWithinProtectedVolumeCheckBox,
										   "setInsideHeatedVolume");
		compositeDeviceProtectedAction = new DefaultActionComposite();
		compositeDeviceProtectedAction.addAction(editDeviceProtectedAction);
		compositeDeviceProtectedAction.addAction(calcGenEffHeatingAction);
	
		// kettle
		editKettleCoolAction =
				new EditBooleanValueAction(res, kettleCannotCoolDownCheckBox,
										   "setKettleCanCoolDown");
		compositeKettleCoolAction = new DefaultActionComposite();
		compositeKettleCoolAction.addAction(editKettleCoolAction);
		compositeKettleCoolAction.addAction(calcGenEffHeatingAction);

		// temperature
		editDesignTemperatureKnownAction =
				new EditBooleanValueAction(res, designTemperatureKnownCheckBox,
										   "designtempknown");
		compositeDesignTemperatureKnownAction = new DefaultActionComposite();
		compositeDesignTemperatureKnownAction.addAction(editDesignTemperatureKnownAction);
		compositeDesignTemperatureKnownAction.addAction(calcGenEffHeatingAction);

	}

	/**
	 * The combo box gets two listeners: the interceptor forwards normal selections to the
	 * generator composite, and this view refreshes the checkbox states. The design temperature
	 * checkbox also notifies this view, so toggling it enables or disables the temperature button
	 * through enableTextFieldStatus.
	 */
	private void connectActionListeners() {
		globalLibraryChoiceInterceptor = setUpGlobalLibraryInterceptor();
		centralHeatGeneratorComboBox.addItemListener(globalLibraryChoiceInterceptor);
		centralHeatGeneratorComboBox.addActionListener(this);
		
		deviceWithinProtectedVolumeCheckBox.addActionListener(compositeDeviceProtectedAction);
		kettleCannotCoolDownCheckBox.addActionListener(compositeKettleCoolAction);
		designTemperatureKnownCheckBox.addActionListener(compositeDesignTemperatureKnownAction);
		designTemperatureKnownCheckBox.addActionListener(this);
	}
	
	/**
	 * The interceptor is wired in both directions: ordinary selections go to
	 * compositeCentralHeatGeneratorAction, and global library choices come back to
	 * globalLibraryItemSelected.
	 */
	private GlobalLibraryChoiceComboBoxInterceptor setUpGlobalLibraryInterceptor() {
		GlobalLibraryChoiceComboBoxInterceptor globalLibraryChoiceInterceptor = 
			(GlobalLibraryChoiceComboBoxInterceptor) SpringApplicationContext
				.getBean("heatGeneratorChoiceInterceptor");
		
		globalLibraryChoiceInterceptor.setItemSelectionDelegate(compositeCentralHeatGeneratorAction);
		globalLibraryChoiceInterceptor.setGlobalLibraryChoiceHandler(this);
		return globalLibraryChoiceInterceptor;
	}
	
	/**
	 * Removing a listener that was never added, including a null interceptor on the first library
	 * connection, has no effect in Swing, so this can run before connectActionListeners.
	 */
	private void disconnectActionListeners() {
		centralHeatGeneratorComboBox.removeItemListener(globalLibraryChoiceInterceptor);
		centralHeatGeneratorComboBox.removeActionListener(this);
	
		deviceWithinProtectedVolumeCheckBox.removeActionListener(compositeDeviceProtectedAction);
		kettleCannotCoolDownCheckBox.removeActionListener(compositeKettleCoolAction);
		designTemperatureKnownCheckBox.removeActionListener(compositeDesignTemperatureKnownAction);
		designTemperatureKnownCheckBox.removeActionListener(this);
	}

	/**
	 * The efficiency adaptor targets the inner number label of the feedback component, reads the
	 * "get_n_gen_heat" aspect and formats it with the inherited DCR_PRO_Rendement formatter.
	 */
	private void connectAspectAdaptors() {
		centralHeatGeneratorAA = new ComboBoxAspectAdaptor(
						centralHeatGeneratorComboBox, "centralheatgenerator");

		deviceProtectedAA = new CheckBoxAspectAdaptor(
						deviceWithinProtectedVolumeCheckBox.getModel(), "setInsideHeatedVolume");

		kettleCoolAA = new CheckBoxAspectAdaptor(
						kettleCannotCoolDownCheckBox.getModel(), "setKettleCanCoolDown");

		designTemperatureKnownAA = new CheckBoxAspectAdaptor(
						designTemperatureKnownCheckBox.getModel(), "designtempknown");

		generatorEfficiencyHeatingAA =
			new LabelAspectAdaptor(
						generatorEfficiencyHeatingFeedbackLabel.getNumberLabel(), "get_n_gen_heat");
		generatorEfficiencyHeatingAA.setFormatter(DCR_PRO_Rendement.getFormatter());
	}

	//---Make Class Singleton
	public static GeneratorInputViewEPW getInstance(JFrame parent) {
		// Lazy singleton: the parent frame is used only on the first call, and later calls return
		// the same view whatever frame they pass.
		if (instance == null) {
			instance = new GeneratorInputViewEPW(parent);
		}
		return instance;
	}

	/**
	 * Actions get their target before the adaptors register, and the first efficiency calculation
	 * runs before listeners are attached, so loading values into the components does not trigger
	 * edits. The cast requires the API to be a HeatingAndCoolingSystemAPI_EPW.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		// connect actions
		compositeCentralHeatGeneratorAction.setTargetAPI(api);
		compositeDeviceProtectedAction.setTargetAPI(api);
		compositeKettleCoolAction.setTargetAPI(api);
		editDesignTemperatureKnownAction.setTargetAPI(api);

		eqPanel.connectToAPI(api);
		
		// register aspect adaptors
		api.registerDataObserver(centralHeatGeneratorAA);
		api.registerDataObserver(deviceProtectedAA);
		api.registerDataObserver(kettleCoolAA);
		api.registerDataObserver(designTemperatureKnownAA);
		api.registerDataObserver(generatorEfficiencyHeatingAA);

		// initial calculation of generator efficiency
		((HeatingAndCoolingSystemAPI_EPW) api).calculateGeneratorEfficiencyHeating();

		// re-enable the action listeners
		connectActionListeners();
	}

	/**
	 * Mirrors connectToAPI: actions and adaptors are detached from the model first, then the UI
	 * listeners are removed, so later component changes no longer reach the API.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		// detach actions
		compositeCentralHeatGeneratorAction.disconnect();
		compositeDeviceProtectedAction.disconnect();
		compositeKettleCoolAction.disconnect();
		compositeDesignTemperatureKnownAction.disconnect();

		// disconnect aspect adaptors
		centralHeatGeneratorAA.disconnect();
		deviceProtectedAA.disconnect();
		kettleCoolAA.disconnect();
		designTemperatureKnownAA.disconnect();
		generatorEfficiencyHeatingAA.disconnect();

		eqPanel.disconnectToAPI();
		
		disconnectActionListeners();
	}

	/**
	 * The reporter goes to the four edit actions and eqPanel; the efficiency calculation action
	 * does not receive one here.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		editCentralHeatGeneratorAction.setStatusReporter(statusReporter);
		editDesignTemperatureKnownAction.setStatusReporter(statusReporter);
		editDeviceProtectedAction.setStatusReporter(statusReporter);
		editKettleCoolAction.setStatusReporter(statusReporter);
		eqPanel.setStatusReporter(statusReporter);
	}
	
	/**
	 * Returning early when the bundle is unchanged avoids relabelling on repeated events;
	 * otherwise the five fixed texts are reloaded from the new bundle and the panel is repainted.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {
		if(e.getResources() == res)
			return;
		res = e.getResources();

		generatorTypeHeatingLabel.setText(res.getString(HEATING_GENERATOR_TYPE));
		deviceWithinProtectedVolumeCheckBox.setText(res.getString(DEVICE_PROTECTED));
		kettleCannotCoolDownCheckBox.setText(res.getString(KETTLE_COOL));
		designTemperatureKnownCheckBox.setText(res.getString(DESIGN_TEMPERATURE));
		generatorEfficiencyHeatingLabel.setText(res.getString(GENERATOR_EFF_HEATING));
		repaint();
	}

	// used in HeatingAndCoolingInstallationView.setComponentStatus
	// to set all the components on the same state
	@Override
	public void setComponentStatus(boolean status) {
		// Disabling turns off the checkboxes and the temperature button, while enabling leaves
		// them as they are so the type-based rules in enableCheckBoxesStatus still apply. The
		// efficiency label and value are always enabled in both cases.
		generatorTypeHeatingLabel.setEnabled(status);
		centralHeatGeneratorComboBox.setEnabled(status);
		if(false==status){
			deviceWithinProtectedVolumeCheckBox.setEnabled(false);
			kettleCannotCoolDownCheckBox.setEnabled(false);
			designTemperatureKnownCheckBox.setEnabled(false);
			eqPanel.getButton().setEnabled(false);
		}
		generatorEfficiencyHeatingLabel.setEnabled(true);
		generatorEfficiencyHeatingFeedbackLabel.setEnabled(true);
	}

	@Override
	public void disableAll() {
		generatorTypeHeatingLabel.setEnabled(false);
		centralHeatGeneratorComboBox.setEnabled(false);
		deviceWithinProtectedVolumeCheckBox.setEnabled(false);
		kettleCannotCoolDownCheckBox.setEnabled(false);
		designTemperatureKnownCheckBox.setEnabled(false);
		eqPanel.getButton().setEnabled(false);
		generatorEfficiencyHeatingLabel.setEnabled(false);
		generatorEfficiencyHeatingFeedbackLabel.setEnabled(false);
	}

	/**
	 * Enables the checkboxes according to the selected generator's "type" element: condensing
	 * enables all three, non-condensing enables the first two, and air heating or electric enables
	 * only the protected volume box. For example, a non-condensing boiler leaves the design
	 * temperature box disabled. Any other type leaves the checkboxes unchanged. A selection that
	 * is not a library item form, such as the heat pump option, the trigger or no selection,
	 * disables all three checkboxes and the temperature button.
	 */
	public void enableCheckBoxesStatus() {

		Object object = centralHeatGeneratorComboBox.getSelectedItem();
		
		if(object instanceof HeatGeneratorLibraryItemForm){
			LibraryItemForm centralHeatGenerator = (LibraryItemForm) centralHeatGeneratorComboBox.getSelectedItem();
	
			if (centralHeatGenerator != null){
				Object type = centralHeatGenerator.getElement("type");
	
				if (type.equals(HeatGeneratorOption.CONDENSING)) {
					deviceWithinProtectedVolumeCheckBox.setEnabled(true);
					kettleCannotCoolDownCheckBox.setEnabled(true);
					designTemperatureKnownCheckBox.setEnabled(true);
				}
				else if (type.equals(HeatGeneratorOption.NON_CONDENSING)) {
					deviceWithinProtectedVolumeCheckBox.setEnabled(true);
					kettleCannotCoolDownCheckBox.setEnabled(true);
					designTemperatureKnownCheckBox.setEnabled(false);
				}
				else if (type.equals(HeatGeneratorOption.AIRHEATING) || type.equals(HeatGeneratorOption.ELECTRIC)) {
					deviceWithinProtectedVolumeCheckBox.setEnabled(true);
					kettleCannotCoolDownCheckBox.setEnabled(false);
					designTemperatureKnownCheckBox.setEnabled(false);
				}
			}
		} else {
			deviceWithinProtectedVolumeCheckBox.setEnabled(false);
			kettleCannotCoolDownCheckBox.setEnabled(false);
			designTemperatureKnownCheckBox.setEnabled(false);
			eqPanel.getButton().setEnabled(false);
		}
		// Runs last so that the temperature button follows the final enabled state of its
		// checkbox.
		enableTextFieldStatus();
	}

	/**
	 * When the checkbox is enabled, the button follows its selection. When the checkbox is
	 * disabled, the button keeps whatever state earlier code gave it.
	 */
	public void enableTextFieldStatus(){
		// the design temperature input is only available when the temperature is known
		if(designTemperatureKnownCheckBox.isEnabled()){
			eqPanel.getButton().setEnabled(designTemperatureKnownCheckBox.isSelected());
		}
	}
	
	/**
	 * The view expects to sit three container levels below a HeatingAndCoolingInstallationViewEPW;
	 * any other nesting makes this cast fail. The parent's status is refreshed before this view's
	 * checkbox states.
	 */
	@Override
	public void actionPerformed(ActionEvent arg0) {
		// update the component status of the enclosing installation view
		((HeatingAndCoolingInstallationViewEPW)this.getParent().
				getParent().getParent()).
				setComponentStatus();

		enableCheckBoxesStatus();

	}
	
	/**
	 * Returns the raw selection, which can be a library item form, the heat pump option, the
	 * trigger entry or null.
	 */
	@Override
	public Object getHeatGenerator() {
		return centralHeatGeneratorComboBox.getSelectedItem();
	}

	/**
	 * These superclass hooks do nothing in this view; enabling here is handled by
	 * enableCheckBoxesStatus and setComponentStatus.
	 */
	@Override
	public void enableComponentStatus1() {
	}

	@Override
	public void enableComponentStatus2() {
	} 

	@Override
	public void enableComponentStatus3() {
	} 

	@Override
	public void enableComponentStatus4() {
	}

	@Override
	public void setComponentStatusNone(boolean b) {
	}

	@Override
	public void globalLibraryItemSelected(HeatGenerator heatGenerator) {
		// The global item is first copied into the project library, and the combo box is then
		// rebuilt from the project library through connectToLibraryAPI, which also detaches and
		// reattaches the listeners. Only after that is the copy returned by the copier selected.
		HeatGeneratorLibraryItemForm projectHeatGenerator = libraryCopier.makeLibraryItemCopy(heatGenerator);
		connectToLibraryAPI(libraryAPI);
		centralHeatGeneratorComboBox.setSelectedItem(projectHeatGenerator);
	}
}
