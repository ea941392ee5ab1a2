package com.talmerex.epb.views.project;

import be.brinonia.epb.software.ui.internal.MarkableComponentPanelView;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.project.AddCoveringKVolumeAction;
import com.talmerex.epb.actions.project.AddSubFileAction;
import com.talmerex.epb.actions.project.EditCoveringKVolumeAction;
import com.talmerex.epb.actions.project.EditCoveringKVolumeNameAction;
import com.talmerex.epb.actions.project.EditKorUAction;
import com.talmerex.epb.actions.project.EditSubFileFunctionAction;
import com.talmerex.epb.actions.project.RemoveCoveringKVolumeAction;
import com.talmerex.epb.actions.project.RemoveSubFileAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.aspectadaptors.DisplayComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.EditCoveringKLevelCondition;
import com.talmerex.epb.conditions.EditKlevel_or_UMaxCondition;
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
import com.talmerex.epb.listeners.RefreshComponentListener;
import com.talmerex.epb.options.CoveringKVolume;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.renderers.CodeCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * <p>Title: SubFilesInputview</p>
 * <p>Description: 
 * 
 *         Display component showing the list of all the SubFiles defined for the current calculation project.
 *         Allows to create, modify, delete and duplicate SubFiles. 
 *         Modifiable properties are Name (free text), EPBD destination function,
 *         the choice between a k-level or a u-max, and the covering K-volume.
 *         A second table lists the covering K-volumes, which can be added, removed and renamed.
 * 
 * </p>
 */
@SuppressWarnings("serial")
public class SubFilesInputview extends MarkableComponentPanelView {

    // constants declaration
    private static final String TITLE = "label.project.subfile.title";
    /**
     * These are resource keys looked up through res, not display text; the numeric suffixes of the
     * column keys need not equal the table's column indices, as column 3 uses the key ending in
     * column5.
     */
    private static final String NAME_COLUMN = "table.project.subfile.column1";
    private static final String CODE_COLUMN = "table.project.subfile.column2";
    private static final String FUNCTION_COLUMN = "table.project.subfile.column3";
    private static final String K_OR_U_COLUMN = "table.project.subfile.column5";
    private static final String KVOLUME_COLUMN = "table.project.subfile.column6";
    private static final String ADD_SUBFILE = "button.project.subfile.addsubfile";
    private static final String REMOVE_SUBFILE = "button.project.subfile.removesubfile";
    private static final String COPY_SUBFILE = "button.project.subfile.copysubfile";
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
    private static final String K_OR_U_CHOISE1 = "combo.project.koru.choise1";
    private static final String K_OR_U_CHOISE2 = "combo.project.koru.choise2";
    private static final String NONE_CHOISE = "combo.project.coveringkvolume.none";
    private static final String COVERING_TITLE = "label.subfile.covering.title";
    private static final String COVERING_COUNT = "table.subfile.covering.column1";
    private static final String COVERING_NAME = "table.subfile.covering.column2";
    private static final String ADD_COVERING = "button.subfile.covering.addcovering";
    private static final String REMOVE_COVERING = "button.subfile.covering.removecovering";
    private static final String SUBFILE_PREFIX = "default.prefix.subfile";

    // GUI components
    private JLabel titleLabel;
    // subfile table
    protected JTable subFilesTable;
    protected ApplicationTableModel subFilesTableModel;
    private TablePanel subFilesTablePanel;
    private ExtendedTableControlPanel subFilesTableControlPanel;
    private MyTableCellEditor nameColumnEditor;
    private MyTableCellEditor functionColumnEditor;
    private MyTableCellEditor koruColumnEditor;
    private MyTableCellEditor coveringKVolumeColumnEditor;
    private DisplayOptionMapping functionMapping;
    private DisplayOptionMapping koruMapping;
    private DisplayOptionMapping coveringKVolumeMapping;
    private JComboBox functions;
    private JComboBox koru;
    private JComboBox coveringKVolume;
    private JPanel space1;
    private JPanel space2;
    // covering table
    private JLabel coveringTitleLabel;
    private JTable coveringTable;
    private ApplicationTableModel coveringTableModel;
    private TablePanel coveringTablePanel;
    private TableControlPanel coveringTableControlPanel;
    private MyTableCellEditor coveringNameColumnEditor;

    // aspect adaptors
    private TableAspectAdaptor subFilesAA;
    private TableAspectAdaptor coveringKVolumesAA;
    private DisplayComboBoxAspectAdaptor coveringKVolumeAA;

    // event listeners
    private EditStringTableValueAction editNameAction;
    private EditSubFileFunctionAction editFunctionAction;
    private EditKorUAction editKorUAction;
    private EditCoveringKVolumeAction editCoveringKVolumeAction;
    private AddSubFileAction addSubFileAction;
    private RemoveSubFileAction removeSubFileAction;
    private CopyAction copySubFileAction;
    private AddCoveringKVolumeAction addCoveringKVolumeAction;
    private RemoveCoveringKVolumeAction removeCoveringKVolumeAction;
    private EditStringTableValueAction editCoveringNameAction;

    // other properties
    private String[] tableColumnAspects = { "subfilename", "code", "destination", "umaxorklevel", "coveringkvolume" };
    /**
     * Column 0 has an empty aspect; its cells are drawn by IndexTableCellRenderer and get no
     * editor. Column 1 is bound to "setName", the aspect also given to coveringKVolumeAA for the
     * combo in the subfiles table.
     */
    private String[] coveringColumnAspects = { "", "setName" };

    // singleton pattern
    private static SubFilesInputview instance;

    /**
     * Constructor with one parameter.
     * Initializes the contents of the class, i.e. places components
     * on layout and connects subcomponents together.
     * 
     * @param parent an instance of a java.swing.JFrame which is the parent of this view
     */
    private SubFilesInputview(JFrame parent) {

        // The steps run in this order because each uses fields the previous one creates. The
        // layout adds the built components, the aspect adaptors need the table models plus the
        // covering combo and its mapping, and the actions need the tables and cell editors. Every
        // field used by setStatusReporter, connectToAPI and disconnectToAPI is assigned here, and
        // the only instance comes from getInstance.
        super(parent);

        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        connectGUIListeners();

    }// end of constructor

    /**
     * Instantiates all the components of this component, including for each of their text properties,
     * the text in the current instance's language.
     */
    private void makeChildComponents() {
        // title label
        titleLabel = new JLabel(res.getString(TITLE));
        titleLabel.setPreferredSize(Lab10);
        // subfile table
        subFilesTablePanel = new TablePanel("", makeSubFilesTable());
        subFilesTablePanel.setName("coveringkvolume");
        space1 = SpacingFactory.createHorizontalSpacingType2();
        // The three button labels come in order: buttons 1 to 3 receive the add, remove and copy
        // actions in connectActionListeners.
        subFilesTableControlPanel = new ExtendedTableControlPanel(res.getString(ADD_SUBFILE), res.getString(REMOVE_SUBFILE), res.getString(COPY_SUBFILE));
        space2 = SpacingFactory.createHorizontalSpacingType4();
        // covering table
        coveringTitleLabel = new JLabel(res.getString(COVERING_TITLE));
        coveringTitleLabel.setPreferredSize(Lab10);
        coveringTablePanel = new TablePanel("", makeCoveringTable());
        coveringTableControlPanel = new TableControlPanel(res.getString(ADD_COVERING), res.getString(REMOVE_COVERING));

    }// end of makeChildComponents

    /**
     * Instantiates the subfiles' table and creates the necessary renderers, editors and table model.
     * 
     * @return JTable a freshly instantiated JTable object which is a suitable table component for the subfiles
     * 
     */
    private JTable makeSubFilesTable() {
        // subfiles table with column editors, renderers and titles
        subFilesTable = new DTable();
        // The model has five columns, and their order must match tableColumnAspects
        // ("subfilename", "code", "destination", "umaxorklevel", "coveringkvolume" for columns 0
        // to 4). It must also match the column indices given to every editor, renderer and edit
        // action below, so reordering one of them without the others shows or writes the wrong
        // property. Column 1, the code, is the one listed in the array and is given no editor.
        subFilesTableModel = new ApplicationTableModel(5, SubFileAPI.class, new Integer[] { 1 });
        subFilesTable.setModel(subFilesTableModel);
        // subfile name
        nameColumnEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(nameColumnEditor, 0, subFilesTable);
        setTableColumnName(res.getString(NAME_COLUMN), 0, subFilesTable);
        // subfile code
        setTableColumnName(res.getString(CODE_COLUMN), 1, subFilesTable);
        // The code column is only rendered, using the localized subfile prefix and the "000"
        // pattern; it has no editor.
        setTableCellRenderer(new CodeCellRenderer(res.getString(SUBFILE_PREFIX), "000"), 1, subFilesTable);
        // subfile destination/function
        functionMapping = new DisplayOptionMapping(res);
        // The keys are resource keys resolved through res. The combo's list renderer and the table
        // cell renderer both take their labels from this one mapping, so a value offered by
        // validChoises is shown through the entry added here.
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE1, SubFileFunction.RESIDENCE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE2, SubFileFunction.RESIDENCE_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE3, SubFileFunction.SCHOOL);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE4, SubFileFunction.OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE5, SubFileFunction.INDUSTRY);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE6, SubFileFunction.INDUSTRY_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE7, SubFileFunction.OTHER);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE8, SubFileFunction.OTHER_OFFICE);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE9, SubFileFunction.COMMON_VOLUMES_RESIDENTIAL);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE10, SubFileFunction.NEW_AOR);
        functionMapping.addDisplayOptionMapping(FUNCTION_CHOISE11, SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL);
        functions = new DComboBox(SubFileFunction.validChoises);
        functions.setRenderer(new MyListCellRenderer(functionMapping));
        functionColumnEditor = new MyTableCellEditor(functions);
        setTableCellEditor(functionColumnEditor, 2, subFilesTable);
        setTableCellRenderer(new OptionMappingRenderer(functionMapping), 2, subFilesTable);
        setTableColumnName(res.getString(FUNCTION_COLUMN), 2, subFilesTable);
        // k-or-u for energyperformance
        koruMapping = new DisplayOptionMapping(res);
        // As with the functions, both the combo and the column renderer read their labels from
        // this two-entry mapping.
        koruMapping.addDisplayOptionMapping(K_OR_U_CHOISE1, KLevelOrUMax.K_LEVEL);
        koruMapping.addDisplayOptionMapping(K_OR_U_CHOISE2, KLevelOrUMax.U_MAX);
        koru = new DComboBox(KLevelOrUMax.validChoises);
        koru.setRenderer(new MyListCellRenderer(koruMapping));
        koruColumnEditor = new MyTableCellEditor(koru);
        setTableCellEditor(koruColumnEditor, 3, subFilesTable);
        setTableCellRenderer(new OptionMappingRenderer(koruMapping), 3, subFilesTable);
        setTableColumnName(res.getString(K_OR_U_COLUMN), 3, subFilesTable);
        // Columns 3 and 4 also get editable conditions, so whether a row's k-or-u choice or
        // covering K-volume can be edited is decided per row by these condition objects, not only
        // by the presence of an editor.
        subFilesTableModel.addEditableCondition(new EditKlevel_or_UMaxCondition(), 3);
        // selected K-volume for subFile
        coveringKVolumeMapping = new DisplayOptionMapping(res);
        // Only the NONE entry is added here. The mapping is later passed to coveringKVolumeAA with
        // the "setName" aspect, the same aspect column 1 of the covering table is bound to.
        coveringKVolumeMapping.addDisplayOptionMapping(NONE_CHOISE, CoveringKVolume.NONE);
        // Unlike the function and k-or-u combos, this one is built with no choices. It and its
        // mapping are both handed to coveringKVolumeAA, which observes the "coveringkvolumes"
        // aspect, so any entries beyond those added here depend on that adaptor, which is only
        // registered in connectToAPI.
        coveringKVolume = new DComboBox();
        coveringKVolume.setRenderer(new MyListCellRenderer(coveringKVolumeMapping));
        coveringKVolumeColumnEditor = new MyTableCellEditor(coveringKVolume);
        setTableCellEditor(coveringKVolumeColumnEditor, 4, subFilesTable);
        setTableCellRenderer(new OptionMappingRenderer(coveringKVolumeMapping), 4, subFilesTable);
        setTableColumnName(res.getString(KVOLUME_COLUMN), 4, subFilesTable);
        subFilesTableModel.addEditableCondition(new EditCoveringKLevelCondition(), 4);
        setLayoutSubFilesTable(subFilesTable);
        return subFilesTable;
    }// end of makeSubFilesTable

    /**
     * Sets the preferred column widths and viewport size for the subfiles' table.
     * 
     * @param table JTable for which the layout is to be set
     * 
     */
    private void setLayoutSubFilesTable(JTable table) {
        // The five preferred widths add up to 736 pixels (160 + 64 + 256 + 128 + 128), the figure
        // in the viewport size constant's name.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(64);
        table.getColumnModel().getColumn(2).setPreferredWidth(256);
        table.getColumnModel().getColumn(3).setPreferredWidth(128);
        table.getColumnModel().getColumn(4).setPreferredWidth(128);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736);
    }// end of setLayoutSubFilesTable

    /**
     * Instantiates the covering K-volumes table.
     * 
     * @return JTable a freshly instantiated JTable object which is a suitable table component for the covering K-volumes
     * 
     */
    private JTable makeCoveringTable() {
        coveringTable = new DTable();
        coveringTableModel = new ApplicationTableModel(2, CoveringKVolumeAPI.class, new Integer[] { 0 });
        coveringTable.setModel(coveringTableModel);
        setTableCellRenderer(new IndexTableCellRenderer(), 0, coveringTable);
        setTableColumnName(res.getString(COVERING_COUNT), 0, coveringTable);
        coveringNameColumnEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(coveringNameColumnEditor, 1, coveringTable);
        setTableColumnName(res.getString(COVERING_NAME), 1, coveringTable);
        setLayoutCoveringTable(coveringTable);
        return coveringTable;
    } // end of makeCoveringTable

    /**
     * Sets the preferred column widths and viewport size for the covering K-volumes' table.
     * 
     * @param table JTable for which the layout is to be set
     * 
     */
    private void setLayoutCoveringTable(JTable table) {
        // The two preferred widths add up to 192 pixels (32 + 160).
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_224);
    }// end of setLayoutCoveringTable

    /**
     * Creates a layout manager of type GridBagLayout and sets the basic constraints for all child components
     */
    private void setLayoutManagerAndConstraints() {

        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints;

        constraints = ConstraintsFactory.createNewConstraints(0, 0, 2);
        add(titleLabel, constraints);
        // subfiles table
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(subFilesTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(space1, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(subFilesTableControlPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(space2, constraints);
        // covering K-volumes table
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
        add(coveringTitleLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(coveringTablePanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        add(coveringTableControlPanel, constraints);
    }// end of setLayoutManagerAndConstraints 


    /**
     * Creates the aspect adaptors and connects them to the GUI components
     */
    private void connectAspectAdaptors() {
        // subfiles
        subFilesAA = new TableAspectAdaptor(subFilesTableModel, "subfiles", tableColumnAspects);
        // subfile covering K-volume table
        coveringKVolumesAA = new TableAspectAdaptor(coveringTableModel, "coveringkvolumes", coveringColumnAspects);
        // covering K-volume combo box in subfiles table
        coveringKVolumeAA = new DisplayComboBoxAspectAdaptor(coveringKVolume, coveringKVolumeMapping, "coveringkvolumes", "setName");
    }

    /**
     * Creates all the action listeners and connects them with the GUI components
     */
    private void connectActionListeners() {

        // subfiles add action
        addSubFileAction = new AddSubFileAction(res);
        subFilesTableControlPanel.addActionListenerButton1(addSubFileAction);
        // subfiles remove action
        removeSubFileAction = new RemoveSubFileAction(subFilesTable, res, parent);
        subFilesTableControlPanel.addActionListenerButton2(removeSubFileAction);
        // subfiles clone action
        copySubFileAction = new CopyAction(parent, res, subFilesTable, "subfiles", "subfilename");
        // The "subfiles" and "subfilename" aspect names are the same strings used by subFilesAA
        // and editNameAction, and must stay in step with them.
        subFilesTableControlPanel.addActionListenerButton3(copySubFileAction);
        // subfile edit action
        editNameAction = new EditStringTableValueAction(parent, res, subFilesTable, nameColumnEditor, "subfilename", 0);
        // Each edit action listens both to its cell editor and to the editor component's focus, so
        // it receives the editor's stop and cancel events as well as focus changes of the text
        // field or combo. The column index given to each action matches the column its editor was
        // installed on.
        nameColumnEditor.addCellEditorListener(editNameAction);
        nameColumnEditor.getComponent().addFocusListener(editNameAction);
        editFunctionAction = new EditSubFileFunctionAction(parent, res, subFilesTable, functionColumnEditor, 2);
        functionColumnEditor.addCellEditorListener(editFunctionAction);
        functionColumnEditor.getComponent().addFocusListener(editFunctionAction);
        editKorUAction = new EditKorUAction(parent, res, subFilesTable, koruColumnEditor, 3);
        koruColumnEditor.addCellEditorListener(editKorUAction);
        koruColumnEditor.getComponent().addFocusListener(editKorUAction);
        editCoveringKVolumeAction = new EditCoveringKVolumeAction(parent, res, subFilesTable, coveringKVolumeColumnEditor, 4);
        coveringKVolumeColumnEditor.addCellEditorListener(editCoveringKVolumeAction);
        coveringKVolumeColumnEditor.getComponent().addFocusListener(editCoveringKVolumeAction);
        // covering K-volumes add action
        addCoveringKVolumeAction = new AddCoveringKVolumeAction(res);
        coveringTableControlPanel.addActionListenerButton1(addCoveringKVolumeAction);
        // covering K-volumes remove action
        removeCoveringKVolumeAction = new RemoveCoveringKVolumeAction(coveringTable, res);
        coveringTableControlPanel.addActionListenerButton2(removeCoveringKVolumeAction);
        // covering K-volume edit action
        editCoveringNameAction = new EditCoveringKVolumeNameAction(parent, res, coveringTable, coveringNameColumnEditor, 1);
        coveringNameColumnEditor.addCellEditorListener(editCoveringNameAction);
        coveringNameColumnEditor.getComponent().addFocusListener(editCoveringNameAction);

    }// end of connectActionListeners

    /**
     * Creates all the GUI listeners and connects them with the GUI components
     */
    private void connectGUIListeners() {
        // Column 4 of the subfiles table displays covering K-volume names. Edits in the covering
        // name editor therefore also go to a listener built on subFilesTable, in addition to
        // editCoveringNameAction, which was registered on the same editor earlier.
        RefreshComponentListener refresher = new RefreshComponentListener(subFilesTable);
        coveringNameColumnEditor.addCellEditorListener(refresher);
    }// end of connectGUIListeners

    /** singleton design pattern: 
     *  Returns the single instance of the class, creating it if none exists yet.
     * 
     * @param parent JFrame the parent of this view
     */
    public static SubFilesInputview getInstance(JFrame parent) {
        // The parent is used only on the first call; later calls return the existing view and
        // ignore the argument, so the view stays bound to the first frame passed in.
        if (instance == null) {
            instance = new SubFilesInputview(parent);
        }
        return instance;
    }// end of getInstance

    /**
     * Sets the status reporter for this view and for all the action listeners that need this feedback.
     * 
     * @param statusReporter a StatusReporter implementation which is to be used to output feedback.
     * 
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // All ten actions receive the same reporter as the view, so a newly added action needs a
        // line here to receive it.
        super.setStatusReporter(statusReporter);
        addSubFileAction.setStatusReporter(statusReporter);
        removeSubFileAction.setStatusReporter(statusReporter);
        copySubFileAction.setStatusReporter(statusReporter);
        editNameAction.setStatusReporter(statusReporter);
        editFunctionAction.setStatusReporter(statusReporter);
        editKorUAction.setStatusReporter(statusReporter);
        editCoveringKVolumeAction.setStatusReporter(statusReporter);
        addCoveringKVolumeAction.setStatusReporter(statusReporter);
        removeCoveringKVolumeAction.setStatusReporter(statusReporter);
        editCoveringNameAction.setStatusReporter(statusReporter);
    }// end of setStatusReporter

    /**
     * Connects the actions to the main application API and registers the aspect adaptors as its data observers.
     * 
     * @param api ApplicationAPI a reference to the main application API
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Only the add, remove and copy actions are given the API here. The three aspect adaptors
        // are registered as data observers, and each of them is disconnected again in
        // disconnectToAPI.
        super.connectToAPI(api);

        addSubFileAction.setTargetAPI(api);
        removeSubFileAction.setTargetAPI(api);
        copySubFileAction.setTargetAPI(api);
        api.registerDataObserver(subFilesAA);
        // The default selection of each table is set right after that table's adaptor is
        // registered.
        setDefaultTableSelection(subFilesTable);
        addCoveringKVolumeAction.setTargetAPI(api);
        removeCoveringKVolumeAction.setTargetAPI(api);
        api.registerDataObserver(coveringKVolumesAA);
        setDefaultTableSelection(coveringTable);
        api.registerDataObserver(coveringKVolumeAA);
    }// end of connectToAPI

    /**
     * Performs in sequence calls to disconnect method of each of the actions and aspect adaptors.
     */
    @Override
    public void disconnectToAPI() {
        // Every action created in connectActionListeners and every adaptor from
        // connectAspectAdaptors is disconnected here. A new action or adaptor needs a matching
        // line here as well as where it is connected.
        super.disconnectToAPI();

        addSubFileAction.disconnect();
        removeSubFileAction.disconnect();
        copySubFileAction.disconnect();
        addCoveringKVolumeAction.disconnect();
        removeCoveringKVolumeAction.disconnect();

        editNameAction.disconnect();
        editCoveringNameAction.disconnect();
        editFunctionAction.disconnect();
        editKorUAction.disconnect();
        editCoveringKVolumeAction.disconnect();

        subFilesAA.disconnect();
        coveringKVolumesAA.disconnect();
        coveringKVolumeAA.disconnect();
    }// end of disconnectToAPI
}// end of SubFilesInputview
