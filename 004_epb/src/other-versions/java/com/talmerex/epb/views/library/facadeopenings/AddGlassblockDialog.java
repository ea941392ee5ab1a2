/*
 * Builds the add dialog for glass-block library items: a name field, an equivalence-proof view,
 * and editable g-value, glazing-surface and U-value number fields. buildContentPanel creates the
 * rows and lays them out. It then creates an editor and an adaptor for each field, with the dialog
 * itself as status reporter. Each editor and its adaptor share one aspect key, so a field both
 * writes and displays the same value. connectToAPI registers everything with the application data
 * and only then attaches the editors to the fields; disconnectToAPI detaches them first. The OK
 * button is enabled through a glass-block validator.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.GlassblockLibItemValidator;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.library.EquivalenceProofView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddGlassblockDialog extends AddFacadeOpeningDialog {

	private static final String TITLE = "adddialog.glassblock.title";
	private static final String NAME = "adddialog.glassblock.name";
	private static final String EQPROOF = "adddialog.glassblock.eqproof";
	private static final String G_VALUE_GL = "adddialog.glassblock.gvalue";
	private static final String GLASSURFACE = "adddialog.glassblock.surfaceglazing";
	private static final String U_VALUE = "adddialog.glassblock.uind";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
	private static final String SURFACE_UNIT = "unit.squaremeter";
	private static final String NO_UNIT = "unit.no_unit";

	private JLabel nameLabel;
	private DTextField nameField;
	private JPanel topSpacer;

	private JPanel gValueSpacer;

	private JPanel mainPanel;

	private EquivalenceProofView equivalenceProofView;

	private JLabel gValueLabel;
	private DNumberField gValueField;
	private JLabel surfaceLabel;
	private DNumberField surfaceField;
	private JLabel uValueLabel;
	private DNumberField uValueField;

	// Listeners
	private StringFieldEditor nameListener;
	/**
	 * Editors push user input to the data under their aspect key. They are created in
	 * buildContentPanel but attached only in connectToAPI.
	 */
	private TextFieldEditor gValueListener;
	private TextFieldEditor surfaceListener;
	private TextFieldEditor uValueListener;

	// aspectAdaptors
	private TextFieldAspectAdaptor nameAdaptor;
	private TextFieldAspectAdaptor gValueAdaptor;
	private TextFieldAspectAdaptor surfaceAdaptor;
	private TextFieldAspectAdaptor uValueAdaptor;

	public AddGlassblockDialog(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
		setTitle(resourceBundle.getString(TITLE));
	}

	protected JPanel buildContentPanel() {
		// initTopRow creates every component, so it must come before initPanelLayout.
		// createListeners must come before setStatusReporter, which sets the reporter on those
		// editors.
		initTopRow();
		initPanelLayout();
		createListeners();
		createAdaptors();
		setStatusReporter(this);
		return mainPanel;
	}

	private void initTopRow() {
		initNameRow();
		topSpacer = SpacingFactory.createHorizontalSpacingType4();
		topSpacer.setPreferredSize(Lab02);
		// Unlike the other rows, the proof view gets the EQPROOF key itself rather than its text
		// resolved from resourceBundle.
		equivalenceProofView = new EquivalenceProofView(parent, EQPROOF);
		gValueSpacer = SpacingFactory.createHorizontalSpacingType4();
		gValueSpacer.setPreferredSize(Lab05);
		initGValueRow();
		initSurfaceRow();
		initUValueRow();
	}

	private void initNameRow() {
		nameLabel = new JLabel(resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab06);
		nameField = new DTextField();
		nameField.setPreferredSize(Lab07);
	}

	private void initGValueRow() {
		gValueLabel = new JLabel(resourceBundle.getString(G_VALUE_GL));
		gValueLabel.setPreferredSize(Lab05);
		gValueField = new DNumberField(resourceBundle.getString(NO_UNIT));
	}

	private void initSurfaceRow() {
		surfaceLabel = new JLabel(resourceBundle.getString(GLASSURFACE));
		surfaceLabel.setPreferredSize(Lab08);
		surfaceField = new DNumberField(resourceBundle.getString(SURFACE_UNIT));
	}

	private void initUValueRow() {
		uValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab08);
		uValueField = new DNumberField(resourceBundle.getString(WATT_M2K));
	}

	private void initPanelLayout() {
		mainPanel = new JPanel();
		mainPanel.setPreferredSize(new Dimension(512, 244));
		GridBagLayout gridbag = new GridBagLayout();
		mainPanel.setLayout(gridbag);
		// Components are added in the order they were built. The name field and the three number
		// fields are anchored EAST and the proof view CENTER; the rest keep the factory's
		// defaults.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		mainPanel.add(nameLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 0, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(nameField, c);

		c = ConstraintsFactory.createNewConstraints(3, 0, 1);
		mainPanel.add(topSpacer, c);

		c = ConstraintsFactory.createNewConstraints(0, 2, 3);
		c.anchor = GridBagConstraints.CENTER;
		mainPanel.add(equivalenceProofView, c);

		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		mainPanel.add(gValueLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 4, 1);
		mainPanel.add(gValueSpacer, c);

		c = ConstraintsFactory.createNewConstraints(2, 4, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(gValueField, c);

		c = ConstraintsFactory.createNewConstraints(0, 5, 2);
		mainPanel.add(surfaceLabel, c);
		c = ConstraintsFactory.createNewConstraints(2, 5, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(surfaceField, c);

		c = ConstraintsFactory.createNewConstraints(0, 6, 2);
		mainPanel.add(uValueLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 6, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(uValueField, c);
	}

	private void createListeners() {
		// The name goes through setName as a string; the editors of the number fields bind to
		// their inner text fields.
		nameListener = new StringFieldEditor(resourceBundle, nameField,
				"setName");

		// Each key here must match the one its adaptor uses in createAdaptors, or edits and
		// displayed values refer to different data.
		gValueListener = new TextFieldEditor(resourceBundle, gValueField
				.getTextField(), "wt_gvalue");

		surfaceListener = new TextFieldEditor(resourceBundle, surfaceField
				.getTextField(), "wt_a_g");

		uValueListener = new TextFieldEditor(resourceBundle, uValueField
				.getTextField(), "get_U_ind");
	}

	private void addListeners() {
		// Each editor handles both the action and the focus events of its field.
		nameField.addActionListener(nameListener);
		nameField.addFocusListener(nameListener);

		gValueField.addActionListener(gValueListener);
		gValueField.addFocusListener(gValueListener);

		surfaceField.addActionListener(surfaceListener);
		surfaceField.addFocusListener(surfaceListener);

		uValueField.addActionListener(uValueListener);
		uValueField.addFocusListener(uValueListener);
	}

	private void removeListeners() {
		// Mirror of addListeners: each listener added there is removed here.
		nameField.removeActionListener(nameListener);
		nameField.removeFocusListener(nameListener);

		gValueField.removeActionListener(gValueListener);
		gValueField.removeFocusListener(gValueListener);

		surfaceField.removeActionListener(surfaceListener);
		surfaceField.removeFocusListener(surfaceListener);

		uValueField.removeActionListener(uValueListener);
		uValueField.removeFocusListener(uValueListener);
	}

	private void createAdaptors() {
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(),
				"setName");

		// The number-field adaptors write into each field's text model, while the editors read
		// from the inner text field.
		gValueAdaptor = new TextFieldAspectAdaptor(
				gValueField.getTextFieldModel(), "wt_gvalue");

		surfaceAdaptor = new TextFieldAspectAdaptor(surfaceField
				.getTextFieldModel(), "wt_a_g");

		uValueAdaptor = new TextFieldAspectAdaptor(uValueField
				.getTextFieldModel(), "get_U_ind");

		// Created here rather than inherited, binding okButton to the glass-block validator; it
		// must exist before connectToAPI registers it.
		buttonEnabler = new ButtonEnableAspectAdaptor(okButton,
				new GlassblockLibItemValidator());
	}

	public void connectToAPI(ApplicationAPI api) {
		// Observers are registered and editors connected before addListeners runs, so user events
		// reach editors that already have an API.
		api.registerDataObserver(buttonEnabler);
		api.registerDataObserver(nameAdaptor);

		api.registerDataObserver(gValueAdaptor);
		api.registerDataObserver(surfaceAdaptor);
		api.registerDataObserver(uValueAdaptor);

		nameListener.connectToAPI(api);
		gValueListener.connectToAPI(api);
		surfaceListener.connectToAPI(api);
		uValueListener.connectToAPI(api);

		equivalenceProofView.connectToAPI(api);

		addListeners();
	}

	public void disconnectToAPI() {
		// Listeners come off first, so no field event reaches an editor whose API is being
		// disconnected.
		removeListeners();

		buttonEnabler.disconnect();
		nameAdaptor.disconnect();
		gValueAdaptor.disconnect();
		surfaceAdaptor.disconnect();
		uValueAdaptor.disconnect();

		nameListener.disconnectToAPI();
		gValueListener.disconnectToAPI();
		surfaceListener.disconnectToAPI();
		uValueListener.disconnectToAPI();

		equivalenceProofView.disconnectToAPI();
	}

	/**
	 * buildContentPanel passes the dialog itself; the reporter goes to every editor and to the
	 * proof view.
	 */
	public void setStatusReporter(StatusReporter reporter) {
		nameListener.setStatusReporter(reporter);
		gValueListener.setStatusReporter(reporter);
		surfaceListener.setStatusReporter(reporter);
		uValueListener.setStatusReporter(reporter);
		equivalenceProofView.setStatusReporter(reporter);
	}

	public ApplicationAPI getConnectedAPI() {
		return null;
	}
}
