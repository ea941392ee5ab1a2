/*
 * Builds a dialog for entering a PV panel's name, manufacturer, product id and power, and keeps
 * each input in step with the application data in both directions. buildContentPanel creates the
 * fields and lays them out. It then creates one editor per field, which sends typed values to the
 * API, and one aspect adaptor per field, which writes API data back into that field's document.
 * connectToAPI needs buildContentPanel to have run first: it registers the adaptors, binds the
 * editors and only then attaches the editors as listeners. disconnectToAPI undoes these steps,
 * removing the listeners first.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddPVPanelDialog extends AbstractDialog implements View {
	/**
	 * Resource bundle keys. ResourceBundle.getString throws for a missing key, so a bad key fails
	 * when the title or a label is created.
	 */
	private static final String DIALOG_TITLE = "dialog.pvpanel.title";
	
	private static final String NAME = "dialog.pvpanel.label.name";
	private static final String MANIFACTURER = "dialog.pvpanel.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.pvpanel.label.productid";
	private static final String P_PV_I = "dialog.pvpanel.label.p_pv_i";
	private static final String WATT_UNIT = "unit.Watt";
	
	private JLabel nameLabel;
	private JLabel manufacturerLabel;
	private JLabel productIdLabel;
	private JLabel powerLabel;
	private DTextField nameField;
	private DTextField manufacturerField;
	private DTextField productIdField;
	private JPanel horizontalSpacing;
	private JPanel spacerPanel;
	private DNumberField powerField;
	private JPanel contentPanel11;
	/**
	 * Editors send field text to the API under the setter name string given at construction. The
	 * adaptors below are built with the same strings and carry API changes back into the fields.
	 */
	private TextFieldEditor powerUpdater;
	private StringFieldEditor nameUpdater, manufacturerUpdater, productIdUpdater;
	private TextFieldAspectAdaptor powerAdaptor, nameAdaptor, manufacturerAdaptor,productIdAdaptor;
	
	
	/**
	 * Only the title is set here; every field, editor and adaptor stays null until
	 * buildContentPanel runs.
	 */
	public AddPVPanelDialog(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
		setTitle(resourceBundle.getString(DIALOG_TITLE));
	}

	@Override
	protected JPanel buildContentPanel() {
		// The order matters. The layout adds the fields created first, and the adaptors read those
		// fields' documents. setStatusReporter dereferences the editors, so calling it before
		// createUpdaters would throw a NullPointerException.
		createInputFields();
		layoutComponents();
		createUpdaters();
		createAdaptors();
		// The dialog itself acts as the status reporter for all four editors.
		setStatusReporter(this);
		return contentPanel11;
	}
	
	private void createInputFields() {
		createManufacturerField();
		createProductIdField();
		createNameField();
		// Creation order does not decide the rows; layoutComponents places name first.
		horizontalSpacing = SpacingFactory.createHorizontalSpacingType4();
		spacerPanel = new JPanel();
		spacerPanel.setPreferredSize(Lab02);
		createPowerField();
	}
	
	private void createNameField() {
		nameLabel = new JLabel(this.resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		nameField = new DTextField();
		// Each of the four inputs reports key presses to the dialog and is registered through
		// setAsRequiredInput.
		nameField.addKeyListener(this);
		nameField.setPreferredSize(NAAM);
		setAsRequiredInput(nameField);
	}
	
	private void createManufacturerField() {
		manufacturerLabel = new JLabel(this.resourceBundle.getString(MANIFACTURER));
		manufacturerLabel.setPreferredSize(Lab05);
		manufacturerField = new DTextField();
		manufacturerField.addKeyListener(this);
		manufacturerField.setPreferredSize(FACTORY);
		setAsRequiredInput(manufacturerField);
	}
	
	private void createProductIdField() {
		productIdLabel = new JLabel(this.resourceBundle.getString(PRODUCT_ID));
		productIdLabel.setPreferredSize(Lab05);
		productIdField = new DTextField();
		productIdField.addKeyListener(this);
		productIdField.setPreferredSize(ID);
		setAsRequiredInput(productIdField);
	}
	
	private void createPowerField() {
		powerLabel = new JLabel(this.resourceBundle.getString(P_PV_I));
		powerLabel.setPreferredSize(Lab08);
		// The number field shows the localized watt unit. Its inner text field, not the wrapper,
		// is registered as required and later edited and observed.
		powerField = new DNumberField(this.resourceBundle.getString(WATT_UNIT));
		powerField.addKeyListener(this);
		setAsRequiredInput(powerField.getTextField());
	}
	
	private void layoutComponents() {
		contentPanel11 = new JPanel();
		// Fixed preferred size of 418 by 128 pixels for five rows: name, manufacturer, product id,
		// a spacing row and power.
		contentPanel11.setPreferredSize(new Dimension(418,128));
		GridBagLayout gbl = new GridBagLayout();
		contentPanel11.setLayout(gbl);
		
		GridBagConstraints nameConstraint = ConstraintsFactory.createNewConstraints(0, 0, 1);
		contentPanel11.add(nameLabel, nameConstraint);
		nameConstraint = ConstraintsFactory.createNewConstraints(1, 0, 2);
		nameConstraint.anchor = GridBagConstraints.EAST;
		contentPanel11.add(nameField, nameConstraint);
		// The spacer panel is added only on the name row, after the field.
		contentPanel11.add(spacerPanel, ConstraintsFactory.createNewConstraints(3,0,1));
		
		GridBagConstraints facConstraint = ConstraintsFactory.createNewConstraints(0, 1, 1);
		contentPanel11.add(manufacturerLabel, facConstraint);
		facConstraint = ConstraintsFactory.createNewConstraints(1, 1, 2);
		facConstraint.anchor = GridBagConstraints.EAST;
		contentPanel11.add(manufacturerField, facConstraint);
		
		GridBagConstraints idConstraint = ConstraintsFactory.createNewConstraints(0, 2, 1);
		contentPanel11.add(productIdLabel, idConstraint);
		idConstraint = ConstraintsFactory.createNewConstraints(1, 2, 2);
		idConstraint.anchor = GridBagConstraints.EAST;
		contentPanel11.add(productIdField, idConstraint);
		
		GridBagConstraints spaceConstraint = ConstraintsFactory.createNewConstraints(0, 3, 4);
		contentPanel11.add(horizontalSpacing, spaceConstraint);
		
		// The power row is laid out differently from the text rows: its label gets
		// GridBagConstraints.RELATIVE and its field is placed from index 2 rather than 1.
		GridBagConstraints powerConstraint = ConstraintsFactory.createNewConstraints(0, 4, GridBagConstraints.RELATIVE);
		contentPanel11.add(powerLabel, powerConstraint);
		powerConstraint = ConstraintsFactory.createNewConstraints(2, 4, 2);
		powerConstraint.anchor = GridBagConstraints.EAST;
		contentPanel11.add(powerField, powerConstraint);
	}
	
	private void createUpdaters() {
		// Each setter name string here matches the one used for the same field in createAdaptors.
		powerUpdater = new TextFieldEditor(this.resourceBundle, powerField.getTextField(), "set_P_pv_i");
		nameUpdater = new StringFieldEditor(this.resourceBundle, nameField, "setName");
		manufacturerUpdater = new StringFieldEditor(this.resourceBundle, manufacturerField, "setManufacturer");
		productIdUpdater = new StringFieldEditor(this.resourceBundle, productIdField, "setProductid");
	}

	/**
	 * Each editor listens for both action and focus events, so a value can be sent when the user
	 * confirms the field or leaves it.
	 */
	private void addUpdaterListeners() {
		powerField.addActionListener(powerUpdater);
		powerField.addFocusListener(powerUpdater);
		nameField.addActionListener(nameUpdater);
		nameField.addFocusListener(nameUpdater);
		manufacturerField.addActionListener(manufacturerUpdater);
		manufacturerField.addFocusListener(manufacturerUpdater);
		productIdField.addActionListener(productIdUpdater);
		productIdField.addFocusListener(productIdUpdater);
	}
	
	/**
	 * Must remove exactly the pairs added in addUpdaterListeners; otherwise an unbound editor
	 * would keep receiving field events.
	 */
	private void removeUpdaterListeners() {
		powerField.removeActionListener(powerUpdater);
		powerField.removeFocusListener(powerUpdater);
		nameField.removeActionListener(nameUpdater);
		nameField.removeFocusListener(nameUpdater);
		manufacturerField.removeActionListener(manufacturerUpdater);
		manufacturerField.removeFocusListener(manufacturerUpdater);
		productIdField.removeActionListener(productIdUpdater);
		productIdField.removeFocusListener(productIdUpdater);
	}

	private void createAdaptors() {
		// Power observes the number field's text model, while the other three observe the plain
		// text documents.
		powerAdaptor = new TextFieldAspectAdaptor(powerField.getTextFieldModel(), "set_P_pv_i");
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
		manufacturerAdaptor = new TextFieldAspectAdaptor(manufacturerField.getDocument(), "setManufacturer");
		productIdAdaptor = new TextFieldAspectAdaptor(productIdField.getDocument(), "setProductid");

	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		api.registerDataObserver(powerAdaptor);
		api.registerDataObserver(nameAdaptor);
		api.registerDataObserver(manufacturerAdaptor);
		api.registerDataObserver(productIdAdaptor);
		
		powerUpdater.bind(api);
		nameUpdater.bind(api);
		manufacturerUpdater.bind(api);
		productIdUpdater.bind(api);
		
		addUpdaterListeners();
	}

	@Override
	public void disconnectToAPI() {
		// Listeners go first, so no edit reaches an editor while its adaptor or binding is being
		// torn down.
		removeUpdaterListeners();
		
		powerAdaptor.disconnect();
		nameAdaptor.disconnect();
		manufacturerAdaptor.disconnect();
		productIdAdaptor.disconnect();
		
		powerUpdater.unbind();
		nameUpdater.unbind();
		manufacturerUpdater.unbind();
		productIdUpdater.unbind();
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		// Returns null; the API passed to connectToAPI is not stored in this class.
		return null;
	}

	@Override
	public void setStatusReporter(StatusReporter reporter) {
		powerUpdater.setStatusReporter(reporter);
		nameUpdater.setStatusReporter(reporter);
		manufacturerUpdater.setStatusReporter(reporter);
		productIdUpdater.setStatusReporter(reporter);
	}


}
