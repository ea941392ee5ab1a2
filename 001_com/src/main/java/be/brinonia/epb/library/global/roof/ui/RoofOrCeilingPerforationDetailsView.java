package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.ui.PerforationDetailsView;

/**
 * Interface for views to enter details about perforation data about new or existing perforated roofs or ceilings.
 */
public interface RoofOrCeilingPerforationDetailsView extends PerforationDetailsView {
    /**
     * Returns the textual representation of the entered slope.
     * @return the textual representation of the entered slope.
     */
    String getSlope();

    /**
     * Sets the textual representation of the entered slope.
     * @param slope the textual representation of the entered slope.
     */
    void setSlope(String slope);
}
