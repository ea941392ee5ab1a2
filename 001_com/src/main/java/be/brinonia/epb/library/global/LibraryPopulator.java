package be.brinonia.epb.library.global;

/**
 * Adds an item to the global library.
 * @param <T> the type of library element to insert.
 */
public interface LibraryPopulator<T> {
    /**
     * Returns the element as it was inserted into the library.
     */
    public T insertIntoLibrary(T theElementToBeAdded);
}
