/*
 * Receives notice when a library item in a content view becomes selected or unselected.
 */
package be.brinonia.epb.library.global.ui;

public interface GlobalLibraryItemContentPresenter {
    
    public void itemUnselected();
    
    public void itemSelected();

}
