/*
 * Factory for ShowStartverklaringMissingInputAction: its injected main view, checker, presenters
 * and label are copied into a fresh action for the claim form asked for. The helper's
 * isCreationPossible decides whether an action is made at all.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.software.ui.MissingInputPresenter;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.views.application.IMainView;
import com.talmerex.epb.views.menu.IMenuItemActionCreator;

import javax.swing.Action;

public class ShowStartverklaringMissingInputMenuItemActionCreator implements
		IMenuItemActionCreator {

	private IMainView mainView;

	private MissingInputChecker missingInputChecker;

	private MissingInputPresenter missingInputPresenter;

	private String actionName;

	private NoMissingInputPresenter noMissingInputPresenter;

	public void setMainView(IMainView mainView) {
		this.mainView = mainView;
	}

	public void setMissingInputChecker(MissingInputChecker missingInputChecker) {
		this.missingInputChecker = missingInputChecker;
	}

	public void setMissingInputPresenter(MissingInputPresenter missingInputPresenter) {
		this.missingInputPresenter = missingInputPresenter;
	}

	public void setNoMissingInputPresenter(
			NoMissingInputPresenter noMissingInputPresenter) {
		this.noMissingInputPresenter = noMissingInputPresenter;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public Action createAction(ClaimForm claimForm) {
		// Returns null instead of an action when the helper rejects the claim, such as a project
		// flagged as containing sub-files where none is usable; callers must handle that null.
		if (StartverklaringMenuItemCreatorHelper.isCreationPossible(claimForm)) {
			ShowStartverklaringMissingInputAction action = new ShowStartverklaringMissingInputAction();
			action.setMainView(mainView);
			action.setMissingInputChecker(missingInputChecker);
			action.setMissingInputPresenter(missingInputPresenter);
			action.setNoMissingInputPresenter(noMissingInputPresenter);
			action.setClaimForm(claimForm);
			action.setName(actionName);
			// A new enabled action is built on every call, each bound to the claim form passed in.
			action.setEnabled(true);
			return action;
		} else {
			return null;
		}
	}
}
