/*
 * Adds to the EPW results view the equivalence button, the characteristic equivalence value, and
 * per-use equivalence amounts, fractions and scale factors.
 */
package com.talmerex.epb.views.result.ep.epw;

import java.awt.event.ActionListener;

public interface EpwWithEquivalenceView extends EpwInfoView {
    /**
     * The presenter installs this listener in init to open the add-equivalence dialog.
     */
    void setEquivalenceButtonActionListener(ActionListener actionListener);
    
    void setEpCharEquiv(Double charEquiv);
    void setHeatingEquivFraction(Double fraction);
    void setCoolingEquivFraction(Double fraction);
    void setTapwaterEquivFraction(Double fraction);
    void setAuxEquivFraction(Double fraction);
    void setPvEquivFraction(Double fraction); 
    
    void setHeatingEquiv(Double equiv);
    void setCoolingEquiv(Double equiv);
    void setTapwaterEquiv(Double equiv);
    void setAuxEquiv(Double equiv);
    void setPvEquiv(Double equiv);
    
    /**
     * These receive the stored scale factors, including null when a factor is not chosen.
     */
    void setHeatingFactor(Double factor);
    void setCoolingFactor(Double factor);
    void setAuxFactor(Double factor);
    void setPvFactor(Double factor);
    void setWaterFactor(Double factor);
}
