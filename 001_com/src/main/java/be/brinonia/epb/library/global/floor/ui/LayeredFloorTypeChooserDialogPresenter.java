/*
 * Presenter for a dialog that picks a layered floor type; its model is a type holder, and it
 * listens for approve or cancel.
 */
package be.brinonia.epb.library.global.floor.ui;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.DialogPresenter;

public interface LayeredFloorTypeChooserDialogPresenter extends DialogPresenter<TypeHolder<LayeredFloor>>, ApproveCancelListener { }
