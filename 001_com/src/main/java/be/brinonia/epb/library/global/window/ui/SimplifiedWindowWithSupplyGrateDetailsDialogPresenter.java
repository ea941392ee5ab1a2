/*
 * Simplified window presenter extended with supply grate emptiness handling.
 */
package be.brinonia.epb.library.global.window.ui;

public interface SimplifiedWindowWithSupplyGrateDetailsDialogPresenter extends SimplifiedWindowDetailsDialogPresenter, SupplyGrateDetailsPresenter {

}
