/*
 * Contract for a presenter that binds a form model to a view component, with show, dispose and
 * status-reporter hooks.
 */
package com.talmerex.epb.views.project.admin.agp1;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface Agp1InfoPresenter {

    public JComponent getComponent();
    
    void showView();

    void disposeView();
    
    void setModel(FormModel model);

    void setStatusReporter(StatusReporter statusReporter);
}
