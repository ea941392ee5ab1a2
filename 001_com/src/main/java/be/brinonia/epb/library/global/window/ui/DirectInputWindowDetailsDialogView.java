/*
 * View contract for the direct-input window dialog: four boxed Double fields for the glazing
 * g-value, glazing U-value, glazing surface and overall U-value, plus name, proof, approve/cancel
 * and an error message.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;
import be.brinonia.epb.library.global.ui.ProofDetailsView;

public interface DirectInputWindowDetailsDialogView extends LibraryItemNameDetailsView, ProofDetailsView, ApproveCancelView {

    Double getGlazingGValue();

    Double getGlazingUValue();

    Double getGlazingSurface();

    Double getUValue();

    void setGlazingGValue(Double glazingGValue);

    void setGlazingUValue(Double glazingUValue);

    void setGlazingSurface(Double glazingSurface);

    void setUValue(Double uValue);

    /**
     * Binds the view to the presenter that declares the matching emptiness setters for these four
     * fields.
     */
    void setPresenter(DirectInputWindowDetailsDialogPresenter presenter);

    void setErrorMessage(String errorMessage);

}
