/*
 * View contract for the direct-input wall dialog, made of name, wall type, proof, U value and
 * approve/cancel views.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;
import be.brinonia.epb.library.global.ui.ProofDetailsView;

public interface DirectInputWallDetailsDialogView extends LibraryItemNameDetailsView, WallTypeDetailsView, ProofDetailsView, WallUValueDetailsView, ApproveCancelView{

	/**
	 * Links the view to its direct-input presenter.
	 */
	public void setPresenter(DirectInputWallDetailsDialogPresenter presenter);

}
