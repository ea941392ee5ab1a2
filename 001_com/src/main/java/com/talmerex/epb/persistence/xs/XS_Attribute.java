/*
 * Represents one attribute name, ordered and compared by name, and renders a global declaration
 * typed as xs:string.
 */
package com.talmerex.epb.persistence.xs;

import org.dom4j.Attribute;

public class XS_Attribute implements Comparable,RenderToXMLSchema {
	
	
	protected String name;
	 public XS_Attribute(String nm) {
		name = nm;
	}
	/**
	 * A null dom4j attribute leaves name null.
	 */
	public XS_Attribute(Attribute attribute) {
		if(attribute != null){
			name = attribute.getName();
		}
	}
	/**
	 * Any object that is not an XS_Attribute gives 1, so it sorts before this one.
	 */
	public int compareTo(Object arg0) {
		if (this.getClass().isInstance(arg0))
     		return this.getName().compareTo(((XS_Attribute)arg0).getName());
     	else 
     		return 1;
	}
	public boolean equals(Object arg0) {
		if (this.getClass().isInstance(arg0))
	     		return this.getName().equals(((XS_Attribute)arg0).getName());
	     	else 
	     		return false;
	}	
	public String getName(){
		return name;
	}
	public String renderToXMLSchema() {
		String xml = "";
		xml += "	<xs:attribute name=\"" + this.getName() + 
				"\" type=\"xs:string\" />\n";
		return xml;
	}
	public int hashCode() {
		return super.hashCode();
	}
}
