/*
 * Looks up named library items of the concrete entity type with JPQL built from shared templates.
 * After each query it flushes and then clears the persistence context, so entities it returns are
 * detached.
 */
package be.brinonia.epb.library.global.dao.impl;

import be.brinonia.epb.library.global.LibraryItemWithName;
import be.brinonia.epb.library.global.dao.GenericLibraryItemWithNameDAO;

import java.util.List;

import javax.persistence.Query;

public class GenericLibraryItemWithNameJpaDAO<T extends LibraryItemWithName> extends
        GenericLibraryItemJpaDAO<T> implements GenericLibraryItemWithNameDAO<T> {

    /**
     * The question mark is replaced by the entity's simple name, so no positional parameter may
     * appear in these templates.
     */
    private static final String findByName = "SELECT e FROM ? e WHERE e.name = :name";
    private static final String findAllNames = "SELECT DISTINCT e.name FROM ? e";

    @Override
    public List<String> findAllNames() {
        List<String> result = getEntityManager().createQuery( createQueryForPersistentClass( findAllNames ) )
                .getResultList();
        flush();
        // Flush runs before clear so that pending changes reach the database before every managed
        // entity is detached.
        clear();
        return result;
    }

    @Override
    public T findByName( String name ) {
        Query q = getEntityManager().createQuery( createQueryForPersistentClass( findByName ) );
        q.setParameter( "name", name );
        // getSingleResult throws NoResultException when no row has this name and
        // NonUniqueResultException when several do, and on those paths the flush and clear below
        // are not reached.
        T result = this.getSingleQueryResult( q );
        flush();
        clear();
        return result;

    }

    @SuppressWarnings( "unchecked" )
    private T getSingleQueryResult( Query q ) {
        return (T) q.getSingleResult();
    }
}
