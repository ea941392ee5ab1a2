/*
 * Lists three kinds of adjacent space, interior, exterior and aor, as shared option constants with
 * ids 0 to 2, looked up by id through getOption.
 */
package com.talmerex.epb.options;

/**
 * Depending on adjacent space, to set heat losses via various functions
 *
 */
public class AdjacentSpace extends ApplicationOption{

    public static final AdjacentSpace INSIDE = new AdjacentSpace(0, "interior");
    public static final AdjacentSpace OUTSIDE = new AdjacentSpace(1, "exterior");
    public static final AdjacentSpace AOR = new AdjacentSpace(2, "aor");
    

    public static final AdjacentSpace[] validChoises = {INSIDE, OUTSIDE, AOR};  
    
    public AdjacentSpace(int id, String elementName) {
        this.id=id;
        this.elementName = elementName;
    }

    /**
     * Returns null for any id other than 0, 1 or 2, for example a negative value.
     */
    public static AdjacentSpace getOption(int adjacentSpace) {
        if( adjacentSpace==0) return INSIDE;
        if( adjacentSpace==1) return OUTSIDE;
        if( adjacentSpace==2) return AOR;
        return null;
    }
}
