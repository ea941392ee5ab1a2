package be.brinonia.epb.library.global.roof.ui;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.RoofOrCeiling;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.DialogPresenter;

/**
 * The presenter for dialogs to choose the roof or ceiling type of a new roof or ceiling.
 */
public interface RoofOrCeilingTypeChooserDialogPresenter extends DialogPresenter<TypeHolder<RoofOrCeiling>>, ApproveCancelListener {
}
