/*
 * Holds the string keys for every piece of claim data. The constructor passes each key, with its
 * starting value, to the inherited init methods, and then attaches constraint objects to selected
 * keys. The keys fall into groups: general claim values, fifteen numbered declaring slots of
 * twenty-one keys each, five numbered EIGENAAR slots of ten keys each, a reporting block, an
 * architect block and a run of function-type flags. The two-argument constructor hands its
 * arguments to the Form constructor first, then registers keys, and adds constraints only after
 * all keys are registered. toString builds a label from two name elements and falls back to the
 * inherited text.
 */
package com.talmerex.epb.forms.project;

import com.talmerex.epb.constraints.BoxLengthConstraint;
import com.talmerex.epb.constraints.DateConstraint;
import com.talmerex.epb.constraints.FirmLengthConstraint;
import com.talmerex.epb.constraints.ReporterCodeConstraint;
import com.talmerex.epb.constraints.RijksregisternummerConstraint;
import com.talmerex.epb.forms.Form;

/**
 * Basic claim: declares the shared element keys, their defaults and their constraints.
 */
public abstract class ClaimForm extends Form {


    /**
     * Second choice for the label in toString; it is read only when the SUBFILENAME lookup returns
     * null. The constructor gives this key no default, so it adds nothing to the label until a
     * value is stored under "subprojectname" by other code.
     */
    public static final String SUBPROJECTNAME = "subprojectname";
    /**
     * First choice for the label in toString. When getElement returns a non-null value for
     * "subfilename", that value is the label, even if SUBPROJECTNAME is also set. Example:
     * subfilename "B-2" and subprojectname "Main" give the label "B-2". This constructor registers
     * no default for the key either.
     */
    public static final String SUBFILENAME = "subfilename";




    //ClaimInfoForm
    public static final String TYPE = "type"; /* Type */
    /**
     * The constant is called FUNCTION but the stored key string is "destination", so a search of
     * stored data for "function" will not find this element. Reach it through the constant rather
     * than a literal.
     */
    public static final String FUNCTION = "destination"; /* Function */
    /**
     * Registered with Boolean.FALSE, so it starts out as a flag. K_LEVEL and E_LEVEL beside it
     * start as null. Code that reads it right after construction gets FALSE, not null.
     */
    public static final String U_MAX = "umax";
    /**
     * K_LEVEL and E_LEVEL both start as null and have no constraint here, so readers must handle
     * an absent value until one is stored.
     */
    public static final String K_LEVEL = "klevel"; /* KL */
    public static final String E_LEVEL = "elevel"; /* EL */
    /**
     * Stored under "summercomfort" even though the constant is OVERHEATING. Like VENTILATION
     * below, it starts as Boolean.FALSE, so both read as false on a fresh form.
     */
    public static final String OVERHEATING = "summercomfort"; /* Summer Comfort */
    public static final String VENTILATION = "ventilation"; /* Individual ventilation */
    /**
     * Registered with null rather than FALSE, so its starting value is absent, unlike the flag
     * keys around it. Readers cannot treat it as a Boolean without a null check.
     */
    public static final String GREEN_ENERGY = "greenenergy";
    /**
     * The only key in this class that goes through initPersistentCompositeElement instead of
     * initPersistentElement; it starts as null. COVERING_K_VOLUME, registered right after it, uses
     * the plain method.
     */
    public static final String VOLUME = "volume"; /* Volume */
    public static final String HOUSENR = "housenr"; /* Housenumber of the building */
    /**
     * The only key in this general group with a constraint: the constructor attaches a new
     * BoxLengthConstraint to it, while HOUSENR gets none. The same constraint class also guards
     * each DECLARINGn_BOXNR, each EIGENAARn_BOXNR and ARCHITECT_BOXNR.
     */
    public static final String BOXNR = "boxnr"; /* Boxnumber of the building */
    /**
     * OCCUPATION_DATE and END_WORK_DATE start as null and, unlike the declaring birth dates, get
     * no DateConstraint in this constructor.
     */
    public static final String OCCUPATION_DATE = "occupationdate"; /* Start date of the occupation */
    public static final String END_WORK_DATE = "endworkdate"; /* end date of the work */
    /**
     * Starts as Boolean.FALSE, so a fresh form reads this value as false until something stores
     * true.
     */
    public static final String TRANSFER_OF_PROPERTY = "transferofproperty"; /* y/n */
    public static final String PUBLIC_GREEN_ENERGY_CLAIM = "10";
    /**
     * Registered with Boolean.FALSE as the last key of the constructor, just before the
     * addConstraint calls begin.
     */
    public static final String APPROVAL_EQUIVALENCE = "approvalequivalence"; /* if a claim has the same Ukmax and ek level as the Ukmax/Ek aproval */
    /**
     * The constant name has a negation that the stored key "agp2" does not, so go through the
     * constant rather than guessing the meaning from the string. It starts as Boolean.FALSE and is
     * registered right after the fifteenth declaring slot, together with DECLARING_BUILDER.
     */
    public static final String HAS_NO_AGP_2 = "agp2";
    /**
     * Starts as null through the plain init method and is registered right after VOLUME; no
     * constraint is attached.
     */
    public static final String COVERING_K_VOLUME = "coveringkvolume";
    /**
     * Free-form value that starts as null; no constraint is attached, so the constructor imposes
     * no length limit.
     */
    public static final String DESCRIPTION = "description";

    //ClaimDeclaringInfoForm - common
    public static final String DECLARING1_NAME = "declaring1name"; /*Declaring 1 = Client | Natuurlijk persoon */
    /**
     * Gets a FirmLengthConstraint built with no argument. ARCHITECT_FIRM and the EIGENAARn_FIRM
     * keys pass 50 instead, so the limit applied here is whatever that no-argument constructor
     * sets, not the 50 used elsewhere.
     */
    public static final String DECLARING1_FIRM = "declaring1firm";
    public static final String DECLARING1_STREET = "declaring1street";
    public static final String DECLARING1_POSTNR = "declaring1postnr";
    public static final String DECLARING1_TELNR = "declaring1telnr";
    /**
     * The stored suffix is "frontname", as in the reporting and architect blocks, while the
     * EIGENAARn_FIRSTNAME keys use "firstname". Any code that builds key strings by hand must use
     * the right suffix for each block.
     */
    public static final String DECLARING1_FIRSTNAME = "declaring1frontname";
    public static final String DECLARING1_FUNCTION = "declaring1function";
    public static final String DECLARING1_HOUSENR = "declaring1housenr";
    /**
     * Gets its own BoxLengthConstraint instance, of the same class that guards the general BOXNR
     * key.
     */
    public static final String DECLARING1_BOXNR = "declaring1boxnr";
    public static final String DECLARING1_CITY = "declaring1city";
    /**
     * The address and contact keys in this first group of eleven start as null; only FIRM and
     * BOXNR among them get a constraint.
     */
    public static final String DECLARING1_COUNTRY = "declaring1country";
    
    /**
     * Second group of ten slot keys. Only GEBOORTEDATUM and RIJKSREGISTERNUMMER in it get
     * constraints. GEBOORTEDATUM receives DateConstraint.GEBOORTE_DATUM, one shared object passed
     * for all fifteen slots, rather than a new instance per key.
     */
    public static final String DECLARING1_GEBOORTEDATUM = "declaring1geboortedatum";
    public static final String DECLARING1_GESLACHT = "declaring1geslacht";
    public static final String DECLARING1_GEBOORTEPLAATS = "declaring1geboorteplaats";
    public static final String DECLARING1_KBONUMMER = "declaring1kbonummer";
    public static final String DECLARING1_RECHTSVORM = "declaring1rechtsvorm";
    /**
     * Gets a freshly built RijksregisternummerConstraint; each of the fifteen declaring slots
     * receives its own instance in the constructor's rijksregisternummer run.
     */
    public static final String DECLARING1_RIJKSREGISTERNUMMER = "declaring1rijksregisternummer";
    /**
     * TYPE, BUITENLANDSEFIRMA, NATIONALITEIT and the other keys of this group that carry no
     * constraint start as null. The constructor therefore accepts any value for them.
     */
    public static final String DECLARING1_TYPE = "declaring1type";
    public static final String DECLARING1_BUITENLANDSEFIRMA = "declaring1buitenlandsefirma";
    public static final String DECLARING1_NATIONALITEIT = "declaring1nationaliteit";
    /**
     * A single key inside the declaring slot, separate from the EIGENAAR1_* keys further down. The
     * constructor starts it as null and nothing in this class links its value to those keys.
     */
    public static final String DECLARING1_EIGENAAR = "declaring1eigenaar";
    
    /**
     * Slot 2 repeats the twenty-one suffixes of slot 1 with the digit 2, starts them as null and
     * gets the same four constraints. A change to one slot's layout must be repeated for all
     * fifteen, in the constants, the init calls and the constraint calls.
     */
    public static final String DECLARING2_NAME = "declaring2name";
    public static final String DECLARING2_FIRM = "declaring2firm";
    public static final String DECLARING2_STREET = "declaring2street";
    public static final String DECLARING2_POSTNR = "declaring2postnr";
    public static final String DECLARING2_TELNR = "declaring2telnr";
    public static final String DECLARING2_FIRSTNAME = "declaring2frontname";
    public static final String DECLARING2_FUNCTION = "declaring2function";
    public static final String DECLARING2_HOUSENR = "declaring2housenr";
    public static final String DECLARING2_BOXNR = "declaring2boxnr";
    public static final String DECLARING2_CITY = "declaring2city";
    public static final String DECLARING2_COUNTRY = "declaring2country";
    
    public static final String DECLARING2_GEBOORTEDATUM = "declaring2geboortedatum";
    public static final String DECLARING2_GESLACHT = "declaring2geslacht";
    public static final String DECLARING2_GEBOORTEPLAATS = "declaring2geboorteplaats";
    public static final String DECLARING2_KBONUMMER = "declaring2kbonummer";
    public static final String DECLARING2_RECHTSVORM = "declaring2rechtsvorm";
    public static final String DECLARING2_RIJKSREGISTERNUMMER = "declaring2rijksregisternummer";
    public static final String DECLARING2_TYPE = "declaring2type";
    public static final String DECLARING2_BUITENLANDSEFIRMA = "declaring2buitenlandsefirma";
    public static final String DECLARING2_NATIONALITEIT = "declaring2nationaliteit";
    public static final String DECLARING2_EIGENAAR = "declaring2eigenaar";

    /**
     * Slot 3. Adding a key to a slot takes three matching edits: a constant here, an init call in
     * the constructor, and an addConstraint call if the key is to be validated.
     */
    public static final String DECLARING3_NAME = "declaring3name";
    public static final String DECLARING3_FIRM = "declaring3firm";
    public static final String DECLARING3_STREET = "declaring3street";
    public static final String DECLARING3_POSTNR = "declaring3postnr";
    public static final String DECLARING3_TELNR = "declaring3telnr";
    public static final String DECLARING3_FIRSTNAME = "declaring3frontname";
    public static final String DECLARING3_FUNCTION = "declaring3function";
    public static final String DECLARING3_HOUSENR = "declaring3housenr";
    public static final String DECLARING3_BOXNR = "declaring3boxnr";
    public static final String DECLARING3_CITY = "declaring3city";
    public static final String DECLARING3_COUNTRY = "declaring3country";
    
    public static final String DECLARING3_GEBOORTEDATUM = "declaring3geboortedatum";
    public static final String DECLARING3_GESLACHT = "declaring3geslacht";
    public static final String DECLARING3_GEBOORTEPLAATS = "declaring3geboorteplaats";
    public static final String DECLARING3_KBONUMMER = "declaring3kbonummer";
    public static final String DECLARING3_RECHTSVORM = "declaring3rechtsvorm";
    public static final String DECLARING3_RIJKSREGISTERNUMMER = "declaring3rijksregisternummer";
    public static final String DECLARING3_TYPE = "declaring3type";
    public static final String DECLARING3_BUITENLANDSEFIRMA = "declaring3buitenlandsefirma";
    public static final String DECLARING3_NATIONALITEIT = "declaring3nationaliteit";
    public static final String DECLARING3_EIGENAAR = "declaring3eigenaar";

    /**
     * Slot 4 has the same layout. No declaring slot key gets a Boolean default; all twenty-one
     * start as null.
     */
    public static final String DECLARING4_NAME = "declaring4name";
    public static final String DECLARING4_FIRM = "declaring4firm";
    public static final String DECLARING4_STREET = "declaring4street";
    public static final String DECLARING4_POSTNR = "declaring4postnr";
    public static final String DECLARING4_TELNR = "declaring4telnr";
    public static final String DECLARING4_FIRSTNAME = "declaring4frontname";
    public static final String DECLARING4_FUNCTION = "declaring4function";
    public static final String DECLARING4_HOUSENR = "declaring4housenr";
    public static final String DECLARING4_BOXNR = "declaring4boxnr";
    public static final String DECLARING4_CITY = "declaring4city";
    public static final String DECLARING4_COUNTRY = "declaring4country";
    
    public static final String DECLARING4_GEBOORTEDATUM = "declaring4geboortedatum";
    public static final String DECLARING4_GESLACHT = "declaring4geslacht";
    public static final String DECLARING4_GEBOORTEPLAATS = "declaring4geboorteplaats";
    public static final String DECLARING4_KBONUMMER = "declaring4kbonummer";
    public static final String DECLARING4_RECHTSVORM = "declaring4rechtsvorm";
    public static final String DECLARING4_RIJKSREGISTERNUMMER = "declaring4rijksregisternummer";
    public static final String DECLARING4_TYPE = "declaring4type";
    public static final String DECLARING4_BUITENLANDSEFIRMA = "declaring4buitenlandsefirma";
    public static final String DECLARING4_NATIONALITEIT = "declaring4nationaliteit";
    public static final String DECLARING4_EIGENAAR = "declaring4eigenaar";
    
    /**
     * Slot 5. Its FIRM and BOXNR constraints are added in the constructor's per-slot pair for slot
     * 5. Its birth date and rijksregisternummer constraints come later, in the runs that go
     * through all fifteen slots for one key type at a time.
     */
    public static final String DECLARING5_NAME = "declaring5name";
    public static final String DECLARING5_FIRM = "declaring5firm";
    public static final String DECLARING5_STREET = "declaring5street";
    public static final String DECLARING5_POSTNR = "declaring5postnr";
    public static final String DECLARING5_TELNR = "declaring5telnr";
    public static final String DECLARING5_FIRSTNAME = "declaring5frontname";
    public static final String DECLARING5_FUNCTION = "declaring5function";
    public static final String DECLARING5_HOUSENR = "declaring5housenr";
    public static final String DECLARING5_BOXNR = "declaring5boxnr";
    public static final String DECLARING5_CITY = "declaring5city";
    public static final String DECLARING5_COUNTRY = "declaring5country";
    
    public static final String DECLARING5_GEBOORTEDATUM = "declaring5geboortedatum";
    public static final String DECLARING5_GESLACHT = "declaring5geslacht";
    public static final String DECLARING5_GEBOORTEPLAATS = "declaring5geboorteplaats";
    public static final String DECLARING5_KBONUMMER = "declaring5kbonummer";
    public static final String DECLARING5_RECHTSVORM = "declaring5rechtsvorm";
    public static final String DECLARING5_RIJKSREGISTERNUMMER = "declaring5rijksregisternummer";
    public static final String DECLARING5_TYPE = "declaring5type";
    public static final String DECLARING5_BUITENLANDSEFIRMA = "declaring5buitenlandsefirma";
    public static final String DECLARING5_NATIONALITEIT = "declaring5nationaliteit";
    public static final String DECLARING5_EIGENAAR = "declaring5eigenaar";
    
    /**
     * Slot 6 has the same constant names as the other slots; reach its stored keys through these
     * constants.
     */
    public static final String DECLARING6_NAME = "declaring6name";
    public static final String DECLARING6_FIRM = "declaring6firm";
    public static final String DECLARING6_STREET = "declaring6street";
    public static final String DECLARING6_POSTNR = "declaring6postnr";
    public static final String DECLARING6_TELNR = "declaring6telnr";
    public static final String DECLARING6_FIRSTNAME = "declaring6frontname";
    public static final String DECLARING6_FUNCTION = "declaring6function";
    public static final String DECLARING6_HOUSENR = "declaring6housenr";
    public static final String DECLARING6_BOXNR = "declaring6boxnr";
    public static final String DECLARING6_CITY = "declaring6city";
    public static final String DECLARING6_COUNTRY = "declaring6country";
    
    public static final String DECLARING6_GEBOORTEDATUM = "declaring6geboortedatum";
    public static final String DECLARING6_GESLACHT = "declaring6geslacht";
    public static final String DECLARING6_GEBOORTEPLAATS = "declaring6geboorteplaats";
    public static final String DECLARING6_KBONUMMER = "declaring6kbonummer";
    public static final String DECLARING6_RECHTSVORM = "declaring6rechtsvorm";
    public static final String DECLARING6_RIJKSREGISTERNUMMER = "declaring61rijksregisternummer";
    public static final String DECLARING6_TYPE = "declaring6type";
    public static final String DECLARING6_BUITENLANDSEFIRMA = "declaring6buitenlandsefirma";
    public static final String DECLARING6_NATIONALITEIT = "declaring6nationaliteit";
    public static final String DECLARING6_EIGENAAR = "declaring6eigenaar";
    
    /**
     * Slot 7. Each slot key is a separate element, so clearing one slot means resetting twenty-one
     * values; the constructor sets them all to null only once, at construction.
     */
    public static final String DECLARING7_NAME = "declaring7name";
    public static final String DECLARING7_FIRM = "declaring7firm";
    public static final String DECLARING7_STREET = "declaring7street";
    public static final String DECLARING7_POSTNR = "declaring7postnr";
    public static final String DECLARING7_TELNR = "declaring7telnr";
    public static final String DECLARING7_FIRSTNAME = "declaring7frontname";
    public static final String DECLARING7_FUNCTION = "declaring7function";
    public static final String DECLARING7_HOUSENR = "declaring7housenr";
    public static final String DECLARING7_BOXNR = "declaring7boxnr";
    public static final String DECLARING7_CITY = "declaring7city";
    public static final String DECLARING7_COUNTRY = "declaring7country";
    
    public static final String DECLARING7_GEBOORTEDATUM = "declaring7geboortedatum";
    public static final String DECLARING7_GESLACHT = "declaring7geslacht";
    public static final String DECLARING7_GEBOORTEPLAATS = "declaring7geboorteplaats";
    public static final String DECLARING7_KBONUMMER = "declaring7kbonummer";
    public static final String DECLARING7_RECHTSVORM = "declaring7rechtsvorm";
    public static final String DECLARING7_RIJKSREGISTERNUMMER = "declaring7rijksregisternummer";
    public static final String DECLARING7_TYPE = "declaring7type";
    public static final String DECLARING7_BUITENLANDSEFIRMA = "declaring7buitenlandsefirma";
    public static final String DECLARING7_NATIONALITEIT = "declaring7nationaliteit";
    public static final String DECLARING7_EIGENAAR = "declaring7eigenaar";
    
    /**
     * Slot 8 keeps the same order of declarations: eleven address and contact keys, then ten
     * identity and type keys.
     */
    public static final String DECLARING8_NAME = "declaring8name";
    public static final String DECLARING8_FIRM = "declaring8firm";
    public static final String DECLARING8_STREET = "declaring8street";
    public static final String DECLARING8_POSTNR = "declaring8postnr";
    public static final String DECLARING8_TELNR = "declaring8telnr";
    public static final String DECLARING8_FIRSTNAME = "declaring8frontname";
    public static final String DECLARING8_FUNCTION = "declaring8function";
    public static final String DECLARING8_HOUSENR = "declaring8housenr";
    public static final String DECLARING8_BOXNR = "declaring8boxnr";
    public static final String DECLARING8_CITY = "declaring8city";
    public static final String DECLARING8_COUNTRY = "declaring8country";
    
    public static final String DECLARING8_GEBOORTEDATUM = "declaring8geboortedatum";
    public static final String DECLARING8_GESLACHT = "declaring8geslacht";
    public static final String DECLARING8_GEBOORTEPLAATS = "declaring8geboorteplaats";
    public static final String DECLARING8_KBONUMMER = "declaring8kbonummer";
    public static final String DECLARING8_RECHTSVORM = "declaring8rechtsvorm";
    public static final String DECLARING8_RIJKSREGISTERNUMMER = "declaring8rijksregisternummer";
    public static final String DECLARING8_TYPE = "declaring8type";
    public static final String DECLARING8_BUITENLANDSEFIRMA = "declaring8buitenlandsefirma";
    public static final String DECLARING8_NATIONALITEIT = "declaring8nationaliteit";
    public static final String DECLARING8_EIGENAAR = "declaring8eigenaar";
    
    /**
     * Slot 9, the last slot whose number has a single digit.
     */
    public static final String DECLARING9_NAME = "declaring9name";
    public static final String DECLARING9_FIRM = "declaring9firm";
    public static final String DECLARING9_STREET = "declaring9street";
    public static final String DECLARING9_POSTNR = "declaring9postnr";
    public static final String DECLARING9_TELNR = "declaring9telnr";
    public static final String DECLARING9_FIRSTNAME = "declaring9frontname";
    public static final String DECLARING9_FUNCTION = "declaring9function";
    public static final String DECLARING9_HOUSENR = "declaring9housenr";
    public static final String DECLARING9_BOXNR = "declaring9boxnr";
    public static final String DECLARING9_CITY = "declaring9city";
    public static final String DECLARING9_COUNTRY = "declaring9country";
    
    public static final String DECLARING9_GEBOORTEDATUM = "declaring9geboortedatum";
    public static final String DECLARING9_GESLACHT = "declaring9geslacht";
    public static final String DECLARING9_GEBOORTEPLAATS = "declaring9geboorteplaats";
    public static final String DECLARING9_KBONUMMER = "declaring9kbonummer";
    public static final String DECLARING9_RECHTSVORM = "declaring9rechtsvorm";
    public static final String DECLARING9_RIJKSREGISTERNUMMER = "declaring9rijksregisternummer";
    public static final String DECLARING9_TYPE = "declaring9type";
    public static final String DECLARING9_BUITENLANDSEFIRMA = "declaring9buitenlandsefirma";
    public static final String DECLARING9_NATIONALITEIT = "declaring9nationaliteit";
    public static final String DECLARING9_EIGENAAR = "declaring9eigenaar";

    /**
     * From slot 10 on, the slot number has two digits. As a result "declaring1" is a string prefix
     * of the slot 1 keys and also of the slot 10 to 15 keys: "declaring10name" and
     * "declaring15name" both start with it. A prefix match on "declaring1" catches all of them.
     */
    public static final String DECLARING10_NAME = "declaring10name";
    public static final String DECLARING10_FIRM = "declaring10firm";
    public static final String DECLARING10_STREET = "declaring10street";
    public static final String DECLARING10_POSTNR = "declaring10postnr";
    public static final String DECLARING10_TELNR = "declaring10telnr";
    public static final String DECLARING10_FIRSTNAME = "declaring10frontname";
    public static final String DECLARING10_FUNCTION = "declaring10function";
    public static final String DECLARING10_HOUSENR = "declaring10housenr";
    public static final String DECLARING10_BOXNR = "declaring10boxnr";
    public static final String DECLARING10_CITY = "declaring10city";
    public static final String DECLARING10_COUNTRY = "declaring10country";
    
    public static final String DECLARING10_GEBOORTEDATUM = "declaring10geboortedatum";
    public static final String DECLARING10_GESLACHT = "declaring10geslacht";
    public static final String DECLARING10_GEBOORTEPLAATS = "declaring10geboorteplaats";
    public static final String DECLARING10_KBONUMMER = "declaring10kbonummer";
    public static final String DECLARING10_RECHTSVORM = "declaring10rechtsvorm";
    public static final String DECLARING10_RIJKSREGISTERNUMMER = "declaring10rijksregisternummer";
    public static final String DECLARING10_TYPE = "declaring10type";
    public static final String DECLARING10_BUITENLANDSEFIRMA = "declaring10buitenlandsefirma";
    public static final String DECLARING10_NATIONALITEIT = "declaring10nationaliteit";
    public static final String DECLARING10_EIGENAAR = "declaring10eigenaar";
    
    

    /**
     * Slot 11 follows the same twenty-one-key layout and gets the same four constraints in the
     * constructor.
     */
    public static final String DECLARING11_NAME = "declaring11name";
    public static final String DECLARING11_FIRM = "declaring11firm";
    public static final String DECLARING11_STREET = "declaring11street";
    public static final String DECLARING11_POSTNR = "declaring11postnr";
    public static final String DECLARING11_TELNR = "declaring11telnr";
    public static final String DECLARING11_FIRSTNAME = "declaring11frontname";
    public static final String DECLARING11_FUNCTION = "declaring11function";
    public static final String DECLARING11_HOUSENR = "declaring11housenr";
    public static final String DECLARING11_BOXNR = "declaring11boxnr";
    public static final String DECLARING11_CITY = "declaring11city";
    public static final String DECLARING11_COUNTRY = "declaring11country";
    
    public static final String DECLARING11_GEBOORTEDATUM = "declaring11geboortedatum";
    public static final String DECLARING11_GESLACHT = "declaring11geslacht";
    public static final String DECLARING11_GEBOORTEPLAATS = "declaring11geboorteplaats";
    public static final String DECLARING11_KBONUMMER = "declaring11kbonummer";
    public static final String DECLARING11_RECHTSVORM = "declaring11rechtsvorm";
    public static final String DECLARING11_RIJKSREGISTERNUMMER = "declaring11rijksregisternummer";
    public static final String DECLARING11_TYPE = "declaring11type";
    public static final String DECLARING11_BUITENLANDSEFIRMA = "declaring11buitenlandsefirma";
    public static final String DECLARING11_NATIONALITEIT = "declaring11nationaliteit";
    public static final String DECLARING11_EIGENAAR = "declaring11eigenaar";
    
    
    /**
     * Slot 12; its keys start as null like those of every other slot.
     */
    public static final String DECLARING12_NAME = "declaring12name";
    public static final String DECLARING12_FIRM = "declaring12firm";
    public static final String DECLARING12_STREET = "declaring12street";
    public static final String DECLARING12_POSTNR = "declaring12postnr";
    public static final String DECLARING12_TELNR = "declaring12telnr";
    public static final String DECLARING12_FIRSTNAME = "declaring12frontname";
    public static final String DECLARING12_FUNCTION = "declaring12function";
    public static final String DECLARING12_HOUSENR = "declaring12housenr";
    public static final String DECLARING12_BOXNR = "declaring12boxnr";
    public static final String DECLARING12_CITY = "declaring12city";
    public static final String DECLARING12_COUNTRY = "declaring12country";
    
    public static final String DECLARING12_GEBOORTEDATUM = "declaring12geboortedatum";
    public static final String DECLARING12_GESLACHT = "declaring12geslacht";
    public static final String DECLARING12_GEBOORTEPLAATS = "declaring12geboorteplaats";
    public static final String DECLARING12_KBONUMMER = "declaring12kbonummer";
    public static final String DECLARING12_RECHTSVORM = "declaring12rechtsvorm";
    public static final String DECLARING12_RIJKSREGISTERNUMMER = "declaring12rijksregisternummer";
    public static final String DECLARING12_TYPE = "declaring12type";
    public static final String DECLARING12_BUITENLANDSEFIRMA = "declaring12buitenlandsefirma";
    public static final String DECLARING12_NATIONALITEIT = "declaring12nationaliteit";
    public static final String DECLARING12_EIGENAAR = "declaring12eigenaar";
    
    /**
     * Slot 13. Its birth date key shares the single DateConstraint.GEBOORTE_DATUM object with all
     * other slots.
     */
    public static final String DECLARING13_NAME = "declaring13name";
    public static final String DECLARING13_FIRM = "declaring13firm";
    public static final String DECLARING13_STREET = "declaring13street";
    public static final String DECLARING13_POSTNR = "declaring13postnr";
    public static final String DECLARING13_TELNR = "declaring13telnr";
    public static final String DECLARING13_FIRSTNAME = "declaring13frontname";
    public static final String DECLARING13_FUNCTION = "declaring13function";
    public static final String DECLARING13_HOUSENR = "declaring13housenr";
    public static final String DECLARING13_BOXNR = "declaring13boxnr";
    public static final String DECLARING13_CITY = "declaring13city";
    public static final String DECLARING13_COUNTRY = "declaring13country";
    
    public static final String DECLARING13_GEBOORTEDATUM = "declaring13geboortedatum";
    public static final String DECLARING13_GESLACHT = "declaring13geslacht";
    public static final String DECLARING13_GEBOORTEPLAATS = "declaring13geboorteplaats";
    public static final String DECLARING13_KBONUMMER = "declaring13kbonummer";
    public static final String DECLARING13_RECHTSVORM = "declaring13rechtsvorm";
    public static final String DECLARING13_RIJKSREGISTERNUMMER = "declaring13rijksregisternummer";
    public static final String DECLARING13_TYPE = "declaring13type";
    public static final String DECLARING13_BUITENLANDSEFIRMA = "declaring13buitenlandsefirma";
    public static final String DECLARING13_NATIONALITEIT = "declaring13nationaliteit";
    public static final String DECLARING13_EIGENAAR = "declaring13eigenaar";
    
    /**
     * Slot 14 has the same layout, and its FIRM and BOXNR constraint pair is the fourteenth in the
     * constructor's per-slot run.
     */
    public static final String DECLARING14_NAME = "declaring14name";
    public static final String DECLARING14_FIRM = "declaring14firm";
    public static final String DECLARING14_STREET = "declaring14street";
    public static final String DECLARING14_POSTNR = "declaring14postnr";
    public static final String DECLARING14_TELNR = "declaring14telnr";
    public static final String DECLARING14_FIRSTNAME = "declaring14frontname";
    public static final String DECLARING14_FUNCTION = "declaring14function";
    public static final String DECLARING14_HOUSENR = "declaring14housenr";
    public static final String DECLARING14_BOXNR = "declaring14boxnr";
    public static final String DECLARING14_CITY = "declaring14city";
    public static final String DECLARING14_COUNTRY = "declaring14country";
    
    public static final String DECLARING14_GEBOORTEDATUM = "declaring14geboortedatum";
    public static final String DECLARING14_GESLACHT = "declaring14geslacht";
    public static final String DECLARING14_GEBOORTEPLAATS = "declaring14geboorteplaats";
    public static final String DECLARING14_KBONUMMER = "declaring14kbonummer";
    public static final String DECLARING14_RECHTSVORM = "declaring14rechtsvorm";
    public static final String DECLARING14_RIJKSREGISTERNUMMER = "declaring14rijksregisternummer";
    public static final String DECLARING14_TYPE = "declaring14type";
    public static final String DECLARING14_BUITENLANDSEFIRMA = "declaring14buitenlandsefirma";
    public static final String DECLARING14_NATIONALITEIT = "declaring14nationaliteit";
    public static final String DECLARING14_EIGENAAR = "declaring14eigenaar";
    
    /**
     * Slot 15, the last declaring slot. A sixteenth slot would need twenty-one constants,
     * twenty-one init calls and four addConstraint calls, following the slot 15 lines in each
     * section.
     */
    public static final String DECLARING15_NAME = "declaring15name";
    public static final String DECLARING15_FIRM = "declaring15firm";
    public static final String DECLARING15_STREET = "declaring15street";
    public static final String DECLARING15_POSTNR = "declaring15postnr";
    public static final String DECLARING15_TELNR = "declaring15telnr";
    public static final String DECLARING15_FIRSTNAME = "declaring15frontname";
    public static final String DECLARING15_FUNCTION = "declaring15function";
    public static final String DECLARING15_HOUSENR = "declaring15housenr";
    public static final String DECLARING15_BOXNR = "declaring15boxnr";
    public static final String DECLARING15_CITY = "declaring15city";
    public static final String DECLARING15_COUNTRY = "declaring15country";
    
    public static final String DECLARING15_GEBOORTEDATUM = "declaring15geboortedatum";
    public static final String DECLARING15_GESLACHT = "declaring15geslacht";
    public static final String DECLARING15_GEBOORTEPLAATS = "declaring15geboorteplaats";
    public static final String DECLARING15_KBONUMMER = "declaring15kbonummer";
    public static final String DECLARING15_RECHTSVORM = "declaring15rechtsvorm";
    public static final String DECLARING15_RIJKSREGISTERNUMMER = "declaring15rijksregisternummer";
    public static final String DECLARING15_TYPE = "declaring15type";
    public static final String DECLARING15_BUITENLANDSEFIRMA = "declaring15buitenlandsefirma";
    public static final String DECLARING15_NATIONALITEIT = "declaring15nationaliteit";
    public static final String DECLARING15_EIGENAAR = "declaring15eigenaar";
    
    /**
     * Registered with Boolean.FALSE together with HAS_NO_AGP_2, after all fifteen declaring slots
     * and before the EIGENAAR slots.
     */
    public static final String DECLARING_BUILDER = "declaringbuilder";//true or false

    /**
     * First of five EIGENAAR slots of ten keys each, of the form "eigenaar" + slot number +
     * suffix. Unlike a declaring slot, a slot here has no TELNR, FUNCTION, GEBOORTEDATUM,
     * RIJKSREGISTERNUMMER or TYPE key, and FIRSTNAME is stored with the suffix "firstname". All
     * ten keys start as null; FIRM gets FirmLengthConstraint(50) and BOXNR gets a
     * BoxLengthConstraint.
     */
    public static final String EIGENAAR1_NAME = "eigenaar1name";
    public static final String EIGENAAR1_FIRSTNAME = "eigenaar1firstname";
    public static final String EIGENAAR1_STREET = "eigenaar1street";
    public static final String EIGENAAR1_POSTNR = "eigenaar1postnr";
    public static final String EIGENAAR1_HOUSENR = "eigenaar1housenr";
    public static final String EIGENAAR1_BOXNR = "eigenaar1boxnr";
    public static final String EIGENAAR1_CITY = "eigenaar1city";
    public static final String EIGENAAR1_COUNTRY = "eigenaar1country";
    public static final String EIGENAAR1_FIRM = "eigenaar1firm";
    public static final String EIGENAAR1_RECHTSVORM = "eigenaar1rechtsvorm";

    /**
     * EIGENAAR slot 2 has the same ten suffixes with the digit 2; for example EIGENAAR2_CITY is
     * "eigenaar2city".
     */
    public static final String EIGENAAR2_NAME = "eigenaar2name";
    public static final String EIGENAAR2_FIRSTNAME = "eigenaar2firstname";
    public static final String EIGENAAR2_STREET = "eigenaar2street";
    public static final String EIGENAAR2_POSTNR = "eigenaar2postnr";
    public static final String EIGENAAR2_HOUSENR = "eigenaar2housenr";
    public static final String EIGENAAR2_BOXNR = "eigenaar2boxnr";
    public static final String EIGENAAR2_CITY = "eigenaar2city";
    public static final String EIGENAAR2_COUNTRY = "eigenaar2country";
    public static final String EIGENAAR2_FIRM = "eigenaar2firm";
    public static final String EIGENAAR2_RECHTSVORM = "eigenaar2rechtsvorm";

    /**
     * EIGENAAR slot 3; its keys are registered in the constructor in a different order from the
     * one declared here, with POSTNR after CITY.
     */
    public static final String EIGENAAR3_NAME = "eigenaar3name";
    public static final String EIGENAAR3_FIRSTNAME = "eigenaar3firstname";
    public static final String EIGENAAR3_STREET = "eigenaar3street";
    public static final String EIGENAAR3_POSTNR = "eigenaar3postnr";
    public static final String EIGENAAR3_HOUSENR = "eigenaar3housenr";
    public static final String EIGENAAR3_BOXNR = "eigenaar3boxnr";
    public static final String EIGENAAR3_CITY = "eigenaar3city";
    public static final String EIGENAAR3_COUNTRY = "eigenaar3country";
    public static final String EIGENAAR3_FIRM = "eigenaar3firm";
    public static final String EIGENAAR3_RECHTSVORM = "eigenaar3rechtsvorm";

    /**
     * EIGENAAR slot 4, identical in layout; its FIRM and BOXNR constraints are the fourth pair in
     * the EIGENAAR constraint run.
     */
    public static final String EIGENAAR4_NAME = "eigenaar4name";
    public static final String EIGENAAR4_FIRSTNAME = "eigenaar4firstname";
    public static final String EIGENAAR4_STREET = "eigenaar4street";
    public static final String EIGENAAR4_POSTNR = "eigenaar4postnr";
    public static final String EIGENAAR4_HOUSENR = "eigenaar4housenr";
    public static final String EIGENAAR4_BOXNR = "eigenaar4boxnr";
    public static final String EIGENAAR4_CITY = "eigenaar4city";
    public static final String EIGENAAR4_COUNTRY = "eigenaar4country";
    public static final String EIGENAAR4_FIRM = "eigenaar4firm";
    public static final String EIGENAAR4_RECHTSVORM = "eigenaar4rechtsvorm";

    /**
     * EIGENAAR slot 5, the last one. A sixth slot would need ten constants, ten init calls and two
     * addConstraint calls.
     */
    public static final String EIGENAAR5_NAME = "eigenaar5name";
    public static final String EIGENAAR5_FIRSTNAME = "eigenaar5firstname";
    public static final String EIGENAAR5_STREET = "eigenaar5street";
    public static final String EIGENAAR5_POSTNR = "eigenaar5postnr";
    public static final String EIGENAAR5_HOUSENR = "eigenaar5housenr";
    public static final String EIGENAAR5_BOXNR = "eigenaar5boxnr";
    public static final String EIGENAAR5_CITY = "eigenaar5city";
    public static final String EIGENAAR5_COUNTRY = "eigenaar5country";
    public static final String EIGENAAR5_FIRM = "eigenaar5firm";
    public static final String EIGENAAR5_RECHTSVORM = "eigenaar5rechtsvorm";

    //ClaimReportingInfoForm
    public static final String REPORTING_FIRM = "reportingfirm"; /*Reporting is done by something else as any of the declaring clients */
    /**
     * The reporting block has eleven keys, each starting as null; REPORTING_CODE is the only one
     * of them that gets a constraint in the constructor.
     */
    public static final String REPORTING_NAME = "reportingname"; /*Reporting is done by something else as any of the declaring clients */
    public static final String REPORTING_STREET = "reportingstreet";
    public static final String REPORTING_POSTNR = "reportingpostnr";
    public static final String REPORTING_TELNR = "reportingtelnr";
    public static final String REPORTING_FIRSTNAME = "reportingfrontname";
    public static final String REPORTING_HOUSENR = "reportinghousenr";
    public static final String REPORTING_BOXNR = "reportingboxnr";
    public static final String REPORTING_CITY = "reportingcity";
    public static final String REPORTING_COUNTRY = "reportingcountry";
    /**
     * Validated by a ReporterCodeConstraint that is added right after the general BOXNR
     * constraint; it starts as null, like the rest of the reporting block.
     */
    public static final String REPORTING_CODE = "reportingcode";

    public static final String BUILDER_NAME = "buildername";
    public static final String BUILDER_REGISTRATION_NR = "builderregistrationnr";

    //ClaimArchitectInfoForm
    public static final String ARCHITECT_IS_REPORTING = "architectisreporting";
    /**
     * Constrained with FirmLengthConstraint(50), the same explicit limit used for the
     * EIGENAARn_FIRM keys; the declaring firms use the no-argument form instead.
     */
    public static final String ARCHITECT_FIRM = "architectfirm";
    public static final String ARCHITECT_NAME = "architectname";
    public static final String ARCHITECT_STREET = "architectstreet";
    public static final String ARCHITECT_POSTNR = "architectpostnr";
    public static final String ARCHITECT_TELNR = "architecttelnr";
    public static final String ARCHITECT_FIRSTNAME = "architectfrontname";
    public static final String ARCHITECT_HOUSENR = "architecthousenr";
    /**
     * Gets a BoxLengthConstraint in the constructor, added right after the architect firm
     * constraint.
     */
    public static final String ARCHITECT_BOXNR = "architectboxnr";
    public static final String ARCHITECT_CITY = "architectcity";
    public static final String ARCHITECT_COUNTRY = "architectcountry";

    //ClaimFunctionInfoForm
    public static final String FUNCTION_HOUSING_TYPE = "functionhousingtype";
    public static final String FUNCTION_TYPE_NORMAL_HOUSING = "functiontypenormalhousing";
    public static final String FUNCTION_TYPE_SOCIAL_HOUSING = "functiontypesocialhousing"; 
    /**
     * Every function-type key from here down to FUNCTION_TYPE_SCHOOL is registered with
     * Boolean.FALSE. The constructor adds no constraint among them, so nothing in this class stops
     * several from being true at once.
     */
    public static final String FUNCTION_TYPE_ONE_FAMILY_HOUSE = "functiontypeonefamilyhouse"; 
    public static final String FUNCTION_TYPE_APPARTMENT = "functiontypeappartment"; 
    public static final String FUNCTION_TYPE_STUDIO = "functiontypestudio"; 
    public static final String FUNCTION_TYPE_LOFT = "functiontypeloft"; 
    public static final String FUNCTION_TYPE_VACATION_HOUSE = "functiontypevacationhouse"; 
    public static final String FUNCTION_TYPE_COLLECTIVE_HOUSING = "functiontypecollectivehousing"; 
    public static final String FUNCTION_TYPE_OTHER_RESIDENTIAL = "functiontypeotherresidential"; 
    public static final String FUNCTION_TYPE_COMMERCE = "functiontypecommerce"; 
    public static final String FUNCTION_TYPE_RESTAURANT = "functiontyperestaurant"; 
    public static final String FUNCTION_TYPE_CLINIC = "functiontypeclinic"; 
    public static final String FUNCTION_TYPE_SPORT = "functiontypesport"; 
    public static final String FUNCTION_TYPE_POOL = "functiontypepool";
    public static final String FUNCTION_TYPE_MUSEUM = "functiontypemuseum";  
    public static final String FUNCTION_TYPE_CINEMA = "functiontypecinema"; 
    public static final String FUNCTION_TYPE_THEATER = "functiontypetheater"; 
    public static final String FUNCTION_TYPE_HOTEL = "functiontypehotel"; 
    public static final String FUNCTION_TYPE_LIBRARY = "functiontypelibrary"; 
    public static final String FUNCTION_TYPE_DAYCENTRE = "functiontypedaycentre"; 
    public static final String FUNCTION_TYPE_LABORATORY = "functiontypelaboratory"; 
    public static final String FUNCTION_TYPE_SOCIETY_CENTER = "functiontypesocietycenter"; 
    public static final String FUNCTION_TYPE_OTHER_OTHER = "functiontypeotherother"; 
    /**
     * Declared after OTHER_OTHER but registered in the constructor after SCHOOL; like the other
     * flags it starts as Boolean.FALSE.
     */
    public static final String FUNCTION_TYPE_OFFICE = "functiontypeoffice";
    public static final String FUNCTION_TYPE_SCHOOL = "functiontypeschool";

    //property overrule
    public static final String NAMEALIAS = "namealias"; /*used to override the automated naming tag that is used to find a project */
    
    //building type definition
    public static final String BUILDING_TYPE_DEFINITION = "buildingtypedefinition"; /*collection of building type strings, that can be matched on mainlist search */
    
    
    /**
     * Passes null for both arguments to the two-argument constructor, so all key registration and
     * every constraint below still run for a form built this way.
     */
    public ClaimForm(){
        this(null, null);
    }
    
    /**
     * The order here is fixed. The Form constructor runs first, as Java requires; then every key
     * is registered; then the constraints are attached. A subclass constructor that calls this one
     * finds all keys registered and constrained when its own body starts.
     */
    public ClaimForm(Object object, Form parentForm){

        // Hands object and parentForm on unchanged; this class stores neither of them in a field
        // of its own.
        super(object, parentForm);

        // The single composite registration; every other key below goes through
        // initPersistentElement.
        initPersistentCompositeElement(VOLUME, null);
        initPersistentElement(COVERING_K_VOLUME, null);
        // In this general group, U_MAX, OVERHEATING, VENTILATION and TRANSFER_OF_PROPERTY start as
        // Boolean.FALSE; the other keys registered here start as null.
        initPersistentElement(U_MAX, Boolean.FALSE);
        initPersistentElement(K_LEVEL, null);
        initPersistentElement(E_LEVEL, null);
        initPersistentElement(OVERHEATING, Boolean.FALSE);
        initPersistentElement(VENTILATION, Boolean.FALSE);
        initPersistentElement(GREEN_ENERGY, null);
        // HOUSENR and BOXNR start as null; only BOXNR gets a constraint later.
        initPersistentElement(HOUSENR, null);
        initPersistentElement(BOXNR, null);
        initPersistentElement(TRANSFER_OF_PROPERTY, Boolean.FALSE);
        // Both dates start as null and get no constraint in this class.
        initPersistentElement(OCCUPATION_DATE, null);
        initPersistentElement(END_WORK_DATE, null);
        initPersistentElement(DESCRIPTION, null);

        // Slot 1 registration: first the eleven address and contact keys, with FUNCTION and FIRM
        // last here although they are declared earlier, then the ten identity and type keys. All
        // twenty-one start as null.
        initPersistentElement(DECLARING1_NAME, null);
        initPersistentElement(DECLARING1_STREET, null);
        initPersistentElement(DECLARING1_POSTNR, null);
        initPersistentElement(DECLARING1_TELNR, null);
        initPersistentElement(DECLARING1_FIRSTNAME, null);
        initPersistentElement(DECLARING1_HOUSENR, null);
        initPersistentElement(DECLARING1_BOXNR, null);
        initPersistentElement(DECLARING1_CITY, null);
        initPersistentElement(DECLARING1_COUNTRY, null);
        initPersistentElement(DECLARING1_FUNCTION, null);
        initPersistentElement(DECLARING1_FIRM, null);
        
        initPersistentElement(DECLARING1_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING1_GESLACHT, null);
        initPersistentElement(DECLARING1_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING1_KBONUMMER, null);
        initPersistentElement(DECLARING1_RECHTSVORM, null);
        initPersistentElement(DECLARING1_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING1_TYPE, null);
        initPersistentElement(DECLARING1_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING1_NATIONALITEIT, null);
        initPersistentElement(DECLARING1_EIGENAAR, null);
        
        // Slot 2 makes the same twenty-one calls with slot 2 constants. A key whose call is left
        // out of a slot gets no default from this constructor.
        initPersistentElement(DECLARING2_NAME, null);
        initPersistentElement(DECLARING2_STREET, null);
        initPersistentElement(DECLARING2_POSTNR, null);
        initPersistentElement(DECLARING2_TELNR, null);
        initPersistentElement(DECLARING2_FIRSTNAME, null);
        initPersistentElement(DECLARING2_HOUSENR, null);
        initPersistentElement(DECLARING2_BOXNR, null);
        initPersistentElement(DECLARING2_CITY, null);
        initPersistentElement(DECLARING2_COUNTRY, null);
        initPersistentElement(DECLARING2_FUNCTION, null);
        initPersistentElement(DECLARING2_FIRM, null);
        
        initPersistentElement(DECLARING2_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING2_GESLACHT, null);
        initPersistentElement(DECLARING2_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING2_KBONUMMER, null);
        initPersistentElement(DECLARING2_RECHTSVORM, null);
        initPersistentElement(DECLARING2_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING2_TYPE, null);
        initPersistentElement(DECLARING2_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING2_NATIONALITEIT, null);
        initPersistentElement(DECLARING2_EIGENAAR, null);

        // Slot 3 registration, all null; its constraints come after all keys are registered.
        initPersistentElement(DECLARING3_NAME, null);
        initPersistentElement(DECLARING3_STREET, null);
        initPersistentElement(DECLARING3_POSTNR, null);
        initPersistentElement(DECLARING3_TELNR, null);
        initPersistentElement(DECLARING3_FIRSTNAME, null);
        initPersistentElement(DECLARING3_HOUSENR, null);
        initPersistentElement(DECLARING3_BOXNR, null);
        initPersistentElement(DECLARING3_CITY, null);
        initPersistentElement(DECLARING3_COUNTRY, null);
        initPersistentElement(DECLARING3_FUNCTION, null);
        initPersistentElement(DECLARING3_FIRM, null);
        
        initPersistentElement(DECLARING3_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING3_GESLACHT, null);
        initPersistentElement(DECLARING3_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING3_KBONUMMER, null);
        initPersistentElement(DECLARING3_RECHTSVORM, null);
        initPersistentElement(DECLARING3_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING3_TYPE, null);
        initPersistentElement(DECLARING3_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING3_NATIONALITEIT, null);
        initPersistentElement(DECLARING3_EIGENAAR, null);

        // Slot 4 registration follows the same call order as slot 1.
        initPersistentElement(DECLARING4_NAME, null);
        initPersistentElement(DECLARING4_STREET, null);
        initPersistentElement(DECLARING4_POSTNR, null);
        initPersistentElement(DECLARING4_TELNR, null);
        initPersistentElement(DECLARING4_FIRSTNAME, null);
        initPersistentElement(DECLARING4_HOUSENR, null);
        initPersistentElement(DECLARING4_BOXNR, null);
        initPersistentElement(DECLARING4_CITY, null);
        initPersistentElement(DECLARING4_COUNTRY, null);
        initPersistentElement(DECLARING4_FUNCTION, null);
        initPersistentElement(DECLARING4_FIRM, null);
        
        initPersistentElement(DECLARING4_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING4_GESLACHT, null);
        initPersistentElement(DECLARING4_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING4_KBONUMMER, null);
        initPersistentElement(DECLARING4_RECHTSVORM, null);
        initPersistentElement(DECLARING4_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING4_TYPE, null);
        initPersistentElement(DECLARING4_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING4_NATIONALITEIT, null);
        initPersistentElement(DECLARING4_EIGENAAR, null);
        
        // Slot 5 registration, all twenty-one keys starting as null.
        initPersistentElement(DECLARING5_NAME, null);
        initPersistentElement(DECLARING5_STREET, null);
        initPersistentElement(DECLARING5_POSTNR, null);
        initPersistentElement(DECLARING5_TELNR, null);
        initPersistentElement(DECLARING5_FIRSTNAME, null);
        initPersistentElement(DECLARING5_HOUSENR, null);
        initPersistentElement(DECLARING5_BOXNR, null);
        initPersistentElement(DECLARING5_CITY, null);
        initPersistentElement(DECLARING5_COUNTRY, null);
        initPersistentElement(DECLARING5_FUNCTION, null);
        initPersistentElement(DECLARING5_FIRM, null);
        
        initPersistentElement(DECLARING5_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING5_GESLACHT, null);
        initPersistentElement(DECLARING5_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING5_KBONUMMER, null);
        initPersistentElement(DECLARING5_RECHTSVORM, null);
        initPersistentElement(DECLARING5_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING5_TYPE, null);
        initPersistentElement(DECLARING5_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING5_NATIONALITEIT, null);
        initPersistentElement(DECLARING5_EIGENAAR, null);
        
        // Slot 6 registration uses the slot 6 constants, so each key lands under the string
        // defined for it above.
        initPersistentElement(DECLARING6_NAME, null);
        initPersistentElement(DECLARING6_STREET, null);
        initPersistentElement(DECLARING6_POSTNR, null);
        initPersistentElement(DECLARING6_TELNR, null);
        initPersistentElement(DECLARING6_FIRSTNAME, null);
        initPersistentElement(DECLARING6_HOUSENR, null);
        initPersistentElement(DECLARING6_BOXNR, null);
        initPersistentElement(DECLARING6_CITY, null);
        initPersistentElement(DECLARING6_COUNTRY, null);
        initPersistentElement(DECLARING6_FUNCTION, null);
        initPersistentElement(DECLARING6_FIRM, null);
        
        initPersistentElement(DECLARING6_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING6_GESLACHT, null);
        initPersistentElement(DECLARING6_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING6_KBONUMMER, null);
        initPersistentElement(DECLARING6_RECHTSVORM, null);
        initPersistentElement(DECLARING6_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING6_TYPE, null);
        initPersistentElement(DECLARING6_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING6_NATIONALITEIT, null);
        initPersistentElement(DECLARING6_EIGENAAR, null);
        
        // Slot 7 registration, with the same twenty-one calls.
        initPersistentElement(DECLARING7_NAME, null);
        initPersistentElement(DECLARING7_STREET, null);
        initPersistentElement(DECLARING7_POSTNR, null);
        initPersistentElement(DECLARING7_TELNR, null);
        initPersistentElement(DECLARING7_FIRSTNAME, null);
        initPersistentElement(DECLARING7_HOUSENR, null);
        initPersistentElement(DECLARING7_BOXNR, null);
        initPersistentElement(DECLARING7_CITY, null);
        initPersistentElement(DECLARING7_COUNTRY, null);
        initPersistentElement(DECLARING7_FUNCTION, null);
        initPersistentElement(DECLARING7_FIRM, null);
        
        initPersistentElement(DECLARING7_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING7_GESLACHT, null);
        initPersistentElement(DECLARING7_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING7_KBONUMMER, null);
        initPersistentElement(DECLARING7_RECHTSVORM, null);
        initPersistentElement(DECLARING7_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING7_TYPE, null);
        initPersistentElement(DECLARING7_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING7_NATIONALITEIT, null);
        initPersistentElement(DECLARING7_EIGENAAR, null);
        
        // Slot 8 registration, all null.
        initPersistentElement(DECLARING8_NAME, null);
        initPersistentElement(DECLARING8_STREET, null);
        initPersistentElement(DECLARING8_POSTNR, null);
        initPersistentElement(DECLARING8_TELNR, null);
        initPersistentElement(DECLARING8_FIRSTNAME, null);
        initPersistentElement(DECLARING8_HOUSENR, null);
        initPersistentElement(DECLARING8_BOXNR, null);
        initPersistentElement(DECLARING8_CITY, null);
        initPersistentElement(DECLARING8_COUNTRY, null);
        initPersistentElement(DECLARING8_FUNCTION, null);
        initPersistentElement(DECLARING8_FIRM, null);
        
        initPersistentElement(DECLARING8_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING8_GESLACHT, null);
        initPersistentElement(DECLARING8_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING8_KBONUMMER, null);
        initPersistentElement(DECLARING8_RECHTSVORM, null);
        initPersistentElement(DECLARING8_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING8_TYPE, null);
        initPersistentElement(DECLARING8_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING8_NATIONALITEIT, null);
        initPersistentElement(DECLARING8_EIGENAAR, null);
        
        // Slot 9 registration, all null.
        initPersistentElement(DECLARING9_NAME, null);
        initPersistentElement(DECLARING9_STREET, null);
        initPersistentElement(DECLARING9_POSTNR, null);
        initPersistentElement(DECLARING9_TELNR, null);
        initPersistentElement(DECLARING9_FIRSTNAME, null);
        initPersistentElement(DECLARING9_HOUSENR, null);
        initPersistentElement(DECLARING9_BOXNR, null);
        initPersistentElement(DECLARING9_CITY, null);
        initPersistentElement(DECLARING9_COUNTRY, null);
        initPersistentElement(DECLARING9_FUNCTION, null);
        initPersistentElement(DECLARING9_FIRM, null);
        
        initPersistentElement(DECLARING9_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING9_GESLACHT, null);
        initPersistentElement(DECLARING9_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING9_KBONUMMER, null);
        initPersistentElement(DECLARING9_RECHTSVORM, null);
        initPersistentElement(DECLARING9_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING9_TYPE, null);
        initPersistentElement(DECLARING9_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING9_NATIONALITEIT, null);
        initPersistentElement(DECLARING9_EIGENAAR, null);
        
        // Slot 10 registration; the two-digit slot number only changes the key strings, not the
        // calls.
        initPersistentElement(DECLARING10_NAME, null);
        initPersistentElement(DECLARING10_STREET, null);
        initPersistentElement(DECLARING10_POSTNR, null);
        initPersistentElement(DECLARING10_TELNR, null);
        initPersistentElement(DECLARING10_FIRSTNAME, null);
        initPersistentElement(DECLARING10_HOUSENR, null);
        initPersistentElement(DECLARING10_BOXNR, null);
        initPersistentElement(DECLARING10_CITY, null);
        initPersistentElement(DECLARING10_COUNTRY, null);
        initPersistentElement(DECLARING10_FUNCTION, null);
        initPersistentElement(DECLARING10_FIRM, null);
        
        initPersistentElement(DECLARING10_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING10_GESLACHT, null);
        initPersistentElement(DECLARING10_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING10_KBONUMMER, null);
        initPersistentElement(DECLARING10_RECHTSVORM, null);
        initPersistentElement(DECLARING10_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING10_TYPE, null);
        initPersistentElement(DECLARING10_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING10_NATIONALITEIT, null);
        initPersistentElement(DECLARING10_EIGENAAR, null);
        
        // Slot 11 registration, all twenty-one keys starting as null.
        initPersistentElement(DECLARING11_NAME, null);
        initPersistentElement(DECLARING11_STREET, null);
        initPersistentElement(DECLARING11_POSTNR, null);
        initPersistentElement(DECLARING11_TELNR, null);
        initPersistentElement(DECLARING11_FIRSTNAME, null);
        initPersistentElement(DECLARING11_HOUSENR, null);
        initPersistentElement(DECLARING11_BOXNR, null);
        initPersistentElement(DECLARING11_CITY, null);
        initPersistentElement(DECLARING11_COUNTRY, null);
        initPersistentElement(DECLARING11_FUNCTION, null);
        initPersistentElement(DECLARING11_FIRM, null);
        
        initPersistentElement(DECLARING11_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING11_GESLACHT, null);
        initPersistentElement(DECLARING11_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING11_KBONUMMER, null);
        initPersistentElement(DECLARING11_RECHTSVORM, null);
        initPersistentElement(DECLARING11_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING11_TYPE, null);
        initPersistentElement(DECLARING11_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING11_NATIONALITEIT, null);
        initPersistentElement(DECLARING11_EIGENAAR, null);
        
        // Slot 12 registration, all null.
        initPersistentElement(DECLARING12_NAME, null);
        initPersistentElement(DECLARING12_STREET, null);
        initPersistentElement(DECLARING12_POSTNR, null);
        initPersistentElement(DECLARING12_TELNR, null);
        initPersistentElement(DECLARING12_FIRSTNAME, null);
        initPersistentElement(DECLARING12_HOUSENR, null);
        initPersistentElement(DECLARING12_BOXNR, null);
        initPersistentElement(DECLARING12_CITY, null);
        initPersistentElement(DECLARING12_COUNTRY, null);
        initPersistentElement(DECLARING12_FUNCTION, null);
        initPersistentElement(DECLARING12_FIRM, null);
        
        initPersistentElement(DECLARING12_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING12_GESLACHT, null);
        initPersistentElement(DECLARING12_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING12_KBONUMMER, null);
        initPersistentElement(DECLARING12_RECHTSVORM, null);
        initPersistentElement(DECLARING12_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING12_TYPE, null);
        initPersistentElement(DECLARING12_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING12_NATIONALITEIT, null);
        initPersistentElement(DECLARING12_EIGENAAR, null);
        
        // Slot 13 registration, all null.
        initPersistentElement(DECLARING13_NAME, null);
        initPersistentElement(DECLARING13_STREET, null);
        initPersistentElement(DECLARING13_POSTNR, null);
        initPersistentElement(DECLARING13_TELNR, null);
        initPersistentElement(DECLARING13_FIRSTNAME, null);
        initPersistentElement(DECLARING13_HOUSENR, null);
        initPersistentElement(DECLARING13_BOXNR, null);
        initPersistentElement(DECLARING13_CITY, null);
        initPersistentElement(DECLARING13_COUNTRY, null);
        initPersistentElement(DECLARING13_FUNCTION, null);
        initPersistentElement(DECLARING13_FIRM, null);
        
        initPersistentElement(DECLARING13_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING13_GESLACHT, null);
        initPersistentElement(DECLARING13_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING13_KBONUMMER, null);
        initPersistentElement(DECLARING13_RECHTSVORM, null);
        initPersistentElement(DECLARING13_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING13_TYPE, null);
        initPersistentElement(DECLARING13_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING13_NATIONALITEIT, null);
        initPersistentElement(DECLARING13_EIGENAAR, null);
        
        // Slot 14 registration, all null.
        initPersistentElement(DECLARING14_NAME, null);
        initPersistentElement(DECLARING14_STREET, null);
        initPersistentElement(DECLARING14_POSTNR, null);
        initPersistentElement(DECLARING14_TELNR, null);
        initPersistentElement(DECLARING14_FIRSTNAME, null);
        initPersistentElement(DECLARING14_HOUSENR, null);
        initPersistentElement(DECLARING14_BOXNR, null);
        initPersistentElement(DECLARING14_CITY, null);
        initPersistentElement(DECLARING14_COUNTRY, null);
        initPersistentElement(DECLARING14_FUNCTION, null);
        initPersistentElement(DECLARING14_FIRM, null);
        
        initPersistentElement(DECLARING14_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING14_GESLACHT, null);
        initPersistentElement(DECLARING14_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING14_KBONUMMER, null);
        initPersistentElement(DECLARING14_RECHTSVORM, null);
        initPersistentElement(DECLARING14_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING14_TYPE, null);
        initPersistentElement(DECLARING14_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING14_NATIONALITEIT, null);
        initPersistentElement(DECLARING14_EIGENAAR, null);
        
        // Slot 15 registration, the last declaring slot; the two flags below come right after it.
        initPersistentElement(DECLARING15_NAME, null);
        initPersistentElement(DECLARING15_STREET, null);
        initPersistentElement(DECLARING15_POSTNR, null);
        initPersistentElement(DECLARING15_TELNR, null);
        initPersistentElement(DECLARING15_FIRSTNAME, null);
        initPersistentElement(DECLARING15_HOUSENR, null);
        initPersistentElement(DECLARING15_BOXNR, null);
        initPersistentElement(DECLARING15_CITY, null);
        initPersistentElement(DECLARING15_COUNTRY, null);
        initPersistentElement(DECLARING15_FUNCTION, null);
        initPersistentElement(DECLARING15_FIRM, null);
        
        initPersistentElement(DECLARING15_GEBOORTEDATUM, null);
        initPersistentElement(DECLARING15_GESLACHT, null);
        initPersistentElement(DECLARING15_GEBOORTEPLAATS, null);
        initPersistentElement(DECLARING15_KBONUMMER, null);
        initPersistentElement(DECLARING15_RECHTSVORM, null);
        initPersistentElement(DECLARING15_RIJKSREGISTERNUMMER, null);
        initPersistentElement(DECLARING15_TYPE, null);
        initPersistentElement(DECLARING15_BUITENLANDSEFIRMA, null);
        initPersistentElement(DECLARING15_NATIONALITEIT, null);
        initPersistentElement(DECLARING15_EIGENAAR, null);
        
        // The only two Boolean defaults between the declaring slots and the EIGENAAR slots.
        initPersistentElement(HAS_NO_AGP_2, Boolean.FALSE);
        initPersistentElement(DECLARING_BUILDER, Boolean.FALSE);

        // EIGENAAR slot 1 registration: ten keys, all null, in the order NAME, FIRSTNAME, STREET,
        // HOUSENR, BOXNR, CITY, POSTNR, COUNTRY, FIRM, RECHTSVORM. The four other EIGENAAR slots
        // repeat that order.
        initPersistentElement(EIGENAAR1_NAME, null);
        initPersistentElement(EIGENAAR1_FIRSTNAME, null);
        initPersistentElement(EIGENAAR1_STREET, null);
        initPersistentElement(EIGENAAR1_HOUSENR, null);
        initPersistentElement(EIGENAAR1_BOXNR, null);
        initPersistentElement(EIGENAAR1_CITY, null);
        initPersistentElement(EIGENAAR1_POSTNR, null);
        initPersistentElement(EIGENAAR1_COUNTRY, null);
        initPersistentElement(EIGENAAR1_FIRM, null);
        initPersistentElement(EIGENAAR1_RECHTSVORM, null);

        // EIGENAAR slot 2 registration, all ten keys starting as null.
        initPersistentElement(EIGENAAR2_NAME, null);
        initPersistentElement(EIGENAAR2_FIRSTNAME, null);
        initPersistentElement(EIGENAAR2_STREET, null);
        initPersistentElement(EIGENAAR2_HOUSENR, null);
        initPersistentElement(EIGENAAR2_BOXNR, null);
        initPersistentElement(EIGENAAR2_CITY, null);
        initPersistentElement(EIGENAAR2_POSTNR, null);
        initPersistentElement(EIGENAAR2_COUNTRY, null);
        initPersistentElement(EIGENAAR2_FIRM, null);
        initPersistentElement(EIGENAAR2_RECHTSVORM, null);

        // EIGENAAR slot 3 registration, all null.
        initPersistentElement(EIGENAAR3_NAME, null);
        initPersistentElement(EIGENAAR3_FIRSTNAME, null);
        initPersistentElement(EIGENAAR3_STREET, null);
        initPersistentElement(EIGENAAR3_HOUSENR, null);
        initPersistentElement(EIGENAAR3_BOXNR, null);
        initPersistentElement(EIGENAAR3_CITY, null);
        initPersistentElement(EIGENAAR3_POSTNR, null);
        initPersistentElement(EIGENAAR3_COUNTRY, null);
        initPersistentElement(EIGENAAR3_FIRM, null);
        initPersistentElement(EIGENAAR3_RECHTSVORM, null);

        // EIGENAAR slot 4 registration, all null.
        initPersistentElement(EIGENAAR4_NAME, null);
        initPersistentElement(EIGENAAR4_FIRSTNAME, null);
        initPersistentElement(EIGENAAR4_STREET, null);
        initPersistentElement(EIGENAAR4_HOUSENR, null);
        initPersistentElement(EIGENAAR4_BOXNR, null);
        initPersistentElement(EIGENAAR4_CITY, null);
        initPersistentElement(EIGENAAR4_POSTNR, null);
        initPersistentElement(EIGENAAR4_COUNTRY, null);
        initPersistentElement(EIGENAAR4_FIRM, null);
        initPersistentElement(EIGENAAR4_RECHTSVORM, null);

        // EIGENAAR slot 5 registration, the last EIGENAAR slot.
        initPersistentElement(EIGENAAR5_NAME, null);
        initPersistentElement(EIGENAAR5_FIRSTNAME, null);
        initPersistentElement(EIGENAAR5_STREET, null);
        initPersistentElement(EIGENAAR5_HOUSENR, null);
        initPersistentElement(EIGENAAR5_BOXNR, null);
        initPersistentElement(EIGENAAR5_CITY, null);
        initPersistentElement(EIGENAAR5_POSTNR, null);
        initPersistentElement(EIGENAAR5_COUNTRY, null);
        initPersistentElement(EIGENAAR5_FIRM, null);
        initPersistentElement(EIGENAAR5_RECHTSVORM, null);

        // Reporting block registration, all eleven keys starting as null; REPORTING_CODE is
        // registered before REPORTING_COUNTRY, unlike the declaration order.
        initPersistentElement(REPORTING_FIRM, null);
        initPersistentElement(REPORTING_NAME, null);
        initPersistentElement(REPORTING_STREET, null);
        initPersistentElement(REPORTING_POSTNR, null);
        initPersistentElement(REPORTING_TELNR, null);
        initPersistentElement(REPORTING_FIRSTNAME, null);
        initPersistentElement(REPORTING_HOUSENR, null);
        initPersistentElement(REPORTING_BOXNR, null);
        initPersistentElement(REPORTING_CITY, null);
        initPersistentElement(REPORTING_CODE, null);
        initPersistentElement(REPORTING_COUNTRY, null);


        // Architect block registration: the ARCHITECT_IS_REPORTING flag starts as FALSE and the
        // ten address and contact keys start as null.
        initPersistentElement(ARCHITECT_IS_REPORTING, Boolean.FALSE);
        initPersistentElement(ARCHITECT_FIRM, null);
        initPersistentElement(ARCHITECT_NAME, null);
        initPersistentElement(ARCHITECT_STREET, null);
        initPersistentElement(ARCHITECT_POSTNR, null);
        initPersistentElement(ARCHITECT_TELNR, null);
        initPersistentElement(ARCHITECT_FIRSTNAME, null);
        initPersistentElement(ARCHITECT_HOUSENR, null);
        initPersistentElement(ARCHITECT_BOXNR, null);
        initPersistentElement(ARCHITECT_CITY, null);
        initPersistentElement(ARCHITECT_COUNTRY, null);

        // The function-type flags start as Boolean.FALSE; FUNCTION_TYPE_OFFICE follows in a
        // separate call after SCHOOL.
        initPersistentElement(FUNCTION_TYPE_ONE_FAMILY_HOUSE, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_APPARTMENT, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_STUDIO, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_LOFT, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_VACATION_HOUSE, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_COLLECTIVE_HOUSING, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_OTHER_RESIDENTIAL, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_COMMERCE, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_RESTAURANT, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_CLINIC, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_SPORT, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_POOL, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_MUSEUM, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_CINEMA, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_THEATER, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_HOTEL, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_LIBRARY, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_DAYCENTRE, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_LABORATORY, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_SOCIETY_CENTER, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_OTHER_OTHER, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_SCHOOL, Boolean.FALSE);
        
        // OFFICE is registered after SCHOOL, and like the other flags it starts as FALSE.
        initPersistentElement(FUNCTION_TYPE_OFFICE, Boolean.FALSE);
        initPersistentElement(FUNCTION_TYPE_OTHER_OTHER, Boolean.FALSE);

        // The last key registration; everything after it attaches constraints.
        initPersistentElement(APPROVAL_EQUIVALENCE, Boolean.FALSE);
        
        //constraints
        addConstraint(BOXNR, new BoxLengthConstraint());
        // Only the general BOXNR key on the line above and this REPORTING_CODE key, both outside
        // the declaring, EIGENAAR and architect blocks, get a constraint.
        addConstraint(REPORTING_CODE, new ReporterCodeConstraint());
        
        // For each declaring slot, one FirmLengthConstraint with no argument and one
        // BoxLengthConstraint are added. Every call builds a new object, so no two keys in this
        // run share a constraint instance.
        addConstraint(DECLARING1_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING1_BOXNR, new BoxLengthConstraint());
        
        // Slot 2 pair, with the same classes and arguments as slot 1.
        addConstraint(DECLARING2_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING2_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING3_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING3_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING4_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING4_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING5_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING5_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING6_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING6_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING7_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING7_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING8_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING8_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING9_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING9_BOXNR, new BoxLengthConstraint());
        
        // Slot 10 pair; the slot pairs run in order up to slot 15.
        addConstraint(DECLARING10_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING10_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING11_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING11_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING12_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING12_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING13_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING13_BOXNR, new BoxLengthConstraint());
        
        addConstraint(DECLARING14_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING14_BOXNR, new BoxLengthConstraint());
        
        // The slot 15 pair ends the per-slot firm and box run.
        addConstraint(DECLARING15_FIRM, new FirmLengthConstraint());
        addConstraint(DECLARING15_BOXNR, new BoxLengthConstraint());
        
        // The explicit argument 50 sets this firm limit, in contrast with the no-argument
        // declaring firm constraints; the architect box key gets a plain BoxLengthConstraint.
        addConstraint(ARCHITECT_FIRM, new FirmLengthConstraint(50));
        addConstraint(ARCHITECT_BOXNR, new BoxLengthConstraint());
        
        // The same DateConstraint.GEBOORTE_DATUM object is registered for all fifteen birth date
        // keys. A change to that object's behaviour therefore affects every slot's birth date at
        // once.
        addConstraint(DECLARING1_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING2_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING3_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING4_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING5_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING6_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING7_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING8_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING9_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING10_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING11_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING12_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING13_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING14_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        addConstraint(DECLARING15_GEBOORTEDATUM, DateConstraint.GEBOORTE_DATUM);
        
        // Unlike the birth dates, each rijksregisternummer key gets its own new
        // RijksregisternummerConstraint, fifteen objects in all.
        addConstraint(DECLARING1_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING2_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING3_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING4_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING5_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING6_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING7_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING8_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING9_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING10_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING11_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING12_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING13_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING14_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        addConstraint(DECLARING15_RIJKSREGISTERNUMMER, new RijksregisternummerConstraint());
        
        // Each EIGENAAR slot gets FirmLengthConstraint(50), the same limit as ARCHITECT_FIRM, and
        // a BoxLengthConstraint.
        addConstraint(EIGENAAR1_FIRM, new FirmLengthConstraint(50));
        addConstraint(EIGENAAR1_BOXNR, new BoxLengthConstraint());
        
        addConstraint(EIGENAAR2_FIRM, new FirmLengthConstraint(50));
        addConstraint(EIGENAAR2_BOXNR, new BoxLengthConstraint());
        
        addConstraint(EIGENAAR3_FIRM, new FirmLengthConstraint(50));
        addConstraint(EIGENAAR3_BOXNR, new BoxLengthConstraint());
        
        addConstraint(EIGENAAR4_FIRM, new FirmLengthConstraint(50));
        addConstraint(EIGENAAR4_BOXNR, new BoxLengthConstraint());
        
        addConstraint(EIGENAAR5_FIRM, new FirmLengthConstraint(50));
        // The last constraint; the constructor ends here with all keys registered and constrained.
        addConstraint(EIGENAAR5_BOXNR, new BoxLengthConstraint());
    }
    
    /**
     * Builds a label by preferring the SUBFILENAME value, then the SUBPROJECTNAME value, then the
     * Form text. Example: subfilename null and subprojectname "Main" gives "Main"; both null gives
     * super.toString().
     */
    @Override
    public String toString(){

        // Typed as Object because getElement's result is used only through toString, so a stored
        // value of any type can be the label.
        Object text = getElement(SUBFILENAME);
        // Only null falls through to SUBPROJECTNAME. An empty string under SUBFILENAME is returned
        // as the label rather than skipped.
        if(text == null){
            text = getElement(SUBPROJECTNAME);
        }
        // Reached with either name's value when at least one lookup was non-null; its toString
        // becomes the label.
        if(text != null){
            return text.toString();
        }

        // Used only when both name lookups return null, as on a form where neither name key has
        // been stored.
        return super.toString();
    }
    
}
