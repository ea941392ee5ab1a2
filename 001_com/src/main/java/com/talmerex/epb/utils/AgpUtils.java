/*
 * Turns a zero-based declarer index into one fixed string, picked from a per-field list of fifteen
 * names numbered 1 to 15. Each public method passes its own list to the private get method. get
 * range-checks the index and returns the entry at that position, so index 0 gives the name
 * numbered 1 and index 14 gives the name numbered 15. The Aspect methods join the number and the
 * field word directly, while the XmlNode methods put an underscore between them. Most Template
 * methods start their entries with template_agp. No state is kept, so the methods can be called in
 * any order and from anywhere.
 */
package com.talmerex.epb.utils;

/**
 * Holds only static lookups: nothing is created or cached, and every public method returns get
 * applied to its own list of string literals.
 */
public class AgpUtils
{
	
	/**
	 * Shared lookup behind every public method. The index picks a position in the varargs list, so
	 * the order of the caller's list alone fixes the mapping. Reordering, inserting or dropping an
	 * entry in a caller shifts the result for every later index.
	 */
	private static String get(final int i, String... value) throws IndexOutOfBoundsException
	{
		// A negative index or one above 15 is rejected before any array access, with an
		// IndexOutOfBoundsException carrying the message below. For example, both get(-1, ...) and
		// get(16, ...) throw here.
		if (i < 0 || i > 15) {
			IndexOutOfBoundsException exc = new IndexOutOfBoundsException(
					"Can not get a declarer property with an index other than 0 or larger then 15.");
			throw exc;
		}
		// Each case returns the array entry at the same position as the index. For any index the
		// guard lets through, the switch therefore gives the same result as value[i].
		switch (i)
		{
			case 0:
				return value[0];
			case 1:
				return value[1];
			case 2:
				return value[2];
			case 3:
				return value[3];
			case 4:
				return value[4];
			case 5:
				return value[5];
			case 6:
				return value[6];
			case 7:
				return value[7];
			case 8:
				return value[8];
			case 9:
				return value[9];
			case 10:
				return value[10];
			case 11:
				return value[11];
			case 12:
				return value[12];
			case 13:
				return value[13];
			case 14:
				return value[14];
			case 15:
				return value[15];
			default:
				return null;
		}
	}
	/**
	 * Index 0 yields declaring1frontname and index 9 yields declaring10frontname. The field word
	 * here is frontname, while getFirstNameXmlNode uses firstname, so one string cannot be derived
	 * from the other by adding an underscore.
	 */
	public static String getFirstNameAspect(int i)
	{
		return get(i, "declaring1frontname", "declaring2frontname", "declaring3frontname",
				"declaring4frontname", "declaring5frontname", "declaring6frontname",
				"declaring7frontname", "declaring8frontname", "declaring9frontname",
				"declaring10frontname", "declaring11frontname", "declaring12frontname",
				"declaring13frontname", "declaring14frontname", "declaring15frontname");
	}
	
	
	/**
	 * Same positions as getFirstNameAspect but with an underscore and the word firstname, so index
	 * 2 gives declaring3_firstname.
	 */
	public static String getFirstNameXmlNode(int i)
	{
		return get(i, "declaring1_firstname",
				"declaring2_firstname",
				"declaring3_firstname",
				"declaring4_firstname",
				"declaring5_firstname",
				"declaring6_firstname",
				"declaring7_firstname",
				"declaring8_firstname",
				"declaring9_firstname",
				"declaring10_firstname",
				"declaring11_firstname",
				"declaring12_firstname",
				"declaring13_firstname",
				"declaring14_firstname",
				"declaring15_firstname");
	}
	
	/**
	 * Index 1 returns declaring2name. Every lookup in this class returns the name whose number is
	 * one above the index passed.
	 */
	public static String getNameAspect(int i)
	{
		return get(i, "declaring1name", "declaring2name", "declaring3name",
				"declaring4name", "declaring5name", "declaring6name",
				"declaring7name", "declaring8name", "declaring9name",
				"declaring10name", "declaring11name", "declaring12name",
				"declaring13name", "declaring14name", "declaring15name");
	}
	
	/**
	 * Underscore form of getNameAspect, so index 1 returns declaring2_name. The two lists must
	 * stay in the same order for a given index to pair them up.
	 */
	public static String getNameXmlNode(int i)
	{
		return get(i, "declaring1_name", "declaring2_name", "declaring3_name",
				"declaring4_name", "declaring5_name", "declaring6_name",
				"declaring7_name", "declaring8_name", "declaring9_name",
				"declaring10_name", "declaring11_name", "declaring12_name",
				"declaring13_name", "declaring14_name", "declaring15_name");
	}
	
	/**
	 * Index 3 returns declaring4street. The street, house, box, postal and city lookups all follow
	 * the declaringNfield pattern, with N equal to the index plus one.
	 */
	public static String getStreetAspect(int i)
	{
		return get(i, "declaring1street", "declaring2street", "declaring3street",
				"declaring4street", "declaring5street", "declaring6street",
				"declaring7street", "declaring8street", "declaring9street",
				"declaring10street", "declaring11street", "declaring12street",
				"declaring13street", "declaring14street", "declaring15street");
	}
	
	/**
	 * Index 3 returns declaring4_street, which matches getStreetAspect(3) apart from the
	 * underscore.
	 */
	public static String getStreetXmlNode(int i)
	{
		return get(i, "declaring1_street", "declaring2_street",
				"declaring3_street", "declaring4_street", "declaring5_street",
				"declaring6_street", "declaring7_street", "declaring8_street",
				"declaring9_street", "declaring10_street", "declaring11_street",
				"declaring12_street", "declaring13_street",
				"declaring14_street", "declaring15_street");
	}
	
	/**
	 * Index 5 returns declaring6housenr. The template counterpart, getTemplateHuisNrXmlNode, uses
	 * the word nummer instead of housenr.
	 */
	public static String getHouseNrAspect(int i)
	{
		return get(i, "declaring1housenr", "declaring2housenr",
				"declaring3housenr", "declaring4housenr", "declaring5housenr",
				"declaring6housenr", "declaring7housenr", "declaring8housenr",
				"declaring9housenr", "declaring10housenr", "declaring11housenr",
				"declaring12housenr", "declaring13housenr",
				"declaring14housenr", "declaring15housenr");
	}
	
	/**
	 * Index 5 returns declaring6_housenr. The list is wrapped over more lines than its neighbours,
	 * but the line breaks do not change the positions.
	 */
	public static String getHouseNrXmlNode(int i)
	{
		return get(i, "declaring1_housenr", "declaring2_housenr",
				"declaring3_housenr", "declaring4_housenr", "declaring5_housenr",
				"declaring6_housenr", "declaring7_housenr", "declaring8_housenr",
				"declaring9_housenr", "declaring10_housenr",
				"declaring11_housenr", "declaring12_housenr",
				"declaring13_housenr", "declaring14_housenr",
				"declaring15_housenr");
	}
	
	/**
	 * Index 7 returns declaring8boxnr. Its template counterpart, getTemplateBoxXmlNode, ends in
	 * box rather than boxnr.
	 */
	public static String getBoxNrAspect(int i)
	{
		return get(i, "declaring1boxnr", "declaring2boxnr", "declaring3boxnr",
				"declaring4boxnr", "declaring5boxnr", "declaring6boxnr",
				"declaring7boxnr", "declaring8boxnr", "declaring9boxnr",
				"declaring10boxnr", "declaring11boxnr", "declaring12boxnr",
				"declaring13boxnr", "declaring14boxnr", "declaring15boxnr");
	}
	
	/**
	 * Index 7 returns declaring8_boxnr, the underscore form of getBoxNrAspect(7).
	 */
	public static String getBoxNrXmlNode(int i)
	{
		return get(i, "declaring1_boxnr", "declaring2_boxnr", "declaring3_boxnr",
				"declaring4_boxnr", "declaring5_boxnr", "declaring6_boxnr",
				"declaring7_boxnr", "declaring8_boxnr", "declaring9_boxnr",
				"declaring10_boxnr", "declaring11_boxnr", "declaring12_boxnr",
				"declaring13_boxnr", "declaring14_boxnr", "declaring15_boxnr");
	}
	
	/**
	 * Index 0 returns declaring1postnr. The template counterpart, getTemplatePostNrXmlNode, uses
	 * the shorter word post.
	 */
	public static String getPostNrAspect(int i)
	{
		return get(i, "declaring1postnr", "declaring2postnr", "declaring3postnr",
				"declaring4postnr", "declaring5postnr", "declaring6postnr",
				"declaring7postnr", "declaring8postnr", "declaring9postnr",
				"declaring10postnr", "declaring11postnr", "declaring12postnr",
				"declaring13postnr", "declaring14postnr", "declaring15postnr");
	}
	
	/**
	 * Index 10 returns declaring11_postnr, which pairs with getPostNrAspect(10).
	 */
	public static String getPostNrXmlNode(int i)
	{
		return get(i, "declaring1_postnr", "declaring2_postnr",
				"declaring3_postnr", "declaring4_postnr", "declaring5_postnr",
				"declaring6_postnr", "declaring7_postnr", "declaring8_postnr",
				"declaring9_postnr", "declaring10_postnr", "declaring11_postnr",
				"declaring12_postnr", "declaring13_postnr",
				"declaring14_postnr", "declaring15_postnr");
		
	}
	
	/**
	 * Index 12 returns declaring13city. The city word is the same in the Aspect, XmlNode and
	 * Template lists.
	 */
	public static String getCityAspect(int i)
	{
		return get(i, "declaring1city", "declaring2city", "declaring3city",
				"declaring4city", "declaring5city", "declaring6city",
				"declaring7city", "declaring8city", "declaring9city",
				"declaring10city", "declaring11city", "declaring12city",
				"declaring13city", "declaring14city", "declaring15city");
	}
	
	/**
	 * Index 12 returns declaring13_city, the underscore form of getCityAspect(12).
	 */
	public static String getCityXmlNode(int i)
	{
		return get(i, "declaring1_city", "declaring2_city", "declaring3_city",
				"declaring4_city", "declaring5_city", "declaring6_city",
				"declaring7_city", "declaring8_city", "declaring9_city",
				"declaring10_city", "declaring11_city", "declaring12_city",
				"declaring13_city", "declaring14_city", "declaring15_city");
	}
	
	/**
	 * Index 14 returns declaring15country, the last entry in the list.
	 */
	public static String getCountryAspect(int i)
	{
		return get(i, "declaring1country", "declaring2country", "declaring3country",
				"declaring4country", "declaring5country", "declaring6country",
				"declaring7country", "declaring8country", "declaring9country",
				"declaring10country", "declaring11country", "declaring12country",
				"declaring13country", "declaring14country", "declaring15country");
	}
	
	/**
	 * Index 14 returns declaring15_country. Indices 0 to 14 cover the whole list.
	 */
	public static String getCountryXmlNode(int i)
	{
		return get(i, "declaring1_country", "declaring2_country", "declaring3_country",
				"declaring4_country", "declaring5_country", "declaring6_country",
				"declaring7_country", "declaring8_country", "declaring9_country",
				"declaring10_country", "declaring11_country", "declaring12_country",
				"declaring13_country", "declaring14_country", "declaring15_country");
	}
	
	/**
	 * Index 4 returns declaring5firm. The result does not depend on any other field lookup.
	 */
	public static String getFirmAspect(int i)
	{
		return get(i, "declaring1firm", "declaring2firm", "declaring3firm",
				"declaring4firm", "declaring5firm", "declaring6firm",
				"declaring7firm", "declaring8firm", "declaring9firm",
				"declaring10firm", "declaring11firm", "declaring12firm",
				"declaring13firm", "declaring14firm", "declaring15firm");
	}
	
	/**
	 * Index 4 returns declaring5_firm, which pairs with getFirmAspect(4) and
	 * getTemplateFirmXmlNode(4).
	 */
	public static String getFirmXmlNode(int i)
	{
		return get(i, "declaring1_firm", "declaring2_firm", "declaring3_firm",
				"declaring4_firm", "declaring5_firm", "declaring6_firm",
				"declaring7_firm", "declaring8_firm", "declaring9_firm",
				"declaring10_firm", "declaring11_firm", "declaring12_firm",
				"declaring13_firm", "declaring14_firm", "declaring15_firm");
	}
	
	/**
	 * Index 6 returns declaring7function. The field word is kept in English here, as in its
	 * XmlNode and Template forms.
	 */
	public static String getFunctionAspect(int i)
	{
		return get(i, "declaring1function", "declaring2function", "declaring3function",
				"declaring4function", "declaring5function", "declaring6function",
				"declaring7function", "declaring8function", "declaring9function",
				"declaring10function", "declaring11function", "declaring12function",
				"declaring13function", "declaring14function", "declaring15function");
	}
	
	/**
	 * Index 6 returns declaring7_function, the underscore form of getFunctionAspect(6).
	 */
	public static String getFunctionXmlNode(int i)
	{
		return get(i, "declaring1_function", "declaring2_function", "declaring3_function",
				"declaring4_function", "declaring5_function", "declaring6_function",
				"declaring7_function", "declaring8_function", "declaring9_function",
				"declaring10_function", "declaring11_function", "declaring12_function",
				"declaring13_function", "declaring14_function", "declaring15_function");
	}
	
	/**
	 * Index 8 returns declaring9rechtsvorm. Like every lookup here, it relies on get to reject an
	 * index below 0 or above 15.
	 */
	public static String getRechtsvormAspect(int i)
	{
		return get(i, "declaring1rechtsvorm", "declaring2rechtsvorm", "declaring3rechtsvorm",
				"declaring4rechtsvorm", "declaring5rechtsvorm", "declaring6rechtsvorm",
				"declaring7rechtsvorm", "declaring8rechtsvorm", "declaring9rechtsvorm",
				"declaring10rechtsvorm", "declaring11rechtsvorm", "declaring12rechtsvorm",
				"declaring13rechtsvorm", "declaring14rechtsvorm", "declaring15rechtsvorm");
	}
	
	/**
	 * Index 8 returns declaring9_rechtsvorm, with the same word as the Aspect and Template forms.
	 */
	public static String getRechtsvormXmlNode(int i)
	{
		return get(i, "declaring1_rechtsvorm", "declaring2_rechtsvorm", "declaring3_rechtsvorm",
				"declaring4_rechtsvorm", "declaring5_rechtsvorm", "declaring6_rechtsvorm",
				"declaring7_rechtsvorm", "declaring8_rechtsvorm", "declaring9_rechtsvorm",
				"declaring10_rechtsvorm", "declaring11_rechtsvorm", "declaring12_rechtsvorm",
				"declaring13_rechtsvorm", "declaring14_rechtsvorm", "declaring15_rechtsvorm");
	}
	
	/**
	 * Index 11 returns declaring12telnr. The position in the list, not the digit inside the
	 * string, decides which entry comes back.
	 */
	public static String getTelNrAspect(int i)
	{
		return get(i, "declaring1telnr", "declaring2telnr", "declaring3telnr",
				"declaring4telnr", "declaring5telnr", "declaring6telnr",
				"declaring7telnr", "declaring8telnr", "declaring9telnr",
				"declaring10telnr", "declaring11telnr", "declaring12telnr",
				"declaring13telnr", "declaring14telnr", "declaring15telnr");
		
	}
	
	/**
	 * Index 11 returns declaring12_telnr. The one-name-per-line layout does not change the
	 * positions.
	 */
	public static String getTelNrXmlNode(int i)
	{
		return get(i, "declaring1_telnr",
				"declaring2_telnr",
				"declaring3_telnr",
				"declaring4_telnr",
				"declaring5_telnr",
				"declaring6_telnr",
				"declaring7_telnr",
				"declaring8_telnr",
				"declaring9_telnr",
				"declaring10_telnr",
				"declaring11_telnr",
				"declaring12_telnr",
				"declaring13_telnr",
				"declaring14_telnr",
				"declaring15_telnr");
	}
	
	/**
	 * Index 0 gives declaring1geboortedatum. Its XmlNode counterpart starts with agp instead of
	 * declaring, so the two strings for one index differ by more than an underscore.
	 */
	public static String getGeboortedatumAspect(int i){
		return get(i, "declaring1geboortedatum",
				"declaring2geboortedatum",
				"declaring3geboortedatum",
				"declaring4geboortedatum",
				"declaring5geboortedatum",
				"declaring6geboortedatum",
				"declaring7geboortedatum",
				"declaring8geboortedatum",
				"declaring9geboortedatum",
				"declaring10geboortedatum",
				"declaring11geboortedatum",
				"declaring12geboortedatum",
				"declaring13geboortedatum",
				"declaring14geboortedatum",
				"declaring15geboortedatum"
				);
	}


	/**
	 * Unlike most XmlNode lookups here, the entries start with agp, so index 0 returns
	 * agp1_geboortedatum rather than a declaring-prefixed name.
	 */
	public static String getGeboortedatumXmlNode(int i){
				return get(i, "agp1_geboortedatum",
				"agp2_geboortedatum",
				"agp3_geboortedatum",
				"agp4_geboortedatum",
				"agp5_geboortedatum",
				"agp6_geboortedatum",
				"agp7_geboortedatum",
				"agp8_geboortedatum",
				"agp9_geboortedatum",
				"agp10_geboortedatum",
				"agp11_geboortedatum",
				"agp12_geboortedatum",
				"agp13_geboortedatum",
				"agp14_geboortedatum",
				"agp15_geboortedatum"
				);

	}

	/**
	 * Index 2 returns declaring3geboorteplaats. Like the date lookup, its XmlNode form switches to
	 * the agp prefix.
	 */
	public static String getGeboorteplaatsAspect(int i){
				return get(i,
				"declaring1geboorteplaats",
				"declaring2geboorteplaats",
				"declaring3geboorteplaats",
				"declaring4geboorteplaats",
				"declaring5geboorteplaats",
				"declaring6geboorteplaats",
				"declaring7geboorteplaats",
				"declaring8geboorteplaats",
				"declaring9geboorteplaats",
				"declaring10geboorteplaats",
				"declaring11geboorteplaats",
				"declaring12geboorteplaats",
				"declaring13geboorteplaats",
				"declaring14geboorteplaats",
				"declaring15geboorteplaats");
	}
	/**
	 * Index 2 returns agp3_geboorteplaats. Code that builds this string from the Aspect name by
	 * inserting an underscore would not match.
	 */
	public static String getGeboorteplaatsXmlNode(int i){
				return get(i,
				"agp1_geboorteplaats",
				"agp2_geboorteplaats",
				"agp3_geboorteplaats",
				"agp4_geboorteplaats",
				"agp5_geboorteplaats",
				"agp6_geboorteplaats",
				"agp7_geboorteplaats",
				"agp8_geboorteplaats",
				"agp9_geboorteplaats",
				"agp10_geboorteplaats",
				"agp11_geboorteplaats",
				"agp12_geboorteplaats",
				"agp13_geboorteplaats",
				"agp14_geboorteplaats",
				"agp15_geboorteplaats");
	}

	/**
	 * Index 4 returns declaring5geslacht, the declaring-prefixed form of this field.
	 */
	public static String getGeslachtAspect(int i){
				return get(i,
				"declaring1geslacht",
				"declaring2geslacht",
				"declaring3geslacht",
				"declaring4geslacht",
				"declaring5geslacht",
				"declaring6geslacht",
				"declaring7geslacht",
				"declaring8geslacht",
				"declaring9geslacht",
				"declaring10geslacht",
				"declaring11geslacht",
				"declaring12geslacht",
				"declaring13geslacht",
				"declaring14geslacht",
				"declaring15geslacht");
	}
	/**
	 * Index 4 returns agp5_geslacht, so this lookup follows the agp pattern of the birth date and
	 * birth place XmlNode methods.
	 */
	public static String getGeslachtXmlNode(int i){
				return get(i,
				"agp1_geslacht",
				"agp2_geslacht",
				"agp3_geslacht",
				"agp4_geslacht",
				"agp5_geslacht",
				"agp6_geslacht",
				"agp7_geslacht",
				"agp8_geslacht",
				"agp9_geslacht",
				"agp10_geslacht",
				"agp11_geslacht",
				"agp12_geslacht",
				"agp13_geslacht",
				"agp14_geslacht",
				"agp15_geslacht");
	}

	/**
	 * Index 2 returns declaring3kbonummer. The XmlNode form differs in both prefix and field word.
	 */
	public static String getKboNummerAspect(int i){
				return get(i,
				"declaring1kbonummer",
				"declaring2kbonummer",
				"declaring3kbonummer",
				"declaring4kbonummer",
				"declaring5kbonummer",
				"declaring6kbonummer",
				"declaring7kbonummer",
				"declaring8kbonummer",
				"declaring9kbonummer",
				"declaring10kbonummer",
				"declaring11kbonummer",
				"declaring12kbonummer",
				"declaring13kbonummer",
				"declaring14kbonummer",
				"declaring15kbonummer");
	}
	/**
	 * Entries use agp and the shorter word kbo, so index 2 returns agp3_kbo rather than any form
	 * of declaring3kbonummer.
	 */
	public static String getKboNummerXmlNode(int i){
				return get(i,
				"agp1_kbo",
				"agp2_kbo",
				"agp3_kbo",
				"agp4_kbo",
				"agp5_kbo",
				"agp6_kbo",
				"agp7_kbo",
				"agp8_kbo",
				"agp9_kbo",
				"agp10_kbo",
				"agp11_kbo",
				"agp12_kbo",
				"agp13_kbo",
				"agp14_kbo",
				"agp15_kbo");
	}

	/**
	 * Index 0 returns declaring1rijksregisternummer. As elsewhere, the returned string is read
	 * straight from the list, so each entry is returned exactly as written.
	 */
	public static String getRijksregisternummerAspect(int i){
				return get(i,
				"declaring1rijksregisternummer",
				"declaring2rijksregisternummer",
				"declaring3rijksregisternummer",
				"declaring4rijksregisternummer",
				"declaring5rijksregisternummer",
				"declaring61rijksregisternummer",
				"declaring7rijksregisternummer",
				"declaring8rijksregisternummer",
				"declaring9rijksregisternummer",
				"declaring10rijksregisternummer",
				"declaring11rijksregisternummer",
				"declaring12rijksregisternummer",
				"declaring13rijksregisternummer",
				"declaring14rijksregisternummer",
				"declaring15rijksregisternummer");

	}
	/**
	 * Index 9 returns declaring10_rijksregisternummer. This XmlNode lookup keeps the declaring
	 * prefix, unlike the birth date, birth place, geslacht and kbo ones.
	 */
	public static String getRijksregisternummerXmlNode(int i){
				return get(i,
				"declaring1_rijksregisternummer",
				"declaring2_rijksregisternummer",
				"declaring3_rijksregisternummer",
				"declaring4_rijksregisternummer",
				"declaring5_rijksregisternummer",
				"declaring6_rijksregisternummer",
				"declaring7_rijksregisternummer",
				"declaring8_rijksregisternummer",
				"declaring9_rijksregisternummer",
				"declaring10_rijksregisternummer",
				"declaring11_rijksregisternummer",
				"declaring12_rijksregisternummer",
				"declaring13_rijksregisternummer",
				"declaring14_rijksregisternummer",
				"declaring15_rijksregisternummer");
	}

	/**
	 * Index 3 returns declaring4buitenlandsefirma. The field word has no separator between its
	 * parts.
	 */
	public static String getBuitenlandseFirmaAspect(int i){
				return get(i,
				"declaring1buitenlandsefirma",
				"declaring2buitenlandsefirma",
				"declaring3buitenlandsefirma",
				"declaring4buitenlandsefirma",
				"declaring5buitenlandsefirma",
				"declaring6buitenlandsefirma",
				"declaring7buitenlandsefirma",
				"declaring8buitenlandsefirma",
				"declaring9buitenlandsefirma",
				"declaring10buitenlandsefirma",
				"declaring11buitenlandsefirma",
				"declaring12buitenlandsefirma",
				"declaring13buitenlandsefirma",
				"declaring14buitenlandsefirma",
				"declaring15buitenlandsefirma");
	}
	/**
	 * Index 3 returns declaring4_buitenlandsefirma, the underscore form of
	 * getBuitenlandseFirmaAspect(3).
	 */
	public static String getBuitenlandseFirmaXmlNode(int i){
				return get(i,
				"declaring1_buitenlandsefirma",
				"declaring2_buitenlandsefirma",
				"declaring3_buitenlandsefirma",
				"declaring4_buitenlandsefirma",
				"declaring5_buitenlandsefirma",
				"declaring6_buitenlandsefirma",
				"declaring7_buitenlandsefirma",
				"declaring8_buitenlandsefirma",
				"declaring9_buitenlandsefirma",
				"declaring10_buitenlandsefirma",
				"declaring11_buitenlandsefirma",
				"declaring12_buitenlandsefirma",
				"declaring13_buitenlandsefirma",
				"declaring14_buitenlandsefirma",
				"declaring15_buitenlandsefirma");
	}

	/**
	 * Index 13 returns declaring14type. The blank line after the opening brace has no effect on
	 * the lookup.
	 */
	public static String getTypeAspect(int i){

		return get(i,
				"declaring1type",
				"declaring2type",
				"declaring3type",
				"declaring4type",
				"declaring5type",
				"declaring6type",
				"declaring7type",
				"declaring8type",
				"declaring9type",
				"declaring10type",
				"declaring11type",
				"declaring12type",
				"declaring13type",
				"declaring14type",
				"declaring15type");
	}
	/**
	 * Index 13 returns declaring14_type, which pairs with getTypeAspect(13).
	 */
	public static String getTypeXmlNode(int i){

		return get(i,
				"declaring1_type",
				"declaring2_type",
				"declaring3_type",
				"declaring4_type",
				"declaring5_type",
				"declaring6_type",
				"declaring7_type",
				"declaring8_type",
				"declaring9_type",
				"declaring10_type",
				"declaring11_type",
				"declaring12_type",
				"declaring13_type",
				"declaring14_type",
				"declaring15_type");
	}

	/**
	 * Index 1 returns declaring2nationaliteit, following the declaringNfield pattern.
	 */
	public static String getNationaliteitAspect(int i){
				return get(i,
				"declaring1nationaliteit",
				"declaring2nationaliteit",
				"declaring3nationaliteit",
				"declaring4nationaliteit",
				"declaring5nationaliteit",
				"declaring6nationaliteit",
				"declaring7nationaliteit",
				"declaring8nationaliteit",
				"declaring9nationaliteit",
				"declaring10nationaliteit",
				"declaring11nationaliteit",
				"declaring12nationaliteit",
				"declaring13nationaliteit",
				"declaring14nationaliteit",
				"declaring15nationaliteit");
	}
	/**
	 * Index 1 returns declaring2_nationaliteit, with the same field word as the Aspect form.
	 */
	public static String getNationaliteitXmlNode(int i){
				return get(i,
				"declaring1_nationaliteit",
				"declaring2_nationaliteit",
				"declaring3_nationaliteit",
				"declaring4_nationaliteit",
				"declaring5_nationaliteit",
				"declaring6_nationaliteit",
				"declaring7_nationaliteit",
				"declaring8_nationaliteit",
				"declaring9_nationaliteit",
				"declaring10_nationaliteit",
				"declaring11_nationaliteit",
				"declaring12_nationaliteit",
				"declaring13_nationaliteit",
				"declaring14_nationaliteit",
				"declaring15_nationaliteit");
	}
	/**
	 * Index 10 returns declaring11eigenaar. The Aspect and XmlNode lists for this field have the
	 * same length and order.
	 */
	public static String getEigenaarAspect(int i){
				return get(i,
				"declaring1eigenaar",
				"declaring2eigenaar",
				"declaring3eigenaar",
				"declaring4eigenaar",
				"declaring5eigenaar",
				"declaring6eigenaar",
				"declaring7eigenaar",
				"declaring8eigenaar",
				"declaring9eigenaar",
				"declaring10eigenaar",
				"declaring11eigenaar",
				"declaring12eigenaar",
				"declaring13eigenaar",
				"declaring14eigenaar",
				"declaring15eigenaar");
	}
	/**
	 * Index 10 returns declaring11_eigenaar, the underscore form of getEigenaarAspect(10).
	 */
	public static String getEigenaarXmlNode(int i){
				return get(i,
				"declaring1_eigenaar",
				"declaring2_eigenaar",
				"declaring3_eigenaar",
				"declaring4_eigenaar",
				"declaring5_eigenaar",
				"declaring6_eigenaar",
				"declaring7_eigenaar",
				"declaring8_eigenaar",
				"declaring9_eigenaar",
				"declaring10_eigenaar",
				"declaring11_eigenaar",
				"declaring12_eigenaar",
				"declaring13_eigenaar",
				"declaring14_eigenaar",
				"declaring15_eigenaar");
	}

	/**
	 * The only Template lookup whose entries carry neither template_agp nor an underscore, so
	 * index 0 returns aangifteplichtige1.
	 */
	public static String getTemplateAgp(int i){
		return get(i,
				"aangifteplichtige1",
				"aangifteplichtige2",
				"aangifteplichtige3",
				"aangifteplichtige4",
				"aangifteplichtige5",
				"aangifteplichtige6",
				"aangifteplichtige7",
				"aangifteplichtige8",
				"aangifteplichtige9",
				"aangifteplichtige10",
				"aangifteplichtige11",
				"aangifteplichtige12",
				"aangifteplichtige13",
				"aangifteplichtige14",
				"aangifteplichtige15");
	}
	/**
	 * Index 0 returns template_agp1_voornaam. The blank lines inside the argument list do not
	 * count as entries, so the positions stay one apart.
	 */
	public static String getTemplateFirstNameXmlNode(int i){
		return get(i,
				"template_agp1_voornaam",
				"template_agp2_voornaam",

				"template_agp3_voornaam",
				"template_agp4_voornaam",
				"template_agp5_voornaam",
				"template_agp6_voornaam",

				"template_agp7_voornaam",
				"template_agp8_voornaam",
				"template_agp9_voornaam",
				"template_agp10_voornaam",

				"template_agp11_voornaam",
				"template_agp12_voornaam",
				"template_agp13_voornaam",
				"template_agp14_voornaam",

				"template_agp15_voornaam");
	}
	/**
	 * Index 1 returns template_agp2_achternaam. The field word differs from the name used by
	 * getNameAspect and getNameXmlNode.
	 */
	public static String getTemplateNameXmlNode(int i){
		return get(i,
				"template_agp1_achternaam",
				"template_agp2_achternaam",

				"template_agp3_achternaam",
				"template_agp4_achternaam",
				"template_agp5_achternaam",
				"template_agp6_achternaam",

				"template_agp7_achternaam",
				"template_agp8_achternaam",
				"template_agp9_achternaam",
				"template_agp10_achternaam",

				"template_agp11_achternaam",
				"template_agp12_achternaam",
				"template_agp13_achternaam",
				"template_agp14_achternaam",

				"template_agp15_achternaam");
	}

	/**
	 * Index 5 returns template_agp6_box, with box in place of the boxnr used by getBoxNrXmlNode.
	 */
	public static String getTemplateBoxXmlNode(int i){
		return get(i,
				"template_agp1_box",
				"template_agp2_box",

				"template_agp3_box",
				"template_agp4_box",
				"template_agp5_box",
				"template_agp6_box",

				"template_agp7_box",
				"template_agp8_box",
				"template_agp9_box",
				"template_agp10_box",

				"template_agp11_box",
				"template_agp12_box",
				"template_agp13_box",
				"template_agp14_box",

				"template_agp15_box");
	}
	/**
	 * Index 6 returns template_agp7_city. Only the template_agp prefix sets it apart from
	 * getCityXmlNode.
	 */
	public static String getTemplateCityXmlNode(int i){
		return get(i,
				"template_agp1_city",
				"template_agp2_city",

				"template_agp3_city",
				"template_agp4_city",
				"template_agp5_city",
				"template_agp6_city",

				"template_agp7_city",
				"template_agp8_city",
				"template_agp9_city",
				"template_agp10_city",

				"template_agp11_city",
				"template_agp12_city",
				"template_agp13_city",
				"template_agp14_city",

				"template_agp15_city");
	}
	/**
	 * Index 9 returns template_agp10_country. The blank line before that entry does not shift it.
	 */
	public static String getTemplateCountryXmlNode(int i){
		return get(i,
				"template_agp1_country",
				"template_agp2_country",

				"template_agp3_country",
				"template_agp4_country",
				"template_agp5_country",
				"template_agp6_country",

				"template_agp7_country",
				"template_agp8_country",
				"template_agp9_country",

				"template_agp10_country",
				"template_agp11_country",
				"template_agp12_country",
				"template_agp13_country",
				"template_agp14_country",
				"template_agp15_country");
	}

	/**
	 * Index 3 returns template_agp4_nummer, so the word for house number here is nummer rather
	 * than housenr.
	 */
	public static String getTemplateHuisNrXmlNode(int i){
		return get(i,
				"template_agp1_nummer",
				"template_agp2_nummer",

				"template_agp3_nummer",
				"template_agp4_nummer",
				"template_agp5_nummer",
				"template_agp6_nummer",

				"template_agp7_nummer",
				"template_agp8_nummer",
				"template_agp9_nummer",

				"template_agp10_nummer",
				"template_agp11_nummer",
				"template_agp12_nummer",
				"template_agp13_nummer",
				"template_agp14_nummer",
				"template_agp15_nummer");
	}

	/**
	 * Index 3 returns template_agp4_post. Here the word is post, where the non-template lists use
	 * postnr.
	 */
	public static String getTemplatePostNrXmlNode(int i){
		return get(i,
				"template_agp1_post",
				"template_agp2_post",

				"template_agp3_post",
				"template_agp4_post",
				"template_agp5_post",
				"template_agp6_post",

				"template_agp7_post",
				"template_agp8_post",
				"template_agp9_post",

				"template_agp10_post",
				"template_agp11_post",
				"template_agp12_post",
				"template_agp13_post",
				"template_agp14_post",
				"template_agp15_post");
	}
	/**
	 * Index 8 returns template_agp9_street, the template form of getStreetXmlNode(8).
	 */
	public static String getTemplateStreetXmlNode(int i){
		return get(i,
				"template_agp1_street",
				"template_agp2_street",

				"template_agp3_street",
				"template_agp4_street",
				"template_agp5_street",
				"template_agp6_street",

				"template_agp7_street",
				"template_agp8_street",
				"template_agp9_street",

				"template_agp10_street",
				"template_agp11_street",
				"template_agp12_street",
				"template_agp13_street",
				"template_agp14_street",
				"template_agp15_street");
	}
	/**
	 * Index 2 returns template_agp3_firm. The result keys only on the index, with no check on any
	 * other field.
	 */
	public static String getTemplateFirmXmlNode(int i){
		return get(i,
				"template_agp1_firm",
				"template_agp2_firm",

				"template_agp3_firm",
				"template_agp4_firm",
				"template_agp5_firm",
				"template_agp6_firm",

				"template_agp7_firm",
				"template_agp8_firm",
				"template_agp9_firm",

				"template_agp10_firm",
				"template_agp11_firm",
				"template_agp12_firm",
				"template_agp13_firm",
				"template_agp14_firm",
				"template_agp15_firm");
	}

	/**
	 * Index 11 returns template_agp12_function, the template form of getFunctionXmlNode(11).
	 */
	public static String getTemplateFunctionXmlNode(int i){
		return get(i,
				"template_agp1_function",
				"template_agp2_function",

				"template_agp3_function",
				"template_agp4_function",
				"template_agp5_function",
				"template_agp6_function",

				"template_agp7_function",
				"template_agp8_function",
				"template_agp9_function",

				"template_agp10_function",
				"template_agp11_function",
				"template_agp12_function",
				"template_agp13_function",
				"template_agp14_function",
				"template_agp15_function");
	}
	/**
	 * Index 12 returns template_agp13_rechtsvorm, using the same field word as the non-template
	 * lookups.
	 */
	public static String getTemplateRechtsvormXmlNode(int i){
		return get(i,
				"template_agp1_rechtsvorm",
				"template_agp2_rechtsvorm",

				"template_agp3_rechtsvorm",
				"template_agp4_rechtsvorm",
				"template_agp5_rechtsvorm",
				"template_agp6_rechtsvorm",

				"template_agp7_rechtsvorm",
				"template_agp8_rechtsvorm",
				"template_agp9_rechtsvorm",

				"template_agp10_rechtsvorm",
				"template_agp11_rechtsvorm",
				"template_agp12_rechtsvorm",
				"template_agp13_rechtsvorm",
				"template_agp14_rechtsvorm",
				"template_agp15_rechtsvorm");
	}
	/**
	 * Index 7 returns template_agp8_telnr, the template form of getTelNrXmlNode(7).
	 */
	public static String getTemplateTelNrXmlNode(int i){
		return get(i,
				"template_agp1_telnr",
				"template_agp2_telnr",

				"template_agp3_telnr",
				"template_agp4_telnr",
				"template_agp5_telnr",
				"template_agp6_telnr",

				"template_agp7_telnr",
				"template_agp8_telnr",
				"template_agp9_telnr",

				"template_agp10_telnr",
				"template_agp11_telnr",
				"template_agp12_telnr",
				"template_agp13_telnr",
				"template_agp14_telnr",
				"template_agp15_telnr");
	}
	/**
	 * Index 4 returns template_agp5_kbo. It uses kbo like getKboNummerXmlNode, but with the
	 * template_agp prefix instead of agp.
	 */
	public static String getTemplateKboNrXmlNode(int i){
		return get(i,
				"template_agp1_kbo",
				"template_agp2_kbo",

				"template_agp3_kbo",
				"template_agp4_kbo",
				"template_agp5_kbo",
				"template_agp6_kbo",

				"template_agp7_kbo",
				"template_agp8_kbo",
				"template_agp9_kbo",

				"template_agp10_kbo",
				"template_agp11_kbo",
				"template_agp12_kbo",
				"template_agp13_kbo",
				"template_agp14_kbo",
				"template_agp15_kbo");
	}

	/**
	 * Index 0 returns template_agp1_geboorteplaats. The template entries start with template_agp,
	 * not with the bare agp of getGeboorteplaatsXmlNode.
	 */
	public static String getTemplateGeboorteplaatsXmlNode(int i){
		return get(i,
				"template_agp1_geboorteplaats",
				"template_agp2_geboorteplaats",

				"template_agp3_geboorteplaats",
				"template_agp4_geboorteplaats",
				"template_agp5_geboorteplaats",
				"template_agp6_geboorteplaats",

				"template_agp7_geboorteplaats",
				"template_agp8_geboorteplaats",
				"template_agp9_geboorteplaats",

				"template_agp10_geboorteplaats",
				"template_agp11_geboorteplaats",
				"template_agp12_geboorteplaats",
				"template_agp13_geboorteplaats",
				"template_agp14_geboorteplaats",
				"template_agp15_geboorteplaats");
	}

	/**
	 * Index 14 returns template_agp15_geboortedatum, the last entry in the list.
	 */
	public static String getTemplateGeboortedatumXmlNode(int i){
		return get(i,
				"template_agp1_geboortedatum",
				"template_agp2_geboortedatum",

				"template_agp3_geboortedatum",
				"template_agp4_geboortedatum",
				"template_agp5_geboortedatum",
				"template_agp6_geboortedatum",

				"template_agp7_geboortedatum",
				"template_agp8_geboortedatum",
				"template_agp9_geboortedatum",

				"template_agp10_geboortedatum",
				"template_agp11_geboortedatum",
				"template_agp12_geboortedatum",
				"template_agp13_geboortedatum",
				"template_agp14_geboortedatum",
				"template_agp15_geboortedatum");
	}

	/**
	 * Index 6 returns template_agp7_geslacht, the template form of the agp-prefixed
	 * getGeslachtXmlNode entries.
	 */
	public static String getTemplateGeslachtXmlNode(int i){
		return get(i,
				"template_agp1_geslacht",
				"template_agp2_geslacht",

				"template_agp3_geslacht",
				"template_agp4_geslacht",
				"template_agp5_geslacht",
				"template_agp6_geslacht",

				"template_agp7_geslacht",
				"template_agp8_geslacht",
				"template_agp9_geslacht",

				"template_agp10_geslacht",
				"template_agp11_geslacht",
				"template_agp12_geslacht",
				"template_agp13_geslacht",
				"template_agp14_geslacht",
				"template_agp15_geslacht");
	}

	/**
	 * Index 9 returns template_agp10_rijksregisternummer. It keeps the full field word used by the
	 * Aspect and XmlNode forms.
	 */
	public static String getTemplateRijksregisternummerXmlNode(int i){
		return get(i,
				"template_agp1_rijksregisternummer",
				"template_agp2_rijksregisternummer",

				"template_agp3_rijksregisternummer",
				"template_agp4_rijksregisternummer",
				"template_agp5_rijksregisternummer",
				"template_agp6_rijksregisternummer",

				"template_agp7_rijksregisternummer",
				"template_agp8_rijksregisternummer",
				"template_agp9_rijksregisternummer",

				"template_agp10_rijksregisternummer",
				"template_agp11_rijksregisternummer",
				"template_agp12_rijksregisternummer",
				"template_agp13_rijksregisternummer",
				"template_agp14_rijksregisternummer",
				"template_agp15_rijksregisternummer");
	}

	/**
	 * Index 5 returns template_agp6_buitenlandsefirma, the template form of
	 * getBuitenlandseFirmaXmlNode(5).
	 */
	public static String getTemplateBuitenlandseFirmaXmlNode(int i){
		return get(i,
				"template_agp1_buitenlandsefirma",
				"template_agp2_buitenlandsefirma",

				"template_agp3_buitenlandsefirma",
				"template_agp4_buitenlandsefirma",
				"template_agp5_buitenlandsefirma",
				"template_agp6_buitenlandsefirma",

				"template_agp7_buitenlandsefirma",
				"template_agp8_buitenlandsefirma",
				"template_agp9_buitenlandsefirma",

				"template_agp10_buitenlandsefirma",
				"template_agp11_buitenlandsefirma",
				"template_agp12_buitenlandsefirma",
				"template_agp13_buitenlandsefirma",
				"template_agp14_buitenlandsefirma",
				"template_agp15_buitenlandsefirma");
	}

	/**
	 * Index 13 returns template_agp14_type. An index below 0 or above 15 throws from get before
	 * any entry is read.
	 */
	public static String getTemplateTypeXmlNode(int i){
		return get(i,
				"template_agp1_type",
				"template_agp2_type",

				"template_agp3_type",
				"template_agp4_type",
				"template_agp5_type",
				"template_agp6_type",

				"template_agp7_type",
				"template_agp8_type",
				"template_agp9_type",

				"template_agp10_type",
				"template_agp11_type",
				"template_agp12_type",
				"template_agp13_type",
				"template_agp14_type",
				"template_agp15_type");
	}
	/**
	 * Index 1 returns template_agp2_nationaliteit, the template form of
	 * getNationaliteitXmlNode(1).
	 */
	public static String getTemplateNationaliteitXmlNode(int i){
		return get(i,
				"template_agp1_nationaliteit",
				"template_agp2_nationaliteit",

				"template_agp3_nationaliteit",
				"template_agp4_nationaliteit",
				"template_agp5_nationaliteit",
				"template_agp6_nationaliteit",

				"template_agp7_nationaliteit",
				"template_agp8_nationaliteit",
				"template_agp9_nationaliteit",

				"template_agp10_nationaliteit",
				"template_agp11_nationaliteit",
				"template_agp12_nationaliteit",
				"template_agp13_nationaliteit",
				"template_agp14_nationaliteit",
				"template_agp15_nationaliteit");
	}
	/**
	 * Index 10 returns template_agp11_eigenaar, the last Template lookup. It uses the same
	 * template_aggpN_field pattern with N equal to the index plus one.
	 */
	public static String getTemplateEigenaarXmlNode(int i){
		return get(i,
				"template_agp1_eigenaar",
				"template_agp2_eigenaar",

				"template_agp3_eigenaar",
				"template_agp4_eigenaar",
				"template_agp5_eigenaar",
				"template_agp6_eigenaar",

				"template_agp7_eigenaar",
				"template_agp8_eigenaar",
				"template_agp9_eigenaar",

				"template_agp10_eigenaar",
				"template_agp11_eigenaar",
				"template_agp12_eigenaar",
				"template_agp13_eigenaar",
				"template_agp14_eigenaar",
				"template_agp15_eigenaar");
	}
}
