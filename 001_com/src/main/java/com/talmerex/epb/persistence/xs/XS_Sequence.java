/*
 * Holds the ordered element refs of an xs:sequence and renders them with their occurrence bounds.
 * Adding an element equal to one already held, by name and type, keeps the first and marks it
 * repeatable.
 */
package com.talmerex.epb.persistence.xs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XS_Sequence implements RenderToXMLSchema {
	protected List<XS_Element> elements;
	/**
	 * Set by XS_ComplexType rendering when the owning type also holds text.
	 */
	private boolean isMixed=false;
	public XS_Sequence() {
		elements = new ArrayList<XS_Element>();
	}
	public void addElement(XS_Element newElement) {
		for(Iterator it = this.elements.iterator(); it.hasNext(); )
		{
			XS_Element registeredElement = (XS_Element)it.next();
			if(registeredElement.equals(newElement)
			)
			{
				// For example, two equal item children become one ref with minOccurs 0 and
				// maxOccurs unbounded.
				registeredElement.setMinOccurs(MinOccurs.ZERO);
				registeredElement.setMaxOccurs(MaxOccurs.UNBOUNDED);
				return;
			}
		}
		this.elements.add(newElement);
	}
	public List<XS_Element> getElements() {
		return elements;
	}
	public String renderToXMLSchema() {
		String xml="";
		if(!this.elements.isEmpty()){
			xml+= "		<xs:sequence>\n";
			for(Iterator it = this.elements.iterator(); it.hasNext(); )
			{
				XS_Element resultElement = (XS_Element)it.next();
				xml += "			<xs:element ref=\"" + resultElement.getName() + "\" ";
				// An element's own minOccurs wins; otherwise a mixed sequence makes every ref
				// optional.
				if(resultElement.getMinOccurs() != null){
					xml += resultElement.getMinOccurs().renderToXMLSchema();
				}
				else if(this.isMixed ){
					xml += MinOccurs.ZERO.renderToXMLSchema();
				}
				if(resultElement.getMaxOccurs() != null){
					xml += resultElement.getMaxOccurs().renderToXMLSchema();
				}
				
				xml += "/>\n";
				
			}
			xml += "		</xs:sequence>\n";
		}
		return xml;
	}
	public boolean equals(Object arg0) {
		if (this.getClass().isInstance(arg0))
     		return this.elements.equals(((XS_Sequence)arg0).elements) ;
     	else return false;
	}
	/**
	 * setIsMixed and setMixed set the same flag.
	 */
	public void setIsMixed(boolean b) {
		isMixed = b;
		
	}
	public boolean isMixed() {
		return isMixed;
	}
	public void setMixed(boolean isMixed) {
		this.isMixed = isMixed;
	}

}
