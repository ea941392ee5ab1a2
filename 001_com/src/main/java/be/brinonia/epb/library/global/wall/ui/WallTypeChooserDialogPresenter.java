/*
 * Dialog presenter that yields a TypeHolder of Wall and also listens for approve and cancel.
 */
package be.brinonia.epb.library.global.wall.ui;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.types.TypeHolder;
import be.brinonia.epb.library.global.ui.DialogPresenter;

public interface WallTypeChooserDialogPresenter extends DialogPresenter<TypeHolder<Wall>>, ApproveCancelListener{

}
