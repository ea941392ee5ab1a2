/*
 * Builds a form for one heat gain system, with required name, manufacturer and product id text
 * fields and a required number field for thermal efficiency, all exposed as strings through
 * get/set pairs. The inherited buildContentPanel hook first creates the labels, fields and spacers
 * and then lays them out on a grid-bag panel that it returns. Layout therefore depends on creation
 * having already assigned every field. The dialog itself is the key listener of each input.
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
 * Relies on AbstractDialog for resourceBundle, the size constants, setAsRequiredInput and the
 * key-listener role it passes as this.
 */
public class AddHeatgainSystemDialog
    extends AbstractDialog
{
    /**
     * Bundle keys, each read with getString, which throws MissingResourceException if the bundle
     * lacks one.
     */
    private static final String DIALOG_TITLE = "adddialog.heatgainsystem.title";
    private static final String NAME = "dialog.label.name";
    private static final String MANIFACTURER = "dialog.label.manifacturer";
    private static final String PRODUCT_ID = "dialog.label.productid";
    private static final String THERMAL_EFF = "dialog.label.thermaleff";
    private static final String NO_UNIT = "dialog.label.nounit";
    
    private JLabel nameLabel;
    private JLabel manifacturerLabel;
    private JLabel productIdLabel;
    private JLabel thermalEffLabel;
    
    private DTextField nameField;
    private DTextField manifacturerField;
    private DTextField productIdField;
    
    private DNumberField thermalEffField;
    
    /**
     * productIdSpacer comes from SpacingFactory and nameSpacer is a plain JPanel. Both only
     * reserve space and get their preferred sizes in createComponents.
     */
    private JPanel productIdSpacer;
    private JPanel nameSpacer;
    
    private JPanel mainPanel;
    
    public AddHeatgainSystemDialog( JFrame parent,
        ResourceBundle bundle )
    {
        super( parent, bundle );
        setTitle(bundle.getString( DIALOG_TITLE ));
    }
    
    protected JPanel buildContentPanel()
    {
        // Creation must run before layout, because layoutComponents adds the objects that
        // createComponents assigns. mainPanel is only set once layout has run.
        createComponents();
        layoutComponents();
        
        return mainPanel;
    }
    
    private void createComponents()
    {
        createManifacturerField();
        createProductIdField();
        createNameField();
        productIdSpacer = SpacingFactory.createHorizontalSpacingType4();
        // Sized with Lab03_spc, while the heat generator form uses Lab06_spc for the same spacer.
        productIdSpacer.setPreferredSize( Lab03_spc );
        nameSpacer = new JPanel();
        nameSpacer.setPreferredSize( Lab02 );
        createThermalEffField();
    }
    
    private void createNameField()
    {
        nameLabel = new JLabel( resourceBundle.getString( NAME ) );
        // All three text labels in this form use Lab05.
        nameLabel.setPreferredSize( Lab05 );
        nameField = new DTextField();
        nameField.addKeyListener(this);
        nameField.setPreferredSize( AbstractDialog.NAAM );
        setAsRequiredInput( nameField );
    }
    
    private void createManifacturerField()
    {
        manifacturerLabel = new JLabel( resourceBundle.getString( MANIFACTURER ) );
        manifacturerLabel.setPreferredSize( Lab05 );
        manifacturerField = new DTextField();
        manifacturerField.addKeyListener(this);
        manifacturerField.setPreferredSize( AbstractDialog.FACTORY );
        setAsRequiredInput( manifacturerField );
    }
    
    private void createProductIdField()
    {
        productIdLabel = new JLabel( resourceBundle.getString( PRODUCT_ID ) );
        productIdLabel.setPreferredSize( Lab05 );
        productIdField = new DTextField();
        productIdField.addKeyListener(this);
        productIdField.setPreferredSize( AbstractDialog.ID );
        setAsRequiredInput( productIdField );
    }
    
    private void createThermalEffField()
    {
        // Unlike the other three labels, this one gets no preferred size. The number field takes
        // its unit text from the NO_UNIT key.
        thermalEffLabel = new JLabel( resourceBundle.getString( THERMAL_EFF ) );
        thermalEffField = new DNumberField( resourceBundle.getString( NO_UNIT ) );
        thermalEffField.addKeyListener(this);
        // The required marking goes on the inner text field from getTextField, while the key
        // listener is on the DNumberField itself.
        setAsRequiredInput( thermalEffField.getTextField() );
    }
    
    
    private void layoutComponents()
    {
        mainPanel = new JPanel();
        // The whole form has a fixed preferred size of 416 by 128.
        mainPanel.setPreferredSize( new Dimension( 416, 128 ));
        GridBagLayout gridBagLayout = new GridBagLayout();
        mainPanel.setLayout( gridBagLayout );
        GridBagConstraints gridBagConstraints = null;
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 0, 1 );
        mainPanel.add( nameLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 0, 2 );
        // The text fields here get no anchor; only the thermal efficiency field below is set to
        // EAST.
        mainPanel.add( nameField, gridBagConstraints );
        
        // Unlike the heat generator form, the name spacer is added after the name field, with
        // first argument 3 and second argument 0.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 3, 0, 1 );
        mainPanel.add( nameSpacer, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 1, 1 );
        mainPanel.add( manifacturerLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 1, 2 );
        mainPanel.add( manifacturerField, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 2, 1 );
        mainPanel.add( productIdLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 2, 2 );
        mainPanel.add( productIdField, gridBagConstraints );
        
        // The product id spacer takes second argument 3, giving it a line of its own between the
        // text rows and the efficiency row.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 3, 1 );
        mainPanel.add( productIdSpacer, gridBagConstraints );
        
        // The efficiency label gets third argument 2, and its field starts at first argument 2.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 4, 2 );
        mainPanel.add( thermalEffLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 2, 4, 2 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( thermalEffField, gridBagConstraints );
    }
    
    public String getManifacturerInfo()
    {
        return manifacturerField.getText();
    }
    
    public String getProductIDInfo()
    {
        return productIdField.getText();
    }
    
    public String getNameInfo()
    {
        return nameField.getText();
    }
    
    public String getThermalEffInfo()
    {
        // Returns the raw text of the number field, with no parsing done here.
        return thermalEffField.getText();
    }
    
    public void setManifacturerInfo( String manifacturerInfo )
    {
        manifacturerField.setText( manifacturerInfo );
    }
    
    public void setProductIDInfo( String productIdInfo )
    {
        productIdField.setText( productIdInfo );
    }
    
    public void setNameInfo( String nameInfo )
    {
        nameField.setText( nameInfo );
    }
    
    public void setThermalEffInfo( String thermalEffInfo )
    {
        // Replaces the number field's text with the given string as is.
        thermalEffField.setText( thermalEffInfo );
    }
    
}
