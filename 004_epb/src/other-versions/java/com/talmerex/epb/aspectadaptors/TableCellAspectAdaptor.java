/*
 * Binds one form aspect to one cell of an ApiTableModel. Call setAspect and set both indices
 * before connect, because connecting writes the form's current value at (rowIndex, columnIndex).
 * Later updates of the aspect rewrite the cell and fire a single-row update. When rows above are
 * removed, the owner moves the row with decreaseRowIndex.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.model.ApiTableModel;

import java.text.NumberFormat;

public class TableCellAspectAdaptor extends DefaultObserver{

  /**
   * Default-locale number format, available to callers through getNumberFormatter.
   */
  private NumberFormat numberFormat;

  protected ApiTableModel model;
  protected int rowIndex;
  protected int columnIndex;
  protected String aspect;


  public TableCellAspectAdaptor(ApiTableModel model){
    numberFormat = NumberFormat.getInstance();
    this.model = model;
  }

  public TableCellAspectAdaptor(ApiTableModel model, int rowIndex, int columnIndex){
    this(model);
    setRowIndex(rowIndex);
    setColumnIndex(columnIndex);
  }

  public NumberFormat getNumberFormatter(){
    return numberFormat;
  }

  protected void onConnect(Subject source){
    updateFromSubject(aspect, source);
  }

  private void updateFromSubject(String aspect, Subject source){
    AspectUpdatedEvent e = new AspectUpdatedEvent(aspect, source);
    catchAspectUpdatedEvent(e);
  }

  public void setAspect(String aspect){
    this.aspect = aspect;
    // A null aspect is stored but never registered with the observer base.
    if(aspect != null){
      addAspect(aspect);
    }
  }

  public int getRowIndex(){
    return rowIndex;
  }

  public int getColumnIndex(){
    return columnIndex;
  }

  public void setRowIndex(int rowIndex){
    this.rowIndex = rowIndex;
  }

  public void decreaseRowIndex(){
    rowIndex--;
  }
  public void decreaseColumnIndex(){
    columnIndex--;
  }

  public void setColumnIndex(int columnIndex){
    this.columnIndex = columnIndex;
  }

  public void catchAspectUpdatedEvent(AspectUpdatedEvent e){
    if(observesAspect(e.getAspect())){

      Form f = (Form)e.getSource();
      // An index outside the model's rows is reported and skipped without touching the model; for
      // example, rowIndex 5 in a 5-row table is rejected.
      if(rowIndex >= model.getRowCount() | rowIndex < 0){
        System.err.println("updating corrupt tablecell: "+rowIndex);
        return;
      }
      model.setValueAt(f.getElement(aspect), rowIndex, columnIndex);
      // Only the single affected row is announced to table listeners.
      model.fireTableRowsUpdated(rowIndex, rowIndex);
    }
  }

  public void connect(Subject source, Subject other){}
}
