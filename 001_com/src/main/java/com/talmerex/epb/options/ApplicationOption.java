/*
 * Base class of the option types: each subclass instance stores a serialization ID and an element
 * name and shows the name through toString. It can also look up a localized label in a resource
 * bundle, keyed by class name and ID.
 */
package com.talmerex.epb.options;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public abstract class ApplicationOption {
    public static Logger logger = Logger.getLogger(ApplicationOption.class.getName());
    protected String elementName;
    protected int serializationID;

    public String getElementName() {
        return elementName;
    }

    public int getId() {
        return serializationID;
    }

    @Override
    public String toString() {
        return elementName;
    }

    /**
     * Looks the key up in the given bundle; when the entry is absent, the miss is logged at error
     * level and the element name is returned, so a missing entry yields a label rather than an
     * exception. A null bundle throws NullPointerException.
     */
    public String extractLocalizedOptionValue(ResourceBundle lookupSource) {
        String ret = null;
        try {
            ret = lookupSource.getString(getValueAsUniqueI8nKey());
        } catch (MissingResourceException mre) {
            logger.error("NOT FOUND: " + getValueAsUniqueI8nKey());
            ret = getElementName();
        }
        return ret;
    }

    /**
     * The key is the full class name plus the ID, e.g. com.talmerex.epb.options.AwningType.2.
     * Renaming the class or renumbering breaks existing bundle entries.
     */
    public String getValueAsUniqueI8nKey(){
        return getClass().getName() + "." + serializationID;
    }
}
