/*
 * Presenter contract for the U-max result panel: setModel and setAPI supply the data that showView
 * reads, and getComponent exposes its Swing component.
 */
package com.talmerex.epb.views.result.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.FormModel;

import javax.swing.JComponent;

public interface UMaxInfoPresenter {
    public void showView();
    public void disposeView();
    public JComponent getComponent();
    public void setModel(FormModel model);
    public void setAPI(ApplicationAPI api);
}
