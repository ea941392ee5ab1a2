package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.ExternalHeatsupplyInputChecker;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddExternalHeatsupplyDialog extends AddFacadeOpeningDialog {

	private static final String TITLE = "adddialog.externalheatsupply.title";
	private static final String NAME = "adddialog.externalheatsupply.name";
	private static final String EQPROOF = "adddialog.externalheatsupply.eqproof";
	private static final String EFFICIENCY = "adddialog.externalheatsupply.efficiency";
	private static final String ENERGYFACTOR = "adddialog.externalheatsupply.energyfactor";
	private static final String GREENENERGYPROD = "adddialog.externalheatsupply.green.energy.production";
	private static final String NO_UNIT = "unit.no_unit";

	// GUI
	private JLabel nameLabel;
	private DTextField name;
	private JPanel space1;
	private JPanel info;
	private EquivalenceProofView eqProofView;
	private JLabel lblEfficiency;
	private DNumberField txfEfficiency;
	private JLabel lblEnergyfactor;
	private DNumberField txfEnergyfactor;
	private	JLabel lblGreenEnergyProd;
	private	DNumberField txfGreenEnergyProd;

	// Actions
	private EditStringValueAction editNameAction;
	private EditDoubleValueAction editEfficiencyAction;
	private EditDoubleValueAction editEnergyfactorAction;
	private EditDoubleValueAction editGreenEnergyProduction;

	// Aspect Adaptors - some AA:s are created in superclass
	private TextFieldAspectAdaptor nameAA;
	private TextFieldAspectAdaptor efficiencyAA;
	private TextFieldAspectAdaptor energyfactorAA;
	private TextFieldAspectAdaptor greenEnergyAA;

	public AddExternalHeatsupplyDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		super.setTitle(res.getString(TITLE));
	}

	/**
	 * <p>
	 * Method for setting up the info panel of the dialog.
	 * </p>
	 * 
	 * @return info
	 */
	@Override
	protected JPanel setupInfoPanel() {
		// Order matters: the fields must exist before layout and actions use them, and
		// setStatusReporter needs the actions and eqProofView already built. The returned panel is
		// the one made in setLayoutManagerAndConstraints.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
		// The dialog is itself the StatusReporter, so the edit actions and eqProofView report to
		// this dialog.
		setStatusReporter(this);
		return info;
	}

	/**
	 * <p>
	 * Method for creating all the components that will be used in the info panel.
	 * </p>
	 * 
	 */
	private void makeChildComponents() {
		makeNameInput();
		makeEfficiencyInput();
		makeEnergyfactorInput();
		makeGreenEnergyProdInput();

		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab05);

		eqProofView = new EquivalenceProofView(parent, EQPROOF);
	}

	/**
	 * <p>
	 * Method for creating the name input. The name input is a label and a
	 * Textfield. This method sets the name of the label, and sets the size of the
	 * Textfield.
	 * </p>
	 * 
	 */
	private void makeNameInput() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab13);

		name = new DTextField();
		name.setPreferredSize(Lab07);
	}

	private void makeEfficiencyInput() {
		lblEfficiency = new JLabel(res.getString(EFFICIENCY));
		lblEfficiency.setPreferredSize(Lab13);
		txfEfficiency = new DNumberField(res.getString(NO_UNIT));
	}

	private void makeEnergyfactorInput() {
		lblEnergyfactor = new JLabel(res.getString(ENERGYFACTOR));
		lblEnergyfactor.setPreferredSize(Lab06);
		txfEnergyfactor = new DNumberField(res.getString(NO_UNIT));
	}

	private void makeGreenEnergyProdInput() {
		lblGreenEnergyProd = new JLabel(res.getString(GREENENERGYPROD));
		lblGreenEnergyProd.setPreferredSize(Lab13_4ROWS);
		txfGreenEnergyProd = new DNumberField(res.getString(NO_UNIT));
	}

	/**
	 * <p>
	 * Method for setup an set layout on the info panel.
	 * </p>
	 * 
	 */
	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		info.setPreferredSize(new Dimension(600, 290));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		// Row 1 is left empty, and rows 3 to 5 put their fields in column 2.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
		info.add(nameLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		info.add(name, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		constraints.anchor = GridBagConstraints.CENTER;
		info.add(eqProofView, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		info.add(lblEfficiency, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		// This spacer in column 1 sets the gap between the labels and the fields in column 2. The
		// energy factor row has no spacer of its own.
		info.add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 2);
		info.add(txfEfficiency, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		info.add(lblEnergyfactor, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 2);
		info.add(txfEnergyfactor, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
		info.add(lblGreenEnergyProd, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 5, 2);
		// SOUTHWEST lines the field up with the last line of its label, which is sized for four
		// rows.
		constraints.anchor = GridBagConstraints.SOUTHWEST;
		info.add(txfGreenEnergyProd, constraints);
	}

	/**
	 * <p>
	 * Method for creating all the Action Listener for the info panel.
	 * </p>
	 * 
	 */
	private void createActionListeners() {
		// Each action commits on Enter and on focus loss. Its setter name must match the name
		// given to the aspect adaptor for the same field in connectAspectAdaptors, or the field
		// writes one value and displays another.
		editNameAction = new EditStringValueAction(res, name, "setName");
		editEfficiencyAction = new EditDoubleValueAction(res, txfEfficiency.getTextField(), "set_eta_equiv_dh");
		editEnergyfactorAction = new EditDoubleValueAction(res, txfEnergyfactor.getTextField(), "setConversionFactorPE");
		editGreenEnergyProduction = new EditDoubleValueAction(res, txfGreenEnergyProd.getTextField(), "set_green_energy_prod");
		
	}

	/**
	 * <p>
	 * Method hooks up the action listeners for the info panel.
	 * </p>
	 * 
	 */
	private void connectActionListeners() {
		// Hook up action listeners to Actions
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
		txfEfficiency.addActionListener(editEfficiencyAction);
		txfEfficiency.addFocusListener(editEfficiencyAction);
		txfEnergyfactor.addActionListener(editEnergyfactorAction);
		txfEnergyfactor.addFocusListener(editEnergyfactorAction);
		txfGreenEnergyProd.addActionListener(editGreenEnergyProduction);
		txfGreenEnergyProd.addFocusListener(editGreenEnergyProduction);
	}

	/**
	 * <p>
	 * Method for disconnecting action listeners from the info panel.
	 * </p>
	 * 
	 */
	private void disconnectActionListeners() {
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);
		txfEfficiency.removeActionListener(editEfficiencyAction);
		txfEfficiency.removeFocusListener(editEfficiencyAction);
		txfEnergyfactor.removeActionListener(editEnergyfactorAction);
		txfEnergyfactor.removeFocusListener(editEnergyfactorAction);
		txfGreenEnergyProd.removeActionListener(editGreenEnergyProduction);
		txfGreenEnergyProd.removeFocusListener(editGreenEnergyProduction);
	}

	/**
	 * <p>
	 * Method for creating all the AspectAdaptors for the info panel. and connecting
	 * them to the textfields.
	 * </p>
	 * 
	 */
	private void connectAspectAdaptors() {
		// The setter names here must match those in createActionListeners. Number fields give
		// their model to the adaptor but their inner text field to the action; the name field
		// gives its document.
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		efficiencyAA = new TextFieldAspectAdaptor(txfEfficiency.getTextFieldModel(), "set_eta_equiv_dh");
		energyfactorAA = new TextFieldAspectAdaptor(txfEnergyfactor.getTextFieldModel(), "setConversionFactorPE");
		// ok_AA is declared in the superclass. ExternalHeatsupplyInputChecker decides when the OK
		// button is enabled.
		ok_AA = new ButtonEnableAspectAdaptor(okButton, new ExternalHeatsupplyInputChecker());
		greenEnergyAA = new TextFieldAspectAdaptor(txfGreenEnergyProd.getTextFieldModel(), "set_green_energy_prod");
	}

	/**
	 * <p>
	 * Method for connecting the AspectAdaptors and the Actions for the dialog with
	 * a API.
	 * </p>
	 * 
	 * @param api
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Connect AspectAdaptors
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(efficiencyAA);
		api.registerDataObserver(energyfactorAA);
		api.registerDataObserver(greenEnergyAA);

		editNameAction.setTargetAPI(api);
		editEfficiencyAction.setTargetAPI(api);
		editEnergyfactorAction.setTargetAPI(api);
		editGreenEnergyProduction.setTargetAPI(api);

		eqProofView.connectToAPI(api);

		// Connect ActionListeners
		connectActionListeners();
	}

	/**
	 * <p>
	 * Method for disconnecting the AspectAdators and actionListeners.
	 * </p>
	 * 
	 */
	@Override
	public void disconnectToAPI() {
		// Listeners are removed before the actions are disconnected, so no edit fires into an
		// action that has already let go of its API.
		disconnectActionListeners();

		// disconnect AspectAdaptors :
		ok_AA.disconnect();
		nameAA.disconnect();
		efficiencyAA.disconnect();
		energyfactorAA.disconnect();
		greenEnergyAA.disconnect();

		// disconnect Actions :
		editNameAction.disconnect();
		editEfficiencyAction.disconnect();
		editEnergyfactorAction.disconnect();

		eqProofView.disconnectToAPI();
		// The green energy action is disconnected after eqProofView but still belongs with the
		// other actions. Every action set up in connectToAPI is released here.
		editGreenEnergyProduction.disconnect();
	}

	/**
	 * <p>
	 * Method for setting statusreporter.
	 * </p>
	 * 
	 * @param statusReporter
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		editNameAction.setStatusReporter(statusReporter);
		editEfficiencyAction.setStatusReporter(statusReporter);
		editEnergyfactorAction.setStatusReporter(statusReporter);
		eqProofView.setStatusReporter(statusReporter);
		editGreenEnergyProduction.setStatusReporter(statusReporter);
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}

}
