/*
 * A library-connected view provider that can also display its view.
 */
package com.talmerex.epb.views;

public interface LibraryViewProvider extends ViewProvider, LibraryAPIConnectable {
    public void showView();
}
