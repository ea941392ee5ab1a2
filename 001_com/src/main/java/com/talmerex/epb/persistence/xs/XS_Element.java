/*
 * Represents an element name with its complex type and optional occurrence bounds. The dom4j
 * constructor builds the type, which recursively builds the children, and then registers this
 * element with the schema. That registration may replace the element's type with a shared
 * registered one.
 */
package com.talmerex.epb.persistence.xs;

import org.apache.log4j.Logger;
import org.dom4j.Element;

public class XS_Element implements Comparable,RenderToXMLSchema {
	public static final Logger logger = Logger.getLogger(XS_Element.class);
	protected MaxOccurs maxOccurs;
	protected MinOccurs minOccurs;
	protected String name;
	protected XS_ComplexType type;

	/**
	 * Creates an empty type named after the element and does not register with the schema.
	 */
	public XS_Element(XMLSchema xs_Schema,String s) {
		name = s;
		type  = new XS_ComplexType(s+ XS_ComplexType.TYPE );
	}
	public XS_Element(XMLSchema xs_Schema,Element element){
		if(element != null){
			this.setName(element.getName());
			type = new XS_ComplexType(xs_Schema,element);
			xs_Schema.addElement(this);
		}
	}	
	public int compareTo(Object arg0) {
		if (XS_Element.class.isInstance(arg0))
     		return this.getName().compareTo(((XS_Element)arg0).getName());
     	else
     		return 1;
	}
	/**
	 * Requires equal types and equal names; with &, both sides are evaluated.
	 */
	public boolean equals(Object arg0) {
		if (XS_Element.class.isInstance(arg0)) {
			logger.debug(this.getClass());
     		return this.getType().equals(((XS_Element)arg0).getType()) 
     		& this.getName().equals(((XS_Element)arg0).getName());
		}
     	else
     		return false;
	}
	public MaxOccurs getMaxOccurs() {
		return maxOccurs;
	}
	public MinOccurs getMinOccurs() {
		return minOccurs;
	}
	public String getName(){
		return name;
	}
	public XS_ComplexType getType(){
		return type;
	}
	/**
	 * Renders the global declaration; minOccurs and maxOccurs only appear on refs inside a
	 * sequence or choice.
	 */
	public String renderToXMLSchema() {
		String xml = "	<xs:element name=\"";

		xml+= this.getName();

		xml+= "\"";

		if(type != null)
			xml+= " type=\""+type.getName() +"\" ";

		xml+= "/>\n";

	    return xml;
	}
	public void setMaxOccurs(MaxOccurs maxOccurs) {
		this.maxOccurs = maxOccurs;
	}	
	public void setMinOccurs(MinOccurs minOccurs) {
		this.minOccurs = minOccurs;
	}
	public void setName(String name){
		this.name = name;
	}
	public void setType(XS_ComplexType type){
			this.type = type;
	}
}
