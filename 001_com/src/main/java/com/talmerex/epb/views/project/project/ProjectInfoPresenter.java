/*
 * Defines the presenter contract for the project info screen: show it, dispose of it, and bind it
 * to a FormModel.
 */
package com.talmerex.epb.views.project.project;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.views.MarkableLibraryViewProvider;

public interface ProjectInfoPresenter extends MarkableLibraryViewProvider {
	
	public void showView();
	
	public void disposeView();
	
	/**
	 * Takes the form model the presenter works from.
	 */
	public void setModel(FormModel projectFile);
}
