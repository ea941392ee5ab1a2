/*
 * Extends DefaultTableModel so that each row is paired with an ApplicationAPI that controls the
 * Form shown in that row, kept in elementAPIs at the same index as the row. Rows added with a Form
 * get a new API instance of apiType, and both row-removal methods remove the row and its API
 * together so the indices stay aligned. Whether a cell is editable depends on a global flag, a
 * list of uneditable column indices and per-column CellEditableCondition objects tested against
 * the row's API.
 */
package com.talmerex.epb.tablemodels;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;

public class ApplicationTableModel extends DefaultTableModel {

	public static Logger logger = Logger.getLogger(ApplicationTableModel.class.getName());
	
	protected List<CellEditableCondition> conditions;
	
	/**
	 * Coordinates of the last updated cell; they are only stored and returned here, and callers
	 * set them through the setters.
	 */
	private int row;
	private int column;
	
	protected List<ApplicationAPI> elementAPIs;	
	
	/**
	 * Class of the per-row API; addRow creates instances through newInstance, so it needs an
	 * accessible no-argument constructor.
	 */
	protected Class apiType;
	
	private List<Integer> uneditableColumns = new ArrayList<Integer>();
	protected boolean editable = true;
	
	public ApplicationTableModel(int colums, Class apiClass) {
		this(colums);
		this.apiType = apiClass;
	}
	
	/**
	 * The int[] variants append to the existing list, while the Integer[] variants replace it with
	 * a new list.
	 */
	@Deprecated
	public ApplicationTableModel(int colums, int[] uneditableColumns){
		this(colums);
		
		for (int i = 0; i < uneditableColumns.length; i++) {
			this.uneditableColumns.add(uneditableColumns[i]);
		}
	}
	
	public ApplicationTableModel(int colums, Integer[] uneditableColumns){
		this(colums);
		this.uneditableColumns= new ArrayList<Integer>(Arrays.asList(uneditableColumns));
	}
	
	/**
	 * Starts with zero rows; rows are added later through addRow.
	 */
	public ApplicationTableModel(int colums){
		this(0, colums);
	}
		
	public ApplicationTableModel(int rows, int colums) {
		super(rows, colums);	
		this.conditions = new ArrayList<CellEditableCondition>();
		this.elementAPIs = new ArrayList<ApplicationAPI>();
	}
	
	@Deprecated
	public ApplicationTableModel(int colums, Class apiClass, int[] uneditableColumns) {
		this(colums, apiClass);
		
		for (int i = 0; i < uneditableColumns.length; i++) {
			this.uneditableColumns.add(uneditableColumns[i]);
		}
	}
	
	@Deprecated
	public ApplicationTableModel(int rows, int colums, int[] uneditableColumns) {
		this(rows,colums);
		
		for (int i = 0; i < uneditableColumns.length; i++) {
			this.uneditableColumns.add(uneditableColumns[i]);
		}
	}
	
	public ApplicationTableModel(int colums, Class apiClass, Integer[] uneditableColumns) {
		this(colums, apiClass);
		this.uneditableColumns = new ArrayList<Integer>(Arrays.asList(uneditableColumns));
	}
	
	public ApplicationTableModel(int rows, int colums, Integer[] uneditableColumns) {
		this(rows,colums);
		this.uneditableColumns = new ArrayList<Integer>(Arrays.asList(uneditableColumns));
	}
	
	public void setUneditableColumns(Integer[] uneditableColumns){
		this.uneditableColumns = new ArrayList<Integer>(Arrays.asList(uneditableColumns));
	}
	
	@Deprecated
	public void setUneditableColumns(int[] uneditableColumns){
		for (int i = 0; i < uneditableColumns.length; i++) {
			this.uneditableColumns.add(uneditableColumns[i]);
		}
	}
	
	public Vector getColumnIdentifiers(){
		return columnIdentifiers;
	}
	
	public void addRow(Vector tableData, Form correspondingData){
		
		try{
			// If instantiation or controlData throws, the error is logged and neither an API nor a
			// row is added.
			ApplicationAPI api = (ApplicationAPI) apiType.newInstance();
			api.controlData(correspondingData);
			elementAPIs.add(api);
			super.addRow(tableData);
		}
		catch(Exception e){
			logger.error("Unable to instantiate the given API class", e);
		}
	}
	
	@Override
	public void removeRow(int row) {
		super.removeRow(row);
		elementAPIs.remove(row);
	}
	
	public int removeRow(Form correspondingData){
				
		for (int row = 0; row < super.getRowCount(); row++){
			ApplicationAPI api = elementAPIs.get(row);
			
			// Matches by equals and removes only the first matching row, returning its index, or
			// -1 when no row matches.
			if( api.getData().equals(correspondingData) ){
				elementAPIs.remove(row);
				super.removeRow(row);
				return row;
			}		
		}
		
		return -1;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		
		// When the model is not editable, no cell is editable, whatever the columns or conditions
		// say.
		if(editable){
			if( uneditableColumns != null ){
				//check if uneditable column
				for (int c = 0; c < uneditableColumns.size(); c++) {
					if( uneditableColumns.get(c)==column){
						return false;
					}
				}
				return check(row, column);
			}
			else
				return check(row, column); 
		}
		else{
			return false;
		}
	}
	
	/**
	 * Every condition registered for this column must accept the row's API; a column without
	 * conditions is editable.
	 */
	protected boolean check(int row, int column){

		Iterator<CellEditableCondition> conditionIterator = conditions.iterator();
		while( conditionIterator.hasNext() ){
			CellEditableCondition condition = conditionIterator.next();
			if( condition.getColumn() == column && !condition.apply(getRowAPI(row)) ){
				return false;
			}
		}
		
		return true;
	}
	
	public void addEditableCondition(CellEditableCondition condition, int column){
		// The column is stored on the condition itself, and check compares it with the cell's
		// column.
		condition.setColumn(column);
		conditions.add(condition);
	}
		
	public ApplicationAPI getRowAPI(int rowIndex){		
		return elementAPIs.get(rowIndex);
	}

	public void setAPIType(Class apiTypeClass){
		this.apiType = apiTypeClass;
	}
	
	public void clearControllerData(){
		elementAPIs.clear();
	}
	
	/**
	 * Only the row data is cleared, and no table event is fired here; the row APIs remain until
	 * clearControllerData is called.
	 */
	public void clear(){
		
		//Clear the dataVector
		getDataVector().clear();
	}
	
	public boolean hasRowAPI(int rowIndex){
		
		// Out-of-range indices return false instead of reaching getRowAPI, which would throw for
		// them.
		if( (rowIndex < 0) | (rowIndex >= elementAPIs.size()) )
			return false;
		
		return getRowAPI(rowIndex) != null;
	}
	
	public int getLastUpdatedRow(){
		return row;
	}
	
	public int getLastUpdatedColumn(){
		return column;
	}

	public void setLastUpdatedRow(int row){
		this.row = row;
	}
	
	public void setLastUpdatedColumn(int column){
		this.column = column;
	}
	
	public void addUnEditableColumn(Integer column){
		// An index already in the list is not added a second time.
		if(!uneditableColumns.contains(column)){
			this.uneditableColumns.add(column);
		}
	}
	
	public void removeUnEditableColumn(Integer column){
		// The Integer argument selects List.remove(Object), so the matching value is removed, not
		// the entry at that index.
		this.uneditableColumns.remove(column);
	}
}
