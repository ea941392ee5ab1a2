/*
 * Wizard step that offers heating, humidification and cooling as a radio button group and returns
 * the choice as a PreferentNotPreferentType. setupInfoPanel creates the buttons, preselects
 * heating and lays them out under a prompt label, and getType_2 then reads which button is
 * selected. The buttons are fields filled in by setupInfoPanel, so getType_2 must not be called
 * before it has run.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.PreferentNotPreferentType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * 
 * Wizard dialog box for choosing a system heat generator type.
 *
 */
@SuppressWarnings("serial")
public class ChoosePreferentNotPreferentHeatGeneratorTypeDialog  extends AbstractWizardDialog{

	
	/**
	 * Resource keys for the dialog title, the prompt label and one label per choice.
	 */
	private static final String DIALOG_TITLE = "adddialog.preferent.notpreferent.choise.title";
	
	private static final String TYPE = "adddialog.preferent.notpreferent.type";
	private static final String CHOISE_HEATING = "adddialog.preferent.notpreferent.choise.heating";
	private static final String CHOISE_HUMIDIFICATION = "adddialog.preferent.notpreferent.choise.humidification";
	private static final String CHOISE_COOLING = "adddialog.preferent.notpreferent.choise.cooling";
	
	private JLabel nameLabel;
	private ButtonGroup typeGroup;
	private JRadioButton heatingType;
	private JRadioButton humidificationType;
	private JRadioButton coolingType;	
	private JPanel info;
	

	/**
	 * The constructor only sets the title from the bundle; all content comes from setupInfoPanel.
	 */
	public ChoosePreferentNotPreferentHeatGeneratorTypeDialog(JFrame parent, ResourceBundle res) {

		super(parent, res);
		setTitle(res.getString(DIALOG_TITLE));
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
		
		heatingType = new JRadioButton(res.getString(CHOISE_HEATING));
		humidificationType = new JRadioButton(res.getString(CHOISE_HUMIDIFICATION));		
		coolingType = new JRadioButton(res.getString(CHOISE_COOLING));
					
		typeGroup.add(heatingType);
		typeGroup.add(humidificationType);
		typeGroup.add(coolingType);
		
		// Heating is preselected, so getType_2 returns HEATING_TYPE if the user changes nothing.
		typeGroup.setSelected(heatingType.getModel(), true);
		
	}
	
	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		// The preferred size is fixed at 416 × 100 pixels for the label and three buttons.
		info.setPreferredSize(new Dimension(416, 100));
		
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);

		// The label takes grid position 0, and the three buttons take 1 to 3, each with check-box
		// insets.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		info.add(nameLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
		info.add(heatingType, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
		info.add(humidificationType, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsCheckBox());
		info.add(coolingType, constraints);
	}
	
	/**
	 * Checks heating, humidification and cooling in turn and returns the type of the first
	 * selected button, or null if no button is selected.
	 */
	public PreferentNotPreferentType getType_2() {

		if (heatingType.isSelected()) {			
			return PreferentNotPreferentType.HEATING_TYPE;
		} else if (humidificationType.isSelected()) {
			return PreferentNotPreferentType.HUMIDIFICATION_TYPE;
		} else if (coolingType.isSelected()) {
			return PreferentNotPreferentType.COOLING_TYPE;
		} else {
			return null;
		}
	}

}
