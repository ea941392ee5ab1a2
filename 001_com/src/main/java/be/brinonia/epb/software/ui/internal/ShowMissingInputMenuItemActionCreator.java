/*
 * Menu action creator that builds, for each claim form, a new ShowMissingInputAction. The action
 * is wired with the shared main view, checker and both presenters, named with actionName and
 * enabled. Every call returns a separate action bound to that claim, while the collaborators are
 * shared by all actions it makes. It never returns null, so MultipleChoiceMenuItemCreator always
 * adds its item.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.ui.MissingInputPresenter;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.views.application.IMainView;
import com.talmerex.epb.views.menu.IMenuItemActionCreator;

import javax.swing.Action;

public class ShowMissingInputMenuItemActionCreator implements IMenuItemActionCreator {
  private IMainView mainView;
  private MissingInputChecker missingInputChecker;
  private MissingInputPresenter missingInputPresenter;
  private String actionName;
  private NoMissingInputPresenter noMissingInputPresenter;

  public void setMainView(IMainView mainView) {
    this.mainView=mainView;
  }

  public void setMissingInputChecker(MissingInputChecker missingInputChecker) {
    this.missingInputChecker = missingInputChecker;
  }

  public void setMissingInputPresenter(MissingInputPresenter missingInputPresenter) {
    this.missingInputPresenter = missingInputPresenter;
  }

  public void setNoMissingInputPresenter(NoMissingInputPresenter noMissingInputPresenter) {
    this.noMissingInputPresenter=noMissingInputPresenter;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  /**
   * The setters must be called beforehand. The current references are copied into the action at
   * creation, so later setter calls do not change actions already made.
   */
  public Action createAction(ClaimForm claimForm) {
    ShowMissingInputAction action=new ShowMissingInputAction();
    action.setMainView(mainView);
    action.setMissingInputChecker(missingInputChecker);
    action.setMissingInputPresenter(missingInputPresenter);
    action.setNoMissingInputPresenter(noMissingInputPresenter);
    action.setClaimForm(claimForm);
    action.setName(actionName);
    action.setEnabled(true);
    return action;
  }
}
