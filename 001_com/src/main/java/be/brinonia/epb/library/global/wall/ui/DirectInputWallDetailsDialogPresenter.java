/*
 * Presenter contract for a wall entered directly, joining the name, wall type, proof, U value and
 * dialog roles for a DirectInputWall.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.entity.DirectInputWall;
import be.brinonia.epb.library.global.ui.DialogPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;
import be.brinonia.epb.library.global.ui.ProofDetailsPresenter;

public interface DirectInputWallDetailsDialogPresenter extends LibraryItemNameDetailsPresenter, WallTypeDetailsPresenter, ProofDetailsPresenter, WallUValueDetailsPresenter, DialogPresenter<DirectInputWall>{

}
