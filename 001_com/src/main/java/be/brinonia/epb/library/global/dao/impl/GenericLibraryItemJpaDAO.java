/*
 * Turns query templates into JPQL for the concrete entity: every question mark becomes the
 * persistent class's simple name.
 */
package be.brinonia.epb.library.global.dao.impl;

import be.brinonia.epb.dao.impl.GenericJpaDAO;

public abstract class GenericLibraryItemJpaDAO<T> extends GenericJpaDAO<T, Long> {

    protected String createQueryForPersistentClass( String queryText ) {
        return queryText.replaceAll( "\\?", getPersistentClass().getSimpleName() );
    }
}
