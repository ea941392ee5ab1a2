/*
 * Builds and wires the awning table for the AOR variant of the awning input. The table has five
 * columns: a window name, two awning choices, and a permanently-used flag for each choice.
 * makeAwningTable sets up the name and flag editors, and connectActionListeners creates the edit
 * actions. connectToLibraryAPI then builds the two awning-type combo editors from library awnings
 * and hooks them to those actions, so connectActionListeners must run first. Each column index
 * matches the position of its entry in awningColumnAspects, rows are edited through WindowAPI_EPU,
 * and one instance is shared through getInstance.
 */
package com.talmerex.epb.views.aor;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditBooleanTableValueAction;
import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.calculation.Calculate_U_Window_Action;
import com.talmerex.epb.actions.construction.EditAwningType1Action;
import com.talmerex.epb.actions.construction.EditAwningType2Action;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.conditions.EditPermanentUseAwning1Condition;
import com.talmerex.epb.conditions.EditPermanentUseAwning2Condition;
import com.talmerex.epb.conditions.InPlaneAwningCondition;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.construction.AwningInputView;

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class AwningAORInputView extends AwningInputView {
	
	
	/**
	 * Single shared view, created on the first getInstance call and reused afterwards.
	 */
	private static AwningAORInputView instance;

	
	/**
	 * Builds the five-column table with editors for the name column and for the two
	 * permanently-used check box columns. Columns 1 and 3 get their combo editors later in
	 * connectToLibraryAPI, because their choices come from the library.
	 */
	@Override
	protected JTable makeAwningTable() {

		awningTable = new DTable();
		// Five columns, one per entry of awningColumnAspects: 0 is the name, 1 the first awning, 2
		// its flag, 3 the second awning and 4 its flag.
		awningTableModel = new ApplicationTableModel(5);
		awningTable.setModel(awningTableModel);

		windowsNameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(windowsNameColumnEditor, 0, awningTable);
		setTableColumnName(res.getString("table.awning.column1"), 0, awningTable);
		setTableColumnName(res.getString("table.awning.column2"), 1, awningTable);
		// Both flag columns, 2 and 4, use the same header key column4b.
		setTableColumnName(res.getString("table.awning.column4b"), 2, awningTable);

		awning1CheckBox = new JCheckBox(); //based on javax.swing.JCheckBox
		// One renderer instance serves both check box columns, 2 and 4.
		CheckBoxTableCellRenderer renderer = new CheckBoxTableCellRenderer();
		awning1CheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		awningInUse1ColumnEditor = new MyTableCellEditor(awning1CheckBox);
		setTableCellEditor(awningInUse1ColumnEditor, 2, awningTable); 
		setTableCellRenderer(renderer, 2, awningTable);
		// Column 2's editability is tied to EditPermanentUseAwning1Condition, and column 4 follows
		// the same pattern with its own condition.
		awningTableModel.addEditableCondition( new EditPermanentUseAwning1Condition(), 2);
		
		setTableColumnName(res.getString("table.awning.column3"), 3, awningTable);
		setTableColumnName(res.getString("table.awning.column4b"), 4, awningTable);

		awning2CheckBox = new JCheckBox(); //based on javax.swing.JCheckBox
		awning2CheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		awningInUse2ColumnEditor = new MyTableCellEditor(awning2CheckBox);		
		setTableCellEditor(awningInUse2ColumnEditor, 4, awningTable); 
		setTableCellRenderer(renderer, 4, awningTable);
		awningTableModel.addEditableCondition( new EditPermanentUseAwning2Condition(), 4);
		
		//Fine tuning appearance of the table
		setLayoutAwningTable(awningTable);
		
		return awningTable;
	}
	
	// Sets the column widths and the viewport size of the awning table.
	@Override
	protected void setLayoutAwningTable(JTable transparantSCsTable) {
	
		// Preferred widths in pixels add up to 736: 160 + 160 + 128 + 160 + 128. The flag columns
		// are narrower than the text and combo columns.
		awningTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		awningTable.getColumnModel().getColumn(1).setPreferredWidth(160);
 		awningTable.getColumnModel().getColumn(2).setPreferredWidth(128);
 		awningTable.getColumnModel().getColumn(3).setPreferredWidth(160);
		awningTable.getColumnModel().getColumn(4).setPreferredWidth(128);

		awningTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736);
	}

	/**
	 * Creates the cell edit actions and attaches the name and flag actions as listeners on their
	 * editors. The type actions are created with awningType1ColumnEditor and
	 * awningType2ColumnEditor as they stand at this point. connectToLibraryAPI later hands them
	 * the combo editors through setEditor and attaches their composites.
	 */
	@Override
	protected void connectActionListeners() {
		// Name edits in column 0 are written through the row's setName aspect. The action is
		// registered both as a cell editor listener and as a focus listener on the text field.
		editNameAction = new EditStringTableValueAction(parent, res, awningTable, windowsNameColumnEditor, "setName", 0);
		windowsNameColumnEditor.addCellEditorListener(editNameAction);
		windowsNameColumnEditor.getComponent().addFocusListener(editNameAction);
				
		// A single U-value calculation action is shared by both awning-type composites, so it is
		// involved whichever awning choice changes.
		calculate_U_Window_Action = new Calculate_U_Window_Action(res, awningTable);
				
		// Configure the awning1ColumnEditor
		editAwningType1Action = new EditAwningType1Action(parent, res, awningTable, awningType1ColumnEditor, 1);
		// The composite groups the type edit with the U-value calculation, so both are registered
		// on the column 1 editor as one listener.
		editAwningType1Composite = new CellEditActionComposite();
		editAwningType1Composite.addAction(editAwningType1Action);
		editAwningType1Composite.addAction(calculate_U_Window_Action);
				
		//Configure the awningUse1ColumnEditor
		editAwningInUse1Action = new EditBooleanTableValueAction(parent, res, awningTable, awningInUse1ColumnEditor, "setPermanentlyUsed_a", 2);
		awningInUse1ColumnEditor.addCellEditorListener(editAwningInUse1Action);
		awningInUse1ColumnEditor.getComponent().addFocusListener(editAwningInUse1Action);
				
		//Configure the awning2ColumnEditor
		editAwningType2Action = new EditAwningType2Action(parent, res, awningTable, awningType2ColumnEditor, 3);
		editAwningType2Composite = new CellEditActionComposite();
		editAwningType2Composite.addAction(editAwningType2Action);
		editAwningType2Composite.addAction(calculate_U_Window_Action);
				
		//Configure the awningUse2ColumnEditor
		editAwningInUse2Action = new EditBooleanTableValueAction(parent, res, awningTable, awningInUse2ColumnEditor, "setPermanentlyUsed_b", 4);
		awningInUse2ColumnEditor.addCellEditorListener(editAwningInUse2Action);
		awningInUse2ColumnEditor.getComponent().addFocusListener(editAwningInUse2Action);
	}
	
	/**
	 * Skips all work when the event carries the bundle already in use, compared by reference.
	 * Otherwise it relabels all five headers and passes the new bundle to the two awning-type
	 * actions.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {

		if( e.getResources() == res) {
			return;
		}
		res = e.getResources();
		
		/* Table names translations */
		setTableColumnName(res.getString("table.awning.column1"), 0, awningTable);
		setTableColumnName(res.getString("table.awning.column2"), 1, awningTable);
		setTableColumnName(res.getString("table.awning.column4b"), 2, awningTable);
		setTableColumnName(res.getString("table.awning.column3"), 3, awningTable);
		setTableColumnName(res.getString("table.awning.column4b"), 4, awningTable);
				
		editAwningType1Action.updateLocale(res);
		editAwningType2Action.updateLocale(res);
 
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		
		// Superclass handling comes first, then each of the four awning edit actions is given the
		// same reporter.
		super.setStatusReporter(statusReporter);
		
		editAwningType1Action.setStatusReporter(statusReporter);
		editAwningInUse1Action.setStatusReporter(statusReporter);
		editAwningType2Action.setStatusReporter(statusReporter);
		editAwningInUse2Action.setStatusReporter(statusReporter);
	
	}
	

	/**
	 * Builds the awning-type choices from the library: the awnings accepted by
	 * InPlaneAwningCondition, plus Awning.NO_AWNING. awningMapping is created from the library
	 * items before NO_AWNING is appended, and NO_AWNING then gets its own display entry under the
	 * combo.window.awning.choise1 key. Both combo boxes are built on the same Vector. It expects
	 * connectActionListeners to have run, since it attaches editAwningType1Composite,
	 * editAwningType2Composite and the type actions.
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {

		// The cast relies on collect returning a Vector for this query.
		Vector inPlaneAwnings = (Vector) library.collect("awning", new InPlaneAwningCondition());
		awningMapping = createLibraryItemMapping(inPlaneAwnings, "setName");
				
		inPlaneAwnings.add(Awning.NO_AWNING);
		awningMapping.addDisplayOptionMapping("combo.window.awning.choise1", Awning.NO_AWNING);
		
		// Configure Editors
		JComboBox type1Choises = new DComboBox(inPlaneAwnings);
		type1Choises.setRenderer(new MyListCellRenderer(awningMapping));
		awningType1ColumnEditor = new MyTableCellEditor(type1Choises);
		setTableCellEditor(awningType1ColumnEditor, 1, awningTable);
		awningType1ColumnEditor.addCellEditorListener(editAwningType1Composite);
		awningType1ColumnEditor.getComponent().addFocusListener(editAwningType1Composite);
		// Editor and action are linked in both directions. The editor holds the action, and the
		// action is given this editor, which did not exist yet when the action was created.
		awningType1ColumnEditor.setAction(editAwningType1Action);
		editAwningType1Action.setEditor(awningType1ColumnEditor);

		JComboBox type2Choises = new DComboBox(inPlaneAwnings);
		type2Choises.setRenderer(new MyListCellRenderer(awningMapping));
		awningType2ColumnEditor = new MyTableCellEditor(type2Choises);
		setTableCellEditor(awningType2ColumnEditor, 3, awningTable);
		awningType2ColumnEditor.addCellEditorListener(editAwningType2Composite);
		awningType2ColumnEditor.getComponent().addFocusListener(editAwningType2Composite);
		awningType2ColumnEditor.setAction(editAwningType2Action);
		editAwningType2Action.setEditor(awningType2ColumnEditor);

		// Configure renderers
		setTableCellRenderer(new OptionMappingRenderer(awningMapping), 1, awningTable);
		setTableCellRenderer(new OptionMappingRenderer(awningMapping), 3, awningTable);
	}
	
	/**
	 * Undoes connectToLibraryAPI. The superclass clears its own state, then the awning mapping and
	 * both combo lists are emptied. It casts the editor components to JComboBox, so it expects
	 * connectToLibraryAPI to have built those editors.
	 */
	@Override
	public void disconnectToLibraryAPI() {
		
		super.disconnectToLibraryAPI();
		clearDisplayOptionMapping(awningMapping);
		clearComboBoxValues((JComboBox) awningType1ColumnEditor.getComponent());
		clearComboBoxValues((JComboBox) awningType2ColumnEditor.getComponent());

	}

	/**
	 * Private, so instances come only from getInstance.
	 */
	private AwningAORInputView(JFrame parent) {
		super(parent);
		// The aspect names must be set before connectAspectAdaptors runs. Entry i belongs to table
		// column i, so reordering the columns requires reordering this array.
		awningColumnAspects = new String[] {"setName", "awning1", 
 		    "setPermanentlyUsed_a", "awning2", "setPermanentlyUsed_b"};
		connectAspectAdaptors();

	}
	
	/**
	 * Rows of this table are accessed as WindowAPI_EPU.
	 */
	@Override
	protected void setTableElementAPIs() {
		awningTableModel.setAPIType(WindowAPI_EPU.class);
	}

		
	/**
	 * Returns the shared view, creating it on the first call. parent is used only on that call and
	 * ignored afterwards.
	 */
	public static AwningAORInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AwningAORInputView(parent);
		}
		return instance;
	}

}
