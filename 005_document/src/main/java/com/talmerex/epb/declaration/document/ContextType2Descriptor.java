/*
 * Tells Castor how to map ContextType2 to and from XML. ContextType2 is a type, not a top-level
 * element, lives in a fixed namespace, and has the children Naam, Versie, Bericht and Annotaties
 * in that order. The constructor builds one field descriptor per child. Each descriptor has an
 * anonymous handler that reads and writes the property through ContextType2's getters and setters,
 * and Castor calls those handlers while marshalling and unmarshalling. The getters at the end only
 * report values fixed in the constructor.
 */
package com.talmerex.epb.declaration.document;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class ContextType2Descriptor.
 */
@SuppressWarnings("all")
public class ContextType2Descriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ContextType2Descriptor() {
        super();
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "ContextType2";
        // False means this descriptor describes a type, not a named top-level element.
        _elementDefinition = false;
        // Uses a sequence compositor, so the children must appear in the order their descriptors
        // are added below; reordering the addFieldDescriptor calls changes the XML that is written
        // and accepted.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "Naam", NodeType.Element);
        // Marked immutable because a String value is replaced as a whole rather than changed in
        // place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ContextType2) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ContextType2) object).setNaam((String) value);
                } catch (Exception ex) {
                    // Any setter failure, including a ClassCastException from a value of the wrong
                    // type, is rewrapped as IllegalStateException with only the original's
                    // toString text, so the original stack trace is lost.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies no object for this field; the String value is taken from the element's
                // content instead.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _versie
        desc = new XMLFieldDescriptorImpl(String.class, "_versie", "Versie", NodeType.Element);
        // Versie is handled exactly like Naam: an immutable String passed straight to setVersie.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ContextType2) object).getVersie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ContextType2) object).setVersie((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _bericht
        desc = new XMLFieldDescriptorImpl(Bericht.class, "_bericht", "Bericht", NodeType.Element);
        // Bericht is a complex child and is not immutable, so the handler must be able to create
        // one.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ContextType2) object).getBericht();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ContextType2) object).setBericht((Bericht) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives Castor a new empty Bericht, which it fills from the child element and then
                // passes to setValue.
                return new Bericht();
            }
        });
        addFieldDescriptor(desc);

        //-- _annotaties
        desc = new XMLFieldDescriptorImpl(Annotaties.class, "_annotaties", "Annotaties", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ContextType2) object).getAnnotaties();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ContextType2) object).setAnnotaties((Annotaties) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // As with Bericht, a new Annotaties is created for Castor to fill before it is
                // attached through setAnnotaties.
                return new Annotaties();
            }
        });
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null because this descriptor declares no parent type, so only the four fields above are
        // mapped.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this always returns null and the type has no identity
        // field.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return ContextType2.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix is never assigned, so this returns null; only the namespace URI is fixed.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor serves as its own TypeValidator, so validation checks the field
        // descriptors registered in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
