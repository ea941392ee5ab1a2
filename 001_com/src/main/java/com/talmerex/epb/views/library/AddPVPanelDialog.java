package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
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

/**
 *	Dialog for adding a PV panel to the database.
 */
public class AddPVPanelDialog extends AbstractDialog implements View
{		
	
	// private class variables
	private JLabel nameLabel;
	private JLabel manufacturerLabel;
	private JLabel productIDLabel;	
	private JLabel p_pv_i_Label;
	
	private DTextField name;
	private DTextField manufacturer;
	private DTextField productID;
	private JPanel space1;
	private DNumberField p_pv_i;
	
	private JPanel info;
	
	
	// string constants
	private static final String DIALOG_TITLE = "dialog.pvpanel.title";
	
	private static final String NAME = "dialog.pvpanel.label.name";
	private static final String MANIFACTURER = "dialog.pvpanel.label.manifacturer";
	private static final String PRODUCT_ID   = "dialog.pvpanel.label.productid";
	private static final String P_PV_I       = "dialog.pvpanel.label.p_pv_i";
	private static final String WATT_UNIT = "unit.Watt";
	
	// the actions
	private EditDoubleValueAction edit_P_pv_i;
	private EditStringValueAction editName;
	private EditStringValueAction editManufacturer;	
	private EditStringValueAction editProductId;
	
	// the adaptors
	private TextFieldAspectAdaptor p_pv_i_AA;
	private TextFieldAspectAdaptor nameAA;
	private TextFieldAspectAdaptor manufacturerAA;
	private TextFieldAspectAdaptor productIDAA;
	
	/**
	 * 
	 * @param parent The parent frame.
	 * @param res The resource bundle with the localized text.
	 */
	public AddPVPanelDialog(JFrame parent, ResourceBundle res) {
		super(parent, res, true);
		setTitle(res.getString(DIALOG_TITLE));
	}
	

	/**
	 * Creates the info panel, makes all the subcomponents, sets the layout
	 * manager and the constraints (so everything goes in its position).
	 * @return the panel containing all info fields
	 */
	@Override
	protected JPanel setupInfoPanel() {
		
		// make the subcomponents
		makeChildComponents();
		
		// finishing touches for the panel
		// layout and constraints
		setLayoutManagerAndConstraints();

		// create the correct action listeners
		createActionListeners();
		
		// connect the aspect adaptors
		connectAspectAdaptors();
		
		// the status reporter
		setStatusReporter(this);
				
		// The order above matters. The actions and adaptors wrap fields made by
		// makeChildComponents, and setStatusReporter passes this dialog to actions that must
		// already exist. The action listeners are not attached here; that only happens in
		// connectToAPI.
		return info;
	}
	
	
	/**
	 * Creates all the subcomponents of the panel
	 */
	private void makeChildComponents()
	{
		makeManufacturerInput();
		makeProductIDInput();
		makeNameInput();		
		space1 = SpacingFactory.createHorizontalSpacingType4();
		// Despite its name, this builds the P_pv_i input in watt.
		makeApertureSurfaceInput();
	}
	
	
	/**
	 * The name input is built after manufacturer and product ID, but the layout still puts it on
	 * the first row. Creation order does not fix position.
	 */
	private void makeNameInput()
	{
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		name = new DTextField();
		name.addKeyListener(this);
		name.setPreferredSize(NAAM);		
		setAsRequiredInput(name);
	}

	/**
	 * Creates the manufacturer input
	 */
	private void makeManufacturerInput()
	{
		manufacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manufacturerLabel.setPreferredSize(Lab05);
		manufacturer = new DTextField();
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(FACTORY);		
		setAsRequiredInput(manufacturer);
	}
	
	
	/**
	 * Creates the product ID input.
	 */
	private void makeProductIDInput()
	{
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab05);
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(ID);
		setAsRequiredInput(productID);
	}
	
	
	/**
	 * Creates the P_pv_i input (in watt).
	 */
	private void makeApertureSurfaceInput()
	{
		p_pv_i_Label = new JLabel(res.getString(P_PV_I));
		p_pv_i_Label.setPreferredSize(Lab07);
		p_pv_i = new DNumberField(res.getString(WATT_UNIT));
		p_pv_i.addKeyListener(this);
		setAsRequiredInput(p_pv_i.getTextField());
	}
	
	
	
	/**
	 * Sets the layout manager and sets the correct constraints for
	 * all the components.
	 */
	private void setLayoutManagerAndConstraints()
	{	
		// make the panel
		info = new JPanel();
		// The size is fixed, so a new row also needs a larger 128 height.
		info.setPreferredSize(new Dimension(416, 128));
		GridBagLayout layout = new GridBagLayout();		
		info.setLayout(layout);		
		
		// make the constraints and add each component to the panel with a particular constraint
		GridBagConstraints constraints;
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);		
		info.add(nameLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);		
		info.add(name, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);		
		info.add(manufacturerLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);		
		info.add(manufacturer, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);		
		info.add(productIDLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 2);		
		info.add(productID, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);		
		info.add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);		
		info.add(p_pv_i_Label, constraints);
		
		// P_pv_i spans one cell and sits at the right, after a label spanning two.
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(p_pv_i, constraints);
	}
	
	/**
	 * Creates the actions that can act on the user pressing enter
	 * in one of the components or an interaction that results in
	 * the focus going to some other component.
	 */
	private void createActionListeners()
	{
		// create the action
		edit_P_pv_i = new EditDoubleValueAction(res, p_pv_i.getTextField(), "set_P_pv_i");
		// Each property name given to an action must match the one given to its aspect adaptor in
		// connectAspectAdaptors, including the spelling "setProductid".
		editName = new EditStringValueAction(res, name, "setName");
		editManufacturer = new EditStringValueAction(res, manufacturer, "setManufacturer");
		editProductId = new EditStringValueAction(res, productID, "setProductid");
		
		
	}
	
	/**
	 * Connects the action listeners.
	 */
	private void connectActionListeners()
	{
		// P_pv_i
		p_pv_i.addActionListener(edit_P_pv_i);
		p_pv_i.addFocusListener(edit_P_pv_i);
		
		// name
		name.addActionListener(editName);
		name.addFocusListener(editName);
		
		// manufacturer
		manufacturer.addActionListener(editManufacturer);
		manufacturer.addFocusListener(editManufacturer);
		
		// product ID
		productID.addActionListener(editProductId);
		productID.addFocusListener(editProductId);
	}
	
	
	/**
	 * Disconnects the action listeners
	 */
	private void disconnectActionListeners()
	{
		// P_pv_i
		p_pv_i.removeActionListener(edit_P_pv_i);
		p_pv_i.removeFocusListener(edit_P_pv_i);
		
		// name
		name.removeActionListener(editName);
		name.removeFocusListener(editName);
		
		// manufacturer
		manufacturer.removeActionListener(editManufacturer);
		manufacturer.removeFocusListener(editManufacturer);
		
		// product ID
		productID.removeActionListener(editProductId);
		productID.removeFocusListener(editProductId);
	}
	
	
	/**
	 * Connects the aspect adaptors that observe the
	 * model for changes and set a specific text field if
	 * this happens.
	 */
	private void connectAspectAdaptors()
	{
		// The number field is observed through its text field model, while the plain text fields
		// are observed through their documents.
		p_pv_i_AA = new TextFieldAspectAdaptor(p_pv_i.getTextFieldModel(), "set_P_pv_i");
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		manufacturerAA = new TextFieldAspectAdaptor(manufacturer.getDocument(), "setManufacturer");
		productIDAA = new TextFieldAspectAdaptor(productID.getDocument(), "setProductid");
	}
	
	
	
	/**
	 * Observers and target APIs are set before the listeners are attached, so no edit reaches an
	 * action that has no target. This needs setupInfoPanel to have run, because the adaptors and
	 * actions are created there.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// the data observers
		api.registerDataObserver(p_pv_i_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(manufacturerAA);
		api.registerDataObserver(productIDAA);
		
		// action to API
		edit_P_pv_i.setTargetAPI(api);
		editName.setTargetAPI(api);
		editManufacturer.setTargetAPI(api);
		editProductId.setTargetAPI(api);
		
		// connect the action listeners
		connectActionListeners();
	}

	/**
	 * Listeners are removed first, so no edit can fire into an action or adaptor that is already
	 * disconnected. This also needs setupInfoPanel to have run.
	 */
	@Override
	public void disconnectToAPI() {
		// disconnect action listeners
		disconnectActionListeners();
		
		// disconnect the aspect adaptors 
		p_pv_i_AA.disconnect();
		nameAA.disconnect();
		manufacturerAA.disconnect();
		productIDAA.disconnect();
		
		// disconnect the actions
		edit_P_pv_i.disconnect();
		editName.disconnect();
		editManufacturer.disconnect();
		editProductId.disconnect();
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		// The API passed to connectToAPI is not stored, so this always returns null.
		return null;
	}

	/**
	 * Call this only after createActionListeners, since the actions are null before then.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		// set the status reported to the actions
		edit_P_pv_i.setStatusReporter(statusReporter);
		editName.setStatusReporter(statusReporter);
		editManufacturer.setStatusReporter(statusReporter);
		editProductId.setStatusReporter(statusReporter);
	}
}
