/*
 * Stores the column it is registered for and answers editability through two overloads that return
 * true unless overridden.
 */
package com.talmerex.epb.tablemodels;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

/**
 * Decides whether a cell of the column it is registered for may be edited. An
 * ApplicationTableModel asks apply(api) with the row's API; a ConnectionTableModel asks
 * apply(api, form) with the row's API and the column's connection form. A subclass overrides the
 * one its table model asks; the other accepts.
 */
public abstract class CellEditableCondition {

	/**
	 * Nothing in this class reads it; it is 0 until setColumn is called.
	 */
	private int column;

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public boolean apply(ApplicationAPI api) {
		return true;
	}

	public boolean apply(ApplicationAPI api, Form connectionForm) {
		return true;
	}

}
