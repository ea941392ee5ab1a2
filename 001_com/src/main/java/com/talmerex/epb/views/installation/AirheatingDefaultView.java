package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.installations.EditAirheatingDedicatedTypeAction;
import com.talmerex.epb.actions.installations.EditAirheatingTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.DefaultAirheatingFanAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.conditions.EditFanPowerCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.FanTypeSelectionAdaptor;
import com.talmerex.epb.listeners.FanTypeSelectionListener;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * <code>AirheatingDefaultView</code> is a subview of the 
 * <code>InstallationView</code> showing the input data for the default air
 * heating installations, or rather presenting highly aggregated air heating 
 * installations using default values.
 * <p>
 * Present in the top of the view is a table of the default air heating 
 * installations. This table will at all time have a selection, and depending 
 * on this selection the input widgets on the lower part of the view will have
 * their content updated. These input fields are meant for input of information 
 * concerning any dedicated air ventilation fan.
 * <p>
 * This class employ the Singleton pattern and is only accessible using the
 * static method <code>getInstance</code>.
 * 
 * @see InstallationView
 */
public class AirheatingDefaultView extends JPanelView 
{
    /** The key for default values tile */
    private static final String AIRHEATING_FANS = 
        "table.defaultairheating.tile";
    
    /** The first column of tables */
    private static final String FAN_COLUMN1 = "table.defaultairheating.column1";
    
    /** The second column of tables */
    private static final String FAN_COLUMN2 = "table.defaultairheating.column2";
    
    /** The third column of tables */
    private static final String FAN_COLUMN3 = "table.defaultairheating.column3";
    
    /** The dedicated fan panel border title */
    private static final String DEDICATED_FAN = 
        "label.auxventilation.dedicatedfan";
    
    /** The dedicated fan type label */
    private static final String FAN_TYPE = "label.auxventilation.fantype";
    
    /** The dedicated fan power label */
    private static final String P_NOM = "label.auxventilation.pnom";
    
    /** The dedicated fan power label unit */
    private static final String P_NOM_UNIT = "label.auxventilation.pnomunit";
    
    /** The dedicated fan heat pump check box label */
    private static final String HEATPUMP = "label.auxventilation.heatpum";
    
    /** The air heating type combo box choice 1 */
    private static final String AIRHEATING_TYPE_CHOISE1 = 
        "combo.airheating.type.choise1";
    
    /** The air heating type combo box choice 2 */
    private static final String AIRHEATING_TYPE_CHOISE2 = 
        "combo.airheating.type.choise2";
    
    /** The air heating type combo box choice 3 */
    private static final String AIRHEATING_TYPE_CHOISE3 = 
        "combo.airheating.type.choise3";
    
    /** The dedicated fan type combo box choice 1 */
    private static final String DEDICATED_TYPE_CHOISE1 = 
        "combo.dedicated.type.choise1";
    
    /** The dedicated fan type combo box choice 2 */
    private static final String DEDICATED_TYPE_CHOISE2 = 
        "combo.dedicated.type.choise2";
    
    /** The dedicated fan type combo box choice 3 */
    private static final String DEDICATED_TYPE_CHOISE3 = 
        "combo.dedicated.type.choise3";
    
    /** The dedicated fan type combo box choice 4 */
    private static final String DEDICATED_TYPE_CHOISE4 = 
        "combo.dedicated.type.choise4";
    
    /** The dedicated fan type combo box choice 5 */
    private static final String DEDICATED_TYPE_CHOISE5 = 
        "combo.dedicated.type.choise5";
    
    
    /** The panel holding a table of all default air heating installations */
    private TablePanel fansTablePanel;
    
    /** The table of all default air heating installations */
    private JTable fansTable;
   
    /** The table model of the table of all default air heating installations */
    private ApplicationTableModel fansTableModel;
    
    /** The combo box for all air heating types */
    private JComboBox airheatingTypes;
    
    /** The display option mapping for the combo box */
    private DisplayOptionMapping airheatingTypeMapping;
    
    /** The cell editor containing the combo box for the type table column */
    private MyTableCellEditor typeColumnEditor;
    
    /** The cell editor containing the cell for the rated power column */
    private MyTableCellEditor pNomColumnEditor;
    
    /** The panel collecting the input fields for the dedicated fan */
    private JPanel fanAlsoForVentPanel;
    
    /** The label for the combo box stating the type of dedicated fan */
    private JLabel dedicatedFanTypeLabel;
    
    /** The combo box for the dedicated fan type */
    private JComboBox dedicatedFanType;
    
    /** The display option mapping for the dedicated type combo box */
    private DisplayOptionMapping dedicatedTypeMapping;
    
    /** The label for the number field displaying the rated power */
    private JLabel PnomLabel;
    
    /** The number field for the rated power */
    private DNumberField Pnom;
    
    /** The check box for if the heat pump is activated */
    private JCheckBox heatpump;
    
    /** Contains spacing between the input fields */
    private JPanel space1;
    
    /** The action listener for the air heating fan type table cell */
    private EditAirheatingTypeAction editAirheatingTypeAction;
    
    /** The action listener for the air heating fan table cell of the rated 
     * power column */
    private EditDoubleTableValueAction editAirheatingPNomAction;
    
    /** The action listener for the dedicated fan type combo box */
    private EditAirheatingDedicatedTypeAction editDedicatedTypeAction;
    
    /** The action listener for the dedicated fan rated power text field */
    private EditDoubleValueAction editDedicatedPNomAction;
    
    /** The action listener for the heat pump check box */
    private EditBooleanValueAction editHeatpumpAction;
    
    /** The aspect adaptor for the table */
    private TableAspectAdaptor fansTableAA;
    
    /** The column aspects names */
    String[] columnAspects = {"energysectorName", 
            "setIsAlternatingCurrentPowered", "set_P_instal_j"};
    
    /** The aspect adaptor for the dedicated fan type combo box */
    private ComboBoxAspectAdaptor dedicatedTypeAA;
    
    /** The aspect adaptor for the rated power text field */
    private TextFieldAspectAdaptor dedicatedPNomAA;
    
    /** The aspect adaptor for the heat pump check box */
    private CheckBoxAspectAdaptor heatpumpAA;
    
    /** The listener for the dedicated fan type combo box */
    private FanTypeSelectionListener dedicatedTypeListener;
    
    /** The <code>AirheatingDefaultView</code> instance. */
    private static AirheatingDefaultView instance;



    /**
     * Creates a <code>AirheatingDefaultView</code> instance.
     * 
     * @param parent this view's parent frame
     */
    private AirheatingDefaultView(JFrame parent)
    {
        // The order of these calls matters: the aspect adaptors and action listeners use the
        // widgets, table model and cell editors created in makeChildComponents, and
        // connectGUIListeners needs the dedicated fan type combo box, so moving any call earlier
        // would hand them null fields.
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        connectGUIListeners();
    }



    /**
     * Creates this <code>AirheatingDefaultView</code>'s child components and 
     * formats them.
     */
    private void makeChildComponents()
    {
        fansTablePanel = new TablePanel(res.getString(AIRHEATING_FANS), 
            fansTable());
        space1 = SpacingFactory.createHorizontalSpacingType4();
        createFanAlsoForVentPanel();
        createTypeInput();
        createPnomInput();
        // The check box is not opaque, so the panel background shows through it, as with the other
        // panels here.
        heatpump = new JCheckBox(res.getString(HEATPUMP));
        heatpump.setOpaque(false);
    }



    /**
     * Creates the panel holding the input fields for the dedicated fan.
     */
    private void createFanAlsoForVentPanel()
    {
        fanAlsoForVentPanel = new JPanel();
        fanAlsoForVentPanel.setOpaque(false);
        // The compound border draws the titled frame outside and pads the contents inside it by 8
        // pixels left and right and 6 at the bottom.
        fanAlsoForVentPanel.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(res.getString(DEDICATED_FAN)), 
                new EmptyBorder(0, 8, 6, 8)));
    }



    /**
     * Creates the combo box input for the dedicated fan type.
     */
    private void createTypeInput()
    {
        dedicatedFanTypeLabel = new JLabel(res.getString(FAN_TYPE));
        dedicatedTypeMapping = new DisplayOptionMapping(res);
        dedicatedTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE1, 
                AirheatingDedicatedFanType.NONE);
        dedicatedTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE2,
                AirheatingDedicatedFanType.ALTERNATING_NON_AUTOMATIC);
        dedicatedTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE3, 
                AirheatingDedicatedFanType.ALTERNATING_AUTOMATIC);
        dedicatedTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE4,
                AirheatingDedicatedFanType.DIRECT_NON_AUTOMATIC);
        dedicatedTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE5, 
                AirheatingDedicatedFanType.DIRECT_AUTOMATIC);
        // The combo box holds the option values from validChoises, and the renderer shows each one
        // through dedicatedTypeMapping, so every valid choice needs a mapping entry added above.
        dedicatedFanType = new DComboBox(AirheatingDedicatedFanType
                .validChoises);
        dedicatedFanType.setRenderer(new MyListCellRenderer(
                dedicatedTypeMapping));
    }



    /**
     * Creates the number field for the rated power.
     */
    private void createPnomInput()
    {
        PnomLabel = new JLabel(res.getString(P_NOM));
        Pnom = new DNumberField(res.getString(P_NOM_UNIT));
    }



    /**
     * Sets the layout manager and layout constraints for this 
     * <code>AirheatingDefaultView</code>.
     */
    private void setLayoutManagerAndConstraints()
    {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints;
        
        setLayout(layout);
        // The table and the spacer each span two grid columns, in rows 0 and 1; the dedicated fan
        // panel sits alone in row 2.
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
        add(fansTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
        add(space1, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(fanAlsoForVentPanel, constraints);
        // The panel gets its GridBagLayout before any child is added, because GridBagConstraints
        // only take effect under that layout.
        fanAlsoForVentPanel.setLayout(new GridBagLayout());
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        fanAlsoForVentPanel.add(dedicatedFanTypeLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(0, 0, 0, 64);
        fanAlsoForVentPanel.add(dedicatedFanType, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        constraints.insets = new Insets(0, 0, 0, 27);
        fanAlsoForVentPanel.add(PnomLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        constraints.anchor = GridBagConstraints.EAST;
        fanAlsoForVentPanel.add(Pnom, constraints);
        // The heat pump check box spans both columns of the panel, below the type and power rows.
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
        fanAlsoForVentPanel.add(heatpump, constraints);
    }



    /**
     * Creates the table listing up default air heating installations.
     * 
     * @return the table
     */
    private JTable fansTable()
    {
        // Set up the table and its model
        fansTable = new DTable();
        // The model has three columns, one per entry of columnAspects and one per column set up
        // below; adding a column means changing this count, the aspect names and the width layout
        // together.
        fansTableModel = new ApplicationTableModel(3, 
                DefaultAirheatingFanAPI.class, new int[] {0});
        // Column 2 holds the rated power and can only be edited while EditFanPowerCondition allows
        // it.
        fansTableModel.addEditableCondition(new EditFanPowerCondition(), 2);
        fansTable.setModel(fansTableModel);
        
        // Set up the element name column
        setTableColumnName(res.getString(FAN_COLUMN1), 0, fansTable);
        setTableCellRenderer(GRAY_WHEN_DISABLED, 0, fansTable);
        
        // Set up the type column
        airheatingTypeMapping = new DisplayOptionMapping(res);
        airheatingTypeMapping.addDisplayOptionMapping(AIRHEATING_TYPE_CHOISE1,
                AirheatingFanType.NONE);
        airheatingTypeMapping.addDisplayOptionMapping(AIRHEATING_TYPE_CHOISE2,
                AirheatingFanType.NOT_AUTOMATIC);
        airheatingTypeMapping.addDisplayOptionMapping(AIRHEATING_TYPE_CHOISE3, 
                AirheatingFanType.AUTOMATIC);
        airheatingTypes = new DComboBox(AirheatingFanType
                .validChoises);
        airheatingTypes.setRenderer(new MyListCellRenderer(
                airheatingTypeMapping));
        // The same combo box serves as the cell editor, while the OptionMappingRenderer below
        // shows the mapped text when the cell is not being edited.
        typeColumnEditor = new MyTableCellEditor(airheatingTypes);
        setTableCellEditor(typeColumnEditor, 1, fansTable);
        setTableCellRenderer(new OptionMappingRenderer(airheatingTypeMapping),
                1, fansTable);
        setTableColumnName(res.getString(FAN_COLUMN2), 1, fansTable);
        
        // Set up the rated power column
        DTextField textField = new DTextField();
        // Numbers in the rated power cell editor are right aligned.
        textField.setHorizontalAlignment(JTextField.RIGHT);
        pNomColumnEditor = new MyTableCellEditor(textField);
        setTableCellEditor(pNomColumnEditor, 2, fansTable);
        setTableColumnName(res.getString(FAN_COLUMN3), 2, fansTable);
        
        // Set the table width
        setLayoutEnergySectorsTable(fansTable);
        return fansTable;
    }



    /**
     * Set the preferred size of the table columns.
     * 
     * @param table the table to lay out
     */
    private void setLayoutEnergySectorsTable(JTable table)
    {
        table.getColumnModel().getColumn(0).setPreferredWidth(Lab05.width);
        table.getColumnModel().getColumn(1).setPreferredWidth(Lab06.width);
        table.getColumnModel().getColumn(2).setPreferredWidth(Lab07.width);
        // The preferred viewport width is the sum of the three preferred column widths, so all
        // columns fit side by side, with a preferred height of 100 pixels.
        table.setPreferredScrollableViewportSize(
                new Dimension(Lab05.width + Lab06.width + Lab07.width, 100));
    }



    /**
     * connects the aspect adaptors in this <code>AirheatingDefaultView</code>.
     */
    private void connectAspectAdaptors()
    {
        fansTableAA = new TableAspectAdaptor(fansTableModel, 
                "defaultairheatingfans", columnAspects);
        dedicatedTypeAA = new ComboBoxAspectAdaptor(dedicatedFanType, 
                "fantypeairheating");
        // The dedicated rated power field and the rated power table column are bound to the same
        // aspect name, set_P_instal_j.
        dedicatedPNomAA = new TextFieldAspectAdaptor(Pnom.getTextFieldModel(), 
                "set_P_instal_j");
        heatpumpAA = new CheckBoxAspectAdaptor(heatpump.getModel(),
                "setExhaustAirIsHeatSourceForCogen");
    }



    /**
     * Creates the actions listening to the 
     * <code>AirheatingDefaultView</code> inputs.
     */
    public void connectActionListeners()
    {
        // Type of default airsystem installation
        editAirheatingTypeAction = new EditAirheatingTypeAction(parent, res, 
                fansTable, typeColumnEditor, 1);
        // The type column reacts both when the cell editor stops editing and when its combo box
        // loses focus, so a choice is handled even if the user leaves the cell without confirming
        // it.
        typeColumnEditor.addCellEditorListener(editAirheatingTypeAction);
        typeColumnEditor.getComponent().addFocusListener(
                editAirheatingTypeAction);
        
        // Rated power of default airsystem installation
        editAirheatingPNomAction = new EditDoubleTableValueAction(parent, res, 
                fansTable, pNomColumnEditor, "set_P_instal_j", 2);
        // As with the type column, the rated power cell is handled on editing stopped and on focus
        // loss of its text field.
        pNomColumnEditor.addCellEditorListener(editAirheatingPNomAction);
        pNomColumnEditor.getComponent().addFocusListener(editAirheatingPNomAction);
        
        // The dedicated fan type
        editDedicatedTypeAction = new EditAirheatingDedicatedTypeAction(
                res);
        dedicatedFanType.addActionListener(editDedicatedTypeAction);
        
        // Rated power of dedicated fan
        editDedicatedPNomAction = new EditDoubleValueAction(res,  
                Pnom.getTextField(), "set_P_instal_j");
        // The dedicated rated power is taken both on Enter and when the field loses focus.
        Pnom.addActionListener(editDedicatedPNomAction);
        Pnom.addFocusListener(editDedicatedPNomAction);
        
        // Toggle whether heat pump is active
        editHeatpumpAction = new EditBooleanValueAction(res, heatpump, 
                "setExhaustAirIsHeatSourceForCogen");
        heatpump.addActionListener(editHeatpumpAction);
    }
    
    
    
    /**
     * Connects the GUI listeners for this 
     * <code>AirheatingDefaultView</code>.
     */
    protected void connectGUIListeners()
    {
        // The listener watches the dedicated fan type combo box and, through DedicatedAdaptor,
        // turns the power label, field and heat pump check box on or off.
        dedicatedTypeListener = new FanTypeSelectionListener(
                dedicatedFanType, new DedicatedAdaptor());
    }



    /**
     * Returns the <code>AirheatingDefaultView</code> instance.
     * 
     * @return the <i>AirheatingDefaultView</i> instance
     */
    public static AirheatingDefaultView getInstance(JFrame parent)
    {
        // Only the first call builds the view; on later calls the parent argument is ignored and
        // the view created with the first parent is returned.
        if (instance == null)
        {
            instance = new AirheatingDefaultView(parent);
        }
        
        return  instance;
    }


    
    /**
     * Connects this <code>AirheatingDefaultView</code> instance to the GUI API.
     * 
     * @param api the GUI API to connect to 
     */
    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        // The dedicated fan actions get the API here. The two table actions were given the parent
        // and table in connectActionListeners instead, so they do not take the API.
        super.connectToAPI(api);
        editDedicatedTypeAction.setTargetAPI(api);
        editDedicatedPNomAction.setTargetAPI(api);
        editHeatpumpAction.setTargetAPI(api);
        // The observers are registered after super.connectToAPI, and disconnectToAPI disconnects
        // every adaptor registered here.
        api.registerDataObserver(fansTableAA);
        api.registerDataObserver(dedicatedTypeAA);
        api.registerDataObserver(dedicatedPNomAA);
        api.registerDataObserver(heatpumpAA);
        // The table is meant to always have a selection, and the lower input fields follow that
        // selection, so a default row is chosen only after every observer is registered.
        setDefaultTableSelection(fansTable);
        // The fan type listener is run once by hand, with a null event because no combo box event
        // took place, so that the rated power and heat pump inputs are enabled or disabled to
        // match the fan type the observers above have just loaded.
        dedicatedTypeListener.actionPerformed(null);
    }



    /**
     * Sets a <code>StatusReporter</code> for this <i>AirheatingDefaultView</i>.
     * 
     * @param statusReporter the <i>StatusReporter</i> to set
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter)
    {
        super.setStatusReporter(statusReporter);
        // All five edit actions report through the same status reporter as the view.
        editAirheatingTypeAction.setStatusReporter(statusReporter);
        editAirheatingPNomAction.setStatusReporter(statusReporter);
        editDedicatedTypeAction.setStatusReporter(statusReporter);
        editDedicatedPNomAction.setStatusReporter(statusReporter);
        editHeatpumpAction.setStatusReporter(statusReporter);
    }
    
    
    
    /**
     * Disconnects this <i>AirheatingDefaultView</i>'s 
     * <code>ActionListener</code>s and <code>AspectAdaptor</code>s from the 
     * GUI API.
     */
    @Override
    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        editAirheatingTypeAction.disconnect();
        editAirheatingPNomAction.disconnect();
        editDedicatedPNomAction.disconnect();
        editDedicatedTypeAction.disconnect();
        editHeatpumpAction.disconnect();
        fansTableAA.disconnect();
        dedicatedTypeAA.disconnect();
        dedicatedPNomAA.disconnect();
        heatpumpAA.disconnect();
    }
    
    
    
    /**
     * Performs actions to update this <code>AirheatingDefaultView</code> on 
     * a change of locale.
     * 
     * @param e the event holding the newly selected locale
     */
    @Override
    public void localeChanged(LocalChangeEvent e)
    {
        // A locale event carrying the bundle already in use is ignored, so the title and column
        // names are only fetched again when the resources really change.
        if (e.getResources() == res) 
        {
            return;
        }
        res = e.getResources();
        
        // Update tile
        fansTablePanel.setTableTitle(res.getString(AIRHEATING_FANS));
        
        // Update labels and table columns
        setTableColumnName(res.getString(FAN_COLUMN1), 0, fansTable);
        setTableColumnName(res.getString(FAN_COLUMN2), 1, fansTable);
        setTableColumnName(res.getString(FAN_COLUMN3), 2, fansTable);
        
    }
    
    
    
    /**
     * <code>DedicatedAdaptor</code> is performing GUI actions when the fan 
     * type is changed.
     */
    class DedicatedAdaptor implements FanTypeSelectionAdaptor
    {
	    // Documentation inherited from FanTypeSelectionAdaptor
        @Override
        public void enablePowerInput(boolean enable)
        {
            // The label, the number field and the heat pump check box are always enabled or
            // disabled together.
            PnomLabel.setEnabled(enable);
            Pnom.setEnabled(enable);
            heatpump.setEnabled(enable);
        }
    }
}
