/*
 * Tells the Castor XML framework how to map EpTapwater objects to and from an element named
 * epTapwater. The constructor registers five child elements as a sequence: totaal, maand,
 * totaalGelijkW, aandeel and aandeelGelijkW. Each one gets an anonymous handler that reads and
 * writes the matching EpTapwater accessor, so marshalling walks these handlers in registration
 * order and unmarshalling calls setValue and, for the nested Maand, newInstance. The remaining
 * overrides return fixed metadata: no base descriptor, no access mode, and the descriptor itself
 * as its type validator.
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
 * Class EpTapwaterDescriptor.
 */
@SuppressWarnings("all")
public class EpTapwaterDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and only read back by isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so getNameSpacePrefix always returns null.
     */
    private String _nsPrefix;

    /**
     * Never assigned in this class, so getNameSpaceURI always returns null.
     */
    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null and epTapwater has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public EpTapwaterDescriptor() {
        super();
        _xmlName = "epTapwater";
        _elementDefinition = true;
        // With a sequence compositor, the order of the addFieldDescriptor calls below sets the
        // expected element order, so moving a block moves that element in the sequence.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _totaal
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_totaal", "totaal", NodeType.Element);
        // totaal is a primitive int, so presence is carried by hasTotaal. getValue returns null
        // when the flag is false, so no 0 is reported for an unset value. A null arriving in
        // setValue calls deleteTotaal instead of storing a number.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                EpTapwater target = (EpTapwater) object;
                return target.hasTotaal() ? Integer.valueOf(target.getTotaal()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    EpTapwater target = (EpTapwater) object;
                    if (value == null) {
                        target.deleteTotaal();
                    } else {
                        target.setTotaal(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    // Any failure, such as a ClassCastException when value is not an Integer, is
                    // rethrown as IllegalStateException. Only the original exception's toString
                    // text is kept, not the exception itself as cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because an int field has no child object to build; the converted
            // Integer arrives through setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _maand
        desc = new XMLFieldDescriptorImpl(Maand.class, "_maand", "maand", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EpTapwater) object).getMaand();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EpTapwater) object).setMaand((Maand) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives the unmarshaller an empty Maand to populate from the nested maand element.
                // Without it the nested content would have no object to go into.
                return new Maand();
            }
        });
        addFieldDescriptor(desc);

        //-- _totaalGelijkW
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_totaalGelijkW", "totaalGelijkW", NodeType.Element);
        // Same presence-flag handling as totaal, through hasTotaalGelijkW, setTotaalGelijkW and
        // deleteTotaalGelijkW.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                EpTapwater target = (EpTapwater) object;
                return target.hasTotaalGelijkW() ? Integer.valueOf(target.getTotaalGelijkW()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    EpTapwater target = (EpTapwater) object;
                    if (value == null) {
                        target.deleteTotaalGelijkW();
                    } else {
                        target.setTotaalGelijkW(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _aandeel
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_aandeel", "aandeel", NodeType.Element);
        // Marks the BigDecimal value as immutable for Castor, which is why newInstance below
        // returns null rather than an object to fill.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EpTapwater) object).getAandeel();
            }

            // A null value is passed straight to setAandeel. Unlike the int fields there is no
            // delete call, because a null reference is itself the absent state that getValue
            // reports.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EpTapwater) object).setAandeel((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _aandeelGelijkW
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_aandeelGelijkW", "aandeelGelijkW", NodeType.Element);
        // Immutable for the same reason as aandeel; the handler below mirrors that one using the
        // aandeelGelijkW accessors.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EpTapwater) object).getAandeelGelijkW();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EpTapwater) object).setAandeelGelijkW((java.math.BigDecimal) value);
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
        // No access mode is declared for this mapping.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null, so epTapwater inherits no fields from another descriptor; the five registered
        // above are all of them.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return EpTapwater.class;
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
        // The descriptor acts as its own TypeValidator, checking EpTapwater instances against the
        // field descriptors registered in the constructor.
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
