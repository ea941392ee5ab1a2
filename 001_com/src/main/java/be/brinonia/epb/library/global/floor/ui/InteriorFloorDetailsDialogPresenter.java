/*
 * Binds the layered-floor detail dialog presenter contract to the InteriorFloor entity.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.entity.InteriorFloor;

public interface InteriorFloorDetailsDialogPresenter extends LayeredFloorDetailsDialogPresenter<InteriorFloor> {
}
