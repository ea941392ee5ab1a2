/*
 * Detailed wall presenter contract fixed to InteriorWall.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.entity.InteriorWall;

public interface InteriorWallDetailsDialogPresenter extends DetailedWallDetailsDialogPresenter<InteriorWall>{

}
