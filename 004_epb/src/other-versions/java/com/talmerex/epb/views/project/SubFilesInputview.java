/*
 * Builds a Swing panel with two editable tables: sub files (name, code, function, K-level or
 * U-max, covering K-volume) and covering K-volumes, each with its own button bar. The constructor
 * runs five steps in a fixed order: components, layout, adaptors, listeners, then covering
 * listeners, because each later step uses objects made by the earlier ones. connectToAPI binds the
 * button actions and registers the adaptors as data observers, and disconnectToAPI undoes both.
 * The two tables are linked: the covering K-volume combo used in sub file column 4 is handed to an
 * adaptor over the "coveringkvolumes" data, and editing a covering name repaints the sub file
 * table. One instance is shared through getInstance.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.aspectadaptors.DisplayComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.generic.CopyItemAction;
import com.talmerex.epb.actions.project.AddCoveringKVolumeAction;
import com.talmerex.epb.actions.project.AddSubFileAction;
import com.talmerex.epb.actions.project.EditCoveringKVolumeEditor;
import com.talmerex.epb.actions.project.EditKLevelOrUMaxEditor;
import com.talmerex.epb.actions.project.RemoveKVolumeConfirm;
import com.talmerex.epb.actions.project.RemoveSubFileConfirm;
import com.talmerex.epb.actions.project.SubFileFunctionHandler;
import com.talmerex.epb.conditions.IndustryDestinationCheck;
import com.talmerex.epb.conditions.LevelAndDestinationCheck;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.ExtendedTableControlPanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.RepaintingEditorListener;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.CoveringKVolume;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.Renderers;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Panel with a private constructor, so callers get it only through getInstance, which builds it
 * once and keeps it in sharedInstance.
 */
@SuppressWarnings("serial")
public class SubFilesInputview extends JPanelView {

    /**
     * This and the other string constants are resource bundle keys, not display text; the shown
     * text comes from resourceBundle.getString when each component is built.
     */
    private static final String TITLE = "label.project.subfile.title";

    private static final String NAME_COLUMN = "table.project.subfile.column1";

    private static final String CODE_COLUMN = "table.project.subfile.column2";

    private static final String FUNCTION_COLUMN = "table.project.subfile.column3";

    private static final String OFFICE_COLUMN = "table.project.subfile.column4";

    private static final String K_OR_U_COLUMN = "table.project.subfile.column5";

    private static final String KVOLUME_COLUMN = "table.project.subfile.column6";

    private static final String ADD_SUBFILE = "button.project.subfile.addsubfile";

    private static final String REMOVE_SUBFILE = "button.project.subfile.removesubfile";

    private static final String COPY_SUBFILE = "button.project.subfile.copysubfile";

    /**
     * Function choice keys; createSubFileTable pairs each one with a SubFileFunction option, so
     * key N labels the Nth option added to functionMapping.
     */
    private static final String FUNCTION_CHOISE1 = "combo.project.function.choise1";

    private static final String FUNCTION_CHOISE2 = "combo.project.function.choise2";

    private static final String FUNCTION_CHOISE3 = "combo.project.function.choise3";

    private static final String FUNCTION_CHOISE4 = "combo.project.function.choise4";

    private static final String FUNCTION_CHOISE5 = "combo.project.function.choise5";
    
    private static final String FUNCTION_CHOISE6 = "combo.project.function.choise6";
    
    private static final String FUNCTION_CHOISE7 = "combo.project.function.choise7";
    
    private static final String FUNCTION_CHOISE8 = "combo.project.function.choise8";
    
    private static final String FUNCTION_CHOISE9 = "combo.project.function.choise9";
    
    private static final String FUNCTION_CHOISE10 = "combo.project.function.choise10";
    
    private static final String FUNCTION_CHOISE11 = "combo.project.function.choise11";
    
    /**
     * Paired in createSubFileTable with KLevelOrUMax.K_LEVEL and KLevelOrUMax.U_MAX, in that
     * order.
     */
    private static final String K_OR_U_CHOISE1 = "combo.project.koru.choise1";

    private static final String K_OR_U_CHOISE2 = "combo.project.koru.choise2";

    /**
     * Label for CoveringKVolume.NONE, the only entry put into kVolumeMapping here.
     */
    private static final String NONE_CHOISE = "combo.project.coveringkvolume.none";

    private static final String COVERING_TITLE = "label.subfile.covering.title";

    private static final String COVERING_COUNT = "table.subfile.covering.column1";

    private static final String COVERING_NAME = "table.subfile.covering.column2";

    private static final String ADD_COVERING = "button.subfile.covering.addcovering";

    private static final String REMOVE_COVERING = "button.subfile.covering.removecovering";

    private static final String FUNCTION_WARNING = "warning.editsubfilefunction.msg";

    private static final String K_OR_U_WARNING = "warning.editsubfileprops.msg";

    private JLabel titleLabel;

    /**
     * Sub file columns by index: 0 name, 1 code, 2 function, 3 K-level or U-max, 4 covering
     * K-volume; listener and editor column numbers below follow this order.
     */
    protected JTable subFileTable;

    protected ApiTableModel subFileModel;

    private TablePanel subFilePanel;

    private ExtendedTableControlPanel subFileControls;

    private MyTableCellEditor nameEditor;

    private MyTableCellEditor codeEditor;

    private MyTableCellEditor functionEditor;

    private MyTableCellEditor kOrUEditor;

    private MyTableCellEditor kVolumeEditor;

    /**
     * One mapping serves both the combo's list renderer and the column's cell renderer, so a value
     * reads the same in the drop-down and in the table cell.
     */
    private DisplayOptionMapping functionMapping;

    private DisplayOptionMapping kOrUMapping;

    private DisplayOptionMapping kVolumeMapping;

    private JComboBox functionCombo;

    private JComboBox kOrUCombo;

    /**
     * Created empty, unlike the function and K/U combos; the combo and kVolumeMapping are passed
     * to coveringComboAdaptor.
     */
    private JComboBox kVolumeCombo;

    private JPanel topSpacer;

    private JPanel bottomSpacer;

    private JLabel coveringLabel;

    /**
     * Column 0 shows a row index and column 1 the covering name.
     */
    protected JTable coveringTable;

    protected ApiTableModel coveringModel;

    private TablePanel coveringPanel;

    private TableControlPanel coveringControls;

    private MyTableCellEditor coveringNameEditor;

    private TableAspectAdaptor subFileAdaptor;

    private TableAspectAdaptor coveringAdaptor;

    private DisplayComboBoxAspectAdaptor coveringComboAdaptor;

    private StringCellEditor nameListener;

    private SubFileFunctionHandler functionListener;

    private EditKLevelOrUMaxEditor kOrUListener;

    private EditCoveringKVolumeEditor kVolumeListener;

    private AddSubFileAction addAction;

    private RemoveSubFileConfirm removeAction;

    private CopyItemAction copyAction;

    private AddCoveringKVolumeAction coveringAddAction;

    private RemoveKVolumeConfirm coveringRemoveAction;

    private StringCellEditor coveringNameListener;

    /**
     * Property names by column position: entry i is the data property behind sub file column i, so
     * reordering either this array or the columns breaks the pairing.
     */
    private String[] subFileProperties
            = {"subfilename", "code", "destination",
                "umaxorklevel", "coveringkvolume"};

    /**
     * Column 0 has an empty property because it shows an index from IndexTableCellRenderer; column
     * 1 maps to "setName".
     */
    private String[] coveringProperties = {"", "setName"};

    private static SubFilesInputview sharedInstance;

    /**
     * Order matters: createListeners needs the editors and tables from createComponents,
     * createAdaptors needs the models and kVolumeCombo, and addCoveringListeners needs both
     * coveringNameEditor and subFileTable.
     */
    private SubFilesInputview(JFrame frame) {
        super(frame);
        createComponents();
        layoutComponents();
        createAdaptors();
        createListeners();
        addCoveringListeners();
    }

    /**
     * Building each TablePanel calls the table factory first, so subFileTable, coveringTable and
     * their models exist once this method returns.
     */
    private void createComponents() {
        titleLabel = new JLabel(resourceBundle.getString(TITLE));
        titleLabel.setPreferredSize(Lab10);
        subFilePanel = new TablePanel("", createSubFileTable());
        topSpacer = SpacingFactory.createHorizontalSpacingType2();
        subFileControls
                = new ExtendedTableControlPanel(
                        resourceBundle.getString(ADD_SUBFILE),
                        resourceBundle.getString(REMOVE_SUBFILE),
                        resourceBundle.getString(COPY_SUBFILE));
        bottomSpacer = SpacingFactory.createHorizontalSpacingType4();
        coveringLabel = new JLabel(resourceBundle.getString(COVERING_TITLE));
        coveringLabel.setPreferredSize(Lab10);
        coveringPanel = new TablePanel("", createCoveringTable());
        coveringControls
                = new TableControlPanel(
                        resourceBundle.getString(ADD_COVERING),
                        resourceBundle.getString(REMOVE_COVERING));
    }

    private JTable createSubFileTable() {
        subFileTable = new DTable();
        // Five columns, one for each entry in subFileProperties.
        subFileModel = new ApiTableModel(5, SubFileAPI.class, new int[]{1});
        // The model must be set before any column is configured, because the table's columns are
        // created from the model.
        subFileTable.setModel(subFileModel);
        nameEditor = new MyTableCellEditor(new DTextField());
        // Only column 0 gets a text editor; column 1 gets a renderer and a header but no editor
        // here.
        setColumnEditor(nameEditor, 0, subFileTable);
        setColumnHeader(resourceBundle.getString(NAME_COLUMN), 0, subFileTable);
        setColumnHeader(resourceBundle.getString(CODE_COLUMN), 1, subFileTable);
        setColumnRenderer(Renderers.SD_CODE_RENDERER, 1, subFileTable);
        functionMapping = new DisplayOptionMapping(resourceBundle);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE1,
                        SubFileFunction.RESIDENCE);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE2,
                        SubFileFunction.RESIDENCE_OFFICE);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE3,
                        SubFileFunction.SCHOOL);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE4,
                        SubFileFunction.OFFICE);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE5,
                        SubFileFunction.INDUSTRY);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE6,
                        SubFileFunction.INDUSTRY_OFFICE);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE7,
                        SubFileFunction.OTHER);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE8,
                        SubFileFunction.OTHER_OFFICE);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE9, 
                        SubFileFunction.COMMON_VOLUMES_RESIDENTIAL);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE10, 
                        SubFileFunction.NEW_AOR);
        functionMapping
                .addDisplayOptionMapping(FUNCTION_CHOISE11, 
                        SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL);
        // Combo items are the option objects from SubFileFunction.validChoises; the renderer turns
        // each option into its mapped, localized label.
        functionCombo = new DComboBox(SubFileFunction.validChoises);
        functionCombo.setRenderer(new MyListCellRenderer(functionMapping));
        functionEditor = new MyTableCellEditor(functionCombo);
        setColumnEditor(functionEditor, 2, subFileTable);
        setColumnRenderer(
                new OptionMappingRenderer(functionMapping), 2, subFileTable);
        setColumnHeader(resourceBundle.getString(FUNCTION_COLUMN), 2, subFileTable);
        kOrUMapping = new DisplayOptionMapping(resourceBundle);
        kOrUMapping
                .addDisplayOptionMapping(K_OR_U_CHOISE1,
                        KLevelOrUMax.K_LEVEL);
        kOrUMapping
                .addDisplayOptionMapping(K_OR_U_CHOISE2,
                        KLevelOrUMax.U_MAX);
        kOrUCombo = new DComboBox(KLevelOrUMax.validChoises);
        kOrUCombo.setRenderer(new MyListCellRenderer(kOrUMapping));
        kOrUEditor = new MyTableCellEditor(kOrUCombo);
        setColumnEditor(kOrUEditor, 3, subFileTable);
        setColumnRenderer(
                new OptionMappingRenderer(kOrUMapping), 3, subFileTable);
        setColumnHeader(resourceBundle.getString(K_OR_U_COLUMN), 3, subFileTable);
        // Attaches an IndustryDestinationCheck to column 3 of the model; the column-4 check below
        // is attached the same way.
        subFileModel.addCondition(new IndustryDestinationCheck(), 3);

        kVolumeMapping = new DisplayOptionMapping(resourceBundle);
        kVolumeMapping
                .addDisplayOptionMapping(NONE_CHOISE,
                        CoveringKVolume.NONE);
        // No items are passed in, so the combo starts with no choices, unlike the two combos
        // above.
        kVolumeCombo = new DComboBox();
        kVolumeCombo.setRenderer(new MyListCellRenderer(kVolumeMapping));
        kVolumeEditor = new MyTableCellEditor(kVolumeCombo);
        setColumnEditor(kVolumeEditor, 4, subFileTable);
        setColumnRenderer(
                new OptionMappingRenderer(kVolumeMapping), 4, subFileTable);
        setColumnHeader(resourceBundle.getString(KVOLUME_COLUMN), 4, subFileTable);
        subFileModel.addCondition(new LevelAndDestinationCheck(), 4);

        // Runs last, after every column has its editor, renderer and header.
        configureSubFileColumns(subFileTable);
        return subFileTable;
    }

    /**
     * Preferred widths add up to 160+64+256+128+128 = 736, with the function column widest.
     */
    private void configureSubFileColumns(JTable table) {
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(64);
        table.getColumnModel().getColumn(2).setPreferredWidth(256);
        table.getColumnModel().getColumn(3).setPreferredWidth(128);
        table.getColumnModel().getColumn(4).setPreferredWidth(128);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736);
    }

    /**
     * Two columns, one for each entry in coveringProperties; column 0 gets only a renderer and
     * header, and column 1 gets the text editor.
     */
    private JTable createCoveringTable() {
        coveringTable = new DTable();
        coveringModel
                = new ApiTableModel(2, CoveringKVolumeAPI.class,
                        new int[]{0});
        coveringTable.setModel(coveringModel);
        setColumnRenderer(new IndexTableCellRenderer(), 0, coveringTable);
        setColumnHeader(resourceBundle.getString(COVERING_COUNT), 0, coveringTable);
        coveringNameEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(coveringNameEditor, 1, coveringTable);
        setColumnHeader(resourceBundle.getString(COVERING_NAME), 1, coveringTable);
        configureCoveringColumns(coveringTable);
        return coveringTable;
    }

    /**
     * Preferred widths add up to 32+160 = 192.
     */
    private void configureCoveringColumns(JTable table) {
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_224);
    }

    /**
     * Stacks the sub file block (title, table, controls, spacer) above the covering block (title,
     * table, controls), each component getting fresh constraints from ConstraintsFactory.
     */
    private void layoutComponents() {
        setLayout(new GridBagLayout());
        /* Title */
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 2);
        add(titleLabel, c);
        /* Table */
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(subFilePanel, c);
        /* Spacer */
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(topSpacer, c);
        /* Extended control panel */
        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(subFileControls, c);
        /* Spacer */
        c = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(bottomSpacer, c);
        /* Title */
        c = ConstraintsFactory.createNewConstraints(0, 4, 2);
        add(coveringLabel, c);
        /* Table */
        c = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(coveringPanel, c);
        /* Control panel */
        c = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(coveringControls, c);
    }

    /**
     * All three adaptors exist from construction on, but none of them sees data until connectToAPI
     * registers it as a data observer.
     */
    private void createAdaptors() {
        subFileAdaptor = new TableAspectAdaptor(subFileModel, "subfiles", subFileProperties);
        coveringAdaptor = new TableAspectAdaptor(coveringModel, "coveringkvolumes", coveringProperties);
        // Ties kVolumeCombo and kVolumeMapping to the "setName" property of the covering K-volume
        // list, the same property shown in covering column 1.
        coveringComboAdaptor = new DisplayComboBoxAspectAdaptor(kVolumeCombo, kVolumeMapping, "coveringkvolumes", "setName");
    }

    /**
     * Each editable column gets a handler registered twice, as a cell editor listener and as a
     * focus listener on the editing component, so it hears both editor events and focus changes;
     * the column number passed to it matches the column its editor was installed on.
     */
    private void createListeners() {
        addAction = new AddSubFileAction(resourceBundle);
        subFileControls.addActionListenerButton1(addAction);
        // The remove and copy actions get subFileTable, so they can work from the table's current
        // rows.
        removeAction = new RemoveSubFileConfirm(subFileTable, resourceBundle, parent);
        subFileControls.addActionListenerButton2(removeAction);
        copyAction
                = new CopyItemAction(
                        parent, resourceBundle, subFileTable, "subfiles", "subfilename");
        subFileControls.addActionListenerButton3(copyAction);
        nameListener
                = new StringCellEditor(
                        parent, resourceBundle, subFileTable,
                        nameEditor, "subfilename", 0);
        nameEditor.addCellEditorListener(nameListener);
        nameEditor.getComponent().addFocusListener(nameListener);
        functionListener
                = new SubFileFunctionHandler(
                        parent, resourceBundle, subFileTable, functionEditor, 2);
        functionEditor.addCellEditorListener(functionListener);
        functionEditor.getComponent().addFocusListener(functionListener);
        kOrUListener
                = new EditKLevelOrUMaxEditor(
                        parent, resourceBundle, subFileTable, kOrUEditor, 3);
        kOrUEditor.addCellEditorListener(kOrUListener);
        kOrUEditor.getComponent().addFocusListener(kOrUListener);
        kVolumeListener
                = new EditCoveringKVolumeEditor(
                        parent, resourceBundle, subFileTable, kVolumeEditor, 4);
        kVolumeEditor.addCellEditorListener(kVolumeListener);
        kVolumeEditor.getComponent().addFocusListener(kVolumeListener);
        coveringAddAction = new AddCoveringKVolumeAction(resourceBundle);
        coveringControls.addActionListenerButton1(coveringAddAction);
        // Unlike the sub file remove action, this one gets no parent frame.
        coveringRemoveAction = new RemoveKVolumeConfirm(coveringTable, resourceBundle);
        coveringControls.addActionListenerButton2(coveringRemoveAction);
        coveringNameListener
                = new StringCellEditor(
                        parent, resourceBundle, coveringTable,
                        coveringNameEditor, "setName", 1);
        coveringNameEditor.addCellEditorListener(coveringNameListener);
        coveringNameEditor.getComponent().addFocusListener(coveringNameListener);
    }

    // Editing a covering name refreshes the sub file table that displays it
    private void addCoveringListeners() {
        // The listener goes on the covering editor but holds subFileTable, the table it acts on.
        RepaintingEditorListener repaintingListener = new RepaintingEditorListener(subFileTable);
        coveringNameEditor.addCellEditorListener(repaintingListener);
    }

    /**
     * The frame only matters on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static SubFilesInputview getInstance(JFrame frame) {
        if (sharedInstance == null) {
            sharedInstance = new SubFilesInputview(frame);
        }
        return sharedInstance;
    }

    /**
     * Passes the reporter to the superclass and to every action and cell listener created in
     * createListeners; the adaptors get none.
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        addAction.setStatusReporter(statusReporter);
        removeAction.setStatusReporter(statusReporter);
        copyAction.setStatusReporter(statusReporter);
        nameListener.setStatusReporter(statusReporter);
        functionListener.setStatusReporter(statusReporter);
        kOrUListener.setStatusReporter(statusReporter);
        kVolumeListener.setStatusReporter(statusReporter);
        coveringAddAction.setStatusReporter(statusReporter);
        coveringRemoveAction.setStatusReporter(statusReporter);
        coveringNameListener.setStatusReporter(statusReporter);
    }

    /**
     * Each table's adaptor is registered before selectFirstRow is called on that table, so the
     * selection is made on the rows the table holds at that point.
     */
    public void connectToAPI(ApplicationAPI batchApplicationAPI) {
        super.connectToAPI(batchApplicationAPI);
        addAction.bind(batchApplicationAPI);
        removeAction.bind(batchApplicationAPI);
        copyAction.bind(batchApplicationAPI);
        batchApplicationAPI.registerDataObserver(subFileAdaptor);
        selectFirstRow(subFileTable);
        coveringAddAction.bind(batchApplicationAPI);
        coveringRemoveAction.bind(batchApplicationAPI);
        batchApplicationAPI.registerDataObserver(coveringAdaptor);
        selectFirstRow(coveringTable);
        // The combo adaptor is registered last, after both table adaptors.
        batchApplicationAPI.registerDataObserver(coveringComboAdaptor);
    }

    /**
     * Unbinds every action and cell listener and disconnects all three adaptors; after this the
     * view holds no link to the API until connectToAPI is called again.
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        addAction.unbind();
        removeAction.unbind();
        copyAction.unbind();
        coveringAddAction.unbind();
        coveringRemoveAction.unbind();
        nameListener.unbind();
        coveringNameListener.unbind();
        functionListener.unbind();
        kOrUListener.unbind();
        kVolumeListener.unbind();
        subFileAdaptor.disconnect();
        coveringAdaptor.disconnect();
        coveringComboAdaptor.disconnect();
    }

    /**
     * If the bundle is the same object, nothing changes; otherwise only the stored bundle is
     * replaced, and labels, headers and buttons keep the text they were given when they were
     * built.
     */
    public void localeChanged(LocaleChangeEvent lce) {
        if (lce.getBundle() == resourceBundle) {
            return;
        }
        resourceBundle = lce.getBundle();
    }
}
