/*
 * Wizard step that offers the five AwningType values as a radio button group and reports the
 * chosen one. Each button carries its AwningType as a client property under AWNING_TYPE, so
 * getTypeInfo reads the answer from whichever button is selected instead of from per-button
 * fields. The content is built in setupInfoPanel rather than in the constructor, so the group
 * exists only after that has run.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractWizardDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.AwningType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * 
 * Wizard dialog box for choosing an awning system type.
 */
@SuppressWarnings("serial")
public class ChooseAwningTypeDialog extends AbstractWizardDialog {

	/**
	 * Client property key that links each radio button to its AwningType.
	 */
	private static final String AWNING_TYPE = "awning.type";
	private static final String DIALOG_TITLE = "adddialog.sunblindchoice.title";
	private static final String CHOISE_INPLANE_DEFAULT = "adddialog.sunblind.choise.in.plane.default";
	private static final String CHOISE_INPLANE_DETAIL  = "adddialog.sunblind.choise.in.plane.detail";
	private static final String CHOISE_NOT_INPLANE = "adddialog.sunblind.choise.not.in.plane";
	private static final String CHOISE_SHUTTER_DEFAULT = "adddialog.sunblind.choise.shutter.default";
	private static final String CHOISE_SHUTTER_DETAIL  = "adddialog.sunblind.choise.shutter.detail";
	private static final String TYPE = "adddialog.sunblind.type";
	private static final String NOTE = "adddialog.sunblind.note";
	
	private JLabel nameLabel;
	private ButtonGroup typeGroup;
	private JLabel note;
	private JPanel space1;
	private JPanel info;

	/**
	 * Only the title is set here; the dialog's content comes from setupInfoPanel.
	 */
	public ChooseAwningTypeDialog(JFrame parent, ResourceBundle res) {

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
		
		// Every button is created selected, but ButtonGroup.add clears a new button's selection
		// when the group already has a selected one, so only the first button, INPLANE_DEFAULT,
		// stays selected.
		typeGroup.add(makeButton(res.getString(CHOISE_INPLANE_DEFAULT), AwningType.INPLANE_DEFAULT));
		typeGroup.add(makeButton(res.getString(CHOISE_INPLANE_DETAIL), AwningType.INPLANE_DETAIL));
		typeGroup.add(makeButton(res.getString(CHOISE_NOT_INPLANE), AwningType.NOT_INPLANE));
		typeGroup.add(makeButton(res.getString(CHOISE_SHUTTER_DEFAULT), AwningType.SHUTTER_DEFAULT));
		typeGroup.add(makeButton(res.getString(CHOISE_SHUTTER_DETAIL), AwningType.SHUTTER_DETAIL));
		
		space1 = SpacingFactory.createHorizontalSpacingType4();
		note = new JLabel(res.getString(NOTE));
	}

	/**
	 * Stores awningType on the button itself so getTypeInfo can recover it without a separate
	 * lookup.
	 */
	private JRadioButton makeButton(String buttonText, AwningType awningType) {
		JRadioButton button = new JRadioButton(buttonText, true);
		button.putClientProperty(AWNING_TYPE, awningType);
		return button;
	}
	
	private void setLayoutManagerAndConstraints() {
		info = new JPanel(new GridBagLayout());
		info.setBorder(BorderFactory.createEmptyBorder(20, 20, 0, 20));
		// y counts grid positions: the label takes 0, the five buttons 1 to 5, the spacer 6 and
		// the note 7.
		int y = 0;

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, y++, 1);
		info.add(nameLabel, constraints);

		// The enumeration returns the buttons in the order they were added, so the rows follow the
		// AwningType order in makeChildComponents.
		Enumeration<AbstractButton> buttons = typeGroup.getElements();
		while ( buttons.hasMoreElements() )
		{
			constraints = ConstraintsFactory.createNewConstraints(0, y++, 1, InsetsFactory.createInsetsCheckBox());
			info.add(buttons.nextElement(), constraints);
		}

		constraints = ConstraintsFactory.createNewConstraints(0, y++, 1, InsetsFactory.createInsetsCheckBox());
		info.add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, y++, 1, InsetsFactory.createInsetsCheckBox());
		info.add(note, constraints);
	}

	/**
	 * Returns the AwningType of the first selected button found, or null if none is selected;
	 * calling this before setupInfoPanel has run fails because typeGroup is still null.
	 */
	public AwningType getTypeInfo() {
		
		Enumeration<AbstractButton> buttons = typeGroup.getElements();
		while ( buttons.hasMoreElements() )
		{
			AbstractButton button = buttons.nextElement();
			if ( button.isSelected() ) return (AwningType)(button.getClientProperty(AWNING_TYPE));
		}
		
		return null;
	}

}
