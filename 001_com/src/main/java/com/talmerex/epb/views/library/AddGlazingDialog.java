/*
 * Builds a dialog panel that collects a glazing's manufacturer, product ID, kind, U value and g
 * value. setupInfoPanel creates the inputs and lays them out on a grid, then returns the panel.
 * Each input is marked with setAsRequiredInput and reports to the dialog itself: text and number
 * fields through a key listener, the kind combo through an action listener. Unlike the floor
 * dialogs, no edit actions or API connection are set up. The caller reads and fills the inputs
 * through the getter and setter pairs as raw text and as the selected item.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddGlazingDialog extends AbstractDialog {

	/**
	 * Resource bundle keys, looked up through res.getString or passed to the kind mapping.
	 */
	private static final String TITLE = "adddialog.glaz.title";
	
	private static final String MANIFACTURER = "adddialog.glaz.manufacturer";
	private static final String PRODUCT_ID = "adddialog.glaz.productid";
	private static final String KIND = "adddialog.glaz.kind";
	
	private static final String U_VALUE = "adddialog.glaz.u";
	private static final String G_VALUE = "adddialog.glaz.g";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
	/**
	 * The g value uses NO_UNIT, so its number field shows the bundle's no-unit text.
	 */
	private static final String NO_UNIT = "unit.no_unit";

	private static final String SIMPLE = "adddialog.glaz.simple";
	private static final String MULTIPLE = "adddialog.glaz.multiple";

	private JLabel manifacturerLabel;
	private JLabel productIDLabel;
	private JLabel uLabel;
	private JLabel gLabel;

	private DTextField manufacturer;
	private DTextField productID;

	private JLabel kindLabel;
	private DComboBox kind;
	private DisplayOptionMapping kindMapping;

	private JPanel space1;
	private JPanel space2;

	private JPanel info;

	private DNumberField u;
	private DNumberField g;
	private JPanel space3;
	
	public AddGlazingDialog(JFrame parent, ResourceBundle res) {
		super(parent,res,true);
		setTitle(res.getString(AddGlazingDialog.TITLE));
	}

	@Override
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}

	private void makeChildComponents(){
		makeManufacturerInput();
		makeProductIDInput();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		// The spacer under the product ID row takes the Lab03_spc size.
		space1.setPreferredSize(Lab03_spc);
		
		makeKindInput();
		space2 = SpacingFactory.createHorizontalSpacingType4();
		
		makeUInput();
		makeGInput();
		
		// Unlike the other spacers, space3 is a plain JPanel sized Lab02, placed in column 3 of
		// the first row.
		space3 = new JPanel();
		space3.setPreferredSize(Lab02);
	}

	private void makeManufacturerInput() {
		manifacturerLabel = new JLabel(res.getString(AddGlazingDialog.MANIFACTURER));
		manifacturerLabel.setPreferredSize(Lab06);
		
		manufacturer = new DTextField();
		// The dialog itself receives the key presses typed into this field.
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(FACTORY);
		setAsRequiredInput(manufacturer);
	}

	private void makeProductIDInput() {
		productIDLabel = new JLabel(res.getString(AddGlazingDialog.PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab05);
		
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(ID);
		setAsRequiredInput(productID);
	}

	private void makeUInput(){
		uLabel = new JLabel(res.getString(AddGlazingDialog.U_VALUE));
		uLabel.setPreferredSize(Lab11);
		
		u = new DNumberField(res.getString(AddGlazingDialog.WATT_M2K));
		u.addKeyListener(this);
		// The key listener is on the DNumberField wrapper, but the required marking goes to its
		// inner text field.
		setAsRequiredInput(u.getTextField());
	}

	private void makeGInput() {
		gLabel = new JLabel(res.getString(AddGlazingDialog.G_VALUE));
		gLabel.setPreferredSize(Lab09);
		
		g= new DNumberField(res.getString(AddGlazingDialog.NO_UNIT));
		g.addKeyListener(this);
		setAsRequiredInput(g.getTextField());
	}

	private void makeKindInput() {
		kindLabel = new JLabel(res.getString(AddGlazingDialog.KIND));

		kindMapping = new DisplayOptionMapping(res);
		kindMapping.addDisplayOptionMapping(AddGlazingDialog.SIMPLE, GlazingOption.SINGLE);
		kindMapping.addDisplayOptionMapping(AddGlazingDialog.MULTIPLE, GlazingOption.MULTIPLE);

		kind = new DComboBox(GlazingOption.validChoises);
		kind.setRenderer(new MyListCellRenderer(kindMapping));
		kind.setPreferredSize(Lab05);
		// The combo reports to the dialog through action events rather than key events.
		kind.addActionListener(this);
		setAsRequiredInput(kind);
	}

	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		// The panel has a fixed preferred size of 448 by 164.
		info.setPreferredSize(new Dimension(448,164));
		
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		GridBagConstraints constraints;

		// Labels in column 0 are anchored west and inputs starting at column 1 are anchored east,
		// so each row spans the panel width.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(manifacturerLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(manufacturer,constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(space3,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(productIDLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(productID,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		info.add(space1,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		constraints.anchor = GridBagConstraints.WEST;
		info.add(kindLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 3, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(kind,constraints);

		//just a little vertical space
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
		info.add(space2,constraints);

		// The U and g labels span three columns, while their number fields start at column 2
		// anchored east.
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 3);
		info.add(uLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 5, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(u,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
		info.add(gLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 6, 2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(g,constraints);


	}

	/**
	 * The getters return the fields' raw text; converting the U and g strings to numbers is left
	 * to the caller.
	 */
	public String getManifacturerInfo(){
		return manufacturer.getText();
	}

	public String getProductIDInfo(){
		return productID.getText();
	}

	public String getUInfo(){
		return u.getText();
	}

	public String getGInfo(){
		return g.getText(); 
	}

	/**
	 * Returns the selected combo item, one of GlazingOption.validChoises unless setKindInfo
	 * selected something else.
	 */
	public Object getKind(){
		return kind.getSelectedItem();
	}

	public void setManifacturerInfo(String txt){
		manufacturer.setText(txt);
	}

	public void setProductIDInfo(String txt){
		productID.setText(txt);
	}

	public void setUInfo(String txt){
		u.setText(txt);
	}

	public void setGInfo(String txt){
		g.setText(txt);
	}

	/**
	 * Pass one of GlazingOption.validChoises, the items the combo was built from, so the selection
	 * matches an entry.
	 */
	public void setKindInfo(Object selection){
		kind.setSelectedItem(selection);
	}
}
