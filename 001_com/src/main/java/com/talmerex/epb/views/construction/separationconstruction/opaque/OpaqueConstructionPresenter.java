/*
 * Marks the presenter of the opaque construction screen as a library view provider.
 */
package com.talmerex.epb.views.construction.separationconstruction.opaque;

import com.talmerex.epb.views.LibraryViewProvider;

public interface OpaqueConstructionPresenter extends LibraryViewProvider {
}
