/*
 * Defines twenty-one shared instances coded 0 to 20, each with a label equal to its field name.
 * Class loading builds them in order, then the final static field indexes them by label in a
 * Hashtable. valueOf and readResolve use that table, so any label maps to one object, before and
 * after serialization.
 */
package com.talmerex.epb.declaration.document.types;

public class FunctionTypeType implements java.io.Serializable {
    /**
     * Codes follow declaration order, from 0 for ONE_FAMILY_HOUSE to 20 for OTHER_OTHER. A new
     * entry needs the next free code, a constructor call and a matching line in init.
     */
    public final static int ONE_FAMILY_HOUSE_TYPE = 0;
    public final static FunctionTypeType ONE_FAMILY_HOUSE = new FunctionTypeType(ONE_FAMILY_HOUSE_TYPE, "ONE_FAMILY_HOUSE");
    public final static int APPARTEMENT_TYPE = 1;
    public final static FunctionTypeType APPARTEMENT = new FunctionTypeType(APPARTEMENT_TYPE, "APPARTEMENT");
    public final static int STUDIO_TYPE = 2;
    public final static FunctionTypeType STUDIO = new FunctionTypeType(STUDIO_TYPE, "STUDIO");
    public final static int LOFT_TYPE = 3;
    public final static FunctionTypeType LOFT = new FunctionTypeType(LOFT_TYPE, "LOFT");
    public final static int VACATION_HOUSE_TYPE = 4;
    public final static FunctionTypeType VACATION_HOUSE = new FunctionTypeType(VACATION_HOUSE_TYPE, "VACATION_HOUSE");
    public final static int COLLECTIVE_HOUSING_TYPE = 5;
    public final static FunctionTypeType COLLECTIVE_HOUSING = new FunctionTypeType(COLLECTIVE_HOUSING_TYPE, "COLLECTIVE_HOUSING");
    public final static int OTHER_RESIDENTIAL_TYPE = 6;
    public final static FunctionTypeType OTHER_RESIDENTIAL = new FunctionTypeType(OTHER_RESIDENTIAL_TYPE, "OTHER_RESIDENTIAL");
    public final static int COMMERCE_TYPE = 7;
    public final static FunctionTypeType COMMERCE = new FunctionTypeType(COMMERCE_TYPE, "COMMERCE");
    public final static int RESTAURANT_TYPE = 8;
    public final static FunctionTypeType RESTAURANT = new FunctionTypeType(RESTAURANT_TYPE, "RESTAURANT");
    public final static int CLINIC_TYPE = 9;
    public final static FunctionTypeType CLINIC = new FunctionTypeType(CLINIC_TYPE, "CLINIC");
    public final static int SPORT_TYPE = 10;
    public final static FunctionTypeType SPORT = new FunctionTypeType(SPORT_TYPE, "SPORT");
    public final static int POOL_TYPE = 11;
    public final static FunctionTypeType POOL = new FunctionTypeType(POOL_TYPE, "POOL");
    public final static int MUSEUM_TYPE = 12;
    public final static FunctionTypeType MUSEUM = new FunctionTypeType(MUSEUM_TYPE, "MUSEUM");
    public final static int CINEMA_TYPE = 13;
    public final static FunctionTypeType CINEMA = new FunctionTypeType(CINEMA_TYPE, "CINEMA");
    public final static int THEATER_TYPE = 14;
    public final static FunctionTypeType THEATER = new FunctionTypeType(THEATER_TYPE, "THEATER");
    public final static int HOTEL_TYPE = 15;
    public final static FunctionTypeType HOTEL = new FunctionTypeType(HOTEL_TYPE, "HOTEL");
    public final static int LIBRARY_TYPE = 16;
    public final static FunctionTypeType LIBRARY = new FunctionTypeType(LIBRARY_TYPE, "LIBRARY");
    public final static int DAYCENTRE_TYPE = 17;
    public final static FunctionTypeType DAYCENTRE = new FunctionTypeType(DAYCENTRE_TYPE, "DAYCENTRE");
    public final static int LABORATORY_TYPE = 18;
    public final static FunctionTypeType LABORATORY = new FunctionTypeType(LABORATORY_TYPE, "LABORATORY");
    public final static int SOCIETY_CENTER_TYPE = 19;
    public final static FunctionTypeType SOCIETY_CENTER = new FunctionTypeType(SOCIETY_CENTER_TYPE, "SOCIETY_CENTER");
    public final static int OTHER_OTHER_TYPE = 20;
    public final static FunctionTypeType OTHER_OTHER = new FunctionTypeType(OTHER_OTHER_TYPE, "OTHER_OTHER");

    /**
     * The code and label are fixed at construction. No setter is shown, so each constant keeps the
     * values given in its initialiser.
     */
    private int type = -1;
    private String stringValue = null;

    /**
     * Private, so outside code cannot add values. The static fields above are the only callers.
     */
    private FunctionTypeType(int type, java.lang.String value) {
        this.type = type;
        this.stringValue = value;
    }



    /**
     * Iterates the table's values. The order comes from hashing the labels, so callers must not
     * expect code order.
     */
    public static java.util.Enumeration enumerate() {
        return _memberTable.elements();
    }

    /**
     * Returns the 0 to 20 code, which suits switch statements over the _TYPE constants.
     */
    public int getType() {
        return type;
    }

    /**
     * Registers each constant under its label. The key must equal the constructor's label, or
     * valueOf and deserialization fail for that constant.
     */
    private static java.util.Hashtable init() {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("ONE_FAMILY_HOUSE", ONE_FAMILY_HOUSE);
        members.put("APPARTEMENT", APPARTEMENT);
        members.put("STUDIO", STUDIO);
        members.put("LOFT", LOFT);
        members.put("VACATION_HOUSE", VACATION_HOUSE);
        members.put("COLLECTIVE_HOUSING", COLLECTIVE_HOUSING);
        members.put("OTHER_RESIDENTIAL", OTHER_RESIDENTIAL);
        members.put("COMMERCE", COMMERCE);
        members.put("RESTAURANT", RESTAURANT);
        members.put("CLINIC", CLINIC);
        members.put("SPORT", SPORT);
        members.put("POOL", POOL);
        members.put("MUSEUM", MUSEUM);
        members.put("CINEMA", CINEMA);
        members.put("THEATER", THEATER);
        members.put("HOTEL", HOTEL);
        members.put("LIBRARY", LIBRARY);
        members.put("DAYCENTRE", DAYCENTRE);
        members.put("LABORATORY", LABORATORY);
        members.put("SOCIETY_CENTER", SOCIETY_CENTER);
        members.put("OTHER_OTHER", OTHER_OTHER);
        return members;
    }

    /**
     * Called by Java serialization after reading an object. It swaps the copy for the shared
     * constant, so == comparisons keep working.
     */
    private java.lang.Object readResolve() {
        return FunctionTypeType.valueOf(stringValue);
    }

    /**
     * Returns the label, which is also the key valueOf accepts.
     */
    public java.lang.String toString() {
        return stringValue;
    }

    /**
     * For example, "HOTEL" returns HOTEL, while "Hotel", "HOTEL " or null throw
     * IllegalArgumentException with the text in quotes.
     */
    public static FunctionTypeType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            java.lang.String err = "'" + string + "' is not a valid FunctionTypeType";
            throw new java.lang.IllegalArgumentException(err);
        }
        return (FunctionTypeType)obj;
    }

    /**
     * Declared after every constant because static fields run in textual order. Placed earlier,
     * init would store nulls and Hashtable would throw NullPointerException.
     */
    private static java.util.Hashtable _memberTable = init();
}
