/*
 * Builds the add-to-library dialog for an awning that is not in plane, extending the shared awning
 * dialog with a control choice and a sun transmission field. Each overridden step calls the
 * superclass version first and then adds this dialog's parts. initPanels creates the widgets and
 * buildPanel lays them out on a grid. bindListeners and createAdaptors wire editors and aspect
 * adaptors, and connectToAPI, disconnectToAPI and setStatusReporter attach them to an
 * ApplicationAPI and to this dialog. The listener and adaptor fields are set only by bindListeners
 * and createAdaptors, so those must run before the connect, disconnect or status calls touch them.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditAwningControlAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Dialog for adding a new awning that is not in plane 
 * to the library.
 *
 */
public class AddAwningNotInPlaneDialog extends AddAwningDialog {
	
	/**
	 * Resource bundle keys, each read with getString, which throws MissingResourceException if the
	 * bundle lacks the key.
	 */
	private static final String DIALOG_TITLE					= "adddialog.sunblind.title3";
	
	/**
	 * The three control keys are display texts paired with AwningControl values in
	 * createControlWidgets.
	 */
	private static final String CONTROL						= "dialog.label.control";
	private static final String CONTROL_MANUAL					= "combo.awning.control.manual";
	private static final String CONTROL_AUTOMATIC				= "combo.awning.control.automatic";
	private static final String CONTROL_FIXED					= "combo.awning.control.fixed";
	
	private static final String SUN_TRANSMISSION				= "dialog.label.suntransmission";
	/**
	 * Looked up and given to the sun transmission field in the place where other fields get a unit
	 * text.
	 */
	private static final String NO_UNIT							= "dialog.label.nounit";

	
	
	//content panel components
	
	private JComboBox			controlComboBox;
	private DNumberField		sunTransmissionField;
	
	private JLabel				controlLabel;
	private JLabel				sunTransmissionLabel;
	
	
	/**
	 * Maps each control resource key to its AwningControl value, so the combo box renderer can
	 * show the bundle text for each stored option.
	 */
	private DisplayOptionMapping controlDisplayMapping;
	
	private JPanel spacingPanel;
	
	//action listeners
	
	private EditAwningControlAction				controlListener;
	/**
	 * The editor and the adaptor both use the aspect name "suntranmission" spelled exactly this
	 * way; the two strings must stay identical for edits and model updates to refer to the same
	 * value.
	 */
	private TextFieldEditor						sunTransmissionListener;
	
	//aspect adaptors
	
	private ComboBoxAspectAdaptor		controlAdaptor;
	private TextFieldAspectAdaptor		sunTransmissionAdaptor;
	

	/**
	 * Constructor of <code>AddAwningNotInPlaneDialog</code>.
	 * @param owner		the dialog is relative to this frame.
	 */
	public AddAwningNotInPlaneDialog(JFrame owner, ResourceBundle rb) {
		// The title is set after the superclass constructor returns, so it replaces any title set
		// during that constructor.
		super(owner,rb);
		setTitle(rb.getString(DIALOG_TITLE));
				
	}
	
	
	/**
	 * Creates the panels that will determine the
	 * layout in the dialog.
	 */
	protected void initPanels(){
		
		super.initPanels();
		
		// Horizontal spacer that buildPanel puts in row 3, between the identity rows and the
		// awning-specific rows.
		spacingPanel		= SpacingFactory.createHorizontalSpacingType4();
		createControlWidgets();
		createSunTransmissionWidgets();
	
	}
	
	/**
	 * Creates the control related widgets
	 * for this <code>AddAwningNotInPlaneDialog</code>.
	 */
	private void createControlWidgets(){
		
		//create the control fields
		controlLabel			= new JLabel(resourceBundle.getString(CONTROL));
		controlLabel.setPreferredSize(Lab05);
		
		controlDisplayMapping	= new DisplayOptionMapping(resourceBundle);
		
		controlDisplayMapping.addDisplayOptionMapping(CONTROL_MANUAL, AwningControl.MANUAL);
		controlDisplayMapping.addDisplayOptionMapping(CONTROL_AUTOMATIC, AwningControl.AUTOMATIC);
		controlDisplayMapping.addDisplayOptionMapping(CONTROL_FIXED, AwningControl.FIXED);
		

	
		// The items come from AwningControl.validChoisesNIP, and the renderer turns each one into
		// text through the mapping built above.
		controlComboBox			= new DComboBox(AwningControl.validChoisesNIP);
		controlComboBox.setRenderer(new MyListCellRenderer(controlDisplayMapping));
		
		controlComboBox.setPreferredSize(Lab05);
		
	}
	
	/**
	 * Creates the suntransmission related widgets
	 * for this <code>AddAwningNotInPlaneDialog</code>.
	 */
	private void createSunTransmissionWidgets(){

		sunTransmissionLabel	= new JLabel(resourceBundle.getString(SUN_TRANSMISSION));
		sunTransmissionLabel.setPreferredSize(Lab07);
		
		sunTransmissionField	= new DNumberField(resourceBundle.getString(NO_UNIT));
		
	}
	
	
	
	/**
	 * Arranges the panels on the dialog.
	 */
	protected void buildPanel(){
		
		panel				= new JPanel();
		// Grid rows: 0 to 2 hold name, manufacturer and product id, 3 a spacer across four
		// columns, 4 the control choice and 5 sun transmission.
		panel.setPreferredSize(new Dimension(416,148));
		
		GridBagLayout 						layout 					= new GridBagLayout();	
		GridBagConstraints 					constraints				= null;
		panel.setLayout(layout);		
			
		// name, manufacturer and product id
		constraints			= ConstraintsFactory.createNewConstraints(0, 0, 1);
		panel.add(nameLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(1, 0, 2);	
		panel.add(nameField,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 1, 1);
		panel.add(manufacturerLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(1, 1, 2);
		panel.add(manufacturerField,constraints);
		
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 2, 1);
		panel.add(productIdLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(1, 2, 2);
		panel.add(productIdField,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 3, 4);
		panel.add(spacingPanel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 4, 1);
		panel.add(controlLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(1, 4, 2);
		panel.add(controlComboBox,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(0, 5, 2);
		panel.add(sunTransmissionLabel,constraints);
		
		constraints			= ConstraintsFactory.createNewConstraints(2, 5, 2);
		// The label spans columns 0 and 1, so the field starts at column 2 and is pushed to the
		// east edge of its cells.
		constraints.anchor	= GridBagConstraints.EAST;
		panel.add(sunTransmissionField,constraints);
		
	}
	
	
	protected void bindListeners(){
		
		super.bindListeners();
		
		controlListener				= new EditAwningControlAction(resourceBundle);
		controlComboBox.addActionListener(controlListener);
		
		// The editor is registered as both action and focus listener, so it hears both an action
		// event and a focus change on the field.
		sunTransmissionListener		= new TextFieldEditor(resourceBundle,sunTransmissionField.getTextField(),"suntranmission");
		sunTransmissionField.addActionListener(sunTransmissionListener);
		sunTransmissionField.addFocusListener(sunTransmissionListener);

	}
	
	protected void createAdaptors(){
		
		super.createAdaptors();
		
		// The combo box is tied to the aspect "setMovability", while edits from it go through
		// EditAwningControlAction instead of an aspect string.
		controlAdaptor				= new ComboBoxAspectAdaptor(controlComboBox, "setMovability");
		sunTransmissionAdaptor		= new TextFieldAspectAdaptor(sunTransmissionField.getTextFieldModel(), "suntranmission");
		
	}
	
	public void connectToAPI(ApplicationAPI api){
		
		super.connectToAPI(api);
		
		// Listeners are bound to the API and adaptors registered as its data observers; all four
		// fields are null until bindListeners and createAdaptors have run.
		controlListener.bind(api);
		sunTransmissionListener.bind(api);
		
		api.registerDataObserver(controlAdaptor);
		api.registerDataObserver(sunTransmissionAdaptor);
		
	}
	
	public void disconnectToAPI(){
		
		super.disconnectToAPI();
		
		// Undoes connectToAPI in the same order: the listeners are unbound first, then both
		// adaptors are disconnected.
		controlListener.unbind();
		sunTransmissionListener.unbind();
		
		controlAdaptor.disconnect();
		sunTransmissionAdaptor.disconnect();
		
	}
	
	public void setStatusReporter() {
		
		super.setStatusReporter();
		
		// Both listeners report status to this dialog.
		controlListener.setStatusReporter(this);
		sunTransmissionListener.setStatusReporter(this);
		
	}
	
}
