package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.entity.StandardRoof;

/**
 * Interface for the presenters for details about roofs.
 */
public interface StandardRoofDetailsDialogPresenter extends RoofOrCeilingDetailsDialogPresenter<StandardRoof> {
}
