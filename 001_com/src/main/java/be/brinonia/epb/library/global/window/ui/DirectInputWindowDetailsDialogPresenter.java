/*
 * Presenter contract for the direct-input window dialog, combining name, proof and general details
 * handling.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;
import be.brinonia.epb.library.global.ui.ProofDetailsPresenter;

public interface DirectInputWindowDetailsDialogPresenter extends LibraryItemNameDetailsPresenter, DetailsPresenter, ProofDetailsPresenter {

    /**
     * Emptiness flags for the four numeric fields: glazing g-value, glazing U-value, glazing
     * surface and overall U-value.
     */
    void setGlazingGValueEmpty(boolean empty);
    void setGlazingUValueEmpty(boolean empty);
    void setGlazingSurfaceEmpty(boolean empty);
    void setUValueEmpty(boolean empty);

    void evaluateGValue();
}
