/*
 * Shows the project's window profile library items in a three-column Swing table, with buttons to
 * add, edit, copy or send the selected profile to the global library. The view is a singleton:
 * getInstance builds it and injects a LibraryCopier fetched from the Spring context by bean name.
 * The constructor creates the table and control panel, lays them out, binds the table to the
 * "windowprofiles" aspect through a TableAspectAdaptor, and then wires the actions. connectToAPI
 * gives the API to the actions and registers the adaptor; disconnectToAPI releases them, and
 * localeChanged refreshes all visible text.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.Profile;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddWindowProfileLibItemAction;
import com.talmerex.epb.actions.library.EditWindowProfileLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.WindowProfileLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.tablemodels.ApplicationTableModelHelper;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Library view for window profile items.
 */
public class WindowProfilesLibraryView extends JPanelView {

    /**
     * Title key, resolved at construction and again in localeChanged.
     */
    private static final String TITLE = "libs.mats.winprofs.title";

    /**
     * Header keys for table columns 0, 1 and 2.
     */
    private static final String COLUMN1 = "libs.mats.winprofs.column1";
    private static final String COLUMN2 = "libs.mats.winprofs.column2";

    private static final String COLUMN3 = "libs.mats.winprofs.column3";

    private TablePanel libaryTablePanel;
    private JTable libraryTable;
    private ApplicationTableModel libraryTableModel;

    private LibraryTableControlPanel libraryTableControlPanel;

    private JPanel space;

    private AddWindowProfileLibItemAction addAction;
    private EditWindowProfileLibItemAction editAction;
    private CopyAction copyAction;

    private TableAspectAdaptor libraryTableAA;

    /**
     * Aspect names in table column order, passed to the TableAspectAdaptor.
     */
    String[] colAspects = { "setManufacturer", "setProductid", "set_U_f" };

    /**
     * Null until getInstance injects it; read only when the copy-to-global button is clicked.
     */
    private LibraryCopier<WindowProfileLibraryItemForm, Profile> projectToGlobalLibraryCopier;

    /** the one and only instance of this class */
    private static WindowProfilesLibraryView instance;

    /**
     * Set at the end of the constructor and read by the anonymous listener at click time.
     */
    private JFrame parentFrame;

    /**
     * Constructor. (Private because of Singleton Pattern)
     * 
     * @param parent parent frame of this panel.
     */
    private WindowProfilesLibraryView(JFrame parent) {
        // makeChildComponents must run first because the layout, the adaptor and the actions all
        // use the table and model it creates.
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        this.parentFrame = parent;
    }

    /**
     * Create all child components in this view.
     */
    private void makeChildComponents() {

        // makeLibraryTable runs as an argument, so libraryTable exists before the panel wraps it.
        libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());
        space = SpacingFactory.createVerticalSpacingType4();
        libraryTableControlPanel = new LibraryTableControlPanel();
        // Enables the copy-to-global button handled in connectActionListeners.
        libraryTableControlPanel.setCopyToGlobalLibraryEnabled(true);
    }

    /**
     * Make the table component.
     *
     * @return The <code>JTable</code>
     */
    private JTable makeLibraryTable() {
        libraryTable = new DTable();
        // The model must exist before setModel and before connectAspectAdaptors binds it.
        libraryTableModel = new ApplicationTableModel(3, WindowProfileLibItemAPI.class, new int[] {
            0, 1, 2
        });

        libraryTable.setModel(libraryTableModel);
        // Custom column names
        setTableColumnName(res.getString(COLUMN1), 0, libraryTable);
        setTableColumnName(res.getString(COLUMN2), 1, libraryTable);
        setTableColumnName(res.getString(COLUMN3), 2, libraryTable);

        // Custom cell renderers
        setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 2, libraryTable);
        // Only column 2 gets a custom renderer; columns 0 and 1 use the table's defaults.
        setLayoutFittingLibaryTable(libraryTable);
        return libraryTable;
    }

    private void setLayoutFittingLibaryTable(JTable table) {
        // The preferred widths add up to 160 + 128 + 128 = 416 pixels.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_416_BIB);
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        // Components are added as control panel, spacer, table, with only the control panel
        // stretched horizontally.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.add(libraryTableControlPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);// Leave
        // room
        this.add(space, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        this.add(libaryTablePanel, constraints);
    }

    public void connectActionListeners() {
        addAction = new AddWindowProfileLibItemAction(parent, res);
        libraryTableControlPanel.addActionListenerAddButton(addAction);

        editAction = new EditWindowProfileLibItemAction(parent, res, libraryTable);
        libraryTableControlPanel.addActionListenerEditButton(editAction);

        // Unlike the wall view's copy action, this one also receives "setProductid", the aspect
        // name used for column 1.
        copyAction = new CopyAction(parent, res, libraryTable, "windowprofiles", "setProductid");
        libraryTableControlPanel.addActionListenerCopyButton(copyAction);

        libraryTableControlPanel.addCopyToGlobalLibraryListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A new helper is built on each click, so it sees the current parentFrame, copier
                // and res.
                new LibraryViewHelper(parentFrame, projectToGlobalLibraryCopier, res)
                    .copyProjectItemToGlobalLibrary(getSelectedItem());
            }

            private WindowProfileLibraryItemForm getSelectedItem() {
                // The table's selected item is cast and passed on as returned, even when no row is
                // selected.
                return (WindowProfileLibraryItemForm)ApplicationTableModelHelper.getSelectedItem(libraryTable);
            }

        });
    }

    public void connectAspectAdaptors() {

        // The adaptor gets data only after connectToAPI registers it with the API.
        libraryTableAA = new TableAspectAdaptor(libraryTableModel, "windowprofiles", colAspects);
    }

    /**
     * Get the one and only instance of this panel.
     * 
     * @param parent parent frame of this panel.
     * @return the one and only <code>WindowProfilesLibraryView</code>
     */
    public static WindowProfilesLibraryView getInstance(JFrame parent) {

        // Only the first call creates the view; later calls ignore parent and return the existing
        // one.
        if (instance == null) {
            instance = new WindowProfilesLibraryView(parent);
            // The copier is fetched by bean name and cast unchecked, then set after the
            // constructor has finished.
            instance.setProjectToGlobalLibraryCopier((LibraryCopier<WindowProfileLibraryItemForm, Profile>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("profileProjectToGlobalLibraryCopier"));
        }

        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // The same resources object means the texts are already current.
        if (e.getResources() == res) {
            return;
        }

        // res is replaced before any of the strings below are read.
        res = e.getResources();

        libaryTablePanel.setTableTitle(res.getString(TITLE));
        setTableColumnName(res.getString(COLUMN1), 0, libraryTable);
        setTableColumnName(res.getString(COLUMN2), 1, libraryTable);
        setTableColumnName(res.getString(COLUMN3), 2, libraryTable);

        // Passes the change on so the buttons and actions use the same language as the table.
        libraryTableControlPanel.localeChanged(e);
        addAction.updateLocale(res);
        editAction.updateLocale(res);
        copyAction.updateLocale(res);

    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Unlike the wall view, no recalculation or default row selection follows registration.
        super.connectToAPI(api);
        addAction.setTargetAPI(api);
        editAction.setTargetAPI(api);
        copyAction.setTargetAPI(api);
        api.registerDataObserver(libraryTableAA);
    }

    @Override
    public void disconnectToAPI() {
        // The superclass disconnects first, then the observer and the three actions created in
        // connectActionListeners.
        super.disconnectToAPI();
        libraryTableAA.disconnect();
        addAction.disconnect();
        editAction.disconnect();
        copyAction.disconnect();
    }

    /**
     * Replaces the copier used by the next copy-to-global click.
     */
    public void setProjectToGlobalLibraryCopier(LibraryCopier<WindowProfileLibraryItemForm, Profile> projectToGlobalLibraryCopier) {
        this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
    }

}
