package be.brinonia.epb.library.global.supplygrate.ui;

/**
 * View for a fixed-size grate. The presenter reads these Double fields and treats a null from any
 * of them as incomplete data.
 */
public interface FixedSizeSupplyGrateDetailsDialogView extends SupplyGrateDetailsDialogView {

    /**
     * Sets the presenter whose methods the view calls.
     */
    void setPresenter( FixedSizeSupplyGrateDetailsDialogPresenter fixedSizeSupplyGrateDialogPresenter );

    /**
     * Gets the flow rate at 2 Pa.
     */
    Double getFlowRateAt2Pa();

    /**
     * Sets the flow rate at 2 Pa.
     */
    void setFlowRateAt2Pa( Double flowRateAt2Pa );

    /**
     * Gets the flow rate at 10 Pa.
     */
    Double getFlowRateAt10Pa();

    /**
     * Sets the flow rate at 10 Pa.
     */
    void setFlowRateAt10Pa( Double flowRateAt10Pa );

    /**
     * Gets the surface.
     */
    Double getSurface();

    /**
     * Sets the surface.
     */
    void setSurface( Double surface );

}
