/*
 * Builds the input form of a dialog for entering or editing a fitting. The form has three text
 * fields, six number fields and two checkboxes, laid out on one GridBagLayout panel that
 * setupInfoPanel returns. Ticking fluxKnown goes through EnableListener to setEnabledFluxFields,
 * which turns five of the number fields and their labels on or off. Unticking also resets their
 * text. The callers read and prefill values through the get/set pairs. Every component field is
 * assigned only inside setupInfoPanel's call chain, so those accessors assume it has already run.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddFittingDialog extends AbstractDialog
{
	// dialog related
	private static final String DIALOG_TITLE = "adddialog.fitting.title";
	//field names
	private static final String NAME = "dialog.label.name";
	/**
	 * Each constant is a ResourceBundle key, not display text; res.getString throws
	 * MissingResourceException when the bundle lacks a key, so these string values must match the
	 * bundle exactly as spelled.
	 */
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String N5K = "dialog.label.n5k";
	private static final String N4K = "dialog.label.n4k";
	private static final String N2K = "dialog.label.n2k";
	private static final String POWER = "dialog.label.power";
	private static final String CUSTOM_ILLUMINATION = "dialog.label.customillumination";
	private static final String NO_OF_LAMPS = "dialog.label.nooflamps";
	private static final String ILLUMINATION = "dialog.label.illumination";
	private static final String NO_UNIT = "dialog.label.nounit";
	private static final String ILLUMINATION_UNIT = "dialog.label.illuminationunit";
	private static final String POWER_UNIT = "dialog.label.powerunit";
	
	/**
	 * Labels the checkbox that gates the N2k, N4k, N5k, lamp count and illumination inputs.
	 */
	private static final String FLUX_KNOWN = "dialog.label.fluxknown";
    
    private JLabel nameLabel, manifacturerLabel, productIDLabel, N5kLabel, N4kLabel, N2kLabel, powerLabel, 
    				noOfLampsLabel, illuminationLabel; 
	
    private DTextField name, manufacturer, productID;
    /**
     * customIllumination1 reports only to the dialog itself, while fluxKnown also feeds
     * EnableListener.
     */
    private JCheckBox customIllumination1,fluxKnown;
    
    /**
     * info is the panel handed back by setupInfoPanel; the four spacer panels carry nothing but a
     * preferred size.
     */
    private JPanel space1, space2, space3, space4, info;
        
    /**
     * Five of these form the flux group toggled together; power is never disabled or reset.
     */
    private DNumberField N5k, N4k, N2k, power, noOfLamps, illumination;
    
    private EnableListener listener;

	/**
	 * Only the title is set here; the child components are built later, when setupInfoPanel is
	 * called.
	 */
	public AddFittingDialog(JFrame parent, ResourceBundle res){
		super(parent, res, true);
		super.setTitle(res.getString(DIALOG_TITLE));
	}
	
	/**
	 * Components are created before layout because the layout step adds the existing instances to
	 * the panel; swapping the two calls would add nulls.
	 */
	protected JPanel setupInfoPanel(){
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}

	/**
	 * listener must exist before makeFluxKnownInput registers it, and setEnabledFluxFields(false)
	 * must come last because it touches every flux field and label; moving it earlier throws
	 * NullPointerException.
	 */
	private void makeChildComponents(){
		listener = new EnableListener();
	
		// Creation order differs from screen order (manufacturer before name); the rows on screen
		// come only from the layout step.
		makeManufacturerInput();
		makeProductIDInput();
		makeNameInput();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab05);
		
		makeN5kInput();
		makeN4kInput();
		makeN2kInput();
		makePowerInput();
		space2 = SpacingFactory.createHorizontalSpacingType4();
		space2.setPreferredSize(Lab03);
		makeCustomIlluminationInput();
		makeFluxKnownInput();
		makeNoOfLampsInput();
		makeIlluminationInput();
		
		space3 = new JPanel();
		space3.setPreferredSize(Lab02);
		space4 = new JPanel();
		space4.setPreferredSize(Lab02);
		// The dialog opens with the flux group disabled and empty, which matches the unticked
		// fluxKnown box.
		setEnabledFluxFields(false);
	}
	
	private void makeNameInput()
	{
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		
		name = new DTextField();
		name.addKeyListener(this);
		name.setPreferredSize(Lab05);
		
		setAsRequiredInput(name);
	}
	
	private void makeManufacturerInput()
	{
		manifacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manifacturerLabel.setPreferredSize(Lab05);
		
		manufacturer = new DTextField();
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(Lab05);
		
		setAsRequiredInput(manufacturer);
	}
	
	private void makeProductIDInput()
	{
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab05);
		
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(Lab05);
		
		setAsRequiredInput(productID);
	}
	
	private void makeN5kInput(){
		N5kLabel = new JLabel(res.getString(N5K));
		N5kLabel.setPreferredSize(Lab05);
		
		// NO_UNIT is the unit caption shared by the three count fields and the lamp count.
		N5k = new DNumberField(res.getString(NO_UNIT));
		N5k.addKeyListener(this);
		// Required-input marking is applied to the inner text field, not to the DNumberField
		// wrapper.
		setAsRequiredInput(N5k.getTextField());
	}
	
	private void makeN4kInput(){
		N4kLabel = new JLabel(res.getString(N4K));
		N4kLabel.setPreferredSize(Lab05);
		
		N4k = new DNumberField(res.getString(NO_UNIT));
		N4k.addKeyListener(this);
		setAsRequiredInput(N4k.getTextField());
	}
	
	private void makeN2kInput(){
		N2kLabel = new JLabel(res.getString(N2K));
		N2kLabel.setPreferredSize(Lab05);
		
		N2k = new DNumberField(res.getString(NO_UNIT));
		N2k.addKeyListener(this);
		setAsRequiredInput(N2k.getTextField());
	}
	
	private void makePowerInput(){
		powerLabel = new JLabel(res.getString(POWER));
		powerLabel.setPreferredSize(Lab05);
		
		power = new DNumberField(res.getString(POWER_UNIT));
		power.addKeyListener(this);
		setAsRequiredInput(power.getTextField());
	}
	
	private void makeCustomIlluminationInput(){
		customIllumination1 = new JCheckBox();
		customIllumination1.setText(res.getString(CUSTOM_ILLUMINATION));
		// Unlike fluxKnown, this box drives no other component here; its state is only read back
		// through getCustomIllumination.
		customIllumination1.addActionListener(this);
	}
	private void makeFluxKnownInput() {
		fluxKnown = new JCheckBox();
		fluxKnown.setText(res.getString(FLUX_KNOWN));
		fluxKnown.addActionListener(this);
		// Two listeners are attached: the dialog's own handler and EnableListener, which does the
		// enabling.
		fluxKnown.addActionListener(listener);
	}
	
	

	private void makeNoOfLampsInput(){
		noOfLampsLabel = new JLabel(res.getString(NO_OF_LAMPS));
		noOfLampsLabel.setPreferredSize(Lab05);
		
		noOfLamps = new DNumberField(res.getString(NO_UNIT));
		noOfLamps.addKeyListener(this);
		setAsRequiredInput(noOfLamps.getTextField());
	}
	
	private void makeIlluminationInput(){
		illuminationLabel = new JLabel(res.getString(ILLUMINATION));
		illuminationLabel.setPreferredSize(Lab05);
		
		illumination = new DNumberField(res.getString(ILLUMINATION_UNIT));
		illumination.addKeyListener(this);
		setAsRequiredInput(illumination.getTextField());
	}

	/**
	 * Filters on the event source, so the listener does nothing if it is attached to any button
	 * other than fluxKnown.
	 */
	class EnableListener implements ActionListener{
		
		public void actionPerformed(ActionEvent event){
			if(event.getSource() == fluxKnown)
				setEnabledFluxFields(((JCheckBox)event.getSource()).isSelected());
		}
	}
	
	
	/**
	 * Applies one flag to the five flux inputs and their labels. For example, false greys out N2k,
	 * N4k, N5k, noOfLamps and illumination plus their labels, and power keeps working.
	 */
	private void setEnabledFluxFields(boolean enabled) {
		N2k.setEnabled(enabled);
		N4k.setEnabled(enabled);
		N5k.setEnabled(enabled);
		N2kLabel.setEnabled(enabled);
		N4kLabel.setEnabled(enabled);
		N5kLabel.setEnabled(enabled);
		noOfLamps.setEnabled(enabled);
		noOfLampsLabel.setEnabled(enabled);
		illumination.setEnabled(enabled);
		illuminationLabel.setEnabled(enabled);
		
		// The reset happens only when disabling, so values typed earlier are not kept once the box
		// is unticked. Re-enabling leaves the fields as they are.
		if(!enabled){
			N2k.setText(null);
			N4k.setText(null);
			N5k.setText(null);
			noOfLamps.setText(null);
			illumination.setText(null);
		}
	}

	private void setLayoutManagerAndConstraints(){
		info = new JPanel();
		// Fixed preferred size of 416 by 320 for the fourteen rows, 0 to 13.
		info.setPreferredSize(new Dimension(416,320));
		GridBagLayout tbm = new GridBagLayout();
		info.setLayout(tbm);
		
// NAME LABEL beginning at Grid location 0
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		info.add(nameLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,0,1);
		info.add(name, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2,0,1);
		info.add(space3, constraints);
		
// MANIFACTURER LABEL beginning at Grid location 1		
		
		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		info.add(manifacturerLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,1,1);
		info.add(manufacturer, constraints);
		
// PRODUCT_ID LABEL beginning at Grid location 2
		
		constraints = ConstraintsFactory.createNewConstraints(0,2,1);
		info.add(productIDLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,2,1);
		info.add(productID, constraints);
		
// SPACER beginning at Grid location 3
		
		constraints = ConstraintsFactory.createNewConstraints(0,3,1);
		info.add(space1, constraints);
		
// POWER LABEL beginning at Grid location 4
		
		constraints = ConstraintsFactory.createNewConstraints(0,4,1);
		info.add(powerLabel, constraints);

		// Number fields are anchored EAST so that they sit at the right of their cell when it is
		// wider than they are.
		constraints = ConstraintsFactory.createNewConstraints(1,4,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(power, constraints);
		
// CUSTOM ILLUMINATION LABEL beginning at Grid location 5
		
		constraints = ConstraintsFactory.createNewConstraints(0,5,4);
		// The checkbox and spacer rows 5 to 8 receive a larger third argument (4) than the label
		// and value rows.
		info.add(customIllumination1, constraints);
		
// SPACER LABEL beginning at Grid location 6
		
		constraints = ConstraintsFactory.createNewConstraints(0,6,4);
		info.add(space2, constraints);
		
// FLUX KNOWN LABEL beginning at Grid location 7
		
		constraints = ConstraintsFactory.createNewConstraints(0,7,4);
		info.add(fluxKnown, constraints);
		
// SPACER LABEL beginning at Grid location 8
		
		constraints = ConstraintsFactory.createNewConstraints(0,8,4);
		info.add(space4, constraints);
		
// N2k LABEL beginning at Grid location 9
		
		constraints = ConstraintsFactory.createNewConstraints(0,9,1);
		info.add(N2kLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,9,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(N2k, constraints);
		
// N4k LABEL beginning at Grid location 10
		
		constraints = ConstraintsFactory.createNewConstraints(0,10,1);
		info.add(N4kLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,10,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(N4k, constraints);
		
// N5k LABEL beginning at Grid location 11
		
		constraints = ConstraintsFactory.createNewConstraints(0,11,1);
		info.add(N5kLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,11,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(N5k, constraints);
		
// NO of LAMPS LABEL beginning at Grid location 12
		
		constraints = ConstraintsFactory.createNewConstraints(0,12,1);
		info.add(noOfLampsLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,12,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(noOfLamps, constraints);
		
// ILLUMINATION LABEL beginning at Grid location 13
		
		constraints = ConstraintsFactory.createNewConstraints(0,13,1);
		info.add(illuminationLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,13,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(illumination, constraints);
		
	}
	
	/**
	 * Getters return raw field text without parsing; converting and validating numbers is left to
	 * the caller.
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


	/**
	 * After fluxKnown is unticked these return whatever the field holds after setText(null), not
	 * the earlier input.
	 */
	public String getN5kInfo()
	{
		return N5k.getText();
	}
	
	public String getN4kInfo()
	{
		return N4k.getText();
	}
	
	public String getN2kInfo()
	{
		return N2k.getText();
	}
	
	public String getPowerInfo()
	{
		return power.getText();
	}
	
	public String getNoOfLampsInfo()
	{
		return noOfLamps.getText();
	}
	
	public String getIlluminationInfo()
	{
		return illumination.getText();
	}
	
	public boolean getCustomIllumination()
	{
		return customIllumination1.isSelected();
	}
	
	public boolean getFluxKnown()
	{
		return fluxKnown.isSelected();
	}

	/**
	 * Plain setters do not change the enabled state, so flux values set while the box is unticked
	 * land in disabled fields; call setFluxKnownInfo to sync.
	 */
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

	public void setN5kInfo(String txt)
	{
		N5k.setText(txt);
	}
	
	public void setN4kInfo(String txt)
	{
		N4k.setText(txt);
	}
	
	public void setN2kInfo(String txt)
	{
		N2k.setText(txt);
	}
	
	public void setPowerInfo(String txt)
	{
		power.setText(txt);
	}
	
	public void setNoOfLampsInfo(String txt)
	{
		noOfLamps.setText(txt);
	}
	
	public void setIlluminationInfo(String txt)
	{
		illumination.setText(txt);
	}
	
	/**
	 * The Boolean is unboxed, so passing null throws NullPointerException.
	 */
	public void setCustomIlluminationInfo(Boolean selection){
		customIllumination1.setSelected(selection);
	}
	
	/**
	 * JCheckBox.setSelected fires no ActionEvent, so EnableListener is not triggered and the
	 * enabled state is applied directly. Passing false also resets the flux fields, so call this
	 * before setting their values, not after.
	 */
	public void setFluxKnownInfo(Boolean selection)
	{
		fluxKnown.setSelected(selection);
		setEnabledFluxFields(selection);
	}

}
