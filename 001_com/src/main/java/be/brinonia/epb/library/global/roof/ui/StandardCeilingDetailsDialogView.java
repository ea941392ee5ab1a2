package be.brinonia.epb.library.global.roof.ui;

/**
 * Interface for the views for details about ceilings.
 */
public interface StandardCeilingDetailsDialogView extends RoofOrCeilingDetailsDialogView {

    /**
     * Sets the presenter for this view.
     * @param presenter the presenter for this view
     */
    void setPresenter(StandardCeilingDetailsDialogPresenter presenter);

    /**
     * Sets the outside surface resistance of the ceiling.
     * @param outsideH the outside surface resistance of the ceiling
     */
    void setOutsideH(Double outsideH);

    /**
     * Sets the solar radiation absorption of the ceiling surface.
     * @param outsideR the solar radiation absorption of the ceiling surface
     */
    void setOutsideR(Double outsideR);
}
