package be.brinonia.epb.library.global.supplygrate.ui;

/**
 * Change callbacks the fixed-size view fires for its two flow rates and its surface.
 */
public interface FixedSizeSupplyGrateDetailsDialogPresenter extends SupplyGrateDetailsDialogPresenter {
    
    /**
     * Indicates that a user has changed the flow rate at 2 Pa.
     */
    void flowRateAt2PaChanged();

    /**
     * Indicates that a user has changed the flow rate at 10 Pa.
     */
    void flowRateAt10PaChanged();

    /**
     * Indicates that a user has changed the surface.
     */
    void surfaceChanged();

}
