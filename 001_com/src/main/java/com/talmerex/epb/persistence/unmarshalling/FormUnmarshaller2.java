package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.persistence.elementmanagement.ElementReader;
import com.talmerex.epb.persistence.elementmanagement.IllegalElementException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.dom4j.Element;

/**
 * Abstracte superklasse voor unmarshalling van de forms.
 * 
 *         <p>
 *         Ondersteunt het registreren van gedeserialiseerde forms bij de
 *         child-forms
 *         </p>
 */
public abstract class FormUnmarshaller2 {

    /**
     * Shared with every ElementReader this class creates, so a form registered here can be
     * resolved by id from any later element read with the same map.
     */
    private Map<String, Form> formsPerID;

    private Set<String> elementNames;

    /**
     * Creeer een formunmarshaller.
     * @param formsPerID Welke forms verwijzig waar, voor composite structuren.
     */
    public FormUnmarshaller2(Map<String, Form> formsPerID) {
        // A null map is rejected up front because every lookup and registration below dereferences
        // it.
        if (formsPerID == null) {
            throw new IllegalArgumentException("Can not create a unmarshaller if no forms per ID are given.");
        }
        this.formsPerID = formsPerID;
        elementNames = new HashSet<String>();
    }

    /**
     * Laat toekomstige validaties toe indien volgende naam voorkomt in de element naam.
     * @param elementName de toegelaten naam
     */
    protected void addAllowedElementName(String elementName) {
        if (elementName == null) {
            throw new IllegalArgumentException("Can not add 'null' to allowed element names.");
        }
        this.elementNames.add(elementName);
    }

    /**
     * checkt of de naam van het element voorkomt in de reeds geregistreerde element namen.
     * Een element naam kan geregistreerd worden met {@link #addAllowedElementName(String)}
     * gooit een {@link IllegalElementException} als de naam van het element niet (of niet goed) geregistreerd is
     * @param element het element dat gecheckt moet worden
     */
    protected void validateElementName(Element element) {
        boolean found = false;
        String elementName = element.getName();
        // The match is exact and case-sensitive via String.equals. With no names registered, every
        // element fails validation.
        Iterator iter = elementNames.iterator();
        while (iter.hasNext()) {
            if (iter.next().toString().equals(elementName)) {
                found = true;
                break;
            }
        }
        if (!found) {
            throw new IllegalElementException(this.elementNames, element);
        }
    }

    /**
     * Kijkt of er al een form aangemaakt is voor dit element.
     * @param element het dom4j element
     */
    protected boolean isFormAlreadyRegisteredFor(Element element) {
        // Uses containsKey, so an id mapped to null still counts as registered and is not created
        // again.
        return formsPerID.containsKey(getID(element));
    }

    /**
     * De form die gekoppeld is aan een element.
     * @param element het dom4j element
     * @return de form die gekoppeld is aan het element
     */
    protected Form getFormFor(Element element) {
        return formsPerID.get(getID(element));
    }

    /**
     * Registreerd dat een gedeserialiseerde form bestaat voor een element.
     * @param element het dom4j element
     * @param form de gecreeerde form voor het element
     */
    protected void registerCreatedForm(Element element, Form form) {
        this.formsPerID.put(getID(element), form);
    }

    private String getID(Element element) {
        // Returns null when the element has no id attribute, so all such elements share a single
        // key.
        return element.attributeValue("id");
    }

    /**
     * Creeer een ElementReader om data uit de elementen te lezen.
     * @param element het elementen waar data uit gelezen moet worden
     * @return een elementreader
     */
    protected ElementReader createElementReader(Element element) {
        return new ElementReader(element, formsPerID);
    }

    /**
     * Creeer een nieuwe form als er nog geen bestaat voor het element, anders haal de reeds geregistreerde.
     * Registreerd zo mogelijk een nieuwe form zodat het hergebruikt kan worden.
     * @param element het dom4j element waar van een form gecreeerd moet worden
     * @return de form voor het element
     */
    protected Form createFormWhenNotRegistered(Element element) {
        Form form;
        if (isFormAlreadyRegisteredFor(element)) {
            form = getFormFor(element);
        } else {
            // The form is registered only after createForm returns. A lookup of this same id made
            // while it is being created finds nothing yet.
            form = createForm(element);
            this.registerCreatedForm(element, form);
        }
        return form;
    }

    /**
     * Creeer een nieuwe Form voor het element. Er wordt niet gekeken of er reeds een bestaat.
     * Deze methode is verplicht om te implementeren.
     * @param element het element waar een form voor gecreeerd moet worden
     * @return de gecreeerde form
     */
    protected abstract Form createForm(Element element);

}
