package be.brinonia.epb.library.global;

import java.util.List;

/**
 * Handles requests for library items of a specific type.
 * Basic crud.
 *
 * @param <T> the type of library item that this service handles.
 */
public interface LibraryItemService<T> {

    /**
     * Returns a list of all library items of type T.
     *
     * @return list of all library items of type T.
     */
    public List<T> getAllItems();

    /**
     * Either saves or updates the library item. If the library item contains a key, it will be resolved and returned.
     * If the library item's 'key' is not present, the library item is added to the database and a the generated key is returned.
     *
     * @param libraryItem the library item to save or update.
     * @return the library item with key.
     */
    public T saveOrUpdateItem(T libraryItem);

    /**
     * Returns a library item based on the given key.
     *
     * @param primaryKey the primary key of the library item.
     * @return the library item that matches the given key or <code>null</code> if no match could be found.
     */
    public T getItem(Long primaryKey);

    /**
     * Removes the given library item, identified by a valid primary key, if possible and present. If necessary, the method returns silently.
     *
     * @param libraryItem the library item to remove.
     */
    public void removeItem(T libraryItem);

    /**
     * Reverses unsaved db changes made to this item so that the original state of the item is reverted.
     * Only items that have an existing key are reverted.
     *
     * @param libraryItem the item whose changes should be reversed.
     */
    public void revertChanges(T libraryItem);
}
