/*
 * Holds a minOccurs value and renders it as an attribute fragment; ZERO gives minOccurs="0" with a
 * leading space.
 */
package com.talmerex.epb.persistence.xs;

public class MinOccurs implements RenderToXMLSchema {
	public static final MinOccurs ZERO = new MinOccurs("0");
	protected String value;
	public MinOccurs(String s){value=s;}
	public String renderToXMLSchema() {
		String xml="";

		xml+= " minOccurs=\"" + value + "\"";

		return xml;
	}

}
