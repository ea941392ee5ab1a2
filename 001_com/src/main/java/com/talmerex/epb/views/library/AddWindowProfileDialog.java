/*
 * Builds the modal-style dialog for entering one window profile: manufacturer, product ID, U value
 * and profile type. The constructor only sets the title, and setupInfoPanel later builds all
 * inputs and then places them on one GridBagLayout panel, which it returns. The getters and
 * setters read and write those inputs directly, so they need setupInfoPanel to have run first;
 * before that the fields are null. Manufacturer text is trimmed both ways, while product ID and U
 * value pass through unchanged.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;

public class AddWindowProfileDialog extends AbstractDialog{

	/**
	 * Each constant is a key looked up in the ResourceBundle given to the constructor, not the
	 * shown text itself; a missing key makes getString throw MissingResourceException while the
	 * dialog is being built.
	 */
	private static final String TITLE = "adddialog.winprofs.title";
	private static final String MANIFACTURER = "adddialog.winprofs.manufacturer";
	private static final String PRODUCT_ID = "adddialog.winprofs.productid";
	private static final String U_VALUE = "adddialog.winprofs.u";
	private static final String TYPE = "adddialog.winprofs.type";
	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";

	/**
	 * The six keys are paired one-to-one with WindowProfiles values in makeTypeInput and give the
	 * translated text of the combo entries.
	 */
	private static final String PROFILETYPE_CHOISE1 = "combo.window.profiletype.choise1";
	private static final String PROFILETYPE_CHOISE2 = "combo.window.profiletype.choise2";
	private static final String PROFILETYPE_CHOISE3 = "combo.window.profiletype.choise3";
	private static final String PROFILETYPE_CHOISE4 = "combo.window.profiletype.choise4";
	private static final String PROFILETYPE_CHOISE5 = "combo.window.profiletype.choise5";
	private static final String PROFILETYPE_CHOISE6 = "combo.window.profiletype.choise6";
	
	

	//Constructor
	public AddWindowProfileDialog(JFrame parent, ResourceBundle res) {
		// same as constructor of AbstractDialog
		super(parent,res, true);
		// The bundle is already in use here, before any input exists, so it must be non-null when
		// the dialog is constructed.
		setTitle(res.getString(TITLE));
	}//Constructor


//	Begin of GUI
	private JLabel manifacturerLabel,
		       			productIDLabel,
		       			uLabel;

	private DTextField manufacturer,
				 productID;

	private JPanel space1,
		   info;

	private DNumberField u;

	private JLabel typeLabel;
	private JComboBox type;
	private DisplayOptionMapping typeMapping;

	private JPanel space2;
	private JPanel space3;


	/**
	 * Creation must come before layout, because the layout step adds the already built fields to
	 * the panel; run the other way round, it would hand null components to add and fail.
	 */
	@Override
	protected JPanel setupInfoPanel() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}

	private void makeChildComponents() {
		makeManufacturerInput();
		makeProductIDInput();

		space1 = SpacingFactory.createHorizontalSpacingType4();

		makeUInput();
		makeTypeInput();

		space2 = new JPanel();
		// Unlike space1 and space3, this spacer is a plain panel sized by the inherited Lab02
		// value; it fills the cell right of the manufacturer field.
		space2.setPreferredSize(Lab02);

		space3 = SpacingFactory.createHorizontalSpacingType4();
	}

	private void makeManufacturerInput() {
		manifacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manifacturerLabel.setPreferredSize(Lab05);
		manufacturer = new DTextField();
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(FACTORY);

		// Marks the field as required through the inherited helper, so the dialog's own
		// required-input handling covers it.
		setAsRequiredInput(manufacturer);
	}

	private void makeProductIDInput() {
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab05);
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(ID);

		setAsRequiredInput(productID);
	}

	private void makeUInput() {
		uLabel = new JLabel(res.getString(U_VALUE));
		uLabel.setPreferredSize(Lab08);

		u = new DNumberField(res.getString(WATT_M2K));
		u.addKeyListener(this);

		// The inner text field returned by getTextField is marked as required, not the
		// DNumberField wrapper that is placed in the layout.
		setAsRequiredInput(u.getTextField());
	}

	private void makeTypeInput() {
		typeLabel = new JLabel(res.getString(TYPE));
		typeLabel.setPreferredSize(Lab05);

		typeMapping = new DisplayOptionMapping(res);

		// Items in the combo stay WindowProfiles values; the mapping only lets the renderer at the
		// combo show the translated text for each, which is why getTypeInfo can cast the selection
		// back.
		typeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE1,WindowProfiles.HARDWOOD);
		typeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE2,WindowProfiles.SOFTWOOD);
		typeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE3,WindowProfiles.PVC);
		typeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE4,WindowProfiles.PUR);
		typeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE5,WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
		typeMapping.addDisplayOptionMapping(PROFILETYPE_CHOISE6,WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);

		type = new DComboBox(WindowProfiles.validChoises);
		type.setRenderer(new MyListCellRenderer(typeMapping));
		type.setPreferredSize(Lab08);
		// The dialog itself listens to selection changes, as it listens to key presses on the text
		// inputs.
		type.addActionListener(this);
	}

	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		// Fixed preferred size of 512 by 144 pixels for the whole input area.
		info.setPreferredSize(new Dimension(512,144));
		GridBagLayout layout = new GridBagLayout();

		info.setLayout(layout);

		// Each label is anchored WEST and its input EAST with the same second argument, so the
		// pair shares one row, with spacer panels in between.
		GridBagConstraints cons = ConstraintsFactory.createNewConstraints(0,0,1);
		cons.anchor = GridBagConstraints.WEST;
		info.add(manifacturerLabel,cons);

		cons = ConstraintsFactory.createNewConstraints(1, 0, 2);
		cons.anchor = GridBagConstraints.EAST;
		info.add(manufacturer,cons);

		cons = ConstraintsFactory.createNewConstraints(3, 0, 1);
		info.add(space2,cons);

		cons = ConstraintsFactory.createNewConstraints(0, 1, 1);
		cons.anchor = GridBagConstraints.WEST;
		info.add(productIDLabel,cons);

		cons = ConstraintsFactory.createNewConstraints(1, 1, 2);
		cons.anchor = GridBagConstraints.EAST;
		info.add(productID,cons);

		cons = ConstraintsFactory.createNewConstraints(0, 2, 4);
		info.add(space1,cons);

		cons = ConstraintsFactory.createNewConstraints(0, 3, 3);
		cons.anchor = GridBagConstraints.WEST;
		info.add(uLabel,cons);

		cons = ConstraintsFactory.createNewConstraints(2, 3, 2);
		cons.anchor = GridBagConstraints.EAST;
		info.add(u,cons);

		cons = ConstraintsFactory.createNewConstraints(0, 4, 4);
		info.add(space3,cons);

		cons = ConstraintsFactory.createNewConstraints(0, 5, 1);
		cons.anchor = GridBagConstraints.WEST;
		info.add(typeLabel,cons);

		cons = ConstraintsFactory.createNewConstraints(1, 5, 2);
		cons.anchor = GridBagConstraints.EAST;
		info.add(type,cons);
	}
//	End of GUI


	// setter and getter methods
	// get attributes
	public String getManifacturerInfo() {
		// StringUtils.trim returns null for null text, so this yields the trimmed manufacturer or
		// null.
		return StringUtils.trim(manufacturer.getText());
	}

	public String getProductIDInfo() {
		// Returned as typed; leading or trailing spaces are kept, unlike the manufacturer.
		return productID.getText();
	}

	public String getUInfo() {
		return u.getText();
	}

	public WindowProfiles getTypeInfo() {
		// Items come from WindowProfiles.validChoises, so the cast holds for them; with no
		// selection this returns null.
		return (WindowProfiles) type.getSelectedItem();
	}

	public void setManifacturerInfo(String txt) {
		manufacturer.setText(StringUtils.trim(txt));
	}

	public void setProductIDInfo(String txt) {
		productID.setText(txt);
	}

	public void setUInfo(String txt) {
		u.setText(txt);
	}

	/**
	 * Takes any Object and hands it straight to the combo, so callers should pass one of the
	 * WindowProfiles values for getTypeInfo to cast it.
	 */
	public void setTypeInfo(Object item) {
		type.setSelectedItem(item);
	}

	public void enableTypeInfo(boolean enable) {
		type.setEnabled(enable);
	}
}
