/*
 * Forwards every library operation for one item type to an injected generic DAO keyed by Long and
 * adds no logic of its own. setDao must run before any other call.
 */
package be.brinonia.epb.library.global.impl;

import be.brinonia.epb.dao.GenericDAO;
import be.brinonia.epb.library.global.LibraryItemService;

import java.util.List;

/**
 * Handles the library items of one type in the global library through a DAO.
 * @param <T> the type of library item that this service handles.
 */
public class GlobalLibraryItemServiceImpl<T> implements LibraryItemService<T> {

	private GenericDAO<T, Long> dao;

	public void setDao(GenericDAO<T, Long> dao) {
		this.dao = dao;
	}

	@Override
	public List<T> getAllItems() {
		return dao.findAll();
	}

	@Override
	public T saveOrUpdateItem(T libraryItem) {
		return dao.makePersistent(libraryItem);
	}

	@Override
	public T getItem(Long primaryKey) {
		return dao.findById(primaryKey);
	}

	@Override
	public void removeItem(T libraryItem) {
		dao.makeTransient(libraryItem);
	}

	/**
	 * Hands the item to the DAO's undo, so what gets reverted is decided entirely by that DAO.
	 */
	@Override
	public void revertChanges(T libraryItem) {
		dao.undo(libraryItem);
	}
}
