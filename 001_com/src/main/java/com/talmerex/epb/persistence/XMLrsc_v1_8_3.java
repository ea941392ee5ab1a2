package com.talmerex.epb.persistence;

/**
 * Class to read and write EPB documents to/from the EPB XSD file.
 * 
 */
public class XMLrsc_v1_8_3 extends XMLrsc_v1_8_2 {

	/**
	 * Stored in camelCase, unlike the snake_case names around it.
	 */
	public static final String END_WORK = "endWork";

	public static final String TEMPLATE_END_WORK_DATE = "template_end_work_date";
	
}
