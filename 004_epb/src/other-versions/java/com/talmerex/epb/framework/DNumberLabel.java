/*
 * Draws a number and its unit side by side: a right-aligned number in an etched, padded, opaque
 * box, then an unpadded, transparent unit label. Every constructor ends up in the three-argument
 * one, which stores the unit size and then calls initialize. initialize creates the labels, sets
 * their grid constraints and adds them, in that order. After construction, callers can change the
 * texts, the preferred sizes and the enabled state of the two labels.
 */
package com.talmerex.epb.framework;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class DNumberLabel extends JPanel implements GuiDimensions {
	/**
	 * Every constructor overwrites this, and the two-argument one passes Lab02 again. It is read
	 * only in createUnitLabel.
	 */
	protected Dimension unitLabelSize = Lab02;

	private JLabel numberLabel;
	private JLabel unitLabel;
	
	public DNumberLabel(Dimension unitLabelSize) {
		// Null number and null unit leave both labels empty until setText or setUnitText is
		// called.
		this(null,null,unitLabelSize);
	}
	
	public DNumberLabel(String number,String unit,Dimension unitLabelSize) {
		super();
		// This has to come before initialize, because createUnitLabel reads it as the unit label's
		// preferred size.
		this.unitLabelSize = unitLabelSize;
		initialize();
		numberLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		numberLabel.setText(number);
		unitLabel.setText(unit);
		
		// Keeps the panel see-through, so the parent's background shows around the two labels.
		setOpaque(false);
	}

	public DNumberLabel() {
		this(null,null);
	}
	
	public DNumberLabel(String number,String unit) {
		this(number,unit,Lab02);
	}
	
	public DNumberLabel(String number) {
		this(number,null);
	}
	
	public void setText(String number) {
		numberLabel.setText(number);
	}
	
	private void initialize() {
		createLabels();
		layoutLabels();
		addLabels();
	}

		public JLabel getNumberLabel() {
			return numberLabel;
		}
		
		/**
		 * The number label starts at Lab02 whatever unit size was given, so this is the only way
		 * to resize it.
		 */
		public void setNumberLabelSize(Dimension size) {
			numberLabel.setPreferredSize(size);
		}
		
		public void setUnitLabelSize(Dimension size) {
			unitLabel.setPreferredSize(size);
		}
		
		private void createLabels() {
			createNumberLabel();
			createUnitLabel();
		}
		
		private void layoutLabels() {
			GridBagLayout gridbag = new GridBagLayout();
			setLayout(gridbag);
			
			// Constraints are registered on the layout before the labels exist in the panel, so
			// addLabels can use the plain add call.
			GridBagConstraints c = ConstraintsFactory.createNewConstraints(0,0,1);
			gridbag.setConstraints(numberLabel,c);
			
			c = ConstraintsFactory.createNewConstraints(1,0,1);
			gridbag.setConstraints(unitLabel,c);
		}
		
		private void addLabels() {
			add(numberLabel);
			add(unitLabel);
		}
	
	private void createNumberLabel() {
		numberLabel = new JLabel();
		numberLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		numberLabel.setBorder(BorderFactory.createCompoundBorder(
				                                   BorderFactory.createEtchedBorder(),
		                                           BorderFactory.createEmptyBorder(0,3,0,3)
		                                 ));
		numberLabel.setPreferredSize(Lab02);
		numberLabel.setOpaque(true);
	}
	
	private void createUnitLabel() {
		unitLabel = new JLabel();
		unitLabel.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
		unitLabel.setPreferredSize(unitLabelSize);
		unitLabel.setOpaque(false);
	}

	public void setUnitText(String unit) {
		unitLabel.setText(unit);
	}
	
	/**
	 * Only the two labels change state; super.setEnabled is not called, so the panel's own enabled
	 * flag stays as it was.
	 */
	public void setEnabled(boolean enabled) {
		numberLabel.setEnabled(enabled);
		unitLabel.setEnabled(enabled);
	}
}
