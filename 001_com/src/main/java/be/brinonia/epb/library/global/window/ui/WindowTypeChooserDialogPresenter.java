/*
 * Dialog presenter typed by a TypeHolder of Window, which also receives approve and cancel events.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.DialogPresenter;

public interface WindowTypeChooserDialogPresenter extends DialogPresenter<TypeHolder<Window>>, ApproveCancelListener {
}
