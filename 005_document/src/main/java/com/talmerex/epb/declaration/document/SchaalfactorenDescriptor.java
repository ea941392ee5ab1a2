/*
 * Tells Castor how a Schaalfactoren maps to the element schaalfactoren, which has six child
 * elements in a fixed order. Each child is read and written through an anonymous handler that
 * calls the matching getter or setter. The constructor builds the whole field list once. Castor
 * then calls the overridden getters for the element name, namespace and validator while
 * marshalling, unmarshalling or validating. Every field block follows one pattern, so adding a
 * field takes a descriptor, a handler and an addFieldDescriptor call at the position where its
 * element should appear.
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
 * Class SchaalfactorenDescriptor.
 */
@SuppressWarnings("all")
public class SchaalfactorenDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor, so isElementDefinition reports that this descriptor stands
     * for an element and not only a type.
     */
    private boolean _elementDefinition;

    /**
     * The namespace prefix and URI are never assigned in this class, so both namespace getters
     * return null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null and no field serves as an identity.
     */
    private XMLFieldDescriptor _identity;

    public SchaalfactorenDescriptor() {
        super();
        // The XML name must match the document exactly, including its lowercase first letter,
        // which differs from the Java class name.
        _xmlName = "schaalfactoren";
        _elementDefinition = true;
        // Sequence compositor: child elements are expected in the order their descriptors are
        // added below, with ruimteVerwarming first and WKK last.
        setCompositorAsSequence();
        // desc is reused for every field. Once added, each descriptor belongs to this class
        // descriptor, so the variable can point at the next one.
        XMLFieldDescriptorImpl desc = null;

        //-- _ruimteVerwarming
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_ruimteVerwarming", "ruimteVerwarming", NodeType.Element);
        // Immutable: Castor turns the element text directly into a BigDecimal and passes it to
        // setValue instead of filling an object from newInstance. That is why newInstance returns
        // null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            // Castor passes the Schaalfactoren being marshalled as object. The cast fails for any
            // other type.
            public Object getValue(Object object) throws IllegalStateException {
                return ((Schaalfactoren) object).getRuimteVerwarming();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure in the setter is rethrown as an IllegalStateException whose message
                // is only ex.toString(). That includes a ClassCastException when value is not a
                // BigDecimal. The original exception is not attached as the cause.
                try {
                    ((Schaalfactoren) object).setRuimteVerwarming((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // The registration position fixes where ruimteVerwarming sits in the sequence.
        addFieldDescriptor(desc);

        //-- _koeling
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_koeling", "koeling", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Schaalfactoren) object).getKoeling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Schaalfactoren) object).setKoeling((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _hulpEnergieVerbruik
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_hulpEnergieVerbruik", "hulpEnergieVerbruik", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Schaalfactoren) object).getHulpEnergieVerbruik();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Schaalfactoren) object).setHulpEnergieVerbruik((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _warmTapwater
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_warmTapwater", "warmTapwater", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Schaalfactoren) object).getWarmTapwater();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Schaalfactoren) object).setWarmTapwater((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _PV
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_PV", "PV", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Schaalfactoren) object).getPV();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Schaalfactoren) object).setPV((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _WKK
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_WKK", "WKK", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Schaalfactoren) object).getWKK();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Schaalfactoren) object).setWKK((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // WKK is registered last, so it must be the final child element.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No base descriptor: Schaalfactoren inherits no mapped fields, so the six added in the
        // constructor are the whole mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Schaalfactoren.class;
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
        // The descriptor acts as its own TypeValidator, which is what Validator.validate in
        // Schaalfactoren ends up using.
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
