/*
 * Shows the heat generator library as a five-column table under an add/edit/copy control panel,
 * stacked in one GridBag layout. The private constructor builds the table and model, places the
 * panels, creates the table aspect adaptor and then the actions that use the table; getInstance
 * hands out one shared view. connectToAPI binds the actions and registers the adaptor as a data
 * observer, and disconnectToAPI undoes both. localeChanged reloads the title, headers, type labels
 * and the bundle of every action.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HeatGeneratorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.library.common.CopyItemAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.library.actions.AddHeatGeneratorAction;
import com.talmerex.epb.library.actions.HeatGeneratorEditAction;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

@SuppressWarnings("serial")
public class HeatGeneratorLibraryView extends JPanelView {
    // txt
    private static final String HEATGENERATORS = "tabel.heatgenerator.title";

    private static final String NAME = "table.heatgenerator.column1";

    private static final String MANIFACTURER = "table.heatgenerator.column2";

    private static final String PRODUCT_ID = "table.heatgenerator.column3";

    private static final String TYPE = "table.heatgenerator.column4";

    private static final String TEST_EFF = "table.heatgenerator.column5";

    /**
     * These four keys name the heat generator types; createTable pairs each with its
     * HeatGeneratorOption so the type column shows translated text.
     */
    private static final String CONDENSING = "combo.heatgenerator.type.condensing";

    private static final String NON_CONDENSING = "combo.heatgenerator.type.noncondensing";

    private static final String AIRHEATING = "combo.heatgenerator.type.airheating";

    private static final String ELECTRIC = "combo.heatgenerator.type.electric";

    private static final String GAS = "combo.fuel.gas";

    private static final String PROPANE = "combo.fuel.propane";

    private static final String BUTANE = "combo.fuel.butane";

    private static final String LPG = "combo.fuel.lpg";

    private static final String OIL = "combo.fuel.oil";

    private static final String WOOD = "combo.fuel.wood";

    private static final String COALS = "combo.fuel.coals";

    private static final String ELECTRICITY = "combo.fuel.electricity";

    private static final String WWKELECTRICITY = "combo.fuel.wwkelectricity";

    private TablePanel tablePanel;

    private JTable table;

    private ApiTableModel tableModel;

    private LibraryTableControlPanel controlPanel;

    private DisplayOptionMapping displayOptionMapping;

    private JPanel spacingPanel;

    private AddHeatGeneratorAction addAction;

    private HeatGeneratorEditAction editAction;

    private CopyItemAction copyAction;

    private TableAspectAdaptor tableAspectAdaptor;

    /**
     * One method name per table column, in column order, five in all to match the model; it is
     * handed to the TableAspectAdaptor under the "heatgenerator" key.
     */
    String[] aspectMethodNames = { "setName", "setManufacturer", "setProductid",
            "type", "setPartLoadEfficiency" };

    // Singleton
    private static HeatGeneratorLibraryView instance;

    /**
     * Private constuctor for permoting the singleton pattern. View only one
     * library
     * 
     * @param parentFrame
     */
    private HeatGeneratorLibraryView(JFrame parentFrame) {
        // The order matters: initComponents fills table and tableModel, the layout needs the
        // panels, connectAspectAdaptors needs tableModel, and connectActionListeners needs table
        // and controlPanel.
        super(parentFrame);
        initComponents();
        layoutComponents();
        connectAspectAdaptors();
        connectActionListeners();
    }

    /**
     * Initialize the components
     * 
     */
    private void initComponents() {
        // createTable runs before the TablePanel is built and sets the table and tableModel fields
        // as a side effect.
        tablePanel = new TablePanel(resourceBundle.getString(HEATGENERATORS),
                createTable());
        spacingPanel = SpacingFactory.createVerticalSpacingType4();
        controlPanel = new LibraryTableControlPanel();
    }

    /**
     * Create the table
     * 
     * @return the library table
     */
    private JTable createTable() {
        table = new DTable();
        // Five columns backed by HeatGeneratorLibItemAPI items, with column indexes 0 to 4 passed
        // as the array.
        tableModel = new ApiTableModel(5, HeatGeneratorLibItemAPI.class, new int[] { 0, 1 ,2 ,3,4});
        table.setModel(tableModel);

        setColumnHeader(resourceBundle.getString(NAME), 0, table);
        setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);
        setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
        // Links each type key to its option value, so the renderer on column 3 shows bundle text
        // instead of the raw option; localeChanged refreshes this mapping.
        displayOptionMapping = new DisplayOptionMapping(resourceBundle);
        displayOptionMapping.addDisplayOptionMapping(CONDENSING,
                HeatGeneratorOption.CONDENSING);
        displayOptionMapping.addDisplayOptionMapping(NON_CONDENSING,
                HeatGeneratorOption.NON_CONDENSING);
        displayOptionMapping.addDisplayOptionMapping(AIRHEATING,
                HeatGeneratorOption.AIRHEATING);
        displayOptionMapping.addDisplayOptionMapping(ELECTRIC,
        		HeatGeneratorOption.ELECTRIC);

        setColumnRenderer(new OptionMappingRenderer(displayOptionMapping),3,table);
        setColumnHeader(resourceBundle.getString(TYPE), 3, table);
        setColumnHeader(resourceBundle.getString(TEST_EFF), 4, table);
        
        

        // The efficiency column uses the DCR_LIB_Rendement renderer inherited from the base view.
        setColumnRenderer(DCR_LIB_Rendement, 4, table);
        
        
        // Widths are set only after the model is installed, because getColumn(4) needs the five
        // columns the model creates.
        configureColumnWidths(table);

        return table;
    }

    private void configureColumnWidths(JTable table) {
        // The preferred widths add up to 128 * 4 + 224 = 736, which matches the number in the
        // viewport size constant's name.
        table.getColumnModel().getColumn(0).setPreferredWidth(128);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.getColumnModel().getColumn(3).setPreferredWidth(224);
        table.getColumnModel().getColumn(4).setPreferredWidth(128);
        
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736_BIB);
    }

    /* layout the componets */
    private void layoutComponents() {
        // Set PannelLayout.
        this.setLayout(new GridBagLayout());

        // Each component gets fresh constraints whose first argument runs 0, 1, 2; only the
        // control panel's constraints fill horizontally.
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(controlPanel, gbc);
        
        gbc = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(spacingPanel, gbc);

        gbc = ConstraintsFactory.createNewConstraints( 2, 0, 1);
        add(tablePanel, gbc);
    }

    public void connectActionListeners() {
        // Edit and copy also receive the table, and copy is given the "heatgenerator" kind; all
        // three are bound to the application only in connectToAPI.
        addAction = new AddHeatGeneratorAction(parent, resourceBundle);
        controlPanel.addActionListenerAddButton(addAction);

        editAction = new HeatGeneratorEditAction(parent, resourceBundle, table);
        controlPanel.addActionListenerEditButton(editAction);
        
        copyAction = new CopyItemAction(parent, resourceBundle ,table, "heatgenerator");
        controlPanel.addActionListenerCopyButton(copyAction); 
    }

    public void connectAspectAdaptors() {
        tableAspectAdaptor = new TableAspectAdaptor(tableModel, "heatgenerator",
                aspectMethodNames);

    }

    public static HeatGeneratorLibraryView getInstance(JFrame parentFrame) {
        // The first caller's frame is kept; later calls return the same view and ignore their
        // argument.
        if (instance == null) {
            instance = new HeatGeneratorLibraryView(parentFrame);
        }
        return instance;
    }

    @Override
    public void localeChanged(LocaleChangeEvent e) {
        // The check compares references, so a different bundle object relabels everything even
        // when it holds the same texts.
        if (e.getResourceBundle() == this.resourceBundle) {
            return;
        }
        this.resourceBundle = e.getResourceBundle();

        tablePanel.setTableTitle(resourceBundle.getString(HEATGENERATORS));

        setColumnHeader(resourceBundle.getString(NAME), 0, table);
        setColumnHeader(resourceBundle.getString(MANIFACTURER), 1, table);
        setColumnHeader(resourceBundle.getString(PRODUCT_ID), 2, table);
        setColumnHeader(resourceBundle.getString(TYPE), 3, table);
        setColumnHeader(resourceBundle.getString(TEST_EFF), 4, table);

        // Lets the type mapping pick up the new bundle so type names are redrawn in the new
        // language.
        displayOptionMapping.localeChanged(e);

        addAction.setResourceBundle(resourceBundle);
        editAction.setResourceBundle(resourceBundle);
        copyAction.setResourceBundle(resourceBundle);
        controlPanel.localeChanged(e);
    }

    @Override
    public void connectToAPI(ApplicationAPI application) {
        super.connectToAPI(application);
        // Actions are bound before the adaptor is registered; disconnectToAPI disconnects the
        // adaptor first and then unbinds each action.
        addAction.bind(application);
        editAction.bind(application);
        copyAction.bind(application);
        application.registerDataObserver(tableAspectAdaptor);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        tableAspectAdaptor.disconnect();
        addAction.unbind();
        editAction.unbind();
        copyAction.unbind();
    }

    /**
     * Builds a view with a null parent frame, bypassing the singleton, and never calls
     * connectToAPI.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setContentPane(new HeatGeneratorLibraryView(null));
        frame.setVisible(true);
        frame.pack();
    }

}
