/*
 * Sets up the EPW version of the awning table. It has three columns: the window name and two
 * awning choices for each window, bound to WindowAPI_EPW rows through the aspect names setName,
 * awning1 and awning2. The base constructor builds the table and the edit actions, and then this
 * constructor supplies the column aspects and creates the table aspect adaptor. The two combo-box
 * editors are built only in connectToLibraryAPI, from the library's in-plane awnings, and each is
 * then handed to its edit action. disconnectToLibraryAPI empties them again.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.calculation.Calculate_U_Window_Action;
import com.talmerex.epb.actions.construction.EditAwningType1Action;
import com.talmerex.epb.actions.construction.EditAwningType2Action;
import com.talmerex.epb.apis.construction.WindowAPI_EPW;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.conditions.InPlaneAwningCondition;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTable;

/*
 * Component providing the GUI components for user interaction with the awning related attributes
 * of the Window model element. EPW variant
 */
public class AwningEPWInputView extends AwningInputView {



    /*
     * Create specific awning table
     */
    @Override
	protected JTable makeAwningTable() {
        // Runs from the base constructor, before this class's constructor body. Column 0 gets a
        // text editor now, while columns 1 and 2 get combo editors later in connectToLibraryAPI.
        awningTable = new DTable();
        awningTableModel = new ApplicationTableModel(3);
        awningTable.setModel(awningTableModel);
        windowsNameColumnEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(windowsNameColumnEditor, 0, awningTable);
        setTableColumnName(res.getString(WINDOW_NAME), 0, awningTable);
        setTableColumnName(res.getString(AWNING_TYPE1), 1, awningTable);
        setTableColumnName(res.getString(AWNING_TYPE2), 2, awningTable);
        setLayoutAwningTable(awningTable);
        return awningTable;
    }

    /*
     * Sets specific layout attributes of the table
     */
    @Override
	protected void setLayoutAwningTable(JTable transparantSCsTable) {
        // The three preferred widths of 160 add up to 480, the same figure as the viewport size
        // set below.
        awningTable.getColumnModel().getColumn(0).setPreferredWidth(160);
        awningTable.getColumnModel().getColumn(1).setPreferredWidth(160);
        awningTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        awningTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480);
    }

    /*
     * Connect and create all of the specific actions of the component
     */
    @Override
	protected void connectActionListeners() {
        // Binds edits in column 0 to the row's setName and commits them both when the cell editor
        // stops and when its component loses focus.
        editNameAction = new EditStringTableValueAction(parent, res, awningTable, windowsNameColumnEditor, "setName", 0);
        windowsNameColumnEditor.addCellEditorListener(editNameAction);
        windowsNameColumnEditor.getComponent().addFocusListener(editNameAction);

        calculate_U_Window_Action = new Calculate_U_Window_Action(res, awningTable);

        // awningType1ColumnEditor is still null here because the combo editors are created in
        // connectToLibraryAPI, which later passes them in with setEditor.
        editAwningType1Action = new EditAwningType1Action(parent, res, awningTable, awningType1ColumnEditor, 1);
        // The composite groups the type edit with the U-value calculation action, so one editor
        // listener drives both.
        editAwningType1Composite = new CellEditActionComposite();
        editAwningType1Composite.addAction(editAwningType1Action);
        editAwningType1Composite.addAction(calculate_U_Window_Action);

        // Column 2 is wired the same way and shares the single calculate_U_Window_Action instance
        // with column 1.
        editAwningType2Action = new EditAwningType2Action(parent, res, awningTable, awningType2ColumnEditor, 2);
        editAwningType2Composite = new CellEditActionComposite();
        editAwningType2Composite.addAction(editAwningType2Action);
        editAwningType2Composite.addAction(calculate_U_Window_Action);
    }

    /*
     * Dynamic users langue choise change of all interface texts
     */
    @Override
	public void localeChanged(LocalChangeEvent e) {
        // Returns early when the event carries the bundle already in use, so repeated events cause
        // no relabelling.
        if (e.getResources() == res)
            return;

        // Assign newly selected resources
        res = e.getResources();
        // Update labels and column names
        setTableColumnName(res.getString(WINDOW_NAME), 0, awningTable);
        setTableColumnName(res.getString(AWNING_TYPE1), 1, awningTable);
        setTableColumnName(res.getString(AWNING_TYPE2), 2, awningTable);
        // Only the two awning actions are handed the new bundle; the name action is left as it is.
        editAwningType1Action.updateLocale(res);
        editAwningType2Action.updateLocale(res);
    }


    /**
     * Forwards the reporter to the base view and to both awning actions, which already exist
     * because they are created during construction.
     */
    @Override
	public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        editAwningType1Action.setStatusReporter(statusReporter);
        editAwningType2Action.setStatusReporter(statusReporter);
    }


    /*
     * Connects local temp libraries to the master library API
     */
    @Override
	public void connectToLibraryAPI(LibraryAPI library) {
        // Collects the library awnings that pass InPlaneAwningCondition. The mapping is built
        // before NO_AWNING is appended, so that extra entry gets its display text separately under
        // the AWNING_CHOISE1 key.
        Vector inPlaneAwnings = (Vector)library.collect("awning", new InPlaneAwningCondition());
        awningMapping = createLibraryItemMapping(inPlaneAwnings, "setName");
        inPlaneAwnings.add(Awning.NO_AWNING);
        awningMapping.addDisplayOptionMapping(AWNING_CHOISE1, Awning.NO_AWNING);


        // Both combos are given the same Vector, with NO_AWNING appended after the library items.
        JComboBox type1Choises = new DComboBox(inPlaneAwnings);
        type1Choises.setRenderer( new MyListCellRenderer(awningMapping) );
        awningType1ColumnEditor = new MyTableCellEditor(type1Choises);
        setTableCellEditor(awningType1ColumnEditor, 1, awningTable);
        // The composite reacts to stop-editing and to focus loss. The type action also becomes the
        // editor's action and receives the editor, which did not exist when the action was
        // constructed.
        awningType1ColumnEditor.addCellEditorListener(editAwningType1Composite);
        awningType1ColumnEditor.getComponent().addFocusListener(editAwningType1Composite);
        awningType1ColumnEditor.setAction(editAwningType1Action);
        editAwningType1Action.setEditor(awningType1ColumnEditor);

        JComboBox type2Choises = new DComboBox(inPlaneAwnings);
        type2Choises.setRenderer( new MyListCellRenderer(awningMapping) );
        awningType2ColumnEditor = new MyTableCellEditor(type2Choises);
        setTableCellEditor(awningType2ColumnEditor, 2, awningTable);
        awningType2ColumnEditor.addCellEditorListener(editAwningType2Composite);
        awningType2ColumnEditor.getComponent().addFocusListener(editAwningType2Composite);
        awningType2ColumnEditor.setAction(editAwningType2Action);
        editAwningType2Action.setEditor(awningType2ColumnEditor);

        // Connect the map itself to the render engine
        setTableCellRenderer(new OptionMappingRenderer(awningMapping), 1, awningTable);
        setTableCellRenderer(new OptionMappingRenderer(awningMapping), 2, awningTable);
    }

    @Override
	public void disconnectToLibraryAPI() {
        // Requires connectToLibraryAPI to have run, because it creates the mapping and editors
        // read here. The casts hold because those editors wrap the DComboBoxes built there.
        super.disconnectToLibraryAPI();
        clearDisplayOptionMapping(awningMapping);
        clearComboBoxValues((JComboBox)awningType1ColumnEditor.getComponent());
        clearComboBoxValues((JComboBox)awningType2ColumnEditor.getComponent());
    }


    // Setup data
    public AwningEPWInputView() {
        // The base constructor builds the table, layout and actions with a null parent frame. The
        // aspect names, which line up with columns 0 to 2, can be assigned only after it returns,
        // so the adaptor is created here.
        super(null);

        // Setup all table related aspects
        awningColumnAspects =   new String[]{   "setName",
                                                "awning1",
                                                "awning2"};

        // Creates the table adaptor over the "windows" aspect with these column aspects; the base
        // connectToAPI registers it later.
        connectAspectAdaptors();
    }

    /*
     * When connected to active building model, table API needs to be set
     */
    @Override
	protected void setTableElementAPIs() {
        // The base connectToAPI calls this before registering the table adaptor, so the model
        // knows its row API type first.
        awningTableModel.setAPIType(WindowAPI_EPW.class);
    }
}
