/*
 * Each row of this Swing DefaultTableModel is paired with an ApplicationAPI kept at the same index
 * in a parallel vector, so row i of the table data is controlled by apis.get(i). Rows are added
 * through addApiRow, which creates an instance of the API class by reflection and binds it to a
 * form. They are removed through removeRow or removeRowForForm, which shrink both vectors
 * together. A cell is editable only if the enabled flag is set, its column is not in the read-only
 * list, and every RowCondition for that column accepts the row's API.
 */
package com.talmerex.epb.model;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class ApiTableModel extends DefaultTableModel {
  /**
   * A list with all conditions to check if some cells or some rows can be
   * edited
   */
  protected Vector conditions;
  private int selectedColumn;
  private int conditionColumn;
  /**
   * This vector stores all the applicationApis that are linked to the rows
   */
  protected Vector apis;
  /**
   * The class of the application tat has to be used
   */
  protected Class apiClass;
  /**
   * the indices of the columns that are read-only
   */
  protected int[] readOnlyColumns;
  protected boolean enabled = true;

  /**
   * Only this constructor and the three-argument one that delegates to it set apiClass. With the
   * others, addApiRow falls into its catch block until setApiClass is called.
   */
  public ApiTableModel(int columns, final Class apiClass) {
    super(0, columns);
    conditions = new Vector();
    apis = new Vector();
    this.apiClass = apiClass;
  }

  public ApiTableModel(int columns, final int[] readOnly) {
    super(0, columns);
    readOnlyColumns = readOnly;
    conditions = new Vector();
    apis = new Vector();
  }

  public ApiTableModel(int columns) {
    super(0, columns);
    conditions = new Vector();
    apis = new Vector();
  }

  /**
   * The superclass creates the requested rows, but apis stays empty, so hasApi returns false for
   * those rows and getApi cannot be used on them.
   */
  public ApiTableModel(int rows, int columns) {
    super(rows, columns);
    conditions = new Vector();
    apis = new Vector();

  }

  public ApiTableModel(int columns, final Class appClass, final int[] readonly) {
    this(columns, appClass);
    readOnlyColumns = readonly;
  }

  public ApiTableModel(int rows, int columns, final int[] readOnlyColumns) {
    this(rows, columns);
    this.readOnlyColumns = readOnlyColumns;
  }

  public void setReadOnlyColumns(final int[] columnIndices) {
    readOnlyColumns = columnIndices;
  }

  public Vector getColumnNames() {
    return columnIdentifiers;
  }

  /**
   * Adds a row and links it to a new API instance controlling the given form
   */
  public void addApiRow(Vector v, Form f) {
    // Any failure, such as a null or non-instantiable class or controlData throwing, is printed,
    // and the row is not added to either vector, so rows and APIs stay aligned.
    try {
      ApplicationAPI app = (ApplicationAPI) apiClass.newInstance();
      app.controlData(f);
      apis.add(app);
      super.addRow(v);
    } catch (Exception e) {
      System.err.println("APPLICATION ERROR: unable to instantiate the given API " + "class");
      e.printStackTrace();

    }
  }

  public void removeRow(final int index) {
    // Overrides DefaultTableModel.removeRow so the API at the same index is dropped too.
    // removeRowForForm calls super.removeRow directly so that only one API is removed.
    super.removeRow(index);
    apis.remove(index);
  }

  public int removeRowForForm(final Form f) {
    int i = 0;
    // Scans the rows for the first one whose API controls a form equal to f, removes it from both
    // vectors and returns its former index. It returns -1 when no row matches.
    for (i = 0; i < super.getRowCount(); i++) {
      if (((ApplicationAPI) apis.get(i)).getData().equals(f)) {
        apis.remove(i);
        super.removeRow(i);
        return i;
      }
    }
    return -1;
  }

  public void setEnabled(final boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isCellEditable(int row, int column) {
    // Example: with readOnlyColumns {0, 2}, column 2 returns false at once, while column 1 is
    // passed on to checkConditions.
    if (enabled) {
      if (readOnlyColumns != null) {
        for (int i = 0; i < readOnlyColumns.length; i++) {
          if (readOnlyColumns[i] == column) {
            return false;
          }
        }
        return checkConditions(row, column);
      } else {
        return checkConditions(row, column);
      }
    } else {
      return false;
    }
  }

  protected boolean checkConditions(int row, int column) {
    RowCondition c;
    // Every condition registered for this column must match the row's API, and conditions for
    // other columns are skipped. A column with no conditions is therefore editable.
    for (Iterator it = conditions.iterator(); it.hasNext(); ) {
      c = (RowCondition) it.next();
      if (c.getColumn() == column) {
        if (!c.matches(getApi(row))) {
          return false;
        }
      }
    }
    return true;
  }

  public void addCondition(RowCondition c, int column) {
    // The column is stored in the condition object itself, so adding the same object twice lists
    // it twice and keeps only the last column.
    c.setColumn(column);
    conditions.add(c);
  }

  public ApplicationAPI getApi(int row) {
    return (ApplicationAPI) apis.get(row);
  }

  public void setApiClass(Class c) {
    apiClass = c;
  }

  public void clearApis() {
    apis.clear();
  }

  public void clearRows() {
    // Only the row data is cleared; the API vector is emptied separately by clearApis.
    getDataVector().clear();
  }

  public boolean hasApi(int row) {
    // True only for an index inside the API vector whose entry is not null.
    if (row < 0 | row >= apis.size()) {
      return false;
    } else {
      return (getApi(row) != null);
    }
  }

  public int getSelectedColumn() {
    return selectedColumn;
  }

  public int getConditionColumn() {
    return conditionColumn;
  }

  // sets the index of the column the user selected for the condition checking
  public void setSelectedColumn(int index) {
    selectedColumn = index;
  }

  // sets the index of the column a condition has been checked with
  // (on which conditions have been checked)
  public void setConditionColumn(int index) {
    conditionColumn = index;
  }
}
