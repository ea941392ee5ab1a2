/*
 * Builds a Swing input panel for the occupation data of a space: a space category and a space
 * type, read-only readouts of surface per person and minimal occupation, design occupation and
 * toilet count inputs each behind a check box, a smoking flag with a red warning, and a free-text
 * description. The constructor wires each input to an editor and to shared controllers through
 * ActionListenerMulticaster objects, then adds toggle listeners. The create...Controls methods,
 * run from initSpacing, must already have built the components by then, because createControllers
 * attaches listeners to them. connectToAPI binds every editor and controller to an ApplicationAPI
 * and registers the aspect adaptors, and disconnectToAPI undoes both. An editor and the adaptor
 * for the same control find their model property through one shared string key, and the enable...
 * methods let outside code switch groups of controls on and off.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.IntegerFieldEditor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.handlers.ExhaustEditorHelper;
import com.talmerex.epb.binding.handlers.SpaceTypeHandler;
import com.talmerex.epb.binding.controllers.CategoryController;
import com.talmerex.epb.binding.controllers.CategoryHelper;
import com.talmerex.epb.binding.controllers.OccupancyController;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.listeners.SpaceCategoryChangeListener;
import com.talmerex.epb.listeners.ComponentToggleListener;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Extends OccupationInputView by calling super first in initSpacing, layoutComponents,
 * createAspectAdaptors, connectToAPI and disconnectToAPI, and then adding its own controls,
 * listeners and adaptors.
 */
public class NR_OccupationInputView extends OccupationInputView
{

	//Keys for component properties
	private static final String SPACE_CATEGORY = "label.ventilation.spacecategory";
	/**
	 * Public, unlike the other keys, and also set as the Swing component name of both
	 * spaceTypeLabel and spaceTypeCombo.
	 */
	public static final String SPACE_TYPE = "label.ventilation.spacetype";
	/**
	 * Resource-bundle keys for the category texts; createSpaceCategoryControls pairs each one with
	 * a single SpaceCategory value.
	 */
	private static final String CATEGORY_CHOISE2 = "combo.ventilation.category.choise2";
	private static final String CATEGORY_CHOISE3 = "combo.ventilation.category.choise3";
	private static final String CATEGORY_CHOISE4 = "combo.ventilation.category.choise4";
	private static final String CATEGORY_CHOISE5 = "combo.ventilation.category.choise5";
	private static final String CATEGORY_CHOISE7 = "combo.ventilation.category.choise7";
	private static final String CATEGORY_CHOISE8 = "combo.ventilation.category.choise8";
	private static final String CATEGORY_CHOISE9 = "combo.ventilation.category.choise9";
	private static final String CATEGORY_CHOISE10 = "combo.ventilation.category.choise10";
	private static final String CATEGORY_CHOISE11 = "combo.ventilation.category.choise11";
	private static final String CATEGORY_CHOISE12 = "combo.ventilation.category.choise12";
	private static final String CATEGORY_CHOISE13 = "combo.ventilation.category.choise13";
	private static final String CATEGORY_CHOISE14 = "combo.ventilation.category.choise14";
	private static final String CATEGORY_CHOISE15 = "combo.ventilation.category.choise15";
	private static final String CATEGORY_CHOISE16 = "combo.ventilation.category.choise16";
	private static final String CATEGORY_CHOISE17 = "combo.ventilation.category.choise17";
	/**
	 * Resource-bundle keys for the space type texts; createSpaceTypeControls pairs them one to one
	 * with SpaceType values, 37 in all.
	 */
	private static final String TYPE_CHOISE1 = "combo.ventilation.type.choise1";
	private static final String TYPE_CHOISE2 = "combo.ventilation.type.choise2";
	private static final String TYPE_CHOISE3 = "combo.ventilation.type.choise3";
	private static final String TYPE_CHOISE4 = "combo.ventilation.type.choise4";
	private static final String TYPE_CHOISE5 = "combo.ventilation.type.choise5";
	private static final String TYPE_CHOISE6 = "combo.ventilation.type.choise6";
	private static final String TYPE_CHOISE7 = "combo.ventilation.type.choise7";
	private static final String TYPE_CHOISE8 = "combo.ventilation.type.choise8";
	private static final String TYPE_CHOISE9 = "combo.ventilation.type.choise9";
	private static final String TYPE_CHOISE10 = "combo.ventilation.type.choise10";
	private static final String TYPE_CHOISE11 = "combo.ventilation.type.choise11";
	private static final String TYPE_CHOISE12 = "combo.ventilation.type.choise12";
	private static final String TYPE_CHOISE13 = "combo.ventilation.type.choise13";
	private static final String TYPE_CHOISE14 = "combo.ventilation.type.choise14";
	private static final String TYPE_CHOISE15 = "combo.ventilation.type.choise15";
	private static final String TYPE_CHOISE16 = "combo.ventilation.type.choise16";
	private static final String TYPE_CHOISE17 = "combo.ventilation.type.choise17";
	private static final String TYPE_CHOISE18 = "combo.ventilation.type.choise18";
	private static final String TYPE_CHOISE19 = "combo.ventilation.type.choise19";
	private static final String TYPE_CHOISE20 = "combo.ventilation.type.choise20";
	private static final String TYPE_CHOISE21 = "combo.ventilation.type.choise21";
	private static final String TYPE_CHOISE22 = "combo.ventilation.type.choise22";
	private static final String TYPE_CHOISE23 = "combo.ventilation.type.choise23";
	private static final String TYPE_CHOISE24 = "combo.ventilation.type.choise24";
	private static final String TYPE_CHOISE25 = "combo.ventilation.type.choise25";
	private static final String TYPE_CHOISE26 = "combo.ventilation.type.choise26";
	private static final String TYPE_CHOISE27 = "combo.ventilation.type.choise27";
	private static final String TYPE_CHOISE28 = "combo.ventilation.type.choise28";
	private static final String TYPE_CHOISE29 = "combo.ventilation.type.choise29";
	private static final String TYPE_CHOISE30 = "combo.ventilation.type.choise30";
	private static final String TYPE_CHOISE31 = "combo.ventilation.type.choise31";
	private static final String TYPE_CHOISE32 = "combo.ventilation.type.choise32";
	private static final String TYPE_CHOISE33 = "combo.ventilation.type.choise33";
	private static final String TYPE_CHOISE34 = "combo.ventilation.type.choise34";
	private static final String TYPE_CHOISE35 = "combo.ventilation.type.choise35";
	private static final String TYPE_CHOISE36 = "combo.ventilation.type.choise36";
	private static final String TYPE_CHOISE37 = "combo.ventilation.type.choise37";
	/**
	 * Three of these keys also act as component names and as ComponentToggleListener keys:
	 * DESIGN_OCCUPATION, NO_OF_TOILETS_KNOWN and SMOKING_ALLOWED. Each pair of uses must stay
	 * equal.
	 */
	protected static final String PERSON_SURFACE = "label.ventilation.personsurface";
	protected static final String PERSON_SURFACE_UNIT = "label.ventilation.personsurfaceunit";
	protected static final String MINIMAL_OCCUPATION = "label.ventilation.minimaloccupation";
	protected static final String PERSON_UNIT = "label.ventilation.personunit";
	protected static final String DESIGN_OCCUPATION = "label.ventilation.designoccupation";
	protected static final String SMOKING_ALLOWED = "label.ventilation.smokingallowed";
	protected static final String NO_OF_TOILETS_KNOWN = "label.ventilation.nooftoiletsknown";
	protected static final String TOILET_UNIT = "label.ventilation.toiletunit";
	protected static final String WARNING = "label.ventilation.warning";
	protected static final String DESCRIPTION = "label.ventilation.description";

	// Components
	protected JLabel spaceCategoryLabel;
	protected JLabel spaceTypeLabel;
	protected JComboBox spaceCategoryCombo;
	/**
	 * Maps each category value to its localized text for the combo renderer, using the bundle that
	 * is current when the mapping is built.
	 */
	protected DisplayOptionMapping spaceCategoryOptions;
	/**
	 * Created with no items; spaceTypeUpdater holds this combo and runs on category changes and
	 * once in connectToAPI.
	 */
	protected JComboBox spaceTypeCombo;
	protected DisplayOptionMapping spaceTypeOptions;
	protected JLabel personSurfaceLabel;
	/**
	 * Read-only readout; its number comes only through personSurfaceAdaptor, never from user
	 * input.
	 */
	protected DNumberLabel personSurfaceValueLabel;
	protected JLabel minimalOccupationLabel;
	protected DNumberLabel minimalOccupationValueLabel;
	protected JCheckBox designOccupationCheckBox;
	protected DNumberField designOccupationField;
	protected JCheckBox toiletsKnownCheckBox;
	protected DNumberField toiletsCountField;
	protected JCheckBox smokingAllowedCheckBox;
	protected JLabel descriptionLabel;
	protected DTextArea descriptionArea;
	protected JLabel warningLabel;
	protected JPanel spacingPanel;
	protected JPanel spacingPanelAfterType;
	protected JPanel spacingPanelAfterDesign;

	//Handler objects
	protected ExhaustEditorHelper spaceCategoryHandler;
	protected SpaceTypeHandler spaceTypeHandler;
	protected CheckBoxEditor designOccupationAction;
	protected CheckBoxEditor toiletsKnownAction;
	protected CheckBoxEditor smokingAllowedAction;
	protected IntegerFieldEditor designPersonsInput;
	protected IntegerFieldEditor toiletsCountInput;
	protected StringFieldEditor descriptionInput;
	/**
	 * These three controllers are shared: each listens on both combos, and occupancyController
	 * also listens on every check box and number field.
	 */
	protected CategoryController categoryController;
	protected CategoryHelper categoryHelper;
	protected OccupancyController occupancyController;

	/**
	 * One multicaster per input component, passing a single action or focus event on to that
	 * input's editor and to the shared controllers.
	 */
	protected ActionListenerMulticaster spaceCategoryListener;
	protected ActionListenerMulticaster spaceTypeListener;
	protected ActionListenerMulticaster designOccupationListener;
	protected ActionListenerMulticaster toiletsKnownListener;
	protected ActionListenerMulticaster smokingAllowedListener;
	protected ActionListenerMulticaster designPersonsListener;
	protected ActionListenerMulticaster toiletsCountListener;

	/**
	 * Each adaptor names the model property it shows. All of them are registered with the API in
	 * connectToAPI and disconnected in disconnectToAPI.
	 */
	protected ComboBoxAspectAdaptor spaceCategoryAdaptor;
	protected ComboBoxAspectAdaptor spaceTypeAdaptor;
	protected CheckBoxAspectAdaptor designOccupationAdaptor;
	protected CheckBoxAspectAdaptor toiletsKnownAdaptor;
	protected CheckBoxAspectAdaptor smokingAllowedAdaptor;
	protected TextFieldAspectAdaptor designPersonsAdaptor;
	protected TextFieldAspectAdaptor toiletsCountAdaptor;
	protected LabelAspectAdaptor personSurfaceAdaptor;
	protected LabelAspectAdaptor minimalOccupationAdaptor;
	protected TextFieldAspectAdaptor descriptionAdaptor;

	/**
	 * These listeners are attached directly to components, outside the multicasters, and keep
	 * dependent components in step with a combo or a check box.
	 */
	protected SpaceCategoryChangeListener spaceTypeUpdater;
	protected ComponentToggleListener designOccupationActionListener;
	protected ComponentToggleListener toiletsActionListener;
	protected ComponentToggleListener smokingActionListener;

	/**
	 * The order matters. createControllers dereferences the combos, check boxes and fields, and
	 * these are assigned only in the create...Controls methods run from initSpacing.
	 * createActionListeners then adds the toggle listeners next to the multicasters.
	 */
	protected NR_OccupationInputView ( JFrame frame )
	{
		super ( frame );
		createControllers();
		createActionListeners();
	}

	protected void initSpacing ()
	{
		// Besides spacing, this method builds every component of the view. A new control belongs
		// here, so that it exists before createControllers and createAspectAdaptors use it.
		super.initSpacing();
		createSpaceCategoryControls();
		createSpaceTypeControls();
		// Only the panel after the type row gets the Lab10 preferred size; the panel after the
		// design row keeps whatever size the factory gives it.
		spacingPanelAfterType = SpacingFactory.createHorizontalSpacingType3();
		spacingPanelAfterType.setPreferredSize ( Lab10 );
		spacingPanelAfterDesign = SpacingFactory.createHorizontalSpacingType3();
		createPersonSurfaceControls();
		createMinimalOccupationControls();
		createDesignOccupationControls();
		createToiletControls();
		createSmokingControls();
		createDescriptionControls();
	}

	/**
	 * The renderer turns each combo item into text through spaceCategoryOptions, so the combo
	 * shows the localized key text rather than the raw value.
	 */
	protected void createSpaceCategoryControls ()
	{
		spaceCategoryLabel = new JLabel( resourceBundle.getString( SPACE_CATEGORY ) );
		spaceCategoryLabel.setPreferredSize( Lab06 );
		spaceCategoryOptions = new DisplayOptionMapping ( resourceBundle );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE2, SpaceCategory.NON_HUMAN );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE3, SpaceCategory.TOILETS );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE4, SpaceCategory.BAR );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE5, SpaceCategory.HOTEL );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE7, SpaceCategory.OFFICE );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE8, SpaceCategory.PUBLIC );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE9, SpaceCategory.MEETING );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE10, SpaceCategory.SHOPPING );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE11, SpaceCategory.SPORTS );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE12, SpaceCategory.WORKSPOT );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE13, SpaceCategory.SCHOOL );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE14, SpaceCategory.HEALTHCARE );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE15, SpaceCategory.CORRECTIONAL );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE16, SpaceCategory.OTHER );
		spaceCategoryOptions.addDisplayOptionMapping (
			CATEGORY_CHOISE17, SpaceCategory.SPECIAL );
		// The combo's items are the values of SpaceCategory.validChoises, while the mapping above
		// only supplies their texts, so adding a category needs a change in both places.
		spaceCategoryCombo = new DComboBox ( SpaceCategory.validChoises );
		spaceCategoryCombo.setRenderer ( new MyListCellRenderer ( spaceCategoryOptions ) );
		spaceCategoryCombo.setPreferredSize( Lab13 );
	}

	/**
	 * All 37 type texts are mapped here, but the combo gets no items; which types appear is
	 * decided elsewhere, per category.
	 */
	protected void createSpaceTypeControls ()
	{
		spaceTypeLabel = new JLabel( resourceBundle.getString( SPACE_TYPE ) );
		spaceTypeLabel.setPreferredSize( Lab06 );
		spaceTypeLabel.setName ( SPACE_TYPE );

		spaceTypeOptions = new DisplayOptionMapping ( resourceBundle );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE1, SpaceType.RESTAURANT );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE2, SpaceType.KITCHEN );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE3, SpaceType.SLEEP_CHAMBER );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE4, SpaceType.DORMITORY );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE5, SpaceType.LOBBY );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE6, SpaceType.MEETING_ROOM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE7, SpaceType.OFFICE );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE8, SpaceType.RECEPTION_SPACE );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE9, SpaceType.MAIN_ENTRANCE );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE10, SpaceType.DEPARTURE_HALL );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE11, SpaceType.LIBRARY );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE12, SpaceType.RELIGIOUS_BUILDINGS );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE13, SpaceType.SHOP );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE14, SpaceType.SHOPPING_CENTRE );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE15, SpaceType.BARBER_SHOP );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE16, SpaceType.FURNITURE_SHOP );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE17, SpaceType.PRODUCTS_HOUSE );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE18, SpaceType.LAUNDRETTE );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE19, SpaceType.SPORT_HALL );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE20, SpaceType.DRESSING_ROOM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE21, SpaceType.PUBLIC_PLATFORM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE22, SpaceType.DISCOTHEQUE );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE23, SpaceType.SPORTS_CLUB );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE24, SpaceType.PHOTOGRAPH_STUDIO );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE25, SpaceType.PHARMACY );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE26, SpaceType.BANK_COUNTER );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE27, SpaceType.COPY_CENTER );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE28, SpaceType.COMPUTER_ROOM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE29, SpaceType.TEACHING_ROOM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE30, SpaceType.POLYVALENT_ROOM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE31, SpaceType.PATIENT_ROOM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE32, SpaceType.LABORATORY );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE33, SpaceType.OPERATION_ROOM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE34, SpaceType.PRISON_CELL );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE35, SpaceType.GUARD_POST );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE36, SpaceType.WAITING_ROOM );
		spaceTypeOptions.addDisplayOptionMapping (
			TYPE_CHOISE37, SpaceType.OTHERS );
		// An empty model at construction; spaceTypeUpdater, created in createActionListeners with
		// this combo, fills in the selection later.
		spaceTypeCombo = new DComboBox();
		spaceTypeCombo.setRenderer ( new MyListCellRenderer ( spaceTypeOptions ) );
		spaceTypeCombo.setPreferredSize( Lab13 );
		spaceTypeCombo.setName ( SPACE_TYPE );
	}

	protected void createPersonSurfaceControls ()
	{
		personSurfaceLabel = new JLabel( resourceBundle.getString( PERSON_SURFACE ) );
		personSurfaceLabel.setPreferredSize( Lab07 );
		// Starts with empty text and a unit suffix from PERSON_SURFACE_UNIT; personSurfaceAdaptor
		// supplies the number later.
		personSurfaceValueLabel = new DNumberLabel (
			"", resourceBundle.getString( PERSON_SURFACE_UNIT ), Lab03 );
	}

	protected void createMinimalOccupationControls ()
	{
		minimalOccupationLabel = new JLabel( resourceBundle.getString( MINIMAL_OCCUPATION ) );
		minimalOccupationLabel.setPreferredSize( Lab07 );
		// PERSON_UNIT is also reused as the unit text of designOccupationField.
		minimalOccupationValueLabel = new DNumberLabel (
			"", resourceBundle.getString( PERSON_UNIT ), Lab03 );
	}

	protected void createDesignOccupationControls ()
	{
		// Transparent, so the panel background shows through, like the other check boxes here.
		designOccupationCheckBox = new JCheckBox( resourceBundle.getString( DESIGN_OCCUPATION ) );
		designOccupationCheckBox.setOpaque ( false );
		designOccupationCheckBox.setPreferredSize( Lab07 );
		designOccupationField = new DNumberField ( resourceBundle.getString( PERSON_UNIT ), Lab03 );
		// This name equals the key given to designOccupationActionListener, so renaming either one
		// breaks their link.
		designOccupationField.setName( DESIGN_OCCUPATION );
	}

	protected void createToiletControls ()
	{
		toiletsKnownCheckBox = new JCheckBox( resourceBundle.getString( NO_OF_TOILETS_KNOWN ) );
		toiletsKnownCheckBox.setOpaque ( false );
		toiletsKnownCheckBox.setPreferredSize( Lab07 );
		toiletsCountField = new DNumberField (resourceBundle.getString( TOILET_UNIT ), Lab03);
		// This name equals the key given to toiletsActionListener; the two strings must stay
		// identical.
		toiletsCountField.setName( NO_OF_TOILETS_KNOWN );
	}

	protected void createSmokingControls ()
	{
		smokingAllowedCheckBox = new JCheckBox( resourceBundle.getString( SMOKING_ALLOWED ) );
		smokingAllowedCheckBox.setOpaque ( false );
		smokingAllowedCheckBox.setPreferredSize( Lab06 );
		warningLabel = new JLabel( resourceBundle.getString( WARNING ) );
		warningLabel.setPreferredSize( Lab18 );
		warningLabel.setForeground ( Color.RED );
		// Named SMOKING_ALLOWED, the same key given to smokingActionListener. The smoking check
		// box itself gets no name.
		warningLabel.setName ( SMOKING_ALLOWED );
	}

	protected void createDescriptionControls ()
	{
		descriptionLabel = new JLabel( resourceBundle.getString( DESCRIPTION ) );
		descriptionArea = new DTextArea();
		// Preferred size comes from the inherited Vak19. With word wrap on, long text breaks
		// between words inside four visible rows.
		descriptionArea.setPreferredSize( Vak19 );
		descriptionArea.setLineWrap( true );
		descriptionArea.setWrapStyleWord( true );
		descriptionArea.setRows ( 4 );
		descriptionArea.setMargin ( InsetsFactory.createInsetsTextField() );
		descriptionArea.setBorder (
			BorderFactory.createEtchedBorder ( Color.WHITE, Color.GRAY ) );
	}

	//GUI Layout
	protected void layoutComponents ()
	{
		// The inherited layout runs first; this method then places its own controls in grid rows 2
		// to 13, one row per second argument.
		super.layoutComponents();
		GridBagConstraints cons;
		cons = ConstraintsFactory.createNewConstraints( 0, 2, 1 );
		add ( spaceCategoryLabel, cons );
		cons = ConstraintsFactory.createNewConstraints( 1, 2, 3 );
		cons.anchor = GridBagConstraints.WEST;
		add ( spaceCategoryCombo, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 3, 1 );
		add ( spaceTypeLabel, cons );
		cons = ConstraintsFactory.createNewConstraints( 1, 3, 3 );
		cons.anchor = GridBagConstraints.WEST;
		add ( spaceTypeCombo, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 4, 2 );
		add ( spacingPanelAfterType, cons );
		// Rows 5 to 8 follow one pattern: the text at column 0 and the value or field at column 3,
		// so readouts and inputs line up in a single column.
		cons = ConstraintsFactory.createNewConstraints( 0, 5, 3 );
		add ( personSurfaceLabel, cons );
		cons = ConstraintsFactory.createNewConstraints( 3, 5, 1 );
		add ( personSurfaceValueLabel, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 6, 3 );
		add ( minimalOccupationLabel, cons );
		cons = ConstraintsFactory.createNewConstraints( 3, 6, 1 );
		add ( minimalOccupationValueLabel, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 7, 3 );
		add ( designOccupationCheckBox, cons );
		cons = ConstraintsFactory.createNewConstraints( 3, 7, 1 );
		add ( designOccupationField, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 8, 3 );
		add ( toiletsKnownCheckBox, cons );
		cons = ConstraintsFactory.createNewConstraints( 3, 8, 1 );
		add ( toiletsCountField, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 9, 1 );
		add ( smokingAllowedCheckBox, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 10, 4 );
		cons.anchor = GridBagConstraints.WEST;
		// The left inset indents the warning by 21 pixels, and the bottom inset leaves 6 pixels
		// above the spacing row that follows.
		cons.insets = new Insets ( 0, 21, 6, 0 );
		// Overwrites whatever width the factory set, so the warning closes its row.
		cons.gridwidth = GridBagConstraints.REMAINDER;	//End Row
		add ( warningLabel, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 11, 3 );
		add ( spacingPanelAfterDesign, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 12, 4 );
		add ( descriptionLabel, cons );
		cons = ConstraintsFactory.createNewConstraints( 0, 13, 4 );
		add ( descriptionArea, cons );

	}

	//Object creation
	protected void createControllers ()
	{
		// Runs from the constructor, so every object here gets the bundle that is current at
		// construction. The same three controllers are then added to several multicasters.
		categoryController = new CategoryController ( resourceBundle );
		categoryHelper = new CategoryHelper ( resourceBundle );
		occupancyController = new OccupancyController ( resourceBundle );
		// The category combo's own editor is an ExhaustEditorHelper, while the type combo's is a
		// SpaceTypeHandler. Each is added to its multicaster before the shared controllers.
		spaceCategoryHandler = new ExhaustEditorHelper ( resourceBundle );
		spaceCategoryListener = new ActionListenerMulticaster();
		spaceCategoryListener.addListener ( spaceCategoryHandler );
		spaceCategoryListener.addListener ( categoryController );
		spaceCategoryListener.addListener ( categoryHelper );
		spaceCategoryListener.addListener ( occupancyController );
		// spaceTypeUpdater is attached to this same combo later, in createActionListeners, as a
		// separate listener.
		spaceCategoryCombo.addActionListener ( spaceCategoryListener );

		spaceTypeHandler = new SpaceTypeHandler ( resourceBundle );
		spaceTypeListener = new ActionListenerMulticaster();
		spaceTypeListener.addListener ( spaceTypeHandler );
		spaceTypeListener.addListener ( categoryController );
		spaceTypeListener.addListener ( categoryHelper );
		spaceTypeListener.addListener ( occupancyController );
		spaceTypeCombo.addActionListener ( spaceTypeListener );

		// The string names the model property the editor writes. CheckBoxAspectAdaptor reads it
		// back under the same name in createAspectAdaptors, so the two must change together.
		designOccupationAction = new CheckBoxEditor ( resourceBundle, designOccupationCheckBox, "setDesignKnown" );
		designOccupationListener = new ActionListenerMulticaster();
		designOccupationListener.addListener ( designOccupationAction );
		designOccupationListener.addListener ( occupancyController );
		designOccupationCheckBox.addActionListener ( designOccupationListener );

		toiletsKnownAction = new CheckBoxEditor ( resourceBundle, toiletsKnownCheckBox, "setNumberKnown" );
		toiletsKnownListener = new ActionListenerMulticaster();
		toiletsKnownListener.addListener ( toiletsKnownAction );
		toiletsKnownListener.addListener ( occupancyController );
		toiletsKnownCheckBox.addActionListener ( toiletsKnownListener );

		smokingAllowedAction = new CheckBoxEditor ( resourceBundle, smokingAllowedCheckBox, "setSmokingAllowed" );
		smokingAllowedListener = new ActionListenerMulticaster();
		smokingAllowedListener.addListener ( smokingAllowedAction );
		smokingAllowedListener.addListener ( occupancyController );
		smokingAllowedCheckBox.addActionListener ( smokingAllowedListener );

		// Edits go through the field's inner text field. The multicaster below is attached as both
		// an action listener and a focus listener, so values reach the editor and
		// occupancyController through Enter-type action events and through focus events.
		designPersonsInput = new IntegerFieldEditor (
			resourceBundle, designOccupationField.getTextField(), "set_n_pers_design" );
		designPersonsListener = new ActionListenerMulticaster();
		designPersonsListener.addListener ( designPersonsInput );
		designPersonsListener.addListener ( occupancyController );
		designOccupationField.addActionListener ( designPersonsListener );
		designOccupationField.addFocusListener ( designPersonsListener );

		toiletsCountInput = new IntegerFieldEditor (
			resourceBundle, toiletsCountField.getTextField(), "setNumber" );
		toiletsCountListener = new ActionListenerMulticaster();
		toiletsCountListener.addListener ( toiletsCountInput );
		toiletsCountListener.addListener ( occupancyController );
		toiletsCountField.addActionListener ( toiletsCountListener );
		toiletsCountField.addFocusListener ( toiletsCountListener );

		// The description has only a focus listener and no multicaster, so occupancyController is
		// not told about description edits.
		descriptionInput = new StringFieldEditor ( resourceBundle, descriptionArea, "description" );
		descriptionArea.addFocusListener ( descriptionInput );
	}

	// Adaptors that show the model's values in the components
	protected void createAspectAdaptors ()
	{
		// super runs first. Every component used below must already exist from initSpacing, or the
		// getModel and getDocument calls fail.
		super.createAspectAdaptors();
		spaceCategoryAdaptor = new ComboBoxAspectAdaptor ( spaceCategoryCombo, "category" );
		spaceTypeAdaptor = new ComboBoxAspectAdaptor ( spaceTypeCombo, "type" );
		designOccupationAdaptor = new CheckBoxAspectAdaptor ( designOccupationCheckBox.getModel(), "setDesignKnown" );
		toiletsKnownAdaptor = new CheckBoxAspectAdaptor ( toiletsKnownCheckBox.getModel(), "setNumberKnown" );
		smokingAllowedAdaptor = new CheckBoxAspectAdaptor ( smokingAllowedCheckBox.getModel(), "setSmokingAllowed" );
		// Watches the field's text model under the same property names the IntegerFieldEditors
		// write, so the shown value and the edited value are one model property.
		designPersonsAdaptor = new TextFieldAspectAdaptor ( designOccupationField.getTextFieldModel(), "set_n_pers_design" );
		toiletsCountAdaptor = new TextFieldAspectAdaptor ( toiletsCountField.getTextFieldModel(), "setNumber" );
		// The readouts use getter names and the inherited formatters, since these values are only
		// shown and never edited in this view.
		personSurfaceAdaptor = new LabelAspectAdaptor ( personSurfaceValueLabel.getNumberLabel(), "get_A_pers" );
		personSurfaceAdaptor.setFormatter ( DCR_PRO_Oppervlakte_per_persoon_m2pers.getFormatter() );
		minimalOccupationAdaptor = new LabelAspectAdaptor ( minimalOccupationValueLabel.getNumberLabel(), "get_n_pers_calc" );
		minimalOccupationAdaptor.setFormatter ( DCR_PRO_Aantal.getFormatter() );
		// Watches the area's Document under "description", the same key that StringFieldEditor
		// writes.
		descriptionAdaptor = new TextFieldAspectAdaptor ( descriptionArea.getDocument(), "description" );
	}

	protected void createActionListeners ()
	{
		// Gets this view and the type combo it keeps current. It becomes a second listener on
		// spaceCategoryCombo, next to spaceCategoryListener.
		spaceTypeUpdater = new SpaceCategoryChangeListener ( this, spaceTypeCombo );
		spaceCategoryCombo.addActionListener ( spaceTypeUpdater );
		// Each toggle listener gets this view, the name of the component it governs and an empty
		// third argument. These listeners also receive the synthetic events fired in connectToAPI
		// and in the enable... methods.
		designOccupationActionListener = new ComponentToggleListener ( this, DESIGN_OCCUPATION, "" );
		designOccupationCheckBox.addActionListener ( designOccupationActionListener );
		toiletsActionListener = new ComponentToggleListener ( this, NO_OF_TOILETS_KNOWN, "" );
		toiletsKnownCheckBox.addActionListener ( toiletsActionListener );
		smokingActionListener = new ComponentToggleListener ( this, SMOKING_ALLOWED, "" );
		smokingAllowedCheckBox.addActionListener ( smokingActionListener );
	}

	//Connection management
	/**
	 * Adds status reporter to all components that can report.
	 */
	public void setStatusReporter ( StatusReporter reporter )
	{
		//Through the handlers
		spaceTypeHandler.setStatusReporter ( reporter );
		spaceCategoryHandler.setStatusReporter ( reporter );
		//Reporters themselves
		designOccupationAction.setStatusReporter ( reporter );
		toiletsKnownAction.setStatusReporter ( reporter );
		smokingAllowedAction.setStatusReporter ( reporter );
		// Only the two handlers and the six editors receive the reporter; the three controllers
		// and the adaptors get none here.
		designPersonsInput.setStatusReporter ( reporter );
		toiletsCountInput.setStatusReporter ( reporter );
		descriptionInput.setStatusReporter ( reporter );
	}

	/**
	 * All eleven controllers, handlers and editors are bound before any adaptor is registered. The
	 * adaptors are then registered, and each toggle listener is fired once at the end.
	 */
	public void connectToAPI ( ApplicationAPI api )
	{
		// The inherited surfaceAdaptor is registered below alongside this class's adaptors, so it
		// relies on the superclass having created it.
		super.connectToAPI ( api );
		categoryController.bind ( api );
		categoryHelper.bind ( api );
		occupancyController.bind ( api );
		spaceTypeHandler.bind ( api );
		spaceCategoryHandler.bind ( api );
		designOccupationAction.bind ( api );
		toiletsKnownAction.bind ( api );
		smokingAllowedAction.bind ( api );
		designPersonsInput.bind ( api );
		toiletsCountInput.bind ( api );
		descriptionInput.bind ( api );

		api.registerDataObserver ( surfaceAdaptor );
		// The category adaptor registers before the updater runs and before the type adaptor
		// registers. This way the type combo is prepared for the category shown at that moment
		// before its own adaptor is attached.
		api.registerDataObserver ( spaceCategoryAdaptor );
		// ensure space type panel is up to date
		spaceTypeUpdater.actionPerformed (
			new ActionEvent ( spaceCategoryCombo, 0, "" ) );
		api.registerDataObserver ( spaceTypeAdaptor );
		api.registerDataObserver ( designOccupationAdaptor );
		api.registerDataObserver ( toiletsKnownAdaptor );
		api.registerDataObserver ( smokingAllowedAdaptor );
		api.registerDataObserver ( designPersonsAdaptor );
		api.registerDataObserver ( toiletsCountAdaptor );
		api.registerDataObserver ( personSurfaceAdaptor );
		api.registerDataObserver ( minimalOccupationAdaptor );
		api.registerDataObserver ( descriptionAdaptor );

		// Synthetic events, with id 0, an empty command and the check box as source, replay the
		// toggle logic once after all adaptors are registered, because no user click has happened
		// yet.
		designOccupationActionListener.actionPerformed (
			new ActionEvent ( designOccupationCheckBox, 0, "" ) );
		toiletsActionListener.actionPerformed (
			new ActionEvent ( toiletsKnownCheckBox, 0, "" ) );
		smokingActionListener.actionPerformed (
			new ActionEvent ( smokingAllowedCheckBox, 0, "" ) );
	}

	/**
	 * Mirrors connectToAPI: it unbinds the same eleven objects and disconnects the same eleven
	 * adaptors, including the inherited surfaceAdaptor. Anything added to one method needs its
	 * counterpart in the other.
	 */
	public void disconnectToAPI () {
		super.disconnectToAPI();
		categoryController.unbind ();
		categoryHelper.unbind ();
		occupancyController.unbind ();
		spaceTypeHandler.unbind ();
		spaceCategoryHandler.unbind ();
		designOccupationAction.unbind ();
		toiletsKnownAction.unbind ();
		smokingAllowedAction.unbind ();
		designPersonsInput.unbind ();
		toiletsCountInput.unbind ();
		descriptionInput.unbind ();

		surfaceAdaptor.disconnect ();
		spaceCategoryAdaptor.disconnect ();
		spaceTypeAdaptor.disconnect ();
		designOccupationAdaptor.disconnect ();
		toiletsKnownAdaptor.disconnect ();
		smokingAllowedAdaptor.disconnect ();
		designPersonsAdaptor.disconnect ();
		toiletsCountAdaptor.disconnect ();
		personSurfaceAdaptor.disconnect ();
		minimalOccupationAdaptor.disconnect ();
		descriptionAdaptor.disconnect ();
	}

	/**
	 * Compares bundles by reference, so only a different bundle object gets past the check. The
	 * new bundle is stored in the field and then handed to the nine objects below.
	 */
	public void localeChanged ( LocaleChangeEvent localeChangeEvent )
	{
		if ( localeChangeEvent.getResourceBundle() == resourceBundle ) {
			// nothing has changed
			return;
		}
		resourceBundle = localeChangeEvent.getResourceBundle();
		categoryController.setResourceBundle ( resourceBundle );
		categoryHelper.setResourceBundle( resourceBundle );
		spaceCategoryHandler.setResourceBundle( resourceBundle );
		spaceTypeHandler.setResourceBundle( resourceBundle );
		designOccupationAction.setResourceBundle( resourceBundle );
		toiletsKnownAction.setResourceBundle( resourceBundle );
		smokingAllowedAction.setResourceBundle( resourceBundle );
		designPersonsInput.setResourceBundle( resourceBundle );
		toiletsCountInput.setResourceBundle( resourceBundle );
	}

	/**
	 * Enables or disables both readout rows, labels and values together; only enabled state
	 * changes here.
	 */
	public void enableOccupationFeedback ( boolean enable ) {
		personSurfaceLabel.setEnabled ( enable );
		personSurfaceValueLabel.setEnabled ( enable );
		minimalOccupationLabel.setEnabled ( enable );
		minimalOccupationValueLabel.setEnabled ( enable );
	}

	/**
	 * Disabling simply switches both controls off. Enabling also replays the toggle listener, so
	 * the check box's current state is applied again after both were switched on.
	 */
	public void enableDesignOccupationInput ( boolean enable ) {
		designOccupationCheckBox.setEnabled ( enable );
		designOccupationField.setEnabled ( enable );
		// update components if now enabled
		if ( enable ) {
			designOccupationActionListener.actionPerformed (
				new ActionEvent ( designOccupationCheckBox, 0, "" ) );
		}
	}

	/**
	 * Follows the same pattern as enableDesignOccupationInput, for the toilet check box and count
	 * field.
	 */
	public void enableNoOfToiletsInput ( boolean enable ) {
		toiletsKnownCheckBox.setEnabled ( enable );
		toiletsCountField.setEnabled ( enable );
		// update components if now enabled
		if ( enable ) {
			toiletsActionListener.actionPerformed (
				new ActionEvent ( toiletsKnownCheckBox, 0, "" ) );
		}
	}

	/**
	 * Unlike the two methods above, the toggle listener runs for both true and false. Only the
	 * false path then switches the warning label off directly, after the listener has run.
	 */
	public void enableSmokingAllowedInput ( boolean enable ) {
		smokingAllowedCheckBox.setEnabled ( enable );
		smokingActionListener.actionPerformed (
			new ActionEvent ( smokingAllowedCheckBox, 0, "" ) );
		// the warning label is only switched off here
		if ( ! enable ) {
			warningLabel.setEnabled ( false );
		}
	}

	/**
	 * Switches the description label and area together; the StringFieldEditor and the adaptor stay
	 * bound whatever the state.
	 */
	public void enableDescription ( boolean enable ) {
	   descriptionLabel.setEnabled( enable );
	   descriptionArea.setEnabled( enable );
   }
}
