/*
 * Callbacks through which the opaque material dialog view reports that one of its three input
 * fields has become empty or non-empty.
 */
package be.brinonia.epb.library.global.opaquematerial.ui;

public interface OpaqueMaterialDetailsDialogPresenter {

    void setManufacturerEmpty(boolean isEmpty);

    void setProductIdEmpty(boolean isEmpty);

    void setLambdaValueEmpty(boolean isEmpty);

}
