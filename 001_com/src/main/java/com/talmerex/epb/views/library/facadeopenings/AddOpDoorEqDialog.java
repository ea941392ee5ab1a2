/*
 * Builds the dialog for adding an opaque-door equivalence entry: a panel with a name field, an
 * EquivalenceProofView and a U-value field in W/m²K. Each field is tied to one property name,
 * "setName" or "get_U_ind", in two directions: an edit action writes typed values to the API, and
 * a text-field aspect adaptor updates the field when the API reports data changes. setupInfoPanel
 * creates every component, action and adaptor, so it must run before connectToAPI or
 * disconnectToAPI, which would otherwise meet null fields. connectToAPI registers the observers
 * and only then attaches the input listeners; disconnectToAPI undoes this.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.OpDoorEqInputChecker;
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

public class AddOpDoorEqDialog extends AddFacadeOpeningDialog {

	private static final String TITLE = "adddialog.opaquedoors.title"; //$NON-NLS-1$
	private static final String NAME = "adddialog.opaquedoors.name"; //$NON-NLS-1$
	private static final String UPROOF = "adddialog.opaquedoors.uproof"; //$NON-NLS-1$
	
	private static final String U_VALUE = "adddialog.window.indicativeuvalue"; //$NON-NLS-1$
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin"; //$NON-NLS-1$
	
	private JLabel nameLabel;
	private DTextField name;
	private JPanel space1;
	
	private JPanel space2;
	
	private JPanel info;
	
	private EquivalenceProofView eqProofView;
	
	private JLabel uValueLabel;
	private DNumberField uValue;
	
	private EditStringValueAction editNameAction;
	private EditDoubleValueAction editUValueAction;
	
	private TextFieldAspectAdaptor nameAA;
	private TextFieldAspectAdaptor uValueAA;
	
	public AddOpDoorEqDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		
		setTitle(res.getString(TITLE));
	}
	
	/**
	 * The order matters: the layout step adds components that makeChildComponents creates, and
	 * setStatusReporter calls into the actions created by createActionListeners.
	 */
	@Override
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		
		createActionListeners();
		connectAspectAdaptors();
		// The dialog passes itself, so it must itself be a StatusReporter; edit actions and the
		// proof view report to it.
		setStatusReporter(this); //report back this dialog
		
		return info;
	}
	
	private void makeChildComponents() {
		makeNameInput();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab02);
		
		eqProofView = new EquivalenceProofView(parent, UPROOF);
		
		space2 = SpacingFactory.createHorizontalSpacingType4();
		space2.setPreferredSize(Lab05);
		
		makeUValueInput();
		
	}
	
	private void makeNameInput() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		
		name = new DTextField();
		name.setPreferredSize(Lab07);
	}
	
	private void makeUValueInput() {
		uValueLabel = new JLabel(res.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab05);
		
		uValue = new DNumberField(res.getString(WATT_M2K));
	}
	
	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		// The panel size is fixed, so the rows below must fit within 480 by 204 pixels.
		info.setPreferredSize(new Dimension(480,204));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		GridBagConstraints constraints;
		
		//configure: Name row
		constraints = ConstraintsFactory.createNewConstraints
				(0, 0, 1);
		info.add(nameLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints
				(1, 0, 2);
		info.add(name, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints
				(3, 0, 1);
		info.add(space1, constraints);
		
		//Add eqProofView panel
		constraints = ConstraintsFactory.createNewConstraints
				(0,2,3);
		// This overrides whatever anchor the factory sets, so the proof view is centred within its
		// cells.
		constraints.anchor = GridBagConstraints.CENTER; 
		info.add(eqProofView, constraints);
		
		//U-value row
		constraints = ConstraintsFactory.createNewConstraints
				(0,3,1);
		info.add(uValueLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints
				(1,3,1);
		info.add(space2, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints
				(2,3,2);
		info.add(uValue, constraints);
		
	}
	
	/**
	 * The property strings here must match those given to the aspect adaptors in
	 * connectAspectAdaptors, or edits and updates would refer to different properties.
	 */
	private void createActionListeners() {
		editNameAction = new EditStringValueAction
				(res, name, "setName"); //$NON-NLS-1$
		
		editUValueAction = new EditDoubleValueAction
				(res, uValue.getTextField(), "get_U_ind"); //$NON-NLS-1$
	}
	
	/**
	 * Called only from connectToAPI, so typing in either field has no effect until an API is
	 * attached.
	 */
	private void connectActionListeners() {
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
		
		uValue.addActionListener(editUValueAction);
		uValue.addFocusListener(editUValueAction);
	}
	
	private void disconnectActionListeners() {
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);
		
		uValue.removeActionListener(editUValueAction);
		uValue.removeFocusListener(editUValueAction);
	}
	
	private void connectAspectAdaptors() {
		nameAA = new TextFieldAspectAdaptor
				(name.getDocument(), "setName"); //$NON-NLS-1$
		
		uValueAA = new TextFieldAspectAdaptor
				(uValue.getTextFieldModel(), "get_U_ind"); //$NON-NLS-1$
		
		// ok_AA is inherited; the OK button's enabled state follows OpDoorEqInputChecker each time
		// the adaptor is notified of a data change.
		ok_AA = new ButtonEnableAspectAdaptor
				(okButton, new OpDoorEqInputChecker());
	}
	
	@Override
	public void disconnectToAPI() {
		
		// Listeners are removed first, so that no further key or focus event reaches an action
		// after it has been disconnected.
		disconnectActionListeners();
		ok_AA.disconnect();
		nameAA.disconnect();
		uValueAA.disconnect();
		
		editNameAction.disconnect();
		editUValueAction.disconnect();
		
		// The proof view is disconnected last; it holds its own link to the API, made in
		// connectToAPI.
		eqProofView.disconnectToAPI();
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// All three adaptors observe the API's data, so the name field, the U-value field and the
		// OK button state are updated as it changes.
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(uValueAA);
		
		editNameAction.setTargetAPI(api);
		editUValueAction.setTargetAPI(api);
		
		eqProofView.connectToAPI(api);
		// Listeners are attached last, after both actions have their target API, so the first edit
		// already has somewhere to go.
		connectActionListeners();
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		
		editNameAction.setStatusReporter(statusReporter);
		editUValueAction.setStatusReporter(statusReporter);
		
		eqProofView.setStatusReporter(statusReporter);
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}

}
