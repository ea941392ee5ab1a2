/*
 * Builds a form for entering a transmission opening's manufacturer, product ID, name, two rate
 * values and a checkbox, and lets the caller prefill and read those values as strings and a
 * Boolean. The framework gets the form through setupInfoPanel, which first creates every widget
 * and then places them on a grid panel. The getters and setters use the widgets directly, so they
 * throw NullPointerException until setupInfoPanel has run. The dialog registers itself as key
 * listener on each text and number field and as action listener on the checkbox.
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

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddTransmissionOpeningDialog extends AbstractDialog
{
    /**
     * Resource bundle keys, each resolved through res.getString, which throws
     * MissingResourceException when the bundle lacks the key.
     */
    private static final String DIALOG_TITLE = "adddialog.transmissionopening.title";
    private static final String NAME   = "dialog.label.name";
    private static final String MANIFACTURER = "dialog.label.manifacturer";
    private static final String PRODUCT_ID = "dialog.label.productid";
    private static final String RATE_2_PA = "dialog.label.rate2pa";
    private static final String RATE_10_PA = "dialog.label.rate10pa";
    private static final String CONTROLABLE = "dialog.label.fixed";
    /**
     * Both rate fields take their unit text from this one key.
     */
    private static final String RATE_UNIT= "label.ventilation.flowunit";
    
    // Textlabels..
    private JLabel nameLabel;
    private JLabel manifacturerLabel;
    private JLabel productIDLabel;
    private JLabel rate2paLabel;
    private JLabel rate10paLabel;
    
    
    // Data velden..
    private DTextField name;
    private DTextField manufacturer;
    private DTextField productID;
    private JCheckBox controlable;
    private JPanel     space1;
    private JPanel     info;
    
    private DNumberField rate2pa;
    private DNumberField rate10pa;
    
    
    public AddTransmissionOpeningDialog(JFrame parent, ResourceBundle res)
    {
        super(parent, res, true);
        setTitle(res.getString(DIALOG_TITLE));
    }
    
    protected JPanel setupInfoPanel()
    {
        // Creation must come first: the layout step adds these fields to the panel, and adding a
        // field that is still null would throw NullPointerException.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        return info;
    }
    
    private void makeChildComponents()
    {
        // Creation order does not decide screen order; the grid coordinates in
        // setLayoutManagerAndConstraints do, which is why name shows above manufacturer although
        // it is created after it.
        makeManufacturerInput();
        makeProductIDInput();
        makeNameInput();
        // The spacer has no input role; it only fills row 3 to separate the text fields from the
        // rate fields.
        space1 = SpacingFactory.createHorizontalSpacingType4();
        space1.setPreferredSize(Lab03_spc);
        
        makeRate2pakInput();
        makeRate10pakInput();
        makeControlableInput();
    }
    
    private void makeNameInput()
    {
        nameLabel = new JLabel(res.getString(NAME));
        nameLabel.setPreferredSize(Lab05);
            
        name = new DTextField();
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
            
        // The number field carries the unit text beside its input, and its inner text field, not
        // the wrapper, is what gets marked as required.
        rate2pa = new DNumberField(res.getString(RATE_UNIT));
        rate2pa.addKeyListener(this);
        setAsRequiredInput(rate2pa.getTextField());
    }
    
    
    private void makeRate10pakInput()
    {
        rate10paLabel = new JLabel(res.getString(RATE_10_PA));
        rate10paLabel.setPreferredSize(Lab05);
            
        rate10pa = new DNumberField(res.getString(RATE_UNIT));
        rate10pa.addKeyListener(this);
        setAsRequiredInput(rate10pa.getTextField());
    }
    
    
    private void makeControlableInput()
    {
        controlable = new JCheckBox();
        controlable.setText(res.getString(CONTROLABLE));
        controlable.setPreferredSize(Lab05);
        // The checkbox reports clicks to the dialog as an ActionListener, while the text and
        // number fields report keystrokes to it as a KeyListener.
        controlable.addActionListener(this);
        
    }
    
    
    private void setLayoutManagerAndConstraints()
    {
        info = new JPanel();
        // Fixed preferred size of 416 by 168 pixels for the whole grid.
        info.setPreferredSize(new Dimension(416, 168));
        
        GridBagLayout layout = new GridBagLayout();
        info.setLayout(layout);
        
        GridBagConstraints constraints;
        
        // The second argument is the row, matching the row comments below; row 0 holds the name
        // label in column 0 and the name field spanning two columns from column 1.
        constraints = ConstraintsFactory.createNewConstraints (0, 0, 1);
        info.add(nameLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints (1, 0, 2);
        info.add(name, constraints);
        
        //1de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 1, 1);
        info.add(manifacturerLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints (1, 1, 2);
        info.add(manufacturer, constraints);
        
       
        //2de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 2, 1);
        info.add(productIDLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints (1, 2, 2);
        info.add(productID, constraints);
        
        //3de rij
        constraints = ConstraintsFactory.createNewConstraints (1, 3, 1);
        info.add(space1, constraints);
        
        //4de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 4, 1);
        info.add(rate2paLabel, constraints);
        
        // Rate fields take only column 2 and anchor EAST, so their right edge lines up with the
        // text fields above, which span columns 1 and 2.
        constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
        constraints.anchor = GridBagConstraints.EAST;
        info.add(rate2pa, constraints);
        
        //5de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 5, 1);
        info.add(rate10paLabel, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(2, 5, 1);
        constraints.anchor = GridBagConstraints.EAST;
        info.add(rate10pa, constraints);
        
        //6de rij
        constraints = ConstraintsFactory.createNewConstraints (0, 6, 1);
        // The checkbox stands alone on the last row, under the labels in column 0.
        info.add(controlable, constraints);
    }
    
    
    
    
    /**
     * Getters return the widget contents as shown; rate texts are not parsed here, so an empty or
     * non-numeric entry comes back unchanged.
     */
    public String getManifacturerInfo()
    {
        return manufacturer.getText();
    }
    
    public String   getProductIDInfo()
    {
        return productID.getText();
    }
    
    public String   getNameInfo()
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
    
    public Boolean getControlableInfo()
    {
        // Wraps isSelected in a new Boolean object, so the result is never null.
        return new Boolean(controlable.isSelected());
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
    
    public void setControlableInfo(Boolean selection)
    {
        // A null selection throws NullPointerException from booleanValue.
        controlable.setSelected(selection.booleanValue());
    }
    
    
}
