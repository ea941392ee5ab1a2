package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateUWindowAction;
import com.talmerex.epb.actions.library.AddWindowProfileAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * The panel that displays the input of PUR profile data.
 */
public class DefaultProfileView_PUR extends DefaultProfileView_generic
{
    /**
     * These are resource keys for the column headers. localeChanged looks them up again when the
     * language changes.
     */
    private static final String PROFILE_NAME = "adddialog.window.table.column1";
    private static final String PROFILE_PRODUCT_ID = "adddialog.window.table.column21";
    private static final String PROFILE_SURFACE = "adddialog.window.table.column3";
    private static final String PROFILE_UVALUE = "adddialog.window.table.column4";

    /** TablePanel to view the profiles and information data */
    private TablePanel profilesTablePanel;
    /** Table for Profiles.*/
    private JTable profilesTable;

    /** TableModel for profile table.*/
    private ApplicationTableModel profilesTableModel;

    /**TableControlPanel for profile table.*/
    private TableControlPanel profilesTableControlPanel;



    /** Generic TableCellEditor for surface of windows.*/
    private MyTableCellEditor surfaceColumnEditor;

    // ------ Global Actions -------------

    /** Action Object for add new profiles to the table */
    private AddWindowProfileAction  addProfileAction;
    /** Action Object for remove/delete profiles to the table, which are selected */
    private RemoveTableElementAction removeProfileAction;

    // ------ Actions for the Window Surface --------------
    /** Action Object for editing the value of the window surface. Just applicable
     * to the profiles table.
     */
    private EditDoubleTableValueAction editSurfaceAction;

    /** Action Object for recalculate U waarde, executed after the surface
     * is edited. Applicable to the profiles table.
     */
    private CalculateUWindowAction calculateUAction;

    /** Composite of actions that are executed when the ActionEvent occurs.
     * Applicable to the Profiles table.
     */
    private CellEditActionComposite editSurfaceActionComposite;

    // ------ Value Aspect Adaptors ---------------
    /** Aspect Adaptor for the different elements of the glas profiles table. */
    private TableAspectAdaptor profilesTableAA;

    /** Names of the value object fields that correspond to the model columns of the profiles table. */
    String[] columnAspects =
    {
        "setName",
        "productid",
        "set_A_f",
        "get_U_f",
    };

    /** The single instance of this view. */
    private static DefaultProfileView_PUR instance;

    /**
     * Creates a new PUR profile view.
     */
    private DefaultProfileView_PUR(JFrame parent)
    {
        // The constructor is private: instances come only from getInstance.
        super(parent);
        // makeChildComponents builds profilesTable, profilesTableModel and surfaceColumnEditor.
        // Layout, the adaptor and the actions all use them, so it must run first.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    /**
     * Create the different choild components for the profiles Panelview that has to be links as child Objects in this parent class.
     */
    private void makeChildComponents()
    {
        // Table Panel
        profilesTablePanel = new TablePanel("", makeProfilesTable());
        // Control Panel
        profilesTableControlPanel = new TableControlPanel("", "");

    }

    /**
     * Set the presets of the layout managers and constructions for the PUR Panel. The Panel includes two layouts, one for the table
     * and one for the control table.
     */
    private void setLayoutManagerAndConstraints()
    {

        // Initialize Layout Manager
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;

        // Add profilesTablePanel to view
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Only the table panel fills horizontally. The control panel goes two rows below it.
        add(profilesTablePanel, constraints);
        // Add profilesControlPanel to view
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(profilesTableControlPanel, constraints);
    }

    /**
     * Sets the models for a Table that is used for the profiles.
     * @return Table for profile model, used by TablePanel and JTable
     */
    private JTable makeProfilesTable()
    {
        // JTable definition for profilesTable
        profilesTable = new DTable();

        // Create the profilesTableModel for the profiles
        profilesTableModel = new ApplicationTableModel(4, WindowProfileAPI.class, new int[]
                    {
                        0, 1, 3
                    });

        // Attach the profilesTableModel to the profilesTable
        profilesTable.setModel(profilesTableModel);

        // Column Configuration for profilesTable
        // Column 0: Names of the profiles
        setTableColumnName(res.getString(PROFILE_NAME), 0, profilesTable);
        // Each column is put on his plaecs and the representation of his value. This is separated of the phisical value in the vectors.
        setTableCellRenderer(INDEX_RENDERER, 0, profilesTable);
        // Column 1: product id
        setTableColumnName(res.getString(PROFILE_PRODUCT_ID), 1, profilesTable);
        // Column 1 is drawn gray when disabled.
        setTableCellRenderer(GRAY_WHEN_DISABLED, 1, profilesTable);

        // Column 2: surface of the window
        // This is an editable column, you can change field
        surfaceColumnEditor = new MyTableCellEditor(new DTextField());
        // set value and type of the surface column
        setTableCellEditor(surfaceColumnEditor, 2, profilesTable);
        // Column 2 is the only column given an editor. Model column index 2 must stay in line with
        // column 2 of EditDoubleTableValueAction and with "set_A_f" at index 2 of columnAspects.
        setTableColumnName(res.getString(PROFILE_SURFACE), 2, profilesTable);

        // Column 3: U value
        setTableColumnName(res.getString(PROFILE_UVALUE), 3, profilesTable);
        // set the number of visible points after the point and the unit (Wm2K)
        setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 3, profilesTable);

        // Set layout
        setLayoutProfilesTable(profilesTable);

        // The returned table is the one wrapped by profilesTablePanel.
        return profilesTable;
    }

    /**
     * Layout for profiles table. Set the different length and size for each field and the correspondance of a space for an particular table.
     * @param table is the table of profiles that should be adjusted to the profiles window, including his Panel.
     */
    private void setLayoutProfilesTable(JTable table)
    {
        // The column widths add up to 512: 32 + 224 + 128 + 128.
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(224);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.getColumnModel().getColumn(3).setPreferredWidth(128);
        // The viewport size is set after the column widths.
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
    }

    /**
     * The connectAspectAdaptors() establishes the AspectAdaptors for correct data link to the input elements on the view.
     * The connection operate on the API between de application and the gui components.
     */
    private void connectAspectAdaptors()
    {

        // Connect the profiles value objects with the profilesTable
        profilesTableAA = new TableAspectAdaptor(profilesTableModel, "wt_profiles", columnAspects);
    }

    /**
     * Connects an actions to an components that can call this action.
     */
    public void connectActionListeners()
    {

        // Recalculate Uwindow behavior
        calculateUAction = new CalculateUWindowAction(res);

        // Profiles table
        addProfileAction = new AddWindowProfileAction(res);
        // Button 1 adds a profile. setAddButtonText labels this same button.
        profilesTableControlPanel.addActionListenerButton1(addProfileAction);

        // The remove action gets the table so it can act on the selected rows.
        removeProfileAction = new RemoveTableElementAction(res, profilesTable);
        profilesTableControlPanel.addActionListenerButton2(removeProfileAction);

        // Surface column
        editSurfaceAction = new EditDoubleTableValueAction(parent, res, profilesTable, surfaceColumnEditor, "set_A_f", 2);

        // construct an composite design pattern to execute actions serially when an action is perform on the component.
        editSurfaceActionComposite = new CellEditActionComposite();
        // The surface is written first, then U is recalculated from the new value.
        editSurfaceActionComposite.addAction(editSurfaceAction);
        editSurfaceActionComposite.addAction(calculateUAction);

        // registration of the action on the surface column editor.
        surfaceColumnEditor.addCellEditorListener(editSurfaceActionComposite);
        // The composite also listens for focus changes on the editor's component, not only for
        // cell editor events.
        surfaceColumnEditor.getComponent().addFocusListener(editSurfaceActionComposite);

    }

    /**
     * This is a lazy singleton without synchronization. parent is used only on the first call, and
     * later calls return the existing view whatever parent they pass.
     */
    public static DefaultProfileView_PUR getInstance(JFrame parent)
    {
        // The instance is created on first use and reused for every later caller.
        if (instance == null)
        {
            instance = new DefaultProfileView_PUR(parent);
        }

        return instance;
    }

    /**
     *  Connect an application interface to the panelView.
     */
    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        // Here only the add action and the surface composite get the target API.
        addProfileAction.setTargetAPI(api);

        // Register aspect adaptors for profiles table
        api.registerDataObserver(profilesTableAA);

        // The default selection is set after the table's adaptor has been registered as an
        // observer.
        setDefaultTableSelection(profilesTable);

        // surface column
        editSurfaceActionComposite.setTargetAPI(api);
    }

    /**
     * Set a status reporter.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter)
    {
        // status reporter
        super.setStatusReporter(statusReporter);

        // profiles table
        addProfileAction.setStatusReporter(statusReporter);
        removeProfileAction.setStatusReporter(statusReporter);

        // surface column
        editSurfaceActionComposite.setStatusReporter(statusReporter);
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI library)
    {
        this.api = library;
    }

    @Override
    public void disconnectToLibraryAPI()
    {
        this.api = null;
    }

    /**
     * Disconnects the ProfileView to the API.
     * Removes the link between actions and the target API
     */
    @Override
    public void disconnectToAPI()
    {
        // Disconnect all user-interface components
        addProfileAction.disconnect();

        // This undoes the setTargetAPI calls of connectToAPI, then the adaptor below is detached.
        editSurfaceActionComposite.disconnect();

        // Disconnect the aspect adaptor
        profilesTableAA.disconnect();
    }

    /**
     * Method for translating text in the correct language.
     * @param e LocalChangeEvent that is introduced when the language is changed.
     */
    @Override
    public void localeChanged(LocalChangeEvent e)
    {
        // If the resource bundle has not changed, the headers and action texts are left as they
        // are.
        if (e.getResources() == res)
        {
            return;
        }

        res = e.getResources();

        // Profiles table
        setTableColumnName(res.getString(PROFILE_NAME), 0, profilesTable);
        setTableColumnName(res.getString(PROFILE_PRODUCT_ID), 1, profilesTable);
        setTableColumnName(res.getString(PROFILE_SURFACE), 2, profilesTable);
        setTableColumnName(res.getString(PROFILE_UVALUE), 3, profilesTable);
        // The actions refresh their own localized texts from the new bundle.
        addProfileAction.updateLocale(res);
        removeProfileAction.updateLocale(res);

    }

    /**
     * Set the Title for the profiles table
     * @param title the title of a table
     */
    @Override
    public void setTableTitle(String title)
    {
        // The title goes to the panel that wraps profilesTable.
        profilesTablePanel.setTableTitle(title);
    }

    /**
     * Set the text for the add profiles button
     */
    @Override
    public void setAddButtonText(String txt)
    {
        // Button 1 is the one wired to addProfileAction.
        profilesTableControlPanel.setTextButton1(txt);
    }

    /**
     * Set the text for the remove profile button
     */
    @Override
    public void setRemoveButtonText(String txt)
    {
        // Button 2 is the one wired to removeProfileAction.
        profilesTableControlPanel.setTextButton2(txt);
    }

}
