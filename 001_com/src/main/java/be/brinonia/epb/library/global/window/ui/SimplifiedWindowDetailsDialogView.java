/*
 * View contract for a simplified window dialog: name, glazing, spacer and profile fields with
 * approve/cancel, plus the overall U-value.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

public interface SimplifiedWindowDetailsDialogView extends ApproveCancelView, LibraryItemNameDetailsView, GlazingAndSpacerDetailsView, ProfileDetailsView {

    void setUValue(Double uValue);
}
