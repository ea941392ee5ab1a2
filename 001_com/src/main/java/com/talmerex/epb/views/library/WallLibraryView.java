/*
 * Shows the project's wall library items in a three-column Swing table and lets the user add,
 * edit, copy or send a selected item to the global library. Only one view exists: getInstance
 * builds it and then injects a LibraryCopier taken from the Spring context. The constructor
 * creates the components, lays them out, and then wires a TableAspectAdaptor to the
 * "walllibraryitems" aspect before the button actions. connectToAPI passes the API to the actions
 * and registers the adaptor as a data observer. It then recalculates each row's layer lambdas and
 * wall U value before selecting a default row; disconnectToAPI releases the same objects.
 */
package com.talmerex.epb.views.library;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.LayeredWall;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddWallLibItemAction;
import com.talmerex.epb.actions.library.EditWallLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.tablemodels.ApplicationTableModelHelper;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Library view for wall items.
 */
public class WallLibraryView extends JPanelView {

    /**
     * Resource key, resolved through res both at construction and in localeChanged so the title
     * follows the current language.
     */
    private static final String TITLE = "libs.opaqcons.walls.title";

    /**
     * Header keys for table columns 0, 1 and 2, applied in makeLibraryTable and again on every
     * locale change.
     */
    private static final String COLUMN1 = "libs.opaqcons.walls.column1";
    private static final String COLUMN2 = "libs.opaqcons.walls.column2";
    private static final String COLUMN3 = "libs.opaqcons.walls.column3";

    /**
     * Display keys that typeMapping pairs with WallTypeOption values for the renderer of column 2.
     */
    private static final String EXT = "combo.opaqcons.walls.ext";
    private static final String INT = "combo.opaqcons.walls.int";
    private static final String BUR = "combo.opaqcons.walls.bur";

    private TablePanel libaryTablePanel;
    private JTable libraryTable;
    private ApplicationTableModel libraryTableModel;

    private LibraryTableControlPanel libaryTableControlPanel;

    private JPanel space; // In between library table panel and control panel

    /**
     * Built once in makeLibraryTable; links each wall type option to its display key for the
     * column 2 cell renderer.
     */
    private DisplayOptionMapping typeMapping;

    /**
     * Created in connectActionListeners, given the API in connectToAPI, updated in localeChanged
     * and released in disconnectToAPI.
     */
    private AddWallLibItemAction addAction;
    private EditWallLibItemAction editAction;
    private CopyAction copyAction;

    /**
     * AspectAdaptors.
     */
    private TableAspectAdaptor libraryTableAA;

    /**
     * Aspect names in table column order 0, 1, 2, handed to the TableAspectAdaptor.
     */
    String[] colAspects = { "setName", "get_U_ind", "setType" };

    private static WallLibraryView instance;
    private JFrame parentFrame;
    /**
     * Null until getInstance injects it just after construction.
     */
    private LibraryCopier<WallLibraryItemForm, LayeredWall> projectToGlobalLibraryCopier;

    /**
     * Get the one and only instance of this View.
     *
     * @param parent the parent JFrame of this class.
     * @return the instance of this view.
     */
    public static WallLibraryView getInstance(JFrame parent) {
        // Only the first call builds the view; later calls return it and ignore their parent
        // argument.
        if (instance == null) {
            instance = new WallLibraryView(parent);
            // The copier is set after the constructor has finished, which works because the
            // copy-to-global listener reads this field only when clicked.
            instance.setProjectToGlobalLibraryCopier((LibraryCopier<WallLibraryItemForm, LayeredWall>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("wallProjectToGlobalLibraryCopier"));
        }
        return instance;
    }

    /**
     * Order matters: makeChildComponents creates the table and model that the layout, the aspect
     * adaptor and the actions all use.
     */
    private WallLibraryView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        // Assigned after the listeners are wired, which is enough because the anonymous listener
        // reads parentFrame only at click time.
        this.parentFrame = parent;
    }

    /**
     * Make all child components.
     */
    private void makeChildComponents() {

        // makeLibraryTable runs as an argument here, so libraryTable and libraryTableModel exist
        // before anything else touches them.
        libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());
        space = SpacingFactory.createVerticalSpacingType4();
        libaryTableControlPanel = new LibraryTableControlPanel();
        // Turns on the copy-to-global button whose listener is attached in connectActionListeners.
        libaryTableControlPanel.setCopyToGlobalLibraryEnabled(true);

    }

    /**
     * Make and return the library table component.
     *
     * @return a fully initiated and layouted <code>JTable</code>.
     */
    private JTable makeLibraryTable() {
        libraryTable = new DTable();
        libraryTableModel = new ApplicationTableModel(3, WallLibItemAPI.class, new int[] {
            0, 1, 2
        });

        libraryTable.setModel(libraryTableModel);
        // Custom column names
        setTableColumnName(res.getString(COLUMN1), 0, libraryTable);
        setTableColumnName(res.getString(COLUMN2), 1, libraryTable);
        setTableColumnName(res.getString(COLUMN3), 2, libraryTable);

        // Custom cell renderers
        setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 1, libraryTable);
        // The mapping lets column 2 show localized text instead of the raw WallTypeOption value.
        typeMapping = new DisplayOptionMapping(res);
        typeMapping.addDisplayOptionMapping(EXT, WallTypeOption.EXTERIOR_WALL);
        typeMapping.addDisplayOptionMapping(INT, WallTypeOption.INTERIOR_WALL);
        typeMapping.addDisplayOptionMapping(BUR, WallTypeOption.BURIED_WALL);

        setTableCellRenderer(new OptionMappingRenderer(typeMapping), 2, libraryTable);

        setLayoutLibaryTable(libraryTable);
        return libraryTable;
    }

    private void setLayoutLibaryTable(JTable table) {
        // The three preferred widths add up to 160 + 128 + 128 = 416 pixels.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_416_BIB);
    }

    /**
     * Set correct layout manager for this panel and add all sub components.
     */
    private void setLayoutManagerAndConstraints() {

        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        // Components are added in the order control panel, spacer, table, and only the control
        // panel is stretched horizontally.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.add(libaryTableControlPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);// Leave
        // room
        this.add(space, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        this.add(libaryTablePanel, constraints);
    }

    /**
     * Connect all action listeners to menu items and sub components.
     */
    public void connectActionListeners() {

        addAction = new AddWallLibItemAction(parent, res);
        libaryTableControlPanel.addActionListenerAddButton(addAction);
        editAction = new EditWallLibItemAction(parent, res, libraryTable);
        libaryTableControlPanel.addActionListenerEditButton(editAction);
        // The copy action works on the selected row of libraryTable and uses the same
        // "walllibraryitems" aspect name as the adaptor.
        copyAction = new CopyAction(parent, res, libraryTable, "walllibraryitems");
        libaryTableControlPanel.addActionListenerCopyButton(copyAction);
        libaryTableControlPanel.addCopyToGlobalLibraryListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A new helper is built on each click from the current parentFrame, copier and
                // res, so it picks up a later locale change or copier replacement.
                new LibraryViewHelper(parentFrame, projectToGlobalLibraryCopier, res)
                    .copyProjectItemToGlobalLibrary(getSelectedItem());
            }

            private WallLibraryItemForm getSelectedItem() {
                // Whatever ApplicationTableModelHelper returns for the selection is cast and
                // passed on unchanged, including when no row is selected.
                return (WallLibraryItemForm)ApplicationTableModelHelper.getSelectedItem(libraryTable);
            }
        });
    }

    /**
     * Connect all aspect adaptors.
     */
    public void connectAspectAdaptors() {
        // The adaptor receives data only once connectToAPI registers it as an observer.
        libraryTableAA = new TableAspectAdaptor(libraryTableModel, "walllibraryitems", colAspects);
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Identity check: if the event carries the same resources object, nothing needs
        // refreshing.
        if (e.getResources() == res) {
            return;
        }

        // res must be replaced first, because every string read below comes from it.
        res = e.getResources();

        libaryTablePanel.setTableTitle(res.getString(TITLE));
        setTableColumnName(res.getString(COLUMN1), 0, libraryTable);
        setTableColumnName(res.getString(COLUMN2), 1, libraryTable);
        setTableColumnName(res.getString(COLUMN3), 2, libraryTable);

        // Forwards the change so the button labels and the actions' texts match the table headers.
        libaryTableControlPanel.localeChanged(e);
        addAction.updateLocale(res);
        editAction.updateLocale(res);
        copyAction.updateLocale(res);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Actions get the API and the adaptor is registered before calculateU, which walks
        // whatever rows the model then holds.
        super.connectToAPI(api);
        addAction.setTargetAPI(api);
        editAction.setTargetAPI(api);
        copyAction.setTargetAPI(api);
        api.registerDataObserver(libraryTableAA);

        calculateU();

        // The default selection is made only after every U value has been recalculated.
        setDefaultTableSelection(libraryTable);
    }

    @SuppressWarnings("unchecked")
    private void calculateU() {
        // The row count is read once; with an empty model the loop is skipped.
        int rows = libraryTableModel.getRowCount();
        // A single WallLayerAPI is reused: controlData points it at each layer form before
        // calculateLambda runs on it.
        WallLayerAPI apiLayer = new WallLayerAPI();
        for (int row = 0; row < rows; row++) {

            // Recalculate the lambda of every layer before the wall's U value
            Form wallLibraryItemForm = ((WallLibItemAPI)libraryTableModel.getRowAPI(row)).getData();
            // Layers are fetched by the getter name "getLayers" and cast to Form one by one.
            Iterator layers = wallLibraryItemForm.getIterator("getLayers");
            while (layers.hasNext()) {
                Form layer = (Form)layers.next();
                apiLayer.controlData(layer);
                apiLayer.calculateLambda();
            }

            ((WallLibItemAPI)libraryTableModel.getRowAPI(row)).calculate_U();
        }
    }

    @Override
    public void disconnectToAPI() {
        // Mirrors connectToAPI: the observer and the three actions are released after the
        // superclass disconnects.
        super.disconnectToAPI();
        libraryTableAA.disconnect();
        addAction.disconnect();
        editAction.disconnect();
        copyAction.disconnect();
    }

    /**
     * Replaces the copier used by the next copy-to-global click; getInstance calls it once after
     * construction.
     */
    public void setProjectToGlobalLibraryCopier(LibraryCopier<WallLibraryItemForm, LayeredWall> projectToGlobalLibraryCopier) {
        this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
    }
}
