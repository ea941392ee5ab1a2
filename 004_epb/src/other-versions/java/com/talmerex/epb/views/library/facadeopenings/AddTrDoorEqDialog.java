/*
 * Builds the body of a dialog for adding a transparent-door item by equivalence. It has a name
 * field, an equivalence-proof view and three numeric fields: g-value, glazing surface and
 * indicative U-value. buildContentPanel creates the widgets and lays them out. It then makes one
 * editor per field, which sends edits to the application, and one adaptor per field, which writes
 * application data back into it. connectToAPI may only run after buildContentPanel. It registers
 * the adaptors and the OK-button enabler as data observers, binds the editors and then attaches
 * the field listeners. disconnectToAPI undoes each step, starting with the listeners.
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
import com.talmerex.epb.validation.TrDoorLibItemValidator;
import com.talmerex.epb.views.library.EquivalenceProofView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * parent, resourceBundle, okButton, buttonEnabler and the sizes Lab02, Lab05 and Lab07 are not
 * declared here and come from the superclass side.
 */
public class AddTrDoorEqDialog extends AddFacadeOpeningDialog {
	
	//Resource bundle keys
	private static final String TITLE = "adddialog.transparantdoors.title";
	
	//Formal description data fields
	private static final String NAME = "adddialog.transparantdoors.name";
	/**
	 * This key is not looked up in this class; it is handed unchanged to EquivalenceProofView.
	 */
	private static final String UPROOF = "adddialog.transparantdoors.uproof";
	
	//Thermal transmission characteristics data fields
	private static final String G_VALUE_GL = "adddialog.window.gvaluegl";
	/**
	 * These keys share the adddialog.window prefix with the window dialog, so editing their bundle
	 * texts changes both dialogs.
	 */
	private static final String GLASSURFACE = "adddialog.window.glazingsurface";
	private static final String U_VALUE = "adddialog.window.indicativeuvalue";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
	private static final String SURFACE_UNIT = "adddialog.window.surfaceunit";
	/**
	 * Unit text for the g-value field, used where the other numeric fields get a physical unit.
	 */
	private static final String NO_UNIT = "dialog.label.nounit";
	
	private JLabel nameLabel;
	private DTextField nameField;
	private JPanel rightSpacer;
	private JPanel gValueSpacer;
	/**
	 * Root panel made in createLayout and returned by buildContentPanel; every widget of this
	 * dialog is added to it.
	 */
	private JPanel contentPanel25;
	/**
	 * Sub-view with its own connect, disconnect and status-reporter calls, which this dialog
	 * forwards to it in step with its own fields.
	 */
	private EquivalenceProofView equivalenceProofView;
	
	private JLabel gValueLabel;
	private DNumberField gValueField;
	
	private JLabel glazingSurfaceLabel;	
	private DNumberField glazingSurfaceField;
	
	private JLabel uValueLabel;	
	private DNumberField uValueField;
	
	//Observers
	private StringFieldEditor nameController;
	/**
	 * Each editor passes its field's text to the application under the aspect key it was built
	 * with, and only after bind has given it the API.
	 */
	private TextFieldEditor gValueController;
	private TextFieldEditor gValueHelper;
	private TextFieldEditor glazingSurfaceController;
	private TextFieldEditor uValueController;
	
	/**
	 * Each adaptor observes the application and writes into its field's model under the same key
	 * its editor uses.
	 */
	private TextFieldAspectAdaptor nameAdaptor;
	private TextFieldAspectAdaptor gValueAdaptor;
	private TextFieldAspectAdaptor glazingSurfaceAdaptor;
	private TextFieldAspectAdaptor uValueAdaptor;
	
	/**
	 * getString throws MissingResourceException if the bundle lacks TITLE, so the dialog cannot be
	 * built without that key.
	 */
	public AddTrDoorEqDialog(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
		
		//Set dialog title
		this.setTitle(resourceBundle.getString(TITLE));
	}

	/**
	 * The order matters. createLayout adds the widgets that createFieldRows made, and the editors
	 * and adaptors read those widgets' text fields and models. setStatusReporter calls into the
	 * editors, so moving any of these steps earlier would hit null fields. Passing this makes the
	 * dialog itself the StatusReporter for every editor and for the proof view.
	 */
	@Override
	protected JPanel buildContentPanel() {
		
		// Create the rows.
		this.createFieldRows();
		
		// Layout the fields
		this.createLayout();
		
		// Instantiate the controllers.
		this.createControllers();
		
		// Instantiate the adaptors.
		this.createAdaptors();
		
		// Set status reporter for data fields.
		this.setStatusReporter(this);
		
		return contentPanel25;
	}

	/**
	 * Create rows.
	 */
	private void createFieldRows() {
		
		/// main framework fields.
		
		// Name.
		this.createNameFields();

		// Closes the name row to the right of the name field, sized by the inherited Lab02.
		this.rightSpacer = SpacingFactory.createHorizontalSpacingType4();
		this.rightSpacer.setPreferredSize(Lab02);
		
		// Equivalence proof view.
		this.equivalenceProofView = new EquivalenceProofView(this.parent, UPROOF);

		/// Transparant Door Equal Value specific fields.
		
		/// G-value
		// The label and editing space.
		this.gValueSpacer = SpacingFactory.createHorizontalSpacingType4();
		// Only the g-value row gets a spacer between its label and field; it takes the label width
		// Lab05.
		this.gValueSpacer.setPreferredSize(Lab05);
		this.createGValueFields();
		
		// glazing surface
		this.createGlazingSurfaceFields();
		
		// indicative U Value
		this.createUValueFields();
	}

	/**
	 * Name is defined as a DTextField, with an associated JLabel.
	 */
	private void createNameFields() {
		
		this.nameLabel = new JLabel(this.resourceBundle.getString(NAME));
		// All labels share Lab05, while the name field below takes Lab07.
		this.nameLabel.setPreferredSize(Lab05);
		
		this.nameField = new DTextField();
		this.nameField.setPreferredSize(Lab07);
	}
	
	/**
	 * gValue is defined as a labelled DNumberField.
	 */
	private void createGValueFields() {
		
		this.gValueLabel = new JLabel(this.resourceBundle.getString(G_VALUE_GL));
		this.gValueLabel.setPreferredSize(Lab05);
		// The constructor argument is the unit text shown with the field; here it is the NO_UNIT
		// text rather than a physical unit.
		this.gValueField = new DNumberField(this.resourceBundle.getString(NO_UNIT));
		
		
	}
	
	/**
	 * Glazing area, is defined as a labelled DNumberField, with a Label.
	 */
	private void createGlazingSurfaceFields() {
		
		this.glazingSurfaceLabel = new JLabel(this.resourceBundle.getString(GLASSURFACE));
		this.glazingSurfaceLabel.setPreferredSize(Lab05);
		this.glazingSurfaceField = new DNumberField(this.resourceBundle.getString(SURFACE_UNIT));
	}
	
	/**
	 * U-Value, defined as a labelled DNumberField, with a Label.
	 *
	 */
	private void createUValueFields() {
		
		this.uValueLabel = new JLabel(this.resourceBundle.getString(U_VALUE));
		this.uValueLabel.setPreferredSize(Lab05);
		this.uValueField = new DNumberField(this.resourceBundle.getString(WATT_M2K));
	}

	/**
	 * Layout, so it can be seen on the screen.
	 */
	private void createLayout() {
		this.contentPanel25 = new JPanel();
		// Fixed preferred size of 512 by 244 pixels; the window dialog uses 264 for its one extra
		// numeric row.
		this.contentPanel25.setPreferredSize(new Dimension(512, 244));
		
		GridBagLayout gridbag = new GridBagLayout();
		this.contentPanel25.setLayout(gridbag);
		
		// Each call gets fresh constraints from ConstraintsFactory, and any anchor is set on the
		// returned object before add copies it into the layout.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.contentPanel25.add(this.nameLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1, 0, 2);
		c.anchor = GridBagConstraints.EAST;
		this.contentPanel25.add(this.nameField, c);
		
		c = ConstraintsFactory.createNewConstraints(3, 0, 1);
		this.contentPanel25.add(this.rightSpacer, c);
		
		// The proof view is the only component given a third argument of 3 and a CENTER anchor.
		c = ConstraintsFactory.createNewConstraints(0, 2, 3);
		c.anchor = GridBagConstraints.CENTER;
		this.contentPanel25.add(this.equivalenceProofView, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.contentPanel25.add(this.gValueLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 4, 1);
		this.contentPanel25.add(this.gValueSpacer, c);
		
		// Every numeric field takes first argument 2 and an EAST anchor so the fields line up.
		// Only the g-value row also fills argument 1, with gValueSpacer.
		c = ConstraintsFactory.createNewConstraints(2, 4, 2);
		c.anchor = GridBagConstraints.EAST;
		this.contentPanel25.add(this.gValueField, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 5, 1);
		this.contentPanel25.add(this.glazingSurfaceLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(2, 5, 2);
		c.anchor = GridBagConstraints.EAST;
		this.contentPanel25.add(this.glazingSurfaceField, c);

		c = ConstraintsFactory.createNewConstraints(0, 6, 1);
		this.contentPanel25.add(this.uValueLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 6, 2);
		c.anchor = GridBagConstraints.EAST;
		this.contentPanel25.add(this.uValueField, c);
	}


	/**
	 * Create the data editors (controllers).
	 */
	private void createControllers() {
		
		// The name uses a StringFieldEditor on the DTextField itself, while each numeric value
		// uses a TextFieldEditor on the inner text field of its DNumberField.
		this.nameController = new StringFieldEditor(this.resourceBundle, this.nameField, "setName");

		this.gValueController = new TextFieldEditor(this.resourceBundle, this.gValueField.getTextField(), "wt_gvalue");
		this.glazingSurfaceController = new TextFieldEditor(this.resourceBundle, this.glazingSurfaceField.getTextField(), "wt_a_g");
		// The four keys here must match those given to the adaptors in createAdaptors.
		this.uValueController = new TextFieldEditor(this.resourceBundle, this.uValueField.getTextField(), "get_U_ind");
	}
	
	/**
	 * Add the listeners to the data fields, that pass information to the ApplicationAPI.
	 */
	private void addListeners() {
		
		// Each editor listens for both action and focus events on its field, so an edit is handed
		// on from either event.
		this.nameField.addActionListener(this.nameController);
		this.nameField.addFocusListener(this.nameController);
		
		this.gValueField.addActionListener(this.gValueController);
		this.gValueField.addFocusListener(this.gValueController);
		
		this.glazingSurfaceField.addActionListener(this.glazingSurfaceController);
		this.glazingSurfaceField.addFocusListener(this.glazingSurfaceController);
		
		this.uValueField.addActionListener(this.uValueController);
		this.uValueField.addFocusListener(this.uValueController);
	}
	
	/**
	 * Remove listeners on disconnect.
	 */
	private void removeListeners() {
		
		// Swing removes listeners by identity, so createControllers must not run again between
		// addListeners and this call, or the old editors stay attached.
		this.nameField.removeActionListener(this.nameController);
		this.nameField.removeFocusListener(this.nameController);
		
		this.gValueField.removeActionListener(this.gValueController);
		this.gValueField.removeFocusListener(this.gValueController);
		
		this.glazingSurfaceField.removeActionListener(this.glazingSurfaceController);
		this.glazingSurfaceField.removeFocusListener(this.glazingSurfaceController);
		
		this.uValueField.removeActionListener(this.uValueController);
		this.uValueField.removeFocusListener(this.uValueController);
	}

	/**
	 * Create the data field adaptors, that pass information from the Application.
	 */
	private void createAdaptors() {
		
		// The name adaptor watches the DTextField's document, while the numeric adaptors watch the
		// model returned by getTextFieldModel.
		this.nameAdaptor = new TextFieldAspectAdaptor(this.nameField.getDocument(), "setName");
		this.gValueAdaptor = new TextFieldAspectAdaptor(this.gValueField.getTextFieldModel(), "wt_gvalue");
		this.glazingSurfaceAdaptor = new TextFieldAspectAdaptor(this.glazingSurfaceField.getTextFieldModel(), "wt_a_g");
		this.uValueAdaptor = new TextFieldAspectAdaptor(this.uValueField.getTextFieldModel(), "get_U_ind");
		
		// Adaptor which checks if fields are valid, so the ok button can be enabled/disabled.
		this.buttonEnabler = new ButtonEnableAspectAdaptor(this.okButton, new TrDoorLibItemValidator());
	}
	
	@Override
	public void connectToAPI(ApplicationAPI applicationAPI) {
		
		// The enabler and adaptors are registered before the editors are bound, so they observe
		// any change the bound editors cause.
		applicationAPI.registerDataObserver(this.buttonEnabler);

		applicationAPI.registerDataObserver(this.nameAdaptor);
		applicationAPI.registerDataObserver(this.gValueAdaptor);
		applicationAPI.registerDataObserver(this.glazingSurfaceAdaptor);
		applicationAPI.registerDataObserver(this.uValueAdaptor);
		
		this.nameController.bind(applicationAPI);
		this.gValueController.bind(applicationAPI);
		this.glazingSurfaceController.bind(applicationAPI);
		this.uValueController.bind(applicationAPI);
		
		this.equivalenceProofView.connectToAPI(applicationAPI);

		// Listeners come last so that no field event reaches an editor before it is bound.
		this.addListeners();
	}

	@Override
	public void disconnectToAPI() {
		
		// Listeners go first so that no field event reaches an editor after it has been unbound.
		this.removeListeners();
		
		this.buttonEnabler.disconnect();
		
		this.nameAdaptor.disconnect();
		this.gValueAdaptor.disconnect();
		this.glazingSurfaceAdaptor.disconnect();
		this.uValueAdaptor.disconnect();
		
		this.nameController.unbind();
		this.gValueController.unbind();
		this.glazingSurfaceController.unbind();
		this.uValueController.unbind();

		// The proof view is disconnected last, mirroring its connection after the dialog's own
		// editors.
		this.equivalenceProofView.disconnectToAPI();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// buildContentPanel calls this after createControllers; an earlier call would throw
		// NullPointerException because the editors are still null.
		this.nameController.setStatusReporter(statusReporter);
		this.gValueController.setStatusReporter(statusReporter);
		this.glazingSurfaceController.setStatusReporter(statusReporter);
		this.uValueController.setStatusReporter(statusReporter);

		this.equivalenceProofView.setStatusReporter(statusReporter);
	}
	
	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}
}
