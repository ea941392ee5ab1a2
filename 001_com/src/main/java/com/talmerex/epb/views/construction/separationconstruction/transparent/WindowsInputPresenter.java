/*
 * Declares a presenter type that adds no members of its own to LibraryViewProvider.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import com.talmerex.epb.views.LibraryViewProvider;

public interface WindowsInputPresenter extends LibraryViewProvider {

}
