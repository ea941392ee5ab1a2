/*
 * Specialises AwningInputView to a five-column table for windows that have two awning slots each:
 * name, awning type 1, permanent use 1, awning type 2 and permanent use 2. The columns are bound
 * to the aspects listed in the constructor, and the rows are typed as WindowAPI_EPU.
 * makeAwningTable builds the table with the name and checkbox editors, and connectActionListeners
 * attaches the edit actions to them. The two type columns get combo-box editors only in
 * connectToLibraryAPI, filled from the library's in-plane awnings. There each type editor is wired
 * to a composite that runs the type edit followed by a shared U-value recalculation. localeChanged
 * relabels the columns, and disconnectToLibraryAPI clears the mappings and combo values.
 */
package com.talmerex.epb.views.construction;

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

import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class AwningEPUInputView extends AwningInputView {
	
	private static AwningEPUInputView instance;
	
	/**
	 * Column indices 0 to 4 must line up with awningColumnAspects in the constructor. Columns 1
	 * and 3 get no editor here; connectToLibraryAPI creates those.
	 */
	@Override
	protected JTable makeAwningTable() {
	/* makes the table used in Awning input panels */
		
	   	awningTable = new DTable();
	   	
		awningTableModel = new ApplicationTableModel(5);
		awningTable.setModel(awningTableModel);
		
		//first colum ('RAAM')
		windowsNameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(windowsNameColumnEditor, 0, awningTable);
		setTableColumnName(res.getString("table.awning.column1"), 0, awningTable);
		
		//second column ('TYPE')
		setTableColumnName(res.getString("table.awning.column2"), 1, awningTable);	
		
		//third column (use check box)
		setTableColumnName(res.getString("table.awning.column4b"), 2, awningTable);
		awning1CheckBox = new JCheckBox();
		// One renderer instance is shared by both checkbox columns.
		CheckBoxTableCellRenderer checkBoxCellRenderer = new CheckBoxTableCellRenderer();
		awning1CheckBox.setHorizontalAlignment(SwingConstants.CENTER);				
		awningInUse1ColumnEditor = new MyTableCellEditor(awning1CheckBox);
		setTableCellEditor(awningInUse1ColumnEditor, 2, awningTable);
		setTableCellRenderer(checkBoxCellRenderer, 2, awningTable);	
		// Whether a row's permanent-use checkbox in column 2 can be edited is decided per row by
		// this condition; column 4 has its own condition below.
		awningTableModel.addEditableCondition(
				new EditPermanentUseAwning1Condition(), 2);
		
		// 4th Column ('TYPE')
		setTableColumnName(res.getString("table.awning.column3"), 3, awningTable);	
		// 5th Column ('GEBRUIKEN')
		setTableColumnName(res.getString("table.awning.column4b"), 4, awningTable);
		
		awning2CheckBox = new JCheckBox();
		awning2CheckBox.setHorizontalAlignment(SwingConstants.CENTER);				
		awningInUse2ColumnEditor = new MyTableCellEditor(awning2CheckBox);
		setTableCellEditor(awningInUse2ColumnEditor, 4, awningTable);
		setTableCellRenderer(checkBoxCellRenderer, 4, awningTable);	
		awningTableModel.addEditableCondition(
				new EditPermanentUseAwning2Condition(), 4);
		
		setLayoutAwningTable(awningTable);
		return awningTable;
	}

	/**
	 * The widths add up to 736 pixels (160+160+128+160+128).
	 */
	@Override
	protected void setLayoutAwningTable(JTable table) {
		
	    //First column
		awningTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		//Second column	
		awningTable.getColumnModel().getColumn(1).setPreferredWidth(160);
		//Third column
		awningTable.getColumnModel().getColumn(2).setPreferredWidth(128);		
		//Fourth column 
		awningTable.getColumnModel().getColumn(3).setPreferredWidth(160);
		//Fifth column
		awningTable.getColumnModel().getColumn(4).setPreferredWidth(128);
	     
	    awningTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736);


	}
	
    @Override
    protected void connectActionListeners() {
        

        
    	// Each edit action is registered both as a cell-editor listener and as a focus listener on
    	// its editor component, with the same column index the editor occupies.
    	editNameAction = new EditStringTableValueAction(parent, res, awningTable, windowsNameColumnEditor,
    			"setName", 0);
        windowsNameColumnEditor.addCellEditorListener(editNameAction);
        windowsNameColumnEditor.getComponent().addFocusListener(editNameAction);
    
        // One instance is added to both type composites, so changing either awning type triggers a
        // U-value recalculation after the type edit, in the order the actions are added.
        calculate_U_Window_Action = new Calculate_U_Window_Action(res,awningTable);
 
        // Editing awning type 1
        editAwningType1Action = new EditAwningType1Action(parent, res, awningTable,
                this.awningType1ColumnEditor,
                1);
        // connectToLibraryAPI hooks this composite to the type-1 editor it builds, and later gives
        // the action that editor through setEditor.
        editAwningType1Composite = new CellEditActionComposite();
        editAwningType1Composite.addAction(editAwningType1Action);
        editAwningType1Composite.addAction(calculate_U_Window_Action);
        
        // Permanent use of awning 1
    	editAwningInUse1Action = new EditBooleanTableValueAction(parent,res,awningTable,awningInUse1ColumnEditor,"setPermanentlyUsed_a",2);
    	awningInUse1ColumnEditor.addCellEditorListener(editAwningInUse1Action);
    	awningInUse1ColumnEditor.getComponent().addFocusListener(editAwningInUse1Action);
    
    
    	// Editing awning type 2
        editAwningType2Action = new EditAwningType2Action(parent, res, awningTable,
                this.awningType2ColumnEditor,
                3);
        editAwningType2Composite = new CellEditActionComposite();
        editAwningType2Composite.addAction(editAwningType2Action);
        editAwningType2Composite.addAction(calculate_U_Window_Action);
        editAwningInUse2Action = new EditBooleanTableValueAction(parent,res,awningTable,awningInUse2ColumnEditor,"setPermanentlyUsed_b",4);
    	awningInUse2ColumnEditor.addCellEditorListener(editAwningInUse2Action);
    	awningInUse2ColumnEditor.getComponent().addFocusListener(editAwningInUse2Action);
    
    	
    }
    
 	@Override
 	public void localeChanged(LocalChangeEvent aEvent) {
		// Returns early when the same bundle instance arrives again. Columns 2 and 4 share one
		// header key. Only the two type actions get the new locale here.
		if (aEvent.getResources() == res) return;
		res = aEvent.getResources();
		// first column ('RAAM')
		setTableColumnName(res.getString("table.awning.column1"), 0, awningTable);
		// second colm ('TYPE')
		setTableColumnName(res.getString("table.awning.column2"), 1, awningTable);
		// third column (use)
		setTableColumnName(res.getString("table.awning.column4b"), 2, awningTable);
		// 4th Column ('TYPE')
		setTableColumnName(res.getString("table.awning.column3"), 3, awningTable);	
		// 5th Column ('GEBRUIKEN')
		setTableColumnName(res.getString("table.awning.column4b"), 4, awningTable);
	
 		editAwningType1Action.updateLocale(res);
 		editAwningType2Action.updateLocale(res);
 	}
    
    @Override
    public void setStatusReporter(StatusReporter reporter) {
        // The reporter reaches the two type actions and the two permanent-use actions, but not the
        // name action or the U-value action.
        super.setStatusReporter(reporter);
        editAwningType1Action.setStatusReporter(reporter);
        editAwningInUse1Action.setStatusReporter(reporter);
        editAwningType2Action.setStatusReporter(reporter);
        editAwningInUse2Action.setStatusReporter(reporter);
    }
   
    @Override
    public void connectToLibraryAPI(LibraryAPI libraryAPI) {
        // Only library awnings that satisfy InPlaneAwningCondition are offered.
        Vector allAwningVector = (Vector) libraryAPI.collect(
                "awning", new InPlaneAwningCondition());
        
        // The mapping is built before NO_AWNING is appended, so NO_AWNING gets its display text
        // from its own mapping entry on the next lines. Because it is appended last, it appears at
        // the end of both combos.
        this.awningMapping = createLibraryItemMapping(allAwningVector, 
        		"setName");
        allAwningVector.add(Awning.NO_AWNING);
        awningMapping.addDisplayOptionMapping("combo.window.awning.choise1",
                Awning.NO_AWNING);
                
        //type1          
        JComboBox combo1Box = new DComboBox(allAwningVector);
       	MyListCellRenderer awn = new MyListCellRenderer(awningMapping);
       	combo1Box.setRenderer(awn);         
        awningType1ColumnEditor = new MyTableCellEditor(combo1Box);
        setTableCellEditor(awningType1ColumnEditor, 1, awningTable);
        
        // The composite, not the bare type action, listens, so that each type edit is followed by
        // the U-value recalculation.
        awningType1ColumnEditor.addCellEditorListener(editAwningType1Composite);
        awningType1ColumnEditor.getComponent().addFocusListener(editAwningType1Composite); 
        // giving the mycelleditor the cell editaction
        awningType1ColumnEditor.setAction(editAwningType1Action);
        editAwningType1Action.setEditor(awningType1ColumnEditor);
        
		//type2
        JComboBox combo2Box = new DComboBox(allAwningVector);
       	MyListCellRenderer reflect = new MyListCellRenderer(awningMapping);      
        combo2Box.setRenderer(reflect);        
        awningType2ColumnEditor = new MyTableCellEditor(combo2Box);
        setTableCellEditor(awningType2ColumnEditor, 3, awningTable);
        awningType2ColumnEditor.addCellEditorListener(editAwningType2Composite);
        awningType2ColumnEditor.getComponent().addFocusListener(editAwningType2Composite);
        // giving the mycelleditor the cell editaction
        awningType2ColumnEditor.setAction(editAwningType2Action);
        editAwningType2Action.setEditor(awningType2ColumnEditor);
        
        
        // Make a renderer for the awning type columns (so the view-name not the
        // library name is shown in the table
        setTableCellRenderer(new OptionMappingRenderer(awningMapping), 1,
                awningTable);
        
        setTableCellRenderer(new OptionMappingRenderer(awningMapping), 3,
                awningTable);
        
    }

    @Override
    public void disconnectToLibraryAPI() {
        // Expects connectToLibraryAPI to have run, since that is where both type editors are
        // created.
        super.disconnectToLibraryAPI();
        // clear all previous mappings for the type-column
        clearDisplayOptionMapping(awningMapping);
        // set value of the type column to empty.
        clearComboBoxValues((JComboBox) awningType1ColumnEditor.getComponent());
        
     // set value of the type column to empty.
        clearComboBoxValues((JComboBox) awningType2ColumnEditor.getComponent());
    }
    
    public AwningEPUInputView() {
        super(null);
        // Assigned before connectAspectAdaptors runs. The order must match the column indices used
        // in makeAwningTable.
        awningColumnAspects = new String[] {
                "setName","awning1","setPermanentlyUsed_a","awning2","setPermanentlyUsed_b"};
        connectAspectAdaptors();
    }
    

	@Override
	protected void setTableElementAPIs() {
		// Makes the table model treat each row as a WindowAPI_EPU.
		awningTableModel.setAPIType(WindowAPI_EPU.class);		
	}

}
