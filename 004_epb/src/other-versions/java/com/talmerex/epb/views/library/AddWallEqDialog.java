/*
 * Builds the wall equivalence editor and connects its inputs to the application model.
 * buildContentPanel creates the components, lays them out, and then builds a controller and an
 * adaptor for each of the name, type, R and U inputs. It also builds a wall type listener and
 * hands the dialog itself to all controllers and both embedded views as their status reporter.
 * connectToAPI registers the adaptors as data observers, binds the controllers and embedded views,
 * attaches the UI listeners, and applies the current wall type. disconnectToAPI undoes all of
 * this. As RValueInputEnabler the dialog lets the type listener switch the R value and type inputs
 * on and off.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditWallTypeAction;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Fonts;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.RValueInputEnabler;
import com.talmerex.epb.listeners.WallTypeListener;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.validation.WallLibraryChecker;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.transitioncoefficient.TransitionCoefficientView;
import com.talmerex.epb.views.library.transitioncoefficient.WallTCView;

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
 * Implementing RValueInputEnabler lets createTypeListener pass the dialog itself to
 * WallTypeListener.
 */
public class AddWallEqDialog extends AbstractDialog implements View, RValueInputEnabler {

	private static final String TITLE = "adddialog.walls.title";
	private static final String NAME = "adddialog.walls.name";
	private static final String TYPE = "adddialog.walls.type";
	private static final String SLOPE = "adddialog.walls.slope";
	private static final String COEFFS = "adddialog.walls.coeffs";

	/**
	 * The EXT, INT and BUR keys label the combo entries; VERTICAL is the text of the fixed slope
	 * label.
	 */
	private static final String EXT = "combo.opaqcons.walls.ext";
	private static final String INT = "combo.opaqcons.walls.int";
	private static final String BUR = "combo.opaqcons.walls.bur";
	private static final String VERTICAL = "combo.opaqcons.walls.vertical";
	private static final String R_VALUE = "adddialog.walls.rvalueeq";
	private static final String R_UNIT = "unit.m2Kelvin_per_watt";
	private static final String U_VALUE = "adddialog.walls.u";
	private static final String WATT_M2K="unit.watt_per_m2Kelvin";
	private static final String UPROOF="adddialog.walls.uproof";

	private JLabel nameLabel;
	private DTextField nameField;
	private JLabel typeLabel;
	private DComboBox typeCombo;
	private DisplayOptionMapping displayOptionMapping;
	private JLabel slopeLabel;
	private JLabel verticalLabel;
	private JPanel typeSpacerPanel, slopeSpacerPanel, nameSpacerPanel;
	private JPanel mainPanel;

	private JLabel coeffsLabel;
	private TransitionCoefficientView transitionCoefficientView;
	
	private EquivalenceProofView equivalenceProofView;

	private JLabel rValueLabel;
	private DNumberField rValueField;
	private JLabel uValueLabel;
	private DNumberField uValueField;

	private StringFieldEditor nameController;
	private EditWallTypeAction typeController;
	private TextFieldEditor rController;
	private TextFieldEditor uController;

	private TextFieldAspectAdaptor nameAdaptor;
	private ComboBoxAspectAdaptor typeAdaptor;
	private TextFieldAspectAdaptor rAdaptor;
	private TextFieldAspectAdaptor uAdaptor;

	private WallTypeListener typeListener;

	public AddWallEqDialog(JFrame parent, ResourceBundle dictionary) {
		super(parent, dictionary);
		setTitle(dictionary.getString(TITLE));
	}

	/**
	 * The steps must run in this order: the controllers and adaptors wrap components that
	 * initFields creates. The type listener needs typeCombo. setStatusReporter calls into the
	 * controllers and views, so it would throw NullPointerException if it ran before they exist.
	 */
	protected JPanel buildContentPanel() {
		initFields();
		layoutPanel();
		createControllers();
		createAdaptors();
		createTypeListener();
		setStatusReporter(this);
		return mainPanel;
	}

	private void initFields() {
		createNameFields();
		typeSpacerPanel = SpacingFactory.createHorizontalSpacingType2();
		typeSpacerPanel.setPreferredSize(Lab05);
		createTypeFields();
		createSlopeFields();
		slopeSpacerPanel = SpacingFactory.createHorizontalSpacingType2();

		createCoeffsFields();
		// The view receives the UPROOF resource key itself, not the text looked up for it.
		equivalenceProofView = new EquivalenceProofView(parent, UPROOF);

		nameSpacerPanel = SpacingFactory.createHorizontalSpacingType4();
		nameSpacerPanel.setPreferredSize(Lab02);
		
		createRValueFields();
		createUValueFields();
	}

	private void createNameFields() {
		nameLabel = new JLabel(resources.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		nameField = new DTextField();
		nameField.setPreferredSize(Lab07);
	}

	private void createTypeFields() {
		typeLabel = new JLabel(resources.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);
		// The combo holds WallTypeOption values; the three mappings below pair them with resource
		// keys so the renderer can show localized text. An option in validChoises without a
		// mapping has no entry in displayOptionMapping.
		typeCombo = new DComboBox(WallTypeOption.validChoises);
		displayOptionMapping = new DisplayOptionMapping(resources);
		displayOptionMapping.addDisplayOptionMapping(EXT, WallTypeOption.EXTERIOR_WALL);
		displayOptionMapping.addDisplayOptionMapping(INT, WallTypeOption.INTERIOR_WALL);
		displayOptionMapping.addDisplayOptionMapping(BUR, WallTypeOption.BURIED_WALL);
		typeCombo.setRenderer(new MyListCellRenderer(displayOptionMapping));
		typeCombo.setPreferredSize(Lab07);
	}

	private void createSlopeFields() {
		slopeLabel = new JLabel(resources.getString(SLOPE));
		slopeLabel.setPreferredSize(Lab05);
		// The slope is shown only as a fixed, etched label, not as an editable input, so no
		// controller or adaptor exists for it.
		verticalLabel = new JLabel(resources.getString(VERTICAL));
		verticalLabel.setFont(Fonts.FineFont);
		verticalLabel.setBorder(BorderFactory.createEtchedBorder());
		verticalLabel.setPreferredSize(Lab07);
	}

	private void createCoeffsFields() {
		coeffsLabel = new JLabel(resources.getString(COEFFS));
		coeffsLabel.setPreferredSize(Lab05);
		// The coefficient view is obtained from WallTCView.getInstance instead of being
		// constructed here.
		transitionCoefficientView = WallTCView.getInstance(parent);
	}

	private void createRValueFields() {
		rValueLabel = new JLabel(resources.getString(R_VALUE));
		rValueLabel.setPreferredSize(Lab10);
		rValueField = new DNumberField(resources.getString(R_UNIT));
	}

	private void createUValueFields() {
		uValueLabel = new JLabel(resources.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab10);
		uValueField = new DNumberField(resources.getString(WATT_M2K));
	}

	/**
	 * Row 4 holds only the slope spacer, and the coefficient label gets 20 pixels of top inset,
	 * which sets the vertical gaps in the form. The fixed preferred size of 512 by 352 has to grow
	 * if rows are added.
	 */
	private void layoutPanel() {
		mainPanel = new JPanel();
		mainPanel.setPreferredSize(new Dimension(512, 352));
		GridBagLayout l = new GridBagLayout();
		mainPanel.setLayout(l);

		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		mainPanel.add(nameLabel, c);
		c = ConstraintsFactory.createNewConstraints(1, 0, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(nameField, c);
		c = ConstraintsFactory.createNewConstraints(3, 0, 1);
		mainPanel.add(nameSpacerPanel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 1, 1);
		mainPanel.add(typeSpacerPanel, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		mainPanel.add(typeLabel, c);
		c = ConstraintsFactory.createNewConstraints(1, 2, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(typeCombo, c);
		c = ConstraintsFactory.createNewConstraints(0, 3, 1);
		mainPanel.add(slopeLabel, c);
		c = ConstraintsFactory.createNewConstraints(1, 3, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(verticalLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		mainPanel.add(slopeSpacerPanel, c);
		c = ConstraintsFactory.createNewConstraints(0, 5, 1, new Insets(20,0,0,0));
		mainPanel.add(coeffsLabel, c);
		c = ConstraintsFactory.createNewConstraints(1, 5, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(transitionCoefficientView, c);
		c = ConstraintsFactory.createNewConstraints(0, 6, 3);
		c.anchor = GridBagConstraints.CENTER;
		c.fill= GridBagConstraints.HORIZONTAL;
		// The proof view fills horizontally and centers, so it stretches across the full width of
		// the form instead of keeping its own preferred width.
		mainPanel.add(equivalenceProofView, c);
		c = ConstraintsFactory.createNewConstraints(0, 7, 2);
		mainPanel.add(rValueLabel, c);
		c = ConstraintsFactory.createNewConstraints(2, 7, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(rValueField, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 8, 2);
		mainPanel.add(uValueLabel, c);
		c = ConstraintsFactory.createNewConstraints(2, 8, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(uValueField, c);
	}

	/**
	 * Each controller is built with the same name string as the adaptor of its field in
	 * createAdaptors ("setName", "get_R", "get_U_ind"); keep each pair matching when either
	 * changes.
	 */
	private void createControllers() {
		nameController = new StringFieldEditor(resources, nameField, "setName");
		typeController = new EditWallTypeAction(resources);
		rController = new TextFieldEditor(resources, rValueField.getTextField(), "get_R");
		uController = new TextFieldEditor(resources, uValueField.getTextField(), "get_U_ind");
	}

	/**
	 * Listeners are attached only in connectToAPI, after the controllers are bound, and
	 * removeListeners must detach exactly the same pairs so a reconnect does not register them
	 * twice.
	 */
	private void addListeners() {
		nameField.addActionListener(nameController);
		nameField.addFocusListener(nameController);
		typeCombo.addActionListener(typeController);
		typeCombo.addFocusListener(typeController);
		rValueField.addActionListener(rController);
		rValueField.addFocusListener(rController);
		uValueField.addActionListener(uController);
		uValueField.addFocusListener(uController);
	}

	private void removeListeners() {
		nameField.removeActionListener(nameController);
		nameField.removeFocusListener(nameController);
		typeCombo.removeActionListener(typeController);
		typeCombo.removeFocusListener(typeController);
		rValueField.removeActionListener(rController);
		rValueField.removeFocusListener(rController);
		uValueField.removeActionListener(uController);
		uValueField.removeFocusListener(uController);
	}

	/**
	 * The R and U adaptors observe the text model of their number field, while the controllers
	 * wrap the inner text field. buttonEnableAdaptor ties okButton to a WallLibraryChecker.
	 */
	private void createAdaptors() {
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
		typeAdaptor = new ComboBoxAspectAdaptor(typeCombo, "setType");
		rAdaptor = new TextFieldAspectAdaptor(rValueField.getTextFieldModel(), "get_R");
		uAdaptor = new TextFieldAspectAdaptor(uValueField.getTextFieldModel(), "get_U_ind");
		buttonEnableAdaptor = new ButtonEnableAspectAdaptor(okButton, new WallLibraryChecker());
	}

	private void createTypeListener() {
		typeListener = new WallTypeListener(typeCombo, this);
	}

	/**
	 * The adaptors are registered and the controllers and embedded views are bound before the
	 * listeners are attached, so user edits only start flowing once everything they reach is
	 * connected.
	 */
	public void connectToAPI(ApplicationAPI api) {
		api.registerDataObserver(buttonEnableAdaptor);
		api.registerDataObserver(nameAdaptor);
		api.registerDataObserver(typeAdaptor);
		api.registerDataObserver(rAdaptor);
		api.registerDataObserver(uAdaptor);
		nameController.bind(api);
		typeController.bind(api);
		rController.bind(api);
		uController.bind(api);
		equivalenceProofView.connectToAPI(api);
		transitionCoefficientView.connectToAPI(api);
		addListeners();
		// apply the state for the currently selected wall type
		typeListener.actionPerformed(null);
	}

	/**
	 * The listeners are removed first so that no UI event reaches a controller while it is being
	 * unbound. Every object connected in connectToAPI is released here.
	 */
	public void disconnectToAPI() {
		removeListeners();
		buttonEnableAdaptor.disconnect();
		nameAdaptor.disconnect();
		typeAdaptor.disconnect();
		rAdaptor.disconnect();
		uAdaptor.disconnect();
		nameController.unbind();
		typeController.unbind();
		rController.unbind();
		uController.unbind();
		equivalenceProofView.disconnectToAPI();
		transitionCoefficientView.disconnectToAPI();
	}

	/**
	 * The same reporter is shared by all four controllers and both embedded views, so status from
	 * any of them reaches one place.
	 */
	public void setStatusReporter(StatusReporter reporter) {
		nameController.setStatusReporter(reporter);
		typeController.setStatusReporter(reporter);
		rController.setStatusReporter(reporter);
		uController.setStatusReporter(reporter);
		transitionCoefficientView.setStatusReporter(reporter);
		equivalenceProofView.setStatusReporter(reporter);
	}

	public ApplicationAPI getConnectedAPI() {
		return null;
	}

	/**
	 * The label and the field are switched together so the R value row always looks enabled or
	 * disabled as a whole.
	 */
	public void enableRValueInput(boolean on) {
		rValueLabel.setEnabled(on);
		rValueField.setEnabled(on);
	}

	/**
	 * Only the combo is toggled here; the type label stays enabled.
	 */
	public void enableTypeInput(boolean on) {
		typeCombo.setEnabled(on);
	}
}
