package be.brinonia.epb.library.global;

/**
 * Handles choices made in a global library.
 * @param <T> the type of item to choose.
 */
public interface GlobalLibraryChoiceHandler<T> {
    /**
     * Receives the item the user picked from the global library.
     */
    public void globalLibraryItemSelected(T typeSelected);
}
