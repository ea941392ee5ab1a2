package be.brinonia.epb.library.global.dao;

import be.brinonia.epb.dao.GenericDAO;
import be.brinonia.epb.library.global.LibraryItemWithProductKey;

import java.util.List;

/**
 * @param <T> the type of library item with product key that this GenericLibraryItemWithProductKeyDAO<T> supports.
 */
public interface GenericLibraryItemWithProductKeyDAO<T extends LibraryItemWithProductKey> extends GenericDAO<T, Long> {
    List<String> findAllManufacturers();

    List<String> findAllProductIdsForManufacturer(String theManufacturer);

    /**
     * Needs both parts of the product key. To match on manufacturer alone, use findByManufacturer.
     */
    T findByProduct(String manufacturer, String productId);

    List<T> findByManufacturer(String manufacturer);
}
