package be.brinonia.epb.library.global.dao;

import be.brinonia.epb.dao.GenericDAO;
import be.brinonia.epb.library.global.LibraryItemWithName;

import java.util.List;

/**
 * @param <T> the type of library item with name that this GenericLibraryItemWithNameDAO<T> supports.
 */
public interface GenericLibraryItemWithNameDAO<T extends LibraryItemWithName> extends GenericDAO<T, Long> {
    /**
     * Rows are keyed by a Long id through GenericDAO. A name lookup gives a single item.
     */
    public T findByName(String name);

    public List<String> findAllNames();
}
