/*
 * Approve/cancel dialog view for choosing and showing a value of the enum type T.
 */
package be.brinonia.epb.library.global.ui;

import be.brinonia.epb.library.global.ApproveCancelView;

public interface TypeChooserDialogView<T extends Enum<T>> extends ApproveCancelView {

    public T getType_2();

    public void setType(T type);
}
