/*
 * Mirrors a collection aspect of forms into an ApiTableModel: each form becomes a row whose
 * columns are the values of columnAspects, and each cell gets its own TableCellAspectAdaptor so
 * later changes to that aspect rewrite the cell. Added, removed and cleared events append a row,
 * remove the form's row and renumber the cells below it, or empty the table. Every cell adaptor's
 * row index must equal the row it writes, and the removal handler keeps it that way.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.model.ApiTableModel;

import java.util.Iterator;
import java.util.Vector;

public class TableAspectAdaptor extends DefaultObserver{

  private ApiTableModel model;
  private String[] columnAspects;
  private String aspect;
  /**
   * One adaptor per cell, row by row in creation order, so each can be disconnected or renumbered.
   */
  private Vector cellAdaptors;

  public TableAspectAdaptor(ApiTableModel model, String rootAspect,
                            String[] columnAspects){
    super(rootAspect);
    this.model = model;
    this.aspect = rootAspect;
    this.columnAspects = columnAspects;
    cellAdaptors = new Vector();
  }

  protected void onConnect(Subject source){
    addRows(aspect, source);
  }

  public String getAspect(){
    return aspect;
  }

  public String[] getColumnAspects(){
    return columnAspects;
  }

  protected void onDisconnect(Subject source){
    for(Iterator iter = cellAdaptors.iterator(); iter.hasNext();){
      TableCellAspectAdaptor adaptor = (TableCellAspectAdaptor)iter.next();
      adaptor.disconnect();
    }
    cellAdaptors.clear();
    model.clearRows();
    model.clearApis();
  }

  private void addRows(String aspect, Subject source){
    Vector froms = (Vector)((Form)source).getElement(this.aspect);
    // The loop index i is used as the model row, which matches only when the table starts empty,
    // as onDisconnect leaves it.
    for(int i = 0; i < froms.size(); i++){
      Form form = (Form)froms.get(i);
      Vector value = new Vector();
      model.addApiRow(value, form);

      for(int j = 0; j < columnAspects.length; j++){
        // The initial cell value is collected here, and the cell adaptor connected just after
        // writes the form's current value into the same cell.
        value.add(form.getElement(columnAspects[j]));

        TableCellAspectAdaptor adaptor = new TableCellAspectAdaptor(model);
        adaptor.setAspect(columnAspects[j]);
        adaptor.setRowIndex(i);
        adaptor.setColumnIndex(j);
        adaptor.connect(form);
        cellAdaptors.add(adaptor);
      }
    }
  }

  public void catchAspectAddedEvent(AspectAddedEvent evt){
    if(aspect.equals(evt.getAspect())){
      Form f = (Form)evt.getValue();
      Vector value = new Vector();
      model.addApiRow(value, f);
      for(int j = 0; j < columnAspects.length; j++){
        value.add(f.getElement(columnAspects[j]));

        TableCellAspectAdaptor adaptor = new TableCellAspectAdaptor(model);
        adaptor.setAspect(columnAspects[j]);
        // A new row is always appended last, so its index is the row count minus one.
        adaptor.setRowIndex(model.getRowCount() - 1);
        adaptor.setColumnIndex(j);
        adaptor.connect(f);
        cellAdaptors.add(adaptor);
      }
    }

  }

  public void catchAspectRemovedEvent(AspectRemovedEvent evt){

    if(aspect.equals(evt.getAspect())){
      // The model's own row for the form takes priority; that index is written back into the
      // event, and only when the model returns -1 is the event's position used.
      int rowIndex = model.removeRowForForm((Form)evt.getValue());
      if(rowIndex > -1){
        evt.setPosition(rowIndex);
      }else rowIndex = evt.getPosition();
      for(Iterator iter = cellAdaptors.iterator(); iter.hasNext();){
        TableCellAspectAdaptor adaptor = (TableCellAspectAdaptor)iter.next();
        // For example, removing row 2 of 5 disconnects the cells of row 2 and moves the adaptors
        // of rows 3 and 4 to rows 2 and 3.
        if(adaptor.getRowIndex() == rowIndex){
          iter.remove();
          adaptor.disconnect();
        }
        else if(adaptor.getRowIndex() > rowIndex){
          adaptor.decreaseRowIndex();
        }
      }
    }
  }

  public void catchAspectClearedEvent(AspectClearedEvent evt){
    if(aspect.equals(evt.getAspect())){
      for(Iterator iter = cellAdaptors.iterator(); iter.hasNext();){
        TableCellAspectAdaptor adaptor = (TableCellAspectAdaptor)iter.next();
        adaptor.disconnect();
      }
      cellAdaptors.clear();
      // Removing row 0 repeatedly empties the table no matter how many rows it has.
      while(model.getRowCount() > 0){
        model.removeRow(0);
      }
    }
  }

  public void connect(Subject source, Subject other){}
}
