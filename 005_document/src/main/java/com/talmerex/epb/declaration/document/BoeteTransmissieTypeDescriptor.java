/*
 * Describes BoeteTransmissieType to Castor as a named type in a fixed namespace, with five
 * BigDecimal child elements read and written in sequence. Each field gets an anonymous handler
 * that casts the target object and calls the matching getter or setter, so renaming an accessor in
 * the bean class breaks this file at compile time. All five fields are immutable, so newInstance
 * returns null and Castor passes each converted number straight to setValue. The namespace prefix
 * and identity are never assigned and return null.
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
 * Class BoeteTransmissieTypeDescriptor.
 */
@SuppressWarnings("all")
public class BoeteTransmissieTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public BoeteTransmissieTypeDescriptor() {
        super();
        // Unlike descriptors that leave it unset, this one assigns a namespace URI, which
        // getNameSpaceURI reports to Castor; the prefix stays null.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        // Upper-case type name, matching child names such as Fine and Totaal, unlike the
        // lower-case element names of other descriptors here.
        _xmlName = "BoeteTransmissieType";
        // False: this describes a named type that elements can use, not an element of its own.
        _elementDefinition = false;
        // Sequence order is Fine, SurfaceVak1, TwoPcSurfaceVak1, Totaal, FinePerSd, the order the
        // descriptors are added below; moving a block changes the expected order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _fine
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_fine", "Fine", NodeType.Element);
        // Immutable BigDecimal: set as a whole from the element text, never filled in place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The cast is outside any try, so a wrong object type here surfaces as
                // ClassCastException, while setValue wraps the same error in
                // IllegalStateException.
                return ((BoeteTransmissieType) object).getFine();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BoeteTransmissieType) object).setFine((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Any failure in the cast or setter, for example a String value, becomes
                    // IllegalStateException carrying only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because a BigDecimal has no blank instance to fill; the parsed value
                // arrives through setValue.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _surfaceVak1
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_surfaceVak1", "SurfaceVak1", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BoeteTransmissieType) object).getSurfaceVak1();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BoeteTransmissieType) object).setSurfaceVak1((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Same immutable BigDecimal pattern as Fine, second in the sequence.
        addFieldDescriptor(desc);

        //-- _twoPcSurfaceVak1
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_twoPcSurfaceVak1", "TwoPcSurfaceVak1", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BoeteTransmissieType) object).getTwoPcSurfaceVak1();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BoeteTransmissieType) object).setTwoPcSurfaceVak1((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Third in the sequence; handled exactly like the two fields before it.
        addFieldDescriptor(desc);

        //-- _totaal
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_totaal", "Totaal", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BoeteTransmissieType) object).getTotaal();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BoeteTransmissieType) object).setTotaal((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Each of the five fields is single-valued; none is marked multivalued.
        addFieldDescriptor(desc);

        //-- _finePerSd
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_finePerSd", "FinePerSd", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BoeteTransmissieType) object).getFinePerSd();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BoeteTransmissieType) object).setFinePerSd((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Last descriptor added, so FinePerSd is the final child element of the type.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No parent descriptor is declared, so only the five fields listed here are described.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // BoeteTransmissieType is the class every handler casts to; passing any other object to
        // them fails as described at getValue and setValue above.
        return BoeteTransmissieType.class;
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
        // The descriptor is its own validator, so checks come from the five field descriptors
        // registered in the constructor.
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
