package be.brinonia.epb.library.global.supplygrate.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

/**
 * Callbacks shared by both grate detail dialogs. The view fires one for each edited field or
 * toggled check-box, and the implementation re-checks whether approval is allowed.
 */
public interface SupplyGrateDetailsDialogPresenter extends DetailsPresenter{

    /**
     * Indicates that a user has changed the name.
     */
    void nameChanged();

    /**
     * Indicates that a user has changed the manufacturer.
     */
    void manufacturerChanged();

    /**
     * Indicates that a user has changed the product-ID.
     */
    void productIdChanged();

    /**
     * Indicates that a user has changed the controllable field.
     */
    void controllableChanged();
    
    /**
     * Indicates that a user has changed the {@code uValueKnown} check-box.
     */
    void uValueKnownChanged();

    /**
     * Indicates that a user has changed the U-value.
     */
    void uValueChanged();
}
