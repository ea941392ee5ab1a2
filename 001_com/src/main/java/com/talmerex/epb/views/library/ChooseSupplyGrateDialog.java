/*
 * A wizard step offering two mutually exclusive grate kinds, fixed or slot, as radio buttons.
 * setupInfoPanel creates the components and then places them in a GridBagLayout panel. Callers
 * read each button's state as a Boolean and can also set it.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChooseSupplyGrateDialog extends AbstractWizardDialog{
	
	private static final String DIALOG_TITLE = "adddialog.supplygrate.title";
	
	private static final String TYPE = "adddialog.supplygrate.type";
	private static final String FIXED = "dialog.label.fixedgrate";
	private static final String SLOT = "dialog.label.slotgrate";
		
	private JLabel nameLabel;
	private ButtonGroup typeGroup;
	private JRadioButton fixedGrate;
	private JRadioButton slotGrate;
	private JPanel space1;
	
	//Main container
	private JPanel info;
	
	public ChooseSupplyGrateDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(DIALOG_TITLE));
	}
	
	/**
	 * The components are created before layout because setLayoutManagerAndConstraints adds these
	 * fields to the panel.
	 */
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}
	
	private void makeChildComponents(){
		nameLabel = new JLabel(res.getString(TYPE));
		typeGroup = new ButtonGroup();
		fixedGrate = new JRadioButton(res.getString(FIXED));
		slotGrate = new JRadioButton(res.getString(SLOT));
		
		typeGroup.add(fixedGrate);
		typeGroup.add(slotGrate);
		
		// Fixed starts selected, so exactly one of getFixedInfo and getSlotInfo returns true.
		typeGroup.setSelected(fixedGrate.getModel(),true);
	}
	
	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		info.setPreferredSize(new Dimension(416,160));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		//info panel
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		info.add(nameLabel,constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0,1,1, InsetsFactory.createInsetsCheckBox());
		info.add(fixedGrate,constraints);
		constraints = ConstraintsFactory.createNewConstraints(0,2,1, InsetsFactory.createInsetsCheckBox());
		info.add(slotGrate,constraints);
	}
	
	
	/**
	 * Each call wraps the button's current state in a new Boolean object.
	 */
	public Boolean getFixedInfo(){
		return new Boolean(fixedGrate.isSelected());
	}
	
	public Boolean getSlotInfo(){
		return new Boolean(slotGrate.isSelected());
	}
	
	/**
	 * Passing true selects this button, and the ButtonGroup then deselects the other. Passing
	 * false to the selected button has no effect, because ButtonGroup ignores requests to deselect
	 * its current choice.
	 */
	public void setFixedInfo(boolean select){
		fixedGrate.setSelected(select);
	}
	
	/**
	 * Same group rules as setFixedInfo. For example, setSlotInfo(true) turns fixed off, while
	 * setSlotInfo(false) with slot selected keeps slot on.
	 */
	public void setSlotInfo(boolean select){
		slotGrate.setSelected(select);
	}
}
