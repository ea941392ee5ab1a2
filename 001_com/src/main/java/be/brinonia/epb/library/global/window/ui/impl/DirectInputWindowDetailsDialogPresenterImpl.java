/*
 * Drives the dialog for entering a window's values directly. Before the dialog is shown, it copies
 * the DirectInputWindow model into the view. Each field-empty callback from the view re-checks
 * whether all required inputs are present and enables or disables approve to match. The g-value is
 * range-checked when its field loses focus, and any error goes to the view's status area. Approve
 * and cancel are handed to an ApproveCancelAdapter, which calls back into updateModelFromView, and
 * showDialog returns the resulting choice code. Collaborators must be injected before use: init
 * reads view, showDialog reads model, isDataComplete reads proofDetailsPresenter and
 * evaluateGValue reads messageSourceAccessor.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.entity.DirectInputWindow;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.ProofDetailsPresenter;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelAdapter;
import be.brinonia.epb.library.global.window.ui.DirectInputWindowDetailsDialogPresenter;
import be.brinonia.epb.library.global.window.ui.DirectInputWindowDetailsDialogView;
import be.brinonia.epb.util.LibraryConstraints;

import javax.annotation.PostConstruct;

import org.springframework.context.support.MessageSourceAccessor;

public class DirectInputWindowDetailsDialogPresenterImpl implements DirectInputWindowDetailsDialogPresenter, DialogPresenter<DirectInputWindow>, ApproveCancelListener{

	private DirectInputWindowDetailsDialogView view;
	private ProofDetailsPresenter proofDetailsPresenter;
	
	/**
	 * The adapter holds the approve/cancel handling, and this subclass feeds it the dialog view
	 * and a hook for copying view data into the model. The qualified this in the hook is required,
	 * because an unqualified call would resolve to the anonymous class's own updateModelFromView
	 * and recurse without end.
	 */
	private ApproveCancelAdapter approveCancelAdapter= new ApproveCancelAdapter(){
		
		@Override
		protected ApproveCancelView getView() {
			return view;
		}
		@Override
		protected void updateModelFromView() {
			DirectInputWindowDetailsDialogPresenterImpl.this.updateModelFromView();
		}
	};
	private DirectInputWindow model;
	/**
	 * Holds the choice code returned by the adapter from choiceApproved or choiceCancelled;
	 * showDialog returns whatever was last stored here.
	 */
	private int userChoice;

	private MessageSourceAccessor messageSourceAccessor;

	public DirectInputWindowDetailsDialogPresenterImpl() {
		super();
	}
	public void setView(DirectInputWindowDetailsDialogView view) {
		this.view = view;
	}
	@Override
	public void setModel(DirectInputWindow model) {
		this.model = model;
	}
	public void setProofDetailsPresenter(ProofDetailsPresenter proofDetailsPresenter) {
		this.proofDetailsPresenter = proofDetailsPresenter;
	}
	
	/**
	 * Runs once after injection, so view must already be set. Registering this as both presenter
	 * and approve/cancel listener lets the view's field and button events reach the methods below.
	 */
	@PostConstruct
	public void init(){
		view.setPresenter(this);
		view.setApproveCancelListener(this);
	}

	/**
	 * existingItem is not used here. The view is filled from the model first, so the approve check
	 * reads the model's values rather than old field contents. userChoice is read after
	 * setVisible(true) returns.
	 */
	@Override
	public int showDialog(boolean existingItem) {
		updateViewFromModel();
		evaluateApproveStatus();
		view.setVisible(true);
		return userChoice;
	}
	/**
	 * Approve requires a name, complete proof details and all four numbers; optional info is not
	 * checked. The view returns null for a blank name, so a name made only of spaces counts as
	 * missing.
	 */
	@Override
	public boolean isDataComplete() {
		return view.getLibraryItemName() != null &&
				proofDetailsPresenter.isDataComplete() &&
				view.getGlazingGValue() != null &&
				view.getGlazingUValue() != null &&
				view.getGlazingSurface() != null &&
				view.getUValue() != null
				;
	}
	/**
	 * Each of these handlers ignores the empty flag and recomputes completeness by reading every
	 * field from the view again.
	 */
	@Override
	public void setGlazingGValueEmpty(boolean empty) {
		evaluateApproveStatus();
	}
	@Override
	public void setGlazingSurfaceEmpty(boolean empty) {
		evaluateApproveStatus();
	}
	@Override
	public void setGlazingUValueEmpty(boolean empty) {
		evaluateApproveStatus();
	}
	@Override
	public void setUValueEmpty(boolean empty) {
		evaluateApproveStatus();
	}
	@Override
	public void setNameEmpty(boolean empty) {
		evaluateApproveStatus();
	}
	
	/**
	 * The proof presenter is told first, so it has handled the change before isDataComplete
	 * queries it.
	 */
	@Override
	public void numberOfPagesIsEmpty(boolean empty) {
		proofDetailsPresenter.numberOfPagesIsEmpty(empty);
		evaluateApproveStatus();
	}
	@Override
	public void referenceIsEmpty(boolean empty) {
		proofDetailsPresenter.referenceIsEmpty(empty);
		evaluateApproveStatus();
	}
	@Override
	public void choiceApproved() {
		userChoice = approveCancelAdapter.choiceApproved();
	}
	/**
	 * Cancelling also clears any range error left in the status area.
	 */
	@Override
    public void choiceCancelled() {
    	userChoice = approveCancelAdapter.choiceCancelled();
    	clearErrorMessage();
    }
	
	/**
	 * Called through the adapter hook; copies every editable field, including the three proof
	 * detail values, into the model.
	 */
	protected void updateModelFromView() {
		model.setName(view.getLibraryItemName());
		model.setGlazingGValue(view.getGlazingGValue());
		model.setGlazingUValue(view.getGlazingUValue());
		model.setGlazingSurface(view.getGlazingSurface());
		model.setUValue(view.getUValue());
		model.setProofReference(view.getReference());
		model.setProofNumberOfPages(view.getNumberOfPages());
		model.setProofOptionalInfo(view.getOptionalInfo());
	}
	private void updateViewFromModel() {
		view.setLibraryItemName(model.getName());
		view.setReference(model.getProofReference());
		view.setNumberOfPages(model.getProofNumberOfPages());
		view.setOptionalInfo(model.getProofOptionalInfo());
		view.setGlazingGValue(model.getGlazingGValue());
		view.setGlazingSurface(model.getGlazingSurface());
		view.setGlazingUValue(model.getGlazingUValue());
		view.setUValue(model.getUValue());
	}
	
	private void evaluateApproveStatus(){
		  view.setApproveEnabled(isDataComplete());
	 }
	/**
	 * Both bounds are exclusive, so a value equal to minGlazingValue or maxGlazingValue is
	 * rejected too. If an entered 1.5 is at or above the maximum, the message is the error.range1
	 * text, then 1.5, a space, the error.range2 text, "0.0 ", the error.range3 text and "1.0", and
	 * the field is then reset to null. An empty field counts as valid and clears the message.
	 */
	@Override
	public void evaluateGValue() {
		if(view.getGlazingGValue() != null && 
				(view.getGlazingGValue() <= LibraryConstraints.minGlazingValue 
		        || view.getGlazingGValue() >= LibraryConstraints.maxGlazingValue ))
		{
           view.setErrorMessage(messageSourceAccessor.getMessage("error.range1")
						+view.getGlazingGValue()
						+" "
						+messageSourceAccessor.getMessage("error.range2")
						+"0.0 "
						+messageSourceAccessor.getMessage("error.range3")
						+"1.0");
			view.setGlazingGValue(null);
		} 
		else clearErrorMessage();
		
	}
	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
	private void clearErrorMessage() {
		view.setErrorMessage(null);
	}

}
