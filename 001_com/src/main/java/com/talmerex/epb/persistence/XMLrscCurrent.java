package com.talmerex.epb.persistence;

/**
 * Class to read and write EPB documents to/from the current EPB XSD file. 
 *
 */
public final class XMLrscCurrent extends XMLrsc_v1_8_6 {

}
