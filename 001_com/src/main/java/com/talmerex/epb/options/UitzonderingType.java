/*
 * Defines eight UitzonderingType constants with serialization IDs 0 to 7 and groups them into
 * three arrays. CHOICES holds every constant, VALID_CHOICES leaves out NONE, and NUMMER_VERPLICHT
 * keeps a four-entry subset. getOption maps a stored ID back to a constant, and the constructor
 * writes the ID and name into fields inherited from ApplicationOption.
 */
package com.talmerex.epb.options;

public class UitzonderingType extends ApplicationOption{
    /**
     * NONE takes ID 0 and appears only in CHOICES, not in VALID_CHOICES or NUMMER_VERPLICHT.
     */
    public static final UitzonderingType NONE = new UitzonderingType(0, " ");
    public static final UitzonderingType GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN = new UitzonderingType(1,"gebouw_erediensten");
    public static final UitzonderingType BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR = new UitzonderingType(2,"bestand_gebouw_eisen_niet_haalbaar");
    public static final UitzonderingType NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR = new UitzonderingType(3,"nieuw_gebouw_eisen_niet_haalbaar");
    public static final UitzonderingType BESCHERMD_MONUMENT = new UitzonderingType(4,"beschermd_monument");
    public static final UitzonderingType GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT = new UitzonderingType(5,"gebouw_in_beschermd_landschap");
    public static final UitzonderingType GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED = new UitzonderingType(6,"gebouw_in_inventaris_erfgoed");
    public static final UitzonderingType INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES = new UitzonderingType(7,"industrieel_warmte_proces");

    /**
     * Lists all eight constants in ID order, so index and ID agree here: CHOICES[4] is
     * BESCHERMD_MONUMENT, whose ID is 4.
     */
    public static final UitzonderingType[] CHOICES = {
            NONE,
            GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN,
            BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR,
            NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR,
            BESCHERMD_MONUMENT,
            GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT,
            GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED,
            INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES
    };

    /**
     * Keeps the CHOICES order without NONE, so each index is one less than the ID:
     * VALID_CHOICES[0] has ID 1, and VALID_CHOICES[6] has ID 7.
     */
    public static final UitzonderingType[] VALID_CHOICES = {
            GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN,
            BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR,
            NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR,
            BESCHERMD_MONUMENT,
            GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT,
            GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED,
            INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES
    };

    /**
     * Holds the constants with IDs 1, 2, 3 and 7, and leaves out those with IDs 0, 4, 5 and 6. It
     * is not indexed by ID.
     */
    public static final UitzonderingType[] NUMMER_VERPLICHT = {
            GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN,
            BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR,
            NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR,
            INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES
    };

    public UitzonderingType(int serializationID, String elementName) {
        super.serializationID = serializationID;
        super.elementName = elementName;
    }

    /**
     * IDs 1 to 7 resolve through the switch; every other value falls through to null.
     */
    public static UitzonderingType getOption(int serializationID){

        switch (serializationID) {
            case 1:
                return GEBOUW_VOOR_EREDIENSTEN_EN_RELIGIEUZE_ACTIVITEITEN;
            case 2:
                return BESTAAND_GEBOUW_EPB_EIS_NIET_HAALBAAR;
            case 3:
                return NIEUW_GEBOUW_EPB_EIS_NIET_HAALBAAR;
            case 4:
                return BESCHERMD_MONUMENT;
            case 5:
                return GEBOUW_IN_BESCHERMD_LANDSCHAP_STADS_OF_DORPSGEZICHT;
            case 6:
                return GEBOUW_IN_INVENTARIS_BOUWKUNDIG_ERFGOED;
            case 7:
                return INDUSTRIEEL_GEBOUW_MET_WARMTEPRODUCEREND_PROCES;
        }

        return null;
    }
}
