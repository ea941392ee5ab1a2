/*
 * Simplified window presenter that adds nothing beyond the shared simplified contract.
 */
package be.brinonia.epb.library.global.window.ui;

public interface SimplifiedWindowWithoutSupplyGrateDetailsDialogPresenter extends SimplifiedWindowDetailsDialogPresenter {

}
