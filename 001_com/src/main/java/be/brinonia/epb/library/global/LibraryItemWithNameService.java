package be.brinonia.epb.library.global;

import java.util.List;

/**
 * Library items that are identified by name.
 */
public interface LibraryItemWithNameService<T extends LibraryItemWithName> extends LibraryItemService<T> {
    /**
     * Looks up the single item that has this identifying name.
     */
    T getByName(String name);

    List<String> getAllNames();
}
