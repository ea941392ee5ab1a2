package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.entity.StandardCeiling;

/**
 * The presenter for views for details about ceilings.
 */
public interface StandardCeilingDetailsDialogPresenter extends RoofOrCeilingDetailsDialogPresenter<StandardCeiling> {
}
