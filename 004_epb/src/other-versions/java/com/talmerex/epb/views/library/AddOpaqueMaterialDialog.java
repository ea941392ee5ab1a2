/*
 * Builds a form for one opaque material: required manufacturer and product id text fields and a
 * required lambda number field whose unit text comes from the bundle, all read and written as
 * strings. The inherited buildContentPanel hook creates the components before laying them out on a
 * grid-bag panel, which it returns. A main method opens the dialog without a parent so it can be
 * shown on its own.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.application.ApplicationWindow;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Relies on AbstractDialog for resourceBundle, the size constants, setAsRequiredInput and the
 * key-listener role it passes as this.
 */
public class AddOpaqueMaterialDialog
    extends AbstractDialog
{
    /**
     * Bundle keys read with getString. The unit key is passed to the lambda field as its unit
     * text.
     */
    private static final String TITLE = "adddialog.opaqmats.title";
    private static final String MANIFACTURER = "adddialog.opaqmats.manufacturer";
    private static final String PRODUCT_ID = "adddialog.opaqmats.productid";
    private static final String LAMBDA_VALUE = "adddialog.opaqmats.lambda";
    private static final String WATT_M2K = "unit.WattpermeterKelvin";
    
    private JLabel manifacturerLabel;
    private JLabel productIdLabel;
    private JLabel lambdaLabel;
    
    private DTextField manifacturerField;
    private DTextField productIdField;
    
    private DNumberField lambdaField;
    
    /**
     * productIdSpacer comes from SpacingFactory and nameSpacer is a plain JPanel. This form has no
     * name field, so nameSpacer sits on the manufacturer row.
     */
    private JPanel productIdSpacer;
    private JPanel nameSpacer;
    
    private JPanel mainPanel;
        
    public AddOpaqueMaterialDialog( JFrame parent,
        ResourceBundle bundle )
    {
        super( parent, bundle );
        setTitle(bundle.getString( TITLE ));
    }
    
    protected JPanel buildContentPanel()
    {
        // Creation must run before layout, because layoutComponents adds the objects that
        // createComponents assigns.
        createComponents();
        layoutComponents();
        
        return mainPanel;
    }
    
    private void createComponents()
    {
        createManifacturerField();
        createProductIdField();
        productIdSpacer = SpacingFactory.createHorizontalSpacingType4();
        // Sized with Lab03_spc, the same value the heat gain system form uses.
        productIdSpacer.setPreferredSize( Lab03_spc );
        createLambdaField();
        // Created last, which is harmless because layout only reads the spacers after all of
        // createComponents has finished.
        nameSpacer = new JPanel();
        nameSpacer.setPreferredSize( Lab02 );
    }
    
    private void createManifacturerField()
    {
        manifacturerLabel = new JLabel( resourceBundle.getString( MANIFACTURER ) );
        // Both text labels in this form use Lab06, and the lambda label gets no preferred size.
        manifacturerLabel.setPreferredSize( Lab06 );
        manifacturerField = new DTextField();
        manifacturerField.addKeyListener(this);
        manifacturerField.setPreferredSize( AbstractDialog.FACTORY );
        setAsRequiredInput( manifacturerField );
    }
    
    private void createProductIdField()
    {
        productIdLabel = new JLabel( resourceBundle.getString( PRODUCT_ID ) );
        productIdLabel.setPreferredSize( Lab06 );
        productIdField = new DTextField();
        productIdField.addKeyListener(this);
        productIdField.setPreferredSize( AbstractDialog.ID );
        setAsRequiredInput( productIdField );
    }
    
    private void createLambdaField()
    {
        lambdaLabel = new JLabel( resourceBundle.getString( LAMBDA_VALUE ) );
        lambdaField = new DNumberField( resourceBundle.getString( WATT_M2K ) );
        // The key listener is on the DNumberField, while the required marking goes on its inner
        // text field.
        lambdaField.addKeyListener(this);
        setAsRequiredInput( lambdaField.getTextField() );
    }
    
    
    
    private void layoutComponents()
    {
        mainPanel = new JPanel();
        // The whole form has a fixed preferred size of 448 by 108.
        mainPanel.setPreferredSize( new Dimension( 448, 108 ) );
        GridBagLayout gridBagLayout = new GridBagLayout();
        mainPanel.setLayout( gridBagLayout );
        GridBagConstraints gridBagConstraints = null;
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 0, 1 );
        mainPanel.add( manifacturerLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 0, 2 );
        mainPanel.add( manifacturerField, gridBagConstraints );
        
        // nameSpacer takes first argument 3 on the same line as the manufacturer field, whose
        // second argument is 0.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 3, 0, 1 );
        mainPanel.add( nameSpacer, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 1, 1 );
        mainPanel.add( productIdLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 1, 2 );
        mainPanel.add( productIdField, gridBagConstraints );
        
        // The product id spacer takes second argument 2, on its own line between the text rows and
        // the lambda row.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 2, 1 );
        mainPanel.add( productIdSpacer, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 3, 2 );
        mainPanel.add( lambdaLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 2, 3, 2 );
        // Only the lambda field is anchored EAST, which right-aligns it when its cell is wider
        // than the field.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( lambdaField, gridBagConstraints );
    }
    
    public String getManifacturerInfo()
    {
        return manifacturerField.getText();
    }
    
    public String getProductIDInfo()
    {
        return productIdField.getText();
    }
    
    public String getLambdaInfo()
    {
        // Returns the raw text of the lambda field, with no parsing done here.
        return lambdaField.getText();
    }
    
    public void setManifacturerInfo( String manifacturerInfo )
    {
        manifacturerField.setText( manifacturerInfo );
    }
    
    public void setProductIDInfo( String productIdInfo )
    {
        productIdField.setText( productIdInfo );
    }
    
    public void setLambdaInfo( String lambdaInfo )
    {
        lambdaField.setText( lambdaInfo );
    }
    
    public static void main( String[] args )
    {
        ResourceBundle bundle;
        // Loads the bundle named by the inherited resourceBundleName for the language code in
        // ApplicationWindow.LOCALE, then opens the dialog with a null parent.
        bundle = ResourceBundle.getBundle(resourceBundleName, new Locale(ApplicationWindow.LOCALE));
        new AddOpaqueMaterialDialog( null, bundle ).setVisible( true );
    }
}
