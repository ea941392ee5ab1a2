/*
 * An opaque-construction library item that carries its own results object.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.FillPanelLibraryItemResults;

public class FillPanelLibraryItem extends OpaqueConstructionLibraryItem {

    public FillPanelLibraryItem() {
    }

    /** The results for this 'FillPanelLibraryItem'. */
    private FillPanelLibraryItemResults results = new FillPanelLibraryItemResults();

    /**
     * The results object is created with the item, so each call returns that same instance.
     */
    public FillPanelLibraryItemResults getResults() {
        return this.results;
    }
}
