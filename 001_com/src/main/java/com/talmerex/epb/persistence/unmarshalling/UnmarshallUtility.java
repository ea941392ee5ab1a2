package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.utilities.StringUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Utility Class with some methods used by multiple types of FormUnmarshaller
 */
public class UnmarshallUtility
{

    private static final Logger logger = Logger.getLogger(UnmarshallUtility.class);

    // empty constructor because methods are static
    private UnmarshallUtility()
    {

    }

    /**
     * <p>Creates String from value of given attribute and dom element.</p>
     * 
     * @param attribute String with name of searched attribute. This has to be
     *        the real name of the attribute and not the name used in the code.
     *        This name is to ensure backwards compatibility.
     * @param el Element in which the attribute shall be searched
     * @return String with value of searched attribute or null if it was an empty
     *         string.
     */
    public static String unmarshallString(String attribute, Element el)
    {
        // A null element gives null instead of a NullPointerException, so a child element that may
        // be absent can be passed straight in.
        if (el == null) {
            return null;
        }

        String value = el.attributeValue(attribute);

        // An absent attribute and an empty one both come back as null, so callers cannot tell them
        // apart.
        return StringUtility.toNullIfEmpty(value);
    }

    /**
     * <p>Creates Double from value of given attribute and dom element.</p>
     * 
     * @param attribute String with name of searched attribute.
     * @param el Element in which the attribute shall be searched
     * @return Double with value of searched attribute if the attribute was a
     *         double formated String, else null (this means also if the attribute was not present.
     */
    public static Double unmarshallDouble(String attribute, Element el)
    {
        if (el == null) {
            return null;
        }

        String value = el.attributeValue(attribute);
        // Only null and the empty string give null. Any other text goes unchanged to the Double
        // constructor, e.g. "2.5" gives 2.5.
        return StringUtils.isEmpty(value)
                ? null
                        : new Double(value);
    }

    /**
     * <p>Creates int from the value of given option-type and element.</p>
     * 
     * @param aspect String with name of the searched option. This has to be the real name used in the file. This is to keep backward compatibility.
     * @return equivalent int to corresponding option as used in the code, or -1 if it is missing or not a number
     */
    public static int unmarshallOptionType(String aspect, Element el,
            UnmarshallHelper helper)
    {
        // the option is the first child of the aspect element
        Element option = (Element) el.element(
                QName.get(aspect, helper.getNamespace())).elements().get(0);
        // Only the first child of the aspect element is read. Its optionid attribute holds the
        // option number, and a missing attribute gives -1.
        String optionID = option.attributeValue("optionid");
        if (optionID == null) {
            return -1;
        }
        // A non-numeric optionid also gives -1, the same value as a missing one. For example "3"
        // gives 3 and "x" gives -1.
        int value = -1;
        try {
            value = Integer.parseInt(optionID);
        } catch (NumberFormatException exc) {
            value = -1;
        }

        return value;
    }

    /**
     * <p>
     * Creates an OptionTypeClassNameAndId with the values from option-type and element
     * </p>
     * 
     * @param aspect String with name of the searched option. This has to be the real name used in the file. This is to keep backward compatibility.
     * @param el Element in which the option shall be searched
     * @param helper UnmarshalHelper that provides the namespace
     * @return OptionTypeClassNameAndId to equivalent corresponding option as used in the code
     */
    public static OptionTypeClassNameAndId unmarshallOptionTypeClassName(
            String aspect, Element el, UnmarshallHelper helper)
    {
        Element container = el.element(QName.get(aspect,
                helper.getNamespace()));
        Element element = container.element(QName.get("optiontypeclass",
                helper.getNamespace()));
        String className = null;
        Integer id = null;

        // Without an optiontypeclass child, both class name and id stay null, and the result is
        // still built.
        if (element != null) {
            className = element.getTextTrim();
            id = Integer.valueOf(element.attributeValue("optionid"));
        }
        return new OptionTypeClassNameAndId(className, id);
    }

    /**
     * <p>Creates Object which actually is mostly impossible to determine.</p>
     * 
     * @param aspect String with name of the aspect that gives the mixed type
     * @return the wanted Object: a referenced Form, an option, a String or null
     */
    public static Object unmarshallMixedOptionType(String aspect, Element el,
            UnmarshallHelper helper)
    {
        // The child kinds are tested in a fixed order: libitemref, optiontypeclass, ref, and then
        // plain text. The first one present decides the result.
        Element container = el.element(QName.get(aspect,
                helper.getNamespace()));

        Element element = container.element(QName.get("libitemref",
                helper.getNamespace()));
        if (element != null) {
            return helper.getElements().get(element.attributeValue("idref"));
        }

        element = container.element(QName.get("optiontypeclass",
                helper.getNamespace()));
        if (element != null) {
            String name = element.getTextTrim();
            Exception coughtException = null;

            try {
                // The element text is used as a fully qualified class name. Its getOption(int) is
                // invoked with a null receiver, so it must be static.
                Class<?> clazz = Class.forName(name);
                Method method = clazz.getDeclaredMethod("getOption",
                        int.class);
                return method.invoke(null,
                        new Integer(element.attributeValue("optionid")));

            } catch (ClassNotFoundException e) {
                coughtException = e;
            } catch (SecurityException e) {
                coughtException = e;
            } catch (NoSuchMethodException e) {
                coughtException = e;
            } catch (NumberFormatException e) {
                coughtException = e;
            } catch (IllegalArgumentException e) {
                coughtException = e;
            } catch (IllegalAccessException e) {
                coughtException = e;
            } catch (InvocationTargetException e) {
                coughtException = e;
            }

            // Any failure to load, find, parse or invoke is logged and gives null. It never falls
            // through to the ref or text cases.
            logger.error(coughtException.getMessage(), coughtException);
            return null;
        }

        element = container.element(QName.get("ref", helper.getNamespace()));
        if (element != null) {
            return helper.getElements().get(element.attributeValue("idref"));
        }
        // if the object was none of the above it should be a string
        String text = container.getText();
        // Here the container's own text is used untrimmed. Only empty text becomes null.
        return StringUtility.toNullIfEmpty(text);
    }

    /**
     * <p>Loads the Form that represents the value of the specified reference and gives it to caller.</p>
     * 
     * @param el Element in which the reference is created
     * @param helper UnmarshalHelper that contains the data for all yet loaded projects and the information special for this one
     * @return wanted form because it can be loaded from internal Hashmap in the helper
     */
    public static Object unmarshallFormReference(Element el, String attr,
            UnmarshallHelper helper)
    {
        // Only forms already put into the helper's id map can be found. A form referenced by id
        // must be unmarshalled before this lookup.
        return helper.getElements().get(el.attributeValue(attr));
    }

    /**
     * Builds the suffix for a numbered variable.
     * 
     * @param index the number of the variable which is not suffixed yet
     * @return the suffix for a variable number in the form _00, _01, ... _10, ...
     */
    public static String getConversionSuffix(int index)
    {
        String suffix = String.valueOf(index);
        // Values below 10 are padded to two digits: 3 gives "_03", 12 gives "_12" and 123 gives
        // "_123". A negative value also takes this branch, so -1 gives "_0-1".
        if (index < 10) {
            suffix = "_0" + suffix;
        } else {
            suffix = "_" + suffix;
        }
        return suffix;
    }

}
