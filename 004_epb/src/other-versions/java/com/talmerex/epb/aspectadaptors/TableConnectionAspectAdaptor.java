/*
 * Keeps a Swing JTable in step with a form holding a list of column forms and a list of row forms,
 * each row holding one cell form per column. connect registers with the subject, resets the
 * FormTable model, and builds a table column per column form plus one TableCellAspectAdaptor per
 * cell, placed from firstColumnIndex onward. Added and removed events later extend or shrink the
 * table and shift the row or column indices of the remaining cell adaptors so each keeps matching
 * its own cell. disconnect undoes the registration, drops the added columns and disconnects the
 * cell adaptors.
 */
package com.talmerex.epb.aspectadaptors;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.framework.TableUpdater;
import com.talmerex.epb.model.FormTable;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
  * An observer that listens for table changes and creates cell adaptors for
  * the table's cells.
  */
public class TableConnectionAspectAdaptor extends TableUpdater
                                          implements Observer {

  private Subject subject;
  private String columnsAspect;
  private String rowsAspect;
  private String columnElementName;
  private String cellsAspect;
  private String cellAspect;
  /**
   * Table column that receives the first cell of each row; columns below this index are left in
   * place by disconnect.
   */
  private int firstColumnIndex;
  private FormTable tableModel;
  private TableColumnModel columnModel;
  private JTable table;
  /**
    * The cell adaptors are stored here.
    */
  private Vector cellAdaptors;


  /**
   * The table's model must be a FormTable, or the cast throws ClassCastException. cellElement
   * names the per-row collection of cell forms and propertyAspect the aspect each cell adaptor is
   * set to.
   */
  public TableConnectionAspectAdaptor(JTable table,
                                      String columnsAspect,
                                      String rowsAspect,
                                      String columnElementName,
                                      String cellElement,
                                      String propertyAspect,
                                      int firstColumnIndex,
                                      TableCellEditor editor,
                                      TableCellRenderer renderer) {
    super(renderer, editor);
    tableModel = (FormTable)table.getModel();
    columnModel = table.getColumnModel();
    this.table = table;
    this.columnsAspect = columnsAspect;
    this.rowsAspect = rowsAspect;
    this.columnElementName = columnElementName;
    this.cellsAspect = cellElement;
    this.cellAspect = propertyAspect;
    this.firstColumnIndex = firstColumnIndex;
    this.cellAdaptors = new Vector();
  }

  /**
   * Same as the other constructor but also hands columnSize to TableUpdater before the model is
   * read.
   */
  public TableConnectionAspectAdaptor(JTable table,
                                      String columnsAspect,
                                      String rowsAspect,
                                      String columnElementName,
                                      String cellElement,
                                      String propertyAspect,
                                      int firstColumnIndex,
                                      TableCellEditor editor,
                                      TableCellRenderer renderer,
                                      int columnSize) {
    super(renderer, editor);
    super.setColumnSize(columnSize);
    tableModel = (FormTable)table.getModel();
    columnModel = table.getColumnModel();
    this.table = table;
    this.columnsAspect = columnsAspect;
    this.rowsAspect = rowsAspect;
    this.columnElementName = columnElementName;
    this.cellsAspect = cellElement;
    this.cellAspect = propertyAspect;
    this.firstColumnIndex = firstColumnIndex;
    this.cellAdaptors = new Vector();
  }

  /**
   * Must run before events are expected: the subject is registered, the model is reset with
   * initForms, then existing columns and rows are loaded. The subject must be a Form holding both
   * collections as Vectors.
   */
  public void connect(Subject subject) {
    this.subject = subject;
    subject.register(this);
    tableModel.initForms();
    loadSubject(subject);
  }

  /**
   * Does nothing when not connected. Columns are removed from the highest index down so one
   * removal never shifts the next target; with 5 columns and firstColumnIndex 1 it removes 4, 3, 2
   * and then 1.
   */
  public void disconnect() {
    if (subject != null) {
      subject.unregister(this);
      for (int j = tableModel.getColumnCount()-1; j >= firstColumnIndex; j--) {
        removeTableColumn(table, j);
      }
      for (Iterator i = cellAdaptors.iterator(); i.hasNext(); ) {
        ((TableCellAspectAdaptor) i.next()).disconnect();
      }
      subject = null;
    }
  }

  /**
   * Reacts only when subj is the very object currently connected.
   */
  public void disconnect(Subject subj) {
    if (subj == subject) {
      disconnect();
    }
  }

  /**
   * Row, column and aspect are set before connect binds the adaptor to its cell form.
   */
  private void addCellAdaptor(Form cellForm, int rowIndex, int colIndex) {
    TableCellAspectAdaptor cellAdaptor = new TableCellAspectAdaptor(tableModel);
    cellAdaptor.setAspect(cellAspect);
    cellAdaptor.setRowIndex(rowIndex);
    cellAdaptor.setColumnIndex(colIndex);
    cellAdaptor.connect(cellForm);
    cellAdaptors.add(cellAdaptor);
  }

  /**
   * Columns are added to the table and model before any cell adaptor refers to their indices.
   * Within a row the k-th cell goes to column firstColumnIndex plus k: with firstColumnIndex 1,
   * the cells of row 0 map to (0,1), (0,2) and so on. A missing columns or rows vector throws
   * NullPointerException.
   */
  private void loadSubject(Subject subj) {
    Form subject = (Form)subj;
    Vector columns = (Vector)subject.getElement(columnsAspect);
    Vector rows = (Vector)subject.getElement(rowsAspect);
    for (int c=0; c < columns.size(); c++) {
      Form columnForm = (Form)columns.get(c);
      Object colElement = columnForm.getElement(columnElementName);
      addTableColumn(table, colElement, null);
      tableModel.addForm(columnForm);
    }
    for (int r=0; r < rows.size(); r++) {
      Form rowForm = (Form)rows.get(r);
      Vector cells = (Vector)rowForm.getElement(cellsAspect);
      int col = firstColumnIndex;
      for (Iterator i = cells.iterator(); i.hasNext(); col++) {
        Form cellForm = (Form)i.next();
        addCellAdaptor(cellForm, r, col);
      }
    }
    updateTableWidth(table);
  }

  /**
   * The event calls back the catch method matching its own type.
   */
  public void notify(AspectUpdatedEvent event) {
    event.accept(this);
  }

  /**
   * For a new column, the last cell of every row is taken as that column's cell and placed at the
   * last model column, so each row must already hold the added cell at the end of its cells
   * vector. For a new row, cells go to row getRowCount() minus one, so the model must already
   * count the new row: with 3 rows before the event it must report 4, and the row lands at index
   * 3.
   */
  public void catchAspectAddedEvent(AspectAddedEvent event) {
    // a new column needs a cell adaptor in every row
    if (columnsAspect.equals(event.getAspect())) {
      Form columnForm = (Form)event.getValue();
      Vector rows = (Vector)((Form)event.getSource()).getElement(rowsAspect);
      int rowCount = tableModel.getRowCount();
      Vector columnCells = new Vector(rowCount);

      Object colElement = columnForm.getElement(columnElementName);
      addTableColumn(table, colElement, columnCells);
      tableModel.addForm(columnForm);

      for (int r=0; r < rowCount; r++) {
        Form rowForm = (Form)rows.get(r);
        Vector cells = (Vector)rowForm.getElement(cellsAspect);
        addCellAdaptor((Form)cells.get(cells.size()-1),
                       r, tableModel.getColumnCount()-1);
      }
      updateTableWidth(table);
    }
    // add a row and a cell per column
    if (rowsAspect.equals(event.getAspect())) {
      Form rowForm = (Form)event.getValue();
      Vector cells = (Vector)rowForm.getElement(cellsAspect);
      int col = firstColumnIndex;
      int newRowIndex = tableModel.getRowCount();
      for (Iterator i = cells.iterator(); i.hasNext(); col++) {
        Form cellForm = (Form)i.next();
        addCellAdaptor(cellForm, newRowIndex-1, col);
      }
    }
  }

  /**
   * A removed column is located in the column model by using its column element as identifier;
   * adaptors on it are dropped and those to its right shift left by one, so removing column 2
   * leaves column 1 alone and moves column 3 to 2. An identifier unknown to the column model
   * throws IllegalArgumentException, which is swallowed so nothing changes.
   */
  public void catchAspectRemovedEvent(AspectRemovedEvent event) {
    if (columnsAspect.equals(event.getAspect())) {
      Form columnForm = (Form)event.getValue();

      int columnIndex = -1;
      try {
        columnIndex = table.getColumnModel().getColumnIndex(
          columnForm.getElement(columnElementName));
        removeTableColumn(table, columnIndex);
        tableModel.removeForm(columnForm);

        for (Iterator cells = cellAdaptors.iterator(); cells.hasNext(); ) {
          TableCellAspectAdaptor cellAdaptor = (TableCellAspectAdaptor)cells.next();
          if (cellAdaptor.getColumnIndex() == columnIndex) {
            cells.remove();
          }
          else if (cellAdaptor.getColumnIndex() > columnIndex) {
            cellAdaptor.decreaseColumnIndex();
          }
        }
      }
      // if the column was never added to columnModel just ignore this
      catch (IllegalArgumentException e) {
      }

    }
    if (rowsAspect.equals(event.getAspect())) {
      // When the removed row form is still in the model its index is written to the event, so an
      // observer handling the event after the form has left the model reads the position from the
      // event instead. Adaptors on that row are dropped and those below it move up one.
      int rowIndex = tableModel.indexOfForm((Form)event.getValue());
      if (rowIndex > -1) {
        // store the row index of the removed form on the event
        event.setPosition(rowIndex);
      }
      else {
        rowIndex = event.getPosition();
      }

      for (Iterator cells = cellAdaptors.iterator(); cells.hasNext(); ) {
        TableCellAspectAdaptor cellAdaptor = (TableCellAspectAdaptor)cells.next();
        if (cellAdaptor.getRowIndex() == rowIndex) {
          cells.remove();
        }
        else if (cellAdaptor.getRowIndex() > rowIndex) {
          cellAdaptor.decreaseRowIndex();
        }
      }
    }
  }

  public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
  }

  public void catchAspectClearedEvent(AspectClearedEvent event) {
  }

  /**
   * The non-short-circuit | runs all three comparisons; any match returns true.
   */
  public boolean observesAspect(String a) {
    return rowsAspect.equals(a) |
           columnsAspect.equals(a) |
           cellAspect.equals(a);
  }
}
