package be.brinonia.epb.library.global;

/**
 * Makes a copy of a library item that is edited by the user and is still uncertain to be valid.
 * @param <SRC> the type to copy.
 * @param <DEST> the type of the copy.
 */
public interface LibraryCopier<SRC, DEST> {
    /**
     * Works on a copy, so edits can be dropped without touching the original.
     */
    public DEST makeLibraryItemCopy(SRC uncertainItem);
}
