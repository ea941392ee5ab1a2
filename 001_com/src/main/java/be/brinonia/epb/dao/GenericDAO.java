/*
 * Generic persistence contract over entity type T keyed by a Serializable ID, covering lookups,
 * saving, deleting, undo, flush and clear.
 */
package be.brinonia.epb.dao;

import java.io.Serializable;
import java.util.List;

public interface GenericDAO <T, ID extends Serializable> {

	List<T> findAll();
	
	T findById(ID id);
	
	T makePersistent(T object);
	
	void makeTransient(T object);
	
	void undo(T object);
	
	void flush();
	
	void clear();
}
