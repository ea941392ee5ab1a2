/*
 * A single shared Swing panel that lists supply-grate library items in a five-column table, under
 * a control bar with add, edit, copy and copy-to-global-library buttons. The constructor builds
 * the table and its model, places the control bar, a spacer and the table panel, then creates the
 * aspect adaptor and the button actions, in that order because each step uses fields set by the
 * one before. connectToAPI passes the API to the three actions and registers the adaptor as a data
 * observer; disconnectToAPI disconnects the same four objects. localeChanged re-reads the title
 * and headers from a new resource bundle, and the first getInstance call also injects the
 * project-to-global copier from the Spring context.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.SupplyGrate;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddSupplyGrateAction;
import com.talmerex.epb.actions.library.EditSupplyGrateAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.SupplyGrateLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.GrateType;
import com.talmerex.epb.renderers.OptionMappingRenderer;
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

public class
        SupplyGrateLibraryView
        extends JPanelView {

    /**
     * Resource keys, each read through res.getString; the column keys belong to table columns 0 to
     * 4 in the order declared, both when the table is built and on a locale change.
     */
    private static final String SUPPLY_GRATES = "table.supplygrate.tile"; //$NON-NLS-1$
    private static final String NAME = "table.supplygrate.column1"; //$NON-NLS-1$
    private static final String MANIFACTURER = "table.supplygrate.column2"; //$NON-NLS-1$
    private static final String PRODUCT_ID = "table.supplygrate.column3"; //$NON-NLS-1$
    private static final String TYPE = "table.supplygrate.column4"; //$NON-NLS-1$
    private static final String RATE_2_PA = "table.supplygrate.column5"; //$NON-NLS-1$

    /**
     * Display keys paired with GrateType values in typeMapping, which renders column 3.
     */
    private static final String TYPE_CHOISE1 = "combo.gratetype.choise1"; //$NON-NLS-1$
    private static final String TYPE_CHOISE2 = "combo.gratetype.choise2"; //$NON-NLS-1$

    private TablePanel supplyGrateLibaryTablePanel;
    private JTable supplyGrateLibraryTable;
    private ApplicationTableModel supplyGrateLibraryTableModel;
    private LibraryTableControlPanel libraryTableControlPanel;
    private JPanel space;
    private DisplayOptionMapping typeMapping;

    private AddSupplyGrateAction addSupplyGrateAction;
    private EditSupplyGrateAction editSupplyGrateAction;
    private CopyAction copySupplyGrateAction;

    private TableAspectAdaptor supplyGrateLibraryTableAA;

    /**
     * One aspect name per table column, in column order, handed to the TableAspectAdaptor. The
     * five entries must stay aligned with the model's five columns and the header indices 0 to 4.
     */
    String[] colAspects
            = new String[]{
            "setName", //$NON-NLS-1$
            "setManufacturer", //$NON-NLS-1$
            "setProductid", //$NON-NLS-1$
            "type", //$NON-NLS-1$
            "rate2pa"}; //$NON-NLS-1$

    /**
     * Read only inside the copy-to-global listener at click time, so it can be set after
     * construction; it is null until getInstance or the setter assigns it.
     */
    private LibraryCopier<SupplygrateLibraryItemForm, SupplyGrate> projectToGlobalLibraryCopier;

    /**
     * Created lazily by the first getInstance call and returned by every later one.
     */
    private static SupplyGrateLibraryView instance = null;

    private JFrame parentFrame;

    /**
     * The parent argument is used only on the first call; later calls return the existing view
     * whatever frame they pass.
     */
    public static SupplyGrateLibraryView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new SupplyGrateLibraryView(parent);
            // Unchecked cast of the Spring bean looked up by name; it runs only when the instance
            // is first created.
            instance.setProjectToGlobalLibraryCopier((LibraryCopier<SupplygrateLibraryItemForm, SupplyGrate>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("supplyGrateProjectToGlobalLibraryCopier"));
        }
        return instance;
    }

    public void setProjectToGlobalLibraryCopier(
            LibraryCopier<SupplygrateLibraryItemForm, SupplyGrate> projectToGlobalLibraryCopier) {
        this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
    }

    /**
     * Needs libraryTableControlPanel and supplyGrateLibraryTable, so it must run after
     * makeChildComponents. The edit and copy actions get the table so they can act on its
     * selection, and the copy action uses the same "supplygrates" name as the aspect adaptor.
     */
    public void connectActionListeners() {
        addSupplyGrateAction = new AddSupplyGrateAction(parent, res);
        libraryTableControlPanel.addActionListenerAddButton(
                addSupplyGrateAction);

        editSupplyGrateAction = new EditSupplyGrateAction(parent, res,
                supplyGrateLibraryTable);
        libraryTableControlPanel.addActionListenerEditButton(
                editSupplyGrateAction);

        copySupplyGrateAction = new CopyAction(parent, res,
                supplyGrateLibraryTable, "supplygrates");
        libraryTableControlPanel.addActionListenerCopyButton(
                copySupplyGrateAction);

        libraryTableControlPanel.addCopyToGlobalLibraryListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // A new helper is built on each click, so it picks up the current
                        // parentFrame and copier values rather than those present when the
                        // listener was created.
                        new LibraryViewHelper(parentFrame, projectToGlobalLibraryCopier, res)
                                .copyProjectItemToGlobalLibrary(getSelectedItem());
                    }

                    private SupplygrateLibraryItemForm getSelectedItem() {
                        // Takes the selected row's item from the table and casts it to the form
                        // type that the copier accepts.
                        return (SupplygrateLibraryItemForm) ApplicationTableModelHelper.getSelectedItem(supplyGrateLibraryTable);
                    }
                });
    }

    /**
     * Depends on supplyGrateLibraryTableModel, which makeFittingTable creates.
     */
    public void connectAspectAdaptors() {
        supplyGrateLibraryTableAA = new TableAspectAdaptor(supplyGrateLibraryTableModel,
                "supplygrates", colAspects);
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Identity check: if the event carries the bundle already in use, nothing is re-read.
        if (e.getResources() == res) {
            return;
        }
        // res is replaced before any lookup, so every header below comes from the new bundle.
        res = e.getResources();

        supplyGrateLibaryTablePanel.
                setTableTitle(res.getString(SUPPLY_GRATES));
        setTableColumnName(res.getString(NAME), 0, supplyGrateLibraryTable);
        setTableColumnName(res.getString(MANIFACTURER), 1,
                supplyGrateLibraryTable);
        setTableColumnName(res.getString(PRODUCT_ID), 2,
                supplyGrateLibraryTable);
        setTableColumnName(res.getString(TYPE), 3, supplyGrateLibraryTable);
        setTableColumnName(res.getString(RATE_2_PA), 4, supplyGrateLibraryTable);

        // The control bar and the three actions are given the new locale as well, so button texts
        // follow the table headers.
        libraryTableControlPanel.localeChanged(e);
        addSupplyGrateAction.updateLocale(res);
        editSupplyGrateAction.updateLocale(res);
        copySupplyGrateAction.updateLocale(res);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The actions' targets are set here, so the buttons depend on connectToAPI having been
        // called; the actions themselves already exist because the constructor creates them.
        super.connectToAPI(api);
        addSupplyGrateAction.setTargetAPI(api);
        editSupplyGrateAction.setTargetAPI(api);
        copySupplyGrateAction.setTargetAPI(api);
        api.registerDataObserver(supplyGrateLibraryTableAA);
    }

    @Override
    public void disconnectToAPI() {
        // Mirrors connectToAPI: the adaptor and all three actions are disconnected after the
        // superclass.
        super.disconnectToAPI();
        supplyGrateLibraryTableAA.disconnect();
        addSupplyGrateAction.disconnect();
        editSupplyGrateAction.disconnect();
        copySupplyGrateAction.disconnect();
    }

    /**
     * makeChildComponents must come first because layout adds its components, the adaptor needs
     * the table model, and the actions need the table and control bar. parentFrame is assigned
     * last, which is enough because the listener reads it only when clicked.
     */
    private SupplyGrateLibraryView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();

        this.parentFrame = parent;
    }

    private void makeChildComponents() {
        // makeFittingTable runs here, before the TablePanel is constructed, and fills the table
        // and model fields as a side effect.
        supplyGrateLibaryTablePanel = new TablePanel(res.getString(SUPPLY_GRATES),
                makeFittingTable());
        space = SpacingFactory.createVerticalSpacingType4();
        libraryTableControlPanel = new LibraryTableControlPanel();
        // Only this view turns on the copy-to-global button of its control bar.
        libraryTableControlPanel.setCopyToGlobalLibraryEnabled(true);
    }

    private JTable makeFittingTable() {
        supplyGrateLibraryTable = new DTable();
        // Five columns backed by SupplyGrateLibItemAPI, with the index array 0 to 4 listing all
        // five.
        supplyGrateLibraryTableModel = new ApplicationTableModel(5,
                SupplyGrateLibItemAPI.class, new int[]{0, 1, 2, 3, 4});
        supplyGrateLibraryTable.setModel(supplyGrateLibraryTableModel);
        setTableColumnName(res.getString(NAME), 0, supplyGrateLibraryTable);
        setTableColumnName(res.getString(MANIFACTURER), 1,
                supplyGrateLibraryTable);
        setTableColumnName(res.getString(PRODUCT_ID), 2,
                supplyGrateLibraryTable);
        setTableColumnName(res.getString(TYPE), 3, supplyGrateLibraryTable);
        typeMapping = new DisplayOptionMapping(res);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE1,
                GrateType.FIXED_GRATE);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE2,
                GrateType.LINE_GRATE);
        // Column 3 shows each value through typeMapping, and column 4 uses the inherited
        // DCR_LIB_Debiet_m3h_m3hm renderer.
        setTableCellRenderer(new OptionMappingRenderer(typeMapping), 3, supplyGrateLibraryTable);
        setTableColumnName(res.getString(RATE_2_PA), 4, supplyGrateLibraryTable);
        setTableCellRenderer(
                DCR_LIB_Debiet_m3h_m3hm, 4, supplyGrateLibraryTable);

        setLayoutFittingLibaryTable(supplyGrateLibraryTable);
        return supplyGrateLibraryTable;
    }

    /**
     * Preferred widths add up to 160 + 4 × 128 = 672 for the five columns.
     */
    private void setLayoutFittingLibaryTable(JTable table) {
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.getColumnModel().getColumn(3).setPreferredWidth(128);
        table.getColumnModel().getColumn(4).setPreferredWidth(128);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_672_BIB);
    }

    /**
     * Control bar, spacer and table panel go in grid positions 0, 1 and 2; only the control bar is
     * stretched horizontally.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;

        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(libraryTableControlPanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(space, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(supplyGrateLibaryTablePanel, constraints);
    }

}
