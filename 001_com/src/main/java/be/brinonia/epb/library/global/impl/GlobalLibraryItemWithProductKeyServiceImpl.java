/*
 * Adds manufacturer and product lookups to the generic service by holding one DAO in two fields:
 * the generic one in the superclass and the product-key one here. Each lookup forwards a single
 * call to it.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryItemWithProductKey;
import be.brinonia.epb.library.global.LibraryItemWithProductKeyService;
import be.brinonia.epb.library.global.dao.GenericLibraryItemWithProductKeyDAO;

import java.util.List;

/**
 * Handles library items that are identified by manufacturer and product id.
 * @param <T> the type of library item that this service handles.
 */
public class GlobalLibraryItemWithProductKeyServiceImpl<T extends LibraryItemWithProductKey> extends
		GlobalLibraryItemServiceImpl<T> implements LibraryItemWithProductKeyService<T> {

	private GenericLibraryItemWithProductKeyDAO<T> productKeyDao;

	/**
	 * This overloads the superclass setter and must be the one used, because it fills both
	 * references while the inherited setter leaves productKeyDao null.
	 */
	public void setDao(GenericLibraryItemWithProductKeyDAO<T> dao) {
		super.setDao(dao);
		this.productKeyDao = dao;
	}

	@Override
	public List<String> getAllManufacturers() {
		return productKeyDao.findAllManufacturers();
	}

	@Override
	public List<String> getAllProductIdsForManufacturer(String manufacturer) {
		return productKeyDao.findAllProductIdsForManufacturer(manufacturer);
	}

	@Override
	public T getByProduct(String manufacturer, String productId) {
		// Fetches the one item whose natural key is this manufacturer plus product id.
		return productKeyDao.findByProduct(manufacturer, productId);
	}

	@Override
	public List<T> getAllProductsByManufacturer(String manufacturer) {
		return productKeyDao.findByManufacturer(manufacturer);
	}
}
