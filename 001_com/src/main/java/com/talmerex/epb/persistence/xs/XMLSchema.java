/*
 * Infers an XML Schema from a dom4j document and renders it as text. Building an XS_Element for
 * the root recursively builds its type and child elements, and each element built from the
 * document calls addElement, children before their parent. addElement registers the element's
 * complex type by name, reusing an equal registered type or merging the new one into it, then
 * collects the type's attributes and records the element. The three collections are TreeSets
 * ordered by name, so entries whose names compare equal keep only the first added. Rendering emits
 * types, elements and attributes, each in name order.
 */
package com.talmerex.epb.persistence.xs;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.dom4j.Document;

public class XMLSchema implements RenderToXMLSchema{
	public static final Logger logger = Logger.getLogger(XMLSchema.class);
	/**
	 * Ordered by XS_Attribute.compareTo, which compares names, so there is one global declaration
	 * per attribute name.
	 */
	protected Collection<XS_Attribute> attributes = new TreeSet<XS_Attribute>();
	/**
	 * Ordered by name, so a second element with a name already present is not added and each name
	 * gets one global declaration.
	 */
	protected Collection<XS_Element> elements = new TreeSet<XS_Element>();
	/**
	 * Maps a type name such as bookType to the first type registered under it; later types with
	 * that name are reused or merged into it.
	 */
	protected Map<String,XS_ComplexType> typeName2TypeMap = new HashMap<String,XS_ComplexType>();
	/**
	 * Holds the same types as the map values, kept sorted by name for rendering.
	 */
	protected Collection<XS_ComplexType> types = new TreeSet<XS_ComplexType>();
	protected XS_Element rootElement;

	public XMLSchema() {
	}

	/**
	 * Every element of the document is registered as a side effect of the XS_Element constructor,
	 * and the root's addElement call is the last one.
	 */
	public XMLSchema(Document document) {
		this.rootElement = new XS_Element(this,document.getRootElement());
	}

	/**
	 * Takes the element's current type, so it must run after filterAndMergTypes for a merged
	 * type's full attribute list to be used.
	 */
	protected void extractAttributes(XS_Element element) {
		 for(Iterator it = element.getType().getAttributes().iterator(); it.hasNext(); ) {
			XS_Attribute xmlAttr=(XS_Attribute)it.next();
			attributes.add(xmlAttr);
		}

	}

	/**
	 * The type name comes from the element name, so two elements with the same name but different
	 * content conflict. For example, two item elements with different children produce two
	 * itemType types. An equal type, compared by attributes, sequence and choice, is swapped for
	 * the registered instance. An unequal type is first merged into the registered one. With no
	 * registered name, the type itself becomes the registered one.
	 */
	protected void filterAndMergTypes(XS_Element element) {
		XS_ComplexType type =element.getType();
		String typeName = type.getName();

		Object registeredType= typeName2TypeMap.get(typeName);
		if(registeredType instanceof XS_ComplexType){ //conflict
			if(type.equals(registeredType)){
				element.setType((XS_ComplexType)registeredType);
			}
			else{
				//merge Types
				mergeTypes((XS_ComplexType)registeredType,type);
				//point the element at the registered, now merged type
				element.setType((XS_ComplexType)registeredType);
			}
		}
		else if(registeredType == null){ 	//no name conflict so just put in map
			types .add(type);
			typeName2TypeMap .put(typeName,type);
		}
	}

	/**
	 * Returns the internal set itself, so changes made through it affect rendering.
	 */
	public Collection getElements(){
		return elements;
	}

	/**
	 * Concatenates both choices into a new one; XS_Choice.addElement drops a later element whose
	 * name is already present, so the first side's element wins.
	 */
	private XS_Choice mergeIntoChoice(XS_Choice choice1, XS_Choice choice2) {
		XS_Choice mergedChoice = new XS_Choice();
		Iterator it1 = choice1.getElements().iterator(),it2 = choice2.getElements().iterator();
		for(; it1.hasNext(); )
		mergedChoice.addElement((XS_Element)it1.next());
		for(; it2.hasNext(); )
		mergedChoice.addElement((XS_Element)it2.next());
		return mergedChoice;
	}

	/**
	 * The choice's elements come first, then the sequence's; name duplicates are dropped as above
	 * and no occurrence bounds change.
	 */
	private XS_Choice mergeIntoChoice(XS_Choice choice1, XS_Sequence sequence2) {
		XS_Choice mergedChoice = new XS_Choice();
		Iterator it1 = choice1.getElements().iterator(),it2 = sequence2.getElements().iterator();
		for(; it1.hasNext(); )
		mergedChoice.addElement((XS_Element)it1.next());
		for(; it2.hasNext(); )
		mergedChoice.addElement((XS_Element)it2.next());
		return mergedChoice;
	}

	/**
	 * XS_Sequence.addElement drops an element equal to one already held, by name and type, and
	 * marks the held one 0..unbounded. For example, merging [a] with [a, b] yields [a (minOccurs
	 * 0, maxOccurs unbounded), b], and the shared element a is changed in place.
	 */
	private XS_Sequence mergeIntoSequence(XS_Sequence sequence1, XS_Sequence sequence2) {
		XS_Sequence mergedSequence = new XS_Sequence();
		Iterator it1 = sequence1.getElements().iterator(),it2 = sequence2.getElements().iterator();
		for(; it1.hasNext(); )
		mergedSequence.addElement((XS_Element)it1.next());
		for(; it2.hasNext(); )
		mergedSequence.addElement((XS_Element)it2.next());

		return mergedSequence;
	}

	/**
	 * Attributes of the merged type that the registered type lacks are added to it; each is
	 * rendered as an optional ref. Afterwards both types share the same merged content object. If
	 * either side has a choice, the result is a choice, and setChoice clears any sequence.
	 */
	private void mergeTypes(XS_ComplexType orgType, XS_ComplexType typeToMerge) {
		for(Iterator it = typeToMerge.getAttributes().iterator(); it.hasNext(); )
			orgType.addAttribute((XS_Attribute)it.next());

		// Text on either side makes both types mixed, so the rendered type allows text alongside
		// its children.
		if(orgType.containsText|| typeToMerge.containsText){
			orgType.containsText=true;
			typeToMerge.containsText=true;
		}

		XS_Choice org_Choice = orgType.getChoice();
		XS_Choice org_ChoiceToMerge = typeToMerge.getChoice();
		XS_Sequence org_Sequence = orgType.getSequence();
		XS_Sequence org_SequenceToMerge = typeToMerge.getSequence();
		// Cases are tried in order and each returns; because a type holds at most one of sequence
		// and choice, at most one case can match.
		if(org_Sequence != null & org_SequenceToMerge != null){
			XS_Sequence merged_Sequence=mergeIntoSequence(org_Sequence,org_SequenceToMerge);
			//register merged type with the more general sequence
			orgType.setSequence(merged_Sequence);
			typeToMerge.setSequence(merged_Sequence);
			return;
		}
		if(org_Choice != null & org_ChoiceToMerge != null){
			XS_Choice merged_Choice=mergeIntoChoice(org_Choice,org_ChoiceToMerge);
			//register merged type with the more general choice
			orgType.setChoice(merged_Choice);
			typeToMerge.setChoice(merged_Choice);
			return;
		}
		// Here the choice's elements are placed before the sequence's.
		if(org_Sequence != null & org_ChoiceToMerge != null){
			XS_Choice merged_Choice=mergeIntoChoice(org_ChoiceToMerge,org_Sequence);
			//register merged type with the more general choice
			orgType.setChoice(merged_Choice);
			 typeToMerge.setChoice(merged_Choice);
			return;
		}
		if(org_Choice !=null & org_SequenceToMerge != null){
			XS_Choice merged_Choice=mergeIntoChoice(org_Choice,org_SequenceToMerge);
			//register merged type with the more general choice
			orgType.setChoice(merged_Choice);
			 typeToMerge.setChoice(merged_Choice);
			return;
		}

		// Only one side has content: the empty side adopts that
		// sequence or choice as is.
		if(org_Sequence==null & org_Choice==null & org_SequenceToMerge!=null){
			// When both sides are empty, none of the four tests below holds and both types keep no
			// content.
			orgType.setSequence(org_SequenceToMerge);
		}
		if(org_SequenceToMerge==null & org_ChoiceToMerge==null & org_Sequence!=null){
			typeToMerge.setSequence(org_Sequence);
		}
		if(org_Sequence==null & org_Choice==null & org_ChoiceToMerge!=null){
			orgType.setChoice(org_ChoiceToMerge);
		}
		if(org_SequenceToMerge==null & org_ChoiceToMerge==null & org_Choice!=null){
			typeToMerge.setChoice(org_Choice);
		}
	}
	/**
	 * Builds the document by string concatenation: the header and schema root, then complex types,
	 * global element declarations and global attribute declarations, each in name order from the
	 * TreeSets.
	 */
	public String renderToXMLSchema() {
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
		xml += "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" " +
				"elementFormDefault=\"qualified\" "+
				"attributeFormDefault=\"unqualified\">\n";
		xml+= "	<!-- -->\n";
		xml+= "	<!-- -->\n";
		xml+= "	<!-- Type declarations in alphabetical order -->\n";
		for(Iterator it = this.types.iterator(); it.hasNext(); ) {
			XS_ComplexType xs_Type=(XS_ComplexType)it.next();
				xml+= xs_Type.renderToXMLSchema();
		}
		if(logger.isDebugEnabled())
		logger.debug("Completed types");
		xml+= "	<!-- -->\n";
		xml+= "	<!-- -->\n";
		xml+= "	<!-- Element declarations in alphabetical order -->\n";
    	Iterator it = this.elements.iterator();
    	if(logger.isDebugEnabled())
		logger.debug("Rendering " + this.elements.size() + " elements");
    	// count only advances when debug logging is on, because the increment sits inside the log
    	// call.
    	int count=1;
		for(; it.hasNext(); ) {
			XS_Element xs_Element= (XS_Element)it.next();
			xml+= xs_Element.renderToXMLSchema();
			if(logger.isDebugEnabled())
			logger.debug("Completed element "+ count++ +" "+xs_Element.getName());
		}
		if(logger.isDebugEnabled())
		logger.debug("Completed elements");
		xml+= "	<!-- -->\n";
		xml+= "	<!-- -->\n";
		xml+= "	<!-- Attribute declarations in alphabetical order -->\n";
		for(Iterator iterator = this.attributes.iterator(); iterator.hasNext(); ) {
			XS_Attribute xs_Attribute= (XS_Attribute)iterator.next();
			xml+= xs_Attribute.renderToXMLSchema();
		}
		if(logger.isDebugEnabled())
		logger.debug("Completed attributes");
		xml+= "</xs:schema>\n";
		return xml;
	}

	void write() throws ConstraintFailedException{

		System.out.println(this.renderToXMLSchema());
	}

	/**
	 * filterAndMergTypes must run before extractAttributes and the add, so that the recorded
	 * element points at the registered type and its attributes are taken from it.
	 */
	public void addElement(XS_Element element){
		filterAndMergTypes(element);
		extractAttributes(element);
		elements.add(element);
	}
}
