package be.brinonia.epb.library.global;

/**
 * A factory for beans c.q. POJO's.
 * @param <T> the type of Bean to create.
 */
public abstract class BeanLibraryItemFactory<T> implements GlobalLibraryItemFactory<T> {
    /**
     * Redeclared abstract, so each bean factory supplies its own instance creation.
     */
    @Override
    public abstract T createNewItem();
}
