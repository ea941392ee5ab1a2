/*
 * Lets a library view attach to, and detach from, a LibraryAPI.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.library.LibraryAPI;

public interface LibraryView {

	public void connectToLibraryAPI(LibraryAPI api);
	
	public void disconnectToLibraryAPI();

}
