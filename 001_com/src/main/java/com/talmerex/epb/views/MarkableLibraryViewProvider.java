/*
 * Same contract as LibraryViewProvider, plus the MarkableComponentView interface.
 */
package com.talmerex.epb.views;

import be.brinonia.epb.software.ui.MarkableComponentView;

public interface MarkableLibraryViewProvider extends ViewProvider, LibraryAPIConnectable, MarkableComponentView {
    public void showView();
}
