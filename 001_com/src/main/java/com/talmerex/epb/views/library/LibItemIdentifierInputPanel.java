/*
 * Builds a vertical panel of three labelled text fields for a library item's name, manufacturer
 * and product id, and exposes the fields so a caller can fill or read them. Label text comes from
 * the resource bundle, so setResourceBundle must be called before init. The getters return null
 * until init has run.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.utilities.swing.SwingUtility;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LibItemIdentifierInputPanel extends JPanel {

	private static final String NAME="dialog.label.name";
	private static final String MANIFACTURER="dialog.label.manifacturer";
	private static final String PRODUCT_ID="dialog.label.productid";
	
	private JTextField txfName;
	private JTextField txfManufacturer;
	private JTextField txfProductID;
	
	private ResourceBundle resourceBundle;
	
	public void setResourceBundle(ResourceBundle bundle) {
		this.resourceBundle = bundle;
	}

	/**
	 * Each call creates new fields and appends three more rows, because no existing child is
	 * removed first.
	 */
	public void init() {
		txfName = SwingUtility.makeTextField(null, GuiDimensions.NAAM);
		txfManufacturer = SwingUtility.makeTextField(null, GuiDimensions.FACTORY);
		// Only the product id field goes through the local helper, which also applies the text
		// field insets from InsetsFactory.
		txfProductID = makeTextField(null, GuiDimensions.ID);
		
		BoxLayout myLayout= new BoxLayout(this, BoxLayout.Y_AXIS);
		this.setLayout(myLayout);
		// Each row pairs a label of size Lab05 with its field. A null bundle gives a
		// NullPointerException here, and a missing key makes getString throw
		// MissingResourceException.
		this.add(SwingUtility.makePanel(SwingUtility.makeLabel(resourceBundle.getString(NAME),GuiDimensions.Lab05), txfName));
		this.add(SwingUtility.makePanel(SwingUtility.makeLabel(resourceBundle.getString(MANIFACTURER),GuiDimensions.Lab05), txfManufacturer));
		this.add(SwingUtility.makePanel(SwingUtility.makeLabel(resourceBundle.getString(PRODUCT_ID), GuiDimensions.Lab05),txfProductID));
	}

	private JTextField makeTextField(String value,Dimension dim){
		return SwingUtility.makeTextField(value, dim,InsetsFactory.createInsetsTextField());
	}
	
	public JTextField getTxfName() {
		return txfName;
	}

	public JTextField getTxfManufacturer() {
		return txfManufacturer;
	}

	public JTextField getTxfProductID() {
		return txfProductID;
	}

}
