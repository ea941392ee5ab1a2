/*
 * Presenter contract for a simplified window dialog, combining name, glazing, spacer and profile
 * handling.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsPresenter;

public interface SimplifiedWindowDetailsDialogPresenter extends LibraryItemNameDetailsPresenter, GlazingAndSpacerDetailsPresenter, ProfileDetailsPresenter {
}
