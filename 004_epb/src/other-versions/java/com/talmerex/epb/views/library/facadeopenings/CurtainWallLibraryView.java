package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.copy.CopyItemAction;
import com.talmerex.epb.library.actions.AddCurtainWallAction;
import com.talmerex.epb.library.actions.EditCurtainWallItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.CurtainWallLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This class shows the Library of the Curtainwalls in a table format.
 *
 */
public class CurtainWallLibraryView extends JPanelView {

    private static final String TITLE = "libs.table.curtainwall.title";
    private static final String COLUMN1 = "libs.table.curtainwall.column1";
    private static final String COLUMN2 = "libs.table.curtainwall.column2";
    private static final String COLUMN3 = "libs.table.curtainwall.column3";
    private static final String COLUMN4 = "libs.table.curtainwall.column4";


    // Components.
    private TablePanel tablePanel;
    private DTable table;
    private ApiTableModel tableModel;

    // Control Panel.
    private LibraryTableControlPanel controlPanel;
    // Spacer panels.
    private JPanel spacerPanel;

    // The actions to add a curtainwall to the library.
    private AddCurtainWallAction addAction;

    // The actions to edit a curtainwall in the library.
    private EditCurtainWallItemAction editAction;

    // The action to copy a curtainwall in the table.
    private CopyItemAction copyAction;

    // The Adaptor to link the table to the model.
    private TableAspectAdaptor aspectAdaptor;

    // The names of the API attributes which contain the data
    String[] attributeNames = new String[]{
            "setName",
            "get_U_ind",
            "wt_a_g",
            "wt_gvalue"
    };

    // Standard lazy singleton creator pattern.
    private static CurtainWallLibraryView instance = null;


    /**
     * Constructor which is used to create this panel.
     *
     * @param parent the JFrame which contains this panel.
     */
    private CurtainWallLibraryView(JFrame parent){
        // The steps below must stay in this order. createPanels creates table, tableModel and
        // controlPanel. connectAspectAdaptors needs tableModel, and connectActionListeners needs
        // table and controlPanel.
        super(parent);

        // Create the panels.
        createPanels();
        // Layout the components.
        layoutComponents();
        // Connect the aspect adaptors between model and API.
        connectAspectAdaptors();
        // Connect the actions.
        connectActionListeners();

    }


    /* A round up of all the methods that are needed to create/layout the components. */

    /**
     * Creates all the relevant panels inside this panel.
     */
    private void createPanels(){
        // The table panel.
        tablePanel = new TablePanel(resourceBundle.getString(TITLE),
                createTable());
        // The spacer and the table control panel.
        spacerPanel = SpacingFactory.createVerticalSpacingType4();
        controlPanel = new LibraryTableControlPanel();

    }


    /**
     * This method creates the table.
     *
     * @return - the table with all necessary columns and dimensions.
     */
    private JTable createTable(){

        table = new DTable();

        // The 4 columns match the four headers, the four widths in configureColumns and the four
        // attributeNames given to the aspect adaptor. Changing one count means changing all of
        // them.
        tableModel = new ApiTableModel(4, CurtainWallLibItemAPI.class,
                new int[]{0,1,2,3});
        table.setModel(tableModel);

        // Set the column names and values.
        setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
        setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
        // This second call for column 1 replaces the bundle text set just above, so the header
        // shows this constant. The same happens for columns 2 and 3 below. localeChanged reapplies
        // only the bundle texts.
        setColumnHeader(DCR_LIB_U_waarde_Wm2K, 1, table);
        setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
        setColumnHeader(DCR_LIB_Oppervlakte_m2, 2, table);
        setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);
        setColumnHeader(DCR_LIB_g_waarde, 3, table);


        // Configure the columns.
        configureColumns(table);

        return table;

    }


    /**
     * Sets the column sizes to the standard accepted ones.
     *
     * @param table - The table to configure.
     */
    private void configureColumns(JTable table){
        // Create suitable column widths.
        int col0Width = 128;
        // The widths sum to 128 + 128 + 160 + 160 = 576 px, the width of the viewport dimension
        // set below.
        int col1Width = 128;
        int col2Width = 160;
        int col3Width = 160;

        // set the width's of the columns.
        table.getColumnModel().getColumn(0).setPreferredWidth(col0Width);
        table.getColumnModel().getColumn(1).setPreferredWidth(col1Width);
        table.getColumnModel().getColumn(2).setPreferredWidth(col2Width);
        table.getColumnModel().getColumn(3).setPreferredWidth(col3Width);

        // Set the preferred dimensions of the table.
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576_BIB);
    }


    /**
     * Add all the components in specific orders to the appropriate grid locations.
     */
    private void layoutComponents(){
        this.setLayout(new GridBagLayout());
        // Padding constraint used for each panel.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        // Only the control panel stretches horizontally. Each later cell gets fresh constraints
        // from the factory, so this fill does not carry over.
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // Add the control panel.
        this.add(controlPanel, constraints);
        // Add the spacer.
        constraints = ConstraintsFactory.createNewConstraints(1,0,1);
        this.add(spacerPanel, constraints);
        // Add the table.
        constraints = ConstraintsFactory.createNewConstraints(2,0,1);
        this.add(tablePanel, constraints);

    }


    /**
     * This method is needed to connect the actions.
     */
    public void connectActionListeners(){

        // Specify the action.
        addAction = new AddCurtainWallAction(parent, resourceBundle);
        // Set the action listener.
        controlPanel.addActionListenerAddButton(addAction);

        // Specify the action.
        editAction = new EditCurtainWallItemAction(parent, resourceBundle, table);
        // Set the action listener.
        controlPanel.addActionListenerEditButton(editAction);

        // Specify the action.
        copyAction = new CopyItemAction(parent, resourceBundle, table, "curtainwalls");
        // Set the action listener.
        controlPanel.addActionListenerCopyButton(copyAction);

    }

    /**
     * This method will connect the aspect adaptors.
     */
    public void connectAspectAdaptors(){

        // The "curtainwalls" key is also passed to CopyItemAction, so the table and the copy
        // action work on the same name.
        aspectAdaptor = new TableAspectAdaptor(tableModel, "curtainwalls", attributeNames);

    }


    /**
     * Create method for this singleton class
     *
     * @param parent JFrame
     * @return CurtainWallLibraryView
     */
    public static CurtainWallLibraryView getInstance(JFrame parent){

        // Only the first caller's parent is used. Later calls return the existing view and ignore
        // their argument. The null check is not synchronized.
        if (instance == null){
            instance = new CurtainWallLibraryView(parent);
        }

        return instance;
    }


    /* Various public methods involved which are public for this Panel View. */

    /**
     * Listen to the locale changed events.
     *
     * @param event - the event which this panel updates.
     */
    public void localeChanged(LocaleChangeEvent event) {
        // This compares by reference. The same bundle instance means the texts are already
        // current, so nothing is relocalized.
        if (event.getResourceBundle() == resourceBundle) {

            return;
        }
        // The field must be replaced before the getString calls below so that they read the new
        // bundle.
        this.resourceBundle = event.getResourceBundle();

        // Localize the contained components.
        tablePanel.setTableTitle(resourceBundle.getString(TITLE));
        setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
        setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
        setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
        setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);

        // Set sub-panel locales.
        controlPanel.localeChanged(event);

        // Set action resource bundles.
        addAction.setResourceBundle(resourceBundle);
        // Each action keeps its own bundle, so every action must be updated here or it keeps
        // showing the old language.
        editAction.setResourceBundle(resourceBundle);
        copyAction.setResourceBundle(resourceBundle);

    }


    /**
     * Connects this aspect to the api.
     *
     * @param api - binds the aspect of this panel to the api.
     */
    public void connectToAPI(ApplicationAPI api){
        // The actions exist from construction onward, so binding here is valid for any instance
        // from getInstance.
        super.connectToAPI(api);

        // bind the actions.
        addAction.bind(api);
        editAction.bind(api);
        copyAction.bind(api);

        // Register as a data observer of the model.
        api.registerDataObserver(aspectAdaptor);

    }


    /**
     * disconnects this api aspect adaptor from the api.
     */
    public void disconnectToAPI(){
        // This undoes connectToAPI: the adaptor stops observing the model and the three actions
        // drop their API binding.
        super.disconnectToAPI();

        // Unregister the model table.
        aspectAdaptor.disconnect();
        // Unbind the actions.
        addAction.unbind();
        editAction.unbind();
        copyAction.unbind();

    }

} // CLASS
