/*
 * Maps Afzender to an XML element named "Afzender" with three string children. The children are
 * named "Identificatie", "Naam" and "Referte", capitalized unlike the Java fields, and must appear
 * in that order. Each child is wired to the matching getter and setter through an anonymous
 * handler. Marshalling reads values through getValue, and unmarshalling stores them through
 * setValue. The descriptor is also its own validator.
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
 * Class AfzenderDescriptor.
 */
@SuppressWarnings("all")
public class AfzenderDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public AfzenderDescriptor() {
        super();
        _xmlName = "Afzender";
        _elementDefinition = true;
        // Sequence compositor: the children must appear in the order the field descriptors are
        // added below, so reordering those calls changes the accepted and written XML.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _identificatie
        desc = new XMLFieldDescriptorImpl(String.class, "_identificatie", "Identificatie", NodeType.Element);
        // Immutable: the String is taken whole from the element text.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The cast is outside any try, so a non-Afzender argument fails with
                // ClassCastException.
                return ((Afzender) object).getIdentificatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afzender) object).setIdentificatie((String) value);
                } catch (Exception ex) {
                    // A failure in the cast or the setter becomes IllegalStateException carrying
                    // only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null, since a text value has no child object to create.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "Naam", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Afzender) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afzender) object).setNaam((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _referte
        desc = new XMLFieldDescriptorImpl(String.class, "_referte", "Referte", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Afzender) object).getReferte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afzender) object).setReferte((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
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
        // No parent type, so the three fields above are the whole mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Returns null because nothing assigns _identity.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Afzender.class;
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
        // Returning this makes the descriptor the validator that Afzender.validate reaches through
        // Castor.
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
