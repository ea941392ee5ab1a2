/*
 * Defines a closed set of 313 five-digit code strings as shared instances, each pairing its code
 * text with a dense integer index from 0 to 312 in declaration order. Class initialization first
 * builds every instance and then a lookup table keyed by code text. valueOf uses that table to
 * turn text into the shared instance, and enumerate exposes its values for iteration. Callers can
 * compare instances by identity, switch on getType against the *_TYPE constants, and print the
 * code with toString. Deserialization passes through readResolve, which goes back through the same
 * lookup, so reading a stream either yields one of the shared constants or fails.
 */
package com.talmerex.epb.declaration.document.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Instances cannot be built outside the class because the constructor is private. The only lasting
 * objects are the 313 static constants, plus short-lived objects created by deserialization, which
 * readResolve swaps out. equals and hashCode are inherited from Object, so equality is identity,
 * and two references to the same code are equal only because they point to the same constant.
 */
public class HoofdGemeenteNISCodeEnumType implements Serializable {
    
    /**
     * The int constants form a dense sequence that starts at 0 and rises by one per declared code,
     * ending at 312, so getType of any constant falls in 0..312. They are static final ints set
     * from literals, so the language treats them as constant expressions and inlines their values
     * into every class that uses them, for example in a switch. Renumbering one here means every
     * dependent class must be rebuilt, or it keeps the old number.
     */
    public final static int VALUE_10000_TYPE = 0;   
    /**
     * Each instance is created once, during class initialization, from its index and its code
     * text. For example, VALUE_10000 gets type 0 and the string "10000", so VALUE_10000.getType()
     * returns 0 and VALUE_10000.toString() returns "10000". The string passed here must equal the
     * key this constant is stored under in init, or valueOf on its own toString will not find it.
     */
    public static final HoofdGemeenteNISCodeEnumType VALUE_10000 = new HoofdGemeenteNISCodeEnumType(VALUE_10000_TYPE, "10000");
    public final static int VALUE_20001_TYPE = 1;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_20001 = new HoofdGemeenteNISCodeEnumType(VALUE_20001_TYPE, "20001");
    public final static int VALUE_30000_TYPE = 2;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_30000 = new HoofdGemeenteNISCodeEnumType(VALUE_30000_TYPE, "30000");
    public final static int VALUE_40000_TYPE = 3;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_40000 = new HoofdGemeenteNISCodeEnumType(VALUE_40000_TYPE, "40000");
    /**
     * Index order is declaration order, not the numeric order of the codes. VALUE_70000 takes type
     * 4, while the next constant, VALUE_11001, takes type 5, even though 11001 is numerically
     * smaller than 70000. Sorting by getType therefore does not sort by the numeric value of
     * toString.
     */
    public final static int VALUE_70000_TYPE = 4;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_70000 = new HoofdGemeenteNISCodeEnumType(VALUE_70000_TYPE, "70000");
    /**
     * The 11 block covers indexes 5 through 34: thirty codes in rising numeric order. The code
     * numbers skip values; there is no 11003 or 11006, for example. A skipped code has neither a
     * constant nor a table key, so valueOf("11003") throws IllegalArgumentException rather than
     * returning a nearby code.
     */
    public final static int VALUE_11001_TYPE = 5;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11001 = new HoofdGemeenteNISCodeEnumType(VALUE_11001_TYPE, "11001");
    public final static int VALUE_11002_TYPE = 6;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11002 = new HoofdGemeenteNISCodeEnumType(VALUE_11002_TYPE, "11002");
    public final static int VALUE_11004_TYPE = 7;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11004 = new HoofdGemeenteNISCodeEnumType(VALUE_11004_TYPE, "11004");
    public final static int VALUE_11005_TYPE = 8;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11005 = new HoofdGemeenteNISCodeEnumType(VALUE_11005_TYPE, "11005");
    public final static int VALUE_11007_TYPE = 9;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11007 = new HoofdGemeenteNISCodeEnumType(VALUE_11007_TYPE, "11007");
    public final static int VALUE_11008_TYPE = 10;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11008 = new HoofdGemeenteNISCodeEnumType(VALUE_11008_TYPE, "11008");
    public final static int VALUE_11009_TYPE = 11;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11009 = new HoofdGemeenteNISCodeEnumType(VALUE_11009_TYPE, "11009");
    public final static int VALUE_11013_TYPE = 12;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11013 = new HoofdGemeenteNISCodeEnumType(VALUE_11013_TYPE, "11013");
    public final static int VALUE_11016_TYPE = 13;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11016 = new HoofdGemeenteNISCodeEnumType(VALUE_11016_TYPE, "11016");
    public final static int VALUE_11018_TYPE = 14;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11018 = new HoofdGemeenteNISCodeEnumType(VALUE_11018_TYPE, "11018");
    public final static int VALUE_11021_TYPE = 15;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11021 = new HoofdGemeenteNISCodeEnumType(VALUE_11021_TYPE, "11021");
    public final static int VALUE_11022_TYPE = 16;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11022 = new HoofdGemeenteNISCodeEnumType(VALUE_11022_TYPE, "11022");
    public final static int VALUE_11023_TYPE = 17;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11023 = new HoofdGemeenteNISCodeEnumType(VALUE_11023_TYPE, "11023");
    public final static int VALUE_11024_TYPE = 18;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11024 = new HoofdGemeenteNISCodeEnumType(VALUE_11024_TYPE, "11024");
    public final static int VALUE_11025_TYPE = 19;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11025 = new HoofdGemeenteNISCodeEnumType(VALUE_11025_TYPE, "11025");
    /**
     * Worked example of the numbering: counting declared codes from zero, 10000 is 0, the next
     * four codes are 1 to 4, and 11001 is 5. 11029 is the sixteenth code of the 11 block, so it
     * lands at 5 + 15 = 20, which matches VALUE_11029_TYPE.
     */
    public final static int VALUE_11029_TYPE = 20;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11029 = new HoofdGemeenteNISCodeEnumType(VALUE_11029_TYPE, "11029");
    public final static int VALUE_11030_TYPE = 21;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11030 = new HoofdGemeenteNISCodeEnumType(VALUE_11030_TYPE, "11030");
    public final static int VALUE_11035_TYPE = 22;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11035 = new HoofdGemeenteNISCodeEnumType(VALUE_11035_TYPE, "11035");
    public final static int VALUE_11037_TYPE = 23;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11037 = new HoofdGemeenteNISCodeEnumType(VALUE_11037_TYPE, "11037");
    public final static int VALUE_11038_TYPE = 24;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11038 = new HoofdGemeenteNISCodeEnumType(VALUE_11038_TYPE, "11038");
    public final static int VALUE_11039_TYPE = 25;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11039 = new HoofdGemeenteNISCodeEnumType(VALUE_11039_TYPE, "11039");
    public final static int VALUE_11040_TYPE = 26;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11040 = new HoofdGemeenteNISCodeEnumType(VALUE_11040_TYPE, "11040");
    public final static int VALUE_11044_TYPE = 27;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11044 = new HoofdGemeenteNISCodeEnumType(VALUE_11044_TYPE, "11044");
    public final static int VALUE_11050_TYPE = 28;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11050 = new HoofdGemeenteNISCodeEnumType(VALUE_11050_TYPE, "11050");
    public final static int VALUE_11052_TYPE = 29;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11052 = new HoofdGemeenteNISCodeEnumType(VALUE_11052_TYPE, "11052");
    public final static int VALUE_11053_TYPE = 30;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11053 = new HoofdGemeenteNISCodeEnumType(VALUE_11053_TYPE, "11053");
    public final static int VALUE_11054_TYPE = 31;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11054 = new HoofdGemeenteNISCodeEnumType(VALUE_11054_TYPE, "11054");
    public final static int VALUE_11055_TYPE = 32;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11055 = new HoofdGemeenteNISCodeEnumType(VALUE_11055_TYPE, "11055");
    public final static int VALUE_11056_TYPE = 33;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11056 = new HoofdGemeenteNISCodeEnumType(VALUE_11056_TYPE, "11056");
    public final static int VALUE_11057_TYPE = 34;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_11057 = new HoofdGemeenteNISCodeEnumType(VALUE_11057_TYPE, "11057");
    /**
     * The 12 block takes indexes 35 through 47: thirteen codes. Indexes are positional. Inserting
     * a new code mid-list and renumbering to keep order would shift every later index by one.
     * Appending a new code with index 313 keeps all existing numbers stable, both for callers and
     * for switch statements built against the old values.
     */
    public final static int VALUE_12002_TYPE = 35;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12002 = new HoofdGemeenteNISCodeEnumType(VALUE_12002_TYPE, "12002");
    public final static int VALUE_12005_TYPE = 36;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12005 = new HoofdGemeenteNISCodeEnumType(VALUE_12005_TYPE, "12005");
    public final static int VALUE_12007_TYPE = 37;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12007 = new HoofdGemeenteNISCodeEnumType(VALUE_12007_TYPE, "12007");
    public final static int VALUE_12009_TYPE = 38;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12009 = new HoofdGemeenteNISCodeEnumType(VALUE_12009_TYPE, "12009");
    public final static int VALUE_12014_TYPE = 39;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12014 = new HoofdGemeenteNISCodeEnumType(VALUE_12014_TYPE, "12014");
    public final static int VALUE_12021_TYPE = 40;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12021 = new HoofdGemeenteNISCodeEnumType(VALUE_12021_TYPE, "12021");
    public final static int VALUE_12025_TYPE = 41;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12025 = new HoofdGemeenteNISCodeEnumType(VALUE_12025_TYPE, "12025");
    public final static int VALUE_12026_TYPE = 42;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12026 = new HoofdGemeenteNISCodeEnumType(VALUE_12026_TYPE, "12026");
    public final static int VALUE_12029_TYPE = 43;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12029 = new HoofdGemeenteNISCodeEnumType(VALUE_12029_TYPE, "12029");
    public final static int VALUE_12030_TYPE = 44;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12030 = new HoofdGemeenteNISCodeEnumType(VALUE_12030_TYPE, "12030");
    public final static int VALUE_12034_TYPE = 45;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12034 = new HoofdGemeenteNISCodeEnumType(VALUE_12034_TYPE, "12034");
    public final static int VALUE_12035_TYPE = 46;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12035 = new HoofdGemeenteNISCodeEnumType(VALUE_12035_TYPE, "12035");
    public final static int VALUE_12040_TYPE = 47;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_12040 = new HoofdGemeenteNISCodeEnumType(VALUE_12040_TYPE, "12040");
    /**
     * The 13 block takes indexes 48 through 74: twenty-seven codes. getType cannot be computed
     * from the code text. 13001 maps to 48 and 13053 to 74, a step of 26 in index for a step of 52
     * in code. Any code that needs the index must go through valueOf and then getType.
     */
    public final static int VALUE_13001_TYPE = 48;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13001 = new HoofdGemeenteNISCodeEnumType(VALUE_13001_TYPE, "13001");
    public final static int VALUE_13002_TYPE = 49;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13002 = new HoofdGemeenteNISCodeEnumType(VALUE_13002_TYPE, "13002");
    public final static int VALUE_13003_TYPE = 50;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13003 = new HoofdGemeenteNISCodeEnumType(VALUE_13003_TYPE, "13003");
    public final static int VALUE_13004_TYPE = 51;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13004 = new HoofdGemeenteNISCodeEnumType(VALUE_13004_TYPE, "13004");
    public final static int VALUE_13006_TYPE = 52;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13006 = new HoofdGemeenteNISCodeEnumType(VALUE_13006_TYPE, "13006");
    public final static int VALUE_13008_TYPE = 53;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13008 = new HoofdGemeenteNISCodeEnumType(VALUE_13008_TYPE, "13008");
    public final static int VALUE_13010_TYPE = 54;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13010 = new HoofdGemeenteNISCodeEnumType(VALUE_13010_TYPE, "13010");
    public final static int VALUE_13011_TYPE = 55;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13011 = new HoofdGemeenteNISCodeEnumType(VALUE_13011_TYPE, "13011");
    public final static int VALUE_13012_TYPE = 56;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13012 = new HoofdGemeenteNISCodeEnumType(VALUE_13012_TYPE, "13012");
    public final static int VALUE_13013_TYPE = 57;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13013 = new HoofdGemeenteNISCodeEnumType(VALUE_13013_TYPE, "13013");
    public final static int VALUE_13014_TYPE = 58;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13014 = new HoofdGemeenteNISCodeEnumType(VALUE_13014_TYPE, "13014");
    public final static int VALUE_13016_TYPE = 59;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13016 = new HoofdGemeenteNISCodeEnumType(VALUE_13016_TYPE, "13016");
    public final static int VALUE_13017_TYPE = 60;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13017 = new HoofdGemeenteNISCodeEnumType(VALUE_13017_TYPE, "13017");
    public final static int VALUE_13019_TYPE = 61;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13019 = new HoofdGemeenteNISCodeEnumType(VALUE_13019_TYPE, "13019");
    public final static int VALUE_13021_TYPE = 62;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13021 = new HoofdGemeenteNISCodeEnumType(VALUE_13021_TYPE, "13021");
    public final static int VALUE_13023_TYPE = 63;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13023 = new HoofdGemeenteNISCodeEnumType(VALUE_13023_TYPE, "13023");
    public final static int VALUE_13025_TYPE = 64;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13025 = new HoofdGemeenteNISCodeEnumType(VALUE_13025_TYPE, "13025");
    public final static int VALUE_13029_TYPE = 65;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13029 = new HoofdGemeenteNISCodeEnumType(VALUE_13029_TYPE, "13029");
    public final static int VALUE_13031_TYPE = 66;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13031 = new HoofdGemeenteNISCodeEnumType(VALUE_13031_TYPE, "13031");
    public final static int VALUE_13035_TYPE = 67;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13035 = new HoofdGemeenteNISCodeEnumType(VALUE_13035_TYPE, "13035");
    public final static int VALUE_13036_TYPE = 68;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13036 = new HoofdGemeenteNISCodeEnumType(VALUE_13036_TYPE, "13036");
    public final static int VALUE_13037_TYPE = 69;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13037 = new HoofdGemeenteNISCodeEnumType(VALUE_13037_TYPE, "13037");
    public final static int VALUE_13040_TYPE = 70;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13040 = new HoofdGemeenteNISCodeEnumType(VALUE_13040_TYPE, "13040");
    public final static int VALUE_13044_TYPE = 71;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13044 = new HoofdGemeenteNISCodeEnumType(VALUE_13044_TYPE, "13044");
    public final static int VALUE_13046_TYPE = 72;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13046 = new HoofdGemeenteNISCodeEnumType(VALUE_13046_TYPE, "13046");
    public final static int VALUE_13049_TYPE = 73;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13049 = new HoofdGemeenteNISCodeEnumType(VALUE_13049_TYPE, "13049");
    public final static int VALUE_13053_TYPE = 74;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_13053 = new HoofdGemeenteNISCodeEnumType(VALUE_13053_TYPE, "13053");
    /**
     * The 23 block is the largest: thirty-five codes from index 75 (23002) through index 109
     * (23105). Its last six codes, 23100 to 23105, are consecutive numbers with consecutive
     * indexes 104 to 109. That adjacency is not a rule of the list, as the gaps earlier in the
     * block show, such as the step from 23088 to 23094.
     */
    public final static int VALUE_23002_TYPE = 75;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23002 = new HoofdGemeenteNISCodeEnumType(VALUE_23002_TYPE, "23002");
    public final static int VALUE_23003_TYPE = 76;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23003 = new HoofdGemeenteNISCodeEnumType(VALUE_23003_TYPE, "23003");
    public final static int VALUE_23009_TYPE = 77;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23009 = new HoofdGemeenteNISCodeEnumType(VALUE_23009_TYPE, "23009");
    public final static int VALUE_23016_TYPE = 78;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23016 = new HoofdGemeenteNISCodeEnumType(VALUE_23016_TYPE, "23016");
    public final static int VALUE_23023_TYPE = 79;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23023 = new HoofdGemeenteNISCodeEnumType(VALUE_23023_TYPE, "23023");
    public final static int VALUE_23024_TYPE = 80;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23024 = new HoofdGemeenteNISCodeEnumType(VALUE_23024_TYPE, "23024");
    public final static int VALUE_23025_TYPE = 81;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23025 = new HoofdGemeenteNISCodeEnumType(VALUE_23025_TYPE, "23025");
    public final static int VALUE_23027_TYPE = 82;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23027 = new HoofdGemeenteNISCodeEnumType(VALUE_23027_TYPE, "23027");
    public final static int VALUE_23032_TYPE = 83;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23032 = new HoofdGemeenteNISCodeEnumType(VALUE_23032_TYPE, "23032");
    public final static int VALUE_23033_TYPE = 84;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23033 = new HoofdGemeenteNISCodeEnumType(VALUE_23033_TYPE, "23033");
    public final static int VALUE_23038_TYPE = 85;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23038 = new HoofdGemeenteNISCodeEnumType(VALUE_23038_TYPE, "23038");
    public final static int VALUE_23039_TYPE = 86;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23039 = new HoofdGemeenteNISCodeEnumType(VALUE_23039_TYPE, "23039");
    public final static int VALUE_23044_TYPE = 87;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23044 = new HoofdGemeenteNISCodeEnumType(VALUE_23044_TYPE, "23044");
    public final static int VALUE_23045_TYPE = 88;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23045 = new HoofdGemeenteNISCodeEnumType(VALUE_23045_TYPE, "23045");
    public final static int VALUE_23047_TYPE = 89;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23047 = new HoofdGemeenteNISCodeEnumType(VALUE_23047_TYPE, "23047");
    public final static int VALUE_23050_TYPE = 90;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23050 = new HoofdGemeenteNISCodeEnumType(VALUE_23050_TYPE, "23050");
    public final static int VALUE_23052_TYPE = 91;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23052 = new HoofdGemeenteNISCodeEnumType(VALUE_23052_TYPE, "23052");
    public final static int VALUE_23060_TYPE = 92;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23060 = new HoofdGemeenteNISCodeEnumType(VALUE_23060_TYPE, "23060");
    public final static int VALUE_23062_TYPE = 93;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23062 = new HoofdGemeenteNISCodeEnumType(VALUE_23062_TYPE, "23062");
    public final static int VALUE_23064_TYPE = 94;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23064 = new HoofdGemeenteNISCodeEnumType(VALUE_23064_TYPE, "23064");
    public final static int VALUE_23077_TYPE = 95;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23077 = new HoofdGemeenteNISCodeEnumType(VALUE_23077_TYPE, "23077");
    public final static int VALUE_23081_TYPE = 96;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23081 = new HoofdGemeenteNISCodeEnumType(VALUE_23081_TYPE, "23081");
    public final static int VALUE_23086_TYPE = 97;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23086 = new HoofdGemeenteNISCodeEnumType(VALUE_23086_TYPE, "23086");
    public final static int VALUE_23088_TYPE = 98;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23088 = new HoofdGemeenteNISCodeEnumType(VALUE_23088_TYPE, "23088");
    public final static int VALUE_23094_TYPE = 99;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23094 = new HoofdGemeenteNISCodeEnumType(VALUE_23094_TYPE, "23094");
    public final static int VALUE_23096_TYPE = 100;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23096 = new HoofdGemeenteNISCodeEnumType(VALUE_23096_TYPE, "23096");
    public final static int VALUE_23097_TYPE = 101;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23097 = new HoofdGemeenteNISCodeEnumType(VALUE_23097_TYPE, "23097");
    public final static int VALUE_23098_TYPE = 102;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23098 = new HoofdGemeenteNISCodeEnumType(VALUE_23098_TYPE, "23098");
    public final static int VALUE_23099_TYPE = 103;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23099 = new HoofdGemeenteNISCodeEnumType(VALUE_23099_TYPE, "23099");
    public final static int VALUE_23100_TYPE = 104;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23100 = new HoofdGemeenteNISCodeEnumType(VALUE_23100_TYPE, "23100");
    public final static int VALUE_23101_TYPE = 105;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23101 = new HoofdGemeenteNISCodeEnumType(VALUE_23101_TYPE, "23101");
    public final static int VALUE_23102_TYPE = 106;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23102 = new HoofdGemeenteNISCodeEnumType(VALUE_23102_TYPE, "23102");
    public final static int VALUE_23103_TYPE = 107;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23103 = new HoofdGemeenteNISCodeEnumType(VALUE_23103_TYPE, "23103");
    public final static int VALUE_23104_TYPE = 108;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23104 = new HoofdGemeenteNISCodeEnumType(VALUE_23104_TYPE, "23104");
    public final static int VALUE_23105_TYPE = 109;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_23105 = new HoofdGemeenteNISCodeEnumType(VALUE_23105_TYPE, "23105");
    /**
     * The 24 block spans indexes 110 through 139: thirty codes, from 24001 up to 24137. Every key
     * is five characters long, but valueOf applies no length or digit check of its own. Any string
     * that is not exactly one of the keys, such as "2401" or "24001a", simply fails the lookup and
     * throws.
     */
    public final static int VALUE_24001_TYPE = 110;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24001 = new HoofdGemeenteNISCodeEnumType(VALUE_24001_TYPE, "24001");
    public final static int VALUE_24007_TYPE = 111;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24007 = new HoofdGemeenteNISCodeEnumType(VALUE_24007_TYPE, "24007");
    public final static int VALUE_24008_TYPE = 112;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24008 = new HoofdGemeenteNISCodeEnumType(VALUE_24008_TYPE, "24008");
    public final static int VALUE_24009_TYPE = 113;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24009 = new HoofdGemeenteNISCodeEnumType(VALUE_24009_TYPE, "24009");
    public final static int VALUE_24011_TYPE = 114;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24011 = new HoofdGemeenteNISCodeEnumType(VALUE_24011_TYPE, "24011");
    public final static int VALUE_24014_TYPE = 115;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24014 = new HoofdGemeenteNISCodeEnumType(VALUE_24014_TYPE, "24014");
    public final static int VALUE_24016_TYPE = 116;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24016 = new HoofdGemeenteNISCodeEnumType(VALUE_24016_TYPE, "24016");
    public final static int VALUE_24020_TYPE = 117;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24020 = new HoofdGemeenteNISCodeEnumType(VALUE_24020_TYPE, "24020");
    public final static int VALUE_24028_TYPE = 118;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24028 = new HoofdGemeenteNISCodeEnumType(VALUE_24028_TYPE, "24028");
    public final static int VALUE_24033_TYPE = 119;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24033 = new HoofdGemeenteNISCodeEnumType(VALUE_24033_TYPE, "24033");
    public final static int VALUE_24038_TYPE = 120;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24038 = new HoofdGemeenteNISCodeEnumType(VALUE_24038_TYPE, "24038");
    public final static int VALUE_24041_TYPE = 121;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24041 = new HoofdGemeenteNISCodeEnumType(VALUE_24041_TYPE, "24041");
    public final static int VALUE_24043_TYPE = 122;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24043 = new HoofdGemeenteNISCodeEnumType(VALUE_24043_TYPE, "24043");
    public final static int VALUE_24045_TYPE = 123;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24045 = new HoofdGemeenteNISCodeEnumType(VALUE_24045_TYPE, "24045");
    public final static int VALUE_24048_TYPE = 124;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24048 = new HoofdGemeenteNISCodeEnumType(VALUE_24048_TYPE, "24048");
    public final static int VALUE_24054_TYPE = 125;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24054 = new HoofdGemeenteNISCodeEnumType(VALUE_24054_TYPE, "24054");
    public final static int VALUE_24055_TYPE = 126;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24055 = new HoofdGemeenteNISCodeEnumType(VALUE_24055_TYPE, "24055");
    public final static int VALUE_24059_TYPE = 127;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24059 = new HoofdGemeenteNISCodeEnumType(VALUE_24059_TYPE, "24059");
    public final static int VALUE_24062_TYPE = 128;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24062 = new HoofdGemeenteNISCodeEnumType(VALUE_24062_TYPE, "24062");
    public final static int VALUE_24066_TYPE = 129;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24066 = new HoofdGemeenteNISCodeEnumType(VALUE_24066_TYPE, "24066");
    public final static int VALUE_24086_TYPE = 130;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24086 = new HoofdGemeenteNISCodeEnumType(VALUE_24086_TYPE, "24086");
    public final static int VALUE_24094_TYPE = 131;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24094 = new HoofdGemeenteNISCodeEnumType(VALUE_24094_TYPE, "24094");
    public final static int VALUE_24104_TYPE = 132;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24104 = new HoofdGemeenteNISCodeEnumType(VALUE_24104_TYPE, "24104");
    public final static int VALUE_24107_TYPE = 133;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24107 = new HoofdGemeenteNISCodeEnumType(VALUE_24107_TYPE, "24107");
    public final static int VALUE_24109_TYPE = 134;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24109 = new HoofdGemeenteNISCodeEnumType(VALUE_24109_TYPE, "24109");
    public final static int VALUE_24130_TYPE = 135;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24130 = new HoofdGemeenteNISCodeEnumType(VALUE_24130_TYPE, "24130");
    public final static int VALUE_24133_TYPE = 136;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24133 = new HoofdGemeenteNISCodeEnumType(VALUE_24133_TYPE, "24133");
    public final static int VALUE_24134_TYPE = 137;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24134 = new HoofdGemeenteNISCodeEnumType(VALUE_24134_TYPE, "24134");
    public final static int VALUE_24135_TYPE = 138;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24135 = new HoofdGemeenteNISCodeEnumType(VALUE_24135_TYPE, "24135");
    public final static int VALUE_24137_TYPE = 139;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_24137 = new HoofdGemeenteNISCodeEnumType(VALUE_24137_TYPE, "24137");
    /**
     * The 31 block holds ten codes at indexes 140 to 149. A typical use is switch (code.getType())
     * with case HoofdGemeenteNISCodeEnumType.VALUE_31003_TYPE. This works because the *_TYPE
     * fields are constant expressions, which the language allows as case labels.
     */
    public final static int VALUE_31003_TYPE = 140;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31003 = new HoofdGemeenteNISCodeEnumType(VALUE_31003_TYPE, "31003");
    public final static int VALUE_31004_TYPE = 141;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31004 = new HoofdGemeenteNISCodeEnumType(VALUE_31004_TYPE, "31004");
    public final static int VALUE_31005_TYPE = 142;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31005 = new HoofdGemeenteNISCodeEnumType(VALUE_31005_TYPE, "31005");
    public final static int VALUE_31006_TYPE = 143;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31006 = new HoofdGemeenteNISCodeEnumType(VALUE_31006_TYPE, "31006");
    public final static int VALUE_31012_TYPE = 144;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31012 = new HoofdGemeenteNISCodeEnumType(VALUE_31012_TYPE, "31012");
    public final static int VALUE_31022_TYPE = 145;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31022 = new HoofdGemeenteNISCodeEnumType(VALUE_31022_TYPE, "31022");
    public final static int VALUE_31033_TYPE = 146;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31033 = new HoofdGemeenteNISCodeEnumType(VALUE_31033_TYPE, "31033");
    public final static int VALUE_31040_TYPE = 147;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31040 = new HoofdGemeenteNISCodeEnumType(VALUE_31040_TYPE, "31040");
    public final static int VALUE_31042_TYPE = 148;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31042 = new HoofdGemeenteNISCodeEnumType(VALUE_31042_TYPE, "31042");
    public final static int VALUE_31043_TYPE = 149;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_31043 = new HoofdGemeenteNISCodeEnumType(VALUE_31043_TYPE, "31043");
    /**
     * The 32 block has five codes, at indexes 150 to 154. Since each code has exactly one
     * instance, comparing with == is enough: valueOf("32003") == VALUE_32003 is true. It stays
     * true after a serialization round trip, because readResolve returns the same constant.
     */
    public final static int VALUE_32003_TYPE = 150;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_32003 = new HoofdGemeenteNISCodeEnumType(VALUE_32003_TYPE, "32003");
    public final static int VALUE_32006_TYPE = 151;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_32006 = new HoofdGemeenteNISCodeEnumType(VALUE_32006_TYPE, "32006");
    public final static int VALUE_32010_TYPE = 152;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_32010 = new HoofdGemeenteNISCodeEnumType(VALUE_32010_TYPE, "32010");
    public final static int VALUE_32011_TYPE = 153;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_32011 = new HoofdGemeenteNISCodeEnumType(VALUE_32011_TYPE, "32011");
    public final static int VALUE_32030_TYPE = 154;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_32030 = new HoofdGemeenteNISCodeEnumType(VALUE_32030_TYPE, "32030");
    /**
     * The 33 block has eight codes, at indexes 155 to 162. toString and valueOf undo each other
     * over the whole set. VALUE_33011.toString() gives "33011", and valueOf("33011") gives back
     * VALUE_33011, whose getType is 155.
     */
    public final static int VALUE_33011_TYPE = 155;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_33011 = new HoofdGemeenteNISCodeEnumType(VALUE_33011_TYPE, "33011");
    public final static int VALUE_33016_TYPE = 156;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_33016 = new HoofdGemeenteNISCodeEnumType(VALUE_33016_TYPE, "33016");
    public final static int VALUE_33021_TYPE = 157;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_33021 = new HoofdGemeenteNISCodeEnumType(VALUE_33021_TYPE, "33021");
    public final static int VALUE_33029_TYPE = 158;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_33029 = new HoofdGemeenteNISCodeEnumType(VALUE_33029_TYPE, "33029");
    public final static int VALUE_33037_TYPE = 159;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_33037 = new HoofdGemeenteNISCodeEnumType(VALUE_33037_TYPE, "33037");
    public final static int VALUE_33039_TYPE = 160;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_33039 = new HoofdGemeenteNISCodeEnumType(VALUE_33039_TYPE, "33039");
    public final static int VALUE_33040_TYPE = 161;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_33040 = new HoofdGemeenteNISCodeEnumType(VALUE_33040_TYPE, "33040");
    public final static int VALUE_33041_TYPE = 162;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_33041 = new HoofdGemeenteNISCodeEnumType(VALUE_33041_TYPE, "33041");
    /**
     * The 34 block has twelve codes, at indexes 163 to 174. A serialized instance carries both
     * type and stringValue, yet only stringValue decides which constant comes back. A stream
     * holding the text "34002" resolves to VALUE_34002 whatever index it carries.
     */
    public final static int VALUE_34002_TYPE = 163;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34002 = new HoofdGemeenteNISCodeEnumType(VALUE_34002_TYPE, "34002");
    public final static int VALUE_34003_TYPE = 164;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34003 = new HoofdGemeenteNISCodeEnumType(VALUE_34003_TYPE, "34003");
    public final static int VALUE_34009_TYPE = 165;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34009 = new HoofdGemeenteNISCodeEnumType(VALUE_34009_TYPE, "34009");
    public final static int VALUE_34013_TYPE = 166;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34013 = new HoofdGemeenteNISCodeEnumType(VALUE_34013_TYPE, "34013");
    public final static int VALUE_34022_TYPE = 167;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34022 = new HoofdGemeenteNISCodeEnumType(VALUE_34022_TYPE, "34022");
    public final static int VALUE_34023_TYPE = 168;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34023 = new HoofdGemeenteNISCodeEnumType(VALUE_34023_TYPE, "34023");
    public final static int VALUE_34025_TYPE = 169;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34025 = new HoofdGemeenteNISCodeEnumType(VALUE_34025_TYPE, "34025");
    public final static int VALUE_34027_TYPE = 170;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34027 = new HoofdGemeenteNISCodeEnumType(VALUE_34027_TYPE, "34027");
    public final static int VALUE_34040_TYPE = 171;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34040 = new HoofdGemeenteNISCodeEnumType(VALUE_34040_TYPE, "34040");
    public final static int VALUE_34041_TYPE = 172;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34041 = new HoofdGemeenteNISCodeEnumType(VALUE_34041_TYPE, "34041");
    public final static int VALUE_34042_TYPE = 173;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34042 = new HoofdGemeenteNISCodeEnumType(VALUE_34042_TYPE, "34042");
    public final static int VALUE_34043_TYPE = 174;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_34043 = new HoofdGemeenteNISCodeEnumType(VALUE_34043_TYPE, "34043");
    /**
     * The 35 block has seven codes, at indexes 175 to 181. There are 313 declarations here and 313
     * puts in init, one per constant, so enumerate and valueOf cover the same set of codes that
     * can be named in code.
     */
    public final static int VALUE_35002_TYPE = 175;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_35002 = new HoofdGemeenteNISCodeEnumType(VALUE_35002_TYPE, "35002");
    public final static int VALUE_35005_TYPE = 176;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_35005 = new HoofdGemeenteNISCodeEnumType(VALUE_35005_TYPE, "35005");
    public final static int VALUE_35006_TYPE = 177;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_35006 = new HoofdGemeenteNISCodeEnumType(VALUE_35006_TYPE, "35006");
    public final static int VALUE_35011_TYPE = 178;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_35011 = new HoofdGemeenteNISCodeEnumType(VALUE_35011_TYPE, "35011");
    public final static int VALUE_35013_TYPE = 179;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_35013 = new HoofdGemeenteNISCodeEnumType(VALUE_35013_TYPE, "35013");
    public final static int VALUE_35014_TYPE = 180;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_35014 = new HoofdGemeenteNISCodeEnumType(VALUE_35014_TYPE, "35014");
    public final static int VALUE_35029_TYPE = 181;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_35029 = new HoofdGemeenteNISCodeEnumType(VALUE_35029_TYPE, "35029");
    /**
     * The 36 block has eight codes, at indexes 182 to 189. Reading one of the int *_TYPE fields
     * from another class does not trigger class initialization, because its value is inlined.
     * Reading a VALUE_ field, calling valueOf or calling enumerate does trigger it, and that is
     * when all 313 instances and the table are built.
     */
    public final static int VALUE_36006_TYPE = 182;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_36006 = new HoofdGemeenteNISCodeEnumType(VALUE_36006_TYPE, "36006");
    public final static int VALUE_36007_TYPE = 183;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_36007 = new HoofdGemeenteNISCodeEnumType(VALUE_36007_TYPE, "36007");
    public final static int VALUE_36008_TYPE = 184;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_36008 = new HoofdGemeenteNISCodeEnumType(VALUE_36008_TYPE, "36008");
    public final static int VALUE_36010_TYPE = 185;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_36010 = new HoofdGemeenteNISCodeEnumType(VALUE_36010_TYPE, "36010");
    public final static int VALUE_36011_TYPE = 186;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_36011 = new HoofdGemeenteNISCodeEnumType(VALUE_36011_TYPE, "36011");
    public final static int VALUE_36012_TYPE = 187;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_36012 = new HoofdGemeenteNISCodeEnumType(VALUE_36012_TYPE, "36012");
    public final static int VALUE_36015_TYPE = 188;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_36015 = new HoofdGemeenteNISCodeEnumType(VALUE_36015_TYPE, "36015");
    public final static int VALUE_36019_TYPE = 189;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_36019 = new HoofdGemeenteNISCodeEnumType(VALUE_36019_TYPE, "36019");
    /**
     * The 37 block has nine codes, at indexes 190 to 198. Removing a code from this list breaks
     * callers that name its field. A stored serialized instance holding that text would then fail
     * to read, because readResolve passes the text to valueOf, which throws
     * IllegalArgumentException.
     */
    public final static int VALUE_37002_TYPE = 190;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37002 = new HoofdGemeenteNISCodeEnumType(VALUE_37002_TYPE, "37002");
    public final static int VALUE_37007_TYPE = 191;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37007 = new HoofdGemeenteNISCodeEnumType(VALUE_37007_TYPE, "37007");
    public final static int VALUE_37010_TYPE = 192;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37010 = new HoofdGemeenteNISCodeEnumType(VALUE_37010_TYPE, "37010");
    public final static int VALUE_37011_TYPE = 193;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37011 = new HoofdGemeenteNISCodeEnumType(VALUE_37011_TYPE, "37011");
    public final static int VALUE_37012_TYPE = 194;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37012 = new HoofdGemeenteNISCodeEnumType(VALUE_37012_TYPE, "37012");
    public final static int VALUE_37015_TYPE = 195;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37015 = new HoofdGemeenteNISCodeEnumType(VALUE_37015_TYPE, "37015");
    public final static int VALUE_37017_TYPE = 196;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37017 = new HoofdGemeenteNISCodeEnumType(VALUE_37017_TYPE, "37017");
    public final static int VALUE_37018_TYPE = 197;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37018 = new HoofdGemeenteNISCodeEnumType(VALUE_37018_TYPE, "37018");
    public final static int VALUE_37020_TYPE = 198;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_37020 = new HoofdGemeenteNISCodeEnumType(VALUE_37020_TYPE, "37020");
    /**
     * The 38 block has five codes, at indexes 199 to 203. It is the last block whose codes start
     * with 3. The next declaration moves to 41002 and continues the index at 204.
     */
    public final static int VALUE_38002_TYPE = 199;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_38002 = new HoofdGemeenteNISCodeEnumType(VALUE_38002_TYPE, "38002");
    public final static int VALUE_38008_TYPE = 200;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_38008 = new HoofdGemeenteNISCodeEnumType(VALUE_38008_TYPE, "38008");
    public final static int VALUE_38014_TYPE = 201;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_38014 = new HoofdGemeenteNISCodeEnumType(VALUE_38014_TYPE, "38014");
    public final static int VALUE_38016_TYPE = 202;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_38016 = new HoofdGemeenteNISCodeEnumType(VALUE_38016_TYPE, "38016");
    public final static int VALUE_38025_TYPE = 203;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_38025 = new HoofdGemeenteNISCodeEnumType(VALUE_38025_TYPE, "38025");
    /**
     * The 41 block has ten codes, at indexes 204 to 213. Worked example: 41082 is the tenth code
     * of the block, so its index is 204 + 9 = 213, which matches VALUE_41082_TYPE.
     */
    public final static int VALUE_41002_TYPE = 204;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41002 = new HoofdGemeenteNISCodeEnumType(VALUE_41002_TYPE, "41002");
    public final static int VALUE_41011_TYPE = 205;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41011 = new HoofdGemeenteNISCodeEnumType(VALUE_41011_TYPE, "41011");
    public final static int VALUE_41018_TYPE = 206;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41018 = new HoofdGemeenteNISCodeEnumType(VALUE_41018_TYPE, "41018");
    public final static int VALUE_41024_TYPE = 207;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41024 = new HoofdGemeenteNISCodeEnumType(VALUE_41024_TYPE, "41024");
    public final static int VALUE_41027_TYPE = 208;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41027 = new HoofdGemeenteNISCodeEnumType(VALUE_41027_TYPE, "41027");
    public final static int VALUE_41034_TYPE = 209;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41034 = new HoofdGemeenteNISCodeEnumType(VALUE_41034_TYPE, "41034");
    public final static int VALUE_41048_TYPE = 210;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41048 = new HoofdGemeenteNISCodeEnumType(VALUE_41048_TYPE, "41048");
    public final static int VALUE_41063_TYPE = 211;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41063 = new HoofdGemeenteNISCodeEnumType(VALUE_41063_TYPE, "41063");
    public final static int VALUE_41081_TYPE = 212;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41081 = new HoofdGemeenteNISCodeEnumType(VALUE_41081_TYPE, "41081");
    public final static int VALUE_41082_TYPE = 213;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_41082 = new HoofdGemeenteNISCodeEnumType(VALUE_41082_TYPE, "41082");
    /**
     * The 42 block has ten codes, at indexes 214 to 223. Every index from 0 to 312 is used exactly
     * once. An array of length 313 indexed by getType can therefore hold per-code data with no
     * empty slots and no collisions.
     */
    public final static int VALUE_42003_TYPE = 214;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42003 = new HoofdGemeenteNISCodeEnumType(VALUE_42003_TYPE, "42003");
    public final static int VALUE_42004_TYPE = 215;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42004 = new HoofdGemeenteNISCodeEnumType(VALUE_42004_TYPE, "42004");
    public final static int VALUE_42006_TYPE = 216;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42006 = new HoofdGemeenteNISCodeEnumType(VALUE_42006_TYPE, "42006");
    public final static int VALUE_42008_TYPE = 217;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42008 = new HoofdGemeenteNISCodeEnumType(VALUE_42008_TYPE, "42008");
    public final static int VALUE_42010_TYPE = 218;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42010 = new HoofdGemeenteNISCodeEnumType(VALUE_42010_TYPE, "42010");
    public final static int VALUE_42011_TYPE = 219;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42011 = new HoofdGemeenteNISCodeEnumType(VALUE_42011_TYPE, "42011");
    public final static int VALUE_42023_TYPE = 220;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42023 = new HoofdGemeenteNISCodeEnumType(VALUE_42023_TYPE, "42023");
    public final static int VALUE_42025_TYPE = 221;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42025 = new HoofdGemeenteNISCodeEnumType(VALUE_42025_TYPE, "42025");
    public final static int VALUE_42026_TYPE = 222;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42026 = new HoofdGemeenteNISCodeEnumType(VALUE_42026_TYPE, "42026");
    public final static int VALUE_42028_TYPE = 223;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_42028 = new HoofdGemeenteNISCodeEnumType(VALUE_42028_TYPE, "42028");
    /**
     * The 43 block has six codes, at indexes 224 to 229. Its code numbers run from 43002 to 43018
     * with gaps, so the number of codes in a block is not the span of its code numbers.
     */
    public final static int VALUE_43002_TYPE = 224;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_43002 = new HoofdGemeenteNISCodeEnumType(VALUE_43002_TYPE, "43002");
    public final static int VALUE_43005_TYPE = 225;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_43005 = new HoofdGemeenteNISCodeEnumType(VALUE_43005_TYPE, "43005");
    public final static int VALUE_43007_TYPE = 226;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_43007 = new HoofdGemeenteNISCodeEnumType(VALUE_43007_TYPE, "43007");
    public final static int VALUE_43010_TYPE = 227;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_43010 = new HoofdGemeenteNISCodeEnumType(VALUE_43010_TYPE, "43010");
    public final static int VALUE_43014_TYPE = 228;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_43014 = new HoofdGemeenteNISCodeEnumType(VALUE_43014_TYPE, "43014");
    public final static int VALUE_43018_TYPE = 229;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_43018 = new HoofdGemeenteNISCodeEnumType(VALUE_43018_TYPE, "43018");
    /**
     * The 44 block has twenty-one codes, at indexes 230 to 250, from 44001 to 44081. The index
     * continues from 43018 at 229, so 44001 lands at 230; the code text and the index share
     * nothing.
     */
    public final static int VALUE_44001_TYPE = 230;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44001 = new HoofdGemeenteNISCodeEnumType(VALUE_44001_TYPE, "44001");
    public final static int VALUE_44011_TYPE = 231;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44011 = new HoofdGemeenteNISCodeEnumType(VALUE_44011_TYPE, "44011");
    public final static int VALUE_44012_TYPE = 232;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44012 = new HoofdGemeenteNISCodeEnumType(VALUE_44012_TYPE, "44012");
    public final static int VALUE_44013_TYPE = 233;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44013 = new HoofdGemeenteNISCodeEnumType(VALUE_44013_TYPE, "44013");
    public final static int VALUE_44019_TYPE = 234;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44019 = new HoofdGemeenteNISCodeEnumType(VALUE_44019_TYPE, "44019");
    public final static int VALUE_44020_TYPE = 235;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44020 = new HoofdGemeenteNISCodeEnumType(VALUE_44020_TYPE, "44020");
    public final static int VALUE_44021_TYPE = 236;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44021 = new HoofdGemeenteNISCodeEnumType(VALUE_44021_TYPE, "44021");
    public final static int VALUE_44029_TYPE = 237;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44029 = new HoofdGemeenteNISCodeEnumType(VALUE_44029_TYPE, "44029");
    public final static int VALUE_44034_TYPE = 238;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44034 = new HoofdGemeenteNISCodeEnumType(VALUE_44034_TYPE, "44034");
    public final static int VALUE_44036_TYPE = 239;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44036 = new HoofdGemeenteNISCodeEnumType(VALUE_44036_TYPE, "44036");
    public final static int VALUE_44040_TYPE = 240;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44040 = new HoofdGemeenteNISCodeEnumType(VALUE_44040_TYPE, "44040");
    public final static int VALUE_44043_TYPE = 241;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44043 = new HoofdGemeenteNISCodeEnumType(VALUE_44043_TYPE, "44043");
    public final static int VALUE_44045_TYPE = 242;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44045 = new HoofdGemeenteNISCodeEnumType(VALUE_44045_TYPE, "44045");
    public final static int VALUE_44048_TYPE = 243;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44048 = new HoofdGemeenteNISCodeEnumType(VALUE_44048_TYPE, "44048");
    public final static int VALUE_44049_TYPE = 244;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44049 = new HoofdGemeenteNISCodeEnumType(VALUE_44049_TYPE, "44049");
    public final static int VALUE_44052_TYPE = 245;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44052 = new HoofdGemeenteNISCodeEnumType(VALUE_44052_TYPE, "44052");
    public final static int VALUE_44064_TYPE = 246;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44064 = new HoofdGemeenteNISCodeEnumType(VALUE_44064_TYPE, "44064");
    public final static int VALUE_44072_TYPE = 247;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44072 = new HoofdGemeenteNISCodeEnumType(VALUE_44072_TYPE, "44072");
    public final static int VALUE_44073_TYPE = 248;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44073 = new HoofdGemeenteNISCodeEnumType(VALUE_44073_TYPE, "44073");
    public final static int VALUE_44080_TYPE = 249;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44080 = new HoofdGemeenteNISCodeEnumType(VALUE_44080_TYPE, "44080");
    public final static int VALUE_44081_TYPE = 250;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_44081 = new HoofdGemeenteNISCodeEnumType(VALUE_44081_TYPE, "44081");
    /**
     * The 45 block has eleven codes, at indexes 251 to 261. Its last seven, 45059 to 45065, are
     * consecutive code numbers with consecutive indexes 255 to 261.
     */
    public final static int VALUE_45017_TYPE = 251;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45017 = new HoofdGemeenteNISCodeEnumType(VALUE_45017_TYPE, "45017");
    public final static int VALUE_45035_TYPE = 252;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45035 = new HoofdGemeenteNISCodeEnumType(VALUE_45035_TYPE, "45035");
    public final static int VALUE_45041_TYPE = 253;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45041 = new HoofdGemeenteNISCodeEnumType(VALUE_45041_TYPE, "45041");
    public final static int VALUE_45057_TYPE = 254;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45057 = new HoofdGemeenteNISCodeEnumType(VALUE_45057_TYPE, "45057");
    public final static int VALUE_45059_TYPE = 255;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45059 = new HoofdGemeenteNISCodeEnumType(VALUE_45059_TYPE, "45059");
    public final static int VALUE_45060_TYPE = 256;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45060 = new HoofdGemeenteNISCodeEnumType(VALUE_45060_TYPE, "45060");
    public final static int VALUE_45061_TYPE = 257;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45061 = new HoofdGemeenteNISCodeEnumType(VALUE_45061_TYPE, "45061");
    public final static int VALUE_45062_TYPE = 258;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45062 = new HoofdGemeenteNISCodeEnumType(VALUE_45062_TYPE, "45062");
    public final static int VALUE_45063_TYPE = 259;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45063 = new HoofdGemeenteNISCodeEnumType(VALUE_45063_TYPE, "45063");
    public final static int VALUE_45064_TYPE = 260;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45064 = new HoofdGemeenteNISCodeEnumType(VALUE_45064_TYPE, "45064");
    public final static int VALUE_45065_TYPE = 261;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_45065 = new HoofdGemeenteNISCodeEnumType(VALUE_45065_TYPE, "45065");
    /**
     * The 46 block has seven codes, at indexes 262 to 268. It is the last block whose codes start
     * with 4; the next declaration jumps to 71002.
     */
    public final static int VALUE_46003_TYPE = 262;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_46003 = new HoofdGemeenteNISCodeEnumType(VALUE_46003_TYPE, "46003");
    public final static int VALUE_46013_TYPE = 263;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_46013 = new HoofdGemeenteNISCodeEnumType(VALUE_46013_TYPE, "46013");
    public final static int VALUE_46014_TYPE = 264;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_46014 = new HoofdGemeenteNISCodeEnumType(VALUE_46014_TYPE, "46014");
    public final static int VALUE_46020_TYPE = 265;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_46020 = new HoofdGemeenteNISCodeEnumType(VALUE_46020_TYPE, "46020");
    public final static int VALUE_46021_TYPE = 266;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_46021 = new HoofdGemeenteNISCodeEnumType(VALUE_46021_TYPE, "46021");
    public final static int VALUE_46024_TYPE = 267;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_46024 = new HoofdGemeenteNISCodeEnumType(VALUE_46024_TYPE, "46024");
    public final static int VALUE_46025_TYPE = 268;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_46025 = new HoofdGemeenteNISCodeEnumType(VALUE_46025_TYPE, "46025");
    /**
     * The 71 block has eighteen codes, at indexes 269 to 286. No code starting with 5 or 6 appears
     * anywhere in the list, so valueOf rejects every such string.
     */
    public final static int VALUE_71002_TYPE = 269;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71002 = new HoofdGemeenteNISCodeEnumType(VALUE_71002_TYPE, "71002");
    public final static int VALUE_71004_TYPE = 270;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71004 = new HoofdGemeenteNISCodeEnumType(VALUE_71004_TYPE, "71004");
    public final static int VALUE_71011_TYPE = 271;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71011 = new HoofdGemeenteNISCodeEnumType(VALUE_71011_TYPE, "71011");
    public final static int VALUE_71016_TYPE = 272;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71016 = new HoofdGemeenteNISCodeEnumType(VALUE_71016_TYPE, "71016");
    public final static int VALUE_71017_TYPE = 273;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71017 = new HoofdGemeenteNISCodeEnumType(VALUE_71017_TYPE, "71017");
    public final static int VALUE_71020_TYPE = 274;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71020 = new HoofdGemeenteNISCodeEnumType(VALUE_71020_TYPE, "71020");
    public final static int VALUE_71022_TYPE = 275;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71022 = new HoofdGemeenteNISCodeEnumType(VALUE_71022_TYPE, "71022");
    public final static int VALUE_71024_TYPE = 276;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71024 = new HoofdGemeenteNISCodeEnumType(VALUE_71024_TYPE, "71024");
    public final static int VALUE_71034_TYPE = 277;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71034 = new HoofdGemeenteNISCodeEnumType(VALUE_71034_TYPE, "71034");
    public final static int VALUE_71037_TYPE = 278;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71037 = new HoofdGemeenteNISCodeEnumType(VALUE_71037_TYPE, "71037");
    public final static int VALUE_71045_TYPE = 279;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71045 = new HoofdGemeenteNISCodeEnumType(VALUE_71045_TYPE, "71045");
    public final static int VALUE_71047_TYPE = 280;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71047 = new HoofdGemeenteNISCodeEnumType(VALUE_71047_TYPE, "71047");
    public final static int VALUE_71053_TYPE = 281;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71053 = new HoofdGemeenteNISCodeEnumType(VALUE_71053_TYPE, "71053");
    public final static int VALUE_71057_TYPE = 282;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71057 = new HoofdGemeenteNISCodeEnumType(VALUE_71057_TYPE, "71057");
    public final static int VALUE_71066_TYPE = 283;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71066 = new HoofdGemeenteNISCodeEnumType(VALUE_71066_TYPE, "71066");
    public final static int VALUE_71067_TYPE = 284;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71067 = new HoofdGemeenteNISCodeEnumType(VALUE_71067_TYPE, "71067");
    public final static int VALUE_71069_TYPE = 285;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71069 = new HoofdGemeenteNISCodeEnumType(VALUE_71069_TYPE, "71069");
    public final static int VALUE_71070_TYPE = 286;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_71070 = new HoofdGemeenteNISCodeEnumType(VALUE_71070_TYPE, "71070");
    /**
     * The 72 block has thirteen codes, at indexes 287 to 299. 72041 is the last code before the
     * index reaches 300.
     */
    public final static int VALUE_72003_TYPE = 287;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72003 = new HoofdGemeenteNISCodeEnumType(VALUE_72003_TYPE, "72003");
    public final static int VALUE_72004_TYPE = 288;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72004 = new HoofdGemeenteNISCodeEnumType(VALUE_72004_TYPE, "72004");
    public final static int VALUE_72018_TYPE = 289;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72018 = new HoofdGemeenteNISCodeEnumType(VALUE_72018_TYPE, "72018");
    public final static int VALUE_72020_TYPE = 290;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72020 = new HoofdGemeenteNISCodeEnumType(VALUE_72020_TYPE, "72020");
    public final static int VALUE_72021_TYPE = 291;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72021 = new HoofdGemeenteNISCodeEnumType(VALUE_72021_TYPE, "72021");
    public final static int VALUE_72025_TYPE = 292;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72025 = new HoofdGemeenteNISCodeEnumType(VALUE_72025_TYPE, "72025");
    public final static int VALUE_72029_TYPE = 293;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72029 = new HoofdGemeenteNISCodeEnumType(VALUE_72029_TYPE, "72029");
    public final static int VALUE_72030_TYPE = 294;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72030 = new HoofdGemeenteNISCodeEnumType(VALUE_72030_TYPE, "72030");
    public final static int VALUE_72037_TYPE = 295;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72037 = new HoofdGemeenteNISCodeEnumType(VALUE_72037_TYPE, "72037");
    public final static int VALUE_72038_TYPE = 296;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72038 = new HoofdGemeenteNISCodeEnumType(VALUE_72038_TYPE, "72038");
    public final static int VALUE_72039_TYPE = 297;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72039 = new HoofdGemeenteNISCodeEnumType(VALUE_72039_TYPE, "72039");
    public final static int VALUE_72040_TYPE = 298;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72040 = new HoofdGemeenteNISCodeEnumType(VALUE_72040_TYPE, "72040");
    public final static int VALUE_72041_TYPE = 299;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_72041 = new HoofdGemeenteNISCodeEnumType(VALUE_72041_TYPE, "72041");
    /**
     * The 73 block has thirteen codes, at indexes 300 to 312, and holds the final declaration.
     * VALUE_73109, at index 312, must stay above _memberTable, because init reads every constant
     * and would otherwise see null.
     */
    public final static int VALUE_73001_TYPE = 300;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73001 = new HoofdGemeenteNISCodeEnumType(VALUE_73001_TYPE, "73001");
    public final static int VALUE_73006_TYPE = 301;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73006 = new HoofdGemeenteNISCodeEnumType(VALUE_73006_TYPE, "73006");
    public final static int VALUE_73009_TYPE = 302;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73009 = new HoofdGemeenteNISCodeEnumType(VALUE_73009_TYPE, "73009");
    public final static int VALUE_73022_TYPE = 303;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73022 = new HoofdGemeenteNISCodeEnumType(VALUE_73022_TYPE, "73022");
    public final static int VALUE_73028_TYPE = 304;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73028 = new HoofdGemeenteNISCodeEnumType(VALUE_73028_TYPE, "73028");
    public final static int VALUE_73032_TYPE = 305;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73032 = new HoofdGemeenteNISCodeEnumType(VALUE_73032_TYPE, "73032");
    public final static int VALUE_73040_TYPE = 306;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73040 = new HoofdGemeenteNISCodeEnumType(VALUE_73040_TYPE, "73040");
    public final static int VALUE_73042_TYPE = 307;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73042 = new HoofdGemeenteNISCodeEnumType(VALUE_73042_TYPE, "73042");
    public final static int VALUE_73066_TYPE = 308;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73066 = new HoofdGemeenteNISCodeEnumType(VALUE_73066_TYPE, "73066");
    public final static int VALUE_73083_TYPE = 309;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73083 = new HoofdGemeenteNISCodeEnumType(VALUE_73083_TYPE, "73083");
    public final static int VALUE_73098_TYPE = 310;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73098 = new HoofdGemeenteNISCodeEnumType(VALUE_73098_TYPE, "73098");
    public final static int VALUE_73107_TYPE = 311;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73107 = new HoofdGemeenteNISCodeEnumType(VALUE_73107_TYPE, "73107");
    public final static int VALUE_73109_TYPE = 312;   
    public static final HoofdGemeenteNISCodeEnumType VALUE_73109 = new HoofdGemeenteNISCodeEnumType(VALUE_73109_TYPE, "73109");
    /**
     * _memberTable is assigned after every constant above it, and static initializers run in
     * textual order, so init sees all 313 constants already built. Moving this line above the
     * constants would make init pass null values to Hashtable.put, which throws
     * NullPointerException. That would abort class initialization, so every later use of the class
     * would fail.
     */
    private static Hashtable _memberTable = init();

    /**
     * For every constant declared above, the constructor replaces -1 with an index in 0..312.
     * Neither field is transient, so both are part of the default serialized form.
     */
    private int type = -1;
    /**
     * Holds the code text. It is both what toString returns and the key readResolve passes to
     * valueOf to find the shared instance.
     */
    private java.lang.String stringValue = null;

    /**
     * The constructor is private, so the 313 constants are the only instances that ordinary code
     * creates. That is what makes identity comparison and the replacement in readResolve
     * meaningful. It stores its arguments without checking them, so the uniqueness of both the
     * index and the text depends on the declarations above.
     */
    private HoofdGemeenteNISCodeEnumType(int type, java.lang.String value){
        this.type = type;
        this.stringValue = value;
    }
    /**
     * Returns the table's values, so it yields each of the 313 constants exactly once, provided
     * every code string is a distinct key. Hashtable enumerates in its internal hash order, not in
     * declaration or type order. Callers that need the 0..312 order must sort by getType
     * themselves.
     */
    public static Enumeration enumerate(){
        return _memberTable.elements();
    }
    /**
     * Returns the dense index assigned at declaration. It suits switch statements over the *_TYPE
     * constants, or indexing an array of length 313. The index is fixed per constant and cannot be
     * derived from the code text; VALUE_11001, for example, returns 5.
     */
    public int getType(){
        return type;
    }
    /**
     * Builds the map from code text to instance that valueOf, readResolve and enumerate rely on.
     * It runs once, from the static initializer of _memberTable, and needs every VALUE_ constant
     * to be non-null by then. Each key must equal its constant's own string, so that
     * valueOf(c.toString()) returns c for every constant c.
     */
    private static java.util.Hashtable init(){

        // Hashtable methods are synchronized. After this method returns, nothing in the class
        // modifies the table, so later readers on any thread only call get and elements.
        Hashtable members = new Hashtable();

        // Keys are listed in the same order as the declarations above. The order has no effect on
        // lookups, but keeping the two lists aligned makes it easy to check that every constant
        // has exactly one put. If a key were repeated, the second put would replace the first
        // value, and one constant would vanish from both enumerate and valueOf.
        members.put("10000", VALUE_10000);
        members.put("20001", VALUE_20001);
        members.put("30000", VALUE_30000);
        members.put("40000", VALUE_40000);
        members.put("70000", VALUE_70000);
        // From here the puts follow the 11 block, indexes 5 to 34. A constant left out of this
        // method would still exist and could be named directly, yet valueOf on its own text would
        // throw. Reading a serialized copy of it would also fail, because readResolve could not
        // find it.
        members.put("11001", VALUE_11001);
        members.put("11002", VALUE_11002);
        members.put("11004", VALUE_11004);
        members.put("11005", VALUE_11005);
        members.put("11007", VALUE_11007);
        members.put("11008", VALUE_11008);
        members.put("11009", VALUE_11009);
        members.put("11013", VALUE_11013);
        members.put("11016", VALUE_11016);
        members.put("11018", VALUE_11018);
        members.put("11021", VALUE_11021);
        members.put("11022", VALUE_11022);
        members.put("11023", VALUE_11023);
        members.put("11024", VALUE_11024);
        members.put("11025", VALUE_11025);
        members.put("11029", VALUE_11029);
        members.put("11030", VALUE_11030);
        members.put("11035", VALUE_11035);
        members.put("11037", VALUE_11037);
        members.put("11038", VALUE_11038);
        members.put("11039", VALUE_11039);
        members.put("11040", VALUE_11040);
        members.put("11044", VALUE_11044);
        members.put("11050", VALUE_11050);
        members.put("11052", VALUE_11052);
        members.put("11053", VALUE_11053);
        members.put("11054", VALUE_11054);
        members.put("11055", VALUE_11055);
        members.put("11056", VALUE_11056);
        members.put("11057", VALUE_11057);
        members.put("12002", VALUE_12002);
        members.put("12005", VALUE_12005);
        members.put("12007", VALUE_12007);
        members.put("12009", VALUE_12009);
        members.put("12014", VALUE_12014);
        members.put("12021", VALUE_12021);
        members.put("12025", VALUE_12025);
        members.put("12026", VALUE_12026);
        members.put("12029", VALUE_12029);
        members.put("12030", VALUE_12030);
        members.put("12034", VALUE_12034);
        members.put("12035", VALUE_12035);
        members.put("12040", VALUE_12040);
        members.put("13001", VALUE_13001);
        members.put("13002", VALUE_13002);
        members.put("13003", VALUE_13003);
        members.put("13004", VALUE_13004);
        members.put("13006", VALUE_13006);
        members.put("13008", VALUE_13008);
        members.put("13010", VALUE_13010);
        members.put("13011", VALUE_13011);
        members.put("13012", VALUE_13012);
        members.put("13013", VALUE_13013);
        members.put("13014", VALUE_13014);
        members.put("13016", VALUE_13016);
        members.put("13017", VALUE_13017);
        members.put("13019", VALUE_13019);
        members.put("13021", VALUE_13021);
        members.put("13023", VALUE_13023);
        members.put("13025", VALUE_13025);
        members.put("13029", VALUE_13029);
        members.put("13031", VALUE_13031);
        members.put("13035", VALUE_13035);
        members.put("13036", VALUE_13036);
        members.put("13037", VALUE_13037);
        members.put("13040", VALUE_13040);
        members.put("13044", VALUE_13044);
        members.put("13046", VALUE_13046);
        members.put("13049", VALUE_13049);
        members.put("13053", VALUE_13053);
        // Lookups compare keys with String.hashCode and String.equals, so they need equal text,
        // not the same String object. A code read from a file or a form finds its constant as long
        // as its characters match exactly.
        members.put("23002", VALUE_23002);
        members.put("23003", VALUE_23003);
        members.put("23009", VALUE_23009);
        members.put("23016", VALUE_23016);
        members.put("23023", VALUE_23023);
        members.put("23024", VALUE_23024);
        members.put("23025", VALUE_23025);
        members.put("23027", VALUE_23027);
        members.put("23032", VALUE_23032);
        members.put("23033", VALUE_23033);
        members.put("23038", VALUE_23038);
        members.put("23039", VALUE_23039);
        members.put("23044", VALUE_23044);
        members.put("23045", VALUE_23045);
        members.put("23047", VALUE_23047);
        members.put("23050", VALUE_23050);
        members.put("23052", VALUE_23052);
        members.put("23060", VALUE_23060);
        members.put("23062", VALUE_23062);
        members.put("23064", VALUE_23064);
        members.put("23077", VALUE_23077);
        members.put("23081", VALUE_23081);
        members.put("23086", VALUE_23086);
        members.put("23088", VALUE_23088);
        members.put("23094", VALUE_23094);
        members.put("23096", VALUE_23096);
        members.put("23097", VALUE_23097);
        members.put("23098", VALUE_23098);
        members.put("23099", VALUE_23099);
        members.put("23100", VALUE_23100);
        members.put("23101", VALUE_23101);
        members.put("23102", VALUE_23102);
        members.put("23103", VALUE_23103);
        members.put("23104", VALUE_23104);
        members.put("23105", VALUE_23105);
        members.put("24001", VALUE_24001);
        members.put("24007", VALUE_24007);
        members.put("24008", VALUE_24008);
        members.put("24009", VALUE_24009);
        members.put("24011", VALUE_24011);
        members.put("24014", VALUE_24014);
        members.put("24016", VALUE_24016);
        members.put("24020", VALUE_24020);
        members.put("24028", VALUE_24028);
        members.put("24033", VALUE_24033);
        members.put("24038", VALUE_24038);
        members.put("24041", VALUE_24041);
        members.put("24043", VALUE_24043);
        members.put("24045", VALUE_24045);
        members.put("24048", VALUE_24048);
        members.put("24054", VALUE_24054);
        members.put("24055", VALUE_24055);
        members.put("24059", VALUE_24059);
        members.put("24062", VALUE_24062);
        members.put("24066", VALUE_24066);
        members.put("24086", VALUE_24086);
        members.put("24094", VALUE_24094);
        members.put("24104", VALUE_24104);
        members.put("24107", VALUE_24107);
        members.put("24109", VALUE_24109);
        members.put("24130", VALUE_24130);
        members.put("24133", VALUE_24133);
        members.put("24134", VALUE_24134);
        members.put("24135", VALUE_24135);
        members.put("24137", VALUE_24137);
        members.put("31003", VALUE_31003);
        members.put("31004", VALUE_31004);
        members.put("31005", VALUE_31005);
        members.put("31006", VALUE_31006);
        members.put("31012", VALUE_31012);
        members.put("31022", VALUE_31022);
        members.put("31033", VALUE_31033);
        members.put("31040", VALUE_31040);
        members.put("31042", VALUE_31042);
        members.put("31043", VALUE_31043);
        members.put("32003", VALUE_32003);
        members.put("32006", VALUE_32006);
        members.put("32010", VALUE_32010);
        members.put("32011", VALUE_32011);
        members.put("32030", VALUE_32030);
        members.put("33011", VALUE_33011);
        members.put("33016", VALUE_33016);
        members.put("33021", VALUE_33021);
        members.put("33029", VALUE_33029);
        members.put("33037", VALUE_33037);
        members.put("33039", VALUE_33039);
        members.put("33040", VALUE_33040);
        members.put("33041", VALUE_33041);
        members.put("34002", VALUE_34002);
        members.put("34003", VALUE_34003);
        members.put("34009", VALUE_34009);
        members.put("34013", VALUE_34013);
        members.put("34022", VALUE_34022);
        members.put("34023", VALUE_34023);
        members.put("34025", VALUE_34025);
        members.put("34027", VALUE_34027);
        members.put("34040", VALUE_34040);
        members.put("34041", VALUE_34041);
        members.put("34042", VALUE_34042);
        members.put("34043", VALUE_34043);
        members.put("35002", VALUE_35002);
        members.put("35005", VALUE_35005);
        members.put("35006", VALUE_35006);
        members.put("35011", VALUE_35011);
        members.put("35013", VALUE_35013);
        members.put("35014", VALUE_35014);
        members.put("35029", VALUE_35029);
        members.put("36006", VALUE_36006);
        members.put("36007", VALUE_36007);
        members.put("36008", VALUE_36008);
        members.put("36010", VALUE_36010);
        members.put("36011", VALUE_36011);
        members.put("36012", VALUE_36012);
        members.put("36015", VALUE_36015);
        members.put("36019", VALUE_36019);
        members.put("37002", VALUE_37002);
        members.put("37007", VALUE_37007);
        members.put("37010", VALUE_37010);
        members.put("37011", VALUE_37011);
        members.put("37012", VALUE_37012);
        members.put("37015", VALUE_37015);
        members.put("37017", VALUE_37017);
        members.put("37018", VALUE_37018);
        members.put("37020", VALUE_37020);
        members.put("38002", VALUE_38002);
        members.put("38008", VALUE_38008);
        members.put("38014", VALUE_38014);
        members.put("38016", VALUE_38016);
        members.put("38025", VALUE_38025);
        members.put("41002", VALUE_41002);
        members.put("41011", VALUE_41011);
        members.put("41018", VALUE_41018);
        members.put("41024", VALUE_41024);
        members.put("41027", VALUE_41027);
        members.put("41034", VALUE_41034);
        members.put("41048", VALUE_41048);
        members.put("41063", VALUE_41063);
        members.put("41081", VALUE_41081);
        members.put("41082", VALUE_41082);
        members.put("42003", VALUE_42003);
        members.put("42004", VALUE_42004);
        members.put("42006", VALUE_42006);
        members.put("42008", VALUE_42008);
        members.put("42010", VALUE_42010);
        members.put("42011", VALUE_42011);
        members.put("42023", VALUE_42023);
        members.put("42025", VALUE_42025);
        members.put("42026", VALUE_42026);
        members.put("42028", VALUE_42028);
        members.put("43002", VALUE_43002);
        members.put("43005", VALUE_43005);
        members.put("43007", VALUE_43007);
        members.put("43010", VALUE_43010);
        members.put("43014", VALUE_43014);
        members.put("43018", VALUE_43018);
        members.put("44001", VALUE_44001);
        members.put("44011", VALUE_44011);
        members.put("44012", VALUE_44012);
        members.put("44013", VALUE_44013);
        members.put("44019", VALUE_44019);
        members.put("44020", VALUE_44020);
        members.put("44021", VALUE_44021);
        members.put("44029", VALUE_44029);
        members.put("44034", VALUE_44034);
        members.put("44036", VALUE_44036);
        members.put("44040", VALUE_44040);
        members.put("44043", VALUE_44043);
        members.put("44045", VALUE_44045);
        members.put("44048", VALUE_44048);
        members.put("44049", VALUE_44049);
        members.put("44052", VALUE_44052);
        members.put("44064", VALUE_44064);
        members.put("44072", VALUE_44072);
        members.put("44073", VALUE_44073);
        members.put("44080", VALUE_44080);
        members.put("44081", VALUE_44081);
        members.put("45017", VALUE_45017);
        members.put("45035", VALUE_45035);
        members.put("45041", VALUE_45041);
        members.put("45057", VALUE_45057);
        members.put("45059", VALUE_45059);
        members.put("45060", VALUE_45060);
        members.put("45061", VALUE_45061);
        members.put("45062", VALUE_45062);
        members.put("45063", VALUE_45063);
        members.put("45064", VALUE_45064);
        members.put("45065", VALUE_45065);
        members.put("46003", VALUE_46003);
        members.put("46013", VALUE_46013);
        members.put("46014", VALUE_46014);
        members.put("46020", VALUE_46020);
        members.put("46021", VALUE_46021);
        members.put("46024", VALUE_46024);
        members.put("46025", VALUE_46025);
        // The 71, 72 and 73 blocks follow. Keys from here on map to the constants at indexes 269
        // through 312.
        members.put("71002", VALUE_71002);
        members.put("71004", VALUE_71004);
        members.put("71011", VALUE_71011);
        members.put("71016", VALUE_71016);
        members.put("71017", VALUE_71017);
        members.put("71020", VALUE_71020);
        members.put("71022", VALUE_71022);
        members.put("71024", VALUE_71024);
        members.put("71034", VALUE_71034);
        members.put("71037", VALUE_71037);
        members.put("71045", VALUE_71045);
        members.put("71047", VALUE_71047);
        members.put("71053", VALUE_71053);
        members.put("71057", VALUE_71057);
        members.put("71066", VALUE_71066);
        members.put("71067", VALUE_71067);
        members.put("71069", VALUE_71069);
        members.put("71070", VALUE_71070);
        members.put("72003", VALUE_72003);
        members.put("72004", VALUE_72004);
        members.put("72018", VALUE_72018);
        members.put("72020", VALUE_72020);
        members.put("72021", VALUE_72021);
        members.put("72025", VALUE_72025);
        members.put("72029", VALUE_72029);
        members.put("72030", VALUE_72030);
        members.put("72037", VALUE_72037);
        members.put("72038", VALUE_72038);
        members.put("72039", VALUE_72039);
        members.put("72040", VALUE_72040);
        members.put("72041", VALUE_72041);
        members.put("73001", VALUE_73001);
        members.put("73006", VALUE_73006);
        members.put("73009", VALUE_73009);
        members.put("73022", VALUE_73022);
        members.put("73028", VALUE_73028);
        members.put("73032", VALUE_73032);
        members.put("73040", VALUE_73040);
        members.put("73042", VALUE_73042);
        members.put("73066", VALUE_73066);
        members.put("73083", VALUE_73083);
        members.put("73098", VALUE_73098);
        members.put("73107", VALUE_73107);
        // This is the last of the 313 puts, storing VALUE_73109, whose type is 312. The number of
        // puts must equal the number of declared constants, which is one more than the highest
        // index.
        members.put("73109", VALUE_73109);

        // The returned table becomes _memberTable. The table itself is never handed out; enumerate
        // gives callers an Enumeration over its values only.
        return members;
    }

    // Map a deserialized instance back to the shared constant
    private Object readResolve()
    {   
       // Looks up by the stream's stringValue alone and ignores the stream's type, so the object
       // that comes back always carries the current index for that code. If the text is null or
       // not a key in the table, valueOf throws IllegalArgumentException and the read fails
       // instead of producing a stray instance.
       return valueOf(stringValue);   
    }  
    /**
     * Returns the code text exactly as it was given to the constructor, so valueOf(x.toString())
     * == x for every constant x. String concatenation and logging therefore print the five-digit
     * code, not the field name.
     */
    public java.lang.String toString(){
        return this.stringValue;
    }
    /**
     * Turns code text into the shared instance with a single table lookup, so the cost does not
     * grow with the 313 entries. It never creates an instance; it returns one of the constants or
     * throws. Matching is exact, with no trimming: "11001" returns VALUE_11001, while " 11001" or
     * "011001" throws.
     */
    public static HoofdGemeenteNISCodeEnumType valueOf(java.lang.String string){

        // Stays null unless the lookup succeeds, so the single check below covers both a null
        // argument and an unknown code.
        Object obj = null;

        // The guard is needed because Hashtable.get throws NullPointerException on a null key.
        // With the guard, valueOf(null) reaches the error branch and throws
        // IllegalArgumentException instead.
        if(string != null)
            obj = _memberTable.get(string);
        // Reached for null input and for any text that was not put in init, including codes that
        // fall in the gaps of the list, such as "11003".
        if(obj == null){
            // Concatenation turns a null argument into the text null, so valueOf(null) reports
            // 'null' is not a valid HoofdGemeenteNISCodeEnumType. The quotes make leading or
            // trailing spaces in bad input visible in the message.
            java.lang.String err = "'" + string + "' is not a valid HoofdGemeenteNISCodeEnumType";
            // The exception is unchecked. Callers parsing outside input must catch
            // IllegalArgumentException themselves if an unknown code should not abort the whole
            // operation.
            throw new java.lang.IllegalArgumentException(err);
        }
        // The cast cannot fail, because init stores only instances of this class as values.
        return (HoofdGemeenteNISCodeEnumType)obj;
    }
}
