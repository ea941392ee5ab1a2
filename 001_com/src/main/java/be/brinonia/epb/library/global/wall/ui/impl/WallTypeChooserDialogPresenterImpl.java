/*
 * Runs the dialog for choosing how a new wall is created and stores the created wall in the type
 * holder. showDialog preselects the detailed exterior wall method, shows the view, and returns
 * userChoice once setVisible returns. The approve and cancel callbacks, registered as the listener
 * in init, set userChoice to 1 or 0 and hide the view. The view must be set before init runs.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.TypeChooserDialogView;
import be.brinonia.epb.library.global.wall.WallFactory;
import be.brinonia.epb.library.global.wall.ui.WallCreationMethod;
import be.brinonia.epb.library.global.wall.ui.WallTypeChooserDialogPresenter;

import javax.annotation.PostConstruct;

public class WallTypeChooserDialogPresenterImpl implements WallTypeChooserDialogPresenter {
	private TypeChooserDialogView<WallCreationMethod> view;
	private TypeHolder<Wall> model;
	/**
	 * 1 after approval and 0 after cancel. It starts at 0 and is not reset between dialogs.
	 */
	private int userChoice;

	@Override
	public void setModel(TypeHolder<Wall> model) {
		this.model = model;
	}

	public TypeHolder<Wall> getModel() {
		return model;
	}

	public void setView(TypeChooserDialogView<WallCreationMethod> view) {
		this.view = view;
	}

	@PostConstruct
	public void init() {
		view.setApproveEnabled(true);
		view.setApproveCancelListener(this);
	}

	@Override
	public int showDialog(boolean addOrEditRequiredComponent) {
		view.setType(WallCreationMethod.DETAILED_EXTERIOR_WALL);
		view.setVisible(true);
		return userChoice;
	}

	@Override
	public void choiceApproved() {
		// The wall is built by WallFactory from the view's chosen type before the view is hidden.
		model.setItem(WallFactory.createWall(view.getType_2()));
		userChoice = 1;
		view.setVisible(false);

	}

	@Override
	public void choiceCancelled() {
		userChoice = 0;
		view.setVisible(false);
	}
}
