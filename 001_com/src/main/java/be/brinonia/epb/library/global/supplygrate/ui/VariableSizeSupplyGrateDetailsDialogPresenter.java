package be.brinonia.epb.library.global.supplygrate.ui;

/**
 * Adds change callbacks for L0 and Q1 at 2 and 10 Pa. It also has separate requests to evaluate an
 * entered Q1 value, which differ from just reporting that the value changed.
 */
public interface VariableSizeSupplyGrateDetailsDialogPresenter extends SupplyGrateDetailsDialogPresenter{

    /**
     * Indicates that a user has changed the L0 value at 2Pa.
     */
    void l0At2PaChanged();
    
    /**
     * Indicates that a user has changed the L0 value at 10Pa.
     */
    void l0At10PaChanged();
    
    /**
     * Indicates that a user has changed the Q1 value at 2Pa.
     */
    void q1At2PaChanged();
    
    /**
     * Indicates that a user has changed the Q1 value at 10Pa.
     */
    void q1At10PaChanged();

    /**
     * Asks the presenter to evaluate the entered value of Q1 at 2Pa.
     */
    void evaluateQ1At2PaValue(); 

    /**
     * Asks the presenter to evaluate the entered value of Q1 at 10Pa.
     */
    void evaluateQ1At10PaValue(); 
    
}
