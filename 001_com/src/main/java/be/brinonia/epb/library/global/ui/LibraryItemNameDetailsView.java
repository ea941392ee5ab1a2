/*
 * View access for reading and writing a library item's name.
 */
package be.brinonia.epb.library.global.ui;

public interface LibraryItemNameDetailsView {
    
    public String getLibraryItemName();
    
    public void setLibraryItemName(String name);

}
