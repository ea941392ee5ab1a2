/*
 * Describes to Castor how a LekDebiet maps to the XML element lekDebiet, so marshalling and
 * unmarshalling can read and write its five child elements in a fixed sequence. The constructor
 * builds one XMLFieldDescriptorImpl per child and attaches an anonymous XMLFieldHandler that
 * reaches into LekDebiet through its getters and setters. The order of the addFieldDescriptor
 * calls is the order in which the elements are expected and written. The overridden getters report
 * the element name, a null namespace prefix and URI and no supertype, and the descriptor serves as
 * its own validator.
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
 * Class LekDebietDescriptor.
 */
@SuppressWarnings("all")
public class LekDebietDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public LekDebietDescriptor() {
        super();
        _xmlName = "lekDebiet";
        _elementDefinition = true;
        // A sequence compositor makes element order significant: methode, lekDebietPerEenheidOpp,
        // totVerliesOpp, lekDebiet50Pa, then stavingsStuk, matching the order of the
        // addFieldDescriptor calls below, so reordering those calls changes the expected document
        // layout.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _methode
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_methode", "methode", NodeType.Element);
        // methode is a primitive boolean, so LekDebiet pairs it with a presence flag, and this
        // handler maps that flag to null and back so that an unset value stays distinct from
        // false.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                LekDebiet target = (LekDebiet) object;
                // Returns null when hasMethode is false, so Castor sees the element as absent
                // instead of writing false.
                return target.hasMethode() ? Boolean.valueOf(target.getMethode()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LekDebiet target = (LekDebiet) object;
                    // A null value clears the presence flag through deleteMethode rather than
                    // unboxing, which would throw a NullPointerException.
                    if (value == null) {
                        target.deleteMethode();
                    } else {
                        target.setMethode(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    // Any failure, including a ClassCastException from a value of the wrong type,
                    // is rethrown as IllegalStateException carrying only the original's text, not
                    // the original exception as its cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returning null means Castor has no object to fill in; the value is built from the
            // element text and handed to setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _lekDebietPerEenheidOpp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_lekDebietPerEenheidOpp", "lekDebietPerEenheidOpp", NodeType.Element);
        // Immutable marks the BigDecimal as a value that Castor replaces whole through setValue,
        // rather than an object that it fills in field by field.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LekDebiet) object).getLekDebietPerEenheidOpp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LekDebiet) object).setLekDebietPerEenheidOpp((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _totVerliesOpp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_totVerliesOpp", "totVerliesOpp", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LekDebiet) object).getTotVerliesOpp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LekDebiet) object).setTotVerliesOpp((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _lekDebiet50Pa
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_lekDebiet50Pa", "lekDebiet50Pa", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LekDebiet) object).getLekDebiet50Pa();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LekDebiet) object).setLekDebiet50Pa((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _stavingsStuk
        desc = new XMLFieldDescriptorImpl(StavingsStuk.class, "_stavingsStuk", "stavingsStuk", NodeType.Element);
        // stavingsStuk is a complex child, so unlike the simple fields it is not immutable, and
        // newInstance supplies an empty StavingsStuk for Castor to populate before setValue
        // attaches it.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LekDebiet) object).getStavingsStuk();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LekDebiet) object).setStavingsStuk((StavingsStuk) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new StavingsStuk();
            }
        });
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Returns null, so no access mode is specified for this class.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so no field acts as identity and this returns
        // null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return LekDebiet.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix and _nsURI are never set here, so both namespace getters return null.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // XMLClassDescriptorImpl already implements TypeValidator, so the descriptor validates
        // LekDebiet instances itself, using the field descriptors registered in the constructor.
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
