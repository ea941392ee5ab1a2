package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import org.dom4j.Element;

/**
 * 
 * Interface voor VolumeUnmarshallers.
 * 
 *
 */
public interface KVVolumeUnmarshaller extends Unmarshaller {

    /**
     * Unmarshallen van een facade uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umFacade(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een ruimtedeel uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umSpace(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een venster uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umWindow(Element element) throws ConstraintFailedException;

    /**
     * Unmarshall een wand uit een XML element.
     * 
     * @param element
     *            XML element
     */
    void umWall(Element element) throws ConstraintFailedException;

}
