/*
 * Builds the add-to-library dialog for an awning shutter. It extends the shared awning dialog with
 * a fixed system label, a control choice, three dimension fields in millimetres, an optional known
 * R value and a read-only R result. Widgets are created in initPanels, placed on a thirteen-row
 * grid in buildPanel, wired in bindListeners and createAdaptors, and attached to an ApplicationAPI
 * in connectToAPI. Each editable value except the control passes through an
 * ActionListenerMulticaster that feeds both its own editor and one shared UnitListener. The dialog
 * also listens to the R-known checkbox itself, enabling the R field and marking it required only
 * while the box is ticked.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditAwningControlAction;
import com.talmerex.epb.binding.calculation.UnitListener;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Dialog for adding a new awning shutter 
 * to the library.
 *
 */
public class AddAwningShutterDialog extends AddAwningDialog  implements ActionListener {
	
	/**
	 * Resource bundle keys for the title, labels and combo texts; getString throws
	 * MissingResourceException if one is absent.
	 */
	private static final String DIALOG_TITLE					= "adddialog.sunblind.title4";
	
	private static final String SYSTEM							= "dialog.label.system";
	private static final String CONTROL							= "dialog.label.control";
	private static final String SYSTEM_OUTSIDE					= "combo.awning.system.outside";
	private static final String CONTROL_MANUAL					= "combo.awning.control.manual";
	private static final String CONTROL_AUTOMATIC				= "combo.awning.control.automatic";
	
	/**
	 * Label keys for the three dimensions b1 to b3, whose fields all use the millimetre unit key.
	 */
	private static final String B1								= "adddialog.sunblind.b1";
	private static final String B2								= "adddialog.sunblind.b2";
	private static final String B3								= "adddialog.sunblind.b3";
	
	/**
	 * RKNOWN labels the checkbox that unlocks the R input, and R labels the computed R result.
	 */
	private static final String RKNOWN							= "adddialog.sunblind.rknown";
	private static final String R								= "adddialog.sunblind.rfeedback";
	
	/**
	 * Unit keys; M2K_W is shared by the R input field and the R result label.
	 */
	private static final String MM								= "unit.milimeter";
	private static final String M2K_W							= "unit.m2Kelvin_per_watt";
	

	
	
	
	
	//content panel components
	
	private JLabel				systemValueLabel;
	private JComboBox			controlComboBox;
	
	private JLabel				systemLabel;
	private JLabel				controlLabel;
	
	/**
	 * Pairs the manual and automatic control keys with their AwningControl values for the combo
	 * renderer; this dialog maps no fixed option.
	 */
	private DisplayOptionMapping controlDisplayMapping;
	
	private JPanel				spacingPanelTop;
	
	private JLabel				b1Label;
	private DNumberField		b1Field;
	
	private JLabel				b2Label;
	private DNumberField		b2Field;
	
	private JLabel				b3Label;
	private DNumberField		b3Field;
	
	/**
	 * When ticked, R is entered directly in rShField; actionPerformed keeps that field's enabled
	 * and required state in step with this box.
	 */
	private JCheckBox			rKnownCheckBox;
	private DNumberField		rShField;
	private JLabel				rFeedbackLabel;
	/**
	 * Shows the R value delivered through rFeedbackAdaptor; it has no editor, so it is output
	 * only.
	 */
	private DNumberLabel		rFeedbackValueLabel;
	
	private JPanel				spacingPanelMiddle;
	
	private JPanel				spacingPanelBottom;
	
	//action listeners
	
	private EditAwningControlAction				controlListener;
	private TextFieldEditor						b1Listener;
	private TextFieldEditor						b2Listener;
	private TextFieldEditor						b3Listener;
	private CheckBoxEditor						rKnownListener;
	private TextFieldEditor						rShListener;
	/**
	 * One UnitListener is shared by all five multicasters, so every dimension, checkbox or R edit
	 * also reaches it.
	 */
	private UnitListener						unitListener;
	
	/**
	 * Each multicaster forwards one widget's events to its editor and to unitListener, and it is
	 * the multicaster that connectToAPI binds.
	 */
	private ActionListenerMulticaster			b1Handler;
	private ActionListenerMulticaster			b2Handler;
	private ActionListenerMulticaster			b3Handler;
	private ActionListenerMulticaster			rKnownHandler;
	private ActionListenerMulticaster			rShHandler;
	
	//aspect adaptors
	
	private ComboBoxAspectAdaptor		controlAdaptor;
	private TextFieldAspectAdaptor		b1Adaptor;
	private TextFieldAspectAdaptor		b2Adaptor;
	private TextFieldAspectAdaptor		b3Adaptor;
	private CheckBoxAspectAdaptor		rKnownAdaptor;
	private TextFieldAspectAdaptor		rShAdaptor;
	/**
	 * Adaptor for the "get_R" aspect that fills rFeedbackValueLabel.
	 */
	private LabelAspectAdaptor			rFeedbackAdaptor;
	

	/**
	 * Fixed-size filler placed at column 3 of the name row.
	 */
	private JPanel systemSpacerPanel;
	

	/**
	 * Constructor of <code>AddAwningShutterDialog</code>.
	 * @param owner		the dialog is relative to this frame.
	 */
	public AddAwningShutterDialog(JFrame owner, ResourceBundle rb) {
		// The title is not set here; initPanels sets it.
		super(owner,rb);
		

	}
	
	
	/**
	 * Creates the panels that will determine the
	 * layout in the dialog.
	 */
	protected void initPanels(){
		
		// Must come first, because the inherited name, manufacturer and product id fields are
		// resized right after, and those later setPreferredSize calls override any earlier width.
		super.initPanels();
		
		//wider fields
		nameField.setPreferredSize(Lab07);
		manufacturerField.setPreferredSize(Lab07);
		productIdField.setPreferredSize(Lab07);
		
		//dialog title
		setTitle(resourceBundle.getString(DIALOG_TITLE));
		
		//initialize the widgets
		
		systemSpacerPanel  = new JPanel();
		systemSpacerPanel.setPreferredSize(Lab02);
		
		// Spacer rows sit after the product id, before the dimensions and before the R result; the
		// bottom one uses a different spacing type.
		spacingPanelTop		= SpacingFactory.createHorizontalSpacingType4();
		createSystemWidgets();
		createControlWidgets();
		
		
		spacingPanelMiddle	= SpacingFactory.createHorizontalSpacingType4();
		createLayerWidgets();
		
		
		spacingPanelBottom	= SpacingFactory.createHorizontalSpacingType2();
		
		
		
	}
	
	/**
	 * Creates the system related widgets
	 * for this <code>AddAwningShutterDialog</code>.
	 */
	private void createSystemWidgets(){
		
		systemLabel			= new JLabel(resourceBundle.getString(SYSTEM));
		systemLabel.setPreferredSize(Lab05);
		
		// The system cannot be chosen. The label always shows the outside system text, framed with
		// an etched border.
		systemValueLabel	= new JLabel(resourceBundle.getString(SYSTEM_OUTSIDE));
		systemValueLabel.setBorder(BorderFactory.createEtchedBorder());
		systemValueLabel.setPreferredSize(Lab07);
		
	}
	
	/**
	 * Creates the control widgets
	 * for this <code>AddAwningShutterDialog</code>.
	 */
	private void createControlWidgets(){
		
		
		controlLabel			= new JLabel(resourceBundle.getString(CONTROL));
		controlLabel.setPreferredSize(Lab05);
		
		controlDisplayMapping	= new DisplayOptionMapping(resourceBundle);
		
		controlDisplayMapping.addDisplayOptionMapping(CONTROL_MANUAL, AwningControl.MANUAL);
		controlDisplayMapping.addDisplayOptionMapping(CONTROL_AUTOMATIC, AwningControl.AUTOMATIC);

		// Items come from AwningControl.validChoisesIP and are rendered through the two-entry
		// mapping above.
		controlComboBox			= new DComboBox(AwningControl.validChoisesIP);
		controlComboBox.setRenderer(new MyListCellRenderer(controlDisplayMapping));
		controlComboBox.setPreferredSize(Lab07);
	
	}
	
	/**
	 * Creates the layer related widgets
	 * for this <code>AddAwningShutterDialog</code>.
	 */
	private void createLayerWidgets(){
	
		b1Label		= new JLabel(resourceBundle.getString(B1));
		b1Label.setPreferredSize(Lab05);
		b1Field		= new DNumberField(resourceBundle.getString(MM));
		
		b2Label		= new JLabel(resourceBundle.getString(B2));
		b2Label.setPreferredSize(Lab05);
		b2Field		= new DNumberField(resourceBundle.getString(MM));
		
		b3Label		= new JLabel(resourceBundle.getString(B3));
		b3Label.setPreferredSize(Lab05);
		b3Field		= new DNumberField(resourceBundle.getString(MM));
		
		rKnownCheckBox = new JCheckBox(resourceBundle.getString(RKNOWN));
		
		rShField		= new DNumberField(resourceBundle.getString(M2K_W));
		// Starts disabled. actionPerformed enables it only while rKnownCheckBox is ticked, and
		// connectToAPI calls that method once so the field matches the box's state.
		rShField.setEnabled(false);
		
		rFeedbackLabel		= new JLabel(resourceBundle.getString(R));
		rFeedbackValueLabel	= new DNumberLabel(resourceBundle.getString(M2K_W));
	
	}
	
	/**
	 * Arranges the widgets on the screen in the dialog.
	 */
	protected void buildPanel(){
		
		panel				= new JPanel();
		// Grid rows: 0 to 2 identity fields, 3 spacer, 4 system, 5 control, 6 spacer, 7 to 9 b1 to
		// b3, 10 checkbox with R field, 11 spacer, 12 R result.
		panel.setPreferredSize(new Dimension(480,276));
		
		GridBagLayout 						layout 					= new GridBagLayout();	
		GridBagConstraints 					constraints				= null;
		panel.setLayout(layout);		
			
		// name, manufacturer and product id
		constraints			= ConstraintsFactory.createNewConstraints(0, 0, 2);
		panel.add(nameLabel,constraints);
		
		// Labels here span columns 0 and 1 and inputs sit in column 2 anchored east, which lines
		// up their right edges.
		constraints			= ConstraintsFactory.createNewConstraints(2, 0, 1);	
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(nameField,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(3, 0, 1);	
		panel.add(systemSpacerPanel,constraints);
		
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 1, 2);
		panel.add(manufacturerLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(2, 1, 1);
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(manufacturerField,constraints);
		
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 2, 2);
		panel.add(productIdLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(2, 2, 1);
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(productIdField,constraints);
	
		constraints			= ConstraintsFactory.createNewConstraints(0, 3, 4);
		panel.add(spacingPanelTop,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 4, 1);
		panel.add(systemLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(1, 4, 2);
		panel.add(systemValueLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 5, 2);
		panel.add(controlLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(2, 5, 1);
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(controlComboBox,constraints);
		
		// Spacing
		constraints			= ConstraintsFactory.createNewConstraints(0, 6, 4);
		panel.add(spacingPanelMiddle,constraints);

		//input shutter dims
		constraints			= ConstraintsFactory.createNewConstraints(0, 7, 2);
		panel.add(b1Label,constraints);

		constraints			= ConstraintsFactory.createNewConstraints(2, 7, 2);
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(b1Field,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 8, 2);
		panel.add(b2Label,constraints);

		constraints			= ConstraintsFactory.createNewConstraints(2, 8, 2);
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(b2Field,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 9, 2);
		panel.add(b3Label,constraints);

		constraints			= ConstraintsFactory.createNewConstraints(2, 9, 2);
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(b3Field,constraints);
		
		//input shutter value R
		constraints			= ConstraintsFactory.createNewConstraints(0, 10, 2);
		panel.add(rKnownCheckBox,constraints);

		constraints			= ConstraintsFactory.createNewConstraints(2, 10, 2);
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(rShField,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 11, 4);
		panel.add(spacingPanelBottom,constraints);
		
		//output shutter value R
		constraints			= ConstraintsFactory.createNewConstraints(0, 12, 4);
		panel.add(rFeedbackLabel, constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(2, 12, 2);
		constraints.anchor	= GridBagConstraints.EAST;
		// The result value shares row 12 with its label, starting at column 2 and anchored east.
		panel.add(rFeedbackValueLabel, constraints);
	
	}
	
	/**
	 * Connects the widgets to the actionlisteners
	 */
	protected void bindListeners(){
		
		super.bindListeners();
		
		//unit listener
		unitListener				= new UnitListener(resourceBundle);
		
		// unitListener, created just above, must exist before the multicasters add it; control
		// changes go straight to EditAwningControlAction without it.
		controlListener				= new EditAwningControlAction(resourceBundle);
		controlComboBox.addActionListener(controlListener);
		
		// Aspect strings such as "set_b1" must match the ones given to the adaptors in
		// createAdaptors, so edits and model updates refer to the same value.
		b1Listener					= new TextFieldEditor(resourceBundle,b1Field.getTextField(),"set_b1");
		b1Handler					= new ActionListenerMulticaster();
		b1Handler.addListener(b1Listener);
		b1Handler.addListener(unitListener);
		// The multicaster, not the editor, is registered on the field as both action and focus
		// listener, so each event reaches the editor and the unit listener.
		b1Field.addActionListener(b1Handler);
		b1Field.addFocusListener(b1Handler);
		
		b2Listener					= new TextFieldEditor(resourceBundle,b2Field.getTextField(),"set_b2");
		b2Handler					= new ActionListenerMulticaster();
		b2Handler.addListener(b2Listener);
		b2Handler.addListener(unitListener);
		b2Field.addActionListener(b2Handler);
		b2Field.addFocusListener(b2Handler);
		
		b3Listener					= new TextFieldEditor(resourceBundle,b3Field.getTextField(),"set_b3");
		b3Handler					= new ActionListenerMulticaster();
		b3Handler.addListener(b3Listener);
		b3Handler.addListener(unitListener);
		b3Field.addActionListener(b3Handler);
		b3Field.addFocusListener(b3Handler);
		
		
		// The checkbox follows the same pattern without a focus listener: a click goes to its
		// editor and the unit listener through the multicaster.
		rKnownListener				= new CheckBoxEditor(resourceBundle,rKnownCheckBox,"set_R_sh_known");
		rKnownHandler				= new ActionListenerMulticaster();
		rKnownHandler.addListener(rKnownListener);
		rKnownHandler.addListener(unitListener);
		rKnownCheckBox.addActionListener(rKnownHandler);
		// The dialog itself also hears each click, so actionPerformed can toggle the R field.
		rKnownCheckBox.addActionListener(this);
		
		rShListener					= new TextFieldEditor(resourceBundle,rShField.getTextField(), "set_R_sh");
		rShHandler					= new ActionListenerMulticaster();
		rShHandler.addListener(rShListener);
		rShHandler.addListener(unitListener);
		rShField.addActionListener(rShHandler);
		rShField.addFocusListener(rShHandler);
		
		
		
	}
	
	protected void createAdaptors(){
		
		super.createAdaptors();
		
		
		controlAdaptor				= new ComboBoxAspectAdaptor(controlComboBox, "setMovability");
		
		b1Adaptor					= new TextFieldAspectAdaptor(b1Field.getTextFieldModel(),"set_b1");
		b2Adaptor					= new TextFieldAspectAdaptor(b2Field.getTextFieldModel(),"set_b2");
		b3Adaptor					= new TextFieldAspectAdaptor(b3Field.getTextFieldModel(),"set_b3");
		
		rKnownAdaptor				= new CheckBoxAspectAdaptor(rKnownCheckBox.getModel(), "set_R_sh_known");
		
		rShAdaptor					= new TextFieldAspectAdaptor(rShField.getTextFieldModel(), "set_R_sh");
		
		rFeedbackAdaptor			= new LabelAspectAdaptor(rFeedbackValueLabel.getNumberLabel(), "get_R");
		// Formats the R result with the formatter of the inherited DCR_LIB_R_waarde_m2KW.
		rFeedbackAdaptor.setFormatter(DCR_LIB_R_waarde_m2KW.getFormatter());
	
	}
	
	public void connectToAPI(ApplicationAPI api){
		
		super.connectToAPI(api);
		
		// The handlers are bound rather than the editors directly; these fields are null until
		// bindListeners and createAdaptors run, so those must come first.
		controlListener.bind(api);
		b1Handler.bind(api);
		b2Handler.bind(api);
		b3Handler.bind(api);
		rShHandler.bind(api);
		rKnownHandler.bind(api);

		api.registerDataObserver(controlAdaptor);
		api.registerDataObserver(b1Adaptor);
		api.registerDataObserver(b2Adaptor);
		api.registerDataObserver(b3Adaptor);
		api.registerDataObserver(rKnownAdaptor);
		api.registerDataObserver(rShAdaptor);
		api.registerDataObserver(rFeedbackAdaptor);
		
		// Runs after the adaptors are registered, so the R field's enabled and required state
		// follows the checkbox; the null event is also passed on to the superclass handler.
		actionPerformed(null);
		
	}
	
	public void disconnectToAPI(){
		
		super.disconnectToAPI();
		
		// Reverses connectToAPI by unbinding the same listener and handlers, then disconnecting
		// every adaptor, including the R result one.
		controlListener.unbind();
		b1Handler.unbind();
		b2Handler.unbind();
		b3Handler.unbind();
		rShHandler.unbind();
		rKnownHandler.unbind();
		
		controlAdaptor.disconnect();
		b1Adaptor.disconnect();
		b2Adaptor.disconnect();
		b3Adaptor.disconnect();
		rKnownAdaptor.disconnect();
		rShAdaptor.disconnect();
		rFeedbackAdaptor.disconnect();
		
	}
	
	public void setStatusReporter() {
		
		super.setStatusReporter();
		
		// Status reporting is set on the editors themselves, not on the multicasters, and
		// unitListener gets no reporter.
		controlListener.setStatusReporter(this);
		b1Listener.setStatusReporter(this);
		b2Listener.setStatusReporter(this);
		b3Listener.setStatusReporter(this);
		rShListener.setStatusReporter(this);
		rKnownListener.setStatusReporter(this);
		
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Ticking the box enables rShField and adds its text field to the required inputs;
		// clearing the box disables the field and removes it from them.
		rShField.setEnabled(rKnownCheckBox.isSelected());
		
		if(rKnownCheckBox.isSelected()){
			setAsRequiredInput(rShField.getTextField());
		}else{
			removeFromRequiredInput(rShField.getTextField());
		}
		
		
		// The superclass handler runs last, after the required-input set has been updated.
		super.actionPerformed(e);
		
	}
	
}
