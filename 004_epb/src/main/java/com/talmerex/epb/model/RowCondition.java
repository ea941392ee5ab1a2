/*
 * Base for the edit conditions kept by ApiTableModel. Both tests return false by default, so a
 * subclass must override matches for conditions on ordinary column indices, or matchesForm for
 * conditions on FormTable.CONNECTION_COLUMN. Otherwise the cells it governs are never editable.
 */
package com.talmerex.epb.model;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

/**
 *
 * Describes a condition which is used to regulate cell editing.
 */
public abstract class RowCondition {
  private int column;

  public int getColumn() {
    return column;
  }

  public void setColumn(int columnIndex) {
    column = columnIndex;
  }

  public boolean matches(final ApplicationAPI api) {
    return false;
  }

  public boolean matchesForm(final ApplicationAPI api, final Form compareForm) {
    return false;
  }
}
