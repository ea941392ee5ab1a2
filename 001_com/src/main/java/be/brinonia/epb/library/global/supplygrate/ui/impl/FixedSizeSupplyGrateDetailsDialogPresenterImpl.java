/*
 * Mediates between a FixedSizeSupplyGrate model and its details dialog view. Once the view is
 * injected, init registers this object on the view as both presenter and approve/cancel listener.
 * showDialog copies the model into the view, sets whether approve is enabled, and shows the view.
 * Each field-change callback recomputes that enabled state. Approve and cancel go through a shared
 * ApproveCancelAdapter, which is given hooks to reach the view and to copy view fields into the
 * model. The choice it returns is stored and handed back by showDialog.
 */
package be.brinonia.epb.library.global.supplygrate.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.FixedSizeSupplyGrate;
import be.brinonia.epb.library.global.supplygrate.ui.FixedSizeSupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.supplygrate.ui.FixedSizeSupplyGrateDetailsDialogView;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;

import javax.annotation.PostConstruct;

public class FixedSizeSupplyGrateDetailsDialogPresenterImpl implements FixedSizeSupplyGrateDetailsDialogPresenter, 
                                                                       ApproveCancelListener,
                                                                       DialogPresenter<FixedSizeSupplyGrate> {

    private FixedSizeSupplyGrateDetailsDialogView view;

    /**
     * Injection setter.
     */
    public void setView( FixedSizeSupplyGrateDetailsDialogView view ) {
        this.view = view;
    }

    /**
     * The two overrides are the adapter's hooks; whatever its choiceApproved or choiceCancelled
     * returns becomes userChoice.
     */
    private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

        @Override
        protected ApproveCancelView getView() {
            return FixedSizeSupplyGrateDetailsDialogPresenterImpl.this.view;
        }

        @Override
        protected void updateModelFromView() {
            FixedSizeSupplyGrateDetailsDialogPresenterImpl.this.updateModelFromView();
        }
    };

    /**
     * Result code that showDialog returns; it holds the adapter's last answer and stays 0 until an
     * approve or cancel has happened.
     */
    private int userChoice;

    private FixedSizeSupplyGrate model;

    /**
     * Must run after setView, because it dereferences view; it routes the view's field and button
     * events back to this presenter.
     */
    @PostConstruct
    public void init() {
        view.setPresenter( this );
        view.setApproveCancelListener( this );
    }

    @Override
    public boolean isDataComplete() {
        return view.getLibraryItemName() != null &&
               view.getManufacturer() != null &&
               view.getProductId() != null &&
               ( !view.isUValueKnown() || view.getUValue() != null ) &&
               view.getSurface() != null &&
               view.getFlowRateAt10Pa() != null &&
               view.getFlowRateAt2Pa() != null;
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
    public void setModel( FixedSizeSupplyGrate model ) {
        this.model = model;
    }

    @Override
    public int showDialog( boolean existingItem ) {
        updateViewFromModel();
        evaluateApproveStatus();
        view.setVisible( true );
        return userChoice;
    }

    /**
     * Copies view values into the model. The U-value is stored as null when its known box is
     * unticked, discarding whatever the non-editable field still shows.
     */
    protected void updateModelFromView() {
        model.setName( view.getLibraryItemName() );
        model.setManufacturer( view.getManufacturer() );
        model.setProductId( view.getProductId() );
        model.setFlowRateAt2Pa( view.getFlowRateAt2Pa() );
        model.setFlowRateAt10Pa( view.getFlowRateAt10Pa() );
        model.setControllable( view.isControllable() );
        model.setUValue( view.isUValueKnown() ? view.getUValue() : null);
        model.setSurface( view.getSurface() );
    }

    @Override
    public void controllableChanged() {
        evaluateApproveStatus();
    }

    @Override
    public void flowRateAt10PaChanged() {
        evaluateApproveStatus();
    }

    @Override
    public void flowRateAt2PaChanged() {
        evaluateApproveStatus();
    }

    @Override
    public void manufacturerChanged() {
        evaluateApproveStatus();
    }

    @Override
    public void nameChanged() {
        evaluateApproveStatus();
    }

    @Override
    public void productIdChanged() {
        evaluateApproveStatus();
    }

    @Override
    public void surfaceChanged() {
        evaluateApproveStatus();
    }

    @Override
    public void uValueChanged() {
        evaluateApproveStatus();
    }

    /**
     * Makes the U-value field editable or read-only to match the box before rechecking
     * completeness, since the box decides whether the U-value is required.
     */
    @Override
    public void uValueKnownChanged() {
        view.setUValueEnabled( view.isUValueKnown() );
        evaluateApproveStatus();
    }

    private void evaluateApproveStatus() {
        view.setApproveEnabled( isDataComplete() );
    }

    /**
     * Fills each view field from the model. The U-value field shows model.getIndicativeUValue()
     * and is editable only when the model reports its U-value as known.
     */
    private void updateViewFromModel() {
        view.setLibraryItemName( model.getName() );
        view.setManufacturer( model.getManufacturer() );
        view.setProductId( model.getProductId() );
        view.setFlowRateAt2Pa( model.getFlowRateAt2Pa() );
        view.setFlowRateAt10Pa( model.getFlowRateAt10Pa() );
        view.setControllable( model.isControllable() );
        final boolean uValueKnown = model.isUValueKnown();
        view.setUValueKnown( uValueKnown );
        view.setUValueEnabled( uValueKnown );
        view.setUValue( model.getIndicativeUValue() );
        view.setSurface( model.getSurface() );
    }

}
