package be.brinonia.epb.library.global;

/**
 * Chooses a global library item. The global library
 * implements this interface. A user can choose an object
 * from the global library.
 * @param <T> the type of library element to choose.
 */
public interface GlobalLibraryChooser<T> {
    /**
     * Shows the chooser; read getSelectedItem afterwards to get the choice.
     */
    public int showDialog();

    public T getSelectedItem();
}
