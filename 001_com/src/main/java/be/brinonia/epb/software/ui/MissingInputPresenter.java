package be.brinonia.epb.software.ui;

import be.brinonia.epb.software.FormAspectPair;

import com.talmerex.epb.views.application.IMainView;

import java.util.List;

/**
 * Presenter for the view of missing inputs.
 * <p>
 * All missing inputs are presented using this presenter. It is up to the implementation to determine
 * exactly how each input is presented. It is allowed to show only summaries, or all inputs for a
 * specific project or use another subset of inputs.
 * 
 */
public interface MissingInputPresenter {

  /**
   * Sets the missing inputs that will be presented using this view.
   * <p>
   * Any missing inputs previously set will be overwritten with the new data.
   * 
   * @param missingInputs all the missing inputs that have to be displayed
   */
  void setModel(List<? extends FormAspectPair> missingInputs);
  
  /**
   * Brings the missing inputs view to the user's attention.
   * <p>
   * If the missing inputs are presented using a modal dialog, then this method will block for as
   * long as the dialog is visible (this method will not return). If the missing inputs are
   * presented using a more typical frame or window, then this method will return immediately.
   */
  void showView();
  
  /**
   * Hides the missing inputs view.
   */
  void hideView();

  /**
   * Sets the main view of the application.
   * 
   * @param mainView the main view
   */
  void setMainView(IMainView mainView);
  
  /**
   * Sets the name of the model.
   * 
   * @param name the name of the model
   */
  void setModelName(String name);
}
