package be.brinonia.epb.library.global;

/**
 * A factory that creates an item to be inserted into a global library.
 * @param <SRC> the type of source data that should be structured like a representation after implementing this factory.
 * @param <DEST> the type of library item that should be created.
 */
public interface LibraryItemFactory<SRC, DEST> {
    /**
     * Builds a new library item from the given source data.
     */
    public DEST createLibraryItem(SRC source);
}
