package be.brinonia.epb.library.global;

import java.util.List;

/**
 * Represents a view on a global library.
 * @param <T> type of item to choose.
 */
public interface GlobalLibraryChooserView<T> extends ApproveCancelView{
    /**
     * Refreshes the item table so it shows the given items.
     */
    public void updateGlobalLibraryItemTableData(List<T> items);

    public T getSelectedItem();
}
