/*
 * Contract for the opaque material details dialog: on top of the product-key detail view and the
 * approve/cancel view, it lets a presenter be attached and exposes the lambda value as a Double.
 */
package be.brinonia.epb.library.global.opaquematerial.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.ui.LibraryItemProductKeyDetailsView;

public interface OpaqueMaterialDetailsDialogView extends LibraryItemProductKeyDetailsView, ApproveCancelView {

    public void setPresenter(OpaqueMaterialDetailsDialogPresenter presenter);

    public Double getLambdaValue();

    public void setLambdaValue(Double lambdaValue);

}
