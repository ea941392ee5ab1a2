/*
 * Lets the user pick a supply grate type and turns that pick into a new grate held in the injected
 * TypeHolder. The approve/cancel adapter reaches the view and this presenter's updateModelFromView
 * through its two overrides, and its return values become the user choice. Factory, model and view
 * must be set before init runs, because init and the model update use them.
 */
package be.brinonia.epb.library.global.supplygrate.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.supplygrate.SupplyGrateFactory;
import be.brinonia.epb.library.global.supplygrate.ui.SupplyGrateTypeChoserDialogPresenter;
import be.brinonia.epb.library.global.types.SupplyGrateType;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.TypeChooserDialogView;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;

import javax.annotation.PostConstruct;

public class SupplyGrateTypeChooserDialogPresenterImpl implements
		SupplyGrateTypeChoserDialogPresenter {

	private TypeChooserDialogView<SupplyGrateType> view;
	private TypeHolder<SupplyGrate> model;

    /**
     * Its two overrides give the shared approve/cancel handling access to this dialog's view and
     * model update.
     */
    private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

        @Override
        protected ApproveCancelView getView() {
            return view;
        }

        @Override
        protected void updateModelFromView() {
            SupplyGrateTypeChooserDialogPresenterImpl.this.updateModelFromView();
        }
    };

    /**
     * Last value returned by the adapter on approve or cancel; showDialog returns it.
     */
    private int userChoice;
	
	private SupplyGrateFactory factory;


	public void setFactory(SupplyGrateFactory factory) {
		this.factory = factory;
	}

	@Override
	public void setModel(TypeHolder<SupplyGrate> model) {
		this.model = model;
	}

	public void setView(TypeChooserDialogView<SupplyGrateType> view) {
		this.view = view;
	}

	@PostConstruct
	public void init() {
		view.setApproveEnabled(true);
		view.setApproveCancelListener(this);
		
	}

	@Override
	public int showDialog(boolean existingItem) {
		// The type is reset to FIXED_SIZE on every call, whatever existingItem is.
		view.setType(SupplyGrateType.FIXED_SIZE);
		view.setVisible(true);
		return userChoice;
	}

    @Override
    public void choiceApproved() {
        userChoice = approveCancelAdapter.choiceApproved();
    }

    @Override
    public void choiceCancelled() {
        userChoice = approveCancelAdapter.choiceCancelled();
    }

	protected void updateModelFromView() {
		// Replaces the holder's item with a freshly built grate for the selected type, rather than
		// changing the existing one.
		model.setItem(factory.createSupplyGrate(view.getType_2()));
	}


}
