/*
 * Contract for the date view: access to its Swing component and date panel, getting and setting
 * the in-use date, and registering one listener for edits to the date fields.
 */
package com.talmerex.epb.views.project.admin.inusedate;

import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;
import com.talmerex.epb.views.project.template.AdminDatumPanel;

import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JComponent;

public interface InUseDateView {

	JComponent getComponent();

	AdminDatumPanel getInUseDatePanel();

	void showView();

	void setStatusreporter(StatusReporter statusreporter);

	Date getInUseDate();

	void setInUseDate(Date inUseDate);

	void setResourceBundle(ResourceBundle resourceBundle);

	void init();

	void addUpdateListener(
			ViewUpdatedEventListener viewUpdatedListener);
	
  
}
