/*
 * Wizard step that asks for one of four floor types through a radio button group and turns the
 * choice into a FloorTypeOption. setupInfoPanel creates the label and buttons, preselects the
 * grounded option and places them, and getTypeInfo checks the buttons in a fixed order to pick the
 * result. getTypeInfo depends on setupInfoPanel having created the buttons first.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.FloorTypeOption;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

@SuppressWarnings("serial")
public class ChooseFloorTypeDialog extends AbstractWizardDialog {

	/**
	 * Resource keys for the title, the prompt and the four button labels.
	 */
	private static final String TITLE = "adddialog.choosefloortype.title";
	private static final String TYPE = "adddialog.choosefloortype.type";
	private static final String GROUNDED = "adddialog.choosefloortype.grounded";
	private static final String HEATED = "adddialog.choosefloortype.heated";
	private static final String OUTSIDE = "adddialog.choosefloortype.outside";
	private static final String EQ = "adddialog.choosefloortype.eq";

	private JLabel nameLabel;
	private ButtonGroup typeGroup;
	/**
	 * Each button stands for one FloorTypeOption: grounded, heated, outside and eq, in that order.
	 */
	private JRadioButton firstButton;
	private JRadioButton thirdButton;
	private JRadioButton fourthButton;
	private JRadioButton eqFloor;
	private JPanel space1;
	private JPanel info;

	public ChooseFloorTypeDialog(JFrame parent, ResourceBundle res) {

		super(parent, res);
		setTitle(res.getString(TITLE));
		
	}

	@Override
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		
		return info;
	}

	private void makeChildComponents() {
		nameLabel = new JLabel(res.getString(TYPE));
				
		typeGroup = new ButtonGroup();
		
		firstButton = new JRadioButton(res.getString(GROUNDED));
		thirdButton = new JRadioButton(res.getString(HEATED));
		fourthButton = new JRadioButton(res.getString(OUTSIDE));
		eqFloor = new JRadioButton(res.getString(EQ));
		
		typeGroup.add(firstButton);
		typeGroup.add(thirdButton);
		typeGroup.add(fourthButton);
		typeGroup.add(eqFloor);
		
		// Preselecting the first button means a user who changes nothing gets GROUNDED from
		// getTypeInfo.
		typeGroup.setSelected(firstButton.getModel(), true);
	}

	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		// The panel asks for a fixed 416 × 160 pixels, whatever the length of the translated
		// texts.
		info.setPreferredSize(new Dimension(416, 160));
		
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);

		// The label takes grid position 0, and the four buttons take 1 to 4, each with check-box
		// insets.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		info.add(nameLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
		info.add(firstButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
		info.add(thirdButton, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsCheckBox());
		info.add(fourthButton, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1, InsetsFactory.createInsetsCheckBox());
		info.add(eqFloor, constraints);
	}

	/**
	 * Checks the buttons in the same order they were added; because the group allows one selection
	 * at a time, at most one branch matches, and null comes back only when no button is selected.
	 */
	public FloorTypeOption getTypeInfo() {

		if (firstButton.isSelected()) {			
			return FloorTypeOption.GROUNDED;
		} else if (thirdButton.isSelected()) {
			return FloorTypeOption.HEATED;
		} else if (fourthButton.isSelected()) {
			return FloorTypeOption.OUTSIDE;
		} else if (eqFloor.isSelected()) {
			return FloorTypeOption.EQ_FLOOR;
		} else {
			return null;
		}

	}
}
