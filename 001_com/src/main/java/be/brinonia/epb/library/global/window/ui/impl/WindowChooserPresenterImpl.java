/*
 * Binds the generic library chooser presenter to Window items and registers it as an
 * approve/cancel listener; all behaviour is inherited.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChooserPresenterImpl;

public class WindowChooserPresenterImpl extends GlobalLibraryChooserPresenterImpl<Window> implements ApproveCancelListener {

}
