package com.talmerex.epb.persistence.elementmanagement;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.utilities.StringUtility;

import java.lang.reflect.Method;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Element;
import org.dom4j.Namespace;
import org.dom4j.QName;

/**
 * Element reader enable to retrieve information from an XML element
 *
 */
public class ElementReader {

    private static final Logger logger = Logger.getLogger(ElementReader.class);

    /** The option method which should be available. */
    private static final String GET_OPTION_METHOD_NAME = "getOption";
    
    /**
     * Integer.TYPE is the primitive int, so only getOption(int) matches, not getOption(Integer).
     */
    private static final Class[] GET_OPTION_ARGUMENTS = { Integer.TYPE };

    /** The XML element. */
    private Element element;

    /** The forms per ID. */
    private Map<String, Form> formsPerID;

    /**
     * Creates the element reader.
     *
     * @param element the XML element
     * @param formsPerID the forms per ID which have been found in the configuration file
     * @throws IllegalArgumentException if the element or formsPerID is <code>null</code>
     */
    public ElementReader(Element element, Map<String, Form> formsPerID) {
        if (element == null) {
            throw new IllegalArgumentException(
                "Can not read a 'null' xml-element."
            );
        }

        if (formsPerID == null) {
            throw new IllegalArgumentException(
                "Can not read a xml-element with the already registered forms (per ID)."
            );
        }

        // The map is shared, not copied. Forms created by this reader, or by the nested readers it
        // creates, are added to the caller's map.
        this.element = element;
        this.formsPerID = formsPerID;
    }

    /**
     * Gets a string attribute.
     * If the attribute is an empty string, then finally <code>null</code> is returned.
     * <p>This method is equivalent to:<br>
     * <pre>
     * StringUtility.toNullIfEmpty(element.attributeValue(attributeName));
     * </pre>
     * </p>
     *
     * @param attributeName the name of the attribute
     * @return the string attribute
     */
    public String getString(String attributeName) {
        if (attributeName == null) {
            throw new IllegalArgumentException(
                "Can not read a string attribute of a xml-element if the attribute name is 'null'."
            );
        }

        // A missing attribute and an empty one both end up as null.
        String str = element.attributeValue(attributeName);

        return StringUtility.toNullIfEmpty(str);
    }

    /**
     * Gets a double attribute.
     * <p>This method is equivalent to:<br>
     * <pre>
     * Double.valueOf(getString(attributeName));
     * if getString(attributeName) returns <code>null</code> then null is returned.
     * </pre>
     * </p>
     *
     * @param attributeName the name of the attribute
     * @return the double attribute
     * @throws NumberFormatException if the string could not be parsed
     *         as a double
     */
    public Double getDouble(String attributeName) {
        if (attributeName == null) {
            throw new IllegalArgumentException(
                "Can not read a double attribute of a xml-element if the attribute name is 'null'."
            );
        }

        String str = getString(attributeName);

        // Only malformed text throws. For example, "1.5" gives 1.5, a missing or empty attribute
        // gives null, and "abc" is logged and rethrown as NumberFormatException.
        if (str == null) {
            return null;
        }

        try {
            return Double.valueOf(str);
        } catch(NumberFormatException ex) {
            logger.error("Could not parse the double '" + str
                        + "' attribute '" + attributeName +
                         "' of the element " + element, ex);
            throw ex;
        }
    }

    /**
     * Gets the integer attribute.
     *
     * <p>This method is equivalent to:
     * <pre>
     * Integer.valueOf(getString(attributeName));
     * </pre>
     * if <code>getString(attributeName)</code> returns <code>null</code>  then null is returned.
     * </p>
     *
     * @param attributeName the name of the attribute
     * @return the integer attribute
     *
     * @throws NumberFormatException if the string could not be
     *         parsed as an integer
     */
    public Integer getInteger(String attributeName) {
        if (attributeName == null) {
            throw new IllegalArgumentException(
                "Can not read a integer attribute of a xml-element if the attribute name is 'null'."
            );
        }

        String str = getString(attributeName);

        if (str == null) {
            return null;
        }

        try {
            // Decimal text such as "1.0" fails here and is logged and rethrown.
            return Integer.valueOf(str);
        } catch(NumberFormatException ex) {
            logger.error("Could not parse the integer '" + str
                        + "' attribute '" + attributeName
                        + "' of the element " + element, ex);
            throw ex;
        }
    }

    /**
     * Retrieves a reference of a form.
     *
     * @param attributeName the name of the attribute that holds the ID reference
     * @param formCreator form creator which will be used if the form that
     *                    the idref points to is not found yet in the formsPerID map.
     * @return the form pointed to by the idref
     * @throws MissingFormCreatorException the formCreator is not set while it should be created.
     *         This can happen if the referenced element (idref) cannot yet be found in the
     *         list of already refrenced forms. (#formsPerID)
     */
    public Form getReference(String attributeName, FormCreator formCreator) {
        String idRef = getString(attributeName);

        //get the reference
        if (formsPerID.containsKey(idRef)) {
            // A known ID needs no creator, so formCreator may be null when every reference is
            // already registered.
            return formsPerID.get(idRef);
        }

        //create and register the new form.
        if (formCreator == null) {
            RuntimeException ex = new MissingFormCreatorException();

            logger.error("There is no FormCreator set on " + getClass().getName()
                       + " but it is needed to dereference the attribute '"
                       + attributeName + "' on the element '" + element.getName() + "'.", ex);
            throw ex;
        }

        Form form = formCreator.create();

        // The new form is registered under its ID, so later references to the same ID get this
        // same instance.
        formsPerID.put(idRef, form);

        return form;
    }

    /**
     * Retrieves a mixed option type.
     * <p>
     * The type is determined by the first child element of the container element:
     * <ul>
     * <li>'libitemref' or 'ref': the referenced form (see {@link #getReference(String, FormCreator)})</li>
     * <li>'optiontypeclass': the option, read by its class and 'optionid' attribute</li>
     * </ul>
     * Otherwise the text of the container element is returned, or <code>null</code> if it is empty.
     * For example:<br>
     * <pre>
     * &lt;container&gt;CONST_1&lt;/container&gt;
     * </pre>
     * results in 'CONST_1', while <pre>&lt;container/&gt;</pre> results in <code>null</code>.
     * An option looks like:
     * <pre>
     * &lt;container&gt;
     *     &lt;optiontypeclass optionid="1"&gt;com.example.options.SomeOption&lt;/optiontypeclass&gt;
     * &lt;/container&gt;
     * </pre>
     * and a reference like:<br>
     * <pre>
     * &lt;container&gt;
     *     &lt;ref idref="1"/&gt;
     * &lt;/container&gt;
     * </pre>
     * </p>
     *
     * @return the mixed option type object - a string, an option or a form
     * @param elementName the name of the container element
     * @param formCreator the form creator to create the required form when a reference cannot be found.
     * @throws MissingElementException if the option type is not available
     */
    public Object getMixedOptionType(String elementName, FormCreator formCreator) {

        //get the element that contains the mixed option type.
        Element containerElement = element.element(QName.get(elementName, getNamespace()));

        // A missing container is an error, but an empty container is read as null.
        if (containerElement == null) {
            RuntimeException exc = new MissingElementException(
                "The mixed option type '" + elementName + "' of the '"
                + element + "' is required.");

            logger.error(exc.getMessage(), exc);
            throw exc;
        }

        //determine the correct mixed option type.
        //if no child element matches, the text is returned as a string.
        if (containerElement.elements().size() > 0) {

            //the first child element determines the option type.
            Element mixedOptionTypeElement = (Element)containerElement.elements().get(0);

            String name = mixedOptionTypeElement.getName();

            // The nested reader shares formsPerID, so references it creates are visible to this
            // reader.
            ElementReader mixedOptionTypeElementReader = new ElementReader(
                mixedOptionTypeElement, formsPerID
            );

            if ("libitemref".equals(name)) {
                return mixedOptionTypeElementReader.getReference("idref", formCreator);
            } else if ("optiontypeclass".equals(name)) {
                return mixedOptionTypeElementReader.getOptionType();
            } else if ("ref".equals(name)) {
                return mixedOptionTypeElementReader.getReference("idref", formCreator);
            }
        }

        //the inline type of string
        return StringUtility.toNullIfEmpty(containerElement.getText());
    }

    /**
     * Gets an option type. The option type must hold a static getOption member that
     * returns the option based on an integer. (see {@link ApplicationOption})
     * <p>The element will be constructed as following:</p>
     * <pre>
     * &lt;optiontypeclass optionid="...">...package.implementation of the apllicationOption &lt;/optiontypeclass&gt;
     * </pre>
     *
     * @return the option type, or <code>null</code> if it could not be read
     */
    @SuppressWarnings("unchecked")
    private Object getOptionType() {

        Object optionType = null;

        try {
            //now let's take the class of the option, without initializing it yet.
            Class clazz = Class.forName(element.getTextTrim(), false, ElementReader.class.getClassLoader());

            //only application options may be loaded.
            if (!ApplicationOption.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException("The class '" + clazz.getName()
                        + "' is not an application option.");
            }

            //should implement the get option method.
            Method method = clazz.getDeclaredMethod(
                GET_OPTION_METHOD_NAME,
                GET_OPTION_ARGUMENTS
            );

            // The receiver is null because getOption is static. A missing optionid gives null,
            // which cannot be unboxed to int, so invoke fails.
            optionType = method.invoke(null, getInteger("optionid"));
        } catch(Exception e) {
            logger.error("Could not reader the option type '" + element.getTextTrim()
                        + "' from the element '" + element + "'.", e);
        }

        return optionType;
    }
    
    private Namespace getNamespace() {
        return element.getNamespace();
    }
}
