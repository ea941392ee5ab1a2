package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * ReductionFactorInputPanelEPUHeat is a user interface for input of the heating reduction factor v for the
 * ventilation system.
 */
public class ReductionFactorInputPanelEPUHeat extends JPanelView implements GuiDimensions, BooleanDependencyAdaptor {

	// labels and things
	private static final String V_KNOWN_LABEL = "label.vdefault";
	/**
	 * V_KNOWN_LABEL is the same key as in the other v panels; only the border, label and aspect
	 * keys are specific to heating.
	 */
	private static final String PANEL_BORDER = "border.v.heat";
	private static final String V_LABEL = "label.v.heat";
	private static final String V_UNIT_LABEL = "unit.no_unit";

	// GUI components
	private JCheckBox defaultValueCheckBox;
	private JLabel label;
	private EQ_DNumberPanel eqPanel;
	private JLabel glueColumn;

	// action listeners
	private EditBooleanValueAction editBooleanAction;

	// aspect adaptors
	private CheckBoxAspectAdaptor defaultReductionFactorAA;

	private BooleanDependencyController controller;

	/**
	 * The constructor.
	 * 
	 * @param parent the parent frame
	 */
	public ReductionFactorInputPanelEPUHeat(JFrame parent) {
		super(parent);

		// create and set a titled border
		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(PANEL_BORDER)), new EmptyBorder(0, 8, 6, 8)));

		// Child components must exist before layout, and before the adaptor and action are built,
		// because both wrap defaultValueCheckBox.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();   
		connectGUIDependencies();
	}
    private void connectGUIDependencies()
    {
        // This aspect name is the same string used in connectActionListeners and
        // connectAspectAdaptors; rename all three together or the checkbox and the button's
        // enabled state stop tracking the same flag.
        controller = new BooleanDependencyController ("setIs_v_reductionfactor_seci_default_heat", // aspect
                this,             // GUI component, whose compondent must be en/disabled by view (see adaptDependentComponents)
                true);
    }
	/**
	 * Create the child components.
	 */
	private void makeChildComponents() {

		defaultValueCheckBox = new JCheckBox(res.getString(V_KNOWN_LABEL));
		label = new JLabel(res.getString(V_LABEL));	
		// The two aspect strings here belong to eqPanel's own bindings and carry the _heat suffix,
		// unlike the checkbox key.
		eqPanel = new EQ_DNumberPanel(parent, "set_v_reductionfactor_heat", "reductionfactor_v_equivalence_heat", V_LABEL,
				V_UNIT_LABEL, TWO_DIGITS.getFormatter(), res);

		defaultValueCheckBox.setPreferredSize(Lab06);
		// The checkbox starts checked before any API is connected.
		selectDefaultValueCheckBox(true);
		label.setPreferredSize(Lab09);
		glueColumn = new JLabel();
	}

	/**
	 * Set the default mode (checked or not).
	 * 
	 * @param selected true is the button is set, false otherwise
	 */
	public void selectDefaultValueCheckBox(Boolean selected) {
		// Takes a Boolean, so passing null throws NullPointerException when it is unboxed for
		// setSelected.
		defaultValueCheckBox.setSelected(selected);
	}

	/**
	 * Get the default mode setting.
	 * 
	 * @return true is the button is set, false otherwise
	 */
	public boolean isDefaultValueCheckBox() {
		return defaultValueCheckBox.isSelected();
	}

	/**
	 * Set the layout panager (GridBagManager) and constraints for all child components.
	 */
	private void setLayoutManagerAndConstraints() {

		// make the gridbag
		GridBagLayout g = new GridBagLayout();
		setLayout(g);

		// default checkBox
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(defaultValueCheckBox, c);

		// the v label
		c = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
		add(label, c);

		// the panel for set_seci and reduction factor
		c = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(eqPanel, c);

        // the glue column
        c = ConstraintsFactory.createNewConstraints(3, 2, 1);
        // Giving this empty label weight lets it absorb spare width, so the other components keep
        // their preferred sizes when the window widens.
        c.weightx = 1.0d; // resize to all available window width
        add(glueColumn, c);
        
	}

	/**
	 * Connect the action listener to the default checkBox.
	 */
	private void connectActionListeners() {

		editBooleanAction = new EditBooleanValueAction(res, defaultValueCheckBox, "setIs_v_reductionfactor_seci_default_heat");
		defaultValueCheckBox.addActionListener(editBooleanAction);
	}

	/**
	 * Bind the default checkBox. Note : uses the buttonModel as a proxy.
	 */
	private void connectAspectAdaptors() {

		// Built on the checkbox's ButtonModel, so it needs makeChildComponents to have run first.
		defaultReductionFactorAA = new CheckBoxAspectAdaptor(defaultValueCheckBox.getModel(), "setIs_v_reductionfactor_seci_default_heat");
	}


	/**
	 * Orders observers (GUI and actions) to connect themselves with a new API.
	 * 
	 * @param api API to connect to
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {

		super.connectToAPI(api);

		// Every observer registered or connected here is released in disconnectToAPI; keep the two
		// methods listing the same objects.
		api.registerDataObserver(defaultReductionFactorAA);
		api.registerDataObserver(controller);

		eqPanel.connectToAPI(api);
		editBooleanAction.setTargetAPI(api);
	}

	/**
	 * Orders observers (GUI and actions) to disconnect themselves from old API.
	 */
	@Override
	public void disconnectToAPI() {

		super.disconnectToAPI();

		controller.disconnect();

		eqPanel.disconnectToAPI();
		defaultReductionFactorAA.disconnect();
		editBooleanAction.disconnect();
	}

	/**
	 * Sets the status reporter of the panel.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {

		super.setStatusReporter(statusReporter);

		// Forwarded so that messages from the value panel and the checkbox action reach the same
		// reporter as this panel.
		eqPanel.setStatusReporter(statusReporter);
		editBooleanAction.setStatusReporter(statusReporter);
	}

	/**
	 * Driven by controller for the heating default aspect; only eqPanel's button is toggled, while
	 * the label and checkbox stay enabled.
	 */
	@Override
	public void adaptDependentComponents(boolean enable) 
	{
		eqPanel.getButton().setEnabled(enable);
	}

	/**
	 * Used to set the button field to one as the default reduction factor.
	 */
	public void setDefaultReductionfactorFactor() {

		// Only eqPanel's value changes; the checkbox selection is left as it is.
		eqPanel.setDefaultReductionFactorToOne();
	}
}
