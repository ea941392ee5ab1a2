/*
 * Passive view contract for the U-max result panel: the presenter pushes summary values and the
 * construction list through setters, and reads or sets the table filter state.
 */
package com.talmerex.epb.views.result.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;

import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;

public interface UMaxInfoView {

    public void show();

    public JComponent getComponent();

    public void setExemptFromFine(ExemptSetting exemptSetting);

    public void setFine(Number fine);

    public void setSeparationConstructions(Vector<SeparationConstructionForm> separationConstructions);

    public boolean getFilterSeparationConstructions();

    public void setFilterSeparationConstructions(boolean filterSeparationConstructions);

    /**
     * In the implementation, the listener is called with a null event whenever the table panel's
     * item state changes.
     */
    public void addUpdateListener(ActionListener actionListener);

    public void setMissingInput(ApplicationAPI api);

    public void setAverageUValue(Number uinput);

    public void setDistributeFineOverAdjascentSpaces(boolean distributeFineOverAdjascentSpaces);

    public void setTotalWindowUMax(Number totalWindowUMax);
    
    /**
     * Passing true shows the notice that the project has no request date.
     */
    public void setRequestDateLabelVisible(Boolean isRequestDateMissing);
}
