/*
 * Presenter for the dialog that picks how a new roof or ceiling is created. The dialog opens
 * preset to the standard roof method. On approve, the chosen method goes to RoofOrCeilingFactory
 * and the new item is placed in the TypeHolder model. showDialog returns the code left by the
 * listener methods: 1 for approve, 0 for cancel.
 */
package be.brinonia.epb.library.global.roof.ui.impl;

import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.roof.RoofOrCeilingFactory;
import be.brinonia.epb.library.global.roof.ui.RoofOrCeilingTypeChooserDialogPresenter;
import be.brinonia.epb.library.global.types.RoofOrCeilingCreationMethod;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.TypeChooserDialogView;

import javax.annotation.PostConstruct;

public class RoofOrCeilingTypeChooserDialogPresenterImpl implements RoofOrCeilingTypeChooserDialogPresenter {

	private TypeChooserDialogView<RoofOrCeilingCreationMethod> view;
	private TypeHolder<RoofOrCeiling> model;
	private int userChoice;

	@Override
	public void setModel(TypeHolder<RoofOrCeiling> model) {
		this.model = model;
	}

	public TypeHolder<RoofOrCeiling> getModel() {
		return model;
	}

	public void setView(TypeChooserDialogView<RoofOrCeilingCreationMethod> view) {
		this.view = view;
	}

	@PostConstruct
	public void init() {
		view.setApproveEnabled(true);
		view.setApproveCancelListener(this);
	}

	@Override
	public int showDialog(boolean existingItem) {
		view.setType(RoofOrCeilingCreationMethod.STANDARD_ROOF);
		view.setVisible(true);
		return userChoice;
	}

	@Override
	public void choiceApproved() {
		model.setItem(RoofOrCeilingFactory.createRoof(view.getType_2()));
		userChoice = 1;
		view.setVisible(false);
	}

	@Override
	public void choiceCancelled() {
		userChoice = 0;
		view.setVisible(false);
	}

}
