/*
 * Fixes the generic global library details dialog presenter factory to Window items and adds
 * nothing else.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.ui.GlobalLibraryItemDetailsDialogPresenterFactory;

public interface WindowDetailsDialogPresenterFactory extends GlobalLibraryItemDetailsDialogPresenterFactory<Window> {
}
