/*
 * Builds the content panel of a dialog for adding an opaque-door library entry. The panel holds a
 * name field, an equivalence-proof view and an indicative U-value field. buildContentPanel creates
 * the widgets, lays them out, then creates the field editors and the adaptors that read from them,
 * so it must run before any API connection. connectToAPI registers the adaptors as data observers,
 * binds the editors and only then attaches the Swing listeners. disconnectToAPI undoes those
 * steps, detaching the Swing listeners first.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.validation.OpDoorLibraryVisitor;
import com.talmerex.epb.views.library.EquivalenceProofView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddOpDoorEqDialog extends AddFacadeOpeningDialog {

	/**
	 * Resource-bundle keys, resolved through the bundle given to the constructor; a key absent
	 * from that bundle makes getString throw MissingResourceException while the widgets are built.
	 */
	private static final String TITLE = "adddialog.opaquedoors.title";

	private static final String NAME = "adddialog.opaquedoors.name";

	private static final String UPROOF = "adddialog.opaquedoors.uproof";

	private static final String U_VALUE = "adddialog.window.indicativeuvalue";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
	
	private JLabel nameLabel;
	private DTextField nameField;
	
	private JPanel nameSpacer;
	private JPanel uValueSpacer;
	
	/**
	 * Built in layoutContent and returned by buildContentPanel as the dialog's content.
	 */
	private JPanel contentPanel24;
	
	private EquivalenceProofView proofView;
	
	private JLabel uValueLabel;
	private DNumberField uValueField;
	
	/**
	 * Editors carry user edits from the fields to the bound API; the adaptors below carry API
	 * values back into the same fields.
	 */
	private StringFieldEditor nameListener;
	private TextFieldEditor uValueListener;
	
	private TextFieldAspectAdaptor nameAdaptor;
	private TextFieldAspectAdaptor uValueAdaptor;
	
	public AddOpDoorEqDialog(JFrame parent, ResourceBundle bundle) {
		super(parent,bundle);

		setTitle(bundle.getString(TITLE));
	}

	/**
	 * The steps depend on each other: layoutContent adds widgets that createTopRow made, and the
	 * editors and adaptors wrap those same widgets. Reordering them leaves null fields behind.
	 */
	protected JPanel buildContentPanel() {
		createTopRow();
		layoutContent();
		createListeners();
		createAdaptors();
		
		// Must follow createListeners, because setStatusReporter calls straight into nameListener
		// and uValueListener.
		setStatusReporter(this);
		
		return contentPanel24;
	}

	private void createTopRow() {
		createNameWidgets();
		
		nameSpacer = SpacingFactory.createHorizontalSpacingType4();
		nameSpacer.setPreferredSize(Lab02);
		
		// The proof view receives the parent frame and the UPROOF key, and is connected,
		// disconnected and given a reporter together with the dialog.
		proofView = new EquivalenceProofView(parent, UPROOF);
		
		uValueSpacer = SpacingFactory.createHorizontalSpacingType4();
		uValueSpacer.setPreferredSize(Lab05);
		
		createUValueWidgets();
	}

	private void createNameWidgets() {
		nameLabel = new JLabel(resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		nameField = new DTextField();
		nameField.setPreferredSize(Lab07); 
	}
	
	private void createUValueWidgets() {
		uValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab05);
		uValueField = new DNumberField(resourceBundle.getString(WATT_M2K));
	}
	
	private void layoutContent() {

		contentPanel24 = new JPanel();
		// A fixed preferred size of 512 by 204 pixels; the grid below is laid out inside it.
		contentPanel24.setPreferredSize(new Dimension(512, 204));

		GridBagLayout gridBagLayout1 = new GridBagLayout();
		contentPanel24.setLayout(gridBagLayout1);

		GridBagConstraints g1 = ConstraintsFactory.createNewConstraints(0, 0, 1);
		contentPanel24.add(nameLabel, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(1, 0, 2);
		g1.anchor =  GridBagConstraints.EAST;
		contentPanel24.add(nameField, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(3, 0, 1);
		contentPanel24.add(nameSpacer, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(0, 2, 3);
		g1.anchor = GridBagConstraints.CENTER;
		contentPanel24.add(proofView, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(0, 3, 1);
		contentPanel24.add(uValueLabel, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(1, 3, 1);
		contentPanel24.add(uValueSpacer, g1);
		
		g1 = ConstraintsFactory.createNewConstraints(2, 3, 2);
		g1.anchor = GridBagConstraints.EAST;
		contentPanel24.add(uValueField, g1);
	}
	
	private void createListeners() {
		// Both the editor and nameAdaptor use the key "setName", so the text the user enters and
		// the value shown back refer to the same key.
		nameListener = new StringFieldEditor(resourceBundle, nameField,"setName");
		// The U-value editor wraps the inner text field of the number widget, and uses the same
		// "get_U_ind" key as uValueAdaptor.
		uValueListener = new TextFieldEditor(resourceBundle, uValueField.getTextField(),"get_U_ind");
	}
	
	/**
	 * Called only from connectToAPI, after the editors are bound, so field events never reach an
	 * unbound editor.
	 */
	private void addGuiListeners() {
		nameField.addActionListener(nameListener);
		nameField.addFocusListener(nameListener);
		
		uValueField.addActionListener(uValueListener);
		uValueField.addFocusListener(uValueListener);
	}
	
	/**
	 * Mirrors addGuiListeners and runs first in disconnectToAPI, so no field event reaches an
	 * editor after it is unbound.
	 */
	private void removeGuiListeners() {
		nameField.removeActionListener(nameListener);
		nameField.removeFocusListener(nameListener);
		
		uValueField.removeActionListener(uValueListener);
		uValueField.removeFocusListener(uValueListener);
	}
	
	private void createAdaptors() {
		nameAdaptor = new TextFieldAspectAdaptor(nameField.getDocument(), "setName");
		uValueAdaptor = new TextFieldAspectAdaptor(uValueField.getTextFieldModel(), "get_U_ind");
		
		// The OK button's enabled state follows API data through an OpDoorLibraryVisitor check
		// once this adaptor is registered in connectToAPI.
		buttonEnabler = new ButtonEnableAspectAdaptor(okButton, new OpDoorLibraryVisitor());
	}
	
	
	/**
	 * Registers observers, binds editors, connects the proof view, and only then adds GUI
	 * listeners; buildContentPanel must have run, or every field used here is null.
	 */
	public void connectToAPI(ApplicationAPI API) {
		API.registerDataObserver(buttonEnabler);
		API.registerDataObserver(nameAdaptor);
		API.registerDataObserver(uValueAdaptor);
		
		nameListener.bind(API);
		uValueListener.bind(API);
		
		proofView.connectToAPI(API);
		
		addGuiListeners();
	}
	
	/**
	 * Runs in roughly the reverse order of connectToAPI: GUI listeners go first, then the
	 * observers are disconnected, the editors unbound and the proof view released.
	 */
	public void disconnectToAPI() {
		removeGuiListeners();
		
		buttonEnabler.disconnect();
		nameAdaptor.disconnect();
		uValueAdaptor.disconnect();
		
		nameListener.unbind();
		uValueListener.unbind();

		proofView.disconnectToAPI();

	}
	
	/**
	 * Passes one reporter to both editors and to the proof view, so every message from this panel
	 * goes to the same place.
	 */
	public void setStatusReporter(StatusReporter reporter) {
		nameListener.setStatusReporter(reporter);
		uValueListener.setStatusReporter(reporter);
		proofView.setStatusReporter(reporter);
	}
	
	public ApplicationAPI getConnectedAPI() {
		return null;
	}
}
