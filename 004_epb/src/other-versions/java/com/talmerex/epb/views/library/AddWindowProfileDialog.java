/*
 * Collects a window profile's manufacturer, product ID, U-value with its unit, and a profile type
 * chosen from WindowProfiles. buildContentPanel first creates every label, field and combo box,
 * reading all text from the resource bundle. It then lays them out on a GridBagLayout panel and
 * returns that panel. The dialog itself is registered as key listener on the inputs and as action
 * listener on the combo box. Callers fill or read the inputs through the paired get and set
 * methods, which work only after buildContentPanel has created the components.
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

public class AddWindowProfileDialog extends AbstractDialog {

    /**
     * These are resource-bundle keys, not display text. Each is resolved with getString when the
     * components are built, so a missing key throws MissingResourceException at that point.
     */
    private static final String TITLE = "adddialog.winprofs.title";
    private static final String MANIFACTURER = "adddialog.winprofs.manufacturer";
    private static final String PRODUCT_ID = "adddialog.winprofs.productid";
    private static final String U_VALUE = "adddialog.winprofs.u";
    private static final String TYPE = "adddialog.winprofs.type";
    private static final String WATT_M2K = "unit.watt_per_m2Kelvin";

    /**
     * Keys for the six localized profile type names, paired one-to-one with WindowProfiles values
     * in createTypeComponents.
     */
    private static final String PROFILETYPE_CHOISE1 = "combo.window.profiletype.choise1";
    private static final String PROFILETYPE_CHOISE2 = "combo.window.profiletype.choise2";
    private static final String PROFILETYPE_CHOISE3 = "combo.window.profiletype.choise3";
    private static final String PROFILETYPE_CHOISE4 = "combo.window.profiletype.choise4";
    private static final String PROFILETYPE_CHOISE5 = "combo.window.profiletype.choise5";
    private static final String PROFILETYPE_CHOISE6 = "combo.window.profiletype.choise6";

    private JLabel manufacturerLabel;
    private JLabel productIdLabel;
    private JLabel uLabel;
 
    private DTextField manufacturerField;
    private DTextField productIdField;
    private JPanel firstSpacingPanel;
    private JPanel contentPanel;
    private DNumberField uField;
    private JLabel typeLabel;
    private JComboBox typeComboBox;
    /**
     * Turns the WindowProfiles values held by the combo box into localized text for its renderer.
     */
    private DisplayOptionMapping typeOptionMapping;
    private JPanel spacingPanel;
    private JPanel secondSpacingPanel;

    /**
     * Only the title is set here. The components are not built in the constructor, so every
     * accessor below depends on buildContentPanel having run.
     */
    public AddWindowProfileDialog(JFrame parent, ResourceBundle resourceBundle) {

        super(parent, resourceBundle);

        this.setTitle(resourceBundle.getString(TITLE));
    }

    /**
     * createComponents must run before layoutPanel, because layoutPanel adds the component fields
     * to the panel. layoutPanel also creates contentPanel, which would otherwise still be null
     * when returned.
     */
    protected JPanel buildContentPanel() {

        this.createComponents();

        this.layoutPanel();

        return contentPanel;
    }

    /**
     * The steps follow the order of the rows. The two horizontal spacers go between the name rows,
     * the U-value row and the type row.
     */
    private void createComponents() {

        this.createManufacturerComponents();
        this.createProductIdComponents();

        this.firstSpacingPanel = SpacingFactory.createHorizontalSpacingType4();

        this.createUComponents();
        this.createTypeComponents();

        this.spacingPanel = new JPanel();
        this.spacingPanel.setPreferredSize(Lab02);

        this.secondSpacingPanel = SpacingFactory.createHorizontalSpacingType4();
    }

    private void createManufacturerComponents() {

        this.manufacturerLabel = new JLabel(resourceBundle.getString(MANIFACTURER));
        this.manufacturerLabel.setPreferredSize(Lab05);

        this.manufacturerField = new DTextField();
        // The dialog itself receives key events from each text input.
        this.manufacturerField.addKeyListener(this);
        this.manufacturerField.setPreferredSize(FACTORY);
        
        // Manufacturer, product ID and the U-value text are marked as required. The type combo box
        // is not marked.
        this.setAsRequiredInput(manufacturerField);
    }

    private void createProductIdComponents() {

        this.productIdLabel = new JLabel(resourceBundle.getString(PRODUCT_ID));
        this.productIdLabel.setPreferredSize(Lab05);

        this.productIdField = new DTextField();
        this.productIdField.addKeyListener(this);
        this.productIdField.setPreferredSize(ID);
        
        this.setAsRequiredInput(productIdField);
    }

    private void createUComponents() {

        this.uLabel = new JLabel(resourceBundle.getString(U_VALUE));
        this.uLabel.setPreferredSize(Lab08);

        // The unit text from WATT_M2K is passed to the number field. The required marking goes on
        // the inner text field returned by getTextField, not on the DNumberField wrapper.
        this.uField = new DNumberField(resourceBundle.getString(WATT_M2K));
        this.uField.addKeyListener(this);
        
        this.setAsRequiredInput(uField.getTextField());
    }

    private void createTypeComponents() {

        this.typeLabel = new JLabel(resourceBundle.getString(TYPE));
        this.typeLabel.setPreferredSize(Lab05);

        // Each mapping pairs a bundle key with a WindowProfiles value. The renderer can then show
        // a localized name while the combo box stores the value itself.
        this.typeOptionMapping = new DisplayOptionMapping(resourceBundle);
        
        this.typeOptionMapping.addDisplayOptionMapping(
                PROFILETYPE_CHOISE1, WindowProfiles.HARDWOOD);
        
        this.typeOptionMapping.addDisplayOptionMapping(
                PROFILETYPE_CHOISE2, WindowProfiles.SOFTWOOD);
        
        this.typeOptionMapping.addDisplayOptionMapping(
                PROFILETYPE_CHOISE3, WindowProfiles.PVC);
        
        this.typeOptionMapping.addDisplayOptionMapping(
                PROFILETYPE_CHOISE4, WindowProfiles.PUR);
        
        this.typeOptionMapping.addDisplayOptionMapping(
                PROFILETYPE_CHOISE5, WindowProfiles.METAL_WITH_THERM_INTERRUPTION);
        
        this.typeOptionMapping.addDisplayOptionMapping(
                PROFILETYPE_CHOISE6, WindowProfiles.METAL_WITHOUT_THERM_INTERRUPTION);

        // The items come from WindowProfiles.validChoises, so only values listed there can be
        // picked. getTypeInfo casts the selection back to WindowProfiles.
        this.typeComboBox = new DComboBox(WindowProfiles.validChoises);
        this.typeComboBox.setRenderer(new MyListCellRenderer(typeOptionMapping));
        this.typeComboBox.setPreferredSize(Lab08);
        // Type changes are reported to the dialog through its action listener.
        this.typeComboBox.addActionListener(this);
    }

    /**
     * Builds a fixed 512 by 144 panel. Labels are anchored WEST and inputs EAST, so labels line up
     * on the left of their cells and inputs on the right.
     */
    private void layoutPanel() {

        this.contentPanel = new JPanel();
        this.contentPanel.setPreferredSize(new Dimension(512, 144));

        GridBagLayout gridBagLayout = new GridBagLayout();

        contentPanel.setLayout(gridBagLayout);

        GridBagConstraints manufacturerLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        manufacturerLabelConstraints.anchor = GridBagConstraints.WEST;
        
        contentPanel.add(this.manufacturerLabel, manufacturerLabelConstraints);

        GridBagConstraints manufacturerFieldConstraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        manufacturerFieldConstraints.anchor = GridBagConstraints.EAST;
        
        contentPanel.add(this.manufacturerField, manufacturerFieldConstraints);

        GridBagConstraints spacingPanelConstraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        contentPanel.add(this.spacingPanel, spacingPanelConstraints);

        GridBagConstraints productIdLabelConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        productIdLabelConstraints.anchor = GridBagConstraints.WEST;
        
        contentPanel.add(this.productIdLabel, productIdLabelConstraints);

        GridBagConstraints productIdFieldConstraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
        productIdFieldConstraints.anchor = GridBagConstraints.EAST;
        
        contentPanel.add(this.productIdField, productIdFieldConstraints);

        // The two spacer rows pass 4 as the last argument, while the input rows pass 1 to 3. The
        // U-value row starts its field at 2, whereas the other input rows start at 1.
        GridBagConstraints firstSpacingPanel = ConstraintsFactory.createNewConstraints(0, 2, 4);
        contentPanel.add(this.firstSpacingPanel, firstSpacingPanel);

        GridBagConstraints uLabelConstraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
        uLabelConstraints.anchor = GridBagConstraints.WEST;
        
        contentPanel.add(this.uLabel, uLabelConstraints);

        GridBagConstraints uFieldConstraints = ConstraintsFactory.createNewConstraints(2, 3, 2);
        uFieldConstraints.anchor = GridBagConstraints.EAST;
        
        contentPanel.add(this.uField, uFieldConstraints);

        GridBagConstraints secondSpacingPanel = ConstraintsFactory.createNewConstraints(0, 4, 4);
        contentPanel.add(this.secondSpacingPanel, secondSpacingPanel);

        GridBagConstraints typeLabelConstraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        typeLabelConstraints.anchor = GridBagConstraints.WEST;
        
        contentPanel.add(this.typeLabel, typeLabelConstraints);

        GridBagConstraints typeComboBoxConstraints = ConstraintsFactory.createNewConstraints(1, 5, 2);
        typeComboBoxConstraints.anchor = GridBagConstraints.EAST;
        
        contentPanel.add(this.typeComboBox, typeComboBoxConstraints);
    }

    /**
     * Returns the raw field text; nothing is trimmed or checked here.
     */
    public String getManifacturerInfo() {
        
        return manufacturerField.getText();
    }

    public String getProductIDInfo() {
        
        return productIdField.getText();
    }

    /**
     * The U-value comes back as the field's text rather than as a number, so parsing is left to
     * the caller.
     */
    public String getUInfo() {
        
        return uField.getText();
    }

    /**
     * Returns the selected combo item cast to WindowProfiles, or null when nothing is selected.
     */
    public WindowProfiles getTypeInfo() {
        
        return (WindowProfiles) typeComboBox.getSelectedItem();
    }

    public void setManifacturerInfo(String manufacturer) {
        
        manufacturerField.setText(manufacturer);
    }

    public void setProductIDInfo(String productID) {
        
        productIdField.setText(productID);
    }

    public void setUInfo(String u) {
        
        uField.setText(u);
    }
    
    /**
     * Accepts any Object, but getTypeInfo later casts the selection to WindowProfiles. Callers
     * therefore pass WindowProfiles values from validChoises.
     */
    public void setTypeInfo(Object o) {
        
        typeComboBox.setSelectedItem(o);
    }
    
    /**
     * Opens the dialog on its own with no parent frame, loading the bundle named by
     * resourceBundleName for ApplicationWindow.LOCALE.
     */
    public static void main(String[] args) {

        ResourceBundle rb = ResourceBundle.getBundle(resourceBundleName, new Locale(ApplicationWindow.LOCALE));
        
        AddWindowProfileDialog dialog = new AddWindowProfileDialog(null, rb);
        
        dialog.setVisible(true);
    }
    
    /**
     * Disabling the combo box keeps its current selection. getTypeInfo still returns that value,
     * but the user cannot change it.
     */
    public void enableTypeInfo(boolean b){
    	
    	this.typeComboBox.setEnabled(b);
    }
}
