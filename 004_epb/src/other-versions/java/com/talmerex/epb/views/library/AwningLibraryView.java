/*
 * Shows the awning library as a five-column table beside a control panel with add, edit and copy
 * buttons. getInstance builds one shared view lazily. The constructor creates the table, lays it
 * out, and attaches a TableAspectAdaptor under the "awning" key, which maps columns to
 * aspectPropertyNames; it then wires the three actions to the buttons. connectToAPI hands the API
 * to the actions and registers the adaptor for data updates. localeChanged reloads every localized
 * string from a new bundle.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.common.CopyItemAction;
import com.talmerex.epb.library.actions.AddAwningAction;
import com.talmerex.epb.library.actions.EditAwningAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class AwningLibraryView extends JPanelView {

    private static final String AWNINGS =  "table.sp.tile";
    private static final String NAME =  "table.sp.column1";
    private static final String MANIFACTURER =  "table.sp.column2";
    private static final String PRODUCT_ID =  "table.sp.column3";
    private static final String SYSTEM =  "table.sp.column4";
    private static final String CONTROL =  "table.sp.column5";

    private static final String CONTROL_MANUAL = "combo.awning.control.manual";
    private static final String CONTROL_AUTOMATIC = "combo.awning.control.automatic";
    private static final String CONTROL_FIXED = "combo.awning.control.fixed";
    
    private static final String TYPE_CHOISE1 = "combo.awning.type.choise1";
    private static final String TYPE_CHOISE2 = "combo.awning.type.choise2";
    private static final String TYPE_CHOISE3 = "combo.awning.type.choise3";
    private static final String TYPE_CHOISE4 = "combo.awning.type.choise4";

    private TablePanel tablePanel;
    private DTable table;
    private ApiTableModel tableModel;
    private LibraryTableControlPanel controlPanel;
    private DisplayOptionMapping typeOptionMapping;
    private DisplayOptionMapping controlOptionMapping;
    private JPanel spacingPanel;
    private AddAwningAction addAction;
    private EditAwningAction editAction;
    private CopyItemAction copyAction;
    private TableAspectAdaptor aspectAdaptor;

    /**
     * Holds one entry per table column, in column order, and is handed to the TableAspectAdaptor.
     * It has five entries, as many as the columns created for tableModel.
     */
    String[] aspectPropertyNames = {
        
        "setName",
        "setManufacturer",
        "setProductid",
        "type",
        "setMovability"
    };
    
    /**
     * Once getInstance has created it, this instance is kept for the lifetime of the class.
     */
    private static AwningLibraryView instance;
    
    /**
     * The call order matters. connectAspectAdaptors needs tableModel, and connectActionListeners
     * needs table and controlPanel; createComponents sets all three.
     */
    private AwningLibraryView(JFrame parent) {
        super(parent);
        this.createComponents();
        this.layoutComponents();
        this.connectAspectAdaptors();
        this.connectActionListeners();
    }

    private void createComponents() {

        this.tablePanel = new TablePanel(resourceBundle.getString(AWNINGS), this.createTable());

        this.spacingPanel = SpacingFactory.createVerticalSpacingType4();
        
        this.controlPanel = new LibraryTableControlPanel();
    }

    private JTable createTable() {

        this.table = new DTable();

        // Creates five columns, each of which gets a header from the bundle. Column indexes 0 to 4
        // are used throughout this class.
        this.tableModel = new ApiTableModel(5, AwningLibItemAPI.class);

        this.table.setModel(tableModel);

        this.tableModel.setEnabled(false);

        this.setColumnHeader(resourceBundle.getString(NAME), 0, table);

        this.setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);

        this.setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);

        // Pairs bundle keys with AwningType values. The renderer for column 3 uses this mapping to
        // display localized type names.
        typeOptionMapping = new DisplayOptionMapping(resourceBundle);

         typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE1, AwningType.INPLANE_DEFAULT);
         
         typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE2, AwningType.INPLANE_DETAIL);
         
         typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE3, AwningType.NOT_INPLANE);
         
         typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE4, AwningType.SHUTTER);

         // Set the renderer
         this.setColumnRenderer(new OptionMappingRenderer(typeOptionMapping), 3, table);

        this.setColumnHeader(resourceBundle.getString(SYSTEM), 3, table);

        // Column 4 works the same way with AwningControl values, giving manual, automatic or fixed
        // text.
        controlOptionMapping = new DisplayOptionMapping(resourceBundle);

        controlOptionMapping.addDisplayOptionMapping(CONTROL_MANUAL, AwningControl.MANUAL);

        controlOptionMapping.addDisplayOptionMapping(CONTROL_AUTOMATIC, AwningControl.AUTOMATIC);

        controlOptionMapping.addDisplayOptionMapping(CONTROL_FIXED, AwningControl.FIXED);

        // Set the renderer
        this.setColumnRenderer(new OptionMappingRenderer(controlOptionMapping), 4, table);

        this.setColumnHeader(resourceBundle.getString(CONTROL), 4, table);

        configureColumns(table);

        return table;
    }

    /**
     * The preferred widths 128 + 128 + 128 + 160 + 128 add up to 672. Column 3, the awning system
     * type, is the wider one.
     */
    private void configureColumns(JTable table) {

        table.getColumnModel().getColumn(0).setPreferredWidth(128);
        
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        
        table.getColumnModel().getColumn(3).setPreferredWidth(160);
        
        table.getColumnModel().getColumn(4).setPreferredWidth(128);
        
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_672_BIB);
    }

    private void layoutComponents() {

        this.setLayout(new GridBagLayout());

        GridBagConstraints controlPanelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);

        // The control panel is filled horizontally so it takes the full width of its cell.
        controlPanelConstraints.fill = GridBagConstraints.HORIZONTAL;

        this.add(controlPanel, controlPanelConstraints);

        GridBagConstraints separatorConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);

        this.add(this.spacingPanel, separatorConstraints);

        GridBagConstraints tablePanelConstraints = ConstraintsFactory.createNewConstraints(2, 0, 1);

        this.add(tablePanel, tablePanelConstraints);
    }

    /**
     * Creates the add, edit and copy actions and binds each one to its button. The edit and copy
     * actions also receive the table, and the copy action gets the same "awning" key that the
     * aspect adaptor uses.
     */
    public void connectActionListeners() {

        this.addAction = new AddAwningAction(parent, this.resourceBundle);
        
        this.controlPanel.addActionListenerAddButton(this.addAction);
        
        this.editAction = new EditAwningAction(parent, resourceBundle, table);
        
        this.controlPanel.addActionListenerEditButton(this.editAction);
        
        this.copyAction = new CopyItemAction(parent, resourceBundle, table, "awning");
        
        this.controlPanel.addActionListenerCopyButton(this.copyAction);
    }

    public void connectAspectAdaptors() {

        this.aspectAdaptor = new TableAspectAdaptor(this.tableModel, "awning", aspectPropertyNames);
    }

    /**
     * Creates the view on the first call only. Later calls return the same instance and ignore
     * their parent argument.
     */
    public static AwningLibraryView getInstance(JFrame parent) {

        if (instance == null) {

            instance = new AwningLibraryView(parent);
        }

        return instance;
    }

    /**
     * Returns at once if the event carries the same bundle object already in use; this is a
     * reference comparison. Otherwise it updates the title, the headers, the control panel, and
     * the add and edit actions. It also updates both option mappings, which the column renderers
     * share, so the cell text changes language too.
     */
    public void localeChanged(LocaleChangeEvent event) {

        if (event.getResourceBundle() == this.resourceBundle) return;

        this.resourceBundle = event.getResourceBundle();

        this.tablePanel.setTableTitle(resourceBundle.getString(AWNINGS));

        this.setColumnHeader(resourceBundle.getString(NAME), 0, table);

        this.setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);

        this.setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);

        this.setColumnHeader(resourceBundle.getString(SYSTEM), 3, table);

        this.setColumnHeader(resourceBundle.getString(CONTROL), 4, table);

        this.controlOptionMapping.localeChanged(event);

        this.typeOptionMapping.localeChanged(event);

        this.controlPanel.localeChanged(event);

        this.addAction.setResourceBundle(this.resourceBundle);

        this.editAction.setResourceBundle(this.resourceBundle);
    }

    /**
     * Connects the superclass first, then gives each action the API. Finally it registers the
     * aspect adaptor as a data observer so the table follows changes in the data.
     */
    public void connectToAPI(ApplicationAPI api) {

        super.connectToAPI(api);

        this.addAction.setApi(api);            
        this.editAction.setApi(api);
        this.copyAction.setApi(api);
        
        api.registerDataObserver(this.aspectAdaptor);
    }

    public void disconnectToAPI() {

        super.disconnectToAPI();

        // Detaches the aspect adaptor after the superclass has disconnected.
        this.aspectAdaptor.disconnect();
    }

    /**
     * Shows the view in a bare frame. It calls the private constructor directly rather than
     * getInstance, so the shared instance is not touched.
     */
    public static void main(String[] args) {

        JFrame frame = new JFrame();

        frame.setContentPane(new AwningLibraryView(null));

        frame.setVisible(true);

        frame.pack();
    }
}
