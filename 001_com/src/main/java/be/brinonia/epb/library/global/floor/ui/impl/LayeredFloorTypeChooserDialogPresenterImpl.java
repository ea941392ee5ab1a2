/*
 * Runs a chooser dialog for how a layered floor is created, starting at floor in contact with
 * earth. On approval a floor is built by FloorFactory from the chosen method and stored in the
 * TypeHolder model. The listener callbacks set userChoice and hide the view, and showDialog
 * returns it after making the view visible. setView must be called before init, which registers
 * this class as the view's listener.
 */
package be.brinonia.epb.library.global.floor.ui.impl;

import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.floor.FloorFactory;
import be.brinonia.epb.library.global.floor.ui.LayeredFloorTypeChooserDialogPresenter;
import be.brinonia.epb.library.global.types.FloorCreationMethod;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.TypeChooserDialogView;

import javax.annotation.PostConstruct;

public class LayeredFloorTypeChooserDialogPresenterImpl implements LayeredFloorTypeChooserDialogPresenter {

	private TypeChooserDialogView<FloorCreationMethod> view;
	private TypeHolder<LayeredFloor> model;
	/**
	 * 1 after approval and 0 after cancel; it starts at 0 and keeps the last value between runs.
	 */
	private int userChoice;

	@Override
	public void setModel(TypeHolder<LayeredFloor> model) {
		this.model = model;
	}

	public TypeHolder<LayeredFloor> getModel() {
		return model;
	}

	public void setView(TypeChooserDialogView<FloorCreationMethod> view) {
		this.view = view;
	}

	@PostConstruct
	public void init() {
		view.setApproveEnabled(true);
		view.setApproveCancelListener(this);
	}

	@Override
	public int showDialog(boolean existingItem) {
		view.setType(FloorCreationMethod.FLOOR_IN_CONTACT_WITH_EARTH);
		view.setVisible(true);
		// The value read here reflects this run's choice only if setVisible(true) returns once the
		// dialog has closed.
		return userChoice;
	}

	@Override
	public void choiceApproved() {
		// The model gets the new floor before the dialog is hidden, so it is in place once
		// showDialog returns.
		model.setItem(FloorFactory.createFloor(view.getType_2()));
		userChoice = 1;
		view.setVisible(false);
	}

	@Override
	public void choiceCancelled() {
		userChoice = 0;
		view.setVisible(false);
	}

}
