package com.talmerex.epb.persistence;

/**
 * Class to read and write EPB documents to/from the EPB XSD file.
 * 
 */
public class XMLrsc_v1_6_0 extends XMLrsc_v1_5_2 {
}
