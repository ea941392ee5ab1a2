package be.brinonia.epb.library.global;

/**
 * Library items that are identified by name.
 */
public interface LibraryItemWithName {
    /**
     * The name identifies the item within its library.
     */
    public String getName();

    public void setName(String name);
}
