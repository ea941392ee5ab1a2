/*
 * Defines six MetalType constants, each with a serialization ID, a lambda value and an element
 * name, plus an ID lookup and a list of all six.
 */
package com.talmerex.epb.options;

public class MetalType extends MaterialOption{
    /**
     * IDs run 0 to 5 in declaration order; the constructor takes lambda as a double, so these int
     * literals are widened.
     */
    public static final MetalType LEAD = new MetalType(0, 35, "lead");
    public static final MetalType COPPER = new MetalType(1, 380, "copper");
    public static final MetalType STEEL = new MetalType(2, 50, "steel");
    public static final MetalType ALUMINUM = new MetalType(3, 160, "aluminum");
    public static final MetalType FOUNDRY_IRON = new MetalType(4, 50, "foundryiron");
    public static final MetalType ZINC = new MetalType(5, 110, "zinc");
    public MetalType(int serializationID, double lambda, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
        this.lambda = lambda;
    }

    /**
     * Returns the constant for IDs 0 to 5 and null for any other ID, such as 6.
     */
    public static MetalType getOption(int serializationID){
        if (serializationID==0)
            return LEAD;
        else if (serializationID==1)
            return COPPER;
        else if (serializationID==2)
            return STEEL;
        else if (serializationID==3)
            return ALUMINUM;
        else if (serializationID==4)
            return FOUNDRY_IRON;
        else if (serializationID==5)
            return ZINC;
        else return null;
    }
    /**
     * Holds the constants in ID order, so validChoises[i] has ID i; it must follow them, or it
     * would capture nulls.
     */
    public final static MetalType[] validChoises = {
            LEAD, COPPER, STEEL, ALUMINUM, FOUNDRY_IRON, ZINC
    };


}
