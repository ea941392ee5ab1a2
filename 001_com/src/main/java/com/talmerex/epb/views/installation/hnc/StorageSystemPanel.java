/*
 * Swing panel with two checkboxes describing a buffer storage tank and a read-only storage
 * efficiency value, kept as one shared instance. The constructor builds the components, lays them
 * out, creates aspect adaptors bound to model keys and wires the checkbox actions. Nothing reaches
 * the model until connectToAPI hands the ApplicationAPI to the action composites and registers the
 * adaptors as observers, and disconnectToAPI undoes both. Ticking either box runs its edit action
 * and the heating system efficiency calculation, and the buffer tank box also decides whether the
 * inside-heated-volume box is enabled.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculateSysEffHeatingActionEPW;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Implements ActionListener only so it can listen to the buffer tank checkbox and refresh the
 * enabled state of the inside-heated-volume checkbox.
 */
public class StorageSystemPanel extends JPanelView implements GuiDimensions, ActionListener {

	//label keys for the storage efficiency display
	private final static String SYSTEM_EFF_STORAGE = "label.systemeff.storage";
	private final static String SYSTEM_EFF_UNIT = "label.systemeffunit";
	
	private final static String PANEL_BORDER = "border.storage";
	
	//labels keys for chekcboxes
	private final static String BUFFER_TANK_PRESENT = "label.buffertankpresent";
	private final static String INSIDE_HEATED_VOLUME = "label.buffertankinside";
	
	//componenets
	private JCheckBox bufferTankPresentCheckBox;
	private JCheckBox insideHeatedVolumeCheckBox;
	
	private JLabel storageEffLabel;
	private DNumberLabel storageEffNumberLabel;
	
	private JPanel space;
	
	//actions
	private EditBooleanValueAction editBufferTankPresentAction;
	private EditBooleanValueAction editInsideHeatedVolumeAction;
	
	private CalculateSysEffHeatingActionEPW calculateSysEffHeatingAction;
	
	//action composite
	private DefaultActionComposite editBufferTankPresentActionComposite;
	private DefaultActionComposite editInsideHeatedVolumeActionComposite;
	
	//aspect adaptors
	private CheckBoxAspectAdaptor bufferTankPresentCheckBoxAA;
	private CheckBoxAspectAdaptor insideHeatedVolumeCheckBoxAA;
	
	private LabelAspectAdaptor systemEfficiencyAA;
	
	//singleton
	private static StorageSystemPanel instance;
	
	/**
	 * Private so that instances normally come from getInstance. The steps run in this order
	 * because layout, adaptors and actions all use the components that makeChildComponents
	 * creates.
	 */
	private StorageSystemPanel(JFrame parent) {
		super(parent);
		
		//set a panel border
        this.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(PANEL_BORDER)), new EmptyBorder(0, 8, 6, 8)));

		
		this.makeChildComponents();
		this.setLayoutManagerAndConstraints();		
		this.connectAspectAdaptors();		
		this.connectActionListeners();
	}

	private void makeChildComponents() {
		
		//construct checkboxes and efficiency labels
		insideHeatedVolumeCheckBox = new JCheckBox();
		this.insideHeatedVolumeCheckBox.setOpaque(false);
		insideHeatedVolumeCheckBox.setPreferredSize(Lab18);
		insideHeatedVolumeCheckBox.setText(res.getString(INSIDE_HEATED_VOLUME));
		
		bufferTankPresentCheckBox = new JCheckBox();
		this.bufferTankPresentCheckBox.setOpaque(false);
		bufferTankPresentCheckBox.setPreferredSize(Lab18);;
		bufferTankPresentCheckBox.setText(res.getString(BUFFER_TANK_PRESENT));
		
		space = SpacingFactory.createHorizontalSpacingType2();
		
		storageEffLabel = new JLabel(res.getString(SYSTEM_EFF_STORAGE));
		// The number text starts empty and is filled by systemEfficiencyAA once it is registered
		// with the API.
		storageEffNumberLabel = new DNumberLabel("",res.getString(SYSTEM_EFF_UNIT));
		
	}

	private void setLayoutManagerAndConstraints() {
		
		//layout for this component
        GridBagLayout layout = new GridBagLayout();
		
        this.setLayout(layout);

        //add top level components
    	GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
		this.add(bufferTankPresentCheckBox, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
		this.add(insideHeatedVolumeCheckBox, constraints);
		
		//add space filler
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(space, constraints);
		
		//add infromation panel components
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		this.add(storageEffLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
		constraints.anchor = GridBagConstraints.LINE_END;
		this.add(storageEffNumberLabel, constraints);
		
		
	}

	private void connectActionListeners() {
		
		//make an instance of the heating system efficiency calculation
		this.calculateSysEffHeatingAction = new CalculateSysEffHeatingActionEPW(res);
		
		
		//create edit action and composite for buffer tank present checkbox
		this.editBufferTankPresentAction = new EditBooleanValueAction(res, bufferTankPresentCheckBox, "bufferTankPresent");	
		this.editBufferTankPresentActionComposite = new DefaultActionComposite();
		this.editBufferTankPresentActionComposite.addAction(editBufferTankPresentAction);
		// Both composites share this single calculation action and hold it after their edit
		// action, so each tick writes the value and then asks for the efficiency to be
		// recalculated.
		this.editBufferTankPresentActionComposite.addAction(this.calculateSysEffHeatingAction);
		
		bufferTankPresentCheckBox.addActionListener(editBufferTankPresentActionComposite);
		// Only this box gets the panel as a listener, because only its state decides whether the
		// other box is enabled.
		bufferTankPresentCheckBox.addActionListener(this);
		
		this.editInsideHeatedVolumeAction = new EditBooleanValueAction(res, insideHeatedVolumeCheckBox, "bufferTankInside");
		this.editInsideHeatedVolumeActionComposite = new DefaultActionComposite();
		this.editInsideHeatedVolumeActionComposite.addAction(editInsideHeatedVolumeAction);
		this.editInsideHeatedVolumeActionComposite.addAction(this.calculateSysEffHeatingAction);
		
		insideHeatedVolumeCheckBox.addActionListener(editInsideHeatedVolumeActionComposite);
		
	}

	private void connectAspectAdaptors() {
		
		//checkboxes
		bufferTankPresentCheckBoxAA = new CheckBoxAspectAdaptor(bufferTankPresentCheckBox.getModel(), "bufferTankPresent");
		insideHeatedVolumeCheckBoxAA = new CheckBoxAspectAdaptor(insideHeatedVolumeCheckBox.getModel(), "bufferTankInside");
		
		systemEfficiencyAA = new LabelAspectAdaptor(storageEffNumberLabel.getNumberLabel(), "get_etha_stor_heat_seci");
		// The formatter controls how the efficiency number appears in the label.
		systemEfficiencyAA.setFormatter(DCR_PRO_Rendement.getFormatter());
	}	
	
	/**
	 * Must run before the checkboxes are used, since the composites have no target API until then.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		//action composites
		editBufferTankPresentActionComposite.setTargetAPI(api);
		editInsideHeatedVolumeActionComposite.setTargetAPI(api);
		
		//aspect adaptors
		api.registerDataObserver(bufferTankPresentCheckBoxAA);
		api.registerDataObserver(insideHeatedVolumeCheckBoxAA);
		api.registerDataObserver(this.systemEfficiencyAA);

		//set the enabled/disable status of the checkboxes
		setCheckBoxStatus();
	}

	/**
	 * Mirrors connectToAPI, detaching the composites and all three adaptors.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		//actions composites
		editBufferTankPresentActionComposite.disconnect();
		editInsideHeatedVolumeActionComposite.disconnect();
		
		//aspect adaptors
		bufferTankPresentCheckBoxAA.disconnect();
		insideHeatedVolumeCheckBoxAA.disconnect();
		systemEfficiencyAA.disconnect();
	}
	
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		
		//make sure all actions report status
		this.editBufferTankPresentAction.setStatusReporter(statusReporter);
		this.editInsideHeatedVolumeAction.setStatusReporter(statusReporter);		
	}
	
	/**
	 * Lazily creates the single instance; the parent is used only on the first call and ignored
	 * afterwards.
	 */
	public static StorageSystemPanel getInstance(JFrame parent) {
		if (instance == null) {
			instance = new StorageSystemPanel(parent);
		}
		return instance;
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {

			/**
			 * shortcut to not reload the locale if it already is the current locale.
			 */
			if (e.getResources() == res) {
				return;
			}
			res = e.getResources();	
			
			bufferTankPresentCheckBox.setText(res.getString(BUFFER_TANK_PRESENT));
			insideHeatedVolumeCheckBox.setText(res.getString(INSIDE_HEATED_VOLUME));
			//set the panel border title
			
		    ((TitledBorder) ((CompoundBorder) this.getBorder()).getOutsideBorder()).setTitle(res.getString(PANEL_BORDER));
		    
	}
	
	public static void main(String[] args) {
		JFrame test = new JFrame();
		// Creates a separate instance with no parent and no API, so the checkboxes are not bound
		// to any data.
		test.setContentPane(new StorageSystemPanel(null));
		test.pack();
		test.setVisible(true);
	}

	private void setCheckBoxStatus() {
		
		// The inside box is enabled only while a buffer tank is ticked; its own tick is left as it
		// is when it is disabled.
		if(this.bufferTankPresentCheckBox.isSelected())
			this.insideHeatedVolumeCheckBox.setEnabled(true);
		else
			this.insideHeatedVolumeCheckBox.setEnabled(false);		
		
	}
	
	/**
	 * Passing true lets the inside-heated-volume box follow the buffer tank box again, through
	 * setCheckBoxStatus. The efficiency labels stay enabled either way.
	 */
	public void setComponentStatus(boolean status) {
		
		// With false, both boxes are disabled even when the buffer tank box is ticked.
		this.bufferTankPresentCheckBox.setEnabled(status);

		if(!status) this.insideHeatedVolumeCheckBox.setEnabled(false);
		else this.setCheckBoxStatus();
		
		this.storageEffLabel.setEnabled(true);
		this.storageEffNumberLabel.setEnabled(true);
	}

	/**
	 * Fired only by the buffer tank checkbox, which has this panel as its listener.
	 */
	public void actionPerformed(ActionEvent arg0) {
		
		//update the enabled status of the inside heated volume checkbox
		this.setCheckBoxStatus();
		
	}
	

	/**
	 * Unlike setComponentStatus(false), this also greys out the efficiency label and value; a
	 * later setComponentStatus(true) re-enables them.
	 */
	public void disableAll() {
		bufferTankPresentCheckBox.setEnabled(false);
		insideHeatedVolumeCheckBox.setEnabled(false);
		
		this.storageEffLabel.setEnabled(false);
		this.storageEffNumberLabel.setEnabled(false);
	}
}
