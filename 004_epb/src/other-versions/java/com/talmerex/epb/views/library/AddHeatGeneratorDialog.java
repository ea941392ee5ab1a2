/*
 * Builds a form for entering one heat generator: three required text fields, a type choice, a fuel
 * choice and two required number fields for test efficiency and temperature, all read and filled
 * through public get/set pairs. The inherited buildContentPanel hook first creates every component
 * and then places them on a grid-bag panel, which it returns. The combo boxes hold option objects,
 * and the DisplayOptionMapping given to each renderer links those objects to bundle keys. The type
 * box also notifies a HeatGeneratorActionListener built around this dialog. The public enable
 * methods let callers grey out the temperature, test-efficiency and fuel inputs, and the first two
 * also lose their text.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.HeatGeneratorActionListener;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.ApplicationWindow;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Relies on AbstractDialog for resourceBundle, the size constants such as Lab07 and NAAM, and
 * setAsRequiredInput. The dialog itself acts as the KeyListener and ActionListener of its inputs,
 * since it passes this to addKeyListener and addActionListener.
 */
public class AddHeatGeneratorDialog
    extends AbstractDialog
{
    /**
     * Resource bundle keys. Each one used is passed to resourceBundle.getString or to a
     * DisplayOptionMapping, and getString throws MissingResourceException if the bundle lacks a
     * key that is looked up.
     */
    private static final String DIALOG_TITLE = "adddialog.heatgenerator.title";
    private static final String NAME = "dialog.label.name";
    private static final String MANIFACTURER = "dialog.label.manifacturer";
    private static final String PRODUCT_ID = "dialog.label.productid";
    private static final String TYPE = "dialog.label.type";
    private static final String FUEL = "dialog.label.energy";
    private static final String TEST_EFF = "dialog.label.testefficiency";
    private static final String TEST_EFF_UNIT = "dialog.label.testefficiencyunit";
    private static final String TEMPERATURE = "dialog.label.temperature";
    private static final String TEMPERATURE_UNIT = "dialog.label.temperatureunit";
    
    /**
     * Keys for the four heat generator types, paired with HeatGeneratorOption values in
     * createTypeField.
     */
    private static final String CONDENSING = "combo.heatgenerator.type.condensing";
    private static final String NON_CONDENSING = "combo.heatgenerator.type.noncondensing";
    private static final String AIRHEATING = "combo.heatgenerator.type.airheating";
    private static final String ELECTRIC = "combo.heatgenerator.type.electric";
    
    /**
     * Keys for the fuel choices, which createFuelField pairs with Fuel values.
     */
    private static final String GAS = "combo.fuel.gas";
    private static final String PROPANE = "combo.fuel.propane";
    private static final String BUTANE = "combo.fuel.butane";
    private static final String LPG = "combo.fuel.lpg";
    private static final String OIL = "combo.fuel.oil";
    private static final String COALS = "combo.fuel.coals";
    private static final String ELECTRICITY = "combo.fuel.electricity";
    private static final String WWKELECTRICITY = "combo.fuel.wwkelectricity";
    
    private JLabel nameLabel;
    private JLabel manifacturerLabel;
    private JLabel productIdLabel;
    private JLabel typeLabel;
    private JLabel fuelLabel;
    private JLabel testEffLabel;
    private JLabel temperatureLabel;
    
    private DTextField nameField;
    private DTextField manifacturerField;
    private DTextField productIdField;
    private JComboBox typeComboBox;
    private JComboBox fuelComboBox;
    
    /**
     * Each mapping is built with the bundle, filled with key-to-option pairs and handed to the
     * MyListCellRenderer of the matching combo box.
     */
    private DisplayOptionMapping typeOptionMapping;
    private DisplayOptionMapping fuelOptionMapping;
    
    /**
     * Panels that only reserve space in the grid. nameSpacer and productIdSpacer get a preferred
     * size in createComponents, while fuelSpacer keeps whatever SpacingFactory gives it.
     */
    private JPanel productIdSpacer;
    private JPanel fuelSpacer;
    private JPanel nameSpacer;
    
    private JPanel mainPanel;
    
    /**
     * Number inputs built with a unit text from the bundle. The required marking is applied to
     * their inner text field, not to the DNumberField itself.
     */
    private DNumberField testEffField;
    private DNumberField temperatureField;
    
    public AddHeatGeneratorDialog( JFrame parent,
        ResourceBundle bundle )
    {
        // The title comes from the bundle argument. No components are built here; that happens in
        // buildContentPanel.
        super( parent, bundle );
        setTitle(bundle.getString( DIALOG_TITLE ));
    }
    
    /**
     * Creation must come first, because layoutComponents adds the labels and fields that
     * createComponents assigns, and reversing the calls would hand null components to add.
     * mainPanel is only set once layoutComponents has run, so it is null before that.
     */
    protected JPanel buildContentPanel()
    {
        createComponents();
        layoutComponents();
        
        return mainPanel;
    }
    
    /**
     * Order matters only for the spacers, each of which is sized right after it is created. Every
     * field exists before layoutComponents reads it, because this whole method runs first.
     */
    private void createComponents()
    {
        createManifacturerField();
        createProductIdField();
        createNameField();
        nameSpacer = SpacingFactory.createHorizontalSpacingType4();
        nameSpacer.setPreferredSize( Lab02 );
        productIdSpacer = SpacingFactory.createHorizontalSpacingType4();
        productIdSpacer.setPreferredSize( Lab06_spc );
        createTypeField();
        createFuelField();
        // Unlike the two spacers above, this one gets no preferred size here.
        fuelSpacer = SpacingFactory.createHorizontalSpacingType4();
        createTestEffField();
        createTemperatureField();
    }
    
    private void createNameField()
    {
        nameLabel = new JLabel( resourceBundle.getString( NAME ) );
        nameLabel.setPreferredSize( Lab07 );
        nameField = new DTextField();
        // The dialog receives the key events of this field, as it does for every other input in
        // the form.
        nameField.addKeyListener(this);
        nameField.setPreferredSize( AbstractDialog.NAAM );
        setAsRequiredInput( nameField );
    }
    
    private void createManifacturerField()
    {
        manifacturerLabel = new JLabel( resourceBundle.getString( MANIFACTURER ) );
        manifacturerLabel.setPreferredSize( Lab07 );
        manifacturerField = new DTextField();
        manifacturerField.addKeyListener(this);
        manifacturerField.setPreferredSize( AbstractDialog.FACTORY );
        setAsRequiredInput( manifacturerField );
    }
    
    private void createProductIdField()
    {
        productIdLabel = new JLabel( resourceBundle.getString( PRODUCT_ID ) );
        productIdLabel.setPreferredSize( Lab07 );
        
        productIdField = new DTextField();
        productIdField.addKeyListener(this);
        productIdField.setPreferredSize( AbstractDialog.ID );
        setAsRequiredInput( productIdField );
    }
    
    private void createTypeField()
    {
        typeLabel = new JLabel( resourceBundle.getString( TYPE ) );
        typeLabel.setPreferredSize( AbstractDialog.Lab05 );
        
        // Pairs each type key with a HeatGeneratorOption for the renderer. The items in the box
        // come separately from validCentralChoises, not from this mapping.
        typeOptionMapping = new DisplayOptionMapping( resourceBundle );
        typeOptionMapping.addDisplayOptionMapping( CONDENSING, HeatGeneratorOption.CONDENSING );
        typeOptionMapping.addDisplayOptionMapping( NON_CONDENSING, HeatGeneratorOption.NON_CONDENSING );
        typeOptionMapping.addDisplayOptionMapping( AIRHEATING, HeatGeneratorOption.AIRHEATING );
        typeOptionMapping.addDisplayOptionMapping( ELECTRIC, HeatGeneratorOption.ELECTRIC );
        
        
        // The items are the values in HeatGeneratorOption.validCentralChoises, which is why
        // getTypeInfo can cast the selection back to HeatGeneratorOption.
        typeComboBox = new DComboBox( HeatGeneratorOption.validCentralChoises );
        typeComboBox.addActionListener(this);
        // Two listeners see each type change: the dialog itself and a HeatGeneratorActionListener
        // that receives this dialog as its constructor argument.
        typeComboBox.addActionListener(new HeatGeneratorActionListener(this));
        typeComboBox.setRenderer( new MyListCellRenderer( typeOptionMapping ) );
        typeComboBox.setPreferredSize( AbstractDialog.Lab09 );
    }
    
    private void createFuelField()
    {
        fuelLabel = new JLabel( resourceBundle.getString( FUEL ) );
        fuelLabel.setPreferredSize( AbstractDialog.Lab05 );
        
        fuelOptionMapping = new DisplayOptionMapping( resourceBundle );
        // Seven fuel keys are mapped here. The items in the box come separately from
        // Fuel.validChoises.
        fuelOptionMapping.addDisplayOptionMapping( GAS, Fuel.GAS );
        fuelOptionMapping.addDisplayOptionMapping( PROPANE, Fuel.PROPANE );
        fuelOptionMapping.addDisplayOptionMapping( BUTANE, Fuel.BUTANE );
        fuelOptionMapping.addDisplayOptionMapping( LPG, Fuel.LPG );
        fuelOptionMapping.addDisplayOptionMapping( OIL, Fuel.OIL );
        fuelOptionMapping.addDisplayOptionMapping( COALS, Fuel.COALS );
        fuelOptionMapping.addDisplayOptionMapping( ELECTRICITY, Fuel.ELECTRICITY );
                
        fuelComboBox = new DComboBox( Fuel.validChoises );
        // Unlike the type box, only the dialog itself listens here.
        fuelComboBox.addActionListener(this);
        fuelComboBox.setRenderer( new MyListCellRenderer( fuelOptionMapping ) );
        fuelComboBox.setPreferredSize( AbstractDialog.Lab09 );
    }
    
    private void createTestEffField()
    {
        testEffLabel = new JLabel( resourceBundle.getString( TEST_EFF ) );
        testEffLabel.setPreferredSize( AbstractDialog.Lab14 );
        
        // The unit text is read from the bundle and given to the number field when it is built.
        testEffField = new DNumberField( resourceBundle.getString( TEST_EFF_UNIT ) );
        // The key listener goes on the DNumberField, while setAsRequiredInput gets the inner text
        // field from getTextField.
        testEffField.addKeyListener(this);
        setAsRequiredInput( testEffField.getTextField() );
    }
    
    private void createTemperatureField()
    {
        temperatureLabel = new JLabel( resourceBundle.getString( TEMPERATURE ) );
        // This label uses Lab16, while the test-efficiency label uses Lab14.
        temperatureLabel.setPreferredSize( AbstractDialog.Lab16 );
        
        temperatureField = new DNumberField( resourceBundle.getString( TEMPERATURE_UNIT ) );
        temperatureField.addKeyListener(this);
        setAsRequiredInput( temperatureField.getTextField() );
        // Starts filled with "30.0", the text that Double.toString returns for 30.0.
        // enableTemperatureComponent(false) clears it, and enabling the field again does not put
        // it back.
        temperatureField.setText( Double.toString( 30.0 ) );
    }
    
    
    private void layoutComponents()
    {
        mainPanel = new JPanel();
        // The whole form has a fixed preferred size of 644 by 204.
        mainPanel.setPreferredSize( new Dimension( 644, 204 ) );
        GridBagLayout gridBagLayout = new GridBagLayout();
        mainPanel.setLayout( gridBagLayout );
        GridBagConstraints gridBagConstraints = null;
        
        // The second argument of createNewConstraints runs from 0 to 8 in reading order: name,
        // manufacturer, product id, spacer, type, fuel, spacer, test efficiency and temperature.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 0, 1 );
        mainPanel.add( nameLabel, gridBagConstraints );
        
        // The name spacer is added before the name field, with first argument 3, past the field's
        // 1.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 3, 0, 1 );
        mainPanel.add( nameSpacer, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 0, 2 );
        // The EAST anchor right-aligns the field inside its grid cell whenever the cell is wider
        // than the field.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( nameField, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 1, 1 );
        mainPanel.add( manifacturerLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 1, 2 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( manifacturerField, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 2, 1 );
        mainPanel.add( productIdLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 2, 2 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( productIdField, gridBagConstraints );
        
        // The product id spacer takes first argument 1, unlike the fuel spacer below, which takes
        // 0.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 3, 1 );
        mainPanel.add( productIdSpacer, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 4, 1 );
        mainPanel.add( typeLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 4, 2 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( typeComboBox, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 5, 1 );
        mainPanel.add( fuelLabel, gridBagConstraints );
                
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 1, 5, 2 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( fuelComboBox, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 6, 1 );
        mainPanel.add( fuelSpacer, gridBagConstraints );
        
        // The test-efficiency label gets third argument 2, and its field starts at first argument
        // 2, whereas the text and combo fields above start at 1.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 7, 2 );
        mainPanel.add( testEffLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 2, 7, 2 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( testEffField, gridBagConstraints );
        
        // The temperature label uses third argument 3, while its field still starts at first
        // argument 2.
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 0, 8, 3 );
        mainPanel.add( temperatureLabel, gridBagConstraints );
        
        gridBagConstraints = ConstraintsFactory.createNewConstraints( 2, 8, 2 );
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        mainPanel.add( temperatureField, gridBagConstraints );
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
    
    public HeatGeneratorOption getTypeInfo()
    {
        // Casts whatever is selected. That is a HeatGeneratorOption from validCentralChoises
        // unless other items were put in the box, and null when nothing is selected.
        return ( ( HeatGeneratorOption )( typeComboBox.getSelectedItem() ));
    }
    
    public Fuel getFuelInfo()
    {
        // The same cast for the fuel box, which holds Fuel.validChoises items.
        return ( ( Fuel )( fuelComboBox.getSelectedItem() ));
    }
    
    public String getTestEffInfo()
    {
        // Returns the raw text with no parsing. After enableTestEffComponent(false) this is
        // whatever the number field returns for text set to null.
        return testEffField.getText();
    }
    
    public String getTemperatureInfo()
    {
        return temperatureField.getText();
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
    
    public void setTypeInfo( Object typeInfo )
    {
        // Takes any Object and passes it to JComboBox.setSelectedItem. A selection made this way
        // can fire the action listeners added in createTypeField, just as a user choice does.
        typeComboBox.setSelectedItem( typeInfo );
    }
    
    public void setFuelInfo( Object fuelInfo )
    {
        fuelComboBox.setSelectedItem( fuelInfo );
    }
    
    public void setTestEff( String value )
    {
        testEffField.setText( value );
    }
    
    public void setTemperatureInfo( String temperatureInfo )
    {
        temperatureField.setText( temperatureInfo );
    }
    
    /**
     * Greys out or restores the label and field together. Disabling also sets the text to null, so
     * re-enabling leaves the field empty rather than back at the 30.0 it started with.
     */
    public void enableTemperatureComponent( boolean state)
    {
        temperatureLabel.setEnabled( state );
        temperatureField.setEnabled( state );
        
        if ( !state )
        {
            temperatureField.setText( null );
        }
    }
    
    /**
     * Follows the same pattern as enableTemperatureComponent: disabling empties the field and
     * enabling restores nothing.
     */
    public void enableTestEffComponent( boolean state)
    {
        testEffLabel.setEnabled( state );
        testEffField.setEnabled( state );
        
        if ( !state )
        {
            testEffField.setText( null );
        }
    }
    
    /**
     * Unlike the two methods above, disabling keeps the current fuel selection, so getFuelInfo
     * still returns it.
     */
    public void enableFuelComponent( boolean state)
    {
        fuelLabel.setEnabled( state );
        fuelComboBox.setEnabled( state );
    }
    
    public static void main( String[] args )
    {
        ResourceBundle bundle;
        // Loads the bundle named by the inherited resourceBundleName for the language code in
        // ApplicationWindow.LOCALE.
        bundle = ResourceBundle.getBundle(resourceBundleName, new Locale(ApplicationWindow.LOCALE));
        // A null parent lets the dialog open on its own, without an application window.
        new AddHeatGeneratorDialog( null, bundle ).setVisible( true );
    }
}
