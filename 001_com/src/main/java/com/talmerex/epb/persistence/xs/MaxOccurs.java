/*
 * Holds a maxOccurs value and renders it as an XML Schema attribute fragment that starts with a
 * space.
 */
package com.talmerex.epb.persistence.xs;

public class MaxOccurs implements RenderToXMLSchema {
	public static final MaxOccurs UNBOUNDED = new MaxOccurs("unbounded");
	protected String value;
	public MaxOccurs (String val){value=val;}
	public String renderToXMLSchema() {
		String xml = "";
		xml+= " maxOccurs=\"" + value + "\"";
		return xml;
	}

}
