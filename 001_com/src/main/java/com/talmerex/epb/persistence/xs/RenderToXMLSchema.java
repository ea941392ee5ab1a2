/*
 * Common contract for schema parts that render themselves as XML Schema text.
 */
package com.talmerex.epb.persistence.xs;

public interface RenderToXMLSchema {
	public String renderToXMLSchema();
}
