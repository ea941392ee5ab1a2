package be.brinonia.epb.library.global;

/**
 * Library items that are identified by product.
 */
public interface LibraryItemWithProductKey {
    /**
     * Manufacturer and product id together form the item's key.
     */
    public String getManufacturer();

    public void setManufacturer(String manufacturer);

    public String getProductId();

    public void setProductId(String productId);
}
