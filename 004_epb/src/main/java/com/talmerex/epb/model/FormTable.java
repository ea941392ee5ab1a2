/*
 * Extends ApiTableModel with a vector of forms indexed by column, so that whether a cell is
 * editable can depend on how the row's API relates to the form its column stands for. The forms
 * vector stays null until initForms runs, so initForms must be called before addForm, removeForm
 * or getForm. Only conditions registered under CONNECTION_COLUMN are consulted. The enabled flag
 * and read-only columns still apply through the inherited isCellEditable.
 */
package com.talmerex.epb.model;

import com.talmerex.epb.forms.Form;

import java.util.Iterator;
import java.util.Vector;

/**
 *
 * A tablemodel in which each row is associated with an api
 */
public class FormTable extends ApiTableModel {

  /*
   * This constant is used in the checkConditions method to indicate that the
   * condition applies to another form in the table and not to the selected
   * row's form
   */
  public static final int CONNECTION_COLUMN = -1;
  private Vector forms;
  private int columnCount;

  public FormTable(final int columns, final Class apiClass) {
    super(columns, apiClass);
    columnCount = columns;
  }

  public FormTable(final int columns, final Class apiClass, final int[] readonly) {
    super(columns, apiClass, readonly);
    columnCount = columns;
  }

  public void addForm(final Form f) {
    forms.add(f);
  }

  public void removeForm(final Form f) {
    forms.remove(f);
  }

  public void clearRows() {
    super.clearRows();
    // forms is null until initForms has run, hence the check.
    if (forms != null) {
      forms.clear();
    }
  }

  public Form getForm(final int row) {
    return (Form) forms.get(row);
  }

  private void printForms() {
    Iterator iter = forms.iterator();
    System.out.print("[");
    while (iter.hasNext()) {
      Object element = iter.next();
      if (element == null) {
        System.out.print(" ; ");
      }
      if (element instanceof Form) {
        Form f = (Form) element;
        System.out.print(f.getElement("setName") + " ; ");
      } else {
        System.out.print(" ; ");
      }
    }
    System.out.println(" ]");
  }

  public void initForms() {
    // initialize several empty fields to be filled later
    forms = new Vector(columnCount);
    for (int i = 0; i < columnCount; i++) {
      // Each slot starts as a " " string rather than a Form, and addForm appends after these slots
      // instead of replacing them.
      forms.add(i, " ");
    }
  }

  protected boolean checkConditions(int row, int column) {
    RowCondition c;
    // Replaces the parent's check, so ordinary per-column conditions are ignored here. Each
    // CONNECTION_COLUMN condition receives the row's API and the form at the cell's column index,
    // which is why getForm is given the column.
    for (Iterator it = conditions.iterator(); it.hasNext(); ) {
      c = (RowCondition) it.next();
      if (c.getColumn() == FormTable.CONNECTION_COLUMN) {
        if (!c.matchesForm(getApi(row), getForm(column))) {
          return false;
        }
      }
    }
    return true;
  }
}
