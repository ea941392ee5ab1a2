/*
 * Shared helpers for visitors that turn forms into JDOM elements in the document namespace. Aspect
 * values are read only after checking they are marked persistent, then rendered as attribute
 * strings, option elements, twelve-month value elements or references whose idref comes from the
 * shared XmlContext. Subclasses keep the current parent on a stack and park elements for forms
 * still to be written in a map, which is drained through takeElement or merged elsewhere through
 * getElements. initialize must run before either structure is used; ids is left for the subclass
 * to assign.
 */
package com.talmerex.epb.xml;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.Default_EQ_ProofForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.options.ApplicationOption;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.jdom.DefaultJDOMFactory;
import org.jdom.Element;

/**
 * Base class for the xml writers of forms.
 */
public abstract class XmlWriterBase extends DefaultFormVisitor
{    
    protected DefaultJDOMFactory factory = new DefaultJDOMFactory();
    protected Element currentElement;
    protected Element root;
    /**
     * Parent elements; visit methods peek the top to know where to attach and push their own
     * element while children are visited.
     */
    protected Stack stack;    
    /** Elements registered for forms that still have to be written. */
    protected Map formElements;
    /**
     * Id context shared with other writers; initialize does not set it, so a subclass must assign
     * it before any id is created or looked up.
     */
    protected XmlContext ids;
    
    public void initialize() {        
        stack = new Stack();
        formElements = new HashMap();
    }    
        

    /**
     * Throws IllegalArgumentException for an aspect outside the form's persistent set, so a
     * misspelt or transient aspect name fails instead of being written as a blank.
     */
    protected Object getPersistentValue(Form form, String aspectName)
            throws IllegalArgumentException
    {
        if (!form.getPersistentAspects().contains(aspectName)) {
            throw new IllegalArgumentException(
                    aspectName + " is not marked as persistent in " + form.getClass());
        }
        return form.getElementForPersistence(aspectName);
    }
        

    protected Element optionElement(Form form, String elementName, String aspectName)
    {
        Element element = factory.element(elementName, XmlContext.NS);
        Object val = getPersistentValue(form, aspectName);
        // An option with element name X and id 3 gives <elementName><X
        // optionid="3"/></elementName>; anything else, null included, gives a <null/> child
        // instead.
        if (val != null && val instanceof ApplicationOption)
        {
            ApplicationOption option1 = (ApplicationOption) val;
            Element subElement1 = factory.element(option1.getElementName(), XmlContext.NS);
            subElement1.setAttribute("optionid", Integer.toString(option1.getId()));
            element.addContent(subElement1);
        }
        else
        {  //null or not an applicationoption
            element.addContent(nullElement());
        }
        return element;
    }


    protected Element valuesElement(Form form, String elementName, String aspectName)
    {
        Element element = factory.element(elementName, XmlContext.NS);
        Object val = getPersistentValue(form, aspectName);
        // A null or non-double[] value is written as twelve zeros; an array must hold at least
        // twelve entries or yearElement throws ArrayIndexOutOfBoundsException.
        if (val==null | !(val instanceof double[]))
        {
            double[] vals = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            Element subElement = yearElement(vals);
            element.addContent(subElement);
        }
        else
        {
            double[] vals = (double[]) val;
            Element subElement = yearElement(vals);
            element.addContent(subElement);
        }
        return element;
    }

    /**
     * Indexes 0 to 11 become the jan to dec attributes via Double.toString, so 0 is written as
     * "0.0"; entries past index 11 are ignored.
     */
    private Element yearElement(double[] vals)
    {
        Element year = factory.element("year", XmlContext.NS);
        year.setAttribute("jan", Double.toString(vals[0]));
        year.setAttribute("feb", Double.toString(vals[1]));
        year.setAttribute("mar", Double.toString(vals[2]));
        year.setAttribute("apr", Double.toString(vals[3]));
        year.setAttribute("may", Double.toString(vals[4]));
        year.setAttribute("jun", Double.toString(vals[5]));
        year.setAttribute("jul", Double.toString(vals[6]));
        year.setAttribute("aug", Double.toString(vals[7]));
        year.setAttribute("sep", Double.toString(vals[8]));
        year.setAttribute("oct", Double.toString(vals[9]));
        year.setAttribute("nov", Double.toString(vals[10]));
        year.setAttribute("dec", Double.toString(vals[11]));
        return year;
    }

    // String form of a persistent aspect; dates are written as milliseconds
    protected String getStringValue(Form form, String aspectName)
                throws IllegalArgumentException
    {
        if (!form.getPersistentAspects().contains(aspectName)) {
            throw new IllegalArgumentException(
                    "A transient aspect was scheduled for persistence :" 
                    + aspectName + " of " + form);
        }
        Object val = getPersistentValue(form, aspectName);
        if (val!=null) 
        {            
            // A Date becomes its epoch milliseconds, so the epoch itself gives "0"; a null value
            // gives an empty string.
            if (val instanceof Date) {
                val = Long.toString(((Date)val).getTime());
            }
            return val.toString();
        }
        else return "";
    }

    /**
     * One pending element per form; registering the same form again replaces the earlier element.
     */
    protected void registerElement(Form f, Element volume) {
        formElements.put(f, volume);
    }
    
    /**
     * Removing the entry means each pending element is handed out once; a form never registered
     * yields null.
     */
    protected Element takeElement(Form f) {
        Element volume = (Element) formElements.get(f);
        formElements.remove(f);
        return volume;
    }
    
    /**
     * Gives an empty string when the aspect's value has no id recorded in the context yet, for
     * example when the value is null.
     */
    protected String getIdRef(Form form, String aspectName) {
        Object val = getPersistentValue(form, aspectName);
        return ids.getId(val);
    }
        
    /**
     * Returns the live map, not a copy, so merging it into another writer's map hands over every
     * form still pending here.
     */
    public Map getElements()
    {
        return formElements;
    }
    
    protected Element nullElement() {        
        return factory.element("null", XmlContext.NS);
    }
    
    protected Element referenceElement(Form form, String elementName, String aspectName)
    {
        Element element = factory.element(elementName, XmlContext.NS);
        Object o = getPersistentValue(form, aspectName);

        if (o instanceof String)
        {
            element.setText(o.toString());
        }
        else if (o instanceof ApplicationOption)
        {
            ApplicationOption opt = (ApplicationOption) o;
            Element subElement = factory.element("optiontypeclass", XmlContext.NS);
            subElement.setText(o.getClass().getName());
            subElement.setAttribute("optionid", Integer.toString(opt.getId()));
            element.addContent(subElement);
        } else if (o instanceof LibraryItemForm) {
            Element libItemRef = factory.element("libitemref", XmlContext.NS);
            libItemRef.setAttribute("idref", getIdRef(form, aspectName));
            element.addContent(libItemRef);                           
        } else if (o instanceof Form) {
            Element subElement = factory.element("ref", XmlContext.NS);
            subElement.setAttribute("idref", getIdRef(form, aspectName));
            element.addContent(subElement);
        }
        return element;
    }
    
    public void visitDefault_EQ_ProofForm(Default_EQ_ProofForm f) {
                
            Element parent = (Element) stack.peek();
            // createElement records this form's id so other elements can point to the equivalence.
            Element eqElement = ids.createElement(f, "equivalence");
            parent.addContent(eqElement);
            eqElement.setAttribute("name", getStringValue(f, "setName"));
            eqElement.setAttribute("reference", getStringValue(f, "reference"));
            eqElement.setAttribute("pages",getStringValue(f,"pages"));
            eqElement.setAttribute("addcomment",getStringValue(f,"addcomment"));
    }

}
