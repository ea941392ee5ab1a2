/*
 * Builds the Swing form for entering a heat pump library item: name, manufacturer, product id,
 * COP, heat source, heat medium and four dependent numeric values. Each field is wired to the
 * application data two ways. A controller or edit action sends user edits to the API under a
 * setter name. An aspect adaptor built on the widget's model under the same name is registered
 * with the API as a data observer. buildContentPanel creates the widgets, lays them out, then
 * creates the controllers and adaptors. connectToAPI registers observers, connects controllers and
 * only then attaches Swing listeners, and disconnectToAPI undoes this with the listeners removed
 * first. The inner GUIStateAA observer enables or disables pump power, temperature gain, airflow
 * and maximum flow from the form's heat source and heat medium values.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.actions.library.heatpump.EditHeatMediumAction;
import com.talmerex.epb.actions.library.heatpump.EditHeatSourceAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.HeatPumpLibraryVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.HeatMediumOption;
import com.talmerex.epb.options.HeatSourceOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The dialog also serves as the status reporter for its own text controllers, since
 * buildContentPanel passes this instance to setStatusReporter.
 */
public class AddHPLibItemDialog extends AbstractDialog implements View {

    /**
     * message-key for the title of this dialog
     */
    private static final String TITLE = "adddialog.hp.title";

    /**
     * message-key for the attribute-label of the name of the heat pump library item
     */
    private static final String NAME = "dialog.label.name";

    /**
     * message-key for the attribute-label of the manifacturer of the heat pump library item
     */
    private static final String MANIF = "dialog.label.manifacturer";

    /**
     * message-key for the attribute-label of the productId of the heat pump library item
     */
    private static final String PRODUCT_ID = "dialog.label.productid";

    /**
     * message-key for the attribute-label of the COP of the HP
     */
    private static final String COP = "dialog.hp.cop";

    /**
     * message-key for the attribute-label of the HeatSource of the HP
     */
    private static final String HEATSOURCE = "dialog.hp.heatsource";

    /**
     * message-key for the attribute-label of the HeatMedium of the HP
     */
    private static final String HEATMEDIUM = "dialog.hp.heatmedium";

    /**
     * message-key for the combo-box label of a HeatSource of Soil
     */
    private static final String SOIL = "combo.hp.heatsource.soil";

    /**
     * message-key for the combo-box label of a HeatSource of Groundwater
     */
    private static final String GROUNDWATER = "combo.hp.heatsource.groundwater";

    /**
     * message-key for the combo-box label of a HeatSource of FreshAir
     */
    private static final String FRESHAIR = "combo.hp.heatsource.freshair";

    /**
     * message-key for the combo-box label of a HeatSource of ExhaustAir
     */
    private static final String EXHAUSTAIR = "combo.hp.heatsource.exhaustair";

    /**
     * message-key for the combo-box label of a HeatSource of Fresh- and
     * ExhaustAir
     */
    private static final String FRE_EXH_AIR = "combo.hp.heatsource.freshandexhaustair";

    /**
     * message-key for the combo-box label of Water
     */
    private static final String WATER = "combo.hp.heatmedium.water";

    /**
     * message-key for the combo-box label of SpaceAir
     */
    private static final String SPACEAIR = "combo.hp.heatmedium.spaceair";

    /**
     * message-key for the combo-box label of FreshAir
     */
    private static final String FRESHAIR_M = "combo.hp.heatmedium.freshair";

    /**
     * message-key for the combo-box label of Fresh- and ExhaustAir
     */
    private static final String FRE_EXH_AIR_M = "combo.hp.heatmedium.freshandexhaustair";

    /**
     * message-key for the label of an unitless number
     */
    private static final String NO_UNIT = "dialog.label.nounit";

    /**
     * message-key for the unit cubicmeter per hour
     */
    private static final String FLOW_UNIT = "unit.cubicmeter_hour";

    /**
     * message-key for the unit kiloWatt
     */
    private static final String KW_UNIT = "unit.kiloWatt";

    /**
     * message-keys for the labels of the maximum flow, temperature gain, pump power and airflow
     * fields, the four fields that GUIStateAA enables only for certain source and medium choices
     */
    private static final String V_MAX = "dialog.hp.vmax";
    private static final String TEMPGAIN = "dialog.hp.tempgain";
    private static final String PUMPPOWER = "dialog.hp.pumppower";
    private static final String AIRFLOW = "dialog.hp.airflow";
    /**
     * the label of the name attribute of the heat pump library item
     */
    private JLabel nameLabel;
    /**
     * the label of the manifacturer attribute of the heat pump library item
     */
    private JLabel manufacturerLabel;
    /**
     * the label of the product-id attribute of the heat pump library item
     */
    private JLabel productIdLabel;
    /**
     * Labels for the two combo boxes and the five numeric fields; tempGainLabel, pumpPowerLabel,
     * airflowLabel and vMaxLabel are switched on and off together with their fields by GUIStateAA.
     */
    private JLabel heatSourceLabel;
    private JLabel heatMediumLabel;
    private JLabel copLabel;
    private JLabel tempGainLabel;
    private JLabel pumpPowerLabel;
    private JLabel airflowLabel;
    private JLabel vMaxLabel;
    /**
     * the name field of the heat pump library item
     */
    private DTextField nameField;
    /**
     * the manifacturer field of the heat pump library item
     */
    private DTextField manufacturerField;
    /**
     * the product-id field of the heat pump library item
     */
    private DTextField productIdField;
    /**
     * Combo boxes hold the option objects, and each mapping supplies the translated text that the
     * list cell renderer shows for an option.
     */
    private JComboBox heatSourceComboBox;
    private DisplayOptionMapping heatSourceMapping;
    private JComboBox heatMediumComboBox;
    private DisplayOptionMapping heatMediumMapping;
    /**
     * Empty panels whose preferred sizes open gaps between groups of rows in the grid.
     */
    private JPanel nameSpacer;
    private JPanel productIdSpacer;
    private JPanel heatSourceSpacer;
    private JPanel tempGainSpacer;
    private JPanel mainPanel;
    /**
     * Numeric fields that also show a unit text; their controllers and adaptors work on the inner
     * text field and its model, not on the DNumberField itself.
     */
    private DNumberField copField;
    private DNumberField tempGainField;
    private DNumberField pumpPowerField;
    private DNumberField airflowField;
    private DNumberField vMaxField;
    /**
     * One spacer for each of the six grid positions in the last row, with preferred widths of 320,
     * 192, 32, 64, 64 and 64 pixels, 736 in total.
     */
    private JPanel footerSpacer1;
    private JPanel footerSpacer2;
    private JPanel footerSpacer3;
    private JPanel footerSpacer4;
    private JPanel footerSpacer5;
    private JPanel footerSpacer6;
    /**
     * Controllers that pass user edits to the API; each is built with the setter name it writes
     * through, such as set_COP_test for copController.
     */
    private TextFieldEditor copController;
    private StringFieldEditor nameController;
    private StringFieldEditor manufacturerController;
    private StringFieldEditor productIdController;
    /**
     * Item listeners for the two combo boxes; unlike the text controllers they are built from the
     * bundle alone and get no widget, setter name or status reporter.
     */
    private EditHeatSourceAction heatSourceListener;
    private EditHeatMediumAction heatMediumListener;
    private TextFieldEditor tempGainController;
    private TextFieldEditor pumpPowerController;
    private TextFieldEditor airflowController;
    private TextFieldEditor vMaxController;
    /**
     * Data observers registered in connectToAPI; each uses the same name as its controller, and
     * the combo adaptors use HeatSource and HeatMedium, the element names GUIStateAA reads from
     * the form.
     */
    private TextFieldAspectAdaptor copAdaptor;
    private TextFieldAspectAdaptor nameAdaptor;
    private TextFieldAspectAdaptor manufacturerAdaptor;
    private TextFieldAspectAdaptor productIdAdaptor;
    private ComboBoxAspectAdaptor heatSourceAdaptor;
    private ComboBoxAspectAdaptor heatMediumAdaptor;
    private TextFieldAspectAdaptor tempGainAdaptor;
    private TextFieldAspectAdaptor pumpPowerAdaptor;
    private TextFieldAspectAdaptor airflowAdaptor;
    private TextFieldAspectAdaptor vMaxAdaptor;
    /**
     * Created with the dialog, so it already exists when connectToAPI registers it and when
     * disconnectToAPI disconnects it.
     */
    private GUIStateAA guiStateObserver = new GUIStateAA();

    /**
     * constructs a new AddHPLibItemDialog
     *
     * @param frame the parent frame
     * @param resourceBundle the ResouceBundle to retreive user-readable Strings
     * by key
     */
    public AddHPLibItemDialog(JFrame frame,
            ResourceBundle resourceBundle) {
        super(frame, resourceBundle);

        // ResourceBundle.getString throws MissingResourceException for an absent key, so the
        // bundle must hold the title key and every other key this dialog looks up.
        this.setTitle(resourceBundle.getString(TITLE));
    }

    @Override
    protected JPanel buildContentPanel() {

        // Order matters: layout adds the widgets, so they must exist first; controllers and
        // adaptors take the fields or their models as arguments; and setStatusReporter calls every
        // text controller, so it must come after createControllers.
        this.createPanels();
        this.layoutComponents();

        this.createControllers();
        this.createAdaptors();

        this.setStatusReporter(this);

        // No Swing listeners are attached yet; addListeners runs only from connectToAPI, so edits
        // made before connecting reach no controller.
        return this.mainPanel;
    }

    private void createPanels() {

        // Creating label spacing panels
        this.nameSpacer = new JPanel();
        // Only the name row gets a label-to-field spacer, a plain panel sized by Lab05_spc rather
        // than one from SpacingFactory.
        this.nameSpacer.setPreferredSize(Lab05_spc);

        // Creation order does not decide placement; grid positions are all set later in
        // layoutComponents.
        this.createManufacturerWidgets();
        this.createProductIdWidgets();
        this.createNameWidgets();

        // Spacer that sits between the product id row and the COP row in the layout.
        this.productIdSpacer = SpacingFactory.createHorizontalSpacingType4();
        this.productIdSpacer.setPreferredSize(Lab02_spc);

        this.createCopWidgets();

        // heatSourceSpacer separates the COP row from the two combo boxes, and tempGainSpacer
        // below separates the combo boxes from the four dependent numeric fields.
        this.heatSourceSpacer = SpacingFactory.createHorizontalSpacingType4();
        this.createHeatSourceWidgets();

        this.createHeatMediumWidgets();

        this.tempGainSpacer = SpacingFactory.createHorizontalSpacingType4();

        this.createTempGainWidgets();
        this.createPumpPowerWidgets();
        this.createAirflowWidgets();
        this.createVMaxWidgets();

        // Creating footer spacing panels
        this.footerSpacer1 = SpacingFactory.createHorizontalSpacingType2();
        this.footerSpacer1.setPreferredSize(new Dimension(320, 8));
        this.footerSpacer2 = SpacingFactory.createHorizontalSpacingType2();
        this.footerSpacer2.setPreferredSize(new Dimension(192, 8));
        this.footerSpacer3 = SpacingFactory.createHorizontalSpacingType2();
        this.footerSpacer3.setPreferredSize(new Dimension(32, 8));
        this.footerSpacer4 = SpacingFactory.createHorizontalSpacingType2();
        this.footerSpacer4.setPreferredSize(new Dimension(64, 8));
        this.footerSpacer5 = SpacingFactory.createHorizontalSpacingType2();
        this.footerSpacer5.setPreferredSize(new Dimension(64, 8));
        this.footerSpacer6 = SpacingFactory.createHorizontalSpacingType2();
        this.footerSpacer6.setPreferredSize(new Dimension(64, 8));
    }

    private void createVMaxWidgets() {
        this.vMaxLabel = new JLabel(this.resourceBundle.getString(V_MAX));
        // Maximum flow and airflow both show the cubic-metre-per-hour unit text.
        this.vMaxField = new DNumberField(this.resourceBundle.getString(FLOW_UNIT));
    }

    private void createAirflowWidgets() {
        this.airflowLabel = new JLabel(this.resourceBundle.getString(AIRFLOW));
        this.airflowField = new DNumberField(this.resourceBundle.getString(FLOW_UNIT));
    }

    private void createPumpPowerWidgets() {
        this.pumpPowerLabel = new JLabel(this.resourceBundle.getString(PUMPPOWER));
        // The pump power label takes the Lab17 size, like the COP label, and its field shows the
        // kilowatt unit text.
        this.pumpPowerLabel.setPreferredSize(Lab17);
        this.pumpPowerField = new DNumberField(this.resourceBundle.getString(KW_UNIT));
    }

    private void createTempGainWidgets() {
        this.tempGainLabel = new JLabel(this.resourceBundle.getString(TEMPGAIN));
        // Temperature gain uses the unitless label text, like COP.
        this.tempGainField = new DNumberField(this.resourceBundle.getString(NO_UNIT));
    }

    private void createNameWidgets() {
        this.nameLabel = new JLabel(this.resourceBundle.getString(NAME));
        this.nameLabel.setPreferredSize(Lab10);
        this.nameField = new DTextField();
        // Each text field has its own preferred size: NAAM here, FACTORY for manufacturer and ID
        // for product id.
        this.nameField.setPreferredSize(NAAM);
    }

    private void createManufacturerWidgets() {
        this.manufacturerLabel = new JLabel(this.resourceBundle.getString(MANIF));
        this.manufacturerLabel.setPreferredSize(Lab10);
        this.manufacturerField = new DTextField();
        this.manufacturerField.setPreferredSize(FACTORY);
    }

    private void createProductIdWidgets() {
        this.productIdLabel = new JLabel(this.resourceBundle.getString(PRODUCT_ID));
        this.productIdLabel.setPreferredSize(Lab10);
        this.productIdField = new DTextField();
        this.productIdField.setPreferredSize(ID);
    }

    private void createCopWidgets() {
        this.copLabel = new JLabel(this.resourceBundle.getString(COP));
        this.copLabel.setPreferredSize(Lab17);
        this.copField = new DNumberField(this.resourceBundle.getString(NO_UNIT));
    }

    private void createHeatSourceWidgets() {
        this.heatSourceLabel = new JLabel(this.resourceBundle.getString(HEATSOURCE));
        this.heatSourceLabel.setPreferredSize(Lab10);
        // The mapping pairs each message key with a HeatSourceOption so the renderer can show
        // translated text; five pairs cover soil, groundwater, fresh air, exhaust air and the
        // combined fresh-and-exhaust option.
        this.heatSourceMapping = new DisplayOptionMapping(this.resourceBundle);
        this.heatSourceMapping.addDisplayOptionMapping(SOIL, HeatSourceOption.SOIL);
        this.heatSourceMapping.addDisplayOptionMapping(GROUNDWATER,
                HeatSourceOption.GROUNDWATER);
        this.heatSourceMapping.addDisplayOptionMapping(FRESHAIR,
                HeatSourceOption.FRESH_AIR);
        this.heatSourceMapping.addDisplayOptionMapping(EXHAUSTAIR,
                HeatSourceOption.EXHAUST_AIR);
        this.heatSourceMapping.addDisplayOptionMapping(FRE_EXH_AIR,
                HeatSourceOption.FRESH_AND_EXHAUST_AIR);
        // The items are HeatSourceOption.validChoises; the renderer built on heatSourceMapping
        // turns each item into its display text.
        this.heatSourceComboBox = new DComboBox(HeatSourceOption.validChoises);
        this.heatSourceComboBox.setRenderer(new MyListCellRenderer(
                this.heatSourceMapping));
        this.heatSourceComboBox.setPreferredSize(Lab11);
    }

    private void createHeatMediumWidgets() {
        this.heatMediumLabel = new JLabel(this.resourceBundle.getString(HEATMEDIUM));
        this.heatMediumLabel.setPreferredSize(Lab10);
        // Heat medium has its own mapping with four pairs: water, space air, fresh air and
        // fresh-and-exhaust air, with message keys separate from the heat source ones.
        this.heatMediumMapping = new DisplayOptionMapping(this.resourceBundle);
        this.heatMediumMapping.addDisplayOptionMapping(WATER, HeatMediumOption.WATER);
        this.heatMediumMapping.addDisplayOptionMapping(SPACEAIR, HeatMediumOption.SPACE_AIR);
        this.heatMediumMapping.addDisplayOptionMapping(FRESHAIR_M,
                HeatMediumOption.FRESH_AIR);
        this.heatMediumMapping.addDisplayOptionMapping(FRE_EXH_AIR_M,
                HeatMediumOption.FRESH_AND_EXHAUST_AIR);
        this.heatMediumComboBox = new DComboBox(HeatMediumOption.validChoises);
        this.heatMediumComboBox.setRenderer(new MyListCellRenderer(
                this.heatMediumMapping));
        this.heatMediumComboBox.setPreferredSize(Lab11);
    }

    private void layoutComponents() {
        this.mainPanel = new JPanel();
        // Preferred size of 776 by 286 pixels for the whole form.
        this.mainPanel.setPreferredSize(new Dimension(776, 286));

        GridBagLayout mainLayout = new GridBagLayout();
        this.mainPanel.setLayout(mainLayout);
        // The second argument of createNewConstraints runs from 0 to 13: name, manufacturer and
        // product id, a spacer, COP, a spacer, heat source and heat medium, a spacer, the four
        // dependent numbers, then the footer.
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.mainPanel.add(this.nameLabel, c);
        c = ConstraintsFactory.createNewConstraints(1, 0, 1);
        this.mainPanel.add(this.nameSpacer, c);
        c = ConstraintsFactory.createNewConstraints(2, 0, 3);
        this.mainPanel.add(this.nameField, c);
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.mainPanel.add(this.manufacturerLabel, c);
        c = ConstraintsFactory.createNewConstraints(2, 1, 3);
        this.mainPanel.add(this.manufacturerField, c);
        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.mainPanel.add(this.productIdLabel, c);
        c = ConstraintsFactory.createNewConstraints(2, 2, 3);
        this.mainPanel.add(this.productIdField, c);
        c = ConstraintsFactory.createNewConstraints(3, 3, 1);
        this.mainPanel.add(this.productIdSpacer, c);
        // COP and the four dependent numbers share one pattern: the label at 0 with third argument
        // 3, the number field at 4 with third argument 2.
        c = ConstraintsFactory.createNewConstraints(0, 4, 3);
        this.mainPanel.add(this.copLabel, c);
        c = ConstraintsFactory.createNewConstraints(4, 4, 2);
        this.mainPanel.add(this.copField, c);
        c = ConstraintsFactory.createNewConstraints(0, 5, 1);
        this.mainPanel.add(this.heatSourceSpacer, c);
        c = ConstraintsFactory.createNewConstraints(0, 6, 2);
        this.mainPanel.add(this.heatSourceLabel, c);
        c = ConstraintsFactory.createNewConstraints(1, 6, 4);
        this.mainPanel.add(this.heatSourceComboBox, c);
        c = ConstraintsFactory.createNewConstraints(0, 7, 2);
        this.mainPanel.add(this.heatMediumLabel, c);
        c = ConstraintsFactory.createNewConstraints(1, 7, 4);
        this.mainPanel.add(this.heatMediumComboBox, c);
        c = ConstraintsFactory.createNewConstraints(0, 8, 1);
        this.mainPanel.add(this.tempGainSpacer, c);
        c = ConstraintsFactory.createNewConstraints(0, 9, 3);
        this.mainPanel.add(this.tempGainLabel, c);
        c = ConstraintsFactory.createNewConstraints(4, 9, 2);
        this.mainPanel.add(this.tempGainField, c);
        c = ConstraintsFactory.createNewConstraints(0, 10, 3);
        this.mainPanel.add(this.pumpPowerLabel, c);
        c = ConstraintsFactory.createNewConstraints(4, 10, 2);
        this.mainPanel.add(this.pumpPowerField, c);
        c = ConstraintsFactory.createNewConstraints(0, 11, 3);
        this.mainPanel.add(this.airflowLabel, c);
        c = ConstraintsFactory.createNewConstraints(4, 11, 2);
        this.mainPanel.add(this.airflowField, c);
        c = ConstraintsFactory.createNewConstraints(0, 12, 3);
        this.mainPanel.add(this.vMaxLabel, c);
        c = ConstraintsFactory.createNewConstraints(4, 12, 2);
        this.mainPanel.add(this.vMaxField, c);
        // The footer row uses first arguments 0 to 5, one spacer each.
        c = ConstraintsFactory.createNewConstraints(0, 13, 1);
        this.mainPanel.add(this.footerSpacer1, c);
        c = ConstraintsFactory.createNewConstraints(1, 13, 1);
        this.mainPanel.add(this.footerSpacer2, c);
        c = ConstraintsFactory.createNewConstraints(2, 13, 1);
        this.mainPanel.add(this.footerSpacer3, c);
        c = ConstraintsFactory.createNewConstraints(3, 13, 1);
        this.mainPanel.add(this.footerSpacer4, c);
        c = ConstraintsFactory.createNewConstraints(4, 13, 1);
        this.mainPanel.add(this.footerSpacer5, c);
        c = ConstraintsFactory.createNewConstraints(5, 13, 1);
        this.mainPanel.add(this.footerSpacer6, c);

    }

    private void createControllers() {
        // Numeric controllers are built on the inner text field of each DNumberField, while the
        // string controllers take the DTextField directly.
        this.copController = new TextFieldEditor(this.resourceBundle, this.copField.getTextField(), "set_COP_test");
        this.nameController = new StringFieldEditor(this.resourceBundle, this.nameField, "setName");
        this.manufacturerController = new StringFieldEditor(this.resourceBundle, this.manufacturerField, "setManufacturer");
        this.productIdController = new StringFieldEditor(this.resourceBundle, this.productIdField, "setProductid");
        // Combo edits go through item listeners built only from the bundle; no widget or setter
        // name is passed in.
        this.heatSourceListener = new EditHeatSourceAction(this.resourceBundle);
        this.heatMediumListener = new EditHeatMediumAction(this.resourceBundle);
        this.tempGainController = new TextFieldEditor(this.resourceBundle, this.tempGainField.getTextField(), "set_delta_theta_test");
        this.pumpPowerController = new TextFieldEditor(this.resourceBundle, this.pumpPowerField.getTextField(), "set_P_HP");
        this.airflowController = new TextFieldEditor(this.resourceBundle, this.airflowField.getTextField(), "set_V_test");
        this.vMaxController = new TextFieldEditor(this.resourceBundle, this.vMaxField.getTextField(), "set_V_max");
    }

    private void addListeners() {
        // Each text controller is registered for both action and focus events, so it is told when
        // Enter is pressed in the field and when the field's focus changes.
        this.copField.addActionListener(this.copController);
        this.copField.addFocusListener(this.copController);
        this.nameField.addActionListener(this.nameController);
        this.nameField.addFocusListener(this.nameController);
        this.manufacturerField.addActionListener(this.manufacturerController);
        this.manufacturerField.addFocusListener(this.manufacturerController);
        this.productIdField.addActionListener(this.productIdController);
        this.productIdField.addFocusListener(this.productIdController);
        this.heatSourceComboBox.addItemListener(this.heatSourceListener);
        this.heatMediumComboBox.addItemListener(this.heatMediumListener);
        this.tempGainField.addActionListener(this.tempGainController);
        this.tempGainField.addFocusListener(this.tempGainController);
        this.pumpPowerField.addActionListener(this.pumpPowerController);
        this.pumpPowerField.addFocusListener(this.pumpPowerController);
        this.airflowField.addActionListener(this.airflowController);
        this.airflowField.addFocusListener(this.airflowController);
        this.vMaxField.addActionListener(this.vMaxController);
        this.vMaxField.addFocusListener(this.vMaxController);
    }

    private void removeListeners() {
        // Removes exactly the listeners that addListeners attached, in a different order; the
        // order of removal has no effect.
        this.nameField.removeActionListener(this.nameController);
        this.nameField.removeFocusListener(this.nameController);
        this.manufacturerField.removeActionListener(this.manufacturerController);
        this.manufacturerField.removeFocusListener(this.manufacturerController);
        this.productIdField.removeActionListener(this.productIdController);
        this.productIdField.removeFocusListener(this.productIdController);
        this.copField.removeActionListener(this.copController);
        this.copField.removeFocusListener(this.copController);
        this.heatSourceComboBox.removeItemListener(this.heatSourceListener);
        this.heatMediumComboBox.removeItemListener(this.heatMediumListener);
        this.tempGainField.removeActionListener(this.tempGainController);
        this.tempGainField.removeFocusListener(this.tempGainController);
        this.pumpPowerField.removeActionListener(this.pumpPowerController);
        this.pumpPowerField.removeFocusListener(this.pumpPowerController);
        this.airflowField.removeActionListener(this.airflowController);
        this.airflowField.removeFocusListener(this.airflowController);
        this.vMaxField.removeActionListener(this.vMaxController);
        this.vMaxField.removeFocusListener(this.vMaxController);
    }

    private void createAdaptors() {
        // Each adaptor's name must equal the setter name of the matching controller, e.g.
        // set_COP_test for both copAdaptor and copController; change them together.
        this.copAdaptor = new TextFieldAspectAdaptor(this.copField.getTextFieldModel(), "set_COP_test");
        this.nameAdaptor = new TextFieldAspectAdaptor(this.nameField.getDocument(), "setName");
        this.manufacturerAdaptor = new TextFieldAspectAdaptor(this.manufacturerField.getDocument(), "setManufacturer");
        this.productIdAdaptor = new TextFieldAspectAdaptor(this.productIdField.getDocument(), "setProductid");
        this.heatSourceAdaptor = new ComboBoxAspectAdaptor(this.heatSourceComboBox, "HeatSource");
        this.heatMediumAdaptor = new ComboBoxAspectAdaptor(this.heatMediumComboBox, "HeatMedium");
        this.tempGainAdaptor = new TextFieldAspectAdaptor(this.tempGainField.getTextFieldModel(), "set_delta_theta_test");
        this.pumpPowerAdaptor = new TextFieldAspectAdaptor(this.pumpPowerField.getTextFieldModel(), "set_P_HP");
        this.airflowAdaptor = new TextFieldAspectAdaptor(this.airflowField.getTextFieldModel(), "set_V_test");
        this.vMaxAdaptor = new TextFieldAspectAdaptor(this.vMaxField.getTextFieldModel(), "set_V_max");

        // buttonEnabler checks the form with a HeatPumpLibraryVisitor and is registered with the
        // API in connectToAPI alongside the adaptors.
        this.buttonEnabler.setChecker(new HeatPumpLibraryVisitor());
    }

    public void connectToAPI(ApplicationAPI api) {
        // All data observers are registered before any controller is connected: the ten field
        // adaptors, then guiStateObserver, then buttonEnabler.
        api.registerDataObserver(this.copAdaptor);
        api.registerDataObserver(this.nameAdaptor);
        api.registerDataObserver(this.manufacturerAdaptor);
        api.registerDataObserver(this.productIdAdaptor);
        api.registerDataObserver(this.heatSourceAdaptor);
        api.registerDataObserver(this.heatMediumAdaptor);
        api.registerDataObserver(this.tempGainAdaptor);
        api.registerDataObserver(this.pumpPowerAdaptor);
        api.registerDataObserver(this.airflowAdaptor);
        api.registerDataObserver(this.vMaxAdaptor);
        api.registerDataObserver(this.guiStateObserver);
        api.registerDataObserver(this.buttonEnabler);

        // The eight text controllers and both combo listeners receive the API here.
        this.copController.connectToAPI(api);
        this.nameController.connectToAPI(api);
        this.manufacturerController.connectToAPI(api);
        this.productIdController.connectToAPI(api);
        this.heatSourceListener.connectToAPI(api);
        this.heatMediumListener.connectToAPI(api);
        this.tempGainController.connectToAPI(api);
        this.pumpPowerController.connectToAPI(api);
        this.airflowController.connectToAPI(api);
        this.vMaxController.connectToAPI(api);

        // Listeners are attached last, so any action, focus or item event fired after this reaches
        // a controller that already holds the API.
        this.addListeners();
    }

    public void disconnectToAPI() {
        // Listeners come off first, so no user edit reaches a controller while observers and
        // controllers are being disconnected.
        this.removeListeners();

        this.copAdaptor.disconnect();
        this.nameAdaptor.disconnect();
        this.manufacturerAdaptor.disconnect();
        this.productIdAdaptor.disconnect();
        this.heatSourceAdaptor.disconnect();
        this.heatMediumAdaptor.disconnect();
        this.tempGainAdaptor.disconnect();
        this.pumpPowerAdaptor.disconnect();
        this.airflowAdaptor.disconnect();
        this.vMaxAdaptor.disconnect();
        // guiStateObserver unregisters only if connect has given it a subject.
        this.guiStateObserver.disconnect();
        this.buttonEnabler.disconnect();

        this.copController.disconnectToAPI();
        this.nameController.disconnectToAPI();
        this.manufacturerController.disconnectToAPI();
        this.productIdController.disconnectToAPI();
        // the heat source and heat medium listeners are not disconnected here
        this.tempGainController.disconnectToAPI();
        this.pumpPowerController.disconnectToAPI();
        this.airflowController.disconnectToAPI();
        this.vMaxController.disconnectToAPI();
    }

    public void setStatusReporter(StatusReporter statReporter) {
        this.copController.setStatusReporter(statReporter);
        this.nameController.setStatusReporter(statReporter);
        this.manufacturerController.setStatusReporter(statReporter);
        this.productIdController.setStatusReporter(statReporter);
        this.tempGainController.setStatusReporter(statReporter);
        this.pumpPowerController.setStatusReporter(statReporter);
        this.airflowController.setStatusReporter(statReporter);
        this.vMaxController.setStatusReporter(statReporter);
        // the heat source and heat medium listeners get no status reporter
    }

    /**
     * No reference to the API is stored by this class, so this returns null whatever connectToAPI
     * received.
     */
    public ApplicationAPI getConnectedAPI() {
        return null;
    }

    public void setSourceAndMediumEnabled(boolean enabled) {
        // Both combo boxes are switched together; the four dependent fields keep whatever state
        // GUIStateAA last gave them.
        this.heatMediumComboBox.setEnabled(enabled);
        this.heatSourceComboBox.setEnabled(enabled);
    }

    /**
     * Observer that reads HeatSource and HeatMedium from the form and enables or disables the
     * dependent fields; only updates cause work, and added, cleared and removed events are
     * ignored.
     */
    private class GUIStateAA implements Observer {

        private Subject subject;

        @Override
        public void connect(Subject element) {
            // The subject is kept because catchAspectUpdatedEvent reads the form values from it
            // and disconnect unregisters from it.
            this.subject = element;
            element.register(this);
            // An update with a null aspect name is handled at once, so the enable states match the
            // form's current source and medium before any change arrives.
            this.notifyUpdated(null, element);
        }

        private void notifyUpdated(String aspectName, Subject element) {
            this.catchAspectUpdatedEvent(new AspectUpdatedEvent(aspectName, element));
        }

        @Override
        public void connect(Subject element, Subject parent) {
            // Do Nothing
        }

        @Override
        public void disconnect() {
            // The null check lets disconnect run before any connect; the subject field is not
            // cleared afterwards.
            if (this.subject != null) {
                this.subject.unregister(this);
            }
        }

        @Override
        public void disconnect(Subject element) {
            // Acts only when the given element is the same object this observer is connected to;
            // any other subject is ignored.
            if (element == this.subject) {
                this.disconnect();
            }
        }

        @Override
        public void notify(AspectUpdatedEvent event) {
            // The event's accept method is handed this observer and chooses which catch method
            // runs.
            event.accept(this);
        }

        @Override
        public boolean observesAspect(String aspect) {
            // Every aspect is observed, so a change to any form value, not just HeatSource or
            // HeatMedium, recomputes the enable states.
            return true;
        }

        @Override
        public void catchAspectAddedEvent(AspectAddedEvent event) {
            // Do nothing
        }

        @Override
        public void catchAspectClearedEvent(AspectClearedEvent event) {
            // Do nothing
        }

        @Override
        public void catchAspectRemovedEvent(AspectRemovedEvent event) {
            // Do nothing
        }

        @Override
        public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
            // All three flags start false, so with no source or medium set on the form every
            // dependent field ends up disabled.
            boolean groundSource = false;
            boolean waterMedium = false;
            boolean airflowEnabled = false;
            // The subject must be a Form, set by connect; the values read here are compared by
            // identity with the option constants below.
            Form form = (Form) this.subject;
            Object heatSide = form.getElement("HeatSource");
            Object medium = form.getElement("HeatMedium");

            // Soil or groundwater as source enables pump power; e.g. SOIL with WATER sets
            // groundSource and waterMedium true and leaves airflowEnabled false.
            if ((heatSide == HeatSourceOption.GROUNDWATER)
                    || (heatSide == HeatSourceOption.SOIL)) {
                groundSource = true;
            }
            // Only water as medium enables temperature gain; any other medium, or none, leaves it
            // disabled.
            if (medium == HeatMediumOption.WATER) {
                waterMedium = true;
            }
            // Exhaust air as source enables airflow and maximum flow when the medium is fresh air
            // or fresh-and-exhaust air; e.g. EXHAUST_AIR with FRESH_AIR enables those two while
            // pump power and temperature gain stay disabled.
            if ((heatSide == HeatSourceOption.EXHAUST_AIR)
                    && ((medium == HeatMediumOption.FRESH_AIR) || (medium == HeatMediumOption.FRESH_AND_EXHAUST_AIR))) {
                airflowEnabled = true;
            }
            // Fresh-and-exhaust air as source counts only with fresh air as medium; with
            // FRESH_AND_EXHAUST_AIR as medium airflowEnabled stays false.
            if ((heatSide == HeatSourceOption.FRESH_AND_EXHAUST_AIR)
                    && (medium != null) && (medium == HeatMediumOption.FRESH_AIR)) {
                airflowEnabled = true;
            }

            // Each label is switched with its field, and airflow and maximum flow share one flag,
            // so those two are always enabled or disabled together.
            AddHPLibItemDialog.this.pumpPowerLabel.setEnabled(groundSource);
            AddHPLibItemDialog.this.pumpPowerField.setEnabled(groundSource);
            AddHPLibItemDialog.this.tempGainField.setEnabled(waterMedium);
            AddHPLibItemDialog.this.tempGainLabel.setEnabled(waterMedium);
            AddHPLibItemDialog.this.airflowLabel.setEnabled(airflowEnabled);
            AddHPLibItemDialog.this.airflowField.setEnabled(airflowEnabled);
            AddHPLibItemDialog.this.vMaxLabel.setEnabled(airflowEnabled);
            AddHPLibItemDialog.this.vMaxField.setEnabled(airflowEnabled);
        }
    }
}
