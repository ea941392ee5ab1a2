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
 * M_InputPanel is the user interface for input of the multiplication factor m for the ventilation system.
 */
public class M_InputPanel extends JPanelView implements GuiDimensions, BooleanDependencyAdaptor {

	// labels and things
	protected static final String M_KNOWN_LABEL = "label.mdefault";
	/**
	 * These are resource-bundle keys resolved through res, not display text; M_LABEL and
	 * M_UNIT_LABEL are passed to eqPanel still as keys.
	 */
	protected static final String PANEL_BORDER = "border.m";
	protected static final String M_LABEL = "label.m";
	protected static final String M_UNIT_LABEL = "unit.no_unit";

	// GUI components
	protected JCheckBox defaultValueCheckBox;
    protected JLabel label;
    protected EQ_DNumberPanel eqPanel;
    protected JLabel glueColumn;

	// action listeners
	protected EditBooleanValueAction editBooleanAction;

	// aspect adaptors
	protected CheckBoxAspectAdaptor defaultFlowLeakAA;

	protected BooleanDependencyController controller;

	/**
	 * The constructor.
	 * 
	 * @param parent the parent frame
	 */
	public M_InputPanel(JFrame parent) {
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
        controller = new BooleanDependencyController ("setIs_m_seci_default", // aspect
                this,             // GUI component, whose compondent must be en/disabled by view (see adaptDependentComponents)
                true);
    }
    
	/**
	 * Create the child components.
	 */
	private void makeChildComponents() {

		defaultValueCheckBox = new JCheckBox(res.getString(M_KNOWN_LABEL));
		label = new JLabel(res.getString(M_LABEL));	
		// The two aspect strings here belong to eqPanel's own bindings and are separate from the
		// checkbox aspect.
		eqPanel = new EQ_DNumberPanel(parent, "set_m_seci", "multiplicationfactor_m_equivalence", M_LABEL,
				M_UNIT_LABEL, TWO_DIGITS.getFormatter(), res);

		defaultValueCheckBox.setPreferredSize(Lab06);
		// The checkbox starts checked before any API is connected.
		selectDefaultValueCheckBox(true);
		label.setPreferredSize(Lab09);
		glueColumn = new JLabel();
	}

	/**
	 * Set the Default mode (checked or not).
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

		// the m label
		c = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
		add(label, c);

		// the panel for set_seci an multiplication factor
		c = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(eqPanel, c);

		// the glue column
		c = ConstraintsFactory.createNewConstraints(3, 2, 1);
		// Giving this empty label weight lets it absorb spare width, so the checkbox, label and
		// eqPanel keep their preferred sizes when the window widens.
		c.weightx = 1.0d; // resize to all available window width
		add(glueColumn, c);

	}

	/**
	 * Connect the action listener to the default checkBox.
	 */
	private void connectActionListeners() {

		editBooleanAction = new EditBooleanValueAction(res, defaultValueCheckBox, "setIs_m_seci_default");
		defaultValueCheckBox.addActionListener(editBooleanAction);
	}

	/**
	 * Bind the default eq checkBox. Note : uses the buttonModel as a proxy.
	 */
	private void connectAspectAdaptors() {

		// Built on the checkbox's ButtonModel, so it needs makeChildComponents to have run first.
		defaultFlowLeakAA = new CheckBoxAspectAdaptor(defaultValueCheckBox.getModel(), "setIs_m_seci_default");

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
		api.registerDataObserver(defaultFlowLeakAA);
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
		defaultFlowLeakAA.disconnect();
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
	 * Driven by controller for the aspect setIs_m_seci_default; only eqPanel's button is toggled,
	 * while the label and checkbox stay enabled.
	 */
	@Override
	public void adaptDependentComponents(boolean enable) 
	{
		eqPanel.getButton().setEnabled(enable);
	}

	/**
	 * Used to set the button field to the default multiplication factor.
	 */
	public void setDefaultMultiplicationFactor() {

		// Only eqPanel's value changes; the checkbox selection is left as it is.
		eqPanel.setDefaultMultiplicationFactor();
	}
}
