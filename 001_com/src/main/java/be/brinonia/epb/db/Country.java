/*
 * Serializable value that wraps one country code string and compares it case-insensitively. equals
 * uses equalsIgnoreCase, and hashCode folds each character the same way before hashing, so codes
 * that differ only in case match in hash-based collections.
 */
package be.brinonia.epb.db;

import java.io.Serializable;

public class Country implements Serializable {

	private String ctry_cde;

	public Country() {
	}

	public Country(String ctry_cde) {
		this.ctry_cde = ctry_cde;
	}

	public String getCtry_cde() {
		return ctry_cde;
	}

	public void setCtry_cde(String ctry_cde) {
		this.ctry_cde = ctry_cde;
	}
	
	@Override
	public String toString() {
		return ctry_cde;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj instanceof Country) {
			Country countryObject = (Country)obj;
			// A null code makes equals return false for every argument.
			if (getCtry_cde() != null && getCtry_cde().equalsIgnoreCase(countryObject.getCtry_cde())) {
				return true;
			}		
		}
		   
		return false;
	}
	
	/**
	 * Case-insensitive hash, consistent with equals.
	 */
	@Override
	public int hashCode() {
		if (getCtry_cde() == null) {
			// A null code hashes to 0.
			return 0;
		}
		int hash = 0;
		for (char c : getCtry_cde().toCharArray()) {
			// Folding through upper and then lower case mirrors the per-character check of
			// equalsIgnoreCase. For example "be" and "BE" both hash as 31*98+101 = 3139.
			hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(c));
		}
		return hash;
	}
}
