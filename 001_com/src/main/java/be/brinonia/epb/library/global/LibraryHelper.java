package be.brinonia.epb.library.global;

import java.util.Collection;

/**
 * A helper class for Adt libraries in general.
 * @param <T> the type of library elements to handle.
 */
public interface LibraryHelper<T> {
    public boolean libraryContainsElement(Collection<T> theLibrary, T theElement);
    /**
     * Finds the stored element that matches the given key element.
     */
    public T libraryGetElement(Collection<T> theLibrary, T theKey);
    /**
     * Gives the element a key within the given library collection.
     */
    public void libraryAssignNewElementKey(Collection<T> theLibrary, T theElement);
    public boolean libraryElementsAreIdentical(T theKeyElement, T theValueElement);
}
