/*
 * Detailed wall presenter contract fixed to ExteriorWall.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.entity.ExteriorWall;

public interface ExteriorWallDetailsDialogPresenter extends DetailedWallDetailsDialogPresenter<ExteriorWall>{
	
}
