/*
 * Defines fixed string keys that name stored fields: one standalone key, a party key set for each
 * slot numbered 1 to 15, and a template key set for the same 15 slots. The class has no methods or
 * state. It only adds public static final String constants to the type it extends, XMLrsc_v1_2_0,
 * so callers reach these keys and any static constants of that parent through one class name.
 * Slots 1 and 2 get four keys each and slots 3 to 15 get fifteen each, in both the party group and
 * the template group. No two constants declared here share a value, so each key text names exactly
 * one field.
 */
package com.talmerex.epb.persistence;

/**
 * Adds constants only, with no constructor, instance fields or methods, so object behaviour comes
 * entirely from XMLrsc_v1_2_0. If a constant added here reused a name the parent already declares,
 * it would hide the parent's field for code that names it through this class, while code naming
 * the parent would still see the parent's value.
 */
public class XMLrsc_v1_4_0 extends XMLrsc_v1_2_0{

	/**
	 * Each constant is a static final String set from a literal, which makes it a compile-time
	 * constant that the Java compiler copies into every class using it. Editing a value here
	 * therefore needs those classes recompiled, or they keep the old text. This key stands alone,
	 * outside the numbered slot groups below.
	 */
	public final static String INFILTRATIE_P50 = "infiltratie_p50";
	
	/**
	 * Slot 1 declares only four keys in this class, and all four use the agp1_ prefix. The same
	 * four suffixes recur for every slot through 15, so the key for slot N is agpN_ followed by
	 * kbo, geslacht, geboorteplaats or geboortedatum; for N=1 and _kbo that gives agp1_kbo.
	 */
	public final static String DECLARING1_KBONUMMER 		= "agp1_kbo";
	public final static String DECLARING1_GESLACHT 			= "agp1_geslacht";
	public final static String DECLARING1_GEBOORTEPLAATS 	= "agp1_geboorteplaats";
	public final static String DECLARING1_GEBOORTEDATUM 	= "agp1_geboortedatum";
	
	/**
	 * Slot 2 mirrors slot 1 with the digit changed. DECLARING2_KBONUMMER holds agp2_kbo, so the
	 * Java name ends in KBONUMMER while the key text ends in _kbo; when matching stored keys, go
	 * by these values and not by the field names.
	 */
	public final static String DECLARING2_KBONUMMER = "agp2_kbo";
	public final static String DECLARING2_GESLACHT =		"agp2_geslacht"; 	
	public final static String DECLARING2_GEBOORTEPLAATS ="agp2_geboorteplaats"; 
	public final static String DECLARING2_GEBOORTEDATUM = "agp2_geboortedatum"; 	
	
	/**
	 * From slot 3 on, each slot has fifteen keys: eleven contact keys with the declaringN_ prefix,
	 * then four keys with the agpN_ prefix. For slot 3 that gives declaring3_firm through
	 * declaring3_city, then agp3_kbo through agp3_geboortedatum.
	 */
	public final static String DECLARING3_FIRM 			= "declaring3_firm";
	public final static String DECLARING3_FUNCTION 		= "declaring3_function";
	public final static String DECLARING3_NAME 			= "declaring3_name";
	public final static String DECLARING3_STREET 		= "declaring3_street";
	public final static String DECLARING3_POSTNR 		= "declaring3_postnr";
	public final static String DECLARING3_TELNR 		= "declaring3_telnr";
	public final static String DECLARING3_FIRSTNAME 	= "declaring3_firstname";
	public final static String DECLARING3_HOUSENR 		= "declaring3_housenr";
	public final static String DECLARING3_BOXNR 		= "declaring3_boxnr";
	public final static String DECLARING3_COUNTRY 		= "declaring3_country";
	public final static String DECLARING3_CITY 			= "declaring3_city";
	/**
	 * The prefix switches inside the slot here: DECLARING3_KBONUMMER is agp3_kbo, not
	 * declaring3_kbo. Code that builds a key by putting declaring3_ before a suffix would find no
	 * match for these last four fields.
	 */
	public final static String DECLARING3_KBONUMMER 		= "agp3_kbo";
	public final static String DECLARING3_GESLACHT 			= "agp3_geslacht";
	public final static String DECLARING3_GEBOORTEPLAATS 	= "agp3_geboorteplaats";
	public final static String DECLARING3_GEBOORTEDATUM 	= "agp3_geboortedatum";
	
	/**
	 * Slot 4 repeats slot 3's fifteen suffixes in the same order. For any slot N from 3 to 15, a
	 * contact key is declaring, then N, then the suffix; for example N=4 with _postnr gives
	 * declaring4_postnr.
	 */
	public final static String DECLARING4_FIRM 			= "declaring4_firm";
	public final static String DECLARING4_FUNCTION 		= "declaring4_function";
	public final static String DECLARING4_NAME 			= "declaring4_name";
	public final static String DECLARING4_STREET 		= "declaring4_street";
	public final static String DECLARING4_POSTNR 		= "declaring4_postnr";
	public final static String DECLARING4_TELNR 		= "declaring4_telnr";
	public final static String DECLARING4_FIRSTNAME 	= "declaring4_firstname";
	public final static String DECLARING4_HOUSENR 		= "declaring4_housenr";
	public final static String DECLARING4_BOXNR 		= "declaring4_boxnr";
	public final static String DECLARING4_COUNTRY 		= "declaring4_country";
	public final static String DECLARING4_CITY 			= "declaring4_city";
	/**
	 * These four agp-prefixed keys come in the order kbo, geslacht, geboorteplaats, geboortedatum,
	 * as in every slot. The template group further down lists the same suffixes as kbo,
	 * geboortedatum, geboorteplaats, geslacht, so comparing the two groups line by line pairs the
	 * wrong fields.
	 */
	public final static String DECLARING4_KBONUMMER 		= "agp4_kbo";
	public final static String DECLARING4_GESLACHT 			= "agp4_geslacht";
	public final static String DECLARING4_GEBOORTEPLAATS 	= "agp4_geboorteplaats";
	public final static String DECLARING4_GEBOORTEDATUM 	= "agp4_geboortedatum";	

	/**
	 * Slot 5 follows the same fifteen-key pattern. Adding a key to one slot but not the others
	 * would break the shared suffix set that lets any key for slots 3 to 15 be derived from the
	 * slot number alone.
	 */
	public final static String DECLARING5_FIRM 			= "declaring5_firm";
	public final static String DECLARING5_FUNCTION 		= "declaring5_function";
	public final static String DECLARING5_NAME 			= "declaring5_name";
	public final static String DECLARING5_STREET 		= "declaring5_street";
	public final static String DECLARING5_POSTNR 		= "declaring5_postnr";
	public final static String DECLARING5_TELNR 		= "declaring5_telnr";
	public final static String DECLARING5_FIRSTNAME 	= "declaring5_firstname";
	public final static String DECLARING5_HOUSENR 		= "declaring5_housenr";
	public final static String DECLARING5_BOXNR 		= "declaring5_boxnr";
	public final static String DECLARING5_COUNTRY 		= "declaring5_country";
	public final static String DECLARING5_CITY 			= "declaring5_city";
	/**
	 * Slot 5's agp keys: agp5_kbo, agp5_geslacht, agp5_geboorteplaats and agp5_geboortedatum, the
	 * slot number placed between agp and the underscore.
	 */
	public final static String DECLARING5_KBONUMMER 		= "agp5_kbo";
	public final static String DECLARING5_GESLACHT 			= "agp5_geslacht";
	public final static String DECLARING5_GEBOORTEPLAATS 	= "agp5_geboorteplaats";
	public final static String DECLARING5_GEBOORTEDATUM 	= "agp5_geboortedatum";
	
	/**
	 * Slot 6: fifteen keys with the digit 6. The values are lowercase with underscores, and Java
	 * string comparison with equals is case-sensitive, so a key read back in another case, such as
	 * DECLARING6_FIRM's text in capitals, would not equal these constants.
	 */
	public final static String DECLARING6_FIRM 			= "declaring6_firm";
	public final static String DECLARING6_FUNCTION 		= "declaring6_function";
	public final static String DECLARING6_NAME 			= "declaring6_name";
	public final static String DECLARING6_STREET 		= "declaring6_street";
	public final static String DECLARING6_POSTNR 		= "declaring6_postnr";
	public final static String DECLARING6_TELNR 		= "declaring6_telnr";
	public final static String DECLARING6_FIRSTNAME 	= "declaring6_firstname";
	public final static String DECLARING6_HOUSENR 		= "declaring6_housenr";
	public final static String DECLARING6_BOXNR 		= "declaring6_boxnr";
	public final static String DECLARING6_COUNTRY 		= "declaring6_country";
	public final static String DECLARING6_CITY 			= "declaring6_city";
	/**
	 * Slot 6's agp keys. Constants from literals are interned, so two of them compare equal with
	 * ==, but a key string built or read at runtime is generally a different object; compare such
	 * strings with equals.
	 */
	public final static String DECLARING6_KBONUMMER 		= "agp6_kbo";
	public final static String DECLARING6_GESLACHT 			= "agp6_geslacht";
	public final static String DECLARING6_GEBOORTEPLAATS 	= "agp6_geboorteplaats";
	public final static String DECLARING6_GEBOORTEDATUM 	= "agp6_geboortedatum";

	/**
	 * Slot 7: the extra tab spacing in these declarations changes nothing; each value is still
	 * declaring7_ plus the usual suffix.
	 */
	public final static String DECLARING7_FIRM 					= "declaring7_firm";
	public final static String DECLARING7_FUNCTION 				= "declaring7_function";
	public final static String DECLARING7_NAME 					= "declaring7_name";
	public final static String DECLARING7_STREET 				= "declaring7_street";
	public final static String DECLARING7_POSTNR 				= "declaring7_postnr";
	public final static String DECLARING7_TELNR 				= "declaring7_telnr";
	public final static String DECLARING7_FIRSTNAME 			= "declaring7_firstname";
	public final static String DECLARING7_HOUSENR 				= "declaring7_housenr";
	public final static String DECLARING7_BOXNR 				= "declaring7_boxnr";
	public final static String DECLARING7_COUNTRY 				= "declaring7_country";
	public final static String DECLARING7_CITY 					= "declaring7_city";
	/**
	 * Slot 7's agp keys, for example agp7_geboorteplaats for DECLARING7_GEBOORTEPLAATS.
	 */
	public final static String DECLARING7_KBONUMMER 			= "agp7_kbo";
	public final static String DECLARING7_GESLACHT 				= "agp7_geslacht";
	public final static String DECLARING7_GEBOORTEPLAATS 		= "agp7_geboorteplaats";
	public final static String DECLARING7_GEBOORTEDATUM 		= "agp7_geboortedatum";	

	/**
	 * Slot 8: fifteen keys. The housenr and boxnr suffixes are separate keys, so a street address
	 * uses street, housenr and boxnr as three distinct entries.
	 */
	public final static String DECLARING8_FIRM 			= "declaring8_firm";
	public final static String DECLARING8_FUNCTION 		= "declaring8_function";
	public final static String DECLARING8_NAME 			= "declaring8_name";
	public final static String DECLARING8_STREET 		= "declaring8_street";
	public final static String DECLARING8_POSTNR 		= "declaring8_postnr";
	public final static String DECLARING8_TELNR 		= "declaring8_telnr";
	public final static String DECLARING8_FIRSTNAME 	= "declaring8_firstname";
	public final static String DECLARING8_HOUSENR 		= "declaring8_housenr";
	public final static String DECLARING8_BOXNR 		= "declaring8_boxnr";
	public final static String DECLARING8_COUNTRY 		= "declaring8_country";
	public final static String DECLARING8_CITY 			= "declaring8_city";
	/**
	 * Slot 8's agp keys follow the agp8_ pattern.
	 */
	public final static String DECLARING8_KBONUMMER 		= "agp8_kbo";
	public final static String DECLARING8_GESLACHT 			= "agp8_geslacht";
	public final static String DECLARING8_GEBOORTEPLAATS 	= "agp8_geboorteplaats";
	public final static String DECLARING8_GEBOORTEDATUM 	= "agp8_geboortedatum";
	
	/**
	 * Slot 9 is the last slot with a single-digit number, so its keys are the shortest with the
	 * declaring prefix, for example declaring9_city.
	 */
	public final static String DECLARING9_FIRM 			= "declaring9_firm";
	public final static String DECLARING9_FUNCTION 		= "declaring9_function";
	public final static String DECLARING9_NAME 			= "declaring9_name";
	public final static String DECLARING9_STREET 		= "declaring9_street";
	public final static String DECLARING9_POSTNR 		= "declaring9_postnr";
	public final static String DECLARING9_TELNR 		= "declaring9_telnr";
	public final static String DECLARING9_FIRSTNAME 	= "declaring9_firstname";
	public final static String DECLARING9_HOUSENR 		= "declaring9_housenr";
	public final static String DECLARING9_BOXNR 		= "declaring9_boxnr";
	public final static String DECLARING9_COUNTRY 		= "declaring9_country";
	public final static String DECLARING9_CITY 			= "declaring9_city";
	/**
	 * Slot 9's agp keys. A prefix test on agp1 without the underscore would also match slots 10 to
	 * 15; including the underscore, as in agp1_, separates them.
	 */
	public final static String DECLARING9_KBONUMMER 		= "agp9_kbo";
	public final static String DECLARING9_GESLACHT 			= "agp9_geslacht";
	public final static String DECLARING9_GEBOORTEPLAATS 	= "agp9_geboorteplaats";
	public final static String DECLARING9_GEBOORTEDATUM 	= "agp9_geboortedatum";
	
	/**
	 * Slot 10 starts the two-digit keys, such as declaring10_firm. A test with
	 * startsWith("declaring1") would match both this slot and declaring1x keys, so a slot match
	 * needs the trailing underscore, as in declaring10_.
	 */
	public final static String DECLARING10_FIRM 		= "declaring10_firm";
	public final static String DECLARING10_FUNCTION 	= "declaring10_function";
	public final static String DECLARING10_NAME 		= "declaring10_name";
	public final static String DECLARING10_STREET 		= "declaring10_street";
	public final static String DECLARING10_POSTNR 		= "declaring10_postnr";
	public final static String DECLARING10_TELNR 		= "declaring10_telnr";
	public final static String DECLARING10_FIRSTNAME 	= "declaring10_firstname";
	public final static String DECLARING10_HOUSENR 		= "declaring10_housenr";
	public final static String DECLARING10_BOXNR 		= "declaring10_boxnr";
	public final static String DECLARING10_COUNTRY 		= "declaring10_country";
	public final static String DECLARING10_CITY 		= "declaring10_city";
	/**
	 * Slot 10's agp keys. agp10_kbo and agp1_kbo differ only by the 0, and they stay distinct
	 * because the underscore follows the full number.
	 */
	public final static String DECLARING10_KBONUMMER 		= "agp10_kbo";
	public final static String DECLARING10_GESLACHT 		=  "agp10_geslacht";
	public final static String DECLARING10_GEBOORTEPLAATS =  "agp10_geboorteplaats";
	public final static String DECLARING10_GEBOORTEDATUM 		= "agp10_geboortedatum";
	
	/******agp11 - 12 - 13 - 14 - 15 ********/
	public final static String DECLARING11_FIRM 			= "declaring11_firm";
	/**
	 * Slot 11, the first of the five slots grouped under the comment above. The key pattern is
	 * unchanged from slots 3 to 10, for example declaring11_function.
	 */
	public final static String DECLARING11_FUNCTION 		= "declaring11_function";
	public final static String DECLARING11_NAME 			= "declaring11_name";
	public final static String DECLARING11_STREET 			= "declaring11_street";
	public final static String DECLARING11_POSTNR 			= "declaring11_postnr";
	public final static String DECLARING11_TELNR 			= "declaring11_telnr";
	public final static String DECLARING11_FIRSTNAME 		= "declaring11_firstname";
	public final static String DECLARING11_HOUSENR 			= "declaring11_housenr";
	public final static String DECLARING11_BOXNR 			= "declaring11_boxnr";
	public final static String DECLARING11_COUNTRY 			= "declaring11_country";
	public final static String DECLARING11_CITY 			= "declaring11_city";
	/**
	 * Slot 11's agp keys: agp11_kbo and the three others, each with the agp11_ prefix.
	 */
	public final static String DECLARING11_KBONUMMER 			= "agp11_kbo";
	public final static String DECLARING11_GESLACHT 			= "agp11_geslacht";
	public final static String DECLARING11_GEBOORTEPLAATS 	= "agp11_geboorteplaats";
	public final static String DECLARING11_GEBOORTEDATUM 	= "agp11_geboortedatum";
	
	/**
	 * Slot 12: fifteen keys. For example, the country key is declaring12_country and the firm key
	 * is declaring12_firm.
	 */
	public final static String DECLARING12_FIRM 		= "declaring12_firm";
	public final static String DECLARING12_FUNCTION 	= "declaring12_function";
	public final static String DECLARING12_NAME 		= "declaring12_name";
	public final static String DECLARING12_STREET 		= "declaring12_street";
	public final static String DECLARING12_POSTNR 		= "declaring12_postnr";
	public final static String DECLARING12_TELNR 		= "declaring12_telnr";
	public final static String DECLARING12_FIRSTNAME 	= "declaring12_firstname";
	public final static String DECLARING12_HOUSENR 		= "declaring12_housenr";
	public final static String DECLARING12_BOXNR 		= "declaring12_boxnr";
	public final static String DECLARING12_COUNTRY 		= "declaring12_country";
	public final static String DECLARING12_CITY 		= "declaring12_city";
	/**
	 * Slot 12's agp keys. A derived key such as declaring12_kbo matches none of the constants; the
	 * right key is agp12_kbo.
	 */
	public final static String DECLARING12_KBONUMMER 		= "agp12_kbo";
	public final static String DECLARING12_GESLACHT 		= "agp12_geslacht";
	public final static String DECLARING12_GEBOORTEPLAATS = "agp12_geboorteplaats";
	public final static String DECLARING12_GEBOORTEDATUM 	= "agp12_geboortedatum";
	
	/**
	 * Slot 13: the same fifteen suffixes with the digits 13.
	 */
	public final static String DECLARING13_FIRM 		= "declaring13_firm";
	public final static String DECLARING13_FUNCTION 	= "declaring13_function";
	public final static String DECLARING13_NAME 		= "declaring13_name";
	public final static String DECLARING13_STREET 		= "declaring13_street";
	public final static String DECLARING13_POSTNR 		= "declaring13_postnr";
	public final static String DECLARING13_TELNR 		= "declaring13_telnr";
	public final static String DECLARING13_FIRSTNAME 	= "declaring13_firstname";
	public final static String DECLARING13_HOUSENR 		= "declaring13_housenr";
	public final static String DECLARING13_BOXNR 		= "declaring13_boxnr";
	public final static String DECLARING13_COUNTRY 		= "declaring13_country";
	public final static String DECLARING13_CITY 		= "declaring13_city";
	/**
	 * Slot 13's agp keys, agp13_kbo through agp13_geboortedatum.
	 */
	public final static String DECLARING13_KBONUMMER 		= "agp13_kbo";
	public final static String DECLARING13_GESLACHT 		= "agp13_geslacht";
	public final static String DECLARING13_GEBOORTEPLAATS = "agp13_geboorteplaats";
	public final static String DECLARING13_GEBOORTEDATUM 	= "agp13_geboortedatum";
	
	/**
	 * Slot 14: fifteen keys, for example declaring14_telnr for the telnr field of this slot.
	 */
	public final static String DECLARING14_FIRM 		= "declaring14_firm";
	public final static String DECLARING14_FUNCTION 	= "declaring14_function";
	public final static String DECLARING14_NAME 		= "declaring14_name";
	public final static String DECLARING14_STREET 		= "declaring14_street";
	public final static String DECLARING14_POSTNR 		= "declaring14_postnr";
	public final static String DECLARING14_TELNR 		= "declaring14_telnr";
	public final static String DECLARING14_FIRSTNAME 	= "declaring14_firstname";
	public final static String DECLARING14_HOUSENR 		= "declaring14_housenr";
	public final static String DECLARING14_BOXNR 		= "declaring14_boxnr";
	public final static String DECLARING14_COUNTRY 		= "declaring14_country";
	public final static String DECLARING14_CITY 		= "declaring14_city";
	/**
	 * Slot 14's agp keys with the agp14_ prefix.
	 */
	public final static String DECLARING14_KBONUMMER 		= "agp14_kbo";
	public final static String DECLARING14_GESLACHT 		= "agp14_geslacht";
	public final static String DECLARING14_GEBOORTEPLAATS = "agp14_geboorteplaats";
	public final static String DECLARING14_GEBOORTEDATUM 	= "agp14_geboortedatum";
	
	/**
	 * Slot 15 is the highest slot in both the party group and the template group. Supporting a
	 * slot 16 would need fifteen new party keys and fifteen new template keys, each with a
	 * distinct value.
	 */
	public final static String DECLARING15_FIRM 		= "declaring15_firm";
	public final static String DECLARING15_FUNCTION 	= "declaring15_function";
	public final static String DECLARING15_NAME 		= "declaring15_name";
	public final static String DECLARING15_STREET 		= "declaring15_street";
	public final static String DECLARING15_POSTNR 		= "declaring15_postnr";
	public final static String DECLARING15_TELNR 		= "declaring15_telnr";
	public final static String DECLARING15_FIRSTNAME 	= "declaring15_firstname";
	public final static String DECLARING15_HOUSENR 		= "declaring15_housenr";
	public final static String DECLARING15_BOXNR 		= "declaring15_boxnr";
	public final static String DECLARING15_COUNTRY 		= "declaring15_country";
	public final static String DECLARING15_CITY 		= "declaring15_city";
	/**
	 * Slot 15's agp keys close the party group; the template keys follow.
	 */
	public final static String DECLARING15_KBONUMMER 		= "agp15_kbo";
	public final static String DECLARING15_GESLACHT 		= "agp15_geslacht";
	public final static String DECLARING15_GEBOORTEPLAATS = "agp15_geboorteplaats";
	public final static String DECLARING15_GEBOORTEDATUM 	= "agp15_geboortedatum";

	/**
	 * Template keys put template_ in front of the agp key. template_agp1_kbo is agp1_kbo with that
	 * prefix, so for slots 1 and 2 every template key can be derived from its party key this way.
	 */
	public final static String TEMPLATE_AGP1_KBO = 			"template_agp1_kbo";
	public final static String TEMPLATE_AGP1_GEBOORTEDATUM ="template_agp1_geboortedatum";
	public final static String TEMPLATE_AGP1_GEBOORTEPLAATS="template_agp1_geboorteplaats";
	public final static String TEMPLATE_AGP1_GESLACHT = 	"template_agp1_geslacht";
	/**
	 * Slot 2's template keys follow the same rule: template_ plus agp2_ plus the suffix, for
	 * example template_agp2_geslacht.
	 */
	public final static String TEMPLATE_AGP2_KBO = 			"template_agp2_kbo";
	public final static String TEMPLATE_AGP2_GEBOORTEDATUM ="template_agp2_geboortedatum";
	public final static String TEMPLATE_AGP2_GEBOORTEPLAATS="template_agp2_geboorteplaats";
	public final static String TEMPLATE_AGP2_GESLACHT = 	"template_agp2_geslacht";
	/**
	 * For slots 3 to 15, the contact template keys do not follow the declaring keys. The template
	 * prefix is template_agpN_ rather than declaringN_. The template set includes _achternaam,
	 * _voornaam, _post, _box and _nummer, and it has no _name, _firstname, _postnr, _boxnr or
	 * _housenr. Only _firm, _telnr, _function, _city, _country and _street appear in both sets.
	 */
	public final static String TEMPLATE_AGP3_ACHTERNAAM = 	"template_agp3_achternaam";
	public final static String TEMPLATE_AGP3_VOORNAAM = 	"template_agp3_voornaam";
	public final static String TEMPLATE_AGP3_FIRM = 		"template_agp3_firm";
	public final static String TEMPLATE_AGP3_TELNR = 		"template_agp3_telnr";
	public final static String TEMPLATE_AGP3_FUNCTION = 	"template_agp3_function";
	public final static String TEMPLATE_AGP3_CITY = 		"template_agp3_city";
	public final static String TEMPLATE_AGP3_COUNTRY = 		"template_agp3_country";
	public final static String TEMPLATE_AGP3_POST = 		"template_agp3_post";
	public final static String TEMPLATE_AGP3_STREET = 		"template_agp3_street";
	public final static String TEMPLATE_AGP3_BOX = 			"template_agp3_box";
	public final static String TEMPLATE_AGP3_NUMMER = 		"template_agp3_nummer";
	/**
	 * The last four template keys in each slot are the agp keys with template_ in front, for
	 * example template_agp3_kbo for agp3_kbo. Only these four of the fifteen can be derived by
	 * adding the prefix.
	 */
	public final static String TEMPLATE_AGP3_KBO = 			"template_agp3_kbo";
	public final static String TEMPLATE_AGP3_GEBOORTEDATUM =	"template_agp3_geboortedatum";
	public final static String TEMPLATE_AGP3_GEBOORTEPLAATS=	"template_agp3_geboorteplaats";
	public final static String TEMPLATE_AGP3_GESLACHT = 	"template_agp3_geslacht";
	/**
	 * Slot 4's template keys repeat slot 3's fifteen suffixes in the same order; for example
	 * template_agp4_post is the post key for slot 4.
	 */
	public final static String TEMPLATE_AGP4_ACHTERNAAM = 	"template_agp4_achternaam";
	public final static String TEMPLATE_AGP4_VOORNAAM = 	"template_agp4_voornaam";
	public final static String TEMPLATE_AGP4_FIRM = 		"template_agp4_firm";
	public final static String TEMPLATE_AGP4_TELNR = 		"template_agp4_telnr";
	public final static String TEMPLATE_AGP4_FUNCTION = 	"template_agp4_function";
	public final static String TEMPLATE_AGP4_CITY = 		"template_agp4_city";
	public final static String TEMPLATE_AGP4_COUNTRY = 		"template_agp4_country";
	public final static String TEMPLATE_AGP4_POST = 		"template_agp4_post";
	public final static String TEMPLATE_AGP4_STREET = 		"template_agp4_street";
	public final static String TEMPLATE_AGP4_BOX = 			"template_agp4_box";
	public final static String TEMPLATE_AGP4_NUMMER = 		"template_agp4_nummer";
	/**
	 * Slot 4's four agp-derived template keys, template_agp4_kbo through template_agp4_geslacht.
	 */
	public final static String TEMPLATE_AGP4_KBO = 			"template_agp4_kbo";
	public final static String TEMPLATE_AGP4_GEBOORTEDATUM =	"template_agp4_geboortedatum";
	public final static String TEMPLATE_AGP4_GEBOORTEPLAATS=	"template_agp4_geboorteplaats";
	public final static String TEMPLATE_AGP4_GESLACHT = 	"template_agp4_geslacht";
	/**
	 * Slot 5's template keys: fifteen values, each starting with template_agp5_.
	 */
	public final static String TEMPLATE_AGP5_ACHTERNAAM = 	"template_agp5_achternaam";
	public final static String TEMPLATE_AGP5_VOORNAAM = 	"template_agp5_voornaam";
	public final static String TEMPLATE_AGP5_FIRM = 		"template_agp5_firm";
	public final static String TEMPLATE_AGP5_TELNR = 		"template_agp5_telnr";
	public final static String TEMPLATE_AGP5_FUNCTION = 	"template_agp5_function";
	public final static String TEMPLATE_AGP5_CITY = 		"template_agp5_city";
	public final static String TEMPLATE_AGP5_COUNTRY = 		"template_agp5_country";
	public final static String TEMPLATE_AGP5_POST = 		"template_agp5_post";
	public final static String TEMPLATE_AGP5_STREET = 		"template_agp5_street";
	public final static String TEMPLATE_AGP5_BOX = 			"template_agp5_box";
	public final static String TEMPLATE_AGP5_NUMMER = 		"template_agp5_nummer";
	public final static String TEMPLATE_AGP5_KBO = 			"template_agp5_kbo";
	public final static String TEMPLATE_AGP5_GEBOORTEDATUM =	"template_agp5_geboortedatum";
	public final static String TEMPLATE_AGP5_GEBOORTEPLAATS=	"template_agp5_geboorteplaats";
	public final static String TEMPLATE_AGP5_GESLACHT = 	"template_agp5_geslacht";
	/**
	 * Slot 6's template keys. The firm key is template_agp6_firm, while the party firm key is
	 * declaring6_firm, so the two cannot be mapped by a single prefix swap.
	 */
	public final static String TEMPLATE_AGP6_ACHTERNAAM = 	"template_agp6_achternaam";
	public final static String TEMPLATE_AGP6_VOORNAAM = 	"template_agp6_voornaam";
	public final static String TEMPLATE_AGP6_FIRM = 		"template_agp6_firm";
	public final static String TEMPLATE_AGP6_TELNR = 		"template_agp6_telnr";
	public final static String TEMPLATE_AGP6_FUNCTION = 	"template_agp6_function";
	public final static String TEMPLATE_AGP6_CITY = 		"template_agp6_city";
	public final static String TEMPLATE_AGP6_COUNTRY = 		"template_agp6_country";
	public final static String TEMPLATE_AGP6_POST = 		"template_agp6_post";
	public final static String TEMPLATE_AGP6_STREET = 		"template_agp6_street";
	public final static String TEMPLATE_AGP6_BOX = 			"template_agp6_box";
	public final static String TEMPLATE_AGP6_NUMMER = 		"template_agp6_nummer";
	public final static String TEMPLATE_AGP6_KBO = 			"template_agp6_kbo";
	public final static String TEMPLATE_AGP6_GEBOORTEDATUM =	"template_agp6_geboortedatum";
	public final static String TEMPLATE_AGP6_GEBOORTEPLAATS=	"template_agp6_geboorteplaats";
	public final static String TEMPLATE_AGP6_GESLACHT = 	"template_agp6_geslacht";
	/**
	 * Slot 7's template keys with the template_agp7_ prefix.
	 */
	public final static String TEMPLATE_AGP7_ACHTERNAAM = 	"template_agp7_achternaam";
	public final static String TEMPLATE_AGP7_VOORNAAM = 	"template_agp7_voornaam";
	public final static String TEMPLATE_AGP7_FIRM = 		"template_agp7_firm";
	public final static String TEMPLATE_AGP7_TELNR = 		"template_agp7_telnr";
	public final static String TEMPLATE_AGP7_FUNCTION = 	"template_agp7_function";
	public final static String TEMPLATE_AGP7_CITY = 		"template_agp7_city";
	public final static String TEMPLATE_AGP7_COUNTRY = 		"template_agp7_country";
	public final static String TEMPLATE_AGP7_POST = 		"template_agp7_post";
	public final static String TEMPLATE_AGP7_STREET = 		"template_agp7_street";
	public final static String TEMPLATE_AGP7_BOX = 			"template_agp7_box";
	public final static String TEMPLATE_AGP7_NUMMER = 		"template_agp7_nummer";
	public final static String TEMPLATE_AGP7_KBO = 			"template_agp7_kbo";
	public final static String TEMPLATE_AGP7_GEBOORTEDATUM =	"template_agp7_geboortedatum";
	public final static String TEMPLATE_AGP7_GEBOORTEPLAATS=	"template_agp7_geboorteplaats";
	public final static String TEMPLATE_AGP7_GESLACHT = 	"template_agp7_geslacht";
	/**
	 * Slot 8's template keys. For example template_agp8_nummer and template_agp8_box are two
	 * separate keys.
	 */
	public final static String TEMPLATE_AGP8_ACHTERNAAM = 	"template_agp8_achternaam";
	public final static String TEMPLATE_AGP8_VOORNAAM = 	"template_agp8_voornaam";
	public final static String TEMPLATE_AGP8_FIRM = 		"template_agp8_firm";
	public final static String TEMPLATE_AGP8_TELNR = 		"template_agp8_telnr";
	public final static String TEMPLATE_AGP8_FUNCTION = 	"template_agp8_function";
	public final static String TEMPLATE_AGP8_CITY = 		"template_agp8_city";
	public final static String TEMPLATE_AGP8_COUNTRY = 		"template_agp8_country";
	public final static String TEMPLATE_AGP8_POST = 		"template_agp8_post";
	public final static String TEMPLATE_AGP8_STREET = 		"template_agp8_street";
	public final static String TEMPLATE_AGP8_BOX = 			"template_agp8_box";
	public final static String TEMPLATE_AGP8_NUMMER = 		"template_agp8_nummer";
	public final static String TEMPLATE_AGP8_KBO = 			"template_agp8_kbo";
	public final static String TEMPLATE_AGP8_GEBOORTEDATUM =	"template_agp8_geboortedatum";
	public final static String TEMPLATE_AGP8_GEBOORTEPLAATS=	"template_agp8_geboorteplaats";
	public final static String TEMPLATE_AGP8_GESLACHT = 	"template_agp8_geslacht";
	/**
	 * Slot 9's template keys, the last slot with a single-digit number in this group.
	 */
	public final static String TEMPLATE_AGP9_ACHTERNAAM = 	"template_agp9_achternaam";
	public final static String TEMPLATE_AGP9_VOORNAAM = 	"template_agp9_voornaam";
	public final static String TEMPLATE_AGP9_FIRM = 		"template_agp9_firm";
	public final static String TEMPLATE_AGP9_TELNR = 		"template_agp9_telnr";
	public final static String TEMPLATE_AGP9_FUNCTION = 	"template_agp9_function";
	public final static String TEMPLATE_AGP9_CITY = 		"template_agp9_city";
	public final static String TEMPLATE_AGP9_COUNTRY = 		"template_agp9_country";
	public final static String TEMPLATE_AGP9_POST = 		"template_agp9_post";
	public final static String TEMPLATE_AGP9_STREET = 		"template_agp9_street";
	public final static String TEMPLATE_AGP9_BOX = 			"template_agp9_box";
	public final static String TEMPLATE_AGP9_NUMMER = 		"template_agp9_nummer";
	public final static String TEMPLATE_AGP9_KBO = 			"template_agp9_kbo";
	public final static String TEMPLATE_AGP9_GEBOORTEDATUM =	"template_agp9_geboortedatum";
	public final static String TEMPLATE_AGP9_GEBOORTEPLAATS=	"template_agp9_geboorteplaats";
	public final static String TEMPLATE_AGP9_GESLACHT = 	"template_agp9_geslacht";
	/**
	 * Slot 10 starts the two-digit template keys. template_agp1 is a prefix of
	 * template_agp10_achternaam, so slot matching must include the underscore, as in
	 * template_agp1_.
	 */
	public final static String TEMPLATE_AGP10_ACHTERNAAM = 	"template_agp10_achternaam";
	public final static String TEMPLATE_AGP10_VOORNAAM = 	"template_agp10_voornaam";
	public final static String TEMPLATE_AGP10_FIRM = 		"template_agp10_firm";
	public final static String TEMPLATE_AGP10_TELNR = 		"template_agp10_telnr";
	public final static String TEMPLATE_AGP10_FUNCTION = 	"template_agp10_function";
	public final static String TEMPLATE_AGP10_CITY = 		"template_agp10_city";
	public final static String TEMPLATE_AGP10_COUNTRY = 	"template_agp10_country";
	public final static String TEMPLATE_AGP10_POST = 		"template_agp10_post";
	public final static String TEMPLATE_AGP10_STREET = 		"template_agp10_street";
	public final static String TEMPLATE_AGP10_BOX = 		"template_agp10_box";
	public final static String TEMPLATE_AGP10_NUMMER = 		"template_agp10_nummer";
	public final static String TEMPLATE_AGP10_KBO = 		"template_agp10_kbo";
	/**
	 * Slot 10's agp-derived template keys: template_ followed by agp10_geboortedatum and the other
	 * agp10_ keys.
	 */
	public final static String TEMPLATE_AGP10_GEBOORTEDATUM ="template_agp10_geboortedatum";
	public final static String TEMPLATE_AGP10_GEBOORTEPLAATS="template_agp10_geboorteplaats";
	public final static String TEMPLATE_AGP10_GESLACHT = 	"template_agp10_geslacht";
	/**
	 * Slot 11's template keys with the template_agp11_ prefix.
	 */
	public final static String TEMPLATE_AGP11_ACHTERNAAM = 	"template_agp11_achternaam";
	public final static String TEMPLATE_AGP11_VOORNAAM = 	"template_agp11_voornaam";
	public final static String TEMPLATE_AGP11_FIRM = 		"template_agp11_firm";
	public final static String TEMPLATE_AGP11_TELNR = 		"template_agp11_telnr";
	public final static String TEMPLATE_AGP11_FUNCTION = 	"template_agp11_function";
	public final static String TEMPLATE_AGP11_CITY = 		"template_agp11_city";
	public final static String TEMPLATE_AGP11_COUNTRY = 	"template_agp11_country";
	public final static String TEMPLATE_AGP11_POST = 		"template_agp11_post";
	public final static String TEMPLATE_AGP11_STREET = 		"template_agp11_street";
	public final static String TEMPLATE_AGP11_BOX = 		"template_agp11_box";
	public final static String TEMPLATE_AGP11_NUMMER = 		"template_agp11_nummer";
	public final static String TEMPLATE_AGP11_KBO = 		"template_agp11_kbo";
	public final static String TEMPLATE_AGP11_GEBOORTEDATUM ="template_agp11_geboortedatum";
	public final static String TEMPLATE_AGP11_GEBOORTEPLAATS="template_agp11_geboorteplaats";
	public final static String TEMPLATE_AGP11_GESLACHT = 	"template_agp11_geslacht";
	/**
	 * Slot 12's template keys, for example template_agp12_street.
	 */
	public final static String TEMPLATE_AGP12_ACHTERNAAM = 	"template_agp12_achternaam";
	public final static String TEMPLATE_AGP12_VOORNAAM = 	"template_agp12_voornaam";
	public final static String TEMPLATE_AGP12_FIRM = 		"template_agp12_firm";
	public final static String TEMPLATE_AGP12_TELNR = 		"template_agp12_telnr";
	public final static String TEMPLATE_AGP12_FUNCTION = 	"template_agp12_function";
	public final static String TEMPLATE_AGP12_CITY = 		"template_agp12_city";
	public final static String TEMPLATE_AGP12_COUNTRY = 	"template_agp12_country";
	public final static String TEMPLATE_AGP12_POST = 		"template_agp12_post";
	public final static String TEMPLATE_AGP12_STREET = 		"template_agp12_street";
	public final static String TEMPLATE_AGP12_BOX = 		"template_agp12_box";
	public final static String TEMPLATE_AGP12_NUMMER = 		"template_agp12_nummer";
	public final static String TEMPLATE_AGP12_KBO = 		"template_agp12_kbo";
	public final static String TEMPLATE_AGP12_GEBOORTEDATUM ="template_agp12_geboortedatum";
	public final static String TEMPLATE_AGP12_GEBOORTEPLAATS="template_agp12_geboorteplaats";
	public final static String TEMPLATE_AGP12_GESLACHT = 	"template_agp12_geslacht";
	/**
	 * Slot 13's template keys with the template_agp13_ prefix.
	 */
	public final static String TEMPLATE_AGP13_ACHTERNAAM = 	"template_agp13_achternaam";
	public final static String TEMPLATE_AGP13_VOORNAAM = 	"template_agp13_voornaam";
	public final static String TEMPLATE_AGP13_FIRM = 		"template_agp13_firm";
	public final static String TEMPLATE_AGP13_TELNR = 		"template_agp13_telnr";
	public final static String TEMPLATE_AGP13_FUNCTION = 	"template_agp13_function";
	public final static String TEMPLATE_AGP13_CITY = 		"template_agp13_city";
	public final static String TEMPLATE_AGP13_COUNTRY = 	"template_agp13_country";
	public final static String TEMPLATE_AGP13_POST = 		"template_agp13_post";
	public final static String TEMPLATE_AGP13_STREET = 		"template_agp13_street";
	public final static String TEMPLATE_AGP13_BOX = 		"template_agp13_box";
	public final static String TEMPLATE_AGP13_NUMMER = 		"template_agp13_nummer";
	public final static String TEMPLATE_AGP13_KBO = 		"template_agp13_kbo";
	public final static String TEMPLATE_AGP13_GEBOORTEDATUM ="template_agp13_geboortedatum";
	public final static String TEMPLATE_AGP13_GEBOORTEPLAATS="template_agp13_geboorteplaats";
	public final static String TEMPLATE_AGP13_GESLACHT = 	"template_agp13_geslacht";	
	/**
	 * Slot 14's template keys. The differing spacing around = in this block changes none of the
	 * values.
	 */
	public final static String TEMPLATE_AGP14_ACHTERNAAM = 	"template_agp14_achternaam";
	public final static String TEMPLATE_AGP14_VOORNAAM = 	"template_agp14_voornaam";
	public final static String TEMPLATE_AGP14_FIRM = 		"template_agp14_firm";
	public final static String TEMPLATE_AGP14_TELNR = 		"template_agp14_telnr";
	public final static String TEMPLATE_AGP14_FUNCTION = 	"template_agp14_function";
	public final static String TEMPLATE_AGP14_CITY = 		"template_agp14_city";
	public final static String TEMPLATE_AGP14_COUNTRY = 	"template_agp14_country";
	public final static String TEMPLATE_AGP14_POST = 		"template_agp14_post";
	public final static String TEMPLATE_AGP14_STREET = 		"template_agp14_street";
	public final static String TEMPLATE_AGP14_BOX = 		"template_agp14_box";
	public final static String TEMPLATE_AGP14_NUMMER = 		"template_agp14_nummer";
	public final static String TEMPLATE_AGP14_KBO = 		"template_agp14_kbo";
	public final static String TEMPLATE_AGP14_GEBOORTEDATUM="template_agp14_geboortedatum";
	public final static String TEMPLATE_AGP14_GEBOORTEPLAATS="template_agp14_geboorteplaats";
	public final static String TEMPLATE_AGP14_GESLACHT = 	"template_agp14_geslacht";
	/**
	 * Slot 15's template keys, the last numbered group in the class.
	 */
	public final static String TEMPLATE_AGP15_ACHTERNAAM = 	"template_agp15_achternaam";
	public final static String TEMPLATE_AGP15_VOORNAAM = 	"template_agp15_voornaam";
	public final static String TEMPLATE_AGP15_FIRM = 		"template_agp15_firm";
	public final static String TEMPLATE_AGP15_TELNR = 		"template_agp15_telnr";
	public final static String TEMPLATE_AGP15_FUNCTION = 	"template_agp15_function";
	public final static String TEMPLATE_AGP15_CITY = 		"template_agp15_city";
	public final static String TEMPLATE_AGP15_COUNTRY = 	"template_agp15_country";
	public final static String TEMPLATE_AGP15_POST = 		"template_agp15_post";
	public final static String TEMPLATE_AGP15_STREET = 		"template_agp15_street";
	public final static String TEMPLATE_AGP15_BOX = 		"template_agp15_box";
	public final static String TEMPLATE_AGP15_NUMMER = 		"template_agp15_nummer";
	public final static String TEMPLATE_AGP15_KBO = 		"template_agp15_kbo";
	public final static String TEMPLATE_AGP15_GEBOORTEDATUM="template_agp15_geboortedatum";
	public final static String TEMPLATE_AGP15_GEBOORTEPLAATS="template_agp15_geboorteplaats";
	/**
	 * Last constant of the class. Like the party group, the template group stops at slot 15.
	 */
	public final static String TEMPLATE_AGP15_GESLACHT = 	"template_agp15_geslacht";	
}
