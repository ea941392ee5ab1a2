package be.brinonia.epb.library.global.roof.ui;

/**
 * Interface for the views for details about roofs.
 */
public interface StandardRoofDetailsDialogView extends RoofOrCeilingDetailsDialogView {

    /**
     * Sets the presenter for this view.
     * @param presenter the presenter for this view
     */
    void setPresenter(StandardRoofDetailsDialogPresenter presenter);

    /**
     * Sets the outside surface resistance of the roof.
     * @param outsideH the outside surface resistance of the roof
     */
    void setOutsideH(Double outsideH);

    /**
     * Sets the solar radiation absorption of the roof surface.
     * @param outsideR the solar radiation absorption of the roof surface
     */
    void setOutsideR(Double outsideR);
}
