/*
 * Tells Castor how Warmteafgifte maps to a warmteafgifte element with six children in a fixed
 * sequence: an enumerated system type first, then four Boolean flags, then one decimal. Each child
 * has a handler that routes reads and writes to the Warmteafgifte getters and setters. The first
 * handler is wrapped in an EnumFieldHandler, so element text is converted to an AfgifteSysteemType
 * and back. No namespace, identity or base descriptor is declared, and the descriptor acts as its
 * own validator.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.AfgifteSysteemType;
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
 * Class WarmteafgifteDescriptor.
 */
@SuppressWarnings("all")
public class WarmteafgifteDescriptor extends XMLClassDescriptorImpl {

    /**
     * Always true after construction, reported by isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned, so the prefix stays null.
     */
    private String _nsPrefix;

    /**
     * Never assigned, so no namespace URI is declared.
     */
    private String _nsURI;

    /**
     * Element name matched and written exactly, case included.
     */
    private String _xmlName;

    /**
     * Never set, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public WarmteafgifteDescriptor() {
        super();
        _xmlName = "warmteafgifte";
        _elementDefinition = true;
        // Children are written in registration order and expected in that order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _afgiftesysteem
        desc = new XMLFieldDescriptorImpl(AfgifteSysteemType.class, "_afgiftesysteem", "afgiftesysteem", NodeType.Element);
        // The enum value is replaced as a whole, hence immutable like the leaf fields.
        desc.setImmutable(true);
        // EnumFieldHandler wraps the plain handler and converts between element text and
        // AfgifteSysteemType, so the inner handler only deals with typed enum values.
        desc.setHandler(new EnumFieldHandler(AfgifteSysteemType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Unchecked cast; an object of another class raises ClassCastException here, not
                // wrapped.
                return ((Warmteafgifte) object).getAfgiftesysteem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // A value that is not an AfgifteSysteemType fails the cast and surfaces as
                // IllegalStateException with only ex.toString() kept.
                try {
                    ((Warmteafgifte) object).setAfgiftesysteem((AfgifteSysteemType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Null because the enum value comes from the element text, not from an empty instance.
            public Object newInstance(Object parent) {
                return null;
            }
        }));
        // Position 1 of 6: the enum child must come first.
        addFieldDescriptor(desc);

        //-- _regelingPerRuimte
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_regelingPerRuimte", "regelingPerRuimte", NodeType.Element);
        // Boolean children are immutable wrappers, so a null value can pass through the handler.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Warmteafgifte) object).getRegelingPerRuimte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Warmteafgifte) object).setRegelingPerRuimte((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 2.
        addFieldDescriptor(desc);

        //-- _vertrekTemperatuur
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_vertrekTemperatuur", "vertrekTemperatuur", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Warmteafgifte) object).getVertrekTemperatuur();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Warmteafgifte) object).setVertrekTemperatuur((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 3.
        addFieldDescriptor(desc);

        //-- _voorGlas
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_voorGlas", "voorGlas", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Warmteafgifte) object).getVoorGlas();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Warmteafgifte) object).setVoorGlas((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 4.
        addFieldDescriptor(desc);

        //-- _afrekening
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_afrekening", "afrekening", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Warmteafgifte) object).getAfrekening();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Warmteafgifte) object).setAfrekening((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 5; none of these descriptors calls setRequired.
        addFieldDescriptor(desc);

        //-- _afgifterendement
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_afgifterendement", "afgifterendement", NodeType.Element);
        // The last child is a BigDecimal, which keeps decimal text such as 0.1 exact.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Warmteafgifte) object).getAfgifterendement();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Warmteafgifte) object).setAfgifterendement((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Last of six; a child added after it must be registered after this call.
        addFieldDescriptor(desc);
    }

    /**
     * Returns null, so no access mode is declared.
     */
    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * Null, so no base descriptor is consulted and all fields are listed in the constructor.
     */
    @Override
    public ClassDescriptor getExtends() {
        return null;
    }

    /**
     * Always null because _identity is never assigned.
     */
    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Binds this descriptor to Warmteafgifte, which the handler casts rely on.
     */
    @Override
    public Class getJavaClass() {
        return Warmteafgifte.class;
    }

    /**
     * Always null; see _nsPrefix.
     */
    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    /**
     * Always null; see _nsURI.
     */
    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor is its own validator and checks the fields registered above.
     */
    @Override
    public TypeValidator getValidator() {
        return this;
    }

    /**
     * Returns warmteafgifte, fixed in the constructor.
     */
    @Override
    public String getXMLName() {
        return _xmlName;
    }

    /**
     * Always true, as set in the constructor.
     */
    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
