/*
 * Presenter callback that flags whether the spacer type field is empty.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ui.DetailsPresenter;

public interface SpacerDetailsPresenter extends DetailsPresenter {

    void setWindowSpacerTypeEmpty(boolean empty);

}
