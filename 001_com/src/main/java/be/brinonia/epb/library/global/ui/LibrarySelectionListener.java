/*
 * Event listener called with the code of a library that was selected.
 */
package be.brinonia.epb.library.global.ui;

import java.util.EventListener;

public interface LibrarySelectionListener extends EventListener {
    
    public void librarySelected(String libraryCode);

}
