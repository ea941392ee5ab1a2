/*
 * Contract for views that attach to and detach from a library API.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.apis.library.LibraryAPI;

public interface LibraryAPIConnectable {
    public void connectToLibraryAPI(LibraryAPI api);

    public void disconnectToLibraryAPI();
}
