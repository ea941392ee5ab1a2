/*
 * Builds a single shared Swing panel with two titled sub-panels: one for glazing (manufacturer,
 * product, surface, U-value readout) and one for the spaceholder (type, Psi readout, length). The
 * constructor makes the widgets, lays them out and binds the inputs to named model aspects, with
 * aspect adaptors that display values and edit actions that write input back. Nothing reaches a
 * model until connectToAPI gives the actions their target and registers the adaptors as data
 * observers. connectToLibraryAPI fills the manufacturer list on its own, and updateGlazingProducts
 * refills the product list for a chosen manufacturer. A listener on the product combo enables the
 * spaceholder inputs only for multiple glazing.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.library.EditGlazingManufacturerAction;
import com.talmerex.epb.actions.library.EditGlazingProductAction;
import com.talmerex.epb.actions.library.EditSpaceholderAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.conditions.ProductOfManufacturerCondition;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.GlazingManufacturerSelectionAdaptor;
import com.talmerex.epb.listeners.GlazingManufacturerSelectionListener;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.SpaceHolder;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * TODO: when it is a multiple glazing, 2 numeric input fields should be shown!
 * to capture the length and the thermal interruptions
 *
 */
public class DefaultGlazingView extends JPanelView implements
		GlazingManufacturerSelectionAdaptor {

	/**
	 * Keys looked up through res.getString for titles, labels and units; the two CHOISE keys below
	 * are instead display keys paired with SpaceHolder values in spaceholderTypeMapping.
	 */
	private static final String GLAZING = "adddialog.window.glazing";

	private static final String GLAZING_MANUFACTURER = "adddialog.window.glazingmanifacturer";
	private static final String GLAZING_PRODUCTID = "adddialog.window.glazingproductid";
	private static final String U_VALUE = "adddialog.window.uvalue";
	private static final String PSI_VALUE = "adddialog.window.psivlaue";
	private static final String SPACCEHOLDER_TYPE = "adddialog.window.spaceholdertype";

	private static final String SPACEHOLDER = "adddialog.window.spaceholder";
	private static final String THERMAL_INTERRUPTION = "adddialog.window.thermalinterruption";
	private static final String WINDOW_U_UNIT = "adddialog.window.windowuunit";
	private static final String SPACEHOLDER_CHOISE1 = "combo.window.spaceholder.choise1";
	private static final String SPACEHOLDER_CHOISE2 = "combo.window.spaceholder.choise2";

	private static final String SURFACE_UNIT = "adddialog.window.surfaceunit";
	private static final String GLAZING_SURFACE = "adddialog.window.glazingsurface";
	private static final String SPACEHOLDER_LENGTH = "adddialog.window.spaceholderlength";
	private static final String SIZE_UNIT = "adddialog.window.sizeunit";

	private static final String WINDOW_PSI_UNIT = "unit.WattpermeterKelvin";

	/**
	 * Data observers bound to model aspects by name; they are created in the constructor but only
	 * get updates once connectToAPI registers them, and disconnectToAPI detaches them.
	 */
	private ComboBoxAspectAdaptor glazingManufacturerAA;
	private ComboBoxAspectAdaptor glazingProductIDAA;
	private TextFieldAspectAdaptor glazingSurfaceAA;
	private LabelAspectAdaptor uValueGlazingAA;

	private ComboBoxAspectAdaptor spaceHolderTypeAA;
	private TextFieldAspectAdaptor spaceholderLengthAA;
	private LabelAspectAdaptor psiValueAA;

	/**
	 * Listeners that write user edits back; each has no target until connectToAPI calls
	 * setTargetAPI. The surface and length actions use the same aspect keys (wt_a_g, wt_l_g) as
	 * their text-field adaptors, so changing a key on one side only would split editing from
	 * display.
	 */
	private EditGlazingManufacturerAction editGlazingManufacturerAction;
	private EditGlazingProductAction editGlazingProductAction;
	private EditDoubleValueAction editGlazingSurfaceAction;

	private EditSpaceholderAction editSpaceholderAction;
	private EditDoubleValueAction editSpaceholderLengthAction;


	/**
	 * Switches the spaceholder inputs from the selected product; kept as a field so connectToAPI
	 * can run it once directly.
	 */
	private Dependency1 dep1;
	private DNumberLabel psiValue;
	private JLabel psiValueLabel;
	private JPanel space1;
	private JPanel space2;
	private JPanel space3;
	private JPanel space4;
	private JPanel space5;
	private JPanel space6;
	private JPanel space7;
	private JComboBox spaceholderType;
	private JLabel spaceholderTypeLabel;
	private DNumberLabel uValueGlazing;
	private JLabel uValueGlazingLabel;
	private JComboBox glazingManufacturer;
	private JLabel glazingManufacturerLabel;

	private JComboBox glazingProductID;
	private JLabel glazingProductIDLabel;

	private JLabel glazingSurfaceLabel;
	private DNumberField glazingSurface;

	private JLabel spaceholderLengthLabel;
	private DNumberField spaceholderLength;
	private JPanel glazingView;

	private JPanel spaceholderView;

	/**
	 * Translate option values to display text for the combo renderers; each renderer keeps the
	 * mapping object it was built with, so replacing one of these fields alone does not change
	 * what a combo shows.
	 */
	private DisplayOptionMapping glazingManufacturerMapping;
	/**
	 * TODO: remember this mapping and use it in later operations.
	 */
	private DisplayOptionMapping glazingProductIDMapping;
	private DisplayOptionMapping spaceholderTypeMapping;
	private GlazingManufacturerSelectionListener glazingManufListener;
	/**
	 * Set by connectToLibraryAPI and cleared by disconnectToLibraryAPI; updateGlazingProducts
	 * dereferences it, so that method may only run while a library is connected.
	 */
	private LibraryAPI libraryAPI;

	/**
	 * Created lazily by getInstance and then reused for every caller.
	 */
	private static DefaultGlazingView instance;

	/**
	 * Step order matters: the layout adds the components built by makeChildComponents, the edit
	 * actions take the text fields of those components, and connectGUIListeners hands this
	 * finished view to the manufacturer selection listener.
	 */
	private DefaultGlazingView(JFrame parent) {
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		connectGUIListeners();
	}

	private void makeChildComponents() {

		glazingView = new JPanel();
		glazingView.setOpaque(false);
		glazingView.setBorder(BorderFactory.createTitledBorder(res
				.getString(GLAZING)));
		// The compound border replaces the plain titled border set just above, keeping the same
		// title and adding inner padding of 0 top, 8 left, 6 bottom and 8 right pixels.
		TitledBorder titleBorder = new TitledBorder(res.getString(GLAZING));
		Border emptyBorder = new EmptyBorder(0, 8, 6, 8);
		Border compoundBorder = BorderFactory.createCompoundBorder(titleBorder,
				emptyBorder);
		glazingView.setBorder(compoundBorder);

		makeGlazingManufacturerInput();
		makeGlazingProductIDInput();
		makeGlazingSurfaceInput();
		// Spacer between the inputs and the U-value readout, fixed at a preferred width of 192 and
		// height of 5.
		space4 = SpacingFactory.createHorizontalSpacingType2();
		space4.setPreferredSize(new Dimension(192, 5));
		makeUGlazingFeedback();
		space5 = SpacingFactory.createHorizontalSpacingType4();

		// Same border scheme as the glazing panel, titled with the spaceholder key.
		spaceholderView = new JPanel();
		spaceholderView.setOpaque(false);
		titleBorder = new TitledBorder(res.getString(SPACEHOLDER));
		compoundBorder = BorderFactory.createCompoundBorder(titleBorder,
				new EmptyBorder(0, 8, 6, 8));
		spaceholderView.setBorder(compoundBorder);

		makeSpaceHolderTypeInput();
		space6 = SpacingFactory.createHorizontalSpacingType2();
		space6.setPreferredSize(new Dimension(192, 5));
		makePsiValueFeedback();
		makeLengthInput();
		space7 = SpacingFactory.createHorizontalSpacingType4();

	}

	/**
	 * The manufacturer mapping starts with no entries and nothing in this class adds any, unlike
	 * the spaceholder and product mappings.
	 */
	private void makeGlazingManufacturerInput() {
		glazingManufacturerLabel = new JLabel(res.getString(GLAZING_MANUFACTURER));

		glazingManufacturerLabel.setPreferredSize(Lab06);
		glazingManufacturerMapping = new DisplayOptionMapping(res);

		glazingManufacturer = new DComboBox();
		glazingManufacturer.setRenderer(new MyListCellRenderer(glazingManufacturerMapping));

		glazingManufacturer.setPreferredSize(Lab08);
	}

	private void makeGlazingProductIDInput() {
		glazingProductIDLabel = new JLabel(res.getString(GLAZING_PRODUCTID));
		glazingProductIDLabel.setPreferredSize(Lab06);

		glazingProductIDMapping = new DisplayOptionMapping(res);

		glazingProductID = new DComboBox();
		glazingProductID.setRenderer(new MyListCellRenderer(glazingProductIDMapping));

		glazingProductID.setPreferredSize(Lab08);

		// dep1 is registered here, before connectActionListeners adds the edit action, so every
		// selection change on the product combo re-evaluates the spaceholder enabling.
		dep1 = new Dependency1();
		glazingProductID.addActionListener(dep1);

	}

	/**
	 * Enables the spaceholder type and length inputs only when the selected product's kind element
	 * is the very GlazingOption.MULTIPLE object (== compares references); no selection disables
	 * them. For example, picking a product whose kind is MULTIPLE enables both inputs, and
	 * clearing the combo disables both again.
	 */
	private class Dependency1 implements ActionListener {
		/**
		 * The event itself is never read, which is why connectToAPI can pass null.
		 */
		public void actionPerformed(ActionEvent evt) {
			Object object = glazingProductID.getSelectedItem();
			if (object==null) {
				executeDependency(false);
			} else {
				// Each product item is taken to be a Form; an item of any other type makes this
				// cast throw ClassCastException.
				Form glazing = (Form) object;
				executeDependency(glazing.getElement("kind") == GlazingOption.MULTIPLE);
			}
		}

		/**
		 * Labels are switched together with their inputs so both show the state; the Psi readout
		 * and its label are left as they are.
		 */
		private void executeDependency(boolean state) {

			// Switch the spaceholder inputs according to the kind of the
			// selected glazing product
			spaceholderTypeLabel.setEnabled(state);
			spaceholderType.setEnabled(state);
			spaceholderLengthLabel.setEnabled(state);
			spaceholderLength.setEnabled(state);
		}
	}

	private void makeGlazingSurfaceInput() {
		glazingSurfaceLabel = new JLabel(res.getString(GLAZING_SURFACE));
		glazingSurfaceLabel.setPreferredSize(Lab06);
		glazingSurface = new DNumberField(res.getString(SURFACE_UNIT));
	}

	/**
	 * Starts with empty text; the number shown comes through psiValueAA once it is registered.
	 */
	private void makePsiValueFeedback() {
		psiValueLabel = new JLabel(res.getString(PSI_VALUE));
		psiValueLabel.setPreferredSize(Lab06);
		psiValue = new DNumberLabel("", res.getString(WINDOW_PSI_UNIT));
	}

	private void makeLengthInput() {
		spaceholderLengthLabel = new JLabel(res.getString(SPACEHOLDER_LENGTH));
		spaceholderLengthLabel.setPreferredSize(Lab06);
		spaceholderLength = new DNumberField(res.getString(SIZE_UNIT));
	}

	private void makeSpaceHolderTypeInput() {

		spaceholderTypeLabel = new JLabel(res.getString(SPACCEHOLDER_TYPE));
		spaceholderTypeLabel.setPreferredSize(Lab06);

		spaceholderTypeMapping = new DisplayOptionMapping(res);
		// The two resource keys are paired with SpaceHolder constants, so the renderer can show
		// translated text while the combo items stay SpaceHolder values.
		spaceholderTypeMapping
				.addDisplayOptionMapping(SPACEHOLDER_CHOISE1,
						SpaceHolder.ALUMINIUM_AND_STEEL);
		spaceholderTypeMapping
				.addDisplayOptionMapping(SPACEHOLDER_CHOISE2,
						SpaceHolder.THERMALLY_IMPROVED);
		// Items are fixed from SpaceHolder.validChoises, unlike the manufacturer and product
		// combos, which are filled from the library.
		spaceholderType = new DComboBox(SpaceHolder.validChoises);
		spaceholderType.setRenderer(new MyListCellRenderer(spaceholderTypeMapping));
		spaceholderType.setPreferredSize(Lab08);
	}

	private void makeUGlazingFeedback() {
		uValueGlazingLabel = new JLabel(res.getString(U_VALUE));
		uValueGlazingLabel.setPreferredSize(Lab06);
		uValueGlazing = new DNumberLabel("", res.getString(WINDOW_U_UNIT));
	}

	/**
	 * The outer panel stacks glazingView, a spacer, then spaceholderView; each sub-panel gets its
	 * own GridBagLayout, with labels placed at position 0 and the number fields and readouts at
	 * position 2.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		layout = new GridBagLayout();
		glazingView.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		glazingView.add(glazingManufacturerLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		glazingView.add(glazingManufacturer, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		glazingView.add(glazingProductIDLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
		glazingView.add(glazingProductID, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		glazingView.add(glazingSurfaceLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
		glazingView.add(glazingSurface, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		glazingView.add(space4, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		glazingView.add(uValueGlazingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		glazingView.add(uValueGlazing, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
		add(glazingView, constraints);

		/* spacholder stuff */

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(space5, constraints);

		layout = new GridBagLayout();
		spaceholderView.setLayout(layout);

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		spaceholderView.add(spaceholderTypeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		spaceholderView.add(spaceholderType, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		spaceholderView.add(space6, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		spaceholderView.add(psiValueLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
		spaceholderView.add(psiValue, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		spaceholderView.add(spaceholderLengthLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		spaceholderView.add(spaceholderLength, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
		add(spaceholderView, constraints);

	}

	/*
	 * TODO: Still need to handle what to do when components get disabled
	 * sh=valicDateSpaceHolder action is target of combo box getElement("spacholder")
	 */

	private void connectActionListeners() {
		editGlazingManufacturerAction = new EditGlazingManufacturerAction(res);
		// The manufacturer combo gets this action here and glazingManufListener too, from
		// connectGUIListeners.
		glazingManufacturer.addActionListener(editGlazingManufacturerAction);
		// When still need to add an aspectadaptor to change the other
		// combobox... but NOT since linked to this doesn't alter a model
		// value so this cannot be picked up via the updatemethod defined in
		// the above interfaces... --> use ActionListener in the constructor!

		editGlazingProductAction = new EditGlazingProductAction(res);
		glazingProductID.addActionListener(editGlazingProductAction);

		// The text field is passed so the action can read the typed value. It is registered as
		// both action and focus listener, so it reacts to action events and to focus changes on
		// the field.
		editGlazingSurfaceAction = new EditDoubleValueAction(res,
				glazingSurface.getTextField(), "wt_a_g");
		glazingSurface.addActionListener(editGlazingSurfaceAction);
		glazingSurface.addFocusListener(editGlazingSurfaceAction);

		editSpaceholderAction = new EditSpaceholderAction(res);
		spaceholderType.addActionListener(editSpaceholderAction);

		editSpaceholderLengthAction = new EditDoubleValueAction(res,
				spaceholderLength.getTextField(), "wt_l_g");
		spaceholderLength.addActionListener(editSpaceholderLengthAction);
		spaceholderLength.addFocusListener(editSpaceholderLengthAction);
	}

	/**
	 * Aspect names must match what the connected API publishes; get_U_g and get_Psi feed read-only
	 * readouts, formatted with the DCR_LIB formatters.
	 */
	private void connectAspectAdaptors() {
		glazingManufacturerAA = new ComboBoxAspectAdaptor(glazingManufacturer,
				"wt_glazingmanufacturer");
		glazingProductIDAA = new ComboBoxAspectAdaptor(glazingProductID,
				"wt_glazingproductid");
		glazingSurfaceAA = new TextFieldAspectAdaptor(glazingSurface
				.getTextFieldModel(), "wt_a_g");

		uValueGlazingAA = new LabelAspectAdaptor(
				uValueGlazing.getNumberLabel(), "get_U_g");
		uValueGlazingAA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());

		spaceHolderTypeAA = new ComboBoxAspectAdaptor(spaceholderType,
				"wt_spaceholder");
		psiValueAA = new LabelAspectAdaptor(psiValue.getNumberLabel(),
				"get_Psi");
		psiValueAA.setFormatter(DCR_LIB_Psi_waarde_WmK.getFormatter());

		spaceholderLengthAA = new TextFieldAspectAdaptor(spaceholderLength
				.getTextFieldModel(), "wt_l_g");

	}

	private void connectGUIListeners() {
		// Receives this view and the manufacturer combo, and is run by hand in connectToAPI as
		// well as on user selection.
		glazingManufListener = new GlazingManufacturerSelectionListener(this, glazingManufacturer);
		glazingManufacturer.addActionListener(glazingManufListener);
	}

	/**
	 * Creates the view on the first call only; later calls return the same panel and ignore their
	 * parent argument.
	 */
	public static DefaultGlazingView getInstance(JFrame parent) {
		if (instance == null)
			instance = new DefaultGlazingView(parent);
		return instance;
	}

	// //////////////////////////////////////////////////////////////

	/*
	 * This is the case where an API is alredy connected... do we pass it or do
	 * we put up a convenient method for this purpose inside the apllicationAPI
	 * class
	 */
	public void connectToAPI(ApplicationAPI argAPI) {
		// Actions receive the API first; until setTargetAPI runs, a user edit has no target to
		// write to.
		editGlazingManufacturerAction.setTargetAPI(argAPI);
		editGlazingProductAction.setTargetAPI(argAPI);
		editGlazingSurfaceAction.setTargetAPI(argAPI);
		editSpaceholderAction.setTargetAPI(argAPI);
		editSpaceholderLengthAction.setTargetAPI(argAPI);
		
		// Registered alone first, so the manufacturer combo reflects the connected object before
		// the listener below is run on it with a synthetic event from that combo.
		argAPI.registerDataObserver(glazingManufacturerAA);

		/*
		 * To load the state of the connected object into this instance when
		 * "swapping manufactorer"
		 */
		glazingManufListener.actionPerformed(new ActionEvent(
				glazingManufacturer, 0, ""));

		// The remaining observers register only after the manufacturer listener has run for the
		// current selection.
		argAPI.registerDataObserver(glazingProductIDAA);
		argAPI.registerDataObserver(glazingSurfaceAA);
		argAPI.registerDataObserver(uValueGlazingAA);

		argAPI.registerDataObserver(spaceHolderTypeAA);
		argAPI.registerDataObserver(psiValueAA);
		argAPI.registerDataObserver(spaceholderLengthAA);

		// apply dependency at least once
		dep1.actionPerformed(null);
	}

	/**
	 * Undoes connectToAPI by disconnecting every edit action and aspect adaptor; the library
	 * connection and the combo contents are left alone.
	 */
	public void disconnectToAPI() {
		// As a cleanup just disconnect all the object that need
		// to listen to the api
		// e.g. itemListSelectionList,actionadapter,dataObserver
		editGlazingManufacturerAction.disconnect();
		editGlazingProductAction.disconnect();
		editGlazingSurfaceAction.disconnect();
		
		editSpaceholderAction.disconnect();
		editSpaceholderLengthAction.disconnect();

		// In case of dataobserver this disconnects the apiframe
		glazingManufacturerAA.disconnect();
		glazingProductIDAA.disconnect();
		glazingSurfaceAA.disconnect();
		uValueGlazingAA.disconnect();
		spaceHolderTypeAA.disconnect();
		psiValueAA.disconnect();
		spaceholderLengthAA.disconnect();

	}

	/**
	 * When a Library wants to hook to (a cell in) the Application Frame by
	 * means of actions, it is also necessary to provide an equivalent mechanism
	 * to the Library Frame API, so that actions can be added to the Library
	 * Data Frame.
	 * 
	 */
	public void connectToLibraryAPI(LibraryAPI libAPI) {
		this.libraryAPI = libAPI;

		// Manufacturer values come from collect("setManufacturer", "glazing"), are copied into a
		// Vector and loaded into the combo; the manufacturer mapping gets no entries here.
		Vector glazingManufacturers = new Vector(libAPI.collect("setManufacturer", "glazing"));
		updateComboBoxValues(glazingManufacturer,glazingManufacturers.toArray());

	}

	public void disconnectToLibraryAPI() {
		this.libraryAPI = null;
		// Empties both library-driven combos; the spaceholder type combo keeps its fixed items.
		clearComboBoxValues(glazingManufacturer);
		clearComboBoxValues(glazingProductID);

	}

	public void setStatusReporter(StatusReporter statusReporter) {
		// One reporter is shared by all five edit actions; the aspect adaptors get none.
		editGlazingManufacturerAction.setStatusReporter(statusReporter);
		editGlazingProductAction.setStatusReporter(statusReporter);
		editGlazingSurfaceAction.setStatusReporter(statusReporter);

		editSpaceholderAction.setStatusReporter(statusReporter);
		editSpaceholderLengthAction.setStatusReporter(statusReporter);

	}

	/**
	 * It is necessary to provide access to the Data Frame, so that extra
	 * DataObservers can be added to the Data Frame.
	 * 
	 */
	public ApplicationAPI getConnectedAPI() {
		return api;
	}

	
	/**
	 * key for UvalueGlazing is: undefined
	 */
	public void enableComponent(boolean enable, String key) {
		//Should be put in abstract class
		enableComponent(glazingView, enable, key);
		// Both sub-panels are searched, since the key may name a component in either one.
		enableComponent(spaceholderView, enable, key);

	}

	private void enableComponent(JPanel view, boolean enable, String key) {
		// Only direct children are checked, matched by getName() equal to key; unnamed components
		// are skipped, and every child sharing the key is switched.
		for (int cpn = 0; cpn < view.getComponentCount(); cpn++) {			
			Component component = view.getComponent(cpn);
			// check if name != null
			if (component.getName() != null
					&& component.getName().equals(key)) {
				component.setEnabled(enable);
			}
		}

	}

	public void updateGlazingProducts(String manufacturer) {
		// Collects glazing items that meet ProductOfManufacturerCondition for the given
		// manufacturer and replaces the product combo items with them.
		Vector glazingProducts = new Vector(libraryAPI.collect("glazing",	new ProductOfManufacturerCondition(manufacturer)));
		updateComboBoxValues(glazingProductID, glazingProducts.toArray());
		
		// A new mapping built from the products with setProductid needs a new renderer, because
		// the old renderer keeps the mapping it was constructed with.
		glazingProductIDMapping = createLibraryItemMapping(glazingProducts,"setProductid");
		glazingProductID.setRenderer(new MyListCellRenderer(glazingProductIDMapping));

	}


	/**
	 * Empty, so labels and units keep the strings read from res when the components were made.
	 */
	public void localeChanged(LocalChangeEvent lce) {
	}

}
