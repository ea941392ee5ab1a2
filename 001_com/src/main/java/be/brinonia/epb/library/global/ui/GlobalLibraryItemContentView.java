/*
 * Generic view over a table of library items of type T. It accepts view, action and presenter
 * hooks, reports the currently selected item and takes a new list of rows. It also lets a
 * presenter switch the edit, delete and copy actions on or off, for example depending on whether
 * an item is selected.
 */
package be.brinonia.epb.library.global.ui;

import java.util.List;

public interface GlobalLibraryItemContentView<T> {
    
    public void addViewListener(ViewListener viewListener);
    
    public void setPresenter(GlobalLibraryItemContentPresenter globalLibraryItemContentPresenter);
    
    public void addGlobalLibraryItemActionListener(GlobalLibraryItemActionListener globalLibraryItemActionListener);
    
    public void showMessageDialog(String message);
    
    public T getSelectedGlobalLibraryItem();
    
    public void updateGlobalLibraryItemTableData(List<T> muren);
    
    public void setEditEnabled(boolean enabled);
    
    public void setDeleteEnabled(boolean enabled);
    
    public void setCopyEnabled(boolean enabled);
}
