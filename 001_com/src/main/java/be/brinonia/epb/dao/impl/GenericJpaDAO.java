/*
 * Implements GenericDAO on a container-injected JPA EntityManager, with the class-level
 * Transactional annotation wrapping the public methods in Spring transactions. Each read and write
 * method flushes pending changes and then clears the persistence context, so the entities it
 * returns are detached. Changes made to them later reach the database only through makePersistent.
 * The entity class is either set explicitly or read from the subclass's generic superclass on
 * first use, and findAll builds its query from that class's name.
 */
package be.brinonia.epb.dao.impl;

import be.brinonia.epb.dao.GenericDAO;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public abstract class GenericJpaDAO<T, ID extends Serializable> implements GenericDAO<T, ID> {

	@PersistenceContext
	private EntityManager entityManager;
	
	private Class<T> persistentClass;

	protected EntityManager getEntityManager() {
		return entityManager;
	}
	
	public void setPersistentClass(Class<T> persistentClass) {
		this.persistentClass = persistentClass;
	}
	
	@SuppressWarnings("unchecked")
	public Class<T> getPersistentClass() {
		// This is resolved lazily on first use. A subclass declared as extending
		// GenericJpaDAO<Foo, Long> yields Foo from its first type argument. The runtime class must
		// extend this class directly with concrete type arguments, or the ParameterizedType cast
		// does not hold, and setPersistentClass is the way around that.
		if (persistentClass == null) {
			final ParameterizedType parameterizedType = (ParameterizedType)getClass().getGenericSuperclass();
			final Type[] arguments = parameterizedType.getActualTypeArguments();
			persistentClass = (Class<T>) arguments[0];
		}
		return persistentClass;
	}


	@Override
	public T makePersistent(final T object) {
		// merge copies the object's state onto a managed instance and returns that instance, while
		// the argument itself stays unmanaged.
		final T managedObject = entityManager.merge(object);
		flush();
		// After clear the returned managedObject is detached as well.
		clear();
		return managedObject;
	}

	@Override
	public void makeTransient(final T object) {
		// remove needs a managed entity, so a detached argument is merged first and the managed
		// copy is removed.
		entityManager.remove(entityManager.merge(object));
		flush();
		clear();
	}

	@Override
	public void undo(final T object) {
		// The results of the other methods are detached by clear; the Hibernate session refreshes
		// a detached instance too, where the EntityManager's refresh needs a managed one.
		((Session) entityManager.getDelegate()).refresh(object);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<T> findAll() {
		// Builds a JPQL "from" query on the fully qualified class name. flush and clear run after
		// the list is read, so the entities come back detached.
		final List<T> result = (List<T>) entityManager.createQuery("from " + getPersistentClass().getName()).getResultList();
		flush();
		clear();
		return result;
	}

	@Override
	public T findById(final ID id) {
		// find returns null when no row has that id.
		final T object = entityManager.find(getPersistentClass(), id);
		flush();
		clear();
		return object;
	}

	@Override
	public void flush() {
		entityManager.flush();
	}

	@Override
	public void clear() {
		entityManager.clear();
	}
}
