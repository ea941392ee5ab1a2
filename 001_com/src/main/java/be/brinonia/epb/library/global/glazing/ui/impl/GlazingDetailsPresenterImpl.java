/*
 * Mediates between a Glazing model and the glazing details dialog. init registers this object with
 * the view, after which showDialog copies the model into the fields, shows the view and returns
 * the choice recorded by choiceApproved or choiceCancelled. Every field-empty callback recomputes
 * from the current field values whether approval is allowed, and evaluateGValue range-checks the
 * g-value when its field loses focus. The view must be set before init, the model before
 * showDialog and the message accessor before evaluateGValue.
 */
package be.brinonia.epb.library.global.glazing.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.glazing.ui.GlazingDetailsPresenter;
import be.brinonia.epb.library.global.glazing.ui.GlazingDetailsView;
import be.brinonia.epb.library.global.types.GlazingType;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.util.LibraryConstraints;

import javax.annotation.PostConstruct;

import org.springframework.context.support.MessageSourceAccessor;

public class GlazingDetailsPresenterImpl implements GlazingDetailsPresenter, DialogPresenter<Glazing>, ApproveCancelListener {

	private GlazingDetailsView view;
	private Glazing model;
	/**
	 * Result code returned by showDialog: whatever choiceApproved or choiceCancelled last stored,
	 * or the int default 0 if neither has run.
	 */
	private int userChoice;

	/**
	 * Shared approve/cancel handling, given access to this presenter's view and a way to copy the
	 * view's fields into the model.
	 */
	private ApproveCancelAdapter approveCancelAdapter = new ApproveCancelAdapter() {

		@Override
		protected ApproveCancelView getView() {
			return view;
		}

		@Override
		protected void updateModelFromView() {
			GlazingDetailsPresenterImpl.this.updateModelFromView();
		}

	};

	private MessageSourceAccessor messageSourceAccessor;

	public GlazingDetailsPresenterImpl() {
	}

	@Override
	public void setModel(Glazing model) {
		this.model = model;
	}

	public void setView(GlazingDetailsView view) {
		this.view = view;
	}

	@PostConstruct
	public void init() {
		this.view.setApproveCancelListener(this);
		this.view.setPresenter(this);
	}

	@Override
	public boolean isDataComplete() {
		// All five fields are required; the view returns null for blank text, so whitespace-only
		// input counts as missing and keeps approve disabled.
		return view.getManufacturer() != null && view.getProductId() != null && view.getGlazingType() != null && view.getUValue() != null
			&& view.getGValue() != null;
	}

	@Override
	public void setGValueEmpty(boolean empty) {
		evaluateApproveStatus();
	}

	@Override
	public void setGlazingTypeEmpty(boolean empty) {
		evaluateApproveStatus();
	}

	@Override
	public void setManufacturerEmpty(boolean empty) {
		evaluateApproveStatus();
	}

	@Override
	public void setProductIdEmpty(boolean empty) {
		evaluateApproveStatus();
	}

	@Override
	public void setUValueEmpty(boolean empty) {
		evaluateApproveStatus();
	}

	@Override
	public int showDialog(boolean existingItem) {
		// Existing items keep their glazing type fixed. The type list is filled before
		// updateViewFromModel so the model's type is already among the combo box items when it is
		// selected.
		view.setGlazingTypeEnabled(!existingItem);
		view.setGlazingTypes(GlazingType.values());
		updateViewFromModel();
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
		clearErrorMessage();
	}

	private void evaluateApproveStatus() {
		view.setApproveEnabled(isDataComplete());
	}

	private void updateViewFromModel() {
		view.setManufacturer(model.getManufacturer());
		view.setProductId(model.getProductId());
		view.setUValue(model.getUValue());
		view.setGValue(model.getGValue());
		view.setGlazingType(model.getType());
	}

	private void updateModelFromView() {
		model.setManufacturer(view.getManufacturer());
		model.setProductId(view.getProductId());
		model.setUValue(view.getUValue());
		model.setGValue(view.getGValue());
		model.setType(view.getGlazingType());
	}

	@Override
	public void evaluateGValue() {
		// Both bounds are exclusive, so a g-value equal to either LibraryConstraints limit is
		// rejected. Clearing the field then fires its empty callback, which disables approve; a
		// null value only clears the message.
		if (view.getGValue() != null && (view.getGValue() <= LibraryConstraints.minGlazingValue || view.getGValue() >= LibraryConstraints.maxGlazingValue)) {
			view.setErrorMessage(messageSourceAccessor.getMessage("error.range1") + view.getGValue() + " " + messageSourceAccessor.getMessage("error.range2") + "0.0 " + messageSourceAccessor.getMessage("error.range3") + "1.0");
			view.setGValue(null);
		}
		else
			clearErrorMessage();
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	private void clearErrorMessage() {
		view.setErrorMessage(null);
	}
}
