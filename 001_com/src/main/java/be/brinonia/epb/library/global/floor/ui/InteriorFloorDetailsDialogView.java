/*
 * Interior floor dialog view whose only addition is wiring to its presenter.
 */
package be.brinonia.epb.library.global.floor.ui;

public interface InteriorFloorDetailsDialogView extends LayeredFloorDetailsDialogView {

    void setPresenter(InteriorFloorDetailsDialogPresenter interior);
}
