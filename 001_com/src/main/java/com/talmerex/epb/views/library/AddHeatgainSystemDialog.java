/*
 * Builds a library dialog for entering a heat-gain system: required text fields for name,
 * manufacturer and product ID plus one required number field for thermal efficiency, shown with
 * the no-unit label. The overridden setupInfoPanel creates all components first and then lays them
 * out on a 416 by 128 GridBagLayout panel, since the layout step adds the fields and needs them to
 * exist. Callers prefill and read every value as a raw string through the getter and setter pairs;
 * nothing is parsed or checked here.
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
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The dialog asking for: name, manifacturer, product ID, thermal efficiency.
 */
public class AddHeatgainSystemDialog extends AbstractDialog{

    /**
     * Bundle keys resolved with res.getString while building; a key missing from the bundle makes
     * getString throw MissingResourceException.
     */
    private static final String DIALOG_TITLE = "adddialog.heatgainsystem.title";
    private static final String NAME             = "dialog.label.name";
    private static final String MANIFACTURER     = "dialog.label.manifacturer";
    private static final String PRODUCT_ID       = "dialog.label.productid";
    private static final String THERMAL_EFF      = "dialog.label.thermaleff";
    private static final String NO_UNIT          = "dialog.label.nounit";
    //labels
    private JLabel nameLabel;
    private JLabel manufacturerLabel;
    private JLabel productIDLabel;
    private JLabel thermalEffLabel;

    //Inputcomponents
    private DTextField      name;
    private DTextField      manufacturer;
    private DTextField      productID;

    //spaces
    private JPanel        space1;
    private JPanel        space2;

    //infoPanel
    private JPanel info;

    private DNumberField    thermalEff;

    public AddHeatgainSystemDialog(JFrame parent, ResourceBundle res)
    {
        // The title is read from res right away, so this constructor needs a non-null bundle.
        super(parent,res,true);
        setTitle(res.getString(DIALOG_TITLE));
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
        // Creation order differs from screen order; placement comes only from the constraints in
        // setLayoutManagerAndConstraints.
        makeManufacturerInput();
        makeProductIDInput();
        makeNameInput();
        space1 = SpacingFactory.createHorizontalSpacingType4();
        space1.setPreferredSize(Lab03_spc);
        // Unlike space1, this spacer is a plain JPanel sized Lab02; it sits beside the name field
        // in the first row.
        space2 = new JPanel();
        space2.setPreferredSize(Lab02);
        makeThermalEffInput();

    }


    private void makeNameInput()
    {
        nameLabel = new JLabel(res.getString(NAME));
        nameLabel.setPreferredSize(Lab05);
        name = new DTextField();
        name.addKeyListener(this);
        name.setPreferredSize(NAAM);
        // Each text field is marked required and reports key events to the dialog, like the two
        // fields below.
        setAsRequiredInput(name);
    }

    private void makeManufacturerInput()
    {
        manufacturerLabel = new JLabel(res.getString(MANIFACTURER));
        manufacturerLabel.setPreferredSize(Lab05);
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

    private void makeThermalEffInput()
    {
        thermalEffLabel = new JLabel(res.getString(THERMAL_EFF));
        // The unit text comes from the NO_UNIT key, and the label gets no preferred size, unlike
        // the three text labels.
        thermalEff = new DNumberField(res.getString(NO_UNIT));
        thermalEff.addKeyListener(this);
        setAsRequiredInput(thermalEff.getTextField());
    }

    private void setLayoutManagerAndConstraints()
    {
        info                = new JPanel();
        info.setPreferredSize(new Dimension(416,128));
        GridBagLayout layout= new GridBagLayout();
        info.setLayout(layout);
        GridBagConstraints constraints      = ConstraintsFactory.createNewConstraints(0, 0, 1);
        info.add(nameLabel,constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,0,2);
        info.add(name,constraints);

        constraints = ConstraintsFactory.createNewConstraints(3,0,1);
        info.add(space2,constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,1,1);
        info.add(manufacturerLabel,constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,1,2);
        info.add(manufacturer,constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,2,1);
        info.add(productIDLabel,constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,2,2);
        info.add(productID,constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,3,1);
        info.add(space1,constraints);


        // The efficiency row starts after the spacer panel, with its label and field added under
        // two separate constraints.
        constraints = ConstraintsFactory.createNewConstraints(0,4,2);
        info.add(thermalEffLabel,constraints);

        constraints = ConstraintsFactory.createNewConstraints(2,4,2);
        // EAST aligns the number field to the right edge of its grid cell.
        constraints.anchor = GridBagConstraints.EAST;
        info.add(thermalEff,constraints);

    }

    /*
    * Getters------------------------------------------------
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

    public String getThermalEffInfo()
    {
        // Returns the field text unparsed, so it may be empty or not a number; callers must
        // convert and check it themselves.
        return thermalEff.getText();
    }

    /*
    * Setters-------------------------------------------------
    *
    */

    public void setManifacturerInfo(String txt)
    {
        manufacturer.setText(txt);
    }

    public void setProductIDInfo(String txt)
    {
        productID.setText(txt);
    }

    public void setNameInfo(String txt)
    {
        name.setText(txt);
    }

    public void setThermalEffInfo(String txt)
    {
        thermalEff.setText(txt);
    }

}
