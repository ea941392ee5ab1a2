package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.persistence.EPBNameSpaces;
import com.talmerex.epb.persistence.ElementGenerator;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Base visitor for marshalling. Visit methods add their element to parents.peek(), so a parent
 * must be pushed before traversal and popped after. init must run first because the stack and the
 * map start out null.
 */
public abstract class FormMarshaller extends DefaultFormVisitor
{

	protected Element marshallingRoot;
	protected Stack<Element> parents;
	protected Map<Form, Element> pendingMap;
	protected ElementGenerator elGenerator;

	/**
	 * Inits the stacks and pendingmap.
	 */
	public void init()
	{
		// Fresh collections on every init, so pending elements and parents from an earlier run are
		// discarded.
		parents = new Stack<Element>();
		pendingMap = new HashMap<Form, Element>();
	}

	/**
	 * Utility method to fetch an aspect (setter) from a Form and mark it correctly.
	 * 
	 * @param form The form to fetch from.
	 * @param aspect The aspect (setter) from which to receive.
	 * @return The return object, null when the getter returned nothing
	 * @throws IllegalArgumentException When the setter is not marked As Persistent.
	 */
	protected Object getElement(Form form, String aspect) throws IllegalArgumentException
	{
		// Only aspects listed as persistent may be read. Any other aspect throws instead of
		// returning null.
		if (!form.getPersistentAspects().contains(aspect)) {
			throw new IllegalArgumentException(aspect + " is not marked as persistent in " + form.getClass());
		}
		return form.getElementForPersistence(aspect);
	}

	/**
	 * Marshalls an option from the given form as an element with the given
	 * name. The aspect specifies the (set)method that should be
	 * invoked on the form to fetch the ApplicationOption.
	 * 
	 * @param form The given form from which the ApplicationOption should be fetched.
	 * @param name The name of the generated element.
	 * @param aspect The aspect that given on the Form to fetch the ApplicationOption.
	 * @return an element with the correct option id
	 */
	protected Element marshallOption(Form form, String name, String aspect)
	{
		Element element = DocumentHelper.createElement(QName.get(name, EPBNameSpaces.NS_CURRENT));
		Object value = getElement(form, aspect);
		// Null or any non-option value yields a "null" child, so the wrapper always holds exactly
		// one child.
		if (value != null && value instanceof ApplicationOption) {
			Element option = DocumentHelper.createElement(QName.get(((ApplicationOption) value).getElementName(), EPBNameSpaces.NS_CURRENT));
			// The option id is written as a decimal string: id 7 gives optionid="7".
			option.add(DocumentHelper.createAttribute(option, "optionid", Integer.toString(((ApplicationOption) value).getId())));
			element.add(option);
		} else {
			element.add(createNullElement());
		}
		return element;
	}

	/**
	 * Marshalls the monthly values for an array in the given form with the given name.
	 * 
	 * @param form The form from which the monthly array should be fetched.
	 * @param name The given name of the generated element
	 * @param aspect The aspect (set method) of the form from which the array should be fetched.
	 * @return An element containing the monthly values.
	 */
	protected Element marshallMonthArray(Form form, String name, String aspect)
	{
		Element element = DocumentHelper.createElement(QName.get(name, EPBNameSpaces.NS_CURRENT));
		Object value = getElement(form, aspect);
		// A null value or one that is not a double[] is written as twelve zeros, so the "year"
		// element always has all twelve months.
		if (value == null | !(value instanceof double[])) {
			element.add(createMonthArray(new double[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }));
		} else {
			element.add(createMonthArray((double[]) value));
		}
		return element;
	}

	/**
	 * Reads indexes 0 to 11. A shorter array throws ArrayIndexOutOfBoundsException and extra
	 * entries are ignored. Values use Double.toString, so 0 becomes "0.0" and 1.5 becomes "1.5".
	 */
	private Element createMonthArray(double[] ds)
	{
		Element element = DocumentHelper.createElement(QName.get("year", EPBNameSpaces.NS_CURRENT));
		element.add(DocumentHelper.createAttribute(element, "jan", Double.toString(ds[0])));
		element.add(DocumentHelper.createAttribute(element, "feb", Double.toString(ds[1])));
		element.add(DocumentHelper.createAttribute(element, "mar", Double.toString(ds[2])));
		element.add(DocumentHelper.createAttribute(element, "apr", Double.toString(ds[3])));
		element.add(DocumentHelper.createAttribute(element, "may", Double.toString(ds[4])));
		element.add(DocumentHelper.createAttribute(element, "jun", Double.toString(ds[5])));
		element.add(DocumentHelper.createAttribute(element, "jul", Double.toString(ds[6])));
		element.add(DocumentHelper.createAttribute(element, "aug", Double.toString(ds[7])));
		element.add(DocumentHelper.createAttribute(element, "sep", Double.toString(ds[8])));
		element.add(DocumentHelper.createAttribute(element, "oct", Double.toString(ds[9])));
		element.add(DocumentHelper.createAttribute(element, "nov", Double.toString(ds[10])));
		element.add(DocumentHelper.createAttribute(element, "dec", Double.toString(ds[11])));
		return element;
	}

	/**
	 * A non-strict implementation of getAspect, always returns a string. If the
	 * object is null the empty string is returned. If the object is a date, a long
	 * is returned.
	 *
	 * @param form The form from where the aspect should be retreived.
	 * @param aspect The aspect (set method) from which the value should be fetched.
	 * @return The value for setMethod on the Form, an empty String ("") or the long value if it
	 * is a date.
	 */
	protected String getAspect(Form form, String aspect) throws IllegalArgumentException
	{
		// This check runs before getElement's, so this message is the one callers see for a
		// transient aspect.
		if (!form.getPersistentAspects().contains(aspect)) {
			throw new IllegalArgumentException("A transient aspect was scheduled for persistence :" + aspect + " of " + form);
		}
		Object value = getElement(form, aspect);
		if (value != null) {
			if (value instanceof Date) {
				// A Date becomes epoch milliseconds: one second after the epoch gives "1000".
				return Long.toString(((Date) value).getTime());
			}
			return value.toString();
		} else {
			return "";
		}
	}

	/**
	 * Register this element as incomplete in the marshallingProcess.
	 * 
	 * @param form The form currently marshalled.
	 * @param el The element currently in production.
	 */
	protected void interruptElementMarshalling(Form form, Element el)
	{
		// Keyed on the form's equals/hashCode. A second put for the same form replaces the earlier
		// pending element.
		pendingMap.put(form, el);
	}

	/**
	 * Lookup the element, remove the element out of the map and return the
	 * element.
	 * 
	 * @param form The form of which the element is searched.
	 * @return null when there isn't any element registered with the passed form.
	 */
	protected Element proceedElementMarshalling(Form form)
	{
		Element el = pendingMap.get(form);
		// Removed on lookup, so each pending element can be resumed only once. A second call
		// returns null.
		pendingMap.remove(form);
		return el;
	}

	/**
	 * Fetch the associated id using the setter and the aspect, may not be able to
	 * resolve an id when the aspect has not been marshalled.
	 * 
	 * @param form the form has holding the aspect
	 * @param aspect the persistent aspect of of this form
	 * @return A String containing a valid ID
	 */
	protected String fetchId(Form form, String aspect)
	{
		Object value = getElement(form, aspect);
		// The value is passed on even when null. Resolving it is left to elGenerator.
		return elGenerator.fetchID(value);
	}

	/**
	 * Fetch the associated id of the given value, may not be able to
	 * resolve an id when the value has not been marshalled.
	 * 
	 * @param value the object of which the id is fetched
	 * @return A String containing a valid ID
	 */
	protected String fetchId(Object value)
	{
		return elGenerator.fetchID(value);
	}

	/**
	 * Using the method elements were added to be completed later on. This returns
	 * the pending 'on hold' elements.
	 * 
	 * @return A map containing all pending elements.
	 */
	public Map<Form, Element> getPendingElements()
	{
		// Returns the live map, so changes made by the caller affect later lookups.
		return pendingMap;
	}

	/**
	 * Returns an element with the name 'null'. Some marshallers have to mark elements 
	 * that have a value of null (-> because the value of the setter was not filled in). 
	 * 
	 * @return An element with the name 'null'
	 */
	protected Element createNullElement()
	{
		return DocumentHelper.createElement(QName.get("null", EPBNameSpaces.NS_CURRENT));
	}

	/**
	 * Marshall an ElementTypeOption. This is one of 4 types:
	 * 1) String -> simply add to element
	 * 2) LibraryItem -> add a 'libitemref'
	 * 3) ApplicationOption -> store class in an 'optiontypeclass'
	 * 4) Form.. -> store in ref.
	 * 
	 * @param form The form from which the option is fetched.
	 * @param name The name of the generated element.
	 * @param aspect The aspect (set method) of the form holding the option.
	 * @return An element describing the option.
	 */
	protected Element marshallMixedOptionType(Form form, String name, String aspect)
	{
		Element element = DocumentHelper.createElement(QName.get(name, EPBNameSpaces.NS_CURRENT));
		Object option = getElement(form, aspect);
		// A null value or an unlisted type leaves the element empty. The LibraryItemForm test
		// stays ahead of the Form test so a library item that is also a Form is written as
		// "libitemref", not "ref".
		if (option instanceof String) {
			element.setText((String) option);
		} else if (option instanceof ApplicationOption) {
			Element classElement = DocumentHelper.createElement(QName.get("optiontypeclass", EPBNameSpaces.NS_CURRENT));
			classElement.setText(option.getClass().getName());
			classElement.add(DocumentHelper.createAttribute(classElement, "optionid", Integer.toString(((ApplicationOption) option).getId())));
			element.add(classElement);
		} else if (option instanceof LibraryItemForm) {
			Element refelement = DocumentHelper.createElement(QName.get("libitemref", EPBNameSpaces.NS_CURRENT));
			// fetchId reads the same aspect again rather than using the option already fetched.
			refelement.add(DocumentHelper.createAttribute(refelement, "idref", fetchId(form, aspect)));
			element.add(refelement);
		} else if (option instanceof Form) {
			Element refelement = DocumentHelper.createElement(QName.get("ref", EPBNameSpaces.NS_CURRENT));
			refelement.add(DocumentHelper.createAttribute(refelement, "idref", fetchId(form, aspect)));
			element.add(refelement);
		}
		return element;
	}

	@Override
	public void visitDefault_EQ_ProofForm(Default_EQ_ProofForm form)
	{
		// Needs a parent pushed by the caller. With an empty stack, peek throws
		// EmptyStackException.
		Element parent = parents.peek();
		Element el = elGenerator.createElement(form, "equivalence");
		parent.add(el);
		el.add(DocumentHelper.createAttribute(el, "name", getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el, "reference", getAspect(form, "reference")));
		el.add(DocumentHelper.createAttribute(el, "pages", getAspect(form, "pages")));
		el.add(DocumentHelper.createAttribute(el, "addcomment", getAspect(form, "addcomment")));
	}
}
