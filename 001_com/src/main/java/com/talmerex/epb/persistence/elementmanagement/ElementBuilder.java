package com.talmerex.epb.persistence.elementmanagement;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.persistence.EPBNameSpaces;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * The ElementBuilder allows to create an XML element, based on
 * the parameters of a form.
 * Internally, the builder uses the <code>getElementForPersistence(String)</code>
 * and <code>getElement(String)</code> methods of the source form to retrieve
 * the parameters. The namespace <code>NS_CURRENT</code> is added to created XML element.
 *
 */
public class ElementBuilder {

    /** The ID manager. */
    private IDManager manager;

    /** The source of the element. */
    private Form source;

    /** The XML element. */
    private Element element;

    /** Should the XML element be built without an ID? */
    private boolean noID;

    /**
     * Creates an ElementBuilder.
     *
     * @param elementName the name of the element that will be created
     * @param source the source of the XML element created
     * @param manager the ID manager
     * @throws IllegalArgumentException if elementName, source or manager
     *         is <code>null</code>
     */
    public ElementBuilder(String elementName, Form source, IDManager manager) {
        if (elementName == null) {
            throw new IllegalArgumentException(
                "Can not create an element builder without an element name.");
        }
        if (source == null) {
            throw new IllegalArgumentException(
                "Can not create an element builder without a source form.");
        }
        if (manager == null) {
            throw new IllegalArgumentException(
                "Can not create an element builder without an ID manager.");
        }

        this.source = source;
        this.manager = manager;
        // The element is created here, so every add method writes into it, even after build has
        // returned it.
        this.element = createElement(elementName);

        this.noID = false;
    }

    /**
     * Builds the XML element.
     *
     * @return the XML element build
     */
    public Element build() {

        // The id is added in build rather than in the constructor, so setNoID only takes effect if
        // it is called before build.
        if (!noID) {
            // The IDManager returns the same ID for the same source, so an idref written elsewhere
            // for this form matches it.
            element.add(DocumentHelper.createAttribute(element, "id", manager.getID(source)));
        }

        return element;
    }

    /**
     * Adds the attribute/aspect to the XML element.
     * <p>The value is <code>source.getElementForPersistence(aspect).toString()</code>.</p>
     *
     * @param attributeName the name of the attribute
     * @param aspect the name of the aspect
     */
    public void addAttribute(String attributeName, String aspect) {
        // The aspect value must be non-null, because toString is called on it.
        element.add(DocumentHelper.createAttribute(element, attributeName,
                                                   source.getElementForPersistence(aspect).toString()));
    }

    /**
     * Adds the ID reference attribute/aspect to the XML element.
     * <p>The value is the ID reference of <code>source.getElement(aspect)</code>.</p>
     *
     * @param attributeName the name of the attribute
     * @param aspect the name of the aspect
     */
    public void addIDRefAttribute(String attributeName, String aspect) {
        element.add(DocumentHelper.createAttribute(element, attributeName,
                                                   manager.getIDRef(source.getElement(aspect)))
                   );
    }

    /**
     * Adds a mixed option type element to the XML element.
     * <p>Depending on the runtime type of the aspect value, it is written as text (a String),
     * as an option type class (an <code>ApplicationOption</code>), as a library item
     * reference (a <code>LibraryItemForm</code>) or as a form reference (a <code>Form</code>).</p>
     *
     * @param elementName the name of the element
     * @param aspect the aspect of the source form
     */
    public void addMixedOptionType(String elementName, String aspect) {
        // The wrapper gets no id. Because build returns the live element, content added to it
        // afterwards still ends up in it.
        ElementBuilder optionBuilder = new ElementBuilder(elementName, source, manager);
        optionBuilder.setNoID(true);

        Element optionElement = optionBuilder.build();

        Object obj = source.getElement(aspect);

        // LibraryItemForm is tested before Form, so a value matching both is written as
        // 'libitemref', not 'ref'. Any other value, including null, leaves the wrapper empty,
        // which ElementReader reads back as null.
        if (obj instanceof String) {
            optionElement.setText(obj.toString());
        } else if (obj instanceof ApplicationOption) {

            Element applOptionElement = createElement("optiontypeclass");

            applOptionElement.setText(obj.getClass().getName());
            // ElementReader resolves this optionid through the static getOption(int) of the class
            // named in the element text.
            applOptionElement.add(DocumentHelper.createAttribute(applOptionElement, "optionid",
                                  Integer.toString(((ApplicationOption)obj).getId())));

            optionElement.add(applOptionElement);
        } else if (obj instanceof LibraryItemForm) {

            ElementBuilder libraryItemBuilder = new ElementBuilder("libitemref", source, manager);
            // The idref is the ID of the aspect's form, which is generated now if that form has
            // none yet.
            libraryItemBuilder.addIDRefAttribute("idref", aspect);
            libraryItemBuilder.setNoID(true);

            optionElement.add(libraryItemBuilder.build());

        } else if (obj instanceof Form) {

            ElementBuilder formBuilder = new ElementBuilder("ref", source, manager);
            formBuilder.addIDRefAttribute("idref", aspect);
            formBuilder.setNoID(true);

            optionElement.add(formBuilder.build());
        }

        element.add(optionElement);
    }

    /**
     * Should an ID be generated or not?
     *
     * @param value <code>true</code>, if the XML element must not receive an ID,
     *             otherwise <code>false</code>
     */
    public void setNoID(boolean value) {
        this.noID = value;
    }

    /**
     * Creates the element by using the element name and using the NS_CURRENT name space.
     *
     * @param elementName the name of the element
     * @return the XML element
     */
    private Element createElement(String elementName) {
        // ElementReader looks up child elements in the parent's namespace, so the builder and the
        // reader must both use NS_CURRENT.
        return DocumentHelper.createElement(QName.get(elementName, EPBNameSpaces.NS_CURRENT));
    }
}
