/*
 * Builds a wizard step that lets the user choose between a default and an equivalence calculation
 * method for an opaque door. It shows a label over two radio buttons in one ButtonGroup, with the
 * default button preselected. getTypeInfo turns the selected button into a
 * FacadeOpeningCalcMethod.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChooseOpDoorCalcMethodDialog extends AbstractWizardDialog {	
	
	//Resource bundle keys
	private static final String TITLE = "adddialog.chooseopdoorcalcmethod.title";
	
	/**
	 * The label text above the two radio buttons comes from this key.
	 */
	private static final String CALC_METHID = "adddialog.chooseopdoorcalcmethod.calcmethod";
	private static final String DEFAULT = "adddialog.chooseopdoorcalcmethod.default";
	private static final String EQ = "adddialog.chooseopdoorcalcmethod.eq";
	
	private JLabel calcMethodLabel;
	
	private ButtonGroup calcMethodGroup;
	private JRadioButton defaultRadioButton;
	private JRadioButton eqRadioButton;
	
	private JPanel unusedPanel;
	
	/**
	 * Root panel made in createLayout and returned by buildContentPanel.
	 */
	private JPanel contentPanel27;
	
	/**
	 * Constructor.
	 * @param parent
	 * @param resourceBundle
	 */
	public ChooseOpDoorCalcMethodDialog(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
		
		//Set the title of the dialog box.
		this.setTitle(resourceBundle.getString(TITLE));
	}

	/**
	 * The radio buttons must exist before createLayout adds them to the panel.
	 */
	@Override
	protected JPanel buildContentPanel() {
		
		// Create a button group for adding radio buttons.
		this.createRadioButtons();
		
		// Layout the fields.
		this.createLayout();
		
		return contentPanel27;
	}
	
	/**
	 * Create JRadioButtons for CalcMethods and add them to a ButtonGroup. Labels too.  
	 */
	private void createRadioButtons() {
		
		this.calcMethodLabel = new JLabel(this.resourceBundle.getString(CALC_METHID));
		
		this.calcMethodGroup = new ButtonGroup();
		
		this.defaultRadioButton = new JRadioButton(this.resourceBundle.getString(DEFAULT));
		this.eqRadioButton = new JRadioButton(this.resourceBundle.getString(EQ));
		
		// The ButtonGroup keeps at most one of the two buttons selected, and the line below starts
		// with the default one.
		this.calcMethodGroup.add(this.defaultRadioButton);
		this.calcMethodGroup.add(this.eqRadioButton);
		
		// Make sure one is selected.
		this.calcMethodGroup.setSelected(this.defaultRadioButton.getModel(), true);
	}
	
	/**
	 * Layout the dialog. 
	 */
	private void createLayout() {
		
		this.contentPanel27 = new JPanel();
		// Preferred size of 384 by 100 pixels, narrower than the 416 used by the transparent-door
		// chooser.
		this.contentPanel27.setPreferredSize(new Dimension(384, 100));
		
		GridBagLayout gridbag = new GridBagLayout();
		this.contentPanel27.setLayout(gridbag);
		
		//Label 
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.contentPanel27.add(this.calcMethodLabel, c);
		
		//Default buttons
		c = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
		// Both radio rows use the checkbox insets from InsetsFactory; only the label row uses the
		// plain constraints.
		this.contentPanel27.add(this.defaultRadioButton, c);
		
		//EQ buttons
		c = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
		this.contentPanel27.add(this.eqRadioButton, c);
	}
	
	/**
	 * This must only be called after buildContentPanel, since the buttons are null before it runs.
	 * The default button is checked first, so DEFAULT wins if both were somehow selected.
	 */
	@Override
	public FacadeOpeningCalcMethod getTypeInfo() {
		
		// Work this out through the state of the radio buttons.
		
		if (this.defaultRadioButton.isSelected()) {
			
			return FacadeOpeningCalcMethod.DEFAULT;
		}
		
		if (this.eqRadioButton.isSelected()) {
			
			return FacadeOpeningCalcMethod.EQ;
		}
		
		// Reached only when neither button is selected, which the preselection in
		// createRadioButtons rules out unless the group is cleared.
		return null;
	}
}
