/*
 * Builds a wizard step that lets the user choose how an opaque-door opening is calculated: a label
 * plus two radio buttons in a ButtonGroup, with the default method preselected. getTypeInfo maps
 * the selected button to a FacadeOpeningCalcMethod value. Unlike the add dialogs, it has no API
 * wiring.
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

public class ChooseOpDoorCalcMethodDialog extends AbstractWizardDialog
{
	private static final String TITLE = "adddialog.chooseopdoorcalcmethod.title";
	/**
	 * Bundle keys, each resolved through res.getString, which throws MissingResourceException if
	 * one is absent.
	 */
	private static final String CALC_METHID = "adddialog.chooseopdoorcalcmethod.calcmethod";
	private static final String DEFAULT = "adddialog.chooseopdoorcalcmethod.default";
	private static final String EQ = "adddialog.chooseopdoorcalcmethod.eq";
	private JLabel nameLabel;
	private ButtonGroup calcMethodGroup;
	private JRadioButton defaultMethod;
	private JRadioButton eqMethod;
	private JPanel space1;
	private JPanel info;
	
	public ChooseOpDoorCalcMethodDialog(JFrame parent,ResourceBundle res)
	{
		super(parent,res);
		setTitle(res.getString(TITLE));
	}
	
	@Override
	protected JPanel setupInfoPanel()
	{
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}
	
	private void makeChildComponents()
	{
		nameLabel = new JLabel(res.getString(CALC_METHID));
		
		calcMethodGroup = new ButtonGroup();
		defaultMethod = new JRadioButton(res.getString(DEFAULT));
		eqMethod = new JRadioButton(res.getString(EQ));
		
		calcMethodGroup.add(defaultMethod);
		calcMethodGroup.add(eqMethod);
		// Preselecting default means one button is always selected after setup, because clicking a
		// selected radio button in a ButtonGroup does not clear it.
		calcMethodGroup.setSelected(defaultMethod.getModel(), true);
	}
	
	private void setLayoutManagerAndConstraints()
	{
		info = new JPanel();
		info.setPreferredSize(new Dimension(384, 100));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		info.add(nameLabel, constraints);
		
		// The radio-button rows take insets from InsetsFactory, while the label row uses the
		// factory's plain constraints.
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsCheckBox());
		info.add(defaultMethod, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
		info.add(eqMethod, constraints);
	}
	
	/**
	 * Returns DEFAULT or EQ from the selected button; null is returned only when neither is
	 * selected, which user clicks cannot cause once default is preselected. Calling it before
	 * setupInfoPanel throws NullPointerException because defaultMethod is still null.
	 */
	public FacadeOpeningCalcMethod getTypeInfo()
	{
		if(defaultMethod.isSelected())
			return FacadeOpeningCalcMethod.DEFAULT;
		else
		if(eqMethod.isSelected())
			return FacadeOpeningCalcMethod.EQ;
		else
			return null;
	}
}
