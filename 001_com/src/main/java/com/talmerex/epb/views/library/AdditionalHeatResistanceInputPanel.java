/*
 * Lays out the extra heat resistance inputs in a titled vertical box: three millimetre fields b1
 * to b3, a checkbox with an R value field, and a label that shows the resulting R.
 * setResourceBundle must be called before init, because init creates every component from bundle
 * texts and adds them. The getters return null until init has run.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.utilities.swing.SwingUtility;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AdditionalHeatResistanceInputPanel extends JPanel {


	private static final String BORDER_TITLE = "additional.heat.resistance.panel.title";

	private static final String B1 = "adddialog.sunblind.b1";
	private static final String B2 = "adddialog.sunblind.b2";
	private static final String B3 = "adddialog.sunblind.b3";

	private static final String RKNOWN = "adddialog.sunblind.rknown";
	private static final String R = "adddialog.sunblind.rfeedback";

	private static final String MM = "unit.milimeter";
	private static final String M2K_W = "unit.m2Kelvin_per_watt";


	private DNumberField b1;

	private DNumberField b2;

	private DNumberField b3;

	private JCheckBox R_value_known;

	private DNumberField R_value;

	private DNumberLabel R_shutter;

	/**
	 * Used by init and makeRValueInput for all labels, units and the border title; a null bundle
	 * makes them fail.
	 */
	private ResourceBundle resourceBundle;

	/**
	 * Sets the resource bundle for getting the names for the layout
	 *
	 * @param resourceBundle
	 *            the resource bundle
	 */
	public void setResourceBundle(ResourceBundle resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	/**
	 * Initializes the input panel.
	 * Sets up the layout and adds the desired input panels
	 */
	public void init() {
		// Y_AXIS stacks each row panel below the previous one, in the order they are added.
		LayoutManager layoutManager = new BoxLayout(this, BoxLayout.Y_AXIS);
		setLayout(layoutManager);
		// Creates the fields first, since the rows below add them.
		makeRValueInput();
		add(SwingUtility.makePanel(SwingUtility.makeLabel(resourceBundle.getString(B1), GuiDimensions.Lab05), b1));
		add(SwingUtility.makePanel(SwingUtility.makeLabel(resourceBundle.getString(B2), GuiDimensions.Lab05), b2));
		add(SwingUtility.makePanel(SwingUtility.makeLabel(resourceBundle.getString(B3), GuiDimensions.Lab05), b3));
		// The checkbox takes the label's place, so it sits beside the R field it controls.
		add(SwingUtility.makePanel(R_value_known, R_value));
		add(SwingUtility.makePanel(new JLabel(resourceBundle.getString(R)), R_shutter));
		setBorder(BorderFactory.createTitledBorder(resourceBundle.getString(BORDER_TITLE)));
	}

	public DNumberField getB1() {
		return b1;
	}

	public DNumberField getB2() {
		return b2;
	}

	public DNumberField getB3() {
		return b3;
	}

	public JCheckBox getR_Known() {
		return R_value_known;
	}

	public DNumberField getR_Value() {
		return R_value;
	}

	public DNumberLabel getR_Shutter() {
		return R_shutter;
	}

	private void makeRValueInput()
	{
		b1 = new DNumberField(resourceBundle.getString(MM));
		b2 = new DNumberField(resourceBundle.getString(MM));
		b3 = new DNumberField(resourceBundle.getString(MM));
		R_value_known = new JCheckBox(resourceBundle.getString(RKNOWN));
		R_value = new DNumberField(resourceBundle.getString(M2K_W));
		// Starts disabled to match the checkbox, which is created unselected.
		R_value.setEnabled(false);

		// the R value can only be entered when it is marked as known
		R_value_known.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Only action events reach this; setSelected called from code fires none, so the
				// enabled state follows user clicks.
				R_value.setEnabled(R_value_known.isSelected());
			}
		});
		// A display label only; its value comes from outside the panel.
		R_shutter = new DNumberLabel(resourceBundle.getString(M2K_W));
	}




}
