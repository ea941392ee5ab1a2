/*
 * Details presenter told separately whether the manufacturer and product id fields are empty.
 */
package be.brinonia.epb.library.global.ui;

public interface ManufacturerAndProductIdDetailsPresenter extends DetailsPresenter {

    public void setManufacturerEmpty(boolean empty);

    public void setProductIdEmpty(boolean empty);
}
