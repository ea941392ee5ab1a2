/*
 * Copies street, house number, box number, postal code, city and country into an
 * EenvoudigAdresType, passing each text field through a StringUtility trimming helper.
 */
package com.talmerex.epb.declaration.generator.utils;

import com.talmerex.epb.declaration.document.EenvoudigAdresType;
import com.talmerex.epb.declaration.document.types.CountryType;
import com.talmerex.utilities.StringUtility;

public class EenvoudigAdresUtility {

	/**
	 * Accepts loosely typed form values. postNr is converted with toString, so non-String values
	 * work for it, while street, houseNr, boxNr and city are cast and must be String or null.
	 */
	public static void setAdres(EenvoudigAdresType adres, Object street, Object houseNr, Object boxNr, Object postNr, Object city, CountryType country) {
		String postNrString = null;
		if (postNr != null) {
			postNrString = postNr.toString();
		}
		setAdres(adres, (String) street, (String) houseNr, (String) boxNr, postNrString, (String) city, country);
	}
	
	public static void setAdres(EenvoudigAdresType adres, String street, String houseNr, String boxNr, String postNr, String city, CountryType country) {
		// A null target is ignored and nothing is set.
		if (adres == null) return;
		adres.setStreet(StringUtility.trimToShortString(street));
		adres.setHouseNr(StringUtility.trimToVeryShortString(houseNr));
		// Only the box number goes through toNullIfEmpty before trimming.
		adres.setBoxNr(StringUtility.trimToVeryShortString(StringUtility.toNullIfEmpty(boxNr)));
		adres.setPostNr(StringUtility.trimToVeryShortString(postNr));
		adres.setCity(StringUtility.trimToShortString(city));
		adres.setCountry(country);
	}
		
	private EenvoudigAdresUtility() {
		// noninstantiable utility class
	}

}
