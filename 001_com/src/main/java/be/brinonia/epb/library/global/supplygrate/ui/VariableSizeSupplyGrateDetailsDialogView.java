package be.brinonia.epb.library.global.supplygrate.ui;

/**
 * View for a variable-size grate. It holds L0 and Q1 at 2 and 10 Pa, plus a message text that the
 * presenter can set.
 */
public interface VariableSizeSupplyGrateDetailsDialogView extends SupplyGrateDetailsDialogView {
    
    /**
     * Sets the presenter.
     */
    void setPresenter( VariableSizeSupplyGrateDetailsDialogPresenter presenter );
    
    /**
     * Gets the L0 value at 2Pa.
     */
    Double getL0At2Pa();
    
    /**
     * Gets the L0 value at 10PA.
     */
    Double getL0At10Pa();
    
    /**
     * Gets the Q1 value at 2Pa.
     */
    Double getQ1At2Pa();
    
    /**
     * Gets the Q1 value at 10PA.
     */
    Double getQ1At10Pa();
    
    /**
     * Sets the L0 value at 2Pa.
     */
    void setL0At2Pa( Double l0At2Pa );
    
    /**
     * Sets the L0 value at 10Pa.
     */
    void setL0At10Pa( Double l0At10Pa );
    
    /**
     * Sets the Q1 value at 2Pa.
     */
    void setQ1At2Pa( Double q1At2Pa );
    
    /**
     * Sets the Q1 value at 10Pa.
     */
    void setQ1At10Pa( Double q1At10Pa );
    
    /**
     * Sets the error message.
     */
    void setErrorMessage( String errorMessage );
}
