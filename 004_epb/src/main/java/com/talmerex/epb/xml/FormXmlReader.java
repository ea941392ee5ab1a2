/*
 * Reads form data back from JDOM elements in the XmlContext.NS namespace, acting as a form
 * visitor. The typed attribute getters share one rule: a missing element, a missing attribute and
 * an empty attribute all yield null. References are resolved through objectsById, so objects must
 * be registered there before the elements that point to them are read. formStack supplies the
 * parent form for readEquipmentData. formElements pairs forms with their elements until
 * takeFormElement consumes each pairing.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.Default_EQ_API;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.jdom.Element;

public class FormXmlReader extends DefaultFormVisitor {

/**
 * Maps id strings to objects already read; every reference lookup here goes through it, and an
 * unknown id simply yields null.
 */
protected Map objectsById = new HashMap();
/**
 * Its top must be the form that owns the child edited by readEquipmentData; on an empty stack,
 * peek throws EmptyStackException.
 */
protected Stack formStack;
/**
 * Pairs each form with its element; takeFormElement removes the entry, so each pairing is handed
 * out once.
 */
protected Map formElements;

public Map getFormElements() {
    return formElements;
}

protected void putFormElement(Form form, Element element) {
    formElements.put(form, element);
}

protected Element takeFormElement(Form form) {
    // Returns null when the form has no entry, and the remove that follows then does nothing.
    Element element = (Element) formElements.get(form);
    formElements.remove(form);
    return element;
}

/** Reads the option id of the first item below the named child, or -1 if it has none. */
protected int getOptionId(String name, Element parent) {

// -1 comes back only when the first child has no optionid attribute; a missing named child or one
// with no children throws instead, and a non-numeric id throws NumberFormatException.
String optionId = ((Element) parent.getChild(name, XmlContext.NS).getChildren().get(0)).getAttributeValue("optionid");
if (optionId != null) {
    return Integer.parseInt(optionId);
}

return -1;
}

protected Date getDate(String key, Element element) {
if (element != null) {
    String value = element.getAttributeValue(key);
    if (value != null) {
        // The value is read as epoch milliseconds, so "0" gives the start of 1970 UTC and
        // non-digit text throws NumberFormatException.
        if (value.equals("")) return null;
        return new Date(Long.parseLong(value));
    }
}
return null;
}

protected Double getDouble(String key, Element element) {
if (element != null) {
    String value = element.getAttributeValue(key);
    if (value != null) {
        if (value.equals("")) return null;
        // Parsed as by Double.valueOf, so "2.5" gives 2.5 and "abc" throws NumberFormatException.
        return new Double(value);
    }
}
return null;
}

    /** Reads the twelve monthly values of the named child into the array field, January at index 0. */
    protected void loadMonthlyValues(ApplicationAPI api, String name, Element aorElement, String fieldId) {
        if (aorElement != null) {

            Element monthlyParent = aorElement.getChild(name, XmlContext.NS);
            if (monthlyParent != null) {
                // Only the first year child is read; if it is missing, the calls below throw
                // NullPointerException, which neither catch covers.
                Element child = monthlyParent.getChild("year", XmlContext.NS);
                try {
                    // Months are written in order, so a malformed value stops the run with the
                    // earlier months already stored; a missing month attribute makes new Double
                    // throw NullPointerException rather than NumberFormatException.
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("jan")), fieldId, 0);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("feb")), fieldId, 1);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("mar")), fieldId, 2);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("apr")), fieldId, 3);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("may")), fieldId, 4);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("jun")), fieldId, 5);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("jul")), fieldId, 6);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("aug")), fieldId, 7);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("sep")), fieldId, 8);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("oct")), fieldId, 9);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("nov")), fieldId, 10);
                    api.editDoubleArrayValue(new Double(child.getAttributeValue("dec")), fieldId, 11);
                } catch (NumberFormatException e) {
                    // Failures are only printed, and the caller is not told that the array may be
                    // partly written.
                    e.printStackTrace();
                } catch (ConstraintFailedException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    protected Boolean getBoolean(String key, Element element) {
if (element != null) {
    String value = element.getAttributeValue(key);
    if (value != null) {
        if (value.equals("")) return null;
        // True only for "true" in any letter case; any other text, such as "yes", gives false.
        return new Boolean(value);
    }
}
return null;
}

protected Integer getInteger(String key, Element element) {
if (element != null) {
    String value = element.getAttributeValue(key);
    if (value != null) {
        if (value.equals("")) return null;
        // Whole numbers only: "12" gives 12, while "1.5" throws NumberFormatException.
        return new Integer(value);
    }
}
return null;
}

protected String getString(String key, Element element) {
if (element != null) {
    String value = element.getAttributeValue(key);
    if (value != null) {
        // Callers therefore cannot tell an empty attribute from a missing one.
        if (value.equals("")) return null;
        return value;
    }
}
return null;
}

protected void addReferencedElement(Form form, String fieldId, Element element, String referenceAttribute) throws ConstraintFailedException {
    String referenceId = element.getAttributeValue(referenceAttribute);
    Object referencedObject = objectsById.get(referenceId);
    // An absent or unregistered reference is skipped silently, while a ConstraintFailedException
    // from addElement propagates.
    if (referencedObject != null) form.addElement(fieldId, referencedObject);
}

protected Object getReferencedObject(Element element, String referenceAttribute) {
    String roofRef = element.getAttributeValue(referenceAttribute);
    // A missing attribute gives a null key, which finds nothing unless null was stored as a key.
    return objectsById.get(roofRef);
}

/**
 * Reads the value of the named item: a library item reference, an option of an option type class,
 * a reference, or else its text.
 */
protected Object readItemValue(String itemName, Element itemParent) {
	Object object = null;
	// The named child must exist; otherwise the next line throws NullPointerException.
	Element itemElement = itemParent.getChild(itemName, XmlContext.NS);
	Element libItemRef = itemElement.getChild("libitemref", XmlContext.NS);
	// Checks run in a fixed order: library item reference, option class, ref, then text. The first
	// match wins.
	if (libItemRef != null) {
	    return objectsById.get(libItemRef.getAttributeValue("idref"));
	}
	Element optiontypeclass = itemElement.getChild("optiontypeclass", XmlContext.NS);
	if (optiontypeclass != null) {
		String className = optiontypeclass.getTextNormalize();
		try {
		    // The class must declare getOption(int) as a static method, because it is invoked with
		    // a null target. Any failure, including a bad optionid, is printed, and the search
		    // falls through to the ref and text checks.
		    Method method = Class.forName(className).getDeclaredMethod("getOption", new Class[]{int.class});
		    return method.invoke(null, new Object[]{new Integer(optiontypeclass.getAttributeValue("optionid"))});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	Element ref = itemElement.getChild("ref", XmlContext.NS);
	if (ref != null) return objectsById.get(ref.getAttributeValue("idref"));

	// This is the raw text, not normalised, so surrounding whitespace is kept.
	String textValue = itemElement.getText();
	if ((textValue != null) && (textValue != "" )) {
		return textValue;
	}
	return object;
}

public void readEquipmentData(Element element, String elementId) throws ConstraintFailedException {
    // elementId names a child of the form on top of formStack; the stack is only peeked, not
    // popped.
    Form equipmentForm = (Form) ((Form) formStack.peek()).getElement(elementId);
    Default_EQ_API api = new Default_EQ_API();
    // The api is handed the equipment form before any edit, and empty or missing attributes reach
    // the edits as null.
    api.controlData(equipmentForm);
    api.editStringValue(getString("reference", element), "reference");
    api.editIntegerValue(getInteger("pages", element), "pages");
    api.editStringValue(getString("addcomment", element), "addcomment");
}

}
