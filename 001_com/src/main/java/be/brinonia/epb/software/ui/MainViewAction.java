/*
 * A Swing action into which the application's main view is set.
 */
package be.brinonia.epb.software.ui;

import com.talmerex.epb.views.application.IMainView;

import javax.swing.Action;

public interface MainViewAction extends Action {
    void setMainView(IMainView mainView);
}
