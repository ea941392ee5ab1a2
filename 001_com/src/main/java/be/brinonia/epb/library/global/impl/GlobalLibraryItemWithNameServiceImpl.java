/*
 * Adds name lookups to the generic service by holding one DAO in two fields: as the generic DAO in
 * the superclass and as a name-aware DAO here.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.LibraryItemWithNameService;
import be.brinonia.epb.library.global.dao.GenericLibraryItemWithNameDAO;

import java.util.List;

/**
 * Handles library items that are identified by name.
 * @param <T> the type of library item that this service handles.
 */
public class GlobalLibraryItemWithNameServiceImpl<T extends LibraryItemWithName> extends GlobalLibraryItemServiceImpl<T>
		implements LibraryItemWithNameService<T> {

	private GenericLibraryItemWithNameDAO<T> nameDao;

	/**
	 * This overloads, rather than overrides, the superclass setter. Only this one fills both
	 * fields; the inherited one leaves nameDao null.
	 */
	public void setDao(GenericLibraryItemWithNameDAO<T> dao) {
		super.setDao(dao);
		this.nameDao = dao;
	}

	@Override
	public T getByName(String name) {
		return nameDao.findByName(name);
	}

	@Override
	public List<String> getAllNames() {
		return nameDao.findAllNames();
	}
}
