/*
 * Tells Castor how ZonneWinstNietInVlak maps to XML: an element named ZonneWinstNietInVlak
 * containing the sequence TypeLuik, LinkerOverstekHoek, RechterOverstekHoek and VertOverstekHoek.
 * The constructor builds one field descriptor per bean field, and each has an anonymous handler
 * that calls the matching public getter or setter. Castor calls getValue while writing and
 * setValue while reading. The remaining overrides report the fixed class, element name and element
 * flag. The namespace and identity fields are never assigned, so those getters return null.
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
 * Class ZonneWinstNietInVlakDescriptor.
 */
@SuppressWarnings("all")
public class ZonneWinstNietInVlakDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ZonneWinstNietInVlakDescriptor() {
        super();
        _xmlName = "ZonneWinstNietInVlak";
        _elementDefinition = true;
        // In a sequence compositor the child elements are expected in the order their descriptors
        // are added below, so reordering the blocks changes the expected element order.
        setCompositorAsSequence();
        // One local variable is reused for all four fields, so each descriptor must be passed to
        // addFieldDescriptor before desc is reassigned, or that field is lost.
        XMLFieldDescriptorImpl desc = null;

        //-- _typeLuik
        desc = new XMLFieldDescriptorImpl(String.class, "_typeLuik", "TypeLuik", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns null while TypeLuik is unset, so nothing is reported for that element.
                return ((ZonneWinstNietInVlak) object).getTypeLuik();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ZonneWinstNietInVlak) object).setTypeLuik((String) value);
                } catch (Exception ex) {
                    // Any failure, such as a non-String value failing the cast, is rethrown as
                    // IllegalStateException that carries only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No object is created for these simple value fields, so each handler's
                // newInstance returns null.
                return null;
            }
        });
        // Unlike the list in ZonneWinstInVlakDescriptor, this field is not marked multivalued, so
        // each TypeLuik element read replaces the previous value through setTypeLuik.
        addFieldDescriptor(desc);

        //-- _linkerOverstekHoek
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_linkerOverstekHoek", "LinkerOverstekHoek", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns null until a value is set, so an unset LinkerOverstekHoek contributes no
                // value.
                return ((ZonneWinstNietInVlak) object).getLinkerOverstekHoek();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // A value that is not a BigDecimal fails the cast here and leaves the catch as
                // IllegalStateException.
                try {
                    ((ZonneWinstNietInVlak) object).setLinkerOverstekHoek((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _rechterOverstekHoek
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_rechterOverstekHoek", "RechterOverstekHoek", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The getter passes the stored BigDecimal straight through, with no scaling or
                // rounding on the way out.
                return ((ZonneWinstNietInVlak) object).getRechterOverstekHoek();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // The parsed value is stored unchanged, so its scale stays as it was read, for
                // example 12.50 stays 12.50.
                try {
                    ((ZonneWinstNietInVlak) object).setRechterOverstekHoek((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _vertOverstekHoek
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_vertOverstekHoek", "VertOverstekHoek", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The four handlers differ only in the accessor pair they call, so a new
                // BigDecimal field needs its own copy of this block.
                return ((ZonneWinstNietInVlak) object).getVertOverstekHoek();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ZonneWinstNietInVlak) object).setVertOverstekHoek((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // This is the last of the four descriptors, so VertOverstekHoek is the final child of the
        // sequence.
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
        // _identity is never assigned, so this returns null and the class has no identity field.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return ZonneWinstNietInVlak.class;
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
        // The descriptor acts as its own TypeValidator, inheriting the validation logic of
        // XMLClassDescriptorImpl.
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
