/*
 * Defines four awning types with ids 0 to 3, listed in id order: two in-plane variants, one not in
 * the plane and a shutter.
 */
package com.talmerex.epb.options;

/**
 * Type of awning
 *
 */
public class AwningType extends ApplicationOption {

    public static final AwningType INPLANE_DEFAULT = new AwningType(0, "inplanedefault");
    public static final AwningType INPLANE_DETAIL = new AwningType(1, "inplanedetail");
    public static final AwningType NOT_INPLANE = new AwningType(2, "notinplane");
    public static final AwningType SHUTTER = new AwningType(3, "shutter");
    
    public static final AwningType[] validChoises = {
            INPLANE_DEFAULT,
            INPLANE_DETAIL,
            NOT_INPLANE,
            SHUTTER,
    };
    
    /**
     * Constructor for creating options
     */
    public AwningType(int id, String elementName) {
        this.id = id;
        this.elementName = elementName;
    }
    
    /**
     * Goes from id to constant. getOption(3) returns SHUTTER, and any id outside 0 to 3 returns
     * null, so callers reading stored data must handle the null.
     */
    public static AwningType getOption(int orientation) {
        if( orientation==0) return INPLANE_DEFAULT;
        if( orientation==1) return INPLANE_DETAIL;
        if( orientation==2) return NOT_INPLANE;
        if( orientation==3) return SHUTTER;
        return null;
    }
    

}
