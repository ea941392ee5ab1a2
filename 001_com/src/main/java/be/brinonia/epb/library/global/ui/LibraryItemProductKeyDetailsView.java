/*
 * View access for reading and writing a library item's manufacturer and product identifier, both
 * as strings.
 */
package be.brinonia.epb.library.global.ui;

public interface LibraryItemProductKeyDetailsView {
    
    public String getManufacturer();
    
    public String getProductId();
    
    public void setManufacturer(String manufacturer);
    
    public void setProductId(String productId);

}
