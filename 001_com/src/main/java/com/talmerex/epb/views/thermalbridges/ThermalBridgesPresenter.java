/*
 * Presenter contract for the thermal-bridges view: takes a form model, refreshes the view, records
 * the WBO selection.
 */
package com.talmerex.epb.views.thermalbridges;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.views.MarkableLibraryViewProvider;

public interface ThermalBridgesPresenter extends MarkableLibraryViewProvider {


	int MAX_LENGTH_NAAM = 50;

	void setModel(FormModel model);

	void updateViewFromModel();

	void setWboSelected(Boolean selected);

}
