package com.talmerex.epb.persistence;

/**
 * Class to read and write EPB documents to/from the EPB XSD file.
 * 
 */
public class XMLrsc_v1_8_4 extends XMLrsc_v1_8_3 {
	
}
