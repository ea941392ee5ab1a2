/*
 * Library-item change for one layer of an item. It holds the item name, layer number, cavity type
 * and width, and passes order index 20, its change ID and the LibraryItemChangeType singleton up
 * to Change.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.options.CavityType;
import com.talmerex.epb.persistence.changelog.Change;

/**
 * Change en laag's van wanden
 *
 */
public class LayerTypeLibraryItemChange extends Change {

    private final static String CHANGE_ID = "bwc.change.libraryitem.layer.type.update";
    private final static int ORDER_INDEX = 20;

    private String libraryItemName;
    private int layer;
    private CavityType cavityType;
    /**
     * A boxed Double, so the width may be null, unlike the primitive layer.
     */
    private Double width;
    
    public LayerTypeLibraryItemChange(String libraryItemName, int layer, CavityType cavityType, Double width)
    {
        super(ORDER_INDEX, CHANGE_ID, LibraryItemChangeType.INSTANCE);
        this.libraryItemName = libraryItemName;
        this.layer = layer;
        this.cavityType = cavityType;
        this.width = width;

    }

    public String getLibraryItemName()
    {
        return libraryItemName;
    }

    public int getLayer(){
        return layer;
    }
    
    public CavityType getCavityType(){
        return cavityType;
    }
    
    public Double getWidth(){
        return width;
    }
}
