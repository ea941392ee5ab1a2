/*
 * Fills an ApplicationTableModel from a Form whose table aspect holds a Vector of row Forms, and
 * treats the column aspect named ned70 specially. initiateFrom builds all rows when connecting,
 * and catchAspectAddedEvent appends one row per added element. Both skip rows rejected by
 * filterRow and write each column value at startColumnIdx plus the column index. For each ordinary
 * cell they connect a TableCellAspectAdaptor to the row Form and keep it in
 * tableCellAspectAdaptors. The ned70 cell is computed from the claim and its parent project's
 * request date and gets no cell adaptor, so nothing here refreshes it later.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.views.project.project.ProjectInfoViewRequestDateUtils;

import java.util.Date;
import java.util.Vector;

public class ClaimOverViewTableAspectAdaptor extends TableAspectAdaptor {
	
	public ClaimOverViewTableAspectAdaptor(ApplicationTableModel tableModel,String tableAspect,String[] columnAspects){
		this(tableModel,tableAspect, columnAspects, 0, true);
	}

	public ClaimOverViewTableAspectAdaptor(ApplicationTableModel tableModel,
										   String tableAspect,
										   String[] columnAspects, 
										   int startColumnIdx,
										   boolean manageRowCount) {
		
		super(tableModel, tableAspect, columnAspects, startColumnIdx, manageRowCount);
	}
	
	protected void initiateFrom(String aspect, Subject source) {
		Form sourceContent = (Form)source;
		
		Vector rows = (Vector)sourceContent.getElement(tableAspect);

		// Rows are sorted before the loop so that model row order follows the comparator.
		if(this.comparator != null){
			this.sort(rows);
		}
		
		// rowIndex counts only rows that pass the filter, so it, not the loop index, gives the
		// model row; with rows 0 and 2 kept and row 1 filtered, they land in model rows 0 and 1.
		int rowIndex = 0;
		for (int row = 0; row < rows.size(); row++) {
			Form rowContent = (Form)rows.get(row);
			
			if(! filterRow(rowContent)){
				// With manageRowCount false no row is added, and values are written into model
				// rows that must already exist.
				if (this.manageRowCount) {
					Vector newRow = new Vector();
					this.tableModel.addRow(newRow, rowContent);
				}
				
				for (int column = 0; column < this.columnAspects.length; column++) {
					
					String aspectFromArray = this.columnAspects[column];
					Object cellContent = null;

					boolean hasNED70DemandColumn = aspectFromArray.equals("ned70");
					if(hasNED70DemandColumn){
						cellContent = getNED70CellContent(rowContent);					
					} else {
						cellContent = rowContent.getElement(aspectFromArray);
					}
					
					this.tableModel.setValueAt(cellContent,
							rowIndex,
							this.startColumnIdx + column);
					
					// Only ordinary cells get an adaptor; the ned70 value is derived, not an
					// aspect of the row Form.
					if(! hasNED70DemandColumn){
						TableCellAspectAdaptor cellAdaptor = new TableCellAspectAdaptor(this.tableModel);
						cellAdaptor.setAspect(this.columnAspects[column]);
						cellAdaptor.setRowIndex(rowIndex);
						cellAdaptor.setColumnIndex(this.startColumnIdx + column);
						cellAdaptor.connect(rowContent);
						this.tableCellAspectAdaptors.add(cellAdaptor);
					}

				}
				
				
				rowIndex++;
			}
		}
		
	}

	/**
	 * Returns "-" unless the claim is an epw; for an epw it returns "70" when the project has no
	 * request date or one on or after ValidationDates.eisen2012Date, and "-" for an earlier date.
	 * The row Form must be a ClaimForm or the cast throws.
	 */
	private Object getNED70CellContent(Form sourceContent) {
		
		Object cellContent = "-";

		//NED70 cell should only be set when the claim corresponds to an epw 
		if(ProjectInfoViewRequestDateUtils.isEpw((ClaimForm)sourceContent)){

			ProjectForm projectForm = FormUtility.getParentProjectForm(sourceContent);
			Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
			
			if(requestDate == null){
				cellContent = "70";
				
			} else {
				if(requestDate.before(ValidationDates.eisen2012Date)){
					cellContent = "-";
				} else {
					cellContent = "70";
				}
				
			}
			
		}
		return cellContent;
	}

	/**
	 * Only additions to the table aspect are handled, and the added value must be the row Form.
	 */
	public void catchAspectAddedEvent(AspectAddedEvent e){
		if(tableAspect.equals(e.getAspect())) {
			Form rowContent = (Form)e.getValue();

			// Don't add rows rejected by the filter
			if(! filterRow(rowContent)){
				if(this.manageRowCount){
					Vector newRow = new Vector();
					this.tableModel.addRow(newRow, rowContent);
				}
				
				// The new row is taken to be the last model row; with manageRowCount false this
				// writes into whatever row is currently last.
				int row = this.tableModel.getRowCount() - 1;		
				for (int column = 0; column < this.columnAspects.length; column++) {
										
					String aspectFromArray = this.columnAspects[column];
					Object cellContent = null;

					boolean hasNED70DemandColumn = aspectFromArray.equals("ned70");
					if(hasNED70DemandColumn){
						cellContent = getNED70CellContent(rowContent);					
					} else {
						cellContent = rowContent.getElement(aspectFromArray);
					}
					
					this.tableModel.setValueAt(cellContent,
							row,
							this.startColumnIdx + column);
					
					if(! hasNED70DemandColumn){
						TableCellAspectAdaptor cellAdaptor = new TableCellAspectAdaptor(this.tableModel);
						cellAdaptor.setAspect(this.columnAspects[column]);
						cellAdaptor.setRowIndex(row);
						cellAdaptor.setColumnIndex(this.startColumnIdx + column);
						cellAdaptor.connect(rowContent);
						this.tableCellAspectAdaptors.add(cellAdaptor);
					}
				
				}
			
			}
	     
	    }	}

}
