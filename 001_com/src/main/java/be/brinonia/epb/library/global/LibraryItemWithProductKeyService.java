package be.brinonia.epb.library.global;

import java.util.List;

/**
 * Library items that have a key based on a product.
 * This key is based on the product and the manufacturer.
 */
public interface LibraryItemWithProductKeyService<T extends LibraryItemWithProductKey> extends LibraryItemService<T> {
    List<String> getAllManufacturers();

    List<String> getAllProductIdsForManufacturer(String manufacturer);

    /**
     * Both manufacturer and product id are needed, since together they form the item's key.
     */
    T getByProduct(String manufacturer, String productId);

    List<T> getAllProductsByManufacturer(String manufacturer);
}
