/*
 * Models an inferred complex type built from a dom4j element. Its name is the element name plus
 * "Type", its child elements form a sequence, its attributes are kept unique by name, and
 * non-blank text marks it as containing text. The setters keep at most one of sequence and choice
 * set. Rendering writes a named type holding its sequence or choice, marked mixed when it also
 * holds text, or a simpleContent extension of xs:string when there is text but no child content.
 */
package com.talmerex.epb.persistence.xs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Element;

public class XS_ComplexType implements Comparable,RenderToXMLSchema {
	public static final String TYPE = "Type";
	protected List<XS_Attribute> attributes;
	protected XS_Choice choice;
	protected boolean containsText = false;
	/**
	 * While false, which is its initial value, the type is rendered with a name attribute.
	 */
	protected boolean isDeclaredLocal = false;
	protected String name;
	protected XS_Sequence sequence;
	 public XS_ComplexType(String nm) {
		attributes = new ArrayList<XS_Attribute>();
		name = nm;
	}

	public XS_ComplexType(XMLSchema xs_Schema, Element element) {
		this.attributes = new ArrayList<XS_Attribute>();
		if(element != null){
			this.name = element.getName() + TYPE;
			
			// Each child becomes an XS_Element whose constructor registers it with the schema;
			// repeated children equal in name and type collapse into one ref marked 0..unbounded.
			Iterator it = element.elements().iterator();
	        if (it.hasNext()) {
				// The sequence is only created when there is at least one child, so a leaf type
				// has none.
				this.sequence = new XS_Sequence();

				while (it.hasNext()) 
				{
		        	Element nextElement = (Element) it.next();
		        	sequence.addElement(new XS_Element(xs_Schema,nextElement));
				}
	        }
	        
	        it = element.attributes().iterator();
	        while (it.hasNext()) 
			{
	        	Attribute nextAttribute = (Attribute)it.next();
	        	this.addAttribute(new XS_Attribute(nextAttribute));
			}
			       
	        // Only the element's own trimmed text counts, so whitespace-only text does not.
	        if((element.getTextTrim() != null) && !element.getTextTrim().equals("")){
	        	this.containsText = true;
	        }
	        
		}
	}
	/**
	 * Null is ignored, and for a name already present the first instance is kept.
	 */
	public void addAttribute(XS_Attribute attr) {
		if(attr != null){
			for(Iterator it = this.attributes.iterator(); it.hasNext(); ) {
				XS_Attribute regAttr=(XS_Attribute)it.next();
				if(regAttr.getName().equals(attr.getName())) return;
			}	
			this.attributes.add(attr);
		}
	}
	public int compareTo(Object arg0) {
		if (this.getClass().isInstance(arg0))
     		return this.getName().compareTo(((XS_ComplexType)arg0).getName());
     	else 
     		return 1;
	}
	/**
	 * Compares attribute lists in order, then sequence and choice; name and containsText are not
	 * compared.
	 */
	public boolean equals(Object arg0) {
		if (this.getClass().isInstance(arg0)) {
	     		if(!(this.attributes.equals(((XS_ComplexType)arg0).attributes))) return false;
	     		if(this.sequence == null){
	     			if(((XS_ComplexType)arg0).sequence != null)
	     				return false;
	     		}else
	     		if(!(this.sequence.equals(((XS_ComplexType)arg0).sequence))) return false;
	     		
	     		if(this.choice == null){
	     			if(((XS_ComplexType)arg0).choice != null)
	     				return false;
	     		}else
	     		if(!(this.choice.equals(((XS_ComplexType)arg0).choice))) return false;
	     		
	     		return true;
				}
	     	else 
	     		return false;
	}	
	public Collection<XS_Attribute> getAttributes() {
		return attributes;
	}
	public XS_Choice getChoice(){
		return choice;
	}
	public String getName(){
		return name;
	}
	public XS_Sequence getSequence() {
		return sequence;
	}
	public boolean isContainsText() {
		return containsText;
	}
	public String renderToXMLSchema() {
		String xml = "";
		
		xml+= "	<!-- -->\n";
		xml+= "	<!-- ";
		xml += this.getName() + " -->\n";
		
		
		xml += "	<xs:complexType";
		if(!isDeclaredLocal){
			xml+=" name=\"" + this.getName() + "\"";
		}
		
		// Mixed only applies when there is child content; marking the sequence mixed makes its
		// refs that lack a minOccurs render minOccurs 0.
		if(sequence != null | choice != null)
		if(this.containsText){
			if(sequence != null)
				sequence.setIsMixed(true);
			xml+= " mixed=\"true\" ";
		}
		
		xml+= ">\n";
		
	
		if(this.sequence != null) xml+= sequence.renderToXMLSchema();
		if(this.choice != null) xml += this.choice.renderToXMLSchema();
		// Text without child content nests the attribute refs in an xs:string extension, as for a
		// price element holding text 9 and a currency attribute.
		if(sequence==null & choice== null & this.containsText){
			xml += "			<xs:simpleContent>\n";
			xml += "				<xs:extension base=\"xs:string\">\n";
		}
		
		for(Iterator iter = this.attributes.iterator();
		iter.hasNext(); ) {
			XS_Attribute xmlAttribute= (XS_Attribute)iter.next();
			if(sequence==null & choice== null & this.containsText)
				xml += "\t";
			xml += "			<xs:attribute ref=\"" + xmlAttribute.getName() + "\" />\n";				
		}
		if(sequence==null & choice== null & this.containsText){
			xml += "				</xs:extension>\n";
			xml += "			</xs:simpleContent>\n";
		}

		xml += "	</xs:complexType>\n";
		return xml;
	}
	/**
	 * Clears the sequence, so a type never holds both.
	 */
	public void setChoice( XS_Choice ch2 ) {
		this.sequence= null;
		this.choice = ch2;
	}
	public void setContainsText(boolean containsText) {
		this.containsText = containsText;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Clears the choice for the same reason.
	 */
	public void setSequence(XS_Sequence sequence) {
		this.choice = null;
		this.sequence = sequence;
	}
}
