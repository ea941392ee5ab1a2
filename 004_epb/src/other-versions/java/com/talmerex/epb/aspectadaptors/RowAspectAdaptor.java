/*
 * Writes one form aspect into a fixed row of a DefaultTableModel. On connect, and on each update
 * of that aspect, a double[] value is spread across the row with one element per column, any other
 * non-null value is copied into every column, and null blanks the row.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.DefaultObserver;
import com.talmerex.epb.framework.Subject;

import java.lang.reflect.Array;

import javax.swing.table.DefaultTableModel;

public class RowAspectAdaptor extends DefaultObserver {

  private DefaultTableModel tableModel;
  private String aspect;
  private int rowIndex;
  private Class rowClass;

  /**
  * Binds an aspect to write its value changes
  * to a row of a table.
  *
  */
  public RowAspectAdaptor(DefaultTableModel model, String aspect,
                          int rowIndex){
    super(aspect);
    this.tableModel = model;
    this.aspect = aspect;
    this.rowIndex = rowIndex;
  }

  public RowAspectAdaptor(DefaultTableModel model, String aspect,
                          int rowIndex, Class rowClass){
    this(model, aspect, rowIndex);
    this.rowClass = rowClass;
  }

  protected void onConnect(Subject source){
    updateFromSubject(aspect, source);
  }

  private void updateFromSubject(String aspect, Subject source){
    AspectUpdatedEvent e = new AspectUpdatedEvent(aspect, source);
    catchAspectUpdatedEvent(e);
  }

  public void catchAspectUpdatedEvent(AspectUpdatedEvent e){
    if(!aspect.equals(e.getAspect()))
      return;
    Form f = (Form)e.getSource();
    Object val = f.getElement(aspect);
    // A null value blanks the whole row instead of being written as a cell value.
    if(val == null){
      clearRow();
      return;
    }
    // For example, {1.5, 2.0} fills columns 0 and 1 and leaves any later columns unchanged.
    if(val instanceof double[]){
      try{
        int count = Array.getLength(val);
        for(int i = 0; i < count; i++){
          tableModel.setValueAt(Array.get(val, i), rowIndex, i);
        }
      }catch(IndexOutOfBoundsException ioob){
        System.err.println("APPLICATION ERROR: "+
        "row content mapped to table with smaller size");

      }catch(ClassCastException cce){
        System.err.println("APPLICATION ERROR: "+cce.getMessage());
        cce.printStackTrace();
      }
    }
    else{
      int count = tableModel.getColumnCount();
      for(int i = 0; i < count; i++){
        // The same object goes into every column of the row.
        tableModel.setValueAt(val, rowIndex, i);
      }
    }
  }

  private void clearRow(){
    for(int i = 0; i < tableModel.getColumnCount(); i++){
      // The bound check lets clearing run without error after the row has been removed from the
      // model.
      if(rowIndex < tableModel.getRowCount())
        tableModel.setValueAt(null, rowIndex, i);
    }
  }

  public void connect(Subject source, Subject other){}
}
