/*
 * Holds the element refs of an xs:choice, one per element name, and renders them with each
 * element's occurrence bounds; an empty choice renders nothing.
 */
package com.talmerex.epb.persistence.xs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class XS_Choice implements RenderToXMLSchema {
	protected Collection<XS_Element> elements;
	public XS_Choice(){
		elements  = new ArrayList<XS_Element>();
	}
public XS_Choice(XS_Sequence org_Sequence) {
		this();
		// Copies the sequence's list, so later changes to either do not affect the other; the list
		// created by this() is replaced.
		this.elements= new ArrayList<XS_Element>(org_Sequence.getElements());
	}
	/**
	 * Matches by name only, unlike XS_Sequence, so a later element with the same name is dropped
	 * and no bounds change.
	 */
	public void addElement(XS_Element newElement) {
		for(Iterator it = this.elements.iterator()
				; it.hasNext(); )
		{
			XS_Element registeredElement = (XS_Element)it.next();
			if(newElement.getName().equals(registeredElement.getName())
			) return;
		}
		this.elements.add(newElement);
	}
	/**
	 * Equal when both lists hold equal elements in the same order.
	 */
	public boolean equals(Object arg0) {
		if (this.getClass().isInstance(arg0))
     		return this.elements.equals(((XS_Choice)arg0).elements) ;
     	else return false;
	}
	public Collection<XS_Element> getElements() {
		return elements;
	}
	public String renderToXMLSchema() {
		String xml="";
		if(!this.elements.isEmpty()){
		xml += "		<xs:choice>\n";
		for(Iterator iter = this.elements.iterator();
		iter.hasNext(); ) {
			XS_Element xmlElement= (XS_Element)iter.next();
			xml += "			<xs:element ref=\"" + xmlElement.getName() + "\" ";
			if(xmlElement.getMinOccurs() != null){
				xml += xmlElement.getMinOccurs().renderToXMLSchema();
			}
			if(xmlElement.getMaxOccurs() != null){
				xml += xmlElement.getMaxOccurs().renderToXMLSchema();
			}
			xml += "/>\n";
							
		}
		xml += "		</xs:choice>\n";
		}
		return xml;
	}
	public int hashCode() {
		return super.hashCode();
	}

}
