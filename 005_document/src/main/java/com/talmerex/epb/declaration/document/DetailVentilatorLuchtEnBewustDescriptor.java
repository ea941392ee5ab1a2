/*
 * Maps a DetailVentilatorLuchtEnBewust bean to the detailVentilatorLuchtEnBewust element for
 * Castor. The element holds a sequence of ventilatorNummer as a String, followed by elekVermogen
 * and nomVermogen as BigDecimal. Each field descriptor carries a handler: its getValue feeds
 * marshalling from the bean's getter, and its setValue stores unmarshalled values through the
 * matching setter. Registration order in the constructor is therefore the element order in the
 * XML.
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
 * Class DetailVentilatorLuchtEnBewustDescriptor.
 */
@SuppressWarnings("all")
public class DetailVentilatorLuchtEnBewustDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public DetailVentilatorLuchtEnBewustDescriptor() {
        super();
        // No namespace URI is assigned, so _nsURI stays null and getNameSpaceURI returns null for
        // this element.
        _xmlName = "detailVentilatorLuchtEnBewust";
        _elementDefinition = true;
        // Sequence compositor: ventilatorNummer, elekVermogen and nomVermogen are expected in
        // exactly this order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _ventilatorNummer
        desc = new XMLFieldDescriptorImpl(String.class, "_ventilatorNummer", "ventilatorNummer", NodeType.Element);
        // Immutable: the String value is replaced whole through setValue, never filled in after
        // creation.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((DetailVentilatorLuchtEnBewust) object).getVentilatorNummer();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure, such as a value that is not a String, is rethrown as
                // IllegalStateException carrying only the cause's toString text.
                try {
                    ((DetailVentilatorLuchtEnBewust) object).setVentilatorNummer((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null leaves creating the value from the element text to Castor.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _elekVermogen
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_elekVermogen", "elekVermogen", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((DetailVentilatorLuchtEnBewust) object).getElekVermogen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Receives the BigDecimal that Castor has converted from the element text; a value
                // of another type fails the cast and is rewrapped as IllegalStateException.
                try {
                    ((DetailVentilatorLuchtEnBewust) object).setElekVermogen((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _nomVermogen
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_nomVermogen", "nomVermogen", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((DetailVentilatorLuchtEnBewust) object).getNomVermogen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DetailVentilatorLuchtEnBewust) object).setNomVermogen((java.math.BigDecimal) value);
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
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Castor instantiates this class when unmarshalling and uses it to match objects to this
        // descriptor.
        return DetailVentilatorLuchtEnBewust.class;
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
        // The descriptor itself acts as the TypeValidator, checking instances against the three
        // field descriptors.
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
