/*
 * Tells Castor how StartverklaringUitzondering maps to XML: a root-capable element holding three
 * child elements in a fixed sequence. The reason field is wrapped in EnumFieldHandler, which
 * converts between element text and UitzonderingRedenType. Number and remark are plain Strings set
 * whole. Every handler reaches the bean only through its getters and setters. Marshalling,
 * unmarshalling and validation of the bean all read this one descriptor.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.UitzonderingRedenType;
import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class StartverklaringUitzonderingDescriptor.
 */
@SuppressWarnings("all")
public class StartverklaringUitzonderingDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public StartverklaringUitzonderingDescriptor() {
        super();
        // Only the XML name is set; the namespace URI and prefix stay null.
        _xmlName = "StartverklaringUitzondering";
        // True marks this as an element definition, so it can appear as a document root, unlike
        // the two type descriptors in this package.
        _elementDefinition = true;
        // Sequence: the elements must appear in the order registered below, UitzonderingReden,
        // Nummer, Opmerking.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _uitzonderingReden
        desc = new XMLFieldDescriptorImpl(UitzonderingRedenType.class, "_uitzonderingReden", "UitzonderingReden", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler maps the element text to a UitzonderingRedenType and back, delegating
        // storage to the inner handler.
        desc.setHandler(new EnumFieldHandler(UitzonderingRedenType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringUitzondering) object).getUitzonderingReden();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringUitzondering) object).setUitzonderingReden((UitzonderingRedenType) value);
                } catch (Exception ex) {
                    // Only the message from ex.toString() is kept; the cause is not chained.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _nummer
        desc = new XMLFieldDescriptorImpl(String.class, "_nummer", "Nummer", NodeType.Element);
        // Immutable: the String is assigned whole through setNummer.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringUitzondering) object).getNummer();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringUitzondering) object).setNummer((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Null means the handler supplies no instance; the value comes straight from the
            // element text.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _opmerking
        desc = new XMLFieldDescriptorImpl(String.class, "_opmerking", "Opmerking", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringUitzondering) object).getOpmerking();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringUitzondering) object).setOpmerking((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Registered last, so Opmerking must be the final element of the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Null leaves the access mode to Castor's default.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null: no parent descriptor, so no inherited fields.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return StartverklaringUitzondering.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // Returns null because no namespace is ever assigned.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor serves as its own TypeValidator.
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
