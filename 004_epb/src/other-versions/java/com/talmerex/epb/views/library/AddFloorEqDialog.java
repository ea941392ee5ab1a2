/*
 * Builds and runs a dialog for entering one equivalent floor entry: a name, a floor type, a fixed
 * horizontal slope, transition coefficients, an equivalence proof, an R-value and a U-value.
 * buildContentPanel creates the widgets and lays them out on a grid. It then pairs each editable
 * widget with an editor, which carries user edits to the data, and an aspect adaptor, which
 * carries data changes back into the widget; each pair shares the same aspect string. connectToAPI
 * must follow buildContentPanel because it uses the fields created there. It registers the
 * adaptors, binds the editors, connects both subviews, attaches the widget listeners and then
 * refreshes the display through the type controller; disconnectToAPI undoes all of this.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditFloorTypeAction;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Fonts;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.FloorTypeListener;
import com.talmerex.epb.listeners.RValueInputEnabler;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.validation.FloorLibraryItemChecker;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.transitioncoefficient.FloorTCView;
import com.talmerex.epb.views.library.transitioncoefficient.TransitionCoefficientView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Implements View through connectToAPI, disconnectToAPI, getConnectedAPI and setStatusReporter,
 * and implements RValueInputEnabler through enableRValueInput, so the floor type controller can
 * switch the R-value row on and off.
 */
public class AddFloorEqDialog extends AbstractDialog implements View,
		RValueInputEnabler {

	/**
	 * Every constant here is a resource bundle key, not display text; SLOPE, COEFFS, R_VALUE and
	 * U_VALUE reuse keys from the walls section of the bundle.
	 */
	private static final String TITLE = "adddialog.floors.title";

	private static final String NAME = "adddialog.floors.name";

	private static final String TYPE = "adddialog.floors.type";

	private static final String SLOPE = "adddialog.walls.slope";

	private static final String COEFFS = "adddialog.walls.coeffs";

	/**
	 * GROUNDED, HEATED and OUTSIDE label the three FloorTypeOption values in the type combo box;
	 * HORIZONTAL is only the fixed text of the slope row.
	 */
	private static final String GROUNDED = "combo.opaqcons.floors.grounded";

	private static final String HEATED = "combo.opaqcons.floors.heated";

	private static final String OUTSIDE = "combo.opaqcons.floors.outside";

	private static final String HORIZONTAL = "combo.opaqcons.floors.horizontal";

	private static final String R_VALUE = "adddialog.walls.rvalueeq";

	private static final String R_UNIT = "unit.m2Kelvin_per_watt";

	private static final String U_VALUE = "adddialog.walls.u";

	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";

	private static final String UPROOF = "adddialog.floors.uproof";

	private JLabel nameLabel;

	private DTextField nameField;

	private JLabel typeLabel;

	private DComboBox typeComboBox;

	/**
	 * Links FloorTypeOption values to bundle keys so the combo renderer can show localized text in
	 * place of the raw option objects.
	 */
	private DisplayOptionMapping typeOptionMapping;

	private JLabel slopeLabel;

	private JLabel horizontalLabel;

	private JPanel firstSpacer;

	private JPanel secondSpacer;

	private JPanel mainPanel;

	private JLabel coeffsLabel;

	private TransitionCoefficientView transitionCoefficientView;

	private EquivalenceProofView equivalenceProofView;

	private JLabel rValueLabel;

	private DNumberField rValueField;

	private JLabel uValueLabel;

	private DNumberField uValueField;

	private JPanel thirdSpacer;

	/**
	 * The four editors carry widget edits toward the API once bound; each uses the same aspect
	 * string as the adaptor for the same widget.
	 */
	private StringFieldEditor nameListener;

	private EditFloorTypeAction typeListener;

	private TextFieldEditor rValueListener;

	private TextFieldEditor uValueListener;

	/**
	 * The adaptors are registered as data observers in connectToAPI and write data changes back
	 * into the widgets' documents and models.
	 */
	private TextFieldAspectAdaptor nameAdaptor;

	private ComboBoxAspectAdaptor typeAdaptor;

	private TextFieldAspectAdaptor rValueAdaptor;

	private TextFieldAspectAdaptor uValueAdaptor;

	/**
	 * Built with the combo box and this dialog; connectToAPI calls it directly to bring the
	 * enabled state of the inputs in line with the current type.
	 */
	private FloorTypeListener floorTypeController;

	/**
	 * Add floor equivalence dialog -> Opaqcons
	 * 
	 * @param jFrame
	 * @param resourceBundle
	 */
	public AddFloorEqDialog(JFrame jFrame, ResourceBundle resourceBundle) {
		// ResourceBundle.getString throws MissingResourceException if the title key is absent from
		// the bundle.
		super(jFrame, resourceBundle);

		setTitle(resourceBundle.getString(TITLE));
	}

	@Override
	protected JPanel buildContentPanel() {

		// The order matters: layout adds the widgets made here, the editors and adaptors read
		// nameField, typeComboBox and the number fields, and setStatusReporter calls the editors
		// and both subviews, so any earlier call would throw NullPointerException.
		createComponents();

		layoutComponents();

		createControllers();

		// Besides the four widget adaptors, this creates buttonEnabler, which connectToAPI
		// registers first.
		createAdaptors();

		createTypeController();

		// Passes the dialog itself as the reporter, so messages from the four editors and both
		// subviews reach this dialog.
		setStatusReporter(this);

		return mainPanel;
	}

	/**
	 * Creates each of the components for this dialog.
	 */
	private void createComponents() {

		createNameWidgets();

		firstSpacer = SpacingFactory.createHorizontalSpacingType2();
		// Gets the same Lab05 width as the labels in the first column, which keeps the gap after
		// the name row as wide as that column.
		firstSpacer.setPreferredSize(Lab05);

		createTypeWidgets();

		createSlopeWidgets();

		secondSpacer = SpacingFactory.createHorizontalSpacingType2();

		createCoeffWidgets();

		// UPROOF is passed as a bundle key; the proof view also gets the parent frame.
		equivalenceProofView = new EquivalenceProofView(parent, UPROOF);

		thirdSpacer = SpacingFactory.createHorizontalSpacingType4();
		thirdSpacer.setPreferredSize(Lab02);

		createRValueWidgets();

		createUValueWidgets();
	}

	/**
	 * Creates the name widgets for this dialog.
	 */
	private void createNameWidgets() {

		nameLabel = new JLabel(resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab05);

		nameField = new DTextField();
		nameField.setPreferredSize(Lab08);
	}

	/**
	 * Creates type widgets for this dialog.
	 */
	private void createTypeWidgets() {

		typeLabel = new JLabel(resourceBundle.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);

		// The item list comes from FloorTypeOption.validChoises, while only GROUNDED, HEATED and
		// OUTSIDE get display text through the mapping below.
		typeComboBox = new DComboBox(FloorTypeOption.validChoises);
		typeOptionMapping = new DisplayOptionMapping(resourceBundle);
		typeOptionMapping.addDisplayOptionMapping(GROUNDED,
				FloorTypeOption.GROUNDED);
		typeOptionMapping.addDisplayOptionMapping(HEATED,
				FloorTypeOption.HEATED);
		typeOptionMapping.addDisplayOptionMapping(OUTSIDE,
				FloorTypeOption.OUTSIDE);
		typeComboBox.setRenderer(new MyListCellRenderer(typeOptionMapping));
		typeComboBox.setPreferredSize(Lab08);

	}

	/**
	 * Creates the slope widgets for this dialog.
	 */
	private void createSlopeWidgets() {

		slopeLabel = new JLabel(resourceBundle.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);

		// Slope is not editable: a bordered, fine-font label takes the place an input widget has
		// in the other rows, at the same Lab08 width as the name field and combo box.
		horizontalLabel = new JLabel(resourceBundle.getString(HORIZONTAL));
		horizontalLabel.setFont(Fonts.FineFont);
		horizontalLabel.setBorder(BorderFactory.createEtchedBorder());
		horizontalLabel.setPreferredSize(Lab08);

	}

	/**
	 * Creates the coefficients widgets for this dialog.
	 */
	private void createCoeffWidgets() {

		coeffsLabel = new JLabel(resourceBundle.getString(COEFFS));
		coeffsLabel.setPreferredSize(Lab05);

		// The coefficient view comes from FloorTCView.getInstance with the parent frame, not from
		// a constructor call here.
		transitionCoefficientView = FloorTCView.getInstance(parent);
	}

	/**
	 * Creates the R-Value widgets for this dialog.
	 */
	private void createRValueWidgets() {

		rValueLabel = new JLabel(resourceBundle.getString(R_VALUE));
		rValueLabel.setPreferredSize(Lab10);
		// The unit text is looked up once from the bundle and handed to the number field for
		// display.
		rValueField = new DNumberField(resourceBundle.getString(R_UNIT));
	}

	/**
	 * Creates the heat transfer coefficient widgets for this dialog.
	 */
	private void createUValueWidgets() {

		uValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab10);
		uValueField = new DNumberField(resourceBundle.getString(WATT_M2K));
	}

	/**
	 * Populates the main panel with the components of this dialog.
	 */
	private void layoutComponents() {

		mainPanel = new JPanel();
		// Fixed preferred size of 512 by 352 pixels; any new row needs this height raised or it
		// will be squeezed.
		mainPanel.setPreferredSize(new Dimension(512, 352));
		GridBagLayout gridBagLayout = new GridBagLayout();
		mainPanel.setLayout(gridBagLayout);
		// Adds the rows in the order name, spacer, type, slope, spacer, coefficients, proof view,
		// R-value and U-value; each component gets a fresh constraints object from
		// ConstraintsFactory.
		GridBagConstraints gridBagConstraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		mainPanel.add(nameLabel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		gridBagConstraints.insets.left = -32; // to move the JTF closer to his JL
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		mainPanel.add(nameField, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
		mainPanel.add(thirdSpacer, gridBagConstraints);

		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		mainPanel.add(firstSpacer, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		mainPanel.add(typeLabel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 2, 2);
		gridBagConstraints.insets.left = -32; // to move the JCBox closer to his JL
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		mainPanel.add(typeComboBox, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		mainPanel.add(slopeLabel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 3, 2);
		gridBagConstraints.insets.left = -32; // to move the label closer to his JL
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		mainPanel.add(horizontalLabel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		mainPanel.add(secondSpacer, gridBagConstraints);
		// The Insets add 20 pixels above the coefficients label only, setting the coefficient
		// block apart from the slope row.
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 5, 1,
				new Insets(20, 0, 0, 0));
		mainPanel.add(coeffsLabel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(1, 5, 2);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		mainPanel.add(transitionCoefficientView, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
		mainPanel.add(equivalenceProofView, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
		mainPanel.add(rValueLabel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(2, 7, 2);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		mainPanel.add(rValueField, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 8, 2);
		mainPanel.add(uValueLabel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(2, 8, 2);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		mainPanel.add(uValueField, gridBagConstraints);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Only forwards the reporter to the four editors and both subviews; the dialog keeps no
		// reference of its own.
		nameListener.setStatusReporter(statusReporter);
		typeListener.setStatusReporter(statusReporter);
		rValueListener.setStatusReporter(statusReporter);
		uValueListener.setStatusReporter(statusReporter);

		transitionCoefficientView.setStatusReporter(statusReporter);

		equivalenceProofView.setStatusReporter(statusReporter);
	}

	/**
	 * Creates this dialog's various controller objects.
	 */
	private void createControllers() {

		// The name editor gets nameField directly and the number editors get the inner text
		// fields, while the type editor gets only the bundle.
		nameListener = new StringFieldEditor(this.resourceBundle, nameField,
				"setName");

		typeListener = new EditFloorTypeAction(this.resourceBundle);

		rValueListener = new TextFieldEditor(resourceBundle,
				rValueField.getTextField(), "get_R");

		uValueListener = new TextFieldEditor(resourceBundle,
				uValueField.getTextField(), "get_U_ind");
	}

	/**
	 * Adds listeners to the GUI.
	 */
	private void addListeners() {

		// Each editor is both the action listener and the focus listener of its widget;
		// removeListeners must remove exactly these eight registrations.
		nameField.addActionListener(nameListener);
		nameField.addFocusListener(nameListener);

		typeComboBox.addActionListener(typeListener);
		typeComboBox.addFocusListener(typeListener);

		rValueField.addActionListener(rValueListener);
		rValueField.addFocusListener(rValueListener);

		uValueField.addActionListener(uValueListener);
		uValueField.addFocusListener(uValueListener);
	}

	/**
	 * Removes listeners from the GUI.
	 */
	private void removeListeners() {

		// Mirrors addListeners pair for pair, so a listener added there must also be removed here
		// or it keeps firing after disconnect.
		nameField.removeActionListener(nameListener);
		nameField.removeFocusListener(nameListener);

		typeComboBox.removeActionListener(typeListener);
		typeComboBox.removeFocusListener(typeListener);

		rValueField.removeActionListener(rValueListener);
		rValueField.removeFocusListener(rValueListener);

		uValueField.removeActionListener(uValueListener);
		uValueField.removeFocusListener(uValueListener);
	}

	/**
	 * Creates and configures the various aspect adaptor objects for this dialog.
	 */
	private void createAdaptors() {

		// The name adaptor watches the field's document, and the number adaptors watch the number
		// fields' text models, each under the same aspect string as its editor.
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(),
				"setName");

		typeAdaptor = new ComboBoxAspectAdaptor(typeComboBox, "setType");

		rValueAdaptor = new TextFieldAspectAdaptor(
				rValueField.getTextFieldModel(), "get_R");

		uValueAdaptor = new TextFieldAspectAdaptor(
				uValueField.getTextFieldModel(), "get_U_ind");

		// Ties the inherited okButton to a FloorLibraryItemChecker; once registered as a data
		// observer, it enables or disables the button as the data changes.
		buttonEnabler = new ButtonEnableAspectAdaptor(okButton,
				new FloorLibraryItemChecker());
	}

	/**
	 * Creates the controller that reacts to the selected floor type.
	 */
	private void createTypeController() {

		floorTypeController = new FloorTypeListener(typeComboBox, this);
	}

	/**
	 * Connect to the data
	 * 
	 * @param applicationAPI
	 */
	public void connectToAPI(final ApplicationAPI applicationAPI) {

		// Observers are registered and editors bound before the widget listeners are attached, so
		// the first widget event already finds a bound editor.
		applicationAPI.registerDataObserver(this.buttonEnabler);

		// reconnect observers
		applicationAPI.registerDataObserver(this.nameAdaptor);
		applicationAPI.registerDataObserver(this.typeAdaptor);
		applicationAPI.registerDataObserver(this.rValueAdaptor);
		applicationAPI.registerDataObserver(this.uValueAdaptor);

		// connect to listeners
		nameListener.bind(applicationAPI);
		typeListener.bind(applicationAPI);
		rValueListener.bind(applicationAPI);
		uValueListener.bind(applicationAPI);

		equivalenceProofView.connectToAPI(applicationAPI);

		// After the subviews connect, the listeners are attached and
		// floorTypeController.actionPerformed is called with null because there is no real event;
		// that call stays valid only while the listener does not read its event argument.
		transitionCoefficientView.connectToAPI(applicationAPI);

		// reconnect the listeners
		addListeners();

		// update the display
		floorTypeController.actionPerformed(null);
	}

	/**
	 * Disconnect to the data
	 */
	public void disconnectToAPI() {

		// Listeners go first, so no widget event reaches an editor after it is unbound below.
		removeListeners();

		buttonEnabler.disconnect();

		// disconnect observers
		this.nameAdaptor.disconnect();
		this.typeAdaptor.disconnect();
		this.rValueAdaptor.disconnect();
		this.uValueAdaptor.disconnect();

		// disconnect from listeners
		nameListener.unbind();
		typeListener.unbind();
		rValueListener.unbind();
		uValueListener.unbind();

		equivalenceProofView.disconnectToAPI();

		transitionCoefficientView.disconnectToAPI();
	}

	@Override
	public ApplicationAPI getConnectedAPI() {

		return null;
	}

	/**
	 * Enables the R-value input
	 */
	public void enableRValueInput(boolean enable) {

		// The label and the field are toggled together, so a disabled R-value row looks disabled
		// as a whole.
		rValueLabel.setEnabled(enable);
		rValueField.setEnabled(enable);
	}

	/**
	 * Enables the type selection input.
	 * 
	 * @param enable
	 */
	public void enableTypeInput(boolean enable) {

		// Only the combo box is toggled; the type label stays enabled.
		typeComboBox.setEnabled(enable);
	}
}
