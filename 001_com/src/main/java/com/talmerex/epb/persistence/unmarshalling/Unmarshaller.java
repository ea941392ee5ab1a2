package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.Map;

import org.dom4j.Element;
import org.dom4j.Namespace;

/**
 * Fills a Form from a dom element. getPendingElements keeps forms whose elements must be resolved
 * later, because a form they reference may only be read further on in the file.
 */
public interface Unmarshaller
{

    /**
     * <p>Fills the given Form with the values from the given dom element. If
     * the input Form is null a new one will be created, filled and returned.</p>
     * 
     * @param el the dom Element that contains the values of the desired form
     * @param form the Form that shall be filled
     * @return Form with desired values or a new one if the given parameter
     *         formist null
     * @throws ConstraintFailedException
     */
    public Form unmarshall(Element el, Form form)
            throws ConstraintFailedException;

    /**
     * <p>Returns the used epb xml Namespace of this builder object.</p>
     * 
     * @return Namespace used for this building
     */
    public Namespace getNamespace();

    /**
     * the list of all Forms that have pending elements and their corresponding
     * elements
     */
    public Map<Form, Element> getPendingElements();

    /**
     * <p>Default (non)unmarshalling for the EQ Proof Form. This methods saves
     * the reference of the element given as parameter. This is needed because
     * an EQ Proof Form can reference on other EQ Proof Forms, which may be
     * unmarshalled after the current one.</p>
     * 
     * @param element the element that contains the eq proof form
     * @param aspect the name of the aspect that is to be build
     */
    public void umDefault_EQ_ProofForm(Element element, String aspect)
            throws ConstraintFailedException;

}
