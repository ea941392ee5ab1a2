package com.talmerex.epb.persistence;

/**
 * Class to read and write EPB documents to/from the EPB XSD file.
 * 
 */
public class XMLrsc_v1_7_2 extends XMLrsc_v1_7_1 {

	// Existing Space
	public static final String PARTICIPATION = "participation";

	public static final String PARTICIPATION_AMOUNT = "participation_amount";
	
	public static final String PARTICIPATION_ENERGY_AMOUNT = "participation_energy_amount";
	
	public static final String CONN_WARMTEWISSELAAR = "connection_warmtewisselaar";
	
	// Sanitary Hot Tap Water
	public static final String REDUCTIEFACTOR_GROSS_TAP = "reductiefactor_gross_tap";
	
	/**
	 * Shortened to rf_ here, while the constant above spells out reductiefactor. Both names are
	 * fixed by what is stored.
	 */
	public static final String RF_GROSS_EQUIVALENCE_TAP = "rf_gross_equivalence_tap";
	
}
