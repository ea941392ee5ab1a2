/*
 * Tells Castor how ThermalBridgeBoundary maps to XML: the element name, that its children form an
 * ordered sequence, and one field descriptor per property. Each field descriptor has an anonymous
 * handler that reads and writes the object through its public methods. Castor picks this
 * descriptor up by class name when it marshals, unmarshals or validates ThermalBridgeBoundary. The
 * order of the addFieldDescriptor calls fixes the element order AmountAdjacingKpeilVolumes,
 * EnergySector, OutsideWall, OtherBoundary.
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
 * Class ThermalBridgeBoundaryDescriptor.
 */
@SuppressWarnings("all")
public class ThermalBridgeBoundaryDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Never assigned, so it stays null and the element carries no namespace prefix; _nsURI and
     * _identity likewise stay null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ThermalBridgeBoundaryDescriptor() {
        super();
        _xmlName = "ThermalBridgeBoundary";
        _elementDefinition = true;
        // A sequence means child elements must appear in the order their descriptors are added
        // below, so moving an addFieldDescriptor call changes the XML order that is written and
        // expected.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _amountAdjacingKpeilVolumes
        desc = new XMLFieldDescriptorImpl(Integer.class, "_amountAdjacingKpeilVolumes", "AmountAdjacingKpeilVolumes", NodeType.Element);
        // An Integer cannot be changed in place, so Castor builds the value from the element text
        // and assigns it whole through setValue.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermalBridgeBoundary) object).getAmountAdjacingKpeilVolumes();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermalBridgeBoundary) object).setAmountAdjacingKpeilVolumes((Integer) value);
                } catch (Exception ex) {
                    // Any failure, including a ClassCastException from a wrongly typed value, is
                    // rethrown as IllegalStateException carrying only the original's toString
                    // text; the other handlers here do the same.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because the value is a simple type built from text, not an object
                // that Castor must create and then fill.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _energySectorList
        desc = new XMLFieldDescriptorImpl(EnergySector.class, "_energySectorList", "EnergySector", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns a copied array, and Castor writes one EnergySector element for each
                // entry.
                return ((ThermalBridgeBoundary) object).getEnergySector();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Called once for each EnergySector element read, so every call appends to the
                // list instead of replacing it.
                try {
                    ((ThermalBridgeBoundary) object).addEnergySector((EnergySector) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives Castor an empty EnergySector to fill from the element's children before
                // setValue adds it.
                return new EnergySector();
            }
        });
        // Multivalued tells Castor the field repeats, so getValue is read as an array and setValue
        // is called once per item.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _outsideWall
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_outsideWall", "OutsideWall", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ThermalBridgeBoundary target = (ThermalBridgeBoundary) object;
                // Returns null when the flag is unset, so no OutsideWall element is written; a
                // stored false is still written while the flag is set.
                return target.hasOutsideWall() ? Boolean.valueOf(target.getOutsideWall()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ThermalBridgeBoundary target = (ThermalBridgeBoundary) object;
                    // A null value clears presence instead of being unboxed, which would throw a
                    // NullPointerException.
                    if (value == null) {
                        target.deleteOutsideWall();
                    } else {
                        target.setOutsideWall(((Boolean) value).booleanValue());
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

        //-- _otherBoundaryList
        desc = new XMLFieldDescriptorImpl(OtherBoundary.class, "_otherBoundaryList", "OtherBoundary", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermalBridgeBoundary) object).getOtherBoundary();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermalBridgeBoundary) object).addOtherBoundary((OtherBoundary) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives Castor an empty OtherBoundary to fill before setValue appends it to the
                // list.
                return new OtherBoundary();
            }
        });
        desc.setMultivalued(true);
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
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return ThermalBridgeBoundary.class;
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
        // The descriptor itself acts as the validator, checking the sequence order and the field
        // rules registered in the constructor.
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
