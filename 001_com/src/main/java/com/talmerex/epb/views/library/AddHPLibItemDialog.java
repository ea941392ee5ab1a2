/*
 * Builds the form panel for entering a heat pump library item: name, manufacturer, product id,
 * COP, heat source and heat medium, plus four numeric test values whose inputs are enabled only
 * for certain source and medium choices. setupInfoPanel creates the widgets and lays them out on a
 * six-column grid. It then creates one edit action and one aspect adaptor per input, and each pair
 * shares an aspect name. connectToAPI registers the adaptors as data observers of the API, points
 * the actions at the API, and only then attaches the actions as listeners; disconnectToAPI unlinks
 * listeners, adaptors and actions again. The inner GUIStateAA observer recomputes which test
 * inputs are enabled whenever an aspect of the form is updated.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.library.hp.EditHeatMediumAction;
import com.talmerex.epb.actions.library.hp.EditHeatSourceAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.HPLibItemRequiredInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * setupInfoPanel must run before connectToAPI, disconnectToAPI or setStatusReporter, because those
 * methods use the actions and adaptors that setup creates, and those fields are null until then.
 */
public class AddHPLibItemDialog extends AbstractDialog implements View {
	/**
	 * These String constants are ResourceBundle keys, not display text; each is resolved through
	 * res.getString, which throws MissingResourceException if the bundle lacks the key.
	 */
	private static final String TITLE =
		"adddialog.hp.title";
	private static final String NAME =
		"dialog.label.name";
	private static final String MANIF =
		"dialog.label.manifacturer";
	private static final String PRODUCT_ID =
		"dialog.label.productid";
	private static final String COP =
		"dialog.hp.cop";
	private static final String HEATSOURCE =
		"dialog.hp.heatsource";
	private static final String HEATMEDIUM =
		"dialog.hp.heatmedium";
	/**
	 * Keys for the heat source choices; makeHeatSourceInput pairs each with a HeatSourceOption
	 * value.
	 */
	private static final String SOIL =
		"combo.hp.heatsource.soil";
	private static final String GROUNDWATER =
		"combo.hp.heatsource.groundwater";
	private static final String FRESHAIR =
		"combo.hp.heatsource.freshair";
	private static final String EXHAUSTAIR =
		"combo.hp.heatsource.exhaustair";
	private static final String FRE_EXH_AIR =
		"combo.hp.heatsource.freshandexhaustair";
	/**
	 * Keys for the heat medium choices; the _M suffix keeps the fresh air keys apart from the
	 * source keys of similar name, and the medium list has no exhaust-air-only entry.
	 */
	private static final String WATER =
		"combo.hp.heatmedium.water";
	private static final String SPACEAIR =
		"combo.hp.heatmedium.spaceair";
	private static final String FRESHAIR_M =
		"combo.hp.heatmedium.freshair";
	private static final String FRE_EXH_AIR_M =
		"combo.hp.heatmedium.freshandexhaustair";
	/**
	 * Unit texts handed to the number fields: COP gets NO_UNIT, both flow fields get FLOW_UNIT,
	 * pump power KW_UNIT and temperature gain TEMP_UNIT.
	 */
	private static final String NO_UNIT =
	    "dialog.label.nounit";
	private static final String FLOW_UNIT =
        "unit.cubicmeter_hour";
	private static final String KW_UNIT =
        "unit.kiloWatt";
	private static final String TEMP_UNIT =
        "dialog.label.temperatureunit";
	private static final String V_MAX =
	    "dialog.hp.vmax";
	private static final String TEMPGAIN =
	    "dialog.hp.tempgain";
	private static final String PUMPPOWER =
	    "dialog.hp.pumppower";
	private static final String AIRFLOW =
	    "dialog.hp.airflow";
		
	//Labels
	private JLabel nameLabel;
	private JLabel manufacturerLabel;
	private JLabel productIDLabel;
	private JLabel hsLabel;
	private JLabel hmLabel;
	private JLabel copLabel;
	/**
	 * GUIStateAA enables and disables these four labels together with their number fields.
	 */
	private JLabel DELTAtheta_testLabel;
	private JLabel P_hpLabel;
	private JLabel V_testLabel;
	private JLabel V_maxLabel;
	//Fields
	private DTextField name;
	private DTextField manufacturer;
	private DTextField productID;
	/**
	 * Holds HeatSourceOption objects rather than strings; hsMapping supplies the text the renderer
	 * shows for each.
	 */
	private JComboBox hs;
	private DisplayOptionMapping hsMapping;
	private JComboBox hm;
	private DisplayOptionMapping hmMapping;
	//Spaces
	private JPanel space1;
	private JPanel space2;
	private JPanel space3;
	//Panels
	private JPanel info;
	//Project specific input
	private DNumberField cop;
	/**
	 * The four number fields after cop are the inputs whose enabled state depends on the chosen
	 * source and medium.
	 */
	private DNumberField DELTAtheta_test;
	private DNumberField P_hp;
	private DNumberField V_test;
	private DNumberField V_max;
	//columnspacers.
	private JPanel col1space;
	private JPanel col2space;
	private JPanel col3space;
	private JPanel col4space;
	private JPanel col5space;
	private JPanel col6space;
	//Actions
	private EditDoubleValueAction editCOP;
	private EditStringValueAction editName;
	private EditStringValueAction editManufacturer;
	private EditStringValueAction editProductId;
	private EditHeatSourceAction editHSAction;
	private EditHeatMediumAction editHMAction;
	private EditDoubleValueAction editDELTAtheta_test;
	private EditDoubleValueAction editP_hp;
	private EditDoubleValueAction editV_test;
	private EditDoubleValueAction editV_max;
	/**
	 * Each adaptor below pairs with the edit action of the same input under the same aspect name;
	 * for example, COPAA and editCOP both use set_COP_test.
	 */
	private TextFieldAspectAdaptor COPAA;
	private TextFieldAspectAdaptor nameAA;
	private TextFieldAspectAdaptor manufacturerAA;
	private TextFieldAspectAdaptor productIDAA;
	private ComboBoxAspectAdaptor hsAA;
	private ComboBoxAspectAdaptor hmAA;
	private TextFieldAspectAdaptor DELTAtheta_testAA;
	private TextFieldAspectAdaptor P_hpAA;
	private TextFieldAspectAdaptor V_testAA;
	private TextFieldAspectAdaptor V_maxAA;
	/**
	 * Built at field initialisation, unlike the other adaptors, and registered with the API in
	 * connectToAPI alongside them.
	 */
	private GUIStateAA guistateAA = new GUIStateAA();
	
	//------Constructor------
	public AddHPLibItemDialog(JFrame parent, ResourceBundle res) {
		// Only the title is resolved here; the panel content is built separately by
		// setupInfoPanel.
		super(parent, res, true);
		//Set the dialog title
		setTitle(res.getString(TITLE));
	}
	
	//------Setup methods------
	protected JPanel setupInfoPanel() {
		// Order matters: the layout adds the components made first, the actions and adaptors read
		// the fields' text models, and setStatusReporter dereferences the actions, so it must
		// follow createActionListeners or it fails with a NullPointerException.
		makeChildComponents();
	    setLayoutManagerAndConstraints();
	    createActionListeners();
	    connectAspectAdaptors();
	    // The dialog passes itself as the reporter for the eight text and number edit actions.
	    setStatusReporter(this);
		// Returns the grid panel that setLayoutManagerAndConstraints created and filled.
		return info;
	}
	private void makeChildComponents() {
		// Name
		makeNameInput();
		// Manufacturer
		makeManufacturerInput();
	    // Product ID
	    makeProductIDInput();
	    //Horizontal space
	    space1 = SpacingFactory.createHorizontalSpacingType4();
	    // COP
	    makeCOPInput();
	    //Horizontal space
	    space2 = SpacingFactory.createHorizontalSpacingType4();
	    // Heat Source
	    makeHeatSourceInput();
		// Heat Medium
		makeHeatMediumInput();
	    //Horizontal space
	    space3 = SpacingFactory.createHorizontalSpacingType4();
	    //Project specific input
	    //temparature gain
	    makeTempGainInput();
	    //pump power
	    makePumpPowerInput();
	    //air flow test
	    makeAirFlowInput();
	    //Maximum air flow
	    makeV_maxInput();
		//COLUMN padding-----
	    col1space = SpacingFactory.createHorizontalSpacingType2();
	    // The widths 320, 192, 32, 64, 64 and 64 sum to 736 pixels, which fits inside the 765
	    // pixel panel width set in setLayoutManagerAndConstraints.
	    col1space.setPreferredSize(new Dimension(320,8));
	    col2space = SpacingFactory.createHorizontalSpacingType2();
	    col2space.setPreferredSize(new Dimension(192,8));
	    col3space = SpacingFactory.createHorizontalSpacingType2();
	    col3space.setPreferredSize(new Dimension(32,8));
	    col4space = SpacingFactory.createHorizontalSpacingType2();
	    col4space.setPreferredSize(new Dimension(64,8));
	    col5space = SpacingFactory.createHorizontalSpacingType2();
	    col5space.setPreferredSize(new Dimension(64,8));
	    col6space = SpacingFactory.createHorizontalSpacingType2();
	    col6space.setPreferredSize(new Dimension(64,8));
	}
	private void makeV_maxInput() {
		V_maxLabel = new JLabel(res.getString(V_MAX));
		// V_max and V_test both take the flow unit text, so changing FLOW_UNIT relabels both
		// fields.
		V_max = new DNumberField(res.getString(FLOW_UNIT));
	}
	private void makeAirFlowInput() {
		V_testLabel = new JLabel(res.getString(AIRFLOW));
		V_test = new DNumberField(res.getString(FLOW_UNIT));
	}
	private void makePumpPowerInput() {
		P_hpLabel = new JLabel(res.getString(PUMPPOWER));
		// Only this label of the four project-specific inputs gets a preferred size; the other
		// three keep their natural size.
		P_hpLabel.setPreferredSize(Lab18);
		P_hp = new DNumberField(res.getString(KW_UNIT));
	}
	private void makeTempGainInput() {
		DELTAtheta_testLabel = new JLabel(res.getString(TEMPGAIN));
		DELTAtheta_test = new DNumberField(res.getString(TEMP_UNIT));
	}
	private void makeNameInput() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab10);
		name = new DTextField();
		name.setPreferredSize(NAAM);
	}
	private void makeManufacturerInput() {
		manufacturerLabel = new JLabel(res.getString(MANIF));
		manufacturerLabel.setPreferredSize(Lab10);
		manufacturer = new DTextField();
		manufacturer.setPreferredSize(FACTORY);
	}
	private void makeProductIDInput() {
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab10);
		productID = new DTextField();
		productID.setPreferredSize(ID);
	}
	private void makeCOPInput() {
		copLabel = new JLabel(res.getString(COP));
		copLabel.setPreferredSize(Lab17);
		// COP is dimensionless, so the field shows the NO_UNIT text instead of a physical unit.
		cop = new DNumberField(res.getString(NO_UNIT));
	}
	private void makeHeatSourceInput() {
		hsLabel = new JLabel(res.getString(HEATSOURCE));
		hsLabel.setPreferredSize(Lab10);
		// The mapping pairs each resource key with an option object. The combo items are the
		// options from HeatSourceOption.validChoises, and the renderer is given the mapping to
		// show text for them.
		hsMapping = new DisplayOptionMapping(res);
		hsMapping.addDisplayOptionMapping(SOIL, HeatSourceOption.SOIL);
		hsMapping.addDisplayOptionMapping(GROUNDWATER, HeatSourceOption.GROUNDWATER);
		hsMapping.addDisplayOptionMapping(FRESHAIR, HeatSourceOption.FRESH_AIR);
		hsMapping.addDisplayOptionMapping(EXHAUSTAIR, HeatSourceOption.EXHAUST_AIR);
		hsMapping.addDisplayOptionMapping(FRE_EXH_AIR, HeatSourceOption.FRESH_AND_EXHAUST_AIR);
		// The field is declared as JComboBox but built as a DComboBox.
		hs =
			new DComboBox(HeatSourceOption.validChoises);
		hs.setRenderer(
				new MyListCellRenderer(hsMapping));
		hs.setPreferredSize(Lab11);
	}
	private void makeHeatMediumInput() {
		hmLabel = new JLabel(res.getString(HEATMEDIUM));
		hmLabel.setPreferredSize(Lab10);
		// Same pattern as the source combo, with four medium options.
		hmMapping = new DisplayOptionMapping(res);
		hmMapping.addDisplayOptionMapping(WATER, HeatMediumOption.WATER);
		hmMapping.addDisplayOptionMapping(SPACEAIR, HeatMediumOption.SPACE_AIR);
		hmMapping.addDisplayOptionMapping(FRESHAIR_M, HeatMediumOption.FRESH_AIR);
		hmMapping.addDisplayOptionMapping(FRE_EXH_AIR_M, HeatMediumOption.FRESH_AND_EXHAUST_AIR);
		hm =
			new DComboBox(HeatMediumOption.validChoises);
		hm.setRenderer(
				new MyListCellRenderer(hmMapping));
		hm.setPreferredSize(Lab11);
	}
	private void setLayoutManagerAndConstraints() {
		// Placement below is given as column, row and column span. The grid has six columns, 0 to
		// 5, and fourteen rows, 0 to 13.
		info = new JPanel();
		info.setPreferredSize(new Dimension(765,282));
	    GridBagLayout layout = new GridBagLayout();
	    info.setLayout(layout);
	    GridBagConstraints constraints;
	    //Name-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 0, 2);
	    // In the text input rows the label spans columns 0 and 1 and the field spans columns 2 to
	    // 4, so column 5 stays empty.
	    info.add(nameLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(2, 0, 3);
	    info.add(name, constraints);
		//Manufacturer-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 1, 2);
	    info.add(manufacturerLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(2, 1, 3);
	    info.add(manufacturer, constraints);
	    //Product ID-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 2, 2);
	    info.add(productIDLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(2, 2, 3);
	    info.add(productID, constraints);
	    //Horizontal padding-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 3, 6);
	    // Spacer rows span all six columns to separate the groups of inputs.
	    info.add(space1, constraints);
		//COP-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 4, 4);
	    // In the numeric rows the label spans columns 0 to 3 and the field takes columns 4 and 5,
	    // which are 128 pixels wide together.
	    info.add(copLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(4, 4, 2);
	    info.add(cop, constraints);
	    //Horizontal padding-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 5, 6);
	    info.add(space2, constraints);
	    //Heat Source-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 6, 1);
	    // In the combo rows the label takes column 0 alone and the combo spans columns 1 to 4.
	    info.add(hsLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(1, 6, 4);
	    info.add(hs, constraints);
	    //Heat Medium-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 7, 1);
	    info.add(hmLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(1, 7, 4);
	    info.add(hm, constraints);
	    //Horizontal padding-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 8, 6);
	    info.add(space3, constraints);
		//Project specific input
	    //Temperature gain-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 9, 4);
	    info.add(DELTAtheta_testLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(4, 9, 2);
	    info.add(DELTAtheta_test, constraints);
	    //Pump power-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 10, 4);
	    info.add(P_hpLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(4, 10, 2);
	    info.add(P_hp, constraints);
	    //Flow test-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 11, 4);
	    info.add(V_testLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(4, 11, 2);
	    info.add(V_test, constraints);
	    //Maximum flow-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 12, 4);
	    info.add(V_maxLabel, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(4, 12, 2);
	    info.add(V_max, constraints);
		//columns-----
	    constraints =
	      ConstraintsFactory.createNewConstraints(0, 13, 1);
	    // Row 13 holds one spacer per column. Without it, each column would be sized only by the
	    // components that span it.
	    info.add(col1space, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(1, 13, 1);
	    info.add(col2space, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(2, 13, 1);
	    info.add(col3space, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(3, 13, 1);
	    info.add(col4space, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(4, 13, 1);
	    info.add(col5space, constraints);
	    constraints =
	      ConstraintsFactory.createNewConstraints(5, 13, 1);
	    info.add(col6space, constraints);
	}
	private void createActionListeners() {
		// The last argument names the target aspect; connectAspectAdaptors uses the same strings,
		// so renaming one requires changing both places.
		editCOP =
				   new EditDoubleValueAction(res,
				      cop.getTextField(), "set_COP_test");
		editName =
				   new EditStringValueAction(res, name, "setName");
		editManufacturer =
				   new EditStringValueAction(res, manufacturer, "setManufacturer");
		editProductId =
				   new EditStringValueAction(res, productID, "setProductid");
		// The heat source and heat medium actions take no field or aspect name; they are attached
		// to the combos as item listeners.
		editHSAction =
				new EditHeatSourceAction(res);
		editHMAction =
				new EditHeatMediumAction(res);
		editDELTAtheta_test =
				   new EditDoubleValueAction(res,
				       DELTAtheta_test.getTextField(), "set_delta_theta_test");
		editP_hp =
				   new EditDoubleValueAction(res,
					   P_hp.getTextField(), "set_P_HP");
		editV_test =
				   new EditDoubleValueAction(res,
					   V_test.getTextField(), "set_V_test");
		editV_max =
				   new EditDoubleValueAction(res,
					   V_max.getTextField(), "set_V_max");
	}
	private void connectActionListeners() {
		// Each text and number input gets its action as both action listener and focus listener,
		// so a value is pushed on Enter and on focus events; the combos use item listeners
		// instead.
		cop.addActionListener(editCOP);
		cop.addFocusListener(editCOP);
		name.addActionListener(editName);
		name.addFocusListener(editName);
		manufacturer.addActionListener(editManufacturer);
		manufacturer.addFocusListener(editManufacturer);
		productID.addActionListener(editProductId);
		productID.addFocusListener(editProductId);
		hs.addItemListener(editHSAction);
		hm.addItemListener(editHMAction);
		DELTAtheta_test.addActionListener(editDELTAtheta_test);
		DELTAtheta_test.addFocusListener(editDELTAtheta_test);
		P_hp.addActionListener(editP_hp);
		P_hp.addFocusListener(editP_hp);
		V_test.addActionListener(editV_test);
		V_test.addFocusListener(editV_test);
		V_max.addActionListener(editV_max);
		V_max.addFocusListener(editV_max);
	}
	private void disconnectActionListeners() {
		// Removes exactly the listeners that connectActionListeners added.
		name.removeActionListener(editName);
		name.removeFocusListener(editName);
		manufacturer.removeActionListener(editManufacturer);
		manufacturer.removeFocusListener(editManufacturer);
		productID.removeActionListener(editProductId);
		productID.removeFocusListener(editProductId);
		cop.removeActionListener(editCOP);
		cop.removeFocusListener(editCOP);
		hs.removeItemListener(editHSAction);
		hm.removeItemListener(editHMAction);
		DELTAtheta_test.removeActionListener(editDELTAtheta_test);
		DELTAtheta_test.removeFocusListener(editDELTAtheta_test);
		P_hp.removeActionListener(editP_hp);
		P_hp.removeFocusListener(editP_hp);
		V_test.removeActionListener(editV_test);
		V_test.removeFocusListener(editV_test);
		V_max.removeActionListener(editV_max);
		V_max.removeFocusListener(editV_max);
	}
	private void connectAspectAdaptors() {
		// Number fields are observed through their text field model and plain text fields through
		// their Document; each uses the aspect name given to the matching action.
		COPAA =
			   new TextFieldAspectAdaptor(
			      cop.getTextFieldModel(), "set_COP_test");
		nameAA =
			   new TextFieldAspectAdaptor(
			      name.getDocument(), "setName");
		manufacturerAA =
			   new TextFieldAspectAdaptor(
			      manufacturer.getDocument(), "setManufacturer");
		productIDAA = new TextFieldAspectAdaptor(
				productID.getDocument(), "setProductid");
		// The combo adaptors use the names HeatSource and HeatMedium, which are the same element
		// names GUIStateAA reads from the form, so these strings must stay in step.
		hsAA =
			new ComboBoxAspectAdaptor(hs, "HeatSource");
		hmAA =
			new ComboBoxAspectAdaptor(hm, "HeatMedium");
		DELTAtheta_testAA =
			   new TextFieldAspectAdaptor(
					   DELTAtheta_test.getTextFieldModel(), "set_delta_theta_test");
		P_hpAA =
			   new TextFieldAspectAdaptor(
					   P_hp.getTextFieldModel(), "set_P_HP");
		V_testAA =
			   new TextFieldAspectAdaptor(
					   V_test.getTextFieldModel(), "set_V_test");
		V_maxAA =
			   new TextFieldAspectAdaptor(
					   V_max.getTextFieldModel(), "set_V_max");
		// The OK adaptor gets a checker for the required heat pump inputs.
		ok_AA.setChecker(new HPLibItemRequiredInputChecker());
	}
	public void connectToAPI(ApplicationAPI api) {
		// Order: the adaptors, GUIStateAA and the OK adaptor are registered first, then the
		// actions get their target API, and the listeners come last so that no user event reaches
		// an action before its API is set.
		api.registerDataObserver(COPAA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(manufacturerAA);
		api.registerDataObserver(productIDAA);
		api.registerDataObserver(hsAA);
		api.registerDataObserver(hmAA);
		api.registerDataObserver(DELTAtheta_testAA);
		api.registerDataObserver(P_hpAA);
		api.registerDataObserver(V_testAA);
		api.registerDataObserver(V_maxAA);
		api.registerDataObserver(guistateAA);
		api.registerDataObserver(ok_AA);
		editCOP.setTargetAPI(api);
		editName.setTargetAPI(api);
		editManufacturer.setTargetAPI(api);
		editProductId.setTargetAPI(api);
		editHSAction.setTargetAPI(api);
		editHMAction.setTargetAPI(api);
		editDELTAtheta_test.setTargetAPI(api);
		editP_hp.setTargetAPI(api);
		editV_test.setTargetAPI(api);
		editV_max.setTargetAPI(api);
		connectActionListeners();
	}
	public void disconnectToAPI() {
		// Listeners go first, so user input can no longer trigger actions while the observers and
		// actions are being unlinked.
		disconnectActionListeners();
		COPAA.disconnect();
		nameAA.disconnect();
		manufacturerAA.disconnect();
		productIDAA.disconnect();
		hsAA.disconnect();
		hmAA.disconnect();
		DELTAtheta_testAA.disconnect();
		P_hpAA.disconnect();
		V_testAA.disconnect();
		V_maxAA.disconnect();
		guistateAA.disconnect();
		ok_AA.disconnect();
		editCOP.disconnect();
		editName.disconnect();
		editManufacturer.disconnect();
		editProductId.disconnect();
		editDELTAtheta_test.disconnect();
		editP_hp.disconnect();
		editV_test.disconnect();
		editV_max.disconnect();
	}
	/**
	 * Sets the reporter only on the eight actions for text and number inputs; the combo actions
	 * are left unchanged.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		editCOP.setStatusReporter(statusReporter);
		editName.setStatusReporter(statusReporter);
		editManufacturer.setStatusReporter(statusReporter);
		editProductId.setStatusReporter(statusReporter);
		editDELTAtheta_test.setStatusReporter(statusReporter);
		editP_hp.setStatusReporter(statusReporter);
		editV_test.setStatusReporter(statusReporter);
		editV_max.setStatusReporter(statusReporter);
	}
	public ApplicationAPI getConnectedAPI() {
		return null;
	}
	
	//------Additional classes------
	private class GUIStateAA
			implements Observer {
		/**
		 * Added, cleared and removed events leave the enablement as it is; only update events
		 * recompute it.
		 */
		@Override
        public void catchAspectAddedEvent(
	              AspectAddedEvent event) {
	      // Does nothing.
	   }
	   @Override
	public void catchAspectClearedEvent(
	              AspectClearedEvent event) {
	      // Does nothing.
	   }
	   @Override
	public void catchAspectRemovedEvent(
	              AspectRemovedEvent event) {
	      // Does nothing.
	   }
	   @Override
	public void catchAspectUpdatedEvent(
	              AspectUpdatedEvent event) {
		      boolean dep1 = false;   //Heat source is soil or groundwater
		      boolean dep2 = false;   //Heat medium is water
		      boolean dep3 = false;   //Air flow inputs apply to the source/medium combination
		      // This relies on connect having run. The subject is cast to Form, so a subject of
		      // another type throws ClassCastException, and a null subject makes getElement throw
		      // NullPointerException.
		      Form form = (Form) subject;
		      // The options are compared by reference with ==, so these elements must be the
		      // option constants themselves; a null or unknown value leaves all three flags false
		      // and disables all four inputs.
		      Object hsOption = form.getElement("HeatSource");
		      Object hmOption = form.getElement("HeatMedium");
		      // Example: source SOIL with medium WATER sets dep1 and dep2, which enables pump
		      // power and temperature gain while both flow inputs stay disabled.
		      if (hsOption == HeatSourceOption.GROUNDWATER ||
		    		  hsOption == HeatSourceOption.SOIL) {
		    	  dep1 = true;
		      }
		      if (hmOption == HeatMediumOption.WATER) {
		    	  dep2 = true;
		      }
		      // Example: source EXHAUST_AIR with medium FRESH_AIR or FRESH_AND_EXHAUST_AIR sets
		      // dep3 and enables both flow inputs.
		      if (hsOption == HeatSourceOption.EXHAUST_AIR &&
		    		  (hmOption == HeatMediumOption.FRESH_AIR ||
		    		   hmOption == HeatMediumOption.FRESH_AND_EXHAUST_AIR)) {
		    	  dep3 = true;
		      }
		      // Source FRESH_AND_EXHAUST_AIR enables the flow inputs only with medium FRESH_AIR;
		      // with medium FRESH_AND_EXHAUST_AIR, dep3 stays false.
		      if (hsOption == HeatSourceOption.FRESH_AND_EXHAUST_AIR) {
		    	  if (hmOption == (HeatMediumOption.FRESH_AIR)) {
		    	  dep3 = true;
		    	  }
		      }
		      // Each flag drives a label and its field together, and the two flow inputs share
		      // dep3.
		      P_hpLabel.setEnabled(dep1);
		      P_hp.setEnabled(dep1);
		      DELTAtheta_test.setEnabled(dep2);
		      DELTAtheta_testLabel.setEnabled(dep2);
		      V_testLabel.setEnabled(dep3);
		      V_test.setEnabled(dep3);
		      V_maxLabel.setEnabled(dep3);
		      V_max.setEnabled(dep3);
		   }
		   /**
		    * Returning true means every aspect update triggers the recompute, not only HeatSource
		    * and HeatMedium.
		    */
		   public boolean observesAspect(
				      String aspectName) {
				      return true;
		   }
		  /**
		   * Set by connect and read by catchAspectUpdatedEvent and disconnect.
		   */
		  private Subject subject;
		  /**
		   * The subject is stored before registering, because the recompute reads it.
		   */
		  public void connect(Subject subject) {
			  this.subject = subject;
		      subject.register(this);
		      // Runs the recompute once with a null aspect, so the enablement matches the form's
		      // current values without waiting for a change.
		      initiateFrom(null, subject);
		}
		private void initiateFrom(String aspect, Subject subject) {
		      catchAspectUpdatedEvent(
		        new AspectUpdatedEvent(aspect, subject));
		   }
		   /* (non-Javadoc)
		    * @see com.talmerex.epb.framework.Observer#disconnect()
		    */
		@Override
		public void disconnect() {
			// Guards the case of disconnect being called before connect, when subject is still
			// null.
			if (null != subject) {
				subject.unregister(this);
			}
		}
		/* (non-Javadoc)
		 * @see com.talmerex.epb.framework.Observer#disconnect(com.talmerex.epb.framework.Subject)
		 */
		@Override
		public void disconnect(Subject subject) {
			// Ignores requests for any subject other than the one stored by connect.
			if (subject == this.subject) {
				disconnect();
			}
		}
		/* (non-Javadoc)
		 * @see com.talmerex.epb.framework.Observer#notify(com.talmerex.epb.framework.AspectUpdatedEvent)
		 */
		@Override
		public void notify(AspectUpdatedEvent event) {
			// The event chooses which catch method of this observer to call.
			event.accept(this);
		}
	  }
	//------Setter and getters------
	public void setSourceAndMediumEnabled(boolean b) {
		// Toggles both combos together; the four dependent test inputs are not touched here and
		// keep the state GUIStateAA last gave them.
		hm.setEnabled(b);
		hs.setEnabled(b);
	}
}
