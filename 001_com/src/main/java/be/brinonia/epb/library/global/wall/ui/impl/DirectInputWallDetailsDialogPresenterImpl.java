/*
 * Backs a dialog for a wall whose U-value is entered directly rather than computed from layers.
 * Four sub-presenters are all bound to this same view, and they track whether the name, wall type,
 * proof and U-value fields are filled. Every empty-state callback from the view updates the
 * matching sub-presenter and then enables or disables approve. showDialog loads the model into the
 * view, and approve writes only the name and U-value back to the wall. setView and then init must
 * run before setModel and showDialog, because init hands the view to every sub-presenter.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.DirectInputWall;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;
import be.brinonia.epb.library.global.ui.ProofDetailsPresenter;
import be.brinonia.epb.library.global.ui.impl.LibraryItemNameDetailsPresenterImpl;
import be.brinonia.epb.library.global.ui.impl.ProofDetailsPresenterImpl;
import be.brinonia.epb.library.global.wall.ui.DirectInputWallDetailsDialogPresenter;
import be.brinonia.epb.library.global.wall.ui.DirectInputWallDetailsDialogView;
import be.brinonia.epb.library.global.wall.ui.WallTypeDetailsPresenter;
import be.brinonia.epb.library.global.wall.ui.WallUValueDetailsPresenter;

import javax.annotation.PostConstruct;

public class DirectInputWallDetailsDialogPresenterImpl implements
		DirectInputWallDetailsDialogPresenter, ApproveCancelListener {

	private DirectInputWallDetailsDialogView view;
	private LibraryItemNameDetailsPresenter wallNameDetailsPresenter;
	private WallTypeDetailsPresenter wallTypeDetailsPresenter;
	private ProofDetailsPresenter proofDetailsPresenter;
	private WallUValueDetailsPresenter uValueDetailsPresenter;

	private DirectInputWall wall;
	/**
	 * Holds 1 after approve and 0 after cancel; as an int field it starts at 0 and keeps its last
	 * value between dialogs.
	 */
	private int userChoice;

	@PostConstruct
	public void init() {
		// Registers this object as both the view's presenter and its approve/cancel listener, so
		// the view must already be set or this line fails.
		view.setPresenter(this);
		view.setApproveCancelListener(this);

		// Each factory passes the same view to a new sub-presenter, so all four read and write one
		// shared dialog view.
		wallNameDetailsPresenter = getWallNameDetailsPresenter();
		wallTypeDetailsPresenter = getWallTypeDetailsPresenter();
		proofDetailsPresenter = getProofDetailsPresenter();
		uValueDetailsPresenter = getUValueDetailsPresenter();
	}

	public void setView(DirectInputWallDetailsDialogView view) {
		this.view = view;
	}

	@Override
	public void setModel(DirectInputWall wall) {
		this.wall = wall;
	}

	@Override
	public int showDialog(boolean existingItem) {
		// The name and U-value are copied into the view; the proof fields are emptied.
		updateViewFromModel();

		view.setVisible(true);

		// Returns whatever choiceApproved or choiceCancelled last stored.
		return userChoice;
	}

	@Override
	public void setNameEmpty(boolean empty) {
		wallNameDetailsPresenter.setNameEmpty(empty);
		evaluateApproveStatus();
	}

	@Override
	public boolean isDataComplete() {
		// Approve is allowed only when all four sections report complete; one empty field in any
		// section keeps it disabled.
		return wallNameDetailsPresenter.isDataComplete()
				&& wallTypeDetailsPresenter.isDataComplete()
				&& proofDetailsPresenter.isDataComplete()
				&& uValueDetailsPresenter.isDataComplete();
	}

	@Override
	public void wallTypeIsEmpty(boolean empty) {
		wallTypeDetailsPresenter.wallTypeIsEmpty(empty);
		evaluateApproveStatus();
	}

	@Override
	public void wallUValueIsEmpty(boolean empty) {
		uValueDetailsPresenter.wallUValueIsEmpty(empty);
		evaluateApproveStatus();
	}

	@Override
	public void referenceIsEmpty(boolean empty) {
		proofDetailsPresenter.referenceIsEmpty(empty);
		evaluateApproveStatus();
	}

	@Override
	public void numberOfPagesIsEmpty(boolean empty) {
		proofDetailsPresenter.numberOfPagesIsEmpty(empty);
		evaluateApproveStatus();
	}

	@Override
	public void choiceApproved() {
		userChoice = 1;
		// Only the name and U-value are copied back; the wall type, reference and page count shown
		// in the view are not stored in the wall.
		wall.setName(view.getLibraryItemName());
		wall.setUValue(view.getWallUValue());
		view.setVisible(false);
	}

	@Override
	public void choiceCancelled() {
		userChoice = 0;
		view.setVisible(false);
	}

	private void evaluateApproveStatus() {
		view.setApproveEnabled(isDataComplete());
	}

	private void updateViewFromModel() {
		view.setLibraryItemName(wall.getName());
		view.setWallUValue(wall.getUValue());
		// The wall holds no proof, so its fields start empty.
		view.setReference(null);
		view.setNumberOfPages(null);
	}

	@Deprecated
	private LibraryItemNameDetailsPresenterImpl getWallNameDetailsPresenter() {
		// The sub-presenter needs its view before init, so setView comes first; the other three
		// factories follow the same order.
		LibraryItemNameDetailsPresenterImpl presenter = new LibraryItemNameDetailsPresenterImpl();
		presenter.setView(view);
		presenter.init();
		return presenter;
	}

	@Deprecated
	private WallTypeDetailsPresenterImpl getWallTypeDetailsPresenter() {
		WallTypeDetailsPresenterImpl presenter = new WallTypeDetailsPresenterImpl();
		presenter.setView(view);
		presenter.init();
		return presenter;
	}

	@Deprecated
	private ProofDetailsPresenterImpl getProofDetailsPresenter() {
		ProofDetailsPresenterImpl presenter = new ProofDetailsPresenterImpl();
		presenter.setView(view);
		presenter.init();
		return presenter;
	}

	@Deprecated
	private WallUValueDetailsPresenterImpl getUValueDetailsPresenter() {
		WallUValueDetailsPresenterImpl presenter = new WallUValueDetailsPresenterImpl();
		presenter.setView(view);
		presenter.init();
		return presenter;
	}
}
