/*
 * View contract for library content: it registers selection listeners and shows either given
 * content text or an empty state.
 */
package be.brinonia.epb.library.global.ui;

public interface GlobalLibraryContentView {
    
    public void addLibrarySelectionListener(LibrarySelectionListener librarySelectionListener);
    
    public void showEmptyContent();
    
    public void showContent(String content);

}
