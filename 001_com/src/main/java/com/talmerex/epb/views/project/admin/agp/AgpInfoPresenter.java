package com.talmerex.epb.views.project.admin.agp;

import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

/**
 * This interface defines the access AgpInfoViews are entitled to.
 *
 */
public interface AgpInfoPresenter {
    /**
     * gets the screen.
     *
     * @return the component
     */
    public JComponent getComponent();

    /**
     * Displays User screen.
     */
    public void showView();

    /**
     * Hides User screen.
     */
    public void disposeView();


    /**
     * Sets the model.
     *
     * @param o model
     */
    public void setModel(FormModel o);

    /**
     * Sets the statusReporter.
     *
     * @param statusReporter statusReporter
     */
    public void setStatusReporter(StatusReporter statusReporter);
}
