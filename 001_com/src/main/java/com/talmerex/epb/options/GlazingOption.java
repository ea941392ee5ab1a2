package com.talmerex.epb.options;

/**
 * Definition of types of glazing and its 
 * serialization IDs.
 */
public class GlazingOption extends ApplicationOption {
    public GlazingOption(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }
    
    /**
     * SINGLE serializes under the element name "simple", not "single". The name must stay as
     * written to match stored data.
     */
    public static final GlazingOption SINGLE    = new GlazingOption(0, "simple");
    public static final GlazingOption MULTIPLE  = new GlazingOption(1, "multiple");

    
    public final static GlazingOption[] validChoises = new GlazingOption[]{
        GlazingOption.SINGLE, GlazingOption.MULTIPLE};
        
    
    //static method to get option with given serialization id
    //Brute force solution...
    public static GlazingOption getOption(final int serializationID) {
        
        // Only 0 and 1 decode. Anything else yields null.
        if (serializationID == 0) {
            return SINGLE;
        } 
        else if (serializationID == 1) {
            return MULTIPLE;
        } 
        else {
            return null;
        }
    }    

}
