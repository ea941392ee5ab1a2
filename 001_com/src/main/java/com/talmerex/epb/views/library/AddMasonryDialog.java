/*
 * Builds and wires the form for entering one masonry library item. The form has a name, glued and
 * lambda-known check boxes, block, mortar and size groups, and read-only lambda values.
 * setupInfoPanel must run first: it creates the widgets, places them with GridBagLayout, binds
 * each to a named aspect through aspect adaptors and attaches edit actions, most of them chained
 * with one shared lambda calculation. connectToAPI then points every action at one API object,
 * registers the adaptors as data observers and runs the category, glued and lambda-known listeners
 * once by hand; disconnectToAPI detaches the actions, adaptors and ok_AA again. Component names
 * act as group keys for enableComponent, while setLambdaInput and setLambdaFeedback swap the
 * block's lambda cell between an editable field and a read-only label.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.calculation.CalculateLambda;
import com.talmerex.epb.actions.library.EditMaterialCategoryAction;
import com.talmerex.epb.actions.library.EditMaterialTypeAction;
import com.talmerex.epb.actions.library.EditMortarAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.library.MasonryChecker;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.CheckBoxListener;
import com.talmerex.epb.listeners.EnableDisableView;
import com.talmerex.epb.listeners.MasonryLambdaKnownAdaptor;
import com.talmerex.epb.listeners.MasonryLambdaKnownListener;
import com.talmerex.epb.listeners.MaterialCategorySelectionListener;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * The overridden enableComponent, setLambdaInput and setLambdaFeedback serve the interfaces listed
 * here, and the dialog passes itself as this object to its own CheckBoxListener and
 * MasonryLambdaKnownListener.
 */
public class AddMasonryDialog extends AbstractDialog implements
		EnableDisableView, View, MasonryLambdaKnownAdaptor {

	/**
	 * Resource-bundle key for the window title, read once in the constructor.
	 */
	private static final String DIALOG_TITLE = "adddialog.masonry.title";

	private static final String NAME = "adddialog.masonry.name";
	/**
	 * Serves twice: as the bundle key for the glued check box text, and as the component name that
	 * marks every mortar and size widget, so enableComponent with this key switches those widgets
	 * together.
	 */
	private static final String GLUED = "adddialog.masonry.glued";
	/**
	 * Also used as the component name of the block category and type widgets and their labels,
	 * marking them as one group for enableComponent.
	 */
	private static final String LAMBDA_KNOWN = "adddialog.masonry.lambdaknown";
	/**
	 * Never looked up in the bundle; it is only the component name shared by the manufacturer,
	 * product ID and block lambda widgets.
	 */
	private static final String LAMBDA_NOT_KNOWN = "lambdanotknown";
	private static final String LAMBDA = "adddialog.masonry.lambda";
	private static final String LAMBDA_UNIT = "adddialog.masonry.lambdaunit";

	private static final String BLOCK_TITLE = "adddialog.masonry.block.title";
	private static final String MATERIAL_CATEGORY = "adddialog.masonry.block.materialcategory";
	private static final String VOLUMEMASS = "adddialog.masonry.block.volumemass";
	private static final String MANIFACTURER = "adddialog.masonry.block.manufacturer";
	private static final String PRODUCTID = "adddialog.masonry.block.productid";
	private static final String LAMBDA_BLOCK = "adddialog.masonry.block.lambdablock";

	private static final String MORTAR_TITLE = "adddialog.masonry.mortar.title";
	private static final String MORTAR_TYPE = "adddialog.masonry.mortar.type";
	private static final String LAMBDA_MORTAR = "adddialog.masonry.mortar.lambdamortar";

	private static final String SIZE_TITLE = "adddialog.masonry.size.title";
	private static final String LENGTH = "adddialog.masonry.size.length";
	private static final String HEIGHT = "adddialog.masonry.size.height";
	private static final String SCOPE = "adddialog.masonry.size.scope";
	/**
	 * One unit key shared by the length, height and scope fields.
	 */
	private static final String SIZE_UNIT = "dialog.label.heightunit";

	/**
	 * Keys paired with the five Mortar constants in makeMortarInput; the bundle text for each key
	 * is what the combo renderer displays.
	 */
	private static final String MORTAR_CHOISE1 = "combo.masonry.mortar.choise1";
	private static final String MORTAR_CHOISE2 = "combo.masonry.mortar.choise2";
	private static final String MORTAR_CHOISE3 = "combo.masonry.mortar.choise3";
	private static final String MORTAR_CHOISE4 = "combo.masonry.mortar.choise4";
	private static final String MORTAR_CHOISE5 = "combo.masonry.mortar.choise5";

	/**
	 * Twelve keys, one per MaterialCategory constant mapped in makeMaterialInput, in the same
	 * order as the mapping calls.
	 */
	private static final String CATEGORY_CHOISE1 = "combo.masonry.materialcategory.choise1";
	private static final String CATEGORY_CHOISE2 = "combo.masonry.materialcategory.choise2";
	private static final String CATEGORY_CHOISE3 = "combo.masonry.materialcategory.choise3";
	private static final String CATEGORY_CHOISE4 = "combo.masonry.materialcategory.choise4";
	private static final String CATEGORY_CHOISE5 = "combo.masonry.materialcategory.choise5";
	private static final String CATEGORY_CHOISE6 = "combo.masonry.materialcategory.choise6";
	private static final String CATEGORY_CHOISE7 = "combo.masonry.materialcategory.choise7";
	private static final String CATEGORY_CHOISE8 = "combo.masonry.materialcategory.choise8";
	private static final String CATEGORY_CHOISE9 = "combo.masonry.materialcategory.choise9";
	private static final String CATEGORY_CHOISE10 = "combo.masonry.materialcategory.choise10";
	private static final String CATEGORY_CHOISE11 = "combo.masonry.materialcategory.choise11";
	private static final String CATEGORY_CHOISE12 = "combo.masonry.materialcategory.choise12";

	/**
	 * Forty-four keys: the first 22 map to IN_SMT_300 up to IN_SMT_2400 and the last 22 to
	 * OUT_SMT_300 up to OUT_SMT_2400, each run rising in steps of 100.
	 */
	private static final String TYPE_CHOISE1 = "combo.masonry.materialtype.choise1";
	private static final String TYPE_CHOISE2 = "combo.masonry.materialtype.choise2";
	private static final String TYPE_CHOISE3 = "combo.masonry.materialtype.choise3";
	private static final String TYPE_CHOISE4 = "combo.masonry.materialtype.choise4";
	private static final String TYPE_CHOISE5 = "combo.masonry.materialtype.choise5";
	private static final String TYPE_CHOISE6 = "combo.masonry.materialtype.choise6";
	private static final String TYPE_CHOISE7 = "combo.masonry.materialtype.choise7";
	private static final String TYPE_CHOISE8 = "combo.masonry.materialtype.choise8";
	private static final String TYPE_CHOISE9 = "combo.masonry.materialtype.choise9";
	private static final String TYPE_CHOISE10 = "combo.masonry.materialtype.choise10";
	private static final String TYPE_CHOISE11 = "combo.masonry.materialtype.choise11";
	private static final String TYPE_CHOISE12 = "combo.masonry.materialtype.choise12";
	private static final String TYPE_CHOISE13 = "combo.masonry.materialtype.choise13";
	private static final String TYPE_CHOISE14 = "combo.masonry.materialtype.choise14";
	private static final String TYPE_CHOISE15 = "combo.masonry.materialtype.choise15";
	private static final String TYPE_CHOISE16 = "combo.masonry.materialtype.choise16";
	private static final String TYPE_CHOISE17 = "combo.masonry.materialtype.choise17";
	private static final String TYPE_CHOISE18 = "combo.masonry.materialtype.choise18";
	private static final String TYPE_CHOISE19 = "combo.masonry.materialtype.choise19";
	private static final String TYPE_CHOISE20 = "combo.masonry.materialtype.choise20";
	private static final String TYPE_CHOISE21 = "combo.masonry.materialtype.choise21";
	private static final String TYPE_CHOISE22 = "combo.masonry.materialtype.choise22";
	private static final String TYPE_CHOISE23 = "combo.masonry.materialtype.choise23";
	private static final String TYPE_CHOISE24 = "combo.masonry.materialtype.choise24";
	private static final String TYPE_CHOISE25 = "combo.masonry.materialtype.choise25";
	private static final String TYPE_CHOISE26 = "combo.masonry.materialtype.choise26";
	private static final String TYPE_CHOISE27 = "combo.masonry.materialtype.choise27";
	private static final String TYPE_CHOISE28 = "combo.masonry.materialtype.choise28";
	private static final String TYPE_CHOISE29 = "combo.masonry.materialtype.choise29";
	private static final String TYPE_CHOISE30 = "combo.masonry.materialtype.choise30";
	private static final String TYPE_CHOISE31 = "combo.masonry.materialtype.choise31";
	private static final String TYPE_CHOISE32 = "combo.masonry.materialtype.choise32";
	private static final String TYPE_CHOISE33 = "combo.masonry.materialtype.choise33";
	private static final String TYPE_CHOISE34 = "combo.masonry.materialtype.choise34";
	private static final String TYPE_CHOISE35 = "combo.masonry.materialtype.choise35";
	private static final String TYPE_CHOISE36 = "combo.masonry.materialtype.choise36";
	private static final String TYPE_CHOISE37 = "combo.masonry.materialtype.choise37";
	private static final String TYPE_CHOISE38 = "combo.masonry.materialtype.choise38";
	private static final String TYPE_CHOISE39 = "combo.masonry.materialtype.choise39";
	private static final String TYPE_CHOISE40 = "combo.masonry.materialtype.choise40";
	private static final String TYPE_CHOISE41 = "combo.masonry.materialtype.choise41";
	private static final String TYPE_CHOISE42 = "combo.masonry.materialtype.choise42";
	private static final String TYPE_CHOISE43 = "combo.masonry.materialtype.choise43";
	private static final String TYPE_CHOISE44 = "combo.masonry.materialtype.choise44";

	/** Name */
	private JLabel nameLabel;
	/**
	 * Required input; its text is committed under the aspect "setName".
	 */
	private DTextField name;

	/** General */
	private JCheckBox glued;
	/**
	 * Fires lambdaKnownListener, which is wired to this dialog as its MasonryLambdaKnownAdaptor,
	 * and also the edit composite that recalculates lambda.
	 */
	private JCheckBox lambdaKnown;
	private JLabel lambdaLabel;
	/**
	 * Shows the "getLambda" aspect through lambdaAA, formatted with the same formatter as the
	 * mortar lambda.
	 */
	private DNumberLabel lambda;

	/** Block */
	private JLabel materialLabel;
	/**
	 * Items come from MaterialCategory.validChoises; materialMapping turns each item into its
	 * bundle text when rendered.
	 */
	private JComboBox material;
	/**
	 * Maps bundle keys to category constants; used only by the material combo's renderer.
	 */
	private DisplayOptionMapping materialMapping;
	private JLabel volumemassLabel;
	/**
	 * Created empty in makeMaterialInput; its items are not set in this class, and
	 * categoryListener is the only object handed a reference to it.
	 */
	private JComboBox volumemass;
	private DisplayOptionMapping volumemassMapping;
	private JLabel manufacturerLabel;
	private DTextField manufacturer;
	private JLabel productIDLabel;
	private DTextField productID;
	private JLabel lambdaBlockLabel;
	/**
	 * lambdaBlockFeedback and lambdaBlockInput take turns in blockView's cell (2, 5); after either
	 * swap method runs, exactly one of them is a child of blockView.
	 */
	private DNumberLabel lambdaBlockFeedback;
	private DNumberField lambdaBlockInput;
	/**
	 * Its directly held, named children are the units enableComponent matches against a group key.
	 */
	private JPanel blockView;

	/** Mortar */
	private JLabel mortarLabel;
	private JComboBox mortar;
	/**
	 * Maps the five mortar keys to Mortar constants for the mortar combo's renderer.
	 */
	private DisplayOptionMapping mortarMapping;
	private JLabel lambdaMortarLabel;
	/**
	 * Read-only mortar lambda, bound to the "getLambda_mortar" aspect.
	 */
	private DNumberLabel lambdaMortar;
	private JPanel mortarView;

	/** Size */
	private JLabel lengthLabel;
	private DNumberField length;
	private JLabel heightLabel;
	private DNumberField height;
	private JLabel scopeLabel;
	private DNumberField scope;
	/**
	 * Holds the length, height and scope rows, all named with the GLUED key.
	 */
	private JPanel sizeView;

	/** Spacers */
	private JPanel space1;
	/**
	 * Spacer panels from SpacingFactory; space6 and space7 get their preferred size overridden to
	 * 192 by 5 after creation.
	 */
	private JPanel space2;
	private JPanel space3;
	private JPanel space4;
	private JPanel space5;
	private JPanel space6;
	private JPanel space7;

	/**
	 * Root panel returned by setupInfoPanel; null until setLayoutManagerAndConstraints creates it.
	 */
	private JPanel info;

	/** AspectAdaptors */
	private TextFieldAspectAdaptor nameAA;
	/**
	 * Each adaptor binds a widget model to a data aspect named by a string. They are created in
	 * connectAspectAdaptors, registered as observers in connectToAPI and disconnected in
	 * disconnectToAPI.
	 */
	private CheckBoxAspectAdaptor gluedAA;
	private CheckBoxAspectAdaptor lambdaKnownAA;
	private ComboBoxAspectAdaptor materialCategoryAA;
	private ComboBoxAspectAdaptor materialTypeAA;
	private TextFieldAspectAdaptor manifacturerAA;
	private TextFieldAspectAdaptor productidAA;
	/**
	 * This adaptor and lambdaBlockFeedbackAA both observe the aspect "getLambda_block", whichever
	 * of the two widgets is shown.
	 */
	private TextFieldAspectAdaptor lambdaBlockInputAA;
	private LabelAspectAdaptor lambdaBlockFeedbackAA;
	private ComboBoxAspectAdaptor mortarAA;
	private LabelAspectAdaptor lambdaMortarAA;
	private TextFieldAspectAdaptor lengthAA;
	private TextFieldAspectAdaptor heightAA;
	private TextFieldAspectAdaptor scopeAA;
	private LabelAspectAdaptor lambdaAA;

	/** Actions */
	private CalculateLambda calculateLambdaAction;
	/**
	 * calculateLambdaAction is one shared instance, added after the edit action in each of the
	 * eight composites below.
	 */
	private EditStringValueAction editNameAction;
	private EditBooleanValueAction editGluedAction;
	private EditBooleanValueAction editLambdaKnownAction;
	private EditMaterialCategoryAction editCategoryAction;
	private EditMaterialTypeAction editVolumemassAction;
	private EditStringValueAction editManifacturerAction;
	private EditStringValueAction editProductIDAction;
	private EditDoubleValueAction editLambdaBlockAcion;
	private EditMortarAction editMortarAction;
	private EditDoubleValueAction editLengthAction;
	private EditDoubleValueAction editHeightAction;
	private EditDoubleValueAction editScopeAction;

	/** Action composites */
	private DefaultActionComposite editGluedActionComposite;
	/**
	 * Each composite holds one edit action followed by calculateLambdaAction, so a change to that
	 * input is paired with a lambda recalculation.
	 */
	private DefaultActionComposite editLambdaKnownActionComposite;
	private DefaultActionComposite editCategoryActionComposite;
	private DefaultActionComposite editVolumemassActionComposite;
	private DefaultActionComposite editLambdaBlockAcionComposite;
	private DefaultActionComposite editMortarActionComposite;
	private DefaultActionComposite editLengthActionComposite;
	private DefaultActionComposite editHeightActionComposite;
	private DefaultActionComposite editScopeActionComposite;

	/** Listeners */
	private CheckBoxListener glueListener;
	/**
	 * All three listeners are also called once directly from connectToAPI with a synthetic event.
	 */
	private MasonryLambdaKnownListener lambdaKnownListener;
	private MaterialCategorySelectionListener categoryListener;

	/** Checkers */
	private MasonryChecker inputValidationChecker;

	/**
	 * Null until connectToAPI, which stores the argument narrowed to MasonryLibItemAPI.
	 */
	private MasonryLibItemAPI api;

	/**
	 * Only sets the title; every widget, adaptor and action field stays null until setupInfoPanel
	 * runs.
	 */
	public AddMasonryDialog(JFrame parent, ResourceBundle res) {

		super(parent, res, true);
		super.setTitle(res.getString(DIALOG_TITLE));
	}

	/**
	 * The order of these steps is required: the checker must exist before connectAspectAdaptors
	 * gives it to ok_AA, the widgets must exist before the layout adds them, and the actions must
	 * exist before setStatusReporter dereferences them.
	 */
	protected JPanel setupInfoPanel() {

		inputValidationChecker = new MasonryChecker();

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		setStatusReporter();

		return info;
	}

	/**
	 * makeMaterialInput must run before makeVolumemassInput because it creates the volumemass
	 * combo that the latter configures. The three group panels are only created and bordered here;
	 * they are filled in setLayoutManagerAndConstraints.
	 */
	private void makeChildComponents() {

		makeNameInput();
		space1 = SpacingFactory.createHorizontalSpacingType2();

		glued = new JCheckBox(res.getString(GLUED));
		glued.setPreferredSize(Lab15);
		// This box ends up with three action listeners: the dialog, glueListener and, from
		// connectActionListeners, editGluedActionComposite.
		glued.addActionListener(this);

		// Built with this dialog and the GLUED key, the same string set as the component name on
		// the mortar and size widgets.
		glueListener = new CheckBoxListener(this, "", GLUED);
		glued.addActionListener(glueListener);

		lambdaKnown = new JCheckBox(res.getString(LAMBDA_KNOWN));
		lambdaKnown.setPreferredSize(Lab15);
		lambdaKnown.addActionListener(this);

		// The listener receives this dialog, whose setLambdaInput and setLambdaFeedback implement
		// the adaptor side.
		lambdaKnownListener = new MasonryLambdaKnownListener(this);
		lambdaKnown.addActionListener(lambdaKnownListener);

		space2 = SpacingFactory.createHorizontalSpacingType4();

		makeMaterialInput();
		makeVolumemassInput();
		makeManufacturerInput();
		makeProductIDInput();
		space6 = SpacingFactory.createHorizontalSpacingType2();
		// Replaces the size given by the factory, so the block's spacer row is 192 wide and 5
		// high.
		space6.setPreferredSize(new Dimension(192, 5));
		makeLambdaBlockInput();

		blockView = new JPanel();
		// Outer titled border, then inner padding of 0 at the top, 8 left and right and 6 at the
		// bottom; the mortar and size panels use the same pattern.
		blockView.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(res.getString(BLOCK_TITLE)),
				new EmptyBorder(0, 8, 6, 8)));

		space3 = SpacingFactory.createHorizontalSpacingType4();

		makeMortarInput();
		space7 = SpacingFactory.createHorizontalSpacingType2();
		space7.setPreferredSize(new Dimension(192, 5));
		makeLambdaMortarFeedback();

		mortarView = new JPanel();
		mortarView.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(res.getString(MORTAR_TITLE)),
				new EmptyBorder(0, 8, 6, 8)));

		space4 = SpacingFactory.createHorizontalSpacingType4();

		makeLengthInput();
		makeHeightInput();
		makeScopeInput();

		sizeView = new JPanel();
		sizeView.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(res.getString(SIZE_TITLE)),
				new EmptyBorder(0, 8, 6, 8)));

		space5 = SpacingFactory.createHorizontalSpacingType4();

		// Created last; these two widgets are placed in the last row of the info panel.
		makeLambdaFeedback();
	}

	private void makeLambdaFeedback() {

		lambdaLabel = new JLabel(res.getString(LAMBDA));
		lambdaLabel.setPreferredSize(Lab12_UP2);

		// Passes an empty first argument plus the unit, unlike lambdaBlockFeedback, which gets
		// only the unit.
		lambda = new DNumberLabel("", res.getString(LAMBDA_UNIT));
	}

	private void makeNameInput() {

		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab06_UP2);

		name = new DTextField();
		name.addKeyListener(this);
		name.setPreferredSize(NAAM);
		// setAsRequiredInput is inherited; the same call marks manufacturer, product ID and the
		// three size text fields.
		setAsRequiredInput(name);
	}

	private void makeMaterialInput() {

		materialLabel = new JLabel(res.getString(MATERIAL_CATEGORY));
		materialLabel.setPreferredSize(Lab06);
		// The label shares the group name with the combo, so enableComponent with this key
		// switches label and combo together.
		materialLabel.setName(LAMBDA_KNOWN);

		materialMapping = new DisplayOptionMapping(res);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE1,
				MaterialCategory.TERRACOTTA_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE2,
				MaterialCategory.TERRACOTTA_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE3,
				MaterialCategory.SANDLIME_BRICK_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE4,
				MaterialCategory.SANDLIME_BRICK_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE5,
				MaterialCategory.CONCRETE_AGGREGATION_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE6,
				MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE7,
				MaterialCategory.CONCRETE_CLAY_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE8,
				MaterialCategory.CONCRETE_CLAY_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE9,
				MaterialCategory.CONCRETE_OTHER_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE10,
				MaterialCategory.CONCRETE_OTHER_UNCERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE11,
				MaterialCategory.CONCRETE_CELLULAR_CERTIFIED);
		materialMapping.addDisplayOptionMapping(CATEGORY_CHOISE12,
				MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED);

		// The material combo is filled from MaterialCategory.validChoises, while the volumemass
		// combo starts with no items.
		material = new DComboBox(MaterialCategory.validChoises);
		volumemass = new DComboBox();

		material.setRenderer(new MyListCellRenderer(materialMapping));
		// categoryListener is given the volumemass combo; it is attached here, and
		// editCategoryActionComposite is added to the same combo later in connectActionListeners.
		categoryListener = new MaterialCategorySelectionListener(this,
				volumemass);
		material.addActionListener(categoryListener);
		material.setPreferredSize(Lab08);
		material.addKeyListener(this);
		material.setName(LAMBDA_KNOWN);
	}

	private void makeVolumemassInput() {

		volumemassLabel = new JLabel(res.getString(VOLUMEMASS));
		volumemassLabel.setPreferredSize(Lab06);
		volumemassLabel.setName(LAMBDA_KNOWN);

		volumemassMapping = new DisplayOptionMapping(res);
		// Only this mapping is needed to render volumemass items; the items themselves are put in
		// the combo elsewhere.
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE1,
				MaterialType.IN_SMT_300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE2,
				MaterialType.IN_SMT_400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE3,
				MaterialType.IN_SMT_500);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE4,
				MaterialType.IN_SMT_600);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE5,
				MaterialType.IN_SMT_700);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE6,
				MaterialType.IN_SMT_800);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE7,
				MaterialType.IN_SMT_900);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE8,
				MaterialType.IN_SMT_1000);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE9,
				MaterialType.IN_SMT_1100);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE10,
				MaterialType.IN_SMT_1200);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE11,
				MaterialType.IN_SMT_1300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE12,
				MaterialType.IN_SMT_1400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE13,
				MaterialType.IN_SMT_1500);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE14,
				MaterialType.IN_SMT_1600);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE15,
				MaterialType.IN_SMT_1700);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE16,
				MaterialType.IN_SMT_1800);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE17,
				MaterialType.IN_SMT_1900);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE18,
				MaterialType.IN_SMT_2000);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE19,
				MaterialType.IN_SMT_2100);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE20,
				MaterialType.IN_SMT_2200);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE21,
				MaterialType.IN_SMT_2300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE22,
				MaterialType.IN_SMT_2400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE23,
				MaterialType.OUT_SMT_300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE24,
				MaterialType.OUT_SMT_400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE25,
				MaterialType.OUT_SMT_500);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE26,
				MaterialType.OUT_SMT_600);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE27,
				MaterialType.OUT_SMT_700);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE28,
				MaterialType.OUT_SMT_800);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE29,
				MaterialType.OUT_SMT_900);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE30,
				MaterialType.OUT_SMT_1000);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE31,
				MaterialType.OUT_SMT_1100);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE32,
				MaterialType.OUT_SMT_1200);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE33,
				MaterialType.OUT_SMT_1300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE34,
				MaterialType.OUT_SMT_1400);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE35,
				MaterialType.OUT_SMT_1500);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE36,
				MaterialType.OUT_SMT_1600);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE37,
				MaterialType.OUT_SMT_1700);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE38,
				MaterialType.OUT_SMT_1800);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE39,
				MaterialType.OUT_SMT_1900);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE40,
				MaterialType.OUT_SMT_2000);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE41,
				MaterialType.OUT_SMT_2100);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE42,
				MaterialType.OUT_SMT_2200);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE43,
				MaterialType.OUT_SMT_2300);
		volumemassMapping.addDisplayOptionMapping(TYPE_CHOISE44,
				MaterialType.OUT_SMT_2400);

		volumemass.setRenderer(new MyListCellRenderer(volumemassMapping));
		volumemass.setPreferredSize(Lab08);
		volumemass.addKeyListener(this);
		volumemass.setName(LAMBDA_KNOWN);
	}

	private void makeManufacturerInput() {

		manufacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manufacturerLabel.setPreferredSize(Lab06);
		// Manufacturer, product ID and the block lambda label form the LAMBDA_NOT_KNOWN group,
		// enabled by setLambdaInput and disabled by setLambdaFeedback.
		manufacturerLabel.setName(LAMBDA_NOT_KNOWN);

		manufacturer = new DTextField();
		manufacturer.setPreferredSize(Lab08);
		setAsRequiredInput(manufacturer);
		manufacturer.addKeyListener(this);
		manufacturer.setName(LAMBDA_NOT_KNOWN);
	}

	private void makeProductIDInput() {

		productIDLabel = new JLabel(res.getString(PRODUCTID));
		productIDLabel.setPreferredSize(Lab06);
		productIDLabel.setName(LAMBDA_NOT_KNOWN);

		productID = new DTextField();
		productID.setPreferredSize(Lab08);
		setAsRequiredInput(productID);
		productID.addKeyListener(this);
		productID.setName(LAMBDA_NOT_KNOWN);
	}

	private void makeLambdaBlockInput() {

		lambdaBlockLabel = new JLabel(res.getString(LAMBDA_BLOCK));
		lambdaBlockLabel.setPreferredSize(Lab06);
		lambdaBlockLabel.setName(LAMBDA_NOT_KNOWN);

		// Neither lambda block widget gets a component name, so enableComponent never matches
		// them. The input field also gets no key listener and no required-input mark here.
		lambdaBlockFeedback = new DNumberLabel(res.getString(LAMBDA_UNIT));

		lambdaBlockInput = new DNumberField(res.getString(LAMBDA_UNIT));
	}

	private void makeMortarInput() {

		mortarLabel = new JLabel(res.getString(MORTAR_TYPE));
		mortarLabel.setPreferredSize(Lab06);
		// Every mortar widget carries the GLUED name, so the mortar group switches with the size
		// group under that key.
		mortarLabel.setName(GLUED);

		mortarMapping = new DisplayOptionMapping(res);
		mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE1, Mortar.CEMENT_IN);
		mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE2, Mortar.LIME_IN);
		mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE3, Mortar.GYPSUM_IN);
		mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE4, Mortar.CEMENT_OUT);
		mortarMapping.addDisplayOptionMapping(MORTAR_CHOISE5, Mortar.LIME_OUT);

		mortar = new DComboBox(Mortar.validChoises);
		mortar.setRenderer(new MyListCellRenderer(mortarMapping));

		mortar.setPreferredSize(Lab08);
		mortar.addKeyListener(this);
		mortar.setName(GLUED);
	}

	private void makeLambdaMortarFeedback() {

		lambdaMortarLabel = new JLabel(res.getString(LAMBDA_MORTAR));
		lambdaMortarLabel.setPreferredSize(Lab06);
		lambdaMortarLabel.setName(GLUED);

		lambdaMortar = new DNumberLabel("", res.getString(LAMBDA_UNIT));
		// The name goes on the DNumberLabel itself, because that wrapper is the direct child
		// enableComponent inspects.
		lambdaMortar.setName(GLUED);
	}

	private void makeLengthInput() {

		lengthLabel = new JLabel(res.getString(LENGTH));
		lengthLabel.setPreferredSize(Lab12);
		lengthLabel.setName(GLUED);

		length = new DNumberField(res.getString(SIZE_UNIT));
		// The required mark and key listener go on the inner text field, while the group name is
		// set on the DNumberField, the direct child of sizeView that enableComponent checks.
		setAsRequiredInput(length.getTextField());
		length.getTextField().addKeyListener(this);
		length.setName(GLUED);
	}

	private void makeHeightInput() {

		heightLabel = new JLabel(res.getString(HEIGHT));
		heightLabel.setPreferredSize(Lab12);
		heightLabel.setName(GLUED);

		height = new DNumberField(res.getString(SIZE_UNIT));
		setAsRequiredInput(height.getTextField());
		height.getTextField().addKeyListener(this);
		height.setName(GLUED);
	}

	private void makeScopeInput() {

		scopeLabel = new JLabel(res.getString(SCOPE));
		scopeLabel.setPreferredSize(Lab12);
		scopeLabel.setName(GLUED);

		scope = new DNumberField(res.getString(SIZE_UNIT));
		setAsRequiredInput(scope.getTextField());
		scope.getTextField().addKeyListener(this);
		scope.setName(GLUED);
	}

	/**
	 * Along the second argument, the info children run from 0 for the name row to 11 for the total
	 * lambda row, with blockView at 5, mortarView at 7 and sizeView at 9, and spacers in between.
	 */
	private void setLayoutManagerAndConstraints() {

		info = new JPanel();
		// Fixes the preferred size of the whole form at 572 by 486 pixels.
		info.setPreferredSize(new Dimension(572, 486));

		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		info.add(nameLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		info.add(name, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		info.add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
		info.add(glued, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
		info.add(lambdaKnown, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		info.add(space2, constraints);

		// Each group panel gets a new GridBagLayout instance; only the local variable is reused.
		layout = new GridBagLayout();
		blockView.setLayout(layout);

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		blockView.add(materialLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		blockView.add(material, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		blockView.add(volumemassLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
		blockView.add(volumemass, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		blockView.add(manufacturerLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 2);
		blockView.add(manufacturer, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		blockView.add(productIDLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 3, 2);
		blockView.add(productID, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		blockView.add(space6, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		blockView.add(lambdaBlockLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 5, 1);
		// At build time only the feedback label goes into cell (2, 5). The swap methods reuse the
		// same arguments (2, 5, 1), so any change here must also be made there.
		blockView.add(lambdaBlockFeedback, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 5, 3);
		// Added to info with (0, 5, 3). No other info child uses 5 as its second argument: space2
		// uses 4 and space3 uses 6.
		info.add(blockView, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		info.add(space3, constraints);

		layout = new GridBagLayout();
		mortarView.setLayout(layout);

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		mortarView.add(mortarLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		mortarView.add(mortar, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		mortarView.add(space7, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		mortarView.add(lambdaMortarLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
		mortarView.add(lambdaMortar, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 7, 3);
		info.add(mortarView, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		info.add(space4, constraints);

		layout = new GridBagLayout();
		sizeView.setLayout(layout);

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		sizeView.add(lengthLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		sizeView.add(length, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		sizeView.add(heightLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		sizeView.add(height, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		sizeView.add(scopeLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		sizeView.add(scope, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 9, 3);
		info.add(sizeView, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		info.add(space5, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 11, 2);
		info.add(lambdaLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 11, 1);
		// The value label takes position 2 beside lambdaLabel, which starts at 0 with 2 as its
		// third argument.
		info.add(lambda, constraints);
	}

	/**
	 * The adaptors created here stay inactive until connectToAPI registers them with the API.
	 */
	private void connectAspectAdaptors() {

		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		gluedAA = new CheckBoxAspectAdaptor(glued.getModel(), "setGlued");
		lambdaKnownAA = new CheckBoxAspectAdaptor(lambdaKnown.getModel(),
				"setLambdaKnown");

		materialCategoryAA = new ComboBoxAspectAdaptor(material,
				"materialcategory");
		materialTypeAA = new ComboBoxAspectAdaptor(volumemass, "materialtype");

		manifacturerAA = new TextFieldAspectAdaptor(manufacturer.getDocument(),
				"blockmanifacturer");
		productidAA = new TextFieldAspectAdaptor(productID.getDocument(),
				"blockproductid");

		// The text field model and the label use the same aspect name, "getLambda_block", which is
		// also the one passed to editLambdaBlockAcion.
		lambdaBlockInputAA = new TextFieldAspectAdaptor(
				lambdaBlockInput.getTextFieldModel(), "getLambda_block");
		lambdaBlockFeedbackAA = new LabelAspectAdaptor(
				lambdaBlockFeedback.getNumberLabel(), "getLambda_block");

		mortarAA = new ComboBoxAspectAdaptor(mortar, "mortar");
		lambdaMortarAA = new LabelAspectAdaptor(lambdaMortar.getNumberLabel(),
				"getLambda_mortar");
		// lambdaMortarAA and lambdaAA get the inherited lambda formatter; lambdaBlockFeedbackAA
		// gets none here.
		lambdaMortarAA.setFormatter(DCR_LIB_Lambda_waarde_WmK.getFormatter());

		lengthAA = new TextFieldAspectAdaptor(length.getTextFieldModel(),
				"setLength");
		heightAA = new TextFieldAspectAdaptor(height.getTextFieldModel(),
				"setHeight");
		scopeAA = new TextFieldAspectAdaptor(scope.getTextFieldModel(),
				"setScope");

		lambdaAA = new LabelAspectAdaptor(lambda.getNumberLabel(), "getLambda");
		lambdaAA.setFormatter(DCR_LIB_Lambda_waarde_WmK.getFormatter());

		// ok_AA is inherited; from now on it uses the same checker that validateDialogState
		// queries.
		ok_AA.setChecker(inputValidationChecker);
	}

	/**
	 * Name, manufacturer and product ID get a single edit action on both action and focus events,
	 * with no recalculation. Every check box, combo and number input gets a composite that appends
	 * calculateLambdaAction.
	 */
	private void connectActionListeners() {

		calculateLambdaAction = new CalculateLambda(res);

		editNameAction = new EditStringValueAction(res, name, "setName");
		name.addActionListener(editNameAction);
		// Registered as both an action and a focus listener, so the edit runs on Enter and also on
		// focus changes.
		name.addFocusListener(editNameAction);

		editGluedAction = new EditBooleanValueAction(res, glued, "setGlued");

		editGluedActionComposite = new DefaultActionComposite();
		editGluedActionComposite.addAction(editGluedAction);
		editGluedActionComposite.addAction(calculateLambdaAction);
		// The edit action reads the check box it was built with and writes "setGlued"; the
		// composite then adds the recalculation.
		glued.addActionListener(editGluedActionComposite);

		editLambdaKnownAction = new EditBooleanValueAction(res, lambdaKnown,
				"setLambdaKnown");

		editLambdaKnownActionComposite = new DefaultActionComposite();
		editLambdaKnownActionComposite.addAction(editLambdaKnownAction);
		editLambdaKnownActionComposite.addAction(calculateLambdaAction);
		lambdaKnown.addActionListener(editLambdaKnownActionComposite);

		editCategoryAction = new EditMaterialCategoryAction(res);

		editCategoryActionComposite = new DefaultActionComposite();
		editCategoryActionComposite.addAction(editCategoryAction);
		editCategoryActionComposite.addAction(calculateLambdaAction);
		material.addActionListener(editCategoryActionComposite);

		editVolumemassAction = new EditMaterialTypeAction(res);

		editVolumemassActionComposite = new DefaultActionComposite();
		editVolumemassActionComposite.addAction(editVolumemassAction);
		editVolumemassActionComposite.addAction(calculateLambdaAction);
		volumemass.addActionListener(editVolumemassActionComposite);

		editManifacturerAction = new EditStringValueAction(res, manufacturer,
				"blockmanifacturer");
		manufacturer.addActionListener(editManifacturerAction);
		manufacturer.addFocusListener(editManifacturerAction);

		editProductIDAction = new EditStringValueAction(res, productID,
				"blockproductid");
		productID.addActionListener(editProductIDAction);
		productID.addFocusListener(editProductIDAction);

		editLambdaBlockAcion = new EditDoubleValueAction(res,
				lambdaBlockInput.getTextField(), "getLambda_block");

		editLambdaBlockAcionComposite = new DefaultActionComposite();
		editLambdaBlockAcionComposite.addAction(editLambdaBlockAcion);
		editLambdaBlockAcionComposite.addAction(calculateLambdaAction);
		lambdaBlockInput.addActionListener(editLambdaBlockAcionComposite);
		lambdaBlockInput.addFocusListener(editLambdaBlockAcionComposite);

		editMortarAction = new EditMortarAction(res);

		editMortarActionComposite = new DefaultActionComposite();
		editMortarActionComposite.addAction(editMortarAction);
		editMortarActionComposite.addAction(calculateLambdaAction);
		mortar.addActionListener(editMortarActionComposite);

		editLengthAction = new EditDoubleValueAction(res,
				length.getTextField(), "setLength");

		editLengthActionComposite = new DefaultActionComposite();
		editLengthActionComposite.addAction(editLengthAction);
		editLengthActionComposite.addAction(calculateLambdaAction);
		length.addActionListener(editLengthActionComposite);
		length.addFocusListener(editLengthActionComposite);

		editHeightAction = new EditDoubleValueAction(res,
				height.getTextField(), "setHeight");

		editHeightActionComposite = new DefaultActionComposite();
		editHeightActionComposite.addAction(editHeightAction);
		editHeightActionComposite.addAction(calculateLambdaAction);
		height.addActionListener(editHeightActionComposite);
		height.addFocusListener(editHeightActionComposite);

		editScopeAction = new EditDoubleValueAction(res, scope.getTextField(),
				"setScope");

		editScopeActionComposite = new DefaultActionComposite();
		editScopeActionComposite.addAction(editScopeAction);
		editScopeActionComposite.addAction(calculateLambdaAction);
		scope.addActionListener(editScopeActionComposite);
		scope.addFocusListener(editScopeActionComposite);
	}

	/**
	 * Example: enableComponent(false, GLUED) disables the mortar label, combo, lambda label and
	 * lambda value, plus all six size labels and fields, and leaves blockView unchanged because
	 * none of its children carries that name. Widgets placed directly on info, such as the name
	 * field and both check boxes, are never visited.
	 */
	@Override
	public void enableComponent(boolean enable, String KEY) {
		enableComponent(blockView, enable, KEY);
		enableComponent(mortarView, enable, KEY);
		enableComponent(sizeView, enable, KEY);
	}

	/**
	 * Checks only the direct children of the panel, not the components nested inside them.
	 * Children with no name are skipped, and a name must equal the key exactly.
	 */
	private void enableComponent(JPanel view, boolean enable, String key) {
		for (int cpn = 0; cpn < view.getComponentCount(); cpn++) {
			Component component = view.getComponent(cpn);
			if (component.getName() != null) {
				if (component.getName().equals(key)) {
					component.setEnabled(enable);
				}
			}
		}
	}

	/**
	 * The cast throws ClassCastException for any other API type before anything is wired. The
	 * actions receive the uncast reference. setupInfoPanel must have run first, or the
	 * dereferences below fail with a NullPointerException.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {

		this.api = (MasonryLibItemAPI) api;

		calculateLambdaAction.setTargetAPI(api);
		editNameAction.setTargetAPI(api);
		editGluedAction.setTargetAPI(api);
		editLambdaKnownAction.setTargetAPI(api);
		editCategoryAction.setTargetAPI(api);
		editVolumemassAction.setTargetAPI(api);
		editManifacturerAction.setTargetAPI(api);
		editProductIDAction.setTargetAPI(api);
		editLambdaBlockAcion.setTargetAPI(api);
		editMortarAction.setTargetAPI(api);
		editLengthAction.setTargetAPI(api);
		editHeightAction.setTargetAPI(api);
		editScopeAction.setTargetAPI(api);

		api.registerDataObserver(nameAA);
		api.registerDataObserver(gluedAA);
		api.registerDataObserver(lambdaKnownAA);
		api.registerDataObserver(materialCategoryAA);
		// Runs between the registration of the category observer and the type observer, so
		// categoryListener, which holds the volumemass combo, has run before materialTypeAA is
		// registered.
		categoryListener.actionPerformed(new ActionEvent(material, 0, ""));
		api.registerDataObserver(materialTypeAA);
		api.registerDataObserver(manifacturerAA);
		api.registerDataObserver(productidAA);
		api.registerDataObserver(lambdaBlockInputAA);
		api.registerDataObserver(lambdaBlockFeedbackAA);
		api.registerDataObserver(mortarAA);
		api.registerDataObserver(lambdaMortarAA);
		api.registerDataObserver(lengthAA);
		api.registerDataObserver(heightAA);
		api.registerDataObserver(scopeAA);
		api.registerDataObserver(lambdaAA);
		// Both check box listeners are called directly with a synthetic event (id 0, empty
		// command) after every field adaptor is registered, instead of waiting for a click.
		glueListener.actionPerformed(new ActionEvent(glued, 0, ""));
		lambdaKnownListener.actionPerformed(new ActionEvent(lambdaKnown, 0,
				""));

		// Registered after every field adaptor and after the three listener calls; it is also the
		// last thing disconnected.
		api.registerDataObserver(ok_AA);
	}

	/**
	 * Makes the dialog the status reporter for all twelve edit actions. calculateLambdaAction is
	 * not given one here, and every action field must already exist, so this runs after
	 * connectActionListeners.
	 */
	public void setStatusReporter() {
		editNameAction.setStatusReporter(this);
		editGluedAction.setStatusReporter(this);
		editLambdaKnownAction.setStatusReporter(this);
		editCategoryAction.setStatusReporter(this);
		editVolumemassAction.setStatusReporter(this);
		editManifacturerAction.setStatusReporter(this);
		editProductIDAction.setStatusReporter(this);
		editLambdaBlockAcion.setStatusReporter(this);
		editMortarAction.setStatusReporter(this);
		editLengthAction.setStatusReporter(this);
		editHeightAction.setStatusReporter(this);
		editScopeAction.setStatusReporter(this);
	}

	/**
	 * Disconnects the twelve edit actions, then the fifteen adaptors, then ok_AA. The api field
	 * keeps its value, so getConnectedAPI still returns it afterwards.
	 */
	@Override
	public void disconnectToAPI() {

		editNameAction.disconnect();
		editGluedAction.disconnect();
		editLambdaBlockAcion.disconnect();
		editCategoryAction.disconnect();
		editVolumemassAction.disconnect();
		editManifacturerAction.disconnect();
		editProductIDAction.disconnect();
		editLambdaKnownAction.disconnect();
		editMortarAction.disconnect();
		editLengthAction.disconnect();
		editHeightAction.disconnect();
		editScopeAction.disconnect();

		nameAA.disconnect();
		gluedAA.disconnect();
		lambdaKnownAA.disconnect();
		materialCategoryAA.disconnect();
		materialTypeAA.disconnect();
		manifacturerAA.disconnect();
		productidAA.disconnect();
		lambdaBlockInputAA.disconnect();
		lambdaBlockFeedbackAA.disconnect();
		mortarAA.disconnect();
		lambdaMortarAA.disconnect();
		lengthAA.disconnect();
		heightAA.disconnect();
		scopeAA.disconnect();
		lambdaAA.disconnect();

		ok_AA.disconnect();
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		// Returns the narrowed reference stored by connectToAPI, or null if that method has not
		// run.
		return api;
	}

	/**
	 * Enables the manufacturer and product ID rows, disables the category and type rows, and shows
	 * the editable lambda field in the block's lambda cell.
	 */
	@Override
	public void setLambdaInput() {
		materialLabel.setEnabled(false);
		material.setEnabled(false);
		volumemassLabel.setEnabled(false);
		volumemass.setEnabled(false);
		manufacturerLabel.setEnabled(true);
		manufacturer.setEnabled(true);
		productIDLabel.setEnabled(true);
		productID.setEnabled(true);

		// Both widgets are removed because either may be the current child. Container.remove does
		// nothing for a component that is not a child, so the method works whichever one was shown
		// and never stacks two widgets in the cell.
		blockView.remove(lambdaBlockFeedback);
		blockView.remove(lambdaBlockInput);

		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(2, 5, 1);
		blockView.add(lambdaBlockInput, constraints);

		// Called after the swap so the panel refreshes with its new child; setLambdaFeedback does
		// the same.
		blockView.updateUI();
	}

	/**
	 * Reads the current data from the API on each call, so connectToAPI must have run. The result
	 * is the checker's completeness after this check.
	 */
	@Override
	protected boolean validateDialogState() {

		inputValidationChecker.checkRequiredInput(api.getData());

		return inputValidationChecker.isComplete();
	}

	/**
	 * The mirror of setLambdaInput: category and type rows become enabled, manufacturer and
	 * product ID disabled, and the read-only lambda label replaces the input field in the same
	 * cell.
	 */
	@Override
	public void setLambdaFeedback() {
		materialLabel.setEnabled(true);
		material.setEnabled(true);
		volumemassLabel.setEnabled(true);
		volumemass.setEnabled(true);
		manufacturerLabel.setEnabled(false);
		manufacturer.setEnabled(false);
		productIDLabel.setEnabled(false);
		productID.setEnabled(false);

		blockView.remove(lambdaBlockFeedback);
		blockView.remove(lambdaBlockInput);

		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(2, 5, 1);
		blockView.add(lambdaBlockFeedback, constraints);

		blockView.updateUI();
	}
}
