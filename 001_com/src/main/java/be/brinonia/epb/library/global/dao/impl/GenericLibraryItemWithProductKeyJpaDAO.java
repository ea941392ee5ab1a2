/*
 * Queries items keyed by manufacturer and product id for the concrete entity type. It can list
 * distinct manufacturers, list the product ids or items of one manufacturer, or fetch the single
 * item matching both keys. Each method builds JPQL from a template, binds named parameters and
 * runs the query. It then flushes and clears the persistence context, so any entities it returns
 * are detached.
 */
package be.brinonia.epb.library.global.dao.impl;

import be.brinonia.epb.library.global.LibraryItemWithProductKey;
import be.brinonia.epb.library.global.dao.GenericLibraryItemWithProductKeyDAO;

import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

public class GenericLibraryItemWithProductKeyJpaDAO<T extends LibraryItemWithProductKey> extends
        GenericLibraryItemJpaDAO<T> implements GenericLibraryItemWithProductKeyDAO<T> {

    private static final String findAllManufacturers = "SELECT DISTINCT e.manufacturer FROM ? e";

    /**
     * This query has no DISTINCT, so a product id stored twice under one manufacturer is returned
     * twice.
     */
    private static final String findAllProductIdsForManufacturer = "SELECT e.productId FROM ? e"
            + " WHERE e.manufacturer = :manufacturer";

    private static final String findByProduct = "SELECT e FROM ? e"
            + " WHERE e.manufacturer = :manufacturer AND e.productId = :productId";

    private static final String findByManufacturer = "SELECT e FROM ? e WHERE e.manufacturer = :manufacturer";

    @Override
    public List<String> findAllManufacturers() {
        List<String> result = getEntityManager().createQuery( createQueryForPersistentClass( findAllManufacturers ) )
                .getResultList();
        flush();
        clear();
        return result;
    }

    @Override
    public List<String> findAllProductIdsForManufacturer( final String manufacturer ) {
        final Query q = getEntityManager().createQuery( createQueryForPersistentClass( findAllProductIdsForManufacturer ) );
        q.setParameter( "manufacturer", manufacturer );
        List<String> result = q.getResultList();
        flush();
        clear();
        return result;
    }

    @Override
    @SuppressWarnings( "unchecked" )
    public T findByProduct( final String manufacturer, final String productId ) {
        final Query q = getEntityManager().createQuery( createQueryForPersistentClass( findByProduct ) );
        q.setParameter( "manufacturer", manufacturer );
        q.setParameter( "productId", productId );
        // A missing match yields null rather than an exception, but several matches still throw
        // NonUniqueResultException.
        try {
            return (T) q.getSingleResult();
        } catch (final NoResultException e) {
            return null;
        } finally {
            flush();
            clear();
        }
    }

    @Override
    public List<T> findByManufacturer( String manufacturer ) {
        final Query q = getEntityManager().createQuery( createQueryForPersistentClass( findByManufacturer ) );
        q.setParameter( "manufacturer", manufacturer );
        List<T> result = q.getResultList();
        flush();
        clear();
        return result;
    }
}
