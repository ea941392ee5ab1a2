/*
 * Lets the user pick one of four floor types from radio buttons in a single ButtonGroup, and
 * returns the choice as a FloorTypeOption. buildContentPanel creates the components and preselects
 * the grounded button. It then stacks the label and the buttons in a single column on a fixed-size
 * panel.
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

public class ChooseFloorTypeDialog extends AbstractWizardDialog {

	private static final String TITLE = "adddialog.choosefloortype.title";
	private static final String TYPE = "adddialog.choosefloortype.type";
	
	private static final String GROUNDED = "adddialog.choosefloortype.grounded";
	private static final String HEATED = "adddialog.choosefloortype.heated";
	private static final String OUTSIDE = "adddialog.choosefloortype.outside";
	private static final String EQ = "adddialog.choosefloortype.eq";
	
	private JLabel typeLabel;
	private ButtonGroup typeGroup;
	private JRadioButton groundedButton;
	private JRadioButton heatedButton;
	private JRadioButton outsideButton;
	private JRadioButton eqFloorButton;
	private JPanel spacingPanel;
	private JPanel contentPanel;

	/**
	 * Components are not created here, so getTypeInfo works only after buildContentPanel has run.
	 */
	public ChooseFloorTypeDialog(JFrame parent, ResourceBundle resourceBundle) {

		super(parent, resourceBundle);

		this.setTitle(resourceBundle.getString(TITLE));
	}

	protected JPanel buildContentPanel() {

		this.createComponents();

		this.layoutPanel();

		return contentPanel;
	}

	private void createComponents() {

		this.typeLabel = new JLabel(resourceBundle.getString(TYPE));

		this.typeGroup = new ButtonGroup();

		this.groundedButton = new JRadioButton(resourceBundle.getString(GROUNDED));
		this.heatedButton = new JRadioButton(resourceBundle.getString(HEATED));
		this.outsideButton = new JRadioButton(resourceBundle.getString(OUTSIDE));
		this.eqFloorButton = new JRadioButton(resourceBundle.getString(EQ));

		this.typeGroup.add(groundedButton);
		this.typeGroup.add(heatedButton);
		this.typeGroup.add(outsideButton);
		this.typeGroup.add(eqFloorButton);

		// Selecting grounded through the group model gives a default, so getTypeInfo returns
		// GROUNDED until another button is chosen.
		typeGroup.setSelected(groundedButton.getModel(), true);
	}

	/**
	 * Builds a 480 by 160 panel with the label above the four buttons. The buttons use check-box
	 * insets.
	 */
	private void layoutPanel() {

		this.contentPanel = new JPanel();
		this.contentPanel.setPreferredSize(new Dimension(480, 160));

		GridBagLayout gridBagLayout = new GridBagLayout();

		contentPanel.setLayout(gridBagLayout);

		GridBagConstraints typeLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);

		contentPanel.add(this.typeLabel, typeLabelConstraints);

		GridBagConstraints groundedButtonConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());

		contentPanel.add(this.groundedButton, groundedButtonConstraints);

		GridBagConstraints heatedButtonConstraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());

		contentPanel.add(this.heatedButton, heatedButtonConstraints);

		GridBagConstraints outsideButtonConstraints = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsCheckBox());

		contentPanel.add(this.outsideButton, outsideButtonConstraints);
		
		GridBagConstraints eqFloorButtonConstraints = ConstraintsFactory.createNewConstraints(0, 4, 1, InsetsFactory.createInsetsCheckBox());

		contentPanel.add(this.eqFloorButton, eqFloorButtonConstraints);		
	}

	/**
	 * Checks the buttons in layout order and returns the value for the first one selected; for
	 * example, the fourth button gives EQ_FLOOR. It returns null only if no button is selected.
	 */
	public FloorTypeOption getTypeInfo() {

		if (this.groundedButton.isSelected()) {

			return FloorTypeOption.GROUNDED;

		} else if (this.heatedButton.isSelected()) {

			return FloorTypeOption.HEATED;

		} else if (this.outsideButton.isSelected()) {

			return FloorTypeOption.OUTSIDE;
			
		}else if (this.eqFloorButton.isSelected()) {

			return FloorTypeOption.EQ_FLOOR;
		}

		return null;
	}

}
