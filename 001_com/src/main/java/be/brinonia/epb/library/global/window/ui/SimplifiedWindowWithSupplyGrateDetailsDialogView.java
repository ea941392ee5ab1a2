/*
 * Simplified window view that adds a supply grate choice and binds itself to the matching
 * presenter.
 */
package be.brinonia.epb.library.global.window.ui;

public interface SimplifiedWindowWithSupplyGrateDetailsDialogView extends SimplifiedWindowDetailsDialogView, SupplyGrateDetailsView {

    void setPresenter(SimplifiedWindowWithSupplyGrateDetailsDialogPresenter presenter);

    void setSupplyGrateUValue(Double supplyGrateUValue);
}
