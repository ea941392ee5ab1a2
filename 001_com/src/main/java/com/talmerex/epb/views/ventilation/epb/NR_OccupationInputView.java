package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditIntegerValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.calculation.CalculateMinOccupationAction;
import com.talmerex.epb.actions.calculation.CalculateMinRateAction;
import com.talmerex.epb.actions.calculation.CalculateSpaceDesignSurfaceAction;
import com.talmerex.epb.actions.ventilation.EditSpaceCategoryAction;
import com.talmerex.epb.actions.ventilation.EditSpaceTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.CheckBoxListener;
import com.talmerex.epb.listeners.SpaceCategorySelectionListener;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SpaceType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Governs the input and feedback of the space occupation.
 */
public class NR_OccupationInputView extends OccupationInputView {

	private static final String	SPACE_CATEGORY					= "label.ventilation.spacecategory"; //$NON-NLS-1$

	public static final String	SPACE_TYPE						= "label.ventilation.spacetype"; //$NON-NLS-1$

	private static final String	CATEGORY_CHOISE2				= "combo.ventilation.category.choise2"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE3				= "combo.ventilation.category.choise3"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE4				= "combo.ventilation.category.choise4"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE5				= "combo.ventilation.category.choise5"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE7				= "combo.ventilation.category.choise7"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE8				= "combo.ventilation.category.choise8"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE9				= "combo.ventilation.category.choise9"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE10				= "combo.ventilation.category.choise10"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE11				= "combo.ventilation.category.choise11"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE12				= "combo.ventilation.category.choise12"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE13				= "combo.ventilation.category.choise13"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE14				= "combo.ventilation.category.choise14"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE15				= "combo.ventilation.category.choise15"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE16				= "combo.ventilation.category.choise16"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE17				= "combo.ventilation.category.choise17"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE18				= "combo.ventilation.category.choise18"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE19				= "combo.ventilation.category.choise19"; //$NON-NLS-1$
	private static final String	CATEGORY_CHOISE20				= "combo.ventilation.category.choise20"; //$NON-NLS-1$

	private static final String	TYPE_CHOISE1					= "combo.ventilation.type.choise1"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE2					= "combo.ventilation.type.choise2"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE3					= "combo.ventilation.type.choise3"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE4					= "combo.ventilation.type.choise4"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE5					= "combo.ventilation.type.choise5"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE6					= "combo.ventilation.type.choise6"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE7					= "combo.ventilation.type.choise7"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE8					= "combo.ventilation.type.choise8"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE9					= "combo.ventilation.type.choise9"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE10					= "combo.ventilation.type.choise10"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE11					= "combo.ventilation.type.choise11"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE12					= "combo.ventilation.type.choise12"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE13					= "combo.ventilation.type.choise13"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE14					= "combo.ventilation.type.choise14"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE15					= "combo.ventilation.type.choise15"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE16					= "combo.ventilation.type.choise16"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE17					= "combo.ventilation.type.choise17"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE18					= "combo.ventilation.type.choise18"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE19					= "combo.ventilation.type.choise19"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE20					= "combo.ventilation.type.choise20"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE21					= "combo.ventilation.type.choise21"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE22					= "combo.ventilation.type.choise22"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE23					= "combo.ventilation.type.choise23"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE24					= "combo.ventilation.type.choise24"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE25					= "combo.ventilation.type.choise25"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE26					= "combo.ventilation.type.choise26"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE27					= "combo.ventilation.type.choise27"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE28					= "combo.ventilation.type.choise28"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE29					= "combo.ventilation.type.choise29"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE30					= "combo.ventilation.type.choise30"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE31					= "combo.ventilation.type.choise31"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE32					= "combo.ventilation.type.choise32"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE33					= "combo.ventilation.type.choise33"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE34					= "combo.ventilation.type.choise34"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE35					= "combo.ventilation.type.choise35"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE36					= "combo.ventilation.type.choise36"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE37					= "combo.ventilation.type.choise37"; //$NON-NLS-1$
	private static final String	TYPE_CHOISE38					= "combo.ventilation.type.choise38"; //$NON-NLS-1$

	protected static final String	PERSON_SURFACE					= "label.ventilation.personsurface"; //$NON-NLS-1$
	protected static final String	PERSON_SURFACE_UNIT				= "label.ventilation.personsurfaceunit"; //$NON-NLS-1$

	protected static final String	MINIMAL_OCCUPATION				= "label.ventilation.minimaloccupation"; //$NON-NLS-1$
	protected static final String	PERSON_UNIT						= "label.ventilation.personunit"; //$NON-NLS-1$
	protected static final String	DESIGN_OCCUPATION				= "label.ventilation.designoccupation"; //$NON-NLS-1$

	protected static final String	SMOKING_ALLOWED					= "label.ventilation.smokingallowed"; //$NON-NLS-1$

	protected static final String	NO_OF_TOILETS_KNOWN				= "label.ventilation.nooftoiletsknown"; //$NON-NLS-1$
	protected static final String	TOILET_UNIT						= "label.ventilation.toiletunit"; //$NON-NLS-1$

	protected static final String	WARNING							= "label.ventilation.warning"; //$NON-NLS-1$
	protected static final String	DESCRIPTION						= "label.ventilation.description"; //$NON-NLS-1$

	/**
	 * Label of the space category combobox.
	 */
	protected JLabel				spaceCategoryLabel;
	/**
	 * Label of the space type combobox.
	 */
	protected JLabel				spaceTypeLabel;
	/**
	 * Holds the space category options.
	 */
	protected JComboBox				spaceCategory;
	/**
	 * Maps the space category options to their display text.
	 */
	protected DisplayOptionMapping	categoryMapping;
	/**
	 * Holds the space type options.
	 */
	protected JComboBox				spaceType;
	/**
	 * Maps the space type options to their display text.
	 */
	protected DisplayOptionMapping	typeMapping;

	/**
	 * Label of the surface per person feedback.
	 */
	protected JLabel				personSurfaceLabel;
	/**
	 * Holds the calculated floor surface per person in the room. Stores only
	 * numbers.
	 */
	protected DNumberLabel			personSurface;

	/**
	 * Label of the minimal occupation feedback.
	 */
	protected JLabel				minimalOccupationLabel;
	/**
	 * Holds the calculated minimal occupation of the room. Stores only numbers.
	 */
	protected DNumberLabel			minimalOccupation;
	/**
	 * Checkbox telling whether the design occupation is known.
	 */
	protected JCheckBox				designOccupationKnown;
	/**
	 * Design occupation input.
	 */
	protected DNumberField			designOccupation;
	/**
	 * Checkbox telling whether the number of toilets is known.
	 */
	protected JCheckBox				noOfToiletsKnown;
	/**
	 * Number of toilets input.
	 */
	protected DNumberField			noOfToilets;

	/**
	 * Checkbox telling whether smoking is allowed.
	 */
	protected JCheckBox				smokingAllowed;

	/**
	 * Label of the description.
	 */
	protected JLabel				descriptionLabel;
	/**
	 * Stores the description provided by the user.
	 */
	protected DTextArea				description;

	/**
	 * Warning label next to the smoking allowed checkbox.
	 */
	protected JLabel				warning;

	/**
	 * Spacing panel.
	 */
	protected JPanel				space1;
	/**
	 * Spacing panel.
	 */
	protected JPanel				space2;
	/**
	 * Spacing panel.
	 */
	protected JPanel				space3;

	/**
	 * Edits the space category.
	 */
	protected EditSpaceCategoryAction		editCategoryAction;
	/**
	 * Edits the space type.
	 */
	protected EditSpaceTypeAction			editTypeAction;
	/**
	 * Controls the persistence of the designOccupation boolean
	 */
	protected EditBooleanValueAction editDesignOccupationKnownAction;
	/**
	 * Controls the persistence of the noOfToiletsKnown boolean
	 */
	protected EditBooleanValueAction editNoOfToiletsKnownAction;
	/**
	 * Handles the setSmokingAllowed
	 */
	protected EditBooleanValueAction editSmokingAllowedAction;
	/**
	 * Edits the design occupation.
	 */
	protected EditIntegerValueAction editDesignOccupation;
	/**
	 * Handles the setNumber call to the api
	 */
	protected EditIntegerValueAction editNoOfToilets;
	/**
	 * Handles the property setting for the description
	 */
	protected EditStringValueAction editDescriptionAction;
	/**
	 * Controls the calculation of the design surface per person.
	 */
	protected CalculateSpaceDesignSurfaceAction	calculateDesignSurfaceAction;
	/**
	 * Calculates the minimal occupation.
	 */
	protected CalculateMinOccupationAction calcualteMinOcupationAction;
	/**
	 * Controls the calculation of the minimal rate.
	 */
	protected CalculateMinRateAction	calculateMinRateAction;
	/**
	 * Edits the category and recalculates surface, occupation and minimal
	 * rate.
	 */
	protected DefaultActionComposite	editCategoryActionComposite;
	/**
	 * Edits the type and recalculates surface, occupation and minimal rate.
	 */
	protected DefaultActionComposite	editTypeActionComposite;
	/**
	 * Handles the setProperty action with the checkbox
	 */
	protected DefaultActionComposite	editDesignOccupationKnownActionComposite;
	/**
	 * Handles the setProperty action with the checkbox
	 */
	protected DefaultActionComposite	editNoOfToiletsKnownActionComposite;
	/**
	 * Handles the setProperty action with the checkbox
	 */
	protected DefaultActionComposite	editSmokingAllowedActionComposite;
	/**
	 * Edits the design occupation and recalculates the minimal rate.
	 */
	protected DefaultActionComposite	editDesignOccupationComposite;
	/**
	 * Edits the number of toilets and recalculates the minimal rate.
	 */
	protected DefaultActionComposite	editNoOfToiletsComposite;

	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected ComboBoxAspectAdaptor	categoryAA;
	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected ComboBoxAspectAdaptor	typeAA;

	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected CheckBoxAspectAdaptor	designOccupationKnownAA;

	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected CheckBoxAspectAdaptor	noOfToiletsKnownAA;

	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected CheckBoxAspectAdaptor	smokingAllowedAA;

	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected TextFieldAspectAdaptor	designOccupationAA;

	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected TextFieldAspectAdaptor	noOfToiletsAA;

	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected LabelAspectAdaptor		designSurfaceAA;
	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected LabelAspectAdaptor			minOccupationAA;
	/**
	 * Makes sure that changes in the model are updated in the gui.
	 */
	protected TextFieldAspectAdaptor	descriptionAA;

	/**
	 * Reacts to a change of the selected space category.
	 */
	protected SpaceCategorySelectionListener categorySelectionListener;
	/**
	 * Controls whether the design occupation textfield is enabled or not.
	 */
	protected CheckBoxListener		designOccupationListener;
	/**
	 * Controls whether the no of toilets textfield is enabled or not.
	 */
	protected CheckBoxListener			noOfToiletsListener;
	/**
	 * Controls whether the warning label is enabled or not.
	 */
	protected CheckBoxListener			smokingAllowedListener;

	/**
	 * @param parent
	 *            the parent frame
	 */
	protected NR_OccupationInputView(JFrame parent) {
		super(parent);

		// connectActionListeners dereferences spaceType, the three checkboxes, designOccupation,
		// noOfToilets and description. All of them must exist by the time super(parent) returns.
		connectActionListeners();
		// Runs after connectActionListeners, so on each checkbox the CheckBoxListener is
		// registered after the edit composite.
		connectGuiActionListeners();
	}

	@Override
	protected void makeChildComponents() {
		super.makeChildComponents();

		makeSpaceCategoryInput();
		makeSpaceTypeCategoryInput();
		space2 = SpacingFactory.createHorizontalSpacingType3();
		// space2 gets Lab03, the same size the number labels and fields are given.
		space2.setPreferredSize(Lab03);
		space3 = SpacingFactory.createHorizontalSpacingType3();
		makePersonSurfaceFeedback();
		makeMinimalOccupationFeedback();
		makeDesignOccupationInput();
		makeNoOfToiletsInput();
		makeSmokingAllowedInput();
		makeDescriptionInput();
	}

	/**
	 * Makes the space category input element.
	 */
	protected void makeSpaceCategoryInput() {
		spaceCategoryLabel = new JLabel(res.getString(SPACE_CATEGORY));
		spaceCategoryLabel.setPreferredSize(Lab07);
		categoryMapping = new DisplayOptionMapping(res);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE2,
				SpaceCategory.NON_HUMAN);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE3,
				SpaceCategory.TOILETS);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE4,
				SpaceCategory.BAR);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE5,
				SpaceCategory.HOTEL);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE7,
				SpaceCategory.OFFICE);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE8,
				SpaceCategory.PUBLIC);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE9,
				SpaceCategory.MEETING);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE10,
				SpaceCategory.SHOPPING);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE11,
				SpaceCategory.SPORTS);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE12,
				SpaceCategory.WORKSPOT);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE13,
				SpaceCategory.SCHOOL);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE14,
				SpaceCategory.HEALTHCARE);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE15,
				SpaceCategory.CORRECTIONAL);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE16,
				SpaceCategory.OTHER);
		categoryMapping.addDisplayOptionMapping(NR_OccupationInputView.CATEGORY_CHOISE17,
				SpaceCategory.SPECIAL);
	}

	/**
	 * Makes the space type category input element.
	 */
	protected void makeSpaceTypeCategoryInput() {
		spaceTypeLabel = new JLabel(res.getString(SPACE_TYPE));
		spaceTypeLabel.setPreferredSize(Lab07);
		// spaceTypeLabel and spaceType both carry SPACE_TYPE as their name.
		spaceTypeLabel.setName(SPACE_TYPE);

		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE1,
				SpaceType.RESTAURANT);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE2,
				SpaceType.KITCHEN);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE3,
				SpaceType.SLEEP_CHAMBER);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE4,
				SpaceType.DORMITORY);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE5,
				SpaceType.LOBBY);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE6,
				SpaceType.MEETING_ROOM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE7,
				SpaceType.OFFICE);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE8,
				SpaceType.RECEPTION_SPACE);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE9,
				SpaceType.MAIN_ENTRANCE);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE10,
				SpaceType.DEPARTURE_HALL);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE11,
				SpaceType.LIBRARY);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE12,
				SpaceType.RELIGIOUS_BUILDINGS);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE13,
				SpaceType.SHOP);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE14,
				SpaceType.SHOPPING_CENTRE);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE15,
				SpaceType.BARBER_SHOP);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE16,
				SpaceType.FURNITURE_SHOP);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE17,
				SpaceType.PRODUCTS_HOUSE);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE18,
				SpaceType.LAUNDRETTE);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE19,
				SpaceType.SPORT_HALL);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE20,
				SpaceType.DRESSING_ROOM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE21,
				SpaceType.PUBLIC_PLATFORM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE22,
				SpaceType.DISCOTHEQUE);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE23,
				SpaceType.SPORTS_CLUB);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE24,
				SpaceType.PHOTOGRAPH_STUDIO);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE25,
				SpaceType.PHARMACY);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE26,
				SpaceType.BANK_COUNTER);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE27,
				SpaceType.COPY_CENTER);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE28,
				SpaceType.COMPUTER_ROOM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE29,
				SpaceType.TEACHING_ROOM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE30,
				SpaceType.POLYVALENT_ROOM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE31,
				SpaceType.PATIENT_ROOM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE32,
				SpaceType.LABORATORY);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE33,
				SpaceType.OPERATION_ROOM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE34,
				SpaceType.PRISON_CELL);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE35,
				SpaceType.GUARD_POST);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE36,
				SpaceType.WAITING_ROOM);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE37,
				SpaceType.OTHERS);
		typeMapping.addDisplayOptionMapping(NR_OccupationInputView.TYPE_CHOISE38,
				SpaceType.OPSLAGMAGAZIJN);
		spaceType = new DComboBox();
		spaceType.setRenderer(new MyListCellRenderer(typeMapping));

		spaceType.setPreferredSize(Lab09);
		spaceType.setName(SPACE_TYPE);
	}

	/**
	 * Makes the calculated surface per person feedback element.
	 */
	protected void makePersonSurfaceFeedback() {
		personSurfaceLabel = new JLabel(res.getString(PERSON_SURFACE));
		personSurfaceLabel.setPreferredSize(Lab07);

		// Starts with empty text. The value arrives through designSurfaceAA, formatted with
		// DCR_PRO_Oppervlakte_per_persoon_m2pers.
		personSurface = new DNumberLabel("", res
				.getString(PERSON_SURFACE_UNIT), Lab03); //$NON-NLS-1$
	}

	/**
	 * Makes the calculated occupation feedback.
	 */
	protected void makeMinimalOccupationFeedback() {
		minimalOccupationLabel = new JLabel(res
				.getString(MINIMAL_OCCUPATION));
		minimalOccupationLabel.setPreferredSize(Lab07);
		minimalOccupation = new DNumberLabel("", res.getString(PERSON_UNIT), Lab03); //$NON-NLS-1$
	}

	/**
	 * Makes the design occupation input element.
	 */
	protected void makeDesignOccupationInput() {
		designOccupationKnown = new JCheckBox(res.getString(DESIGN_OCCUPATION));
		designOccupationKnown.setOpaque(false);

		designOccupationKnown.setPreferredSize(Lab07);
		designOccupation = new DNumberField(res.getString(PERSON_UNIT), Lab03);
		// This name is the same key connectGuiActionListeners gives designOccupationListener; keep
		// the two equal.
		designOccupation.setName(DESIGN_OCCUPATION);
	}

	/**
	 * Makes the no of toilets input element.
	 */
	protected void makeNoOfToiletsInput() {
		noOfToiletsKnown = new JCheckBox(res.getString(NO_OF_TOILETS_KNOWN));
		noOfToiletsKnown.setOpaque(false);

		noOfToiletsKnown.setPreferredSize(Lab07);
		noOfToilets = new DNumberField(res.getString(TOILET_UNIT), Lab03);
		// noOfToilets carries NO_OF_TOILETS_KNOWN as its name, the key handed to
		// noOfToiletsListener; keep them equal.
		noOfToilets.setName(NO_OF_TOILETS_KNOWN);
	}

	/**
	 * Make smokingAllowedInput
	 */
	protected void makeSmokingAllowedInput() {
		smokingAllowed = new JCheckBox(res.getString(SMOKING_ALLOWED));
		smokingAllowed.setOpaque(false);

		smokingAllowed.setPreferredSize(Lab07);
		warning = new JLabel(res.getString(WARNING));
		warning.setPreferredSize(Lab14);
		warning.setForeground(Color.RED);
		// The warning label, not the checkbox, carries SMOKING_ALLOWED as its name. That is the
		// key smokingAllowedListener receives.
		warning.setName(SMOKING_ALLOWED);
	}

	/**
	 * Makes room descripton input element.
	 */
	protected void makeDescriptionInput() {
		descriptionLabel = new JLabel(res.getString(DESCRIPTION));
		description = new DTextArea();
		description.setPreferredSize(Vak19);
		description.setLineWrap(true);
		description.setWrapStyleWord(true);
		description.setRows(4);
		description.setMargin(InsetsFactory.createInsetsTextField());
		description.setBorder(BorderFactory
				.createEtchedBorder(Color.WHITE, Color.GRAY));
	}

	@Override
	protected void setLayoutManagerAndConstraints() {
		super.setLayoutManagerAndConstraints();

		GridBagConstraints con;

		// spaceCategoryLabel sits at (0,2), while its combobox is placed at (2,2) only when
		// connecting.
		con = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(spaceCategoryLabel, con);
		con = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(spaceTypeLabel, con);
		con = ConstraintsFactory.createNewConstraints(2, 3, 2);
		add(spaceType, con);

		// space 2
		con = ConstraintsFactory.createNewConstraints(1, 4, 1);
		add(space2, con);

		con = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(personSurfaceLabel, con);
		con = ConstraintsFactory.createNewConstraints(3, 5, 1);
		add(personSurface, con);

		con = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(minimalOccupationLabel, con);
		con = ConstraintsFactory.createNewConstraints(3, 6, 1);
		add(minimalOccupation, con);

		con = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(designOccupationKnown, con);
		con = ConstraintsFactory.createNewConstraints(3, 7, 1);
		add(designOccupation, con);

		con = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(noOfToiletsKnown, con);
		con = ConstraintsFactory.createNewConstraints(3, 8, 1);
		add(noOfToilets, con);
		con = ConstraintsFactory.createNewConstraints(0, 9, 1);
		add(smokingAllowed, con);
		con = ConstraintsFactory.createNewConstraints(1, 9, 3);
		add(warning, con);
		con = ConstraintsFactory.createNewConstraints(0, 10, 3);
		add(space3, con);

		con = ConstraintsFactory.createNewConstraints(0, 11, 4);
		add(descriptionLabel, con);
		con = ConstraintsFactory.createNewConstraints(0, 12, 4);
		add(description, con);
	}

	/**
	 * Connects all listeners of the occupation interface including all the
	 * checkboxes and editables. Of the class only.
	 */
	protected void connectActionListeners() {
		calculateDesignSurfaceAction = new CalculateSpaceDesignSurfaceAction(
				res);

		// Each of the three calculation actions is a single instance shared by every composite
		// below. The one setTargetAPI and disconnect call per action in connectToAPI and
		// disconnectToAPI therefore covers all composites.
		calcualteMinOcupationAction = new CalculateMinOccupationAction(res);

		calculateMinRateAction = new CalculateMinRateAction(res);

		editCategoryAction = new EditSpaceCategoryAction(res);

		editCategoryActionComposite = new DefaultActionComposite();
		// The edit is added before the calculations, so that, run in this order, design surface,
		// minimal occupation and minimal rate follow the category just stored. Minimal rate is
		// added last.
		editCategoryActionComposite.addAction(editCategoryAction);
		editCategoryActionComposite
				.addAction(calculateDesignSurfaceAction);
		editCategoryActionComposite
				.addAction(calcualteMinOcupationAction);
		editCategoryActionComposite.addAction(calculateMinRateAction);

		// Type
		editTypeAction = new EditSpaceTypeAction(res);

		editTypeActionComposite = new DefaultActionComposite();
		editTypeActionComposite.addAction(editTypeAction);
		editTypeActionComposite.addAction(calculateDesignSurfaceAction);
		editTypeActionComposite.addAction(calcualteMinOcupationAction);
		editTypeActionComposite.addAction(calculateMinRateAction);
		// Only spaceType gets its composite here. spaceCategory does not exist until connectToAPI,
		// which attaches its listeners.
		spaceType.addActionListener(editTypeActionComposite);

		// Design occupation
		editDesignOccupationKnownAction = new EditBooleanValueAction(
				res, designOccupationKnown,
				"setDesignKnown");

		editDesignOccupationKnownActionComposite = new DefaultActionComposite();
		editDesignOccupationKnownActionComposite
				.addAction(editDesignOccupationKnownAction);
		editDesignOccupationKnownActionComposite
				.addAction(calculateMinRateAction);
		// Each checkbox and number field also carries calculateMinRateAction after its edit, so
		// the minimal rate is recalculated whenever one of these inputs changes.
		designOccupationKnown
				.addActionListener(editDesignOccupationKnownActionComposite);

		// No of toilets
		editNoOfToiletsKnownAction = new EditBooleanValueAction(
				res, noOfToiletsKnown,
				"setNumberKnown");

		editNoOfToiletsKnownActionComposite = new DefaultActionComposite();
		editNoOfToiletsKnownActionComposite
				.addAction(editNoOfToiletsKnownAction);
		editNoOfToiletsKnownActionComposite
				.addAction(calculateMinRateAction);
		noOfToiletsKnown
				.addActionListener(editNoOfToiletsKnownActionComposite);

		// Smoking allowed
		editSmokingAllowedAction = new EditBooleanValueAction(
				res, smokingAllowed,
				"setSmokingAllowed");

		editSmokingAllowedActionComposite = new DefaultActionComposite();
		editSmokingAllowedActionComposite
				.addAction(editSmokingAllowedAction);
		editSmokingAllowedActionComposite
				.addAction(calculateMinRateAction);
		smokingAllowed.addActionListener(editSmokingAllowedActionComposite);

		// Design occupation
		editDesignOccupation = new EditIntegerValueAction(res,
				designOccupation.getTextField(),
				"set_n_pers_design");

		editDesignOccupationComposite = new DefaultActionComposite();
		editDesignOccupationComposite.addAction(editDesignOccupation);
		editDesignOccupationComposite.addAction(calculateMinRateAction);
		designOccupation.addActionListener(editDesignOccupationComposite);
		// Listening to both action and focus stores the value on Enter and also when the field
		// loses focus.
		designOccupation.addFocusListener(editDesignOccupationComposite);

		// no of toilets
		editNoOfToilets = new EditIntegerValueAction(res, noOfToilets
				.getTextField(), "setNumber");

		editNoOfToiletsComposite = new DefaultActionComposite();
		editNoOfToiletsComposite.addAction(editNoOfToilets);
		editNoOfToiletsComposite.addAction(calculateMinRateAction);
		noOfToilets.addActionListener(editNoOfToiletsComposite);
		noOfToilets.addFocusListener(editNoOfToiletsComposite);

		// Description
		editDescriptionAction = new EditStringValueAction(res,
				description, "description");
		// A text area fires no action event, so the description is stored only when it loses
		// focus. It is in no composite and triggers no recalculation.
		description.addFocusListener(editDescriptionAction);
	}

	/**
	 * Creates the aspect adaptors that keep the gui in sync with the model.
	 */
	@Override
	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();

		// "type" is also the element read in addSpaceCategoryWithCorrectItems to reselect the
		// stored type.
		typeAA = new ComboBoxAspectAdaptor(spaceType,
				"type");
		// Each property key here must equal the one its edit action in connectActionListeners
		// uses, for example "setDesignKnown". Otherwise the control would show a different
		// property than the one it writes.
		designOccupationKnownAA = new CheckBoxAspectAdaptor(
				designOccupationKnown.getModel(),
				"setDesignKnown");
		noOfToiletsKnownAA = new CheckBoxAspectAdaptor(
				noOfToiletsKnown.getModel(),
				"setNumberKnown");
		smokingAllowedAA = new CheckBoxAspectAdaptor(
				smokingAllowed.getModel(),
				"setSmokingAllowed");
		designOccupationAA = new TextFieldAspectAdaptor(
				designOccupation.getTextFieldModel(),
				"set_n_pers_design");
		noOfToiletsAA = new TextFieldAspectAdaptor(noOfToilets
				.getTextFieldModel(), "setNumber");
		// "get_A_pers" and "get_n_pers_calc" are only read into labels; no edit action writes
		// them.
		designSurfaceAA = new LabelAspectAdaptor(personSurface
				.getNumberLabel(), "get_A_pers");
		designSurfaceAA
				.setFormatter(DCR_PRO_Oppervlakte_per_persoon_m2pers
						.getFormatter());

		minOccupationAA = new LabelAspectAdaptor(minimalOccupation
				.getNumberLabel(),
				"get_n_pers_calc");
		minOccupationAA.setFormatter(DCR_PRO_Aantal.getFormatter());
		
		descriptionAA = new TextFieldAspectAdaptor(description
				.getDocument(),
				"description");
	}

	/**
	 * Connects the members of this class to the listeners of the GUI.
	 */
	protected void connectGuiActionListeners() {
		categorySelectionListener = new SpaceCategorySelectionListener(this,
				spaceType);

		// DESIGN_OCCUPATION equals the name set on designOccupation in makeDesignOccupationInput.
		designOccupationListener = new CheckBoxListener(this,
				DESIGN_OCCUPATION, "");

		designOccupationKnown.addActionListener(designOccupationListener);

		noOfToiletsListener = new CheckBoxListener(this,
				NO_OF_TOILETS_KNOWN, "");
		noOfToiletsKnown.addActionListener(noOfToiletsListener);

		smokingAllowedListener = new CheckBoxListener(this,
				SMOKING_ALLOWED, "");
		smokingAllowed.addActionListener(smokingAllowedListener);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {

		editTypeAction.setStatusReporter(statusReporter);
		editCategoryAction.setStatusReporter(statusReporter);

		editDesignOccupationKnownAction.setStatusReporter(statusReporter);
		editNoOfToiletsKnownAction.setStatusReporter(statusReporter);
		editSmokingAllowedAction.setStatusReporter(statusReporter);

		editDesignOccupation.setStatusReporter(statusReporter);
		editNoOfToilets.setStatusReporter(statusReporter);

		editDescriptionAction.setStatusReporter(statusReporter);
	}

	/**
	 * Sets the target API on the actions and registers the adaptors before the checkbox listeners
	 * are fired. Then the category list is rebuilt for the project's request date.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		calculateDesignSurfaceAction.setTargetAPI(api);
		calcualteMinOcupationAction.setTargetAPI(api);
		calculateMinRateAction.setTargetAPI(api);

		// Space type
		editTypeAction.setTargetAPI(api);

		// Design occupation known
		editDesignOccupationKnownAction.setTargetAPI(api);

		// No of toilets known
		editNoOfToiletsKnownAction.setTargetAPI(api);

		// SmokingAllowed
		editSmokingAllowedAction.setTargetAPI(api);

		// Design occupation
		editDesignOccupation.setTargetAPI(api);

		// No of toilets
		editNoOfToilets.setTargetAPI(api);

		// Description
		editDescriptionAction.setTargetAPI(api);

		// userSurfaceAA comes from the superclass. categoryAA is registered separately in
		// addSpaceCategoryWithCorrectItems.
		api.registerDataObserver(userSurfaceAA);
		api.registerDataObserver(typeAA);
		api.registerDataObserver(designOccupationKnownAA);
		api.registerDataObserver(noOfToiletsKnownAA);
		api.registerDataObserver(smokingAllowedAA);
		api.registerDataObserver(designOccupationAA);
		api.registerDataObserver(noOfToiletsAA);
		api.registerDataObserver(designSurfaceAA);
		api.registerDataObserver(minOccupationAA);
		api.registerDataObserver(descriptionAA);

		// Show or hide design occupation input
		designOccupationListener.actionPerformed(new ActionEvent(
				designOccupationKnown, 0, ""));

		// Show or hide no of toilets input
		noOfToiletsListener.actionPerformed(new ActionEvent(
				noOfToiletsKnown, 0, ""));

		// Show or hide smoking allowed warning
		smokingAllowedListener.actionPerformed(new ActionEvent(
				smokingAllowed, 0, ""));

		// rebuild list and mapping
		Date requestDate = getRequestDate(api);

		// Decided again on every connect, since the request date can differ from one connect to
		// the next.
		boolean newCatgories = areNewCategoriesPossible(requestDate);

		// Category
		if (spaceCategory == null) {
			// The combobox is created on the first connect only and reused afterwards. Its base
			// items are SpaceCategory.validChoises; the three extra categories are appended or
			// taken away below on every connect.
			spaceCategory = new DComboBox(SpaceCategory.validChoises);
		}

		// Mapping and combobox items change together, so the renderer has display text for every
		// extra category the list shows. When not possible, both lose them again.
		if (newCatgories) {
			// add new items to renderer mapping and combobox
			categoryMapping
					.addDisplayOptionMapping(
							NR_OccupationInputView.CATEGORY_CHOISE18,
							SpaceCategory.OPSLAGMAGAZIJN);
			categoryMapping
					.addDisplayOptionMapping(
							NR_OccupationInputView.CATEGORY_CHOISE19,
							SpaceCategory.TRAPHAL);
			categoryMapping
					.addDisplayOptionMapping(
							NR_OccupationInputView.CATEGORY_CHOISE20,
							SpaceCategory.LAADENLOSRUIMTE);
			// The extra items are removed before adding, so a connect that allows them never lists
			// them twice. They always end up after the validChoises items.
			removeExtraItems();
			addExtraItems();
		} else {
			categoryMapping
					.removeDisplayOptionMapping(SpaceCategory.OPSLAGMAGAZIJN);
			categoryMapping.removeDisplayOptionMapping(SpaceCategory.TRAPHAL);
			categoryMapping
					.removeDisplayOptionMapping(SpaceCategory.LAADENLOSRUIMTE);
			// Takes the three extra items out when an earlier connect had added them.
			removeExtraItems();
		}

		addSpaceCategoryWithCorrectItems(api);
	}

	/**
	 * Finishes the category combobox after its items are settled. It sets the renderer, creates
	 * and registers the adaptor, reattaches the listeners, reselects the type and places the
	 * combobox in the panel. It runs on every connect.
	 */
	private void addSpaceCategoryWithCorrectItems(ApplicationAPI api) {
		spaceCategory.setRenderer(new MyListCellRenderer(categoryMapping));

		spaceCategory.setPreferredSize(Lab09);

		// A new adaptor replaces categoryAA on every connect. Only the latest one is disconnected
		// in disconnectToAPI, so a second connect without a disconnect in between leaves the
		// earlier one registered.
		categoryAA = new ComboBoxAspectAdaptor(spaceCategory,
				"category");
		spaceCategory.addActionListener(editCategoryActionComposite);
		spaceCategory.addActionListener(categorySelectionListener);

		// The category edit action gets its API here rather than with the other actions in
		// connectToAPI.
		editCategoryAction.setTargetAPI(api);
		api.registerDataObserver(categoryAA);

		// This is fired by hand with spaceCategory as source, because no user selection happens on
		// connect. It brings spaceType in line with the current category before the stored type is
		// reselected.
		categorySelectionListener.actionPerformed(new ActionEvent(
				spaceCategory, 0, ""));
		// This runs after the category listener has been handed spaceType, so the stored "type" is
		// reselected in the list as it now stands. setSelectedItem fires the combo's action
		// listeners, so editTypeActionComposite also runs here and repeats the three calculations.
		spaceType.setSelectedItem(api.getData().getElement(
				"type"));

		GridBagConstraints con;
		con = ConstraintsFactory.createNewConstraints(2, 2, 2);
		// The combobox is created once but placed again on every connect. Removing it first makes
		// it end up in cell (2,2) with these constraints. setLayoutManagerAndConstraints leaves
		// that cell empty for it.
		remove(spaceCategory);
		add(spaceCategory, con);

		// The combobox is added after the other children are already in place, so the layout is
		// validated again.
		validate();
	}

	private void addExtraItems() {
		spaceCategory.addItem(SpaceCategory.OPSLAGMAGAZIJN);
		spaceCategory.addItem(SpaceCategory.TRAPHAL);
		spaceCategory.addItem(SpaceCategory.LAADENLOSRUIMTE);
	}

	private void removeExtraItems() {
		// Both listeners are detached before any item is removed. Removing the selected item
		// changes the selection, and with editCategoryActionComposite attached that would store a
		// category and recalculate. They stay detached until addSpaceCategoryWithCorrectItems adds
		// them again, so repeated connects never stack duplicate listeners.
		spaceCategory.removeActionListener(editCategoryActionComposite);
		spaceCategory.removeActionListener(categorySelectionListener);

		spaceCategory.removeItem(SpaceCategory.OPSLAGMAGAZIJN);
		spaceCategory.removeItem(SpaceCategory.TRAPHAL);
		spaceCategory.removeItem(SpaceCategory.LAADENLOSRUIMTE);
	}

	/**
	 * Returns true only for a known request date on or after
	 * ValidationDates.eisenSpaceCategoriesDate. A null date gives false.
	 */
	private boolean areNewCategoriesPossible(Date requestDate) {
		boolean newCatgories = true;

		if (requestDate == null) {
			newCatgories = false;
		} else {

			// Date.before is strict, so a request date equal to eisenSpaceCategoriesDate allows
			// the new categories. One millisecond earlier does not.
			if (requestDate.before(ValidationDates.eisenSpaceCategoriesDate)) {
				newCatgories = false;
			}
		}
		return newCatgories;
	}

	/**
	 * Reads the request date of the project that owns the connected space.
	 */
	private Date getRequestDate(ApplicationAPI api) {
		// The cast assumes the connected data is a SpaceForm; any other form makes it throw
		// ClassCastException.
		SpaceForm spaceForm = (SpaceForm) api.getData();

		ProjectForm projectForm = FormUtility.getParentProjectForm(spaceForm);

		Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
		return requestDate;
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		// Calculation actions
		calculateDesignSurfaceAction.disconnect();
		// Each shared calculation action is disconnected once here, which covers every composite
		// that holds it.
		calcualteMinOcupationAction.disconnect();
		calculateMinRateAction.disconnect();
		editTypeAction.disconnect();
		editCategoryAction.disconnect();

		editDesignOccupationKnownAction.disconnect();
		editNoOfToiletsKnownAction.disconnect();
		editSmokingAllowedAction.disconnect();

		editDesignOccupation.disconnect();
		editNoOfToilets.disconnect();

		editDescriptionAction.disconnect();

		userSurfaceAA.disconnect();
		// categoryAA is only created in connectToAPI, so this expects a connect to have happened
		// before.
		categoryAA.disconnect();
		typeAA.disconnect();
		designOccupationKnownAA.disconnect();
		noOfToiletsKnownAA.disconnect();
		smokingAllowedAA.disconnect();
		designOccupationAA.disconnect();
		noOfToiletsAA.disconnect();
		designSurfaceAA.disconnect();
		minOccupationAA.disconnect();
		descriptionAA.disconnect();
	}

	/**
	 * Enable/disable the feedback.
	 * 
	 * @param enable
	 *            true if the feedback needs to be enabled.
	 */
	public void enableOccupationFeedback(boolean enable) {
		personSurfaceLabel.setEnabled(enable);
		personSurface.setEnabled(enable);
		minimalOccupationLabel.setEnabled(enable);
		minimalOccupation.setEnabled(enable);
	}

	/**
	 * Enable/disable the design occupation input
	 * 
	 * @param enable
	 *            true if the design occcupation input needs to be enabled.
	 */
	public void enableDesignOccupationInput(boolean enable) {
		designOccupationKnown.setEnabled(enable);
		designOccupation.setEnabled(enable);

		// Enabling switches the field on regardless of the checkbox, so the listener then brings
		// it back in line. When disabling, both stay off and nothing needs correcting.
		if (enable) {
			designOccupationListener.actionPerformed(new ActionEvent(
					designOccupationKnown, 0, ""));
		}
	}

	/**
	 * Enable/disable the no of toilets input.
	 * 
	 * @param enable
	 *            if true the input of the no of toilets needs to be enabled.
	 */
	public void enableNoOfToiletsInput(boolean enable) {
		noOfToiletsKnown.setEnabled(enable);
		noOfToilets.setEnabled(enable);

		// Same as for the design occupation: the listener corrects the field after it was enabled
		// unconditionally.
		if (enable) {
			noOfToiletsListener.actionPerformed(new ActionEvent(
					noOfToiletsKnown, 0, ""));
		}
	}

	/**
	 * Enable/disable the smoking allowed input and notification.
	 * 
	 * @param enable
	 *            if true the smoking allowed input needs to be enabled.
	 */
	public void enableSmokingAllowedInput(boolean enable) {
		smokingAllowed.setEnabled(enable);
		// The listener runs whatever the value of enable, so the warning follows the checkbox.
		// When the input is disabled, the warning is switched off afterwards so the listener
		// cannot leave it on.
		smokingAllowedListener.actionPerformed(new ActionEvent(
				smokingAllowed, 0, ""));

		if (!enable) {
			warning.setEnabled(false);
		}
	}

	/**
	 * Enable/disable the description input.
	 * 
	 * @param enable
	 *            if true the input of the description needs to be enabled.
	 */
	public void enableDescription(boolean enable) {
		descriptionLabel.setEnabled(enable);
		description.setEnabled(enable);
	}
}
