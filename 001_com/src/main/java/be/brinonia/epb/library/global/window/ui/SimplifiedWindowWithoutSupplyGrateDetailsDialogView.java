/*
 * Simplified window view without a supply grate, bound to its matching presenter type.
 */
package be.brinonia.epb.library.global.window.ui;

public interface SimplifiedWindowWithoutSupplyGrateDetailsDialogView extends SimplifiedWindowDetailsDialogView {

    void setPresenter(SimplifiedWindowWithoutSupplyGrateDetailsDialogPresenter presenter);

}
