/*
 * Builds the input form of a dialog for a fixed supply grate: name, manufacturer and product ID
 * text fields, rate, U and surface number fields, and two checkboxes. setupInfoPanel creates the
 * components and then places them on a GridBagLayout panel. The U field is tied to the uValueKnown
 * box through a DefaultOrCustomListener seeded with 6.0. That listener is run by hand at creation
 * and in setUKnownInfo, because programmatic selection fires no action event. Accessors read or
 * write raw text and assume setupInfoPanel has already run.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.DefaultOrCustomListener;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddFixedSupplyGrateDialog extends AbstractDialog 
{
	// dialog related
	private static final String DIALOG_TITLE = "adddialog.fixedsupplygrate.title";
	//field names
	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	/**
	 * ResourceBundle keys; res.getString throws MissingResourceException if the bundle lacks one,
	 * so the values must match it exactly.
	 */
	private static final String RATE_2_PA = "dialog.label.rate2pa";
	private static final String RATE_10_PA = "dialog.label.rate10pa";
	private static final String CONTROLABLE = "dialog.label.controlable";
	private static final String U_VALUE = "dialog.label.uvalue";
	private static final String SURFACE = "dialog.label.surface";
	private static final String SURFACE_UNIT = "dialog.label.surfaceunit";
	private static final String RATE_UNIT = "label.ventilation.flowunit";
	private static final String U_UNIT = "label.ventilation.uunit";
	
	private JLabel nameLabel, manifacturerLabel, productIDLabel, rate2paLabel, rate10paLabel, surfaceLabel; 
	
	private DTextField name, manufacturer, productID;
	/**
	 * uValueKnown works as a labelled checkbox in front of the uValue field rather than a separate
	 * JLabel.
	 */
	private JCheckBox controlable, uValueKnown;
	private JPanel space1, space2, info;
        
	private DNumberField rate2pa, rate10pa, uValue, surface;
	/**
	 * Assigned only in makeUValueInput, so setUKnownInfo needs setupInfoPanel to have run first.
	 */
	private DefaultOrCustomListener listener;
	    
	public AddFixedSupplyGrateDialog(JFrame parent, ResourceBundle res){
		super(parent, res, true);
		super.setTitle(res.getString(DIALOG_TITLE));
	}
		
	/**
	 * Creation must precede layout, since the layout step adds the already-built components to
	 * info.
	 */
	protected JPanel setupInfoPanel(){
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}
		
	/**
	 * space2 keeps the factory's own size, unlike space1, which is given Lab03_spc.
	 */
	private void makeChildComponents(){
		makeManufacturerInput();
		makeProductIDInput();
		makeNameInput();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab03_spc);
			
		makeRate2pakInput();
		makeRate10pakInput();
		space2 = SpacingFactory.createHorizontalSpacingType4();
		makeControlableInput();
		makeUValueInput();
		makeSurfaceInput();
		}
	
	private void makeNameInput()
	{
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
			
		name = new DTextField();
		name.addKeyListener(this);
		// Each text field gets its own preferred size constant (NAAM, FACTORY, ID) instead of the
		// shared Lab05.
		name.setPreferredSize(NAAM);
			
		setAsRequiredInput(name);
	}
	
	private void makeManufacturerInput()
	{
		manifacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manifacturerLabel.setPreferredSize(Lab05);
		
		manufacturer = new DTextField();
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(FACTORY);
		
		setAsRequiredInput(manufacturer);
	}
	
	private void makeProductIDInput()
	{
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab05);
		
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(ID);
			
		setAsRequiredInput(productID);
	}
	
	private void makeRate2pakInput(){
		rate2paLabel = new JLabel(res.getString(RATE_2_PA));
		rate2paLabel.setPreferredSize(Lab05);
		
		rate2pa = new DNumberField(res.getString(RATE_UNIT));
		rate2pa.addKeyListener(this);
		setAsRequiredInput(rate2pa.getTextField());
	}
	
	private void makeRate10pakInput(){
		rate10paLabel = new JLabel(res.getString(RATE_10_PA));
		rate10paLabel.setPreferredSize(Lab05);
		
		rate10pa = new DNumberField(res.getString(RATE_UNIT));
		rate10pa.addKeyListener(this);
		setAsRequiredInput(rate10pa.getTextField());
	}
	
	private void makeControlableInput(){
		controlable = new JCheckBox();
		controlable.setText(res.getString(CONTROLABLE));
		controlable.setPreferredSize(Lab05);
		controlable.addActionListener(this);
	}
	
	private void makeUValueInput(){
		uValueKnown = new JCheckBox(res.getString(U_VALUE));
		uValueKnown.setPreferredSize(Lab05);
		uValueKnown.addActionListener(this);
			
		uValue = new DNumberField(res.getString(U_UNIT));
		uValue.addKeyListener(this);
		this.setAsRequiredInput(uValue.getTextField());
		// What the listener does to uValue on each toggle is defined in DefaultOrCustomListener;
		// this dialog only supplies the field and the 6.0.
		listener = new DefaultOrCustomListener(uValue, new Double(6.0));
		uValueKnown.addActionListener(listener);
		// The immediate synthetic event with id 0 puts uValue in the state the listener gives an
		// unticked box, before the user touches anything.
		listener.actionPerformed(new ActionEvent(uValueKnown,0,""));
	}
	
	private void makeSurfaceInput(){
		surfaceLabel = new JLabel(res.getString(SURFACE));
		surfaceLabel.setPreferredSize(Lab05);
			
		surface = new DNumberField(res.getString(SURFACE_UNIT));
		surface.addKeyListener(this);
		setAsRequiredInput(surface.getTextField());
	}
	
	
	private void setLayoutManagerAndConstraints(){
		info = new JPanel();
		// Height 224 fits the ten rows, 0 to 9, fewer than the fitting dialog.
		info.setPreferredSize(new Dimension(416,224));
		GridBagLayout tbm = new GridBagLayout();
		info.setLayout(tbm);
		
// NAME LABEL beginning at Grid location 0
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		info.add(nameLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,0,2);
		info.add(name, constraints);
		
// MANIFACTURER LABEL beginning at Grid location 1		
		
		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		info.add(manifacturerLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,1,2);
		info.add(manufacturer, constraints);
		
// PRODUCT_ID LABEL beginning at Grid location 2
		
		constraints = ConstraintsFactory.createNewConstraints(0,2,1);
		info.add(productIDLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,2,2);
		info.add(productID, constraints);
		
// SPACER beginning at Grid location 3
		
		constraints = ConstraintsFactory.createNewConstraints(1,3,1);
		// The spacer row holds no label, so this is the only row whose first argument is 1 for its
		// sole component.
		info.add(space1, constraints);
		
// RATE 2pa LABEL beginning at Grid location 4
		
		constraints = ConstraintsFactory.createNewConstraints(0,4,1);
		info.add(rate2paLabel, constraints);

		// The number fields use first argument 2, one column further than the text fields at 1.
		constraints = ConstraintsFactory.createNewConstraints(2,4,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(rate2pa, constraints);
		
// RATE 10pa LABEL beginning at Grid location 5
		
		constraints = ConstraintsFactory.createNewConstraints(0,5,1);
		info.add(rate10paLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2,5,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(rate10pa, constraints);
		
// CONTROLABLE LABEL beginning at Grid location 6
		
		constraints = ConstraintsFactory.createNewConstraints(0,6,1);
		info.add(controlable, constraints);
		
// SPACER LABEL beginning at Grid location 7
		
		constraints = ConstraintsFactory.createNewConstraints(3,7,1);
		info.add(space2, constraints);
		
// U Value LABEL beginning at Grid location 8
		
		constraints = ConstraintsFactory.createNewConstraints(0,8,1);
		info.add(uValueKnown, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2,8,2);
		// The U field is the only number field added without an EAST anchor.
		info.add(uValue, constraints);
		
// SURFACE LABEL beginning at Grid location 9
		
		constraints = ConstraintsFactory.createNewConstraints(0,9,1);
		info.add(surfaceLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2,9,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(surface, constraints);
			
		}
	
	/**
	 * Getters return raw text; parsing and range checks belong to the caller.
	 */
	public String getManifacturerInfo()
	{
		return manufacturer.getText();
	}
	
	public String getProductIDInfo()
	{
		return productID.getText();
	}
	
	public String getNameInfo()
	{
		return name.getText();
	}
	
	public String get2PaInfo()
	{
		return rate2pa.getText();
	}
	
	public String get10PaInfo()
	{
		return rate10pa.getText();
	}
	
	public String getSurfaceInfo()
	{
		return surface.getText();
	}
	
	/**
	 * Wraps the checkbox state in a new Boolean each call, so callers should compare with equals
	 * or unbox, never with ==.
	 */
	public Boolean getControlableInfo()
	{
		return new Boolean(controlable.isSelected());
	}
	
	public Boolean getUKnownInfo()
	{
		return new Boolean(uValueKnown.isSelected());
	}
	
	public String getUInfo()
	{
		return uValue.getText();
	}

	public void setManifacturerInfo(String txt)
	{
		manufacturer.setText(txt);
	}
	
	public void setNameInfo(String txt)
	{
		name.setText(txt);
	}
	
	public void setProductIDInfo(String txt)
	{
		productID.setText(txt);
	}

	public void set2PaInfo(String txt)
	{
		rate2pa.setText(txt);
	}
	
	public void set10PaInfo(String txt)
	{
		rate10pa.setText(txt);
	}
	
	public void setSurfaceInfo(String txt)
	{
		surface.setText(txt);
	}
	
	/**
	 * The argument is unboxed, so null throws NullPointerException.
	 */
	public void setControlableInfo(Boolean selection)
	{
		controlable.setSelected(selection);
	}
	
	/**
	 * setSelected fires no ActionEvent, so the listener is invoked directly with a synthetic event
	 * to bring uValue in line. Call setUInfo afterwards if a specific value must survive.
	 */
	public void setUKnownInfo(Boolean selection){
		uValueKnown.setSelected(selection);
		listener.actionPerformed(new ActionEvent(uValueKnown,0,""));
	}
	
	public void setUInfo(String txt){
		uValue.setText(txt);
	}
}
