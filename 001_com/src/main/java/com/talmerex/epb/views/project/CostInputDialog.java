/*
 * Builds a dialog with nine labelled numeric fields, one per fuel or energy source, and ties each
 * field to a named value on an application API. setupInfoPanel creates the components, lays them
 * out in a two-column grid, wires the listeners, creates the observers and sets status reporting,
 * in that order. connectToAPI must come after it because it uses the actions and adaptors built
 * there. Editing a field runs a composite made of the field's own edit action plus two calculation
 * actions shared by all nine fields. Those calculation actions get their target separately through
 * connectToVolumeAPI, while each field's TextFieldAspectAdaptor carries API data back into the
 * field until disconnectToAPI detaches everything.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.Calculate_COST_Action;
import com.talmerex.epb.actions.project.Calculate_f_euro_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Declared abstract, so it is used through subclasses such as CostInputDialogEPU and
 * CostInputDialogEPW, which add nothing beyond their constructors.
 */
public abstract class CostInputDialog extends AbstractDialog implements View {
    /**
     * Resource bundle key for the title; every key below is looked up with res.getString, which
     * throws MissingResourceException when the bundle lacks it, so renaming a key here needs the
     * same change in each locale's bundle.
     */
    private static final String DIALOG_TITLE    	 = "co2.dialog.title";
    /**
     * Bundle keys for the nine field labels, each read once in makeChildComponents.
     */
    private static final String NATURALGAS  	 = "co2.fuel.gas";
	private static final String ELEC 	 = "co2.fuel.electricity";
    private static final String GASOIL      = "co2.fuel.gasoil";
    private static final String PROPANE 	 = "co2.fuel.propane";
    private static final String BUTANE     	 = "co2.fuel.butane";
    private static final String LPG	 = "co2.fuel.lpg";
    private static final String COALS 	 	 = "co2.fuel.coals";
    private static final String WOOD    	 = "co2.fuel.wood";
	private static final String PV     	 = "co2.fuel.pv";
    
    /**
     * Bundle keys for the unit text handed to each DNumberField, in the same fuel order as the
     * label keys.
     */
    private static final String NATURALGAS_UNIT  	 = "co2.unit.gas";
	private static final String ELEC_UNIT 	 = "co2.unit.electricity";
    private static final String GASOIL_UNIT      = "co2.unit.gasoil";
    private static final String PROPANE_UNIT 	  = "co2.unit.propane";
    private static final String BUTANE_UNIT     	 = "co2.unit.butane";
    private static final String LPG_UNIT	 		 = "co2.unit.lpg";
    private static final String COALS_UNIT 	  = "co2.unit.coals";
    private static final String WOOD_UNIT    	  = "co2.unit.wood";
	private static final String PV_UNIT     	 = "co2.unit.pv";

    
    /**
     * Labels shown in column 0 of the grid, one per fuel; all are null until makeChildComponents
     * runs.
     */
    protected JLabel naturalgas_label;
    protected JLabel elec_label;
    protected JLabel gasoil_label;
    protected JLabel propane_label;
    protected JLabel butane_label;
    protected JLabel lpg_label;
    protected JLabel coals_label;
    protected JLabel wood_label;
    protected JLabel pv_label;
        
    /**
     * Numeric input fields in column 1, each paired with the label of the same name; their text
     * field and text field model feed the edit actions and aspect adaptors.
     */
    protected DNumberField naturalgas;
    protected DNumberField elec;
    protected DNumberField gasoil;
    protected DNumberField propane;
    protected DNumberField butane;
    protected DNumberField lpg;
    protected DNumberField coals;
    protected DNumberField wood;
    protected DNumberField pv;
        
    /**
     * Panel built by setLayoutManagerAndConstraints and returned from setupInfoPanel.
     */
    protected JPanel info;
    
	/**
	 * Per-field actions that write the edited number to the API under the field's property name;
	 * they have no target until connectToAPI supplies one.
	 */
	protected EditDoubleValueAction naturalgas_Action;
	protected EditDoubleValueAction elec_Action;
	protected EditDoubleValueAction gasoil_Action;
	protected EditDoubleValueAction propane_Action;
	protected EditDoubleValueAction butane_Action;
	protected EditDoubleValueAction lpg_Action;
	protected EditDoubleValueAction coals_Action;
	protected EditDoubleValueAction wood_Action;
	protected EditDoubleValueAction pv_Action;
         
	/**
	 * One composite per field bundles its edit action with the two shared calculation actions and
	 * is the only listener registered on that field.
	 */
	protected DefaultActionComposite naturalgas_Composite;
	protected DefaultActionComposite elec_Composite;
	protected DefaultActionComposite gasoil_Composite;
	protected DefaultActionComposite propane_Composite;
	protected DefaultActionComposite butane_Composite;
	protected DefaultActionComposite lpg_Composite;
	protected DefaultActionComposite coals_Composite;
	protected DefaultActionComposite wood_Composite;
	protected DefaultActionComposite pv_Composite;
    
    /**
     * Single instances shared by all nine composites, so a change in any field triggers the same
     * two calculations; their target API comes from connectToVolumeAPI, not connectToAPI.
     */
    protected Calculate_f_euro_Action calculateAction;
    protected Calculate_COST_Action calculate_COST_Action;
    
    /**
     * Observers that copy API data for one property into a field's model; each property name must
     * equal the one used by the matching edit action, or edits and display would point at
     * different values.
     */
    protected TextFieldAspectAdaptor naturalgas_AA;
    protected TextFieldAspectAdaptor elec_AA;
    protected TextFieldAspectAdaptor gasoil_AA;
    protected TextFieldAspectAdaptor propane_AA;
    protected TextFieldAspectAdaptor butane_AA;
    protected TextFieldAspectAdaptor lpg_AA;
    protected TextFieldAspectAdaptor coals_AA;
    protected TextFieldAspectAdaptor wood_AA;
    protected TextFieldAspectAdaptor pv_AA;
    
    /**
     * Set in connectToAPI and handed back by getConnectedAPI.
     */
    protected ApplicationAPI api;
    
	/**
	 * Main constructor
	 * 
	 * @param parent
	 *            the parent frame
	 * @param res
	 *            localization resoure bundle
	 */
    public CostInputDialog(JFrame parent, ResourceBundle res) {
       super(parent, res, true);
		// The bundle must hold DIALOG_TITLE, or construction fails with MissingResourceException.
		setTitle(res.getString(DIALOG_TITLE));
	}
    
	/**
	 * Set up the info panel
	 */
	@Override
	protected JPanel setupInfoPanel() {
		// Components must exist first, because the layout, the listeners and the adaptors all read
		// the labels, text fields and models created here.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		// The composites built here are needed by setStatusReporter two steps later; swapping
		// those calls would dereference null fields.
		createActionListeners();
		connectAspectAdaptors();
		setStatusReporter();
		// The returned panel holds all eighteen components, but its actions and adaptors are not
		// yet connected to any API.
		return info;
	}
	
	/**
	 * Creates labels from the fuel keys and fields from the unit keys; Lab03 and Lab06 are passed
	 * through as given.
	 */
	protected void makeChildComponents() {
		// Create labels
        naturalgas_label			= new JLabel(res.getString(NATURALGAS));
        elec_label 					= new JLabel(res.getString(ELEC));
        gasoil_label 				= new JLabel(res.getString(GASOIL));
        propane_label 				= new JLabel(res.getString(PROPANE));
        butane_label 				= new JLabel(res.getString(BUTANE));
        lpg_label 					= new JLabel(res.getString(LPG));
        coals_label 				= new JLabel(res.getString(COALS));
        wood_label 					= new JLabel(res.getString(WOOD));
        pv_label 					= new JLabel(res.getString(PV));
        // Only the PV label gets an explicit preferred size.
        pv_label.setPreferredSize(Lab06);
        
        // Create dnumberfields
        naturalgas = new DNumberField(res.getString(NATURALGAS_UNIT), Lab03);
		elec = new DNumberField(res.getString(ELEC_UNIT), Lab03);
		gasoil = new DNumberField(res.getString(GASOIL_UNIT), Lab03);
		propane = new DNumberField(res.getString(PROPANE_UNIT), Lab03);
		butane = new DNumberField(res.getString(BUTANE_UNIT), Lab03);
		lpg = new DNumberField(res.getString(LPG_UNIT), Lab03);
		coals = new DNumberField(res.getString(COALS_UNIT), Lab03);
		wood = new DNumberField(res.getString(WOOD_UNIT), Lab03);
		pv = new DNumberField(res.getString(PV_UNIT), Lab03);
	}
	
	/**
	 * Creates the two shared calculation actions, then for each fuel an edit action bound to its
	 * property name and a composite holding the edit, calculate and cost actions in that order,
	 * and finally registers each composite on its field.
	 */
	protected void createActionListeners() {
		// Create actions
		calculateAction = new Calculate_f_euro_Action(res);
		calculate_COST_Action = new Calculate_COST_Action(res);
		

		// The property name "set_f_input_naturalGas" must match the one given to naturalgas_AA in
		// connectAspectAdaptors.
		naturalgas_Action= new EditDoubleValueAction(res, naturalgas.getTextField(),
								"set_f_input_naturalGas");
		
		// This pattern repeats for every fuel below; adding a fuel needs its own action,
		// composite, listener pair, adaptor, status reporter line, API hookup and disconnect line.
		naturalgas_Composite = new DefaultActionComposite();
		naturalgas_Composite.addAction(naturalgas_Action );
		naturalgas_Composite.addAction(calculateAction);
		naturalgas_Composite.addAction(calculate_COST_Action);
		elec_Action= new EditDoubleValueAction(res, elec.getTextField(),
									 "set_f_input_electricity");
		
		elec_Composite = new DefaultActionComposite();
		elec_Composite.addAction(elec_Action );
		elec_Composite.addAction(calculateAction);
		elec_Composite.addAction(calculate_COST_Action);
		
		gasoil_Action= new EditDoubleValueAction(res, gasoil.getTextField(),
					"set_f_input_gasOil");
		
		gasoil_Composite = new DefaultActionComposite();
		gasoil_Composite.addAction(gasoil_Action);
		gasoil_Composite.addAction(calculateAction);
		gasoil_Composite.addAction(calculate_COST_Action);
		
		propane_Action= new EditDoubleValueAction(res, propane.getTextField(),
									"set_f_input_propane");
		
		propane_Composite = new DefaultActionComposite();
		propane_Composite.addAction(propane_Action );
		propane_Composite.addAction(calculateAction);
		propane_Composite.addAction(calculate_COST_Action);
		
		butane_Action= new EditDoubleValueAction(res, butane.getTextField(),
									 "set_f_input_butane");
		
		butane_Composite = new DefaultActionComposite();
		butane_Composite.addAction(butane_Action);
		butane_Composite.addAction(calculateAction);
		butane_Composite.addAction(calculate_COST_Action);
		
		lpg_Action= new EditDoubleValueAction(res, lpg.getTextField(),
	 										"set_f_input_LPG");
		
		lpg_Composite = new DefaultActionComposite();
		lpg_Composite.addAction(lpg_Action);
		lpg_Composite.addAction(calculateAction);
		lpg_Composite.addAction(calculate_COST_Action);
		
		coals_Action = new EditDoubleValueAction(res, coals.getTextField(),
							"set_f_input_coals");
		
		coals_Composite = new DefaultActionComposite();
		coals_Composite.addAction(coals_Action );
		coals_Composite.addAction(calculateAction);
		coals_Composite.addAction(calculate_COST_Action);
		
		wood_Action= new EditDoubleValueAction(res, wood.getTextField(),
									"set_f_input_wood");
		
		wood_Composite = new DefaultActionComposite();
		wood_Composite.addAction(wood_Action );
		wood_Composite.addAction(calculateAction);
		wood_Composite.addAction(calculate_COST_Action);
		
		pv_Action = new EditDoubleValueAction(res, pv.getTextField(),
									"set_f_input_PV");
		
		pv_Composite = new DefaultActionComposite();
		pv_Composite.addAction(pv_Action);
		pv_Composite.addAction(calculateAction);
		pv_Composite.addAction(calculate_COST_Action);

		
		// Add listeners
        naturalgas.addActionListener(naturalgas_Composite);
        naturalgas.addFocusListener(naturalgas_Composite);
        elec.addActionListener(elec_Composite);
        elec.addFocusListener(elec_Composite);
        gasoil.addActionListener(gasoil_Composite);
        gasoil.addFocusListener(gasoil_Composite);
        propane.addActionListener(propane_Composite);
        propane.addFocusListener(propane_Composite);
        butane.addActionListener(butane_Composite);
        butane.addFocusListener(butane_Composite);
        lpg.addActionListener(lpg_Composite);
        lpg.addFocusListener(lpg_Composite);
        coals.addActionListener(coals_Composite);
        coals.addFocusListener(coals_Composite);
        wood.addActionListener(wood_Composite);
        wood.addFocusListener(wood_Composite);
        pv.addActionListener(pv_Composite);
        pv.addFocusListener(pv_Composite);
	}
	
	/**
	 * Each adaptor wraps a field's text model under the same property name as that field's edit
	 * action; it stays passive until connectToAPI registers it as an observer.
	 */
	protected void connectAspectAdaptors(){
		// Connect aspect adaptor
		naturalgas_AA = new TextFieldAspectAdaptor(naturalgas.getTextFieldModel(), "set_f_input_naturalGas");
		elec_AA = new TextFieldAspectAdaptor(elec.getTextFieldModel(), "set_f_input_electricity");		
		gasoil_AA = new TextFieldAspectAdaptor(gasoil.getTextFieldModel(), "set_f_input_gasOil");
		propane_AA = new TextFieldAspectAdaptor(propane.getTextFieldModel(), "set_f_input_propane");
		butane_AA = new TextFieldAspectAdaptor(butane.getTextFieldModel(), "set_f_input_butane");
		lpg_AA = new TextFieldAspectAdaptor(lpg.getTextFieldModel(), "set_f_input_LPG");
		coals_AA = new TextFieldAspectAdaptor(coals.getTextFieldModel(), "set_f_input_coals");
		wood_AA = new TextFieldAspectAdaptor(wood.getTextFieldModel(), "set_f_input_wood");
		pv_AA = new TextFieldAspectAdaptor(pv.getTextFieldModel(), "set_f_input_PV"); 
	}
	
	/**
	 * Lays out nine rows with the label in column 0 and the field in column 1, rows following the
	 * fuel order of the key constants, for example coals in row 6 and pv in row 8.
	 */
	protected void setLayoutManagerAndConstraints(){
		info = new JPanel();
		// Fixed preferred size of 480 by 200 pixels for the whole grid.
		info.setPreferredSize(new Dimension(480, 200));
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);
        
        // A fresh constraints object is made for every cell, so each add gets its own grid
        // position.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(
                0, 0, 1);
	
		info.add(naturalgas_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0,1);
		info.add(naturalgas, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		info.add(elec_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		info.add(elec, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		info.add(gasoil_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		info.add(gasoil, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		info.add(propane_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		info.add(propane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		info.add(butane_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		info.add(butane, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		info.add(lpg_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
		info.add(lpg, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		info.add(coals_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 6, 1);
		info.add(coals, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		info.add(wood_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 7, 1);
		info.add(wood, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		info.add(pv_label, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 8, 1);
		info.add(pv, constraints);
	}
	
	/**
	 * Set the action listeners within this dialog that are to report status
	 * messages to the launching component.
	 */
	public void setStatusReporter() {
		// Registers this dialog as reporter on each composite; the shared calculation actions get
		// their reporter in connectToVolumeAPI instead, and all composites must already exist.
		naturalgas_Composite.setStatusReporter(this);
		elec_Composite.setStatusReporter(this);
		gasoil_Composite.setStatusReporter(this);
		propane_Composite.setStatusReporter(this);
		butane_Composite.setStatusReporter(this);
		lpg_Composite.setStatusReporter(this);
		coals_Composite.setStatusReporter(this);
		wood_Composite.setStatusReporter(this);
		pv_Composite.setStatusReporter(this);
	}
	
    /**
     * Connects this panel to a target API to get the data to edit and to which
     * to post data changes.
     * 
     * @param api
     *            the target application API
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
    	    	
    	// Calling this before setupInfoPanel fails with a NullPointerException on the first
    	// action, since the actions and adaptors are created there.
    	this.api = api;
        
        // Only the nine edit actions are targeted here; the calculation actions stay untargeted
        // until connectToVolumeAPI is called.
        naturalgas_Action.setTargetAPI(api);
        elec_Action.setTargetAPI(api);
        gasoil_Action.setTargetAPI(api); 
        propane_Action.setTargetAPI(api);
        butane_Action.setTargetAPI(api);
        lpg_Action.setTargetAPI(api); 
        coals_Action.setTargetAPI(api);
        wood_Action.setTargetAPI(api);
        pv_Action.setTargetAPI(api); 
         
        // Registering the adaptors lets API data changes flow back into the fields.
        api.registerDataObserver(naturalgas_AA);
        api.registerDataObserver(elec_AA);
        api.registerDataObserver(gasoil_AA);
        api.registerDataObserver(propane_AA);
        api.registerDataObserver(butane_AA);
        api.registerDataObserver(lpg_AA);
        api.registerDataObserver(coals_AA);
        api.registerDataObserver(wood_AA);
        api.registerDataObserver(pv_AA);
        
        // The OK button is enabled only here, after every edit action and observer is hooked up.
        okButton.setEnabled(true);
    }
    
    /**
     * Points both calculation actions at an API that may differ from the one given to connectToAPI
     * and routes their status messages to this dialog; no observers are registered here.
     */
    public void connectToVolumeAPI(ApplicationAPI api) {
    	calculateAction.setTargetAPI(api);
        calculate_COST_Action.setTargetAPI(api);
 
        calculateAction.setStatusReporter(this);
        calculate_COST_Action.setStatusReporter(this);
    }

    /**
     * Disconnects this panel from a target API and removes all observers.
     */
    @Override
    public void disconnectToAPI() {
        // Detaches the shared calculation actions first, then each edit action, then each adaptor;
        // the api field is left as it was, so getConnectedAPI still returns the last API.
        calculateAction.disconnect();
        calculate_COST_Action.disconnect();
        
        naturalgas_Action.disconnect();
        elec_Action.disconnect();
        gasoil_Action.disconnect(); 
        propane_Action.disconnect();
        butane_Action.disconnect();
        lpg_Action.disconnect(); 
        coals_Action.disconnect();
        wood_Action.disconnect();
        pv_Action.disconnect(); 
        
        naturalgas_AA.disconnect();
        elec_AA.disconnect();
        gasoil_AA.disconnect();
        propane_AA.disconnect();
        butane_AA.disconnect();
        lpg_AA.disconnect();
        coals_AA.disconnect();
        wood_AA.disconnect();
        pv_AA.disconnect();
    }
    
    @Override
    public ApplicationAPI getConnectedAPI(){
    	// Returns the last API passed to connectToAPI, or null before the first call.
    	return api;
    }

}
