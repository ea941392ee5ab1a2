/*
 * Adds per-column Form data to ApplicationTableModel, so that editability can depend on both the
 * row's API and the Form tied to the cell's column. initConectionData must run before column data
 * is added or read, because columnData stays null until then.
 */
package com.talmerex.epb.tablemodels;

import com.talmerex.epb.forms.Form;

import java.util.Iterator;
import java.util.Vector;

public class ConnectionTableModel extends ApplicationTableModel{

	/**
	 * Marks conditions that also take the column's Form; the overridden check uses only conditions
	 * registered with this value.
	 */
	public static final int CONNECTION_COLUMN = -1;
	
	private Vector columnData;
	private int columns;
	
	public ConnectionTableModel(int columns, Class apiClass){
					
		super(columns, apiClass);	
		this.columns = columns;
	}
	
	
	public ConnectionTableModel(int columns,Class apiClass,int[] uneditableColumns){
							
		super(columns, apiClass, uneditableColumns);	
		this.columns = columns;
	}
	
	public void addColumnConnectionData(Form data){
		columnData.add(data);
	}
	
	public void removeColumnConnectionData(Form data){
		columnData.remove(data);
	}
	
	public void clear(){
		super.clear();
		if( columnData != null )
			columnData.clear();
	}
	
	public Form getColumnConnectionData(int columnIndex){
		return (Form)columnData.get(columnIndex);
	}

	public void initConectionData(){
		columnData = new Vector(columns);
		// Fills one " " placeholder per column, and addColumnConnectionData appends after these
		// placeholders.
		for( int i=0; i<columns; i++ )
			columnData.add(i, " ");
	}
	
	protected boolean check(int row, int column){

		Iterator<CellEditableCondition> conditionIterator = conditions.iterator();
		while( conditionIterator.hasNext() ){
			CellEditableCondition condition = conditionIterator.next();
			// Conditions registered for a real column index are not consulted by this check.
			if( condition.getColumn() == CONNECTION_COLUMN && !condition.apply(getRowAPI(row), getColumnConnectionData(column)) ){
				return false;
			}
		}
		
		return true;
	}

}
