/*
 * Binds the layered-floor detail dialog presenter contract to the GroundFloor entity.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.entity.GroundFloor;

public interface GroundFloorDetailsDialogPresenter extends LayeredFloorDetailsDialogPresenter<GroundFloor> {
}
