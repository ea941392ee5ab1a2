/*
 * Marks the planes input presenter as a library view provider.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import com.talmerex.epb.views.LibraryViewProvider;

public interface PlanesInputPresenter extends LibraryViewProvider {
    
}
