/*
 * A wizard step that lets the user choose one of four wall kinds (exterior, interior, buried, or
 * the one keyed "eq") with grouped radio buttons. setupInfoPanel creates the label and buttons and
 * then stacks them in a GridBagLayout panel. getTypeInfo maps the selected button to a
 * WallTypeOption, and the setters let callers preset the choice before the dialog is shown.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.WallTypeOption;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChooseWallTypeDialog extends AbstractWizardDialog {
	
	private static final String TITLE = "adddialog.choosewalltype.title";
	private static final String TYPE = "adddialog.choosewalltype.type";
	private static final String EXT = "adddialog.choosewalltype.ext";
	private static final String INT = "adddialog.choosewalltype.int";
	private static final String BUR = "adddialog.choosewalltype.bur";
	private static final String EQ = "adddialog.choosewalltype.eq";
	
	private JLabel nameLabel;
	private ButtonGroup typeGroup;
	private JRadioButton extWall;
	private JRadioButton intWall;
	private JRadioButton burWall;
	private JRadioButton eqWall;
	private JPanel space1;
	
	//Main container
	private JPanel info;
	
	public ChooseWallTypeDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(TITLE));
	}
	
	/**
	 * Creation must come before layout, since the layout step adds these component fields to the
	 * panel.
	 */
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}
	
	private void makeChildComponents(){
		nameLabel = new JLabel(res.getString(TYPE));
		typeGroup = new ButtonGroup();
		extWall = new JRadioButton(res.getString(EXT));
		intWall = new JRadioButton(res.getString(INT));
		burWall = new JRadioButton(res.getString(BUR));
		eqWall = new JRadioButton(res.getString(EQ));
		
		typeGroup.add(extWall);
		typeGroup.add(intWall);
		typeGroup.add(burWall);
		typeGroup.add(eqWall);
		
		// Exterior starts selected, so getTypeInfo returns EXTERIOR_WALL unless the user or a
		// setter changes the choice.
		typeGroup.setSelected(extWall.getModel(),true);
	}
	
	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		info.setPreferredSize(new Dimension(416,160));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		//info panel
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		info.add(nameLabel,constraints);
		
		// The four buttons take grid rows 1 to 4 in the same order that getTypeInfo checks them.
		// The label sits alone in row 0.
		constraints = ConstraintsFactory.createNewConstraints(0,1,1, InsetsFactory.createInsetsCheckBox());
		info.add(extWall,constraints);
		constraints = ConstraintsFactory.createNewConstraints(0,2,1, InsetsFactory.createInsetsCheckBox());
		info.add(intWall,constraints);
		constraints = ConstraintsFactory.createNewConstraints(0,3,1, InsetsFactory.createInsetsCheckBox());
		info.add(burWall,constraints);
		constraints = ConstraintsFactory.createNewConstraints(0,4,1, InsetsFactory.createInsetsCheckBox());
		info.add(eqWall,constraints);
	}
	
	//************* API Methods ***************
	
	public WallTypeOption getTypeInfo(){
		// The first selected button in order decides the result. For example, if intWall is
		// selected, the first test fails and INTERIOR_WALL is returned.
		if(extWall.isSelected()){
			return WallTypeOption.EXTERIOR_WALL;
		}else if(intWall.isSelected()){
			return WallTypeOption.INTERIOR_WALL;
		} else if(burWall.isSelected()){
			return WallTypeOption.BURIED_WALL;
		} else if(eqWall.isSelected()){
			return WallTypeOption.EQ_WALL;
		}
		// Null only results if no button is selected, which the preselection rules out for
		// ordinary use.
		return null;
	}
	
	/**
	 * Passing true selects this button, and the group deselects the other three. Passing false to
	 * the currently selected button is ignored by the ButtonGroup, so the choice stays put.
	 */
	public void setExtInfo(boolean select){
		extWall.setSelected(select);
	}
	
	public void setIntInfo(boolean select){
		intWall.setSelected(select);
	}
	
	public void setBurInfo(boolean select){
		burWall.setSelected(select);
	}
	
	/**
	 * Works like the other setters. A true argument makes getTypeInfo return EQ_WALL.
	 */
	public void setEqInfor(boolean select){
		eqWall.setSelected(select);
	}
	
}
