/*
 * Describes to the Castor XML framework how a WarmtePomp object maps to a warmtePomp element with
 * seventeen child elements, so Castor's marshaller, unmarshaller and validator can read and write
 * it. The constructor registers one field descriptor per child, in the exact order the children
 * must appear. Each descriptor has an anonymous handler that reads through a WarmtePomp getter and
 * writes through the matching setter. Leaf values (String, Boolean, BigDecimal) are flagged
 * immutable and have no factory, while the nested StavingsStuk child has a factory so Castor can
 * create it and then fill it. The overridden accessors report the fixed XML name, no namespace and
 * no identity, and name the descriptor itself as validator.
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
 * Class WarmtePompDescriptor.
 */
@SuppressWarnings("all")
public class WarmtePompDescriptor extends XMLClassDescriptorImpl {

    /**
     * Always true after construction and returned by isElementDefinition, so Castor treats
     * warmtePomp as an element.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so it stays null and getNameSpacePrefix reports no prefix.
     */
    private String _nsPrefix;

    /**
     * Never assigned either, so getNameSpaceURI returns null and the descriptor declares no
     * namespace for warmtePomp or its children.
     */
    private String _nsURI;

    /**
     * Element name used both when writing and when matching incoming XML; XML names are
     * case-sensitive, so it must equal the schema name exactly.
     */
    private String _xmlName;

    /**
     * Never set, so getIdentity returns null: no field of WarmtePomp serves as an identity.
     */
    private XMLFieldDescriptor _identity;

    /**
     * Each block below creates a field descriptor from the Java type, the underscored Java field
     * name and the XML element name, attaches a handler, and appends the descriptor. The order of
     * the blocks is the order of the children, so moving a block changes where that element is
     * expected.
     */
    public WarmtePompDescriptor() {
        super();
        _xmlName = "warmtePomp";
        _elementDefinition = true;
        // With a sequence compositor, children are written in registration order, and input that
        // lists them in another order, for example spf before typeWarmtePomp, does not fit the
        // declared sequence.
        setCompositorAsSequence();
        // One variable reused for all seventeen fields; each block assigns a fresh descriptor
        // before configuring it, so no setting carries over from the previous field.
        XMLFieldDescriptorImpl desc = null;

        //-- _typeWarmtePomp
        desc = new XMLFieldDescriptorImpl(String.class, "_typeWarmtePomp", "typeWarmtePomp", NodeType.Element);
        // Immutable tells Castor that a String value is replaced as a whole through setValue
        // rather than changed in place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            // The cast is unchecked, so an object that is not a WarmtePomp raises
            // ClassCastException here, unwrapped, unlike failures in setValue.
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getTypeWarmtePomp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure in the cast or the setter, such as a value that is not a String, is
                // rethrown as IllegalStateException. Only ex.toString() is kept, so the original
                // exception is not attached as a cause.
                try {
                    ((WarmtePomp) object).setTypeWarmtePomp((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because the value is built from the element text and set as a whole, so
            // no empty instance is offered in advance.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        // First child of the sequence, position 1 of 17.
        addFieldDescriptor(desc);

        //-- _ontwerpVertrekTempGekend
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_ontwerpVertrekTempGekend", "ontwerpVertrekTempGekend", NodeType.Element);
        // Boolean children follow the same immutable pattern; the declared type is the Boolean
        // wrapper, so a null value can pass through the handler.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getOntwerpVertrekTempGekend();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setOntwerpVertrekTempGekend((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 2; this flag sits directly before ontwerpVertrekTemp, but the descriptor adds
        // no rule tying the flag to whether that value is present.
        addFieldDescriptor(desc);

        //-- _ontwerpVertrekTemp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_ontwerpVertrekTemp", "ontwerpVertrekTemp", NodeType.Element);
        // Decimal children are carried as BigDecimal, which holds a value such as 0.1 exactly,
        // where a double could not.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getOntwerpVertrekTemp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setOntwerpVertrekTemp((java.math.BigDecimal) value);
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

        //-- _stavingsStuk
        desc = new XMLFieldDescriptorImpl(StavingsStuk.class, "_stavingsStuk", "stavingsStuk", NodeType.Element);
        // The only complex child and the only one not marked immutable: Castor fills the
        // StavingsStuk through its own descriptor instead of taking it from plain text.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getStavingsStuk();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setStavingsStuk((StavingsStuk) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Unlike the leaf handlers, this returns a new object for the nested element's
                // content to be read into.
                return new StavingsStuk();
            }
        });
        // Position 4, so in a document the stavingsStuk element must sit between
        // ontwerpVertrekTemp and correctieFactorVertrekTemp.
        addFieldDescriptor(desc);

        //-- _correctieFactorVertrekTemp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_correctieFactorVertrekTemp", "correctieFactorVertrekTemp", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getCorrectieFactorVertrekTemp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setCorrectieFactorVertrekTemp((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 5.
        addFieldDescriptor(desc);

        //-- _verschilVertrekRetourGekend
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_verschilVertrekRetourGekend", "verschilVertrekRetourGekend", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getVerschilVertrekRetourGekend();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setVerschilVertrekRetourGekend((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 6; as with the earlier flag, it stands just before the value of the same stem,
        // with no link between them enforced here.
        addFieldDescriptor(desc);

        //-- _verschilVertrekRetour
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_verschilVertrekRetour", "verschilVertrekRetour", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getVerschilVertrekRetour();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setVerschilVertrekRetour((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 7; none of the descriptors in this constructor calls setRequired, so presence
        // of any child is not demanded by this code.
        addFieldDescriptor(desc);

        //-- _correctieFactorTempToename
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_correctieFactorTempToename", "correctieFactorTempToename", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getCorrectieFactorTempToename();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setCorrectieFactorTempToename((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 8.
        addFieldDescriptor(desc);

        //-- _pompAanwezig
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_pompAanwezig", "pompAanwezig", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getPompAanwezig();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setPompAanwezig((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 9.
        addFieldDescriptor(desc);

        //-- _vermogenPompGekend
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_vermogenPompGekend", "vermogenPompGekend", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getVermogenPompGekend();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setVermogenPompGekend((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 10.
        addFieldDescriptor(desc);

        //-- _vermogenPomp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_vermogenPomp", "vermogenPomp", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getVermogenPomp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setVermogenPomp((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 11.
        addFieldDescriptor(desc);

        //-- _correctieFactorPomp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_correctieFactorPomp", "correctieFactorPomp", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getCorrectieFactorPomp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setCorrectieFactorPomp((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 12.
        addFieldDescriptor(desc);

        //-- _corrFacLuchtBehKast
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_corrFacLuchtBehKast", "corrFacLuchtBehKast", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getCorrFacLuchtBehKast();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setCorrFacLuchtBehKast((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 13.
        addFieldDescriptor(desc);

        //-- _wboCorrectieFactorLuchtBehKast
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_wboCorrectieFactorLuchtBehKast", "wboCorrectieFactorLuchtBehKast", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getWboCorrectieFactorLuchtBehKast();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setWboCorrectieFactorLuchtBehKast((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 14.
        addFieldDescriptor(desc);

        //-- _ontwerpToevoerdebietWp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_ontwerpToevoerdebietWp", "ontwerpToevoerdebietWp", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getOntwerpToevoerdebietWp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setOntwerpToevoerdebietWp((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 15.
        addFieldDescriptor(desc);

        //-- _ontwerpAfvoerdebietWp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_ontwerpAfvoerdebietWp", "ontwerpAfvoerdebietWp", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getOntwerpAfvoerdebietWp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setOntwerpAfvoerdebietWp((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Position 16.
        addFieldDescriptor(desc);

        //-- _spf
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_spf", "spf", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmtePomp) object).getSpf();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmtePomp) object).setSpf((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Last child, position 17; a child added after it must be registered after this call to
        // keep the order.
        addFieldDescriptor(desc);
    }

    /**
     * Returns null, so no access mode is declared for WarmtePomp.
     */
    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * Null, so no base-class descriptor is consulted, and every mapped field of WarmtePomp must be
     * registered in the constructor above.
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
     * Binds this descriptor to WarmtePomp; the unchecked casts in every handler depend on Castor
     * passing only instances of this class.
     */
    @Override
    public Class getJavaClass() {
        return WarmtePomp.class;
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
     * The descriptor acts as its own TypeValidator, so validation works from the field descriptors
     * registered in the constructor.
     */
    @Override
    public TypeValidator getValidator() {
        return this;
    }

    /**
     * Returns the fixed name warmtePomp set in the constructor.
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
