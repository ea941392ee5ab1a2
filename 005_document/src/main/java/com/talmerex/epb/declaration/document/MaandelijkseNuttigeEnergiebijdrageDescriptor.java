/*
 * Maps MaandelijkseNuttigeEnergiebijdrage to and from the XML element
 * maandelijkseNuttigeEnergiebijdrage for Castor, with twelve BigDecimal child elements jan through
 * dec in a fixed sequence. The constructor builds one field descriptor per child and attaches an
 * anonymous handler that just calls the matching getter or setter. Unlike the int-based descriptor
 * for Maand, no has flags are involved: a null BigDecimal is itself the absent state, so the
 * handlers pass values through unchanged. The overrides at the end report the constants chosen in
 * the constructor.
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
 * Class MaandelijkseNuttigeEnergiebijdrageDescriptor.
 */
@SuppressWarnings("all")
public class MaandelijkseNuttigeEnergiebijdrageDescriptor extends XMLClassDescriptorImpl {

    /**
     * True because this descriptor stands for an element rather than a named type.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned, so the prefix stays null.
     */
    private String _nsPrefix;

    /**
     * Never assigned either, so the element has no namespace URI.
     */
    private String _nsURI;

    private String _xmlName;

    /**
     * Left null; getIdentity therefore returns null because no field serves as an identity.
     */
    private XMLFieldDescriptor _identity;

    public MaandelijkseNuttigeEnergiebijdrageDescriptor() {
        super();
        _xmlName = "maandelijkseNuttigeEnergiebijdrage";
        _elementDefinition = true;
        // Children must appear in the order the descriptors are added below, jan through dec, and
        // are marshalled in that order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _jan
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_jan", "jan", NodeType.Element);
        // Marks the value as immutable. BigDecimal cannot be changed after construction, so a
        // complete value is handed over rather than being created through newInstance and filled
        // in.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the stored reference as is; a null result means the jan element is
                // omitted when marshalling.
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getJan();
            }

            // A null value simply clears the field. A value that is not a BigDecimal fails the
            // cast and is rethrown below as IllegalStateException carrying only the original
            // exception's text.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setJan((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because an immutable value field has no child object to construct and
            // populate.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        // The order of these registrations is the element order of the sequence.
        addFieldDescriptor(desc);

        //-- _feb
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_feb", "feb", NodeType.Element);
        // Each following block repeats the jan block for one more child and differs only in field
        // name, element name and accessor pair.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Casts without checking, so any other object type makes getValue throw a
                // ClassCastException that is not caught.
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getFeb();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setFeb((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _maa
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_maa", "maa", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getMaa();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setMaa((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _apr
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_apr", "apr", NodeType.Element);
        // Every field shares the BigDecimal type, so an accessor pair pointed at the wrong month
        // would move values between fields without any error; each block must call its own getter
        // and setter.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getApr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setApr((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _mei
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_mei", "mei", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getMei();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setMei((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _jun
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_jun", "jun", NodeType.Element);
        // setImmutable applies per descriptor, which is why it is repeated in every block.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getJun();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setJun((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _jul
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_jul", "jul", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getJul();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setJul((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _aug
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_aug", "aug", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getAug();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setAug((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _sep
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_sep", "sep", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // An object with only sep set, say to 12.5, marshals to a single sep child,
                // because every other getter returns null and its element is skipped.
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getSep();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setSep((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _okt
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_okt", "okt", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getOkt();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setOkt((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _nov
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_nov", "nov", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getNov();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setNov((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _dec
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_dec", "dec", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((MaandelijkseNuttigeEnergiebijdrage) object).getDec();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MaandelijkseNuttigeEnergiebijdrage) object).setDec((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Twelfth and last registration; dec closes the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Returns null, leaving the access mode unspecified.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No parent descriptor, so all twelve fields are declared here.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // The class that every unchecked cast in the handlers relies on.
        return MaandelijkseNuttigeEnergiebijdrage.class;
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
        // The descriptor serves as its own type validator, so Validator checks on this class use
        // the sequence and field descriptors set up in the constructor.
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
