/*
 * Presenter contract for a dialog where a supply grate type is picked: a dialog presenter over a
 * TypeHolder of SupplyGrate that also receives approve and cancel callbacks.
 */
package be.brinonia.epb.library.global.supplygrate.ui;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.DialogPresenter;

public interface SupplyGrateTypeChoserDialogPresenter extends DialogPresenter<TypeHolder<SupplyGrate>>,
        ApproveCancelListener {

}
