/*
 * View access for the manufacturer and product id fields, read and written as strings.
 */
package be.brinonia.epb.library.global.ui;

public interface ManufacturerAndProductIdDetailsView {
    
    public void setManufacturer(String manufacturer);
    
    public void setProductId(String productId);
    
    public String getManufacturer();
    
    public String getProductId();

}
