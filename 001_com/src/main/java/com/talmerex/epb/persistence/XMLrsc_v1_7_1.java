package com.talmerex.epb.persistence;

/**
 * Class to read and write EPB documents to/from the EPB XSD file.
 * 
 */
public class XMLrsc_v1_7_1 extends XMLrsc_v1_7_0 {

	// Design retourtemp for equipments 
	public  static final String RETOURTEMP_EQ = "retourtemp_eq";
	
}
