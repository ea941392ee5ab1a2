/*
 * Defines a closed set of 44 MaterialType constants, each pairing an integer serialization ID with
 * an element name, plus an ID lookup and selection arrays built over them. IDs 0 to 21 go to the
 * IN_SMT_ constants, from 300 to 2400 in steps of 100, and IDs 22 to 43 go to the OUT_SMT_
 * constants over the same range. getOption turns an ID back into its shared constant. The
 * validChoises arrays offer either all the constants or narrower subsets, and they hold the same
 * static instances, so a constant found in any of them is the same object.
 */
package com.talmerex.epb.options;

/**
 * Fills the serializationID and elementName fields inherited from ApplicationOption; apart from
 * the static constants and arrays, it declares no state of its own.
 */
public class MaterialType extends ApplicationOption{
    /**
     * Each ID follows declaration order: IN_SMT_300 is 0 and each step of 100 adds 1, so
     * IN_SMT_1000 gets (1000-300)/100 = 7. These constants must stay above the arrays further
     * down, because static fields initialise in source order and an array placed earlier would
     * capture null entries.
     */
    public static final MaterialType IN_SMT_300 = new MaterialType(0,"insmt300");
    public static final MaterialType IN_SMT_400 = new MaterialType(1,"insmt400");
    public static final MaterialType IN_SMT_500 = new MaterialType(2,"insmt500");
    public static final MaterialType IN_SMT_600 = new MaterialType(3,"insmt600");
    public static final MaterialType IN_SMT_700 = new MaterialType(4,"insmt700");
    public static final MaterialType IN_SMT_800 = new MaterialType(5,"insmt800");
    public static final MaterialType IN_SMT_900 = new MaterialType(6,"insmt900");
    public static final MaterialType IN_SMT_1000 = new MaterialType(7,"insmt1000");
    public static final MaterialType IN_SMT_1100 = new MaterialType(8,"insmt1100");
    public static final MaterialType IN_SMT_1200 = new MaterialType(9,"insmt1200");
    public static final MaterialType IN_SMT_1300 = new MaterialType(10,"insmt1300");
    public static final MaterialType IN_SMT_1400 = new MaterialType(11,"insmt1400");
    public static final MaterialType IN_SMT_1500 = new MaterialType(12,"insmt1500");
    public static final MaterialType IN_SMT_1600 = new MaterialType(13,"insmt1600");
    public static final MaterialType IN_SMT_1700 = new MaterialType(14,"insmt1700");
    public static final MaterialType IN_SMT_1800 = new MaterialType(15,"insmt1800");
    public static final MaterialType IN_SMT_1900 = new MaterialType(16,"insmt1900");
    public static final MaterialType IN_SMT_2000 = new MaterialType(17,"insmt2000");
    public static final MaterialType IN_SMT_2100 = new MaterialType(18,"insmt2100");
    public static final MaterialType IN_SMT_2200 = new MaterialType(19,"insmt2200");
    public static final MaterialType IN_SMT_2300 = new MaterialType(20,"insmt2300");
    public static final MaterialType IN_SMT_2400 = new MaterialType(21,"insmt2400");
    /**
     * The OUT_SMT_ IDs continue after the last IN_SMT_ ID (21), so OUT_SMT_n gets 22 +
     * (n-300)/100; for example OUT_SMT_600 gets 22 + 3 = 25. Reusing an ID from the IN_SMT_ range
     * would make getOption return the IN_SMT_ constant for it, because that branch is tested
     * first.
     */
    public static final MaterialType OUT_SMT_300 = new MaterialType(22,"outsmt300");
    public static final MaterialType OUT_SMT_400 = new MaterialType(23,"outsmt400");
    public static final MaterialType OUT_SMT_500 = new MaterialType(24,"outsmt500");
    public static final MaterialType OUT_SMT_600 = new MaterialType(25,"outsmt600");
    public static final MaterialType OUT_SMT_700 = new MaterialType(26,"outsmt700");
    public static final MaterialType OUT_SMT_800 = new MaterialType(27,"outsmt800");
    public static final MaterialType OUT_SMT_900 = new MaterialType(28,"outsmt900");
    public static final MaterialType OUT_SMT_1000 = new MaterialType(29,"outsmt1000");
    public static final MaterialType OUT_SMT_1100 = new MaterialType(30,"outsmt1100");
    public static final MaterialType OUT_SMT_1200 = new MaterialType(31,"outsmt1200");
    public static final MaterialType OUT_SMT_1300 = new MaterialType(32,"outsmt1300");
    public static final MaterialType OUT_SMT_1400 = new MaterialType(33,"outsmt1400");
    public static final MaterialType OUT_SMT_1500 = new MaterialType(34,"outsmt1500");
    public static final MaterialType OUT_SMT_1600 = new MaterialType(35,"outsmt1600");
    public static final MaterialType OUT_SMT_1700 = new MaterialType(36,"outsmt1700");
    public static final MaterialType OUT_SMT_1800 = new MaterialType(37,"outsmt1800");
    public static final MaterialType OUT_SMT_1900 = new MaterialType(38,"outsmt1900");
    public static final MaterialType OUT_SMT_2000 = new MaterialType(39,"outsmt2000");
    public static final MaterialType OUT_SMT_2100 = new MaterialType(40,"outsmt2100");
    public static final MaterialType OUT_SMT_2200 = new MaterialType(41,"outsmt2200");
    public static final MaterialType OUT_SMT_2300 = new MaterialType(42,"outsmt2300");
    public static final MaterialType OUT_SMT_2400 = new MaterialType(43,"outsmt2400");

    /**
     * Copies both arguments into the inherited fields without checking them. An instance built
     * here with an ID that a constant already uses is a distinct object, and getOption still
     * returns the constant, not this instance.
     */
    public MaterialType(int serializationID, String elementName) {
        this.serializationID = serializationID;
        this.elementName = elementName;
    }

    /**
     * Tests each value from 0 to 43 in turn and returns the constant declared with that ID, so a
     * lookup can take up to 44 comparisons. Any other ID, such as -1 or 44, falls through to null,
     * which callers must handle. A new constant needs its own branch here as well as an entry in
     * validChoises, or it cannot be recovered from its ID.
     */
    public static MaterialType getOption(int serializationID){
        if (serializationID==0)
            return IN_SMT_300;
        else if (serializationID==1)
            return IN_SMT_400;
        else if (serializationID==2)
            return IN_SMT_500;
        else if (serializationID==3)
            return IN_SMT_600;
        else if (serializationID==4)
            return IN_SMT_700;
        else if (serializationID==5)
            return IN_SMT_800;
        else if (serializationID==6)
            return IN_SMT_900;
        else if (serializationID==7)
            return IN_SMT_1000;
        else if (serializationID==8)
            return IN_SMT_1100;
        else if (serializationID==9)
            return IN_SMT_1200;
        else if (serializationID==10)
            return IN_SMT_1300;
        else if (serializationID==11)
            return IN_SMT_1400;
        else if (serializationID==12)
            return IN_SMT_1500;
        else if (serializationID==13)
            return IN_SMT_1600;
        else if (serializationID==14)
            return IN_SMT_1700;
        else if (serializationID==15)
            return IN_SMT_1800;
        else if (serializationID==16)
            return IN_SMT_1900;
        else if (serializationID==17)
            return IN_SMT_2000;
        else if (serializationID==18)
            return IN_SMT_2100;
        else if (serializationID==19)
            return IN_SMT_2200;
        else if (serializationID==20)
            return IN_SMT_2300;
        else if (serializationID==21)
            return IN_SMT_2400;
        else if (serializationID==22)
            return OUT_SMT_300;
        else if (serializationID==23)
            return OUT_SMT_400;
        else if (serializationID==24)
            return OUT_SMT_500;
        else if (serializationID==25)
            return OUT_SMT_600;
        else if (serializationID==26)
            return OUT_SMT_700;
        else if (serializationID==27)
            return OUT_SMT_800;
        else if (serializationID==28)
            return OUT_SMT_900;
        else if (serializationID==29)
            return OUT_SMT_1000;
        else if (serializationID==30)
            return OUT_SMT_1100;
        else if (serializationID==31)
            return OUT_SMT_1200;
        else if (serializationID==32)
            return OUT_SMT_1300;
        else if (serializationID==33)
            return OUT_SMT_1400;
        else if (serializationID==34)
            return OUT_SMT_1500;
        else if (serializationID==35)
            return OUT_SMT_1600;
        else if (serializationID==36)
            return OUT_SMT_1700;
        else if (serializationID==37)
            return OUT_SMT_1800;
        else if (serializationID==38)
            return OUT_SMT_1900;
        else if (serializationID==39)
            return OUT_SMT_2000;
        else if (serializationID==40)
            return OUT_SMT_2100;
        else if (serializationID==41)
            return OUT_SMT_2200;
        else if (serializationID==42)
            return OUT_SMT_2300;
        else if (serializationID==43)
            return OUT_SMT_2400;
        else return null;}
    /**
     * Lists all 44 constants in ID order, so validChoises[i] is the constant whose ID is i; for
     * example validChoises[25] is OUT_SMT_600.
     */
    public final static MaterialType[] validChoises = {
            IN_SMT_300, IN_SMT_400, IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900,
            IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600,
            IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, IN_SMT_2200, IN_SMT_2300,
            IN_SMT_2400,
            OUT_SMT_300, OUT_SMT_400, OUT_SMT_500, OUT_SMT_600, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900,
            OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600,
            OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100, OUT_SMT_2200, OUT_SMT_2300,
            OUT_SMT_2400
    };
    /**
     * Each subset array lists its IN_SMT_ entries first and then its OUT_SMT_ entries, both in
     * ascending order. Every A array has the same contents as its B partner, but they are separate
     * array objects. This pair covers 700 to 2100 on both sides: 15 IN_SMT_ and 15 OUT_SMT_
     * entries.
     */
    public final static MaterialType[] validChoisesT3A = {IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100};
    public final static MaterialType[] validChoisesT3B = {IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100};
    /**
     * Covers 900 to 2200 on both sides: 14 IN_SMT_ and 14 OUT_SMT_ entries.
     */
    public final static MaterialType[] validChoisesT4A = {IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, IN_SMT_2200, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100, OUT_SMT_2200};
    public final static MaterialType[] validChoisesT4B = {IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, IN_SMT_2200, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100, OUT_SMT_2200};
    /**
     * Covers 1600 to 2400 on both sides: 9 IN_SMT_ and 9 OUT_SMT_ entries.
     */
    public final static MaterialType[] validChoisesT5A = {IN_SMT_1600, IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, IN_SMT_2200, IN_SMT_2300, IN_SMT_2400, OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100, OUT_SMT_2200, OUT_SMT_2300, OUT_SMT_2400};
    public final static MaterialType[] validChoisesT5B = {IN_SMT_1600, IN_SMT_1700, IN_SMT_1800, IN_SMT_1900, IN_SMT_2000, IN_SMT_2100, IN_SMT_2200, IN_SMT_2300, IN_SMT_2400, OUT_SMT_1600, OUT_SMT_1700, OUT_SMT_1800, OUT_SMT_1900, OUT_SMT_2000, OUT_SMT_2100, OUT_SMT_2200, OUT_SMT_2300, OUT_SMT_2400};
    /**
     * Unlike the arrays above, the IN_SMT_ side starts lower than the OUT_SMT_ side. There are 14
     * IN_SMT_ entries from 400 and 12 OUT_SMT_ entries from 600, both ending at 1700.
     */
    public final static MaterialType[] validChoisesT6A = {IN_SMT_400, IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, OUT_SMT_600, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700};
    public final static MaterialType[] validChoisesT6B = {IN_SMT_400, IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1700, OUT_SMT_600, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1700};
    /**
     * IN_SMT_ entries start at 500 and OUT_SMT_ entries at 600, 25 entries in all.
     */
    public final static MaterialType[] validChoisesT7A = {IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1800, OUT_SMT_600, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1800};
    public final static MaterialType[] validChoisesT7B = {IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, IN_SMT_1100, IN_SMT_1200, IN_SMT_1300, IN_SMT_1400, IN_SMT_1500, IN_SMT_1600, IN_SMT_1800, OUT_SMT_600, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000, OUT_SMT_1100, OUT_SMT_1200, OUT_SMT_1300, OUT_SMT_1400, OUT_SMT_1500, OUT_SMT_1600, OUT_SMT_1800};
    /**
     * The smallest subset: IN_SMT_ from 300 to 1000 and OUT_SMT_ from 600 to 1000, 13 entries in
     * all.
     */
    public final static MaterialType[] validChoisesT8A = {IN_SMT_300, IN_SMT_400, IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, OUT_SMT_600, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000};
    public final static MaterialType[] validChoisesT8B = {IN_SMT_300, IN_SMT_400, IN_SMT_500, IN_SMT_600, IN_SMT_700, IN_SMT_800, IN_SMT_900, IN_SMT_1000, OUT_SMT_600, OUT_SMT_700, OUT_SMT_800, OUT_SMT_900, OUT_SMT_1000};
}
