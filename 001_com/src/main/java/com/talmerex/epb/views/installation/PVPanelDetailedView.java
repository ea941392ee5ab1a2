/*
 * Builds a titled Swing panel for entering a PV panel's placement date and four shadowing angles,
 * each angle as a number field with a degree unit label. The constructor runs four steps in a
 * fixed order: create the components, lay them out on a grid bag, bind each input's model to a
 * named data aspect through an aspect adaptor, and attach the actions. Each angle field is wired
 * to a composite that runs its own edit action and then one calculation action shared by all four
 * angles. The date picker gets only its edit action. connectToAPI gives the application API to the
 * adaptors and actions, and disconnectToAPI detaches them again.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDatePickerValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateElectricityContributionAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.DatePickerAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.TalmerexDatePicker;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * Abstract with a protected constructor, so only subclasses create it and choose the parent frame.
 */
public abstract class PVPanelDetailedView extends JPanelView{
	/**
	 * These are resource keys, not display text; each one is looked up through res.getString when
	 * its border, label or unit is built.
	 */
	protected static final String BORDER_TITLE			= "label.pvpanel.detailinformation";
	protected static final String DATE_PLACEMENT		= "label.pvpanel.date.placement";
	protected static final String SHADOWING_ANGLES		= "label.pvpanel.shadowingangles";
	protected static final String ALPHA_H				= "label.pvpanel.alphah";
	protected static final String ALPHA_V				= "label.pvpanel.alphav";
	protected static final String ALPHA_SL				= "label.pvpanel.alphasl";
	protected static final String ALPHA_SR				= "label.pvpanel.alphasr";
	protected static final String DEGREE_UNIT			= "unit.degrees";

	protected JLabel									lblShadowingAngles;
	protected JLabel									lblDatePlacement;
	/**
	 * The picker's component name, its adaptor's aspect and its edit action's aspect are all
	 * "date_placement".
	 */
	protected TalmerexDatePicker							datePlacementDatePicker;
	protected JLabel									lblAlphaH;
	protected DNumberField								nrfAlphaH;
	protected JLabel									lblAlphaV;
	protected DNumberField								nrfAlphaV;
	protected JLabel									lblAlphaSL;
	protected DNumberField								nrfAlphaSL;
	protected JLabel									lblAlphaSR;
	protected DNumberField								nrfAlphaSR;
	
	protected JPanel									space1;
	
	protected EditDatePickerValueAction					editDatePlacementAction;
	protected EditDoubleValueAction						editAlphaH;
	protected EditDoubleValueAction						editAlphaV;
	protected EditDoubleValueAction						editAlphaSL;
	protected EditDoubleValueAction						editAlphaSR;
	/**
	 * There is one composite per angle field, each holding that field's edit action followed by
	 * the shared calculation action.
	 */
	protected DefaultActionComposite					editAlphaHComposite;
	protected DefaultActionComposite					editAlphaVComposite;
	protected DefaultActionComposite					editAlphaSLComposite;
	protected DefaultActionComposite					editAlphaSRComposite;
	/**
	 * A single instance is added to all four angle composites, so a change to any angle runs the
	 * same electricity contribution calculation.
	 */
	protected CalculateElectricityContributionAction	calcElectricityContrAction;
	/**
	 * The adaptors are keyed by "alphah", "alphav", "alphasl" and "alphasr", the same names the
	 * edit actions receive. They are registered as data observers only in connectToAPI.
	 */
	protected TextFieldAspectAdaptor					alphaH_AA;
	protected TextFieldAspectAdaptor					alphaV_AA;
	protected TextFieldAspectAdaptor					alphaSL_AA;
	protected TextFieldAspectAdaptor					alphaSR_AA;
	protected DatePickerAspectAdaptor					datePlacementAA;
	
	/**
	 * The steps depend on each other: the adaptors read the fields' models and the actions listen
	 * on the fields, so the components must exist first. These are overridable methods called from
	 * a constructor, so any subclass override runs before the subclass's own field initializers.
	 */
	protected PVPanelDetailedView(JFrame parent){
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();	
	}
	
	protected void makeChildComponents(){	
		//########################## SET BORDER TITLE OF THIS PANEL ############################
		this.setBorder(BorderFactory.createCompoundBorder(
					     new TitledBorder(res.getString(BORDER_TITLE)),
					     new EmptyBorder(0, 8, 6, 8)));
				
		lblDatePlacement		= new JLabel(res.getString(DATE_PLACEMENT));
		datePlacementDatePicker = new TalmerexDatePicker();
	    // Dates are parsed and shown as a two-digit day, a two-digit month and a four-digit year,
	    // separated by hyphens.
	    datePlacementDatePicker.setDateFormatterFactory(new DefaultFormatterFactory(new DateFormatter(new SimpleDateFormat("dd-MM-yyyy"))));
	    datePlacementDatePicker.setPreferredDateFieldSize(Vak03);
	    // Clears the editor so the picker starts blank instead of showing a formatted default
	    // value.
	    datePlacementDatePicker.getEditor().setText("");
	    datePlacementDatePicker.setResourceBundle(res);
	    datePlacementDatePicker.setName("date_placement");
	    
	    lblShadowingAngles = new JLabel(res.getString(SHADOWING_ANGLES));
	    lblShadowingAngles.setPreferredSize(Lab07);
	    
	    makeAlphaHInput();
	    makeAlphaVInput();
	    makeAlphaSLInput();
	    makeAlphaSRInput();
		
	    // The spacer's preferred size has zero width and a height of 80, which reserves vertical
	    // room below the angle rows.
	    space1 = SpacingFactory.createHorizontalSpacingType2();
	    space1.setPreferredSize(new Dimension(0, 80));
	}
	
	/**
	 * Builds the horizontal angle's label and a number field whose unit label shows the localized
	 * degree unit. The other three make methods follow the same pattern with their own key, so a
	 * subclass can override one input alone.
	 */
	protected void makeAlphaHInput(){
		lblAlphaH = new JLabel(res.getString(ALPHA_H));
		lblAlphaH.setPreferredSize(Lab05);
		nrfAlphaH = new DNumberField(res.getString(DEGREE_UNIT));
		nrfAlphaH.getUnitLabel().setPreferredSize(Lab01_DOWN2);
	}
	
	protected void makeAlphaVInput(){
		lblAlphaV = new JLabel(res.getString(ALPHA_V));
		lblAlphaV.setPreferredSize(Lab05);
		nrfAlphaV = new DNumberField(res.getString(DEGREE_UNIT));
		nrfAlphaV.getUnitLabel().setPreferredSize(Lab01_DOWN2);
	}
	
	protected void makeAlphaSLInput(){
		lblAlphaSL = new JLabel(res.getString(ALPHA_SL));
		lblAlphaSL.setPreferredSize(Lab05);
		nrfAlphaSL = new DNumberField(res.getString(DEGREE_UNIT));
		nrfAlphaSL.getUnitLabel().setPreferredSize(Lab01_DOWN2);
	}
	
	protected void makeAlphaSRInput(){
		lblAlphaSR = new JLabel(res.getString(ALPHA_SR));
		lblAlphaSR.setPreferredSize(Lab05);
		nrfAlphaSR = new DNumberField(res.getString(DEGREE_UNIT));
		nrfAlphaSR.getUnitLabel().setPreferredSize(Lab01_DOWN2);
	}
	
	/**
	 * In each angle row, the label is added with a first constraint argument of 0 and the field
	 * with 1. The second argument goes up by one per row, from 2 to 5, and the spacer comes last
	 * with 6.
	 */
	protected void setLayoutManagerAndConstraints(){
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);
		GridBagConstraints gbc;
		
		//placement date
		gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(lblDatePlacement, gbc);
		gbc = ConstraintsFactory.createNewConstraints(0, 1, 2);
		this.add(datePlacementDatePicker);
		//End of placement date
		
		//Begin of shadowing angles
		gbc = ConstraintsFactory.createNewConstraints(0, 1, 3);
		this.add(lblShadowingAngles, gbc);
		// Alpha H
		gbc = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(lblAlphaH, gbc);
		gbc = ConstraintsFactory.createNewConstraints(1, 2, 2);
		this.add(nrfAlphaH,gbc);
		// Alpha V
		gbc = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(lblAlphaV, gbc);
		gbc = ConstraintsFactory.createNewConstraints(1, 3, 2);
		this.add(nrfAlphaV,gbc);
		// Alpha SL
		gbc = ConstraintsFactory.createNewConstraints(0, 4, 1);
		this.add(lblAlphaSL, gbc);
		gbc = ConstraintsFactory.createNewConstraints(1, 4, 2);
		this.add(nrfAlphaSL,gbc);
		// Alpha SR
		gbc = ConstraintsFactory.createNewConstraints(0, 5, 1);
		this.add(lblAlphaSR, gbc);
		gbc = ConstraintsFactory.createNewConstraints(1, 5, 2);
		this.add(nrfAlphaSR,gbc);
		// End of shadowing angles	
		
		// Space
		gbc = ConstraintsFactory.createNewConstraints(0, 6, 1);
		this.add(space1, gbc);
	}
	
	/**
	 * Each adaptor wraps the input's model rather than the component itself, under the aspect name
	 * given to the matching edit action in createActionListeners.
	 */
	protected void connectAspectAdaptors(){
		datePlacementAA = new DatePickerAspectAdaptor(datePlacementDatePicker.getEditor(), "date_placement");
		alphaH_AA		= new TextFieldAspectAdaptor(nrfAlphaH.getTextFieldModel(), "alphah");
		alphaV_AA		= new TextFieldAspectAdaptor(nrfAlphaV.getTextFieldModel(), "alphav");
		alphaSL_AA		= new TextFieldAspectAdaptor(nrfAlphaSL.getTextFieldModel(), "alphasl");
		alphaSR_AA		= new TextFieldAspectAdaptor(nrfAlphaSR.getTextFieldModel(), "alphasr");
	}
	
	/**
	 * Each composite is registered both as an action listener and as a focus listener. Pressing
	 * Enter in an angle field and moving focus away from it therefore run the same
	 * edit-then-calculate sequence.
	 */
	protected void createActionListeners(){
		calcElectricityContrAction = new CalculateElectricityContributionAction(res);
		
		//placement date
		editDatePlacementAction = new EditDatePickerValueAction(res, datePlacementDatePicker, "date_placement");
		datePlacementDatePicker.addActionListener(editDatePlacementAction);
		datePlacementDatePicker.addFocusListener(editDatePlacementAction);
		
		//alpha H
		editAlphaH = new EditDoubleValueAction(res, nrfAlphaH.getTextField(), "alphah");
		editAlphaHComposite = new DefaultActionComposite();
		editAlphaHComposite.addAction(editAlphaH);
		editAlphaHComposite.addAction(calcElectricityContrAction);
		nrfAlphaH.addActionListener(editAlphaHComposite);
		nrfAlphaH.addFocusListener(editAlphaHComposite);
		
		//alpha V
		editAlphaV = new EditDoubleValueAction(res, nrfAlphaV.getTextField(), "alphav");
		editAlphaVComposite = new DefaultActionComposite();
		editAlphaVComposite.addAction(editAlphaV);
		editAlphaVComposite.addAction(calcElectricityContrAction);
		nrfAlphaV.addActionListener(editAlphaVComposite);
		nrfAlphaV.addFocusListener(editAlphaVComposite);
		
		//alpha SL
		editAlphaSL = new EditDoubleValueAction(res, nrfAlphaSL.getTextField(), "alphasl");
		editAlphaSLComposite = new DefaultActionComposite();
		editAlphaSLComposite.addAction(editAlphaSL);
		editAlphaSLComposite.addAction(calcElectricityContrAction);
		nrfAlphaSL.addActionListener(editAlphaSLComposite);
		nrfAlphaSL.addFocusListener(editAlphaSLComposite);
		
		//alpha SR
		editAlphaSR = new EditDoubleValueAction(res, nrfAlphaSR.getTextField(), "alphasr");
		editAlphaSRComposite = new DefaultActionComposite();
		editAlphaSRComposite.addAction(editAlphaSR);
		editAlphaSRComposite.addAction(calcElectricityContrAction);
		nrfAlphaSR.addActionListener(editAlphaSRComposite);
		nrfAlphaSR.addFocusListener(editAlphaSRComposite);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		// Registers all five adaptors as data observers. It then gives the API to the calculation
		// action and to each of the five edit actions, which were all created during construction.
		super.connectToAPI(api);
		api.registerDataObserver(datePlacementAA);
		api.registerDataObserver(alphaH_AA);
		api.registerDataObserver(alphaV_AA);
		api.registerDataObserver(alphaSL_AA);
		api.registerDataObserver(alphaSR_AA);
		
		calcElectricityContrAction.setTargetAPI(api);
		
		editDatePlacementAction.setTargetAPI(api);
		editAlphaH.setTargetAPI(api);
		editAlphaV.setTargetAPI(api);
		editAlphaSL.setTargetAPI(api);
		editAlphaSR.setTargetAPI(api);
	}
	
	@Override
	public void disconnectToAPI(){
		super.disconnectToAPI();
		// The calculation and edit actions are disconnected first, then the five adaptors.
		calcElectricityContrAction.disconnect();
		
		editDatePlacementAction.disconnect();
		editAlphaH.disconnect();
		editAlphaV.disconnect();
		editAlphaSL.disconnect();
		editAlphaSR.disconnect();
		
		datePlacementAA.disconnect();
		alphaH_AA.disconnect();
		alphaV_AA.disconnect();
		alphaSL_AA.disconnect();
		alphaSR_AA.disconnect();
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// The same reporter goes to the calculation action, the date picker and every edit action,
		// so each of them reports status through it.
		calcElectricityContrAction.setStatusReporter(statusReporter);
		datePlacementDatePicker.setStatusReporter(statusReporter);
		
		editDatePlacementAction.setStatusReporter(statusReporter);
		editAlphaH.setStatusReporter(statusReporter);
		editAlphaV.setStatusReporter(statusReporter);
		editAlphaSL.setStatusReporter(statusReporter);
		editAlphaSR.setStatusReporter(statusReporter);
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e){
	}
}
