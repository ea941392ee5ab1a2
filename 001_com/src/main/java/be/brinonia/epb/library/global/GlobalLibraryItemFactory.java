package be.brinonia.epb.library.global;

/**
 * A factory that creates an item to be inserted into a global library.
 * @param <T> the type of library item to create.
 */
public interface GlobalLibraryItemFactory<T> {
    /**
     * Returns a new item, ready to be inserted into the library.
     */
    public T createNewItem();
}
