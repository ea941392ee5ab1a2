/*
 * Opaque construction library item that creates its own results object in the constructor and
 * returns that same instance from every getResults call.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.FillPanelLibraryItemResults;

public class FillPanelLibraryItem extends OpaqueConstructionLibraryItem {
    
    private FillPanelLibraryItemResults results;
    
    public FillPanelLibraryItem() {
        results = new FillPanelLibraryItemResults();
    }
    
    public FillPanelLibraryItemResults getResults() {
        return results;
    }
}
