/*
 * Ground floor dialog view that adds presenter wiring and setters for the outside h and R values.
 */
package be.brinonia.epb.library.global.floor.ui;

public interface GroundFloorDetailsDialogView extends LayeredFloorDetailsDialogView {

    void setPresenter(GroundFloorDetailsDialogPresenter presenter);

    void setOutsideH(Double outsideH);

    void setOutsideR(Double outsideR);
}
