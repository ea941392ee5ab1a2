/*
 * Tells Castor how Transmissieverliezen maps to XML: the element name transmissieverliezen, a
 * sequence of a totaal element and a maand element, and one handler per field that reads and
 * writes the object through its public accessors. The marshaller calls each handler's getValue to
 * produce element content. The unmarshaller calls newInstance to create nested objects and
 * setValue to store values while filling a fresh object. The same descriptor also serves as the
 * type validator used by validate().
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
 * Class TransmissieverliezenDescriptor.
 */
@SuppressWarnings("all")
public class TransmissieverliezenDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public TransmissieverliezenDescriptor() {
        super();
        _xmlName = "transmissieverliezen";
        _elementDefinition = true;
        // Declares the children as a sequence, so they follow the order in which field descriptors
        // are added below: totaal first, then maand.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _totaal
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_totaal", "totaal", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Transmissieverliezen target = (Transmissieverliezen) object;
                // Returns null when the flag is down, so an unset total is left out of the output
                // instead of being written as 0; for example, after setTotaal(12) this yields 12,
                // and after deleteTotaal it yields null.
                return target.hasTotaal() ? Integer.valueOf(target.getTotaal()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Transmissieverliezen target = (Transmissieverliezen) object;
                    // A null value clears the flag instead of being unboxed, which would throw a
                    // NullPointerException.
                    if (value == null) {
                        target.deleteTotaal();
                    } else {
                        target.setTotaal(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    // Any failure, including a ClassCastException from a value of the wrong type,
                    // is rethrown as IllegalStateException carrying only the original's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _maand
        desc = new XMLFieldDescriptorImpl(Maand.class, "_maand", "maand", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transmissieverliezen) object).getMaand();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transmissieverliezen) object).setMaand((Maand) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives the unmarshaller an empty Maand to fill from the child element before
                // setValue stores it.
                return new Maand();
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
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Transmissieverliezen.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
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
