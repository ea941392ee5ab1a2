package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.types.RoofOrCeilingType;
import be.brinonia.epb.library.global.ui.SummaryView;

/**
 * Interface for the views used for presenting a summary of new or existing roofs or ceilings.
 */
public interface RoofOrCeilingSummaryView extends SummaryView {
    /**
     * Sets the roof or ceiling type of this view.
     * @param roofOrCeilingType the roof or ceiling type of this view
     */
    void setRoofOrCeilingType(RoofOrCeilingType roofOrCeilingType);
}
