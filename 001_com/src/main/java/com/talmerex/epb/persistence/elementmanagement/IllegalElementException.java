package com.talmerex.epb.persistence.elementmanagement;

import java.util.Set;

import org.dom4j.Element;

/**
 * Exception thrown in case the element is illegal, e.g. the name of the element
 * is not the expected one (expected book, found box).
 *
 */
public class IllegalElementException extends ElementReadingException {

    /**
     * Catching ElementReadingException also catches this exception.
     */
    public IllegalElementException() {
        super();
    }

    public IllegalElementException(String message) {
        super(message);
    }

    public IllegalElementException(Throwable cause) {
        super(cause);
    }

    public IllegalElementException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates the illegal element exception.
     *
     * @param expectedElementName the name of the expected element
     * @param actualElement the actual element
     */
    public IllegalElementException(String expectedElementName, Element actualElement) {
        // actualElement must be non-null, because its name is read here.
        super("Encountered an the illegal element '" + actualElement.getName()
                + "'. Expected the element '" + expectedElementName + "'.");
    }

    /**
     * Creates the illegal element exception.
     *
     * @param expectedElementNames the names of the expected elements
     * @param actualElement the actual element
     */
    @SuppressWarnings("unchecked")
    public IllegalElementException(Set expectedElementNames, Element actualElement) {
        // The set is printed with its toString, for example "[book, box]" for a HashSet.
        super("Encountered an the illegal element '" + actualElement.getName()
                + "'. Is not part of the expected element names: " + expectedElementNames + ".");
    }
}
