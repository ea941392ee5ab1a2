/*
 * Drives the opaque material details dialog. showDialog copies the model into the view and shows
 * it, and an ApproveCancelAdapter, given this class's updateModelFromView as its hook, handles
 * approve and cancel and yields the choice code stored in userChoice. init must run after setView,
 * because it registers this presenter with the view both as field-emptiness callback and as
 * approve/cancel listener. Each emptiness callback recomputes the approve button state from the
 * view's current values.
 */
package be.brinonia.epb.library.global.opaquematerial.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.opaquematerial.ui.OpaqueMaterialDetailsDialogPresenter;
import be.brinonia.epb.library.global.opaquematerial.ui.OpaqueMaterialDetailsDialogView;
import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;

import javax.annotation.PostConstruct;

public class OpaqueMaterialDetailsDialogPresenterImpl
        implements OpaqueMaterialDetailsDialogPresenter, ApproveCancelListener,
        DialogPresenter<OpaqueMaterial>, DetailsPresenter {

    private OpaqueMaterialDetailsDialogView view;

    private OpaqueMaterial model;

    /**
     * Choice code from the most recent approve or cancel; it keeps its previous value, 0 at first,
     * until one of them runs.
     */
    private int userChoice;

    /**
     * Supplies this presenter's view and its view-to-model copy to the shared approve/cancel
     * handling.
     */
    private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

        @Override
        protected ApproveCancelView getView() {
            return OpaqueMaterialDetailsDialogPresenterImpl.this.view;
        }

        @Override
        protected void updateModelFromView() {
            OpaqueMaterialDetailsDialogPresenterImpl.this.updateModelFromView();
        }

    };

    @Override
    public void setModel(OpaqueMaterial model) {
        this.model = model;
    }

    public void setView(OpaqueMaterialDetailsDialogView view) {
        this.view = view;
    }

    @PostConstruct
    public void init() {
        view.setPresenter(this);
        view.setApproveCancelListener(this);
    }

    @Override
    public void choiceApproved() {
        userChoice = approveCancelAdapter.choiceApproved();
    }

    @Override
    public void choiceCancelled() {
        userChoice = approveCancelAdapter.choiceCancelled();
    }

    @Override
    public void setManufacturerEmpty(boolean isEmpty) {
        // The isEmpty flag is ignored and all three fields are re-read, so filling one field
        // cannot enable approve while another is still blank.
        evaluateApproveStatus();
    }

    @Override
    public void setProductIdEmpty(boolean isEmpty) {
        evaluateApproveStatus();
    }

    @Override
    public void setLambdaValueEmpty(boolean isEmpty) {
        evaluateApproveStatus();
    }

    private void evaluateApproveStatus() {
        view.setApproveEnabled(isDataComplete());
    }

    @Override
    public boolean isDataComplete() {
        // Complete means every getter returns non-null; for example, a manufacturer of only spaces
        // reads as null in the Swing view, so approve stays disabled.
        return view.getManufacturer() != null && view.getProductId() != null
                && view.getLambdaValue() != null;
    }

    @Override
    public int showDialog(boolean existingItem) {
        // The view is filled before it is shown, and the returned code reflects the user's answer
        // only if setVisible returns after the user has answered, as a modal dialog does.
        updateViewFromModel();
        view.setVisible(true);
        return userChoice;
    }

    /**
     * Copies the view into the model and is reached only through the adapter hook, so the model is
     * left untouched unless the adapter calls it.
     */
    private void updateModelFromView() {
        model.setManufacturer(view.getManufacturer());
        model.setProductId(view.getProductId());
        model.setLambdaValue(view.getLambdaValue());
    }

    private void updateViewFromModel() {
        view.setManufacturer(model.getManufacturer());
        view.setProductId(model.getProductId());
        view.setLambdaValue(model.getLambdaValue());
    }

}
