/*
 * A wizard step that asks the user to pick one of three roof or ceiling kinds with radio buttons,
 * and turns the pick into a RoofNCeilingTypeOption. setupInfoPanel builds the label and buttons
 * first and then lays them out, because the layout step adds those same fields to the panel.
 * getTypeInfo reads the buttons only after that panel exists; calling it earlier would dereference
 * null fields.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.RoofNCeilingTypeOption;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChooseRoofNCeilingTypeDialog extends AbstractWizardDialog {
	
	private static final String TITLE = "adddialog.chooserooftype.title";
	private static final String TYPE = "adddialog.chooserooftype.type";
	private static final String ROOF = "adddialog.chooserooftype.roof";
	private static final String CEILING = "adddialog.chooserooftype.ceiling";
	private static final String EQ = "adddialog.chooserooftype.eq";

	private JLabel nameLabel;
	private ButtonGroup typeGroup;
	private JRadioButton firstButton;
	private JRadioButton secondButton;
	private JRadioButton eqRoof;
	
	
	//Main container
	private JPanel info;
	
	public ChooseRoofNCeilingTypeDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(TITLE));
	}
	
	/**
	 * The order matters: setLayoutManagerAndConstraints adds nameLabel and the buttons, so they
	 * must already be created.
	 */
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}
	
	private void makeChildComponents(){
		nameLabel = new JLabel(res.getString(TYPE));
		typeGroup = new ButtonGroup();
		firstButton = new JRadioButton(res.getString(ROOF));
		secondButton = new JRadioButton(res.getString(CEILING));
		eqRoof = new JRadioButton(res.getString(EQ));
		
		typeGroup.add(firstButton);
		typeGroup.add(secondButton);
		typeGroup.add(eqRoof);
		
		// Preselecting the first button means the group always holds one selected button from then
		// on. Clicking a grouped radio button only moves the selection, it never clears it.
		typeGroup.setSelected(firstButton.getModel(),true);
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
		info.add(firstButton,constraints);
		constraints = ConstraintsFactory.createNewConstraints(0,2,1, InsetsFactory.createInsetsCheckBox());
		info.add(secondButton,constraints);
		// Grid row 3 is left empty here. GridBagLayout gives an empty row no height, so the last
		// button sits directly under the second.
		constraints = ConstraintsFactory.createNewConstraints(0,4,1, InsetsFactory.createInsetsCheckBox());
		info.add(eqRoof,constraints);
	}
	
	//************* API Methods ***************
	
	public RoofNCeilingTypeOption getTypeInfo(){
		// The buttons are tested in on-screen order, and the first selected one decides the
		// result. The group allows at most one.
		if(firstButton.isSelected()){
			return RoofNCeilingTypeOption.ROOF;
		}else if(secondButton.isSelected()){
			return RoofNCeilingTypeOption.CEILING;
		}else if(eqRoof.isSelected()){
			return RoofNCeilingTypeOption.EQ_ROOF;
		}
		// This is reached only when no button is selected, which the preselection above prevents
		// through user clicks alone.
		return null;
	}
}
