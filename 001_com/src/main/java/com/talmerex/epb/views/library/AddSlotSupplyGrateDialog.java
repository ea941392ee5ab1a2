/*
 * Builds the body of a modal dialog for entering a slot supply grate. It holds text fields for
 * name, manufacturer and product ID, four number fields for the 2pa and 10pa rates and heights, a
 * controlable checkbox, and a U value with its own "known" checkbox. setupInfoPanel first creates
 * every component, then places them on a GridBagLayout panel and returns that panel. Every label
 * and unit text is looked up in the ResourceBundle under the key constants. Callers preset and
 * read values through the get/set pairs, and setUKnownInfo is the only setter that also re-runs
 * the U value listener.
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

public class AddSlotSupplyGrateDialog extends AbstractDialog
{
    /**
     * Keys into res; if the bundle lacks one, getString throws MissingResourceException when the
     * component that uses it is built.
     */
    private static final String DIALOG_TITLE = "adddialog.slotsupplygrate.title";
    private static final String NAME = "dialog.label.name";
    private static final String MANIFACTURER = "dialog.label.manifacturer";
    private static final String PRODUCT_ID = "dialog.label.productid";
    private static final String RATE_2_PA = "dialog.slotgrate.label.rate2pa";
    private static final String HEIGHT_2_PA = "dialog.slotgrate.label.height2pa";
    private static final String RATE_10_PA = "dialog.slotgrate.label.rate10pa";
    private static final String HEIGHT_10_PA = "dialog.slotgrate.label.height10pa";
    private static final String CONTROLABLE = "dialog.label.controlable";
    private static final String U_VALUE = "dialog.label.uvalue";
    private static final String HEIGHT_UNIT = "dialog.label.heightunit";
    /**
     * Both rate fields share this unit key, and both height fields share HEIGHT_UNIT.
     */
    private static final String RATE_UNIT = "unit.cubicmeter_hourmeter";
    private static final String U_UNIT = "label.ventilation.uunit";


    private JLabel nameLabel;                   
    private JLabel manifacturerLabel;           
    private JLabel productIDLabel;              
    private JLabel rate2paLabel;                
    private JLabel height2paLabel;              
    private JLabel rate10paLabel;               
    private JLabel height10paLabel;             

    private DTextField name;
    private DTextField manufacturer;                         
    private DTextField productID;

    private JCheckBox controlable;
    private JCheckBox uValueKnown;
    private JPanel space1;
    private JPanel space2;
    private JPanel info;

    private DNumberField rate2pa;
    private DNumberField height2pa;
    private DNumberField rate10pa;
    private DNumberField height10pa;
    private DNumberField uValue;

    /**
     * Kept as a field so setUKnownInfo can run it again after a programmatic change; it stays null
     * until makeUValueInput runs.
     */
    private DefaultOrCustomListener listener;

    public AddSlotSupplyGrateDialog(JFrame parent, ResourceBundle res)
    {
        // No components are built here, so every field is null until setupInfoPanel runs, and any
        // getter or setter called earlier throws NullPointerException.
        super(parent, res, true);
        setTitle(res.getString(DIALOG_TITLE));
    }

    protected JPanel setupInfoPanel()
    {
        // The order matters, because layout adds the components created here, and Container.add
        // throws NullPointerException for a null component.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        return info;
    }

    private void makeChildComponents()
    {
        // Creation order differs from display order; the grid rows given in
        // setLayoutManagerAndConstraints decide where each input appears.
        makeManufacturerInput();
        makeProductIDInput();
        makeNameInput();

        space1 = SpacingFactory.createHorizontalSpacingType4();
        // Only this spacer gets an explicit preferred size, the inherited Lab03_spc; space2 keeps
        // whatever size the factory gives it.
        space1.setPreferredSize(Lab03_spc);

        makeRate2pakInput();
        makeHeight2pakInput();
        makeRate10pakInput();
        makeHeight10pakInput();

        space2 = SpacingFactory.createHorizontalSpacingType4();

        makeControlableInput();
        makeUValueInput();
    }


    private void makeNameInput()
    {
        nameLabel = new JLabel(res.getString(NAME));
        nameLabel.setPreferredSize(Lab05);

        name = new DTextField();
        // The dialog registers itself as key listener on each text and number input, and each of
        // them is also passed to setAsRequiredInput.
        name.addKeyListener(this);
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

    private void makeRate2pakInput()
    {
        rate2paLabel = new JLabel(res.getString(RATE_2_PA));
        rate2paLabel.setPreferredSize(Lab05);

        // A number field takes its unit text in the constructor, and setAsRequiredInput receives
        // its inner text field rather than the composite component.
        rate2pa = new DNumberField(res.getString(RATE_UNIT));
        rate2pa.addKeyListener(this);
        setAsRequiredInput(rate2pa.getTextField());
    }

    private void makeHeight2pakInput()
    {
        height2paLabel = new JLabel(res.getString(HEIGHT_2_PA));
        height2paLabel.setPreferredSize(Lab05);

        height2pa = new DNumberField(res.getString(HEIGHT_UNIT));
        height2pa.addKeyListener(this);
        setAsRequiredInput(height2pa.getTextField());
    }

    private void makeRate10pakInput()
    {
        rate10paLabel = new JLabel(res.getString(RATE_10_PA));
        rate10paLabel.setPreferredSize(Lab05);

        rate10pa = new DNumberField(res.getString(RATE_UNIT));
        rate10pa.addKeyListener(this);
        setAsRequiredInput(rate10pa.getTextField());
    }

    private void makeHeight10pakInput()
    {
        height10paLabel = new JLabel(res.getString(HEIGHT_10_PA));
        height10paLabel.setPreferredSize(Lab05);

        height10pa = new DNumberField(res.getString(HEIGHT_UNIT));
        height10pa.addKeyListener(this);
        setAsRequiredInput(height10pa.getTextField());
    }

    private void makeControlableInput()
    {
        controlable = new JCheckBox();
        controlable.setText(res.getString(CONTROLABLE));
        controlable.setPreferredSize(Lab05);
        controlable.addActionListener(this);
    }

    private void makeUValueInput()
    {
        // Unlike controlable, this box gets its text through the constructor; it starts unchecked,
        // as a new JCheckBox does.
        uValueKnown = new JCheckBox(res.getString(U_VALUE));
        uValueKnown.setPreferredSize(Lab05);

        uValue = new DNumberField(res.getString(U_UNIT));
        uValue.addKeyListener(this);
        setAsRequiredInput(uValue.getTextField());

        // The listener receives the U field it controls and the default 6.0.
        listener = new DefaultOrCustomListener(uValue, new Double(6.0));
        uValueKnown.addActionListener(listener);
        uValueKnown.addActionListener(this);
        // Run once by hand with a synthetic event whose source is the checkbox, so the U field
        // already matches the unchecked starting state before any click; the listener must be
        // created before this line.
        listener.actionPerformed(new ActionEvent(uValueKnown, 0, ""));
    }

    private void setLayoutManagerAndConstraints()
    {
        info = new JPanel();
        info.setPreferredSize(new Dimension(416, 244));
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);
        GridBagConstraints constraints;

        // Column 0 holds labels and checkboxes. Text inputs start at column 1 with 2 as the third
        // argument, while number inputs sit in column 2. Rows 0 to 10 run: name, manufacturer,
        // product ID, spacer, the four rate and height rows, controlable, spacer, U value.
        constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        info.add(nameLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,0,2);
        info.add(name, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,1,1);
        info.add(manifacturerLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,1,2);
        info.add(manufacturer, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,2,1);
        info.add(productIDLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,2,2);
        info.add(productID, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,3,1);
        info.add(space1, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,4,1);
        info.add(rate2paLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2,4,1);
        // The EAST anchor right-aligns the number field in its cell; the U field on row 10 is
        // added without it.
        constraints.anchor = GridBagConstraints.EAST;
        info.add(rate2pa, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,5,1);
        info.add(height2paLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2,5,1);
        constraints.anchor = GridBagConstraints.EAST;
        info.add(height2pa, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,6,1);
        info.add(rate10paLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2,6,1);
        constraints.anchor = GridBagConstraints.EAST;
        info.add(rate10pa, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,7,1);
        info.add(height10paLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2,7,1);
        constraints.anchor = GridBagConstraints.EAST;
        info.add(height10pa, constraints);


        constraints = ConstraintsFactory.createNewConstraints(0,8,1);
        info.add(controlable, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,9,1);
        info.add(space2, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,10,1);
        info.add(uValueKnown, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2,10,1);
        info.add(uValue, constraints);
    }

    /**
     * Getters return raw text with no parsing, so numeric values reach the caller as strings it
     * must convert itself.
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

    public String getRate2PaInfo()
    {
        return rate2pa.getText();
    }

    public String getHeight2PaInfo()
    {
        return height2pa.getText();
    }

    public String getRate10PaInfo()
    {
        return rate10pa.getText();
    }

    public String getHeight10PaInfo()
    {
        return height10pa.getText();
    }

    /**
     * isSelected is autoboxed, so the result is never null.
     */
    public Boolean getUKnownInfo()
    {
        return uValueKnown.isSelected();
    }

    public String getUInfo()
    {
        return uValue.getText();
    }

    public Boolean getControlableInfo()
    {
        return controlable.isSelected();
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

    public void setRate2PaInfo(String txt)
    {
        rate2pa.setText(txt);
    }

    public void setHeight2PaInfo(String txt)
    {
        height2pa.setText(txt);
    }

    public void setRate10PaInfo(String txt)
    {
        rate10pa.setText(txt);
    }

    public void setHeight10PaInfo(String txt)
    {
        height10pa.setText(txt);
    }

    /**
     * setSelected fires no ActionEvent, so the listener is called directly to bring the U field in
     * line with the new state. The dialog's own action listener is not notified on this path. A
     * null argument throws NullPointerException on unboxing.
     */
    public void setUKnownInfo(Boolean selection)
    {
        uValueKnown.setSelected(selection.booleanValue());
        listener.actionPerformed(new ActionEvent(
                uValueKnown, 0, ""));
    }

    public void setUInfo(String txt)
    {
        uValue.setText(txt);
    }

    /**
     * Unlike setUKnownInfo, no listener is re-run here; a null argument throws
     * NullPointerException on unboxing.
     */
    public void setControlableInfo(Boolean selection)
    {
        controlable.setSelected(selection.booleanValue());
    }
}
