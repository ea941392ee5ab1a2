/*
 * Edits a variable-size supply grate in a details dialog. showDialog copies the model into the
 * view, sets the approve button and shows the view. Each field-change callback then enables
 * approve only while isDataComplete holds. On approval the adapter can call updateModelFromView,
 * which writes the view's values back into the same model object. When a Q1 field loses focus, a
 * value below LibraryConstraints.minQ1Value is reported through the view's error message and
 * cleared. Any other value clears the message.
 */
package be.brinonia.epb.library.global.supplygrate.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.VariableSizeSupplyGrate;
import be.brinonia.epb.library.global.supplygrate.ui.VariableSizeSupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.supplygrate.ui.VariableSizeSupplyGrateDetailsDialogView;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.util.LibraryConstraints;

import javax.annotation.PostConstruct;

import org.springframework.context.support.MessageSourceAccessor;

public class VariableSizeSupplyGrateDetailsDialogPresenterImpl implements
		VariableSizeSupplyGrateDetailsDialogPresenter, ApproveCancelListener,
		DialogPresenter<VariableSizeSupplyGrate> {
	private VariableSizeSupplyGrateDetailsDialogView view;
	/**
	 * Edited in place; setModel must be called before showDialog.
	 */
	private VariableSizeSupplyGrate model;

    private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

        @Override
        protected ApproveCancelView getView() {
            return view;
        }

        @Override
        protected void updateModelFromView() {
            VariableSizeSupplyGrateDetailsDialogPresenterImpl.this.updateModelFromView();
        }
    };

    private int userChoice;

	private MessageSourceAccessor messageSourceAccessor;

    public void setView(VariableSizeSupplyGrateDetailsDialogView view) {
        this.view = view;
    }

    /**
     * The view must already be injected, since both calls use it.
     */
    @PostConstruct
    public void init() {
        view.setPresenter(this);
        view.setApproveCancelListener(this);
    }

	@Override
	public void setModel(VariableSizeSupplyGrate model) {
		this.model = model;
	}

	@Override
	public void controllableChanged() {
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
	public void uValueChanged() {
		evaluateApproveStatus();
	}

	@Override
	public void uValueKnownChanged() {
		evaluateApproveStatus();
		// Enables the U-value field only while the U-value-known box is ticked.
		view.setUValueEnabled(view.isUValueKnown());
	}

	@Override
	public void l0At2PaChanged() {
		evaluateApproveStatus();
	}

	@Override
	public void l0At10PaChanged() {
		evaluateApproveStatus();
	}

	@Override
	public void q1At2PaChanged() {
		evaluateApproveStatus();
	}

	@Override
	public void q1At10PaChanged() {
		evaluateApproveStatus();
	}

	
	protected void updateModelFromView() {
		model.setName(view.getLibraryItemName());
		model.setManufacturer(view.getManufacturer());
		model.setProductId(view.getProductId());
		model.setL0At2Pa(view.getL0At2Pa());
		model.setL0At10Pa(view.getL0At10Pa());
		model.setQ1At2Pa(view.getQ1At2Pa());
		model.setQ1At10Pa(view.getQ1At10Pa());
		model.setControllable(view.isControllable());
		// An unticked box stores null, so a typed U-value is dropped.
		model.setUValue(view.isUValueKnown()?view.getUValue():null);
	}

	@Override
	public boolean isDataComplete() {
		// All seven fields must be non-null, and the U-value is needed only when marked known. For
		// example, with the box unticked and the U-value empty, the data still counts as complete.
		return view.getLibraryItemName() != null && view.getManufacturer() != null
				&& view.getProductId() != null && view.getL0At2Pa() != null 
				&& view.getL0At10Pa() != null && view.getQ1At2Pa() != null 
				&& view.getQ1At10Pa() != null
				&& ( ! view.isUValueKnown() || ( view.getUValue() != null) );
	}

    @Override
    public void choiceApproved() {
        userChoice = approveCancelAdapter.choiceApproved();
    }

    @Override
    public void choiceCancelled() {
        userChoice = approveCancelAdapter.choiceCancelled();
        // Cancelling also clears any range error left in the status area.
        clearErrorMessage();
    }

	@Override
	public int showDialog(boolean existingItem) {
		// The view is filled before the check, so the approve state matches the loaded values.
		updateViewFromModel();
		evaluateApproveStatus();
		view.setVisible(true);
		return userChoice;
	}


	private void evaluateApproveStatus() {
		view.setApproveEnabled(isDataComplete());
	}

	private void updateViewFromModel() {
		view.setLibraryItemName(model.getName());
		view.setManufacturer(model.getManufacturer());
		view.setProductId(model.getProductId());
		view.setL0At2Pa(model.getL0At2Pa());
		view.setL0At10Pa(model.getL0At10Pa());
		view.setQ1At2Pa(model.getQ1At2Pa());
		view.setQ1At10Pa(model.getQ1At10Pa());
		view.setControllable(model.isControllable());
		boolean uValueKnown = model.isUValueKnown();
		view.setUValueKnown(uValueKnown);
		view.setUValueEnabled(uValueKnown);
		// The field shows the model's indicative U-value even when it is unknown. It is disabled
		// then.
		view.setUValue(model.getIndicativeUValue());
	}

	@Override
	public void evaluateQ1At2PaValue() {
		// Q1 values below the minimum are reported and cleared
		if(view.getQ1At2Pa() != null && view.getQ1At2Pa() <  LibraryConstraints.minQ1Value) {
			// The message joins three resource strings with the rejected value and fixed bound
			// texts. For example, an entry of -1.0 gives range1 + "-1.0 " + range2 + "0.0 " +
			// range3 + "Infinity".
			view.setErrorMessage(getMessageSourceAccessor().getMessage("error.range1") + view.getQ1At2Pa() + " " + getMessageSourceAccessor().getMessage("error.range2") + "0.0 " + getMessageSourceAccessor().getMessage("error.range3") + "Infinity");
			// The value is cleared in both the model and the field, so the next completeness
			// check, which reads the view, sees it as missing.
			model.setQ1At2Pa(null);
			view.setQ1At2Pa(null);
		} else {
			// A valid or empty value clears any showing message, even one raised by the other Q1
			// field.
			this.clearErrorMessage();
		}
		
	}

	@Override
	public void evaluateQ1At10PaValue() {
		// Q1 values below the minimum are reported and cleared
		if(view.getQ1At10Pa() != null && view.getQ1At10Pa() <  LibraryConstraints.minQ1Value) {
			view.setErrorMessage(getMessageSourceAccessor().getMessage("error.range1") + view.getQ1At10Pa() + " " + getMessageSourceAccessor().getMessage("error.range2") + "0.0 " + getMessageSourceAccessor().getMessage("error.range3") + "Infinity");
			model.setQ1At10Pa(null);
			view.setQ1At10Pa(null);
		} else {
			this.clearErrorMessage();
		}
		
	}

	/**
	 * Must be injected before a Q1 check fails, or building the message dereferences null.
	 */
	public MessageSourceAccessor getMessageSourceAccessor() {
		return messageSourceAccessor;
	}

	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	private void clearErrorMessage() {
		view.setErrorMessage(null);
	}
}
