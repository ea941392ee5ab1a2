package com.talmerex.epb.options;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Every application option (predicate) should extend this class
 * 
 */
public abstract class ApplicationOption {
    
    /**
     * Unique ID of the option
     */
    protected int id;
    
    /**
     * A unique string for every option of a type. It is also the
     * fallback when no localized value is found.
     */
    protected String elementName;
    
    /**
     * Returns the element name of the option
     * 
     * @return the element name
     */
    public String getElementName() {
        return elementName;
    }

    /**
     * Returns the unique ID of the option
     * 
     * @return the id
     */
    public int getId() {
        return id;
    }
    
    /**
     * Gives "aor_three (3)" for AORType.AOR_THREE.
     */
    public String toString() {
        return elementName + " ("+id+")";
    }
    
    /**
     * Falls back to the element name when the bundle has no entry for the key. A null bundle
     * throws NullPointerException, which is not caught here.
     */
    public String extractLocalizedOptionValue(ResourceBundle resourceBundle) {
        String result = null;
        try {
            result = resourceBundle.getString(this.getValueAsUniqueI8nKey());
        } catch (MissingResourceException e) {
            result = this.getElementName();
        }
        return result;
    }
    
    /**
     * Returns the resource bundle key of the option: class name, a dot and the id.
     */
    public String getValueAsUniqueI8nKey() {
        // For AORType.AOR_THREE this gives "com.talmerex.epb.options.AORType.3". The runtime class
        // is used, so a subclass instance gets its own key.
        return getClass().getName() + "." + id;
    }
}
