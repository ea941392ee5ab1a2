/*
 * Presenter for the separation construction panel, adding nothing to LibraryViewProvider.
 */
package com.talmerex.epb.views.construction.separationconstruction;

import com.talmerex.epb.views.LibraryViewProvider;

public interface SeparationConstructionPresenter extends LibraryViewProvider {
	
}
