/*
 * View-update listener that is also told which button of the view was pressed.
 */
package com.talmerex.epb.views.project.template;

import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;

import javax.swing.JButton;

public interface AdminTemplateUpdatedEventListener extends ViewUpdatedEventListener {

	void buttonPressed(JButton button);

}
