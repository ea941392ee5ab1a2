/*
 * Maps an owner slot index from 0 to 4 onto fixed key strings: aspect keys, XML node names and
 * template node names for first name, name, street, house number, box number, post number, city,
 * country, firm and rechtsvorm. Each public getter passes five literals to get, which picks one by
 * index. Slot n maps to the digit n+1, so index 0 gives the names containing "eigenaar1".
 */
package com.talmerex.epb.utils;

public class EigenaarUtils {

	/**
	 * The values are read by position, so each caller has to pass at least five strings, in the
	 * order of their slots.
	 */
	private static String get(int index, String ... values) {
		if (index >= 0 && index <= 4) {
			switch (index) {
						case 0: return values[0];
						case 1: return values[1];
						case 2: return values[2];
						case 3: return values[3];
						case 4: return values[4];
			}
		}
		else {
			// Any index below 0 or above 4 throws here, so callers can rely on a non-null name for
			// every index that is accepted.
			throw new IndexOutOfBoundsException("Can not get an eigenaar property with an index other than 0 or less than 4.");
		}
		return null;
	}

	/**
	 * Aspect keys have no underscore after the digit: index 0 gives "eigenaar1firstname".
	 */
	public static String getFirstNameAspect(int index) {
        return get(index,  "eigenaar1firstname",
        								   "eigenaar2firstname",
        								   "eigenaar3firstname",
        								   "eigenaar4firstname",
        								   "eigenaar5firstname");
	}

	/**
	 * XML node names put an underscore after the digit: index 1 gives "eigenaar2_firstname".
	 */
	public static String getFirstNameXmlNode(int index) {
		return get(index,  "eigenaar1_firstname",
            			   "eigenaar2_firstname",
        				   "eigenaar3_firstname",
        				   "eigenaar4_firstname",
        				   "eigenaar5_firstname");
	}

	/**
	 * For example, index 2 gives "eigenaar3name".
	 */
	public static String getNameAspect(int index) {
		return get(index,  "eigenaar1name",
            			   "eigenaar2name",
        				   "eigenaar3name",
        				   "eigenaar4name",
        				   "eigenaar5name");
	}

	/**
	 * For example, index 2 gives "eigenaar3_name".
	 */
	public static String getNameXmlNode(int index) {
		return get(index,  "eigenaar1_name",
					       "eigenaar2_name",
    					   "eigenaar3_name",
    					   "eigenaar4_name",
    					   "eigenaar5_name");
	}

	/**
	 * For example, index 3 gives "eigenaar4street".
	 */
	public static String getStreetAspect(int index) {
		return get(index,  "eigenaar1street",
					       "eigenaar2street",
    					   "eigenaar3street",
    					   "eigenaar4street",
    					   "eigenaar5street");
	}

	/**
	 * For example, index 3 gives "eigenaar4_street".
	 */
	public static String getStreetXmlNode(int index) {
		return get(index,  "eigenaar1_street",
					       "eigenaar2_street",
    					   "eigenaar3_street",
    					   "eigenaar4_street",
    					   "eigenaar5_street");
	}

	/**
	 * For example, index 4 gives "eigenaar5housenr".
	 */
	public static String getHouseNrAspect(int index) {
		return get(index,  "eigenaar1housenr",
					       "eigenaar2housenr",
    					   "eigenaar3housenr",
    					   "eigenaar4housenr",
    					   "eigenaar5housenr");
	}

	/**
	 * For example, index 4 gives "eigenaar5_housenr".
	 */
	public static String getHouseNrXmlNode(int index) {
		return get(index,  "eigenaar1_housenr",
					       "eigenaar2_housenr",
    					   "eigenaar3_housenr",
    					   "eigenaar4_housenr",
    					   "eigenaar5_housenr");
	}

	/**
	 * For example, index 0 gives "eigenaar1boxnr".
	 */
	public static String getBoxNrAspect(int index) {
		return get(index,  "eigenaar1boxnr",
					       "eigenaar2boxnr",
    					   "eigenaar3boxnr",
    					   "eigenaar4boxnr",
    					   "eigenaar5boxnr");
	}

	/**
	 * For example, index 0 gives "eigenaar1_boxnr".
	 */
	public static String getBoxNrXmlNode(int index) {
		return get(index,  "eigenaar1_boxnr",
					       "eigenaar2_boxnr",
    					   "eigenaar3_boxnr",
    					   "eigenaar4_boxnr",
    					   "eigenaar5_boxnr");
	}

	/**
	 * For example, index 1 gives "eigenaar2postnr".
	 */
	public static String getPostNrAspect(int index) {
		return get(index,  "eigenaar1postnr",
					       "eigenaar2postnr",
    					   "eigenaar3postnr",
    					   "eigenaar4postnr",
    					   "eigenaar5postnr");
	}

	/**
	 * The node suffix here is "portnr", not the "postnr" of the aspect key: index 1 gives
	 * "eigenaar2_portnr".
	 */
	public static String getPostNrXmlNode(int index) {
		return get(index,  "eigenaar1_portnr",
					       "eigenaar2_portnr",
    					   "eigenaar3_portnr",
    					   "eigenaar4_portnr",
    					   "eigenaar5_portnr");
	}

	/**
	 * For example, index 2 gives "eigenaar3city".
	 */
	public static String getCityAspect(int index) {
		return get(index,  "eigenaar1city",
					       "eigenaar2city",
    					   "eigenaar3city",
    					   "eigenaar4city",
    					   "eigenaar5city");
	}

	/**
	 * For example, index 2 gives "eigenaar3_city".
	 */
	public static String getCityXmlNode(int index) {
		return get(index,  "eigenaar1_city",
					       "eigenaar2_city",
    					   "eigenaar3_city",
    					   "eigenaar4_city",
    					   "eigenaar5_city");
	}

	/**
	 * For example, index 3 gives "eigenaar4country".
	 */
	public static String getCountryAspect(int index) {
		return get(index,  "eigenaar1country",
					       "eigenaar2country",
    					   "eigenaar3country",
    					   "eigenaar4country",
    					   "eigenaar5country");

	}

	/**
	 * For example, index 3 gives "eigenaar4_country".
	 */
	public static String getCountryXmlNode(int index) {
		return get(index,  "eigenaar1_country",
					       "eigenaar2_country",
    					   "eigenaar3_country",
    					   "eigenaar4_country",
    					   "eigenaar5_country");

	}

	/**
	 * For example, index 4 gives "eigenaar5firm".
	 */
	public static String getFirmAspect(int index) {
		return get(index,  "eigenaar1firm",
					       "eigenaar2firm",
    					   "eigenaar3firm",
    					   "eigenaar4firm",
    					   "eigenaar5firm");
	}

	/**
	 * For example, index 4 gives "eigenaar5_firm".
	 */
	public static String getFirmXmlNode(int index) {
		return get(index,  "eigenaar1_firm",
					       "eigenaar2_firm",
					       "eigenaar3_firm",
					       "eigenaar4_firm",
					       "eigenaar5_firm");
	}

	/**
	 * For example, index 0 gives "eigenaar1rechtsvorm".
	 */
	public static String getRechtsvormAspect(int index) {
		return get(index,  "eigenaar1rechtsvorm",
						   "eigenaar2rechtsvorm",
						   "eigenaar3rechtsvorm",
						   "eigenaar4rechtsvorm",
						   "eigenaar5rechtsvorm");
	}

	/**
	 * For example, index 0 gives "eigenaar1_rechtsvorm".
	 */
	public static String getRechtsvormXmlNode(int index) {
		return get(index,  "eigenaar1_rechtsvorm",
						   "eigenaar2_rechtsvorm",
						   "eigenaar3_rechtsvorm",
						   "eigenaar4_rechtsvorm",
						   "eigenaar5_rechtsvorm");
	}

	/**
	 * Returns only the bare slot name with no field suffix: index 0 gives "eigenaar1".
	 */
	public static String getTemplateEigenaar(int index) {
		return get(index,  "eigenaar1",
						   "eigenaar2",
						   "eigenaar3",
						   "eigenaar4",
						   "eigenaar5");
	}

	/**
	 * Template names start with "template_" and use their own suffixes: index 0 gives
	 * "template_eigenaar1_voornaam".
	 */
	public static String getTemplateFirstNameXmlNode(int index) {
		return get(index,  "template_eigenaar1_voornaam",
						   "template_eigenaar2_voornaam",
						   "template_eigenaar3_voornaam",
						   "template_eigenaar4_voornaam",
						   "template_eigenaar5_voornaam");
	}

	/**
	 * For example, index 1 gives "template_eigenaar2_achternaam".
	 */
	public static String getTemplateNameXmlNode(int index) {
		return get(index,  "template_eigenaar1_achternaam",
						   "template_eigenaar2_achternaam",
						   "template_eigenaar3_achternaam",
						   "template_eigenaar4_achternaam",
						   "template_eigenaar5_achternaam");
	}

	/**
	 * For example, index 2 gives "template_eigenaar3_box".
	 */
	public static String getTemplateBoxXmlNode(int index) {
		return get(index,  "template_eigenaar1_box",
						   "template_eigenaar2_box",
						   "template_eigenaar3_box",
						   "template_eigenaar4_box",
						   "template_eigenaar5_box");
	}

	/**
	 * For example, index 3 gives "template_eigenaar4_city".
	 */
	public static String getTemplateCityXmlNode(int index) {
		return get(index, "template_eigenaar1_city",
				          "template_eigenaar2_city",
				          "template_eigenaar3_city",
				          "template_eigenaar4_city",
				          "template_eigenaar5_city");
	}

	/**
	 * For example, index 4 gives "template_eigenaar5_country".
	 */
	public static String getTemplateCountryXmlNode(int index) {
		return get(index, "template_eigenaar1_country",
                          "template_eigenaar2_country",
                          "template_eigenaar3_country",
                          "template_eigenaar4_country",
                          "template_eigenaar5_country");
	}

	/**
	 * The suffix differs from the non-template housenr key: index 0 gives
	 * "template_eigenaar1_nummer".
	 */
	public static String getTemplateHuisNrXmlNode(int index) {
		return get(index, "template_eigenaar1_nummer",
				          "template_eigenaar2_nummer",
				          "template_eigenaar3_nummer",
				          "template_eigenaar4_nummer",
				          "template_eigenaar5_nummer");
	}

	/**
	 * For example, index 1 gives "template_eigenaar2_post".
	 */
	public static String getTemplatePostNrXmlNode(int index) {
		return get(index, "template_eigenaar1_post",
				          "template_eigenaar2_post",
				          "template_eigenaar3_post",
				          "template_eigenaar4_post",
				          "template_eigenaar5_post");
	}

	/**
	 * For example, index 2 gives "template_eigenaar3_street".
	 */
	public static String getTemplateStreetXmlNode(int index) {
		return get(index, "template_eigenaar1_street",
				          "template_eigenaar2_street",
				          "template_eigenaar3_street",
				          "template_eigenaar4_street",
				          "template_eigenaar5_street");
	}

	/**
	 * For example, index 3 gives "template_eigenaar4_firm".
	 */
	public static String getTemplateFirmXmlNode(int index) {
		return get(index, "template_eigenaar1_firm",
				          "template_eigenaar2_firm",
				          "template_eigenaar3_firm",
				          "template_eigenaar4_firm",
				          "template_eigenaar5_firm");
	}

	/**
	 * For example, index 4 gives "template_eigenaar5_rechtsvorm".
	 */
	public static String getTemplateRechtsvormXmlNode(int index) {
		return get(index, "template_eigenaar1_rechtsvorm",
						  "template_eigenaar2_rechtsvorm",
						  "template_eigenaar3_rechtsvorm",
						  "template_eigenaar4_rechtsvorm",
						  "template_eigenaar5_rechtsvorm");
	}

}
