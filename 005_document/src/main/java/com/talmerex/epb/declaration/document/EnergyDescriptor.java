/*
 * Maps Energy objects to and from an XML element named Energy for the Castor library. The
 * constructor registers eleven BigDecimal child elements in a fixed sequence. Each child is bound
 * through an anonymous handler that calls the matching getter or setter on Energy. The overridden
 * accessors then report the element name, the Java class and the namespace and identity settings,
 * which Castor reads when marshalling, unmarshalling and validating. The handlers keep no state of
 * their own, so one descriptor can serve any number of Energy objects.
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
 * Class EnergyDescriptor.
 */
@SuppressWarnings("all")
public class EnergyDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and returned by isElementDefinition, marking Energy as
     * described by an element definition.
     */
    private boolean _elementDefinition;

    /**
     * Nothing in this class assigns the prefix or the URI below, so both stay null and Energy is
     * read and written without a namespace.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Stays null because no field is registered as the identity, so getIdentity reports that
     * Energy has no key field.
     */
    private XMLFieldDescriptor _identity;

    /**
     * Sets the element name and compositor before any field is added, then registers one
     * descriptor per child element.
     */
    public EnergyDescriptor() {
        super();
        _xmlName = "Energy";
        _elementDefinition = true;
        // Under a sequence compositor the order of the addFieldDescriptor calls below is the order
        // of the child elements, so moving a block reorders the XML: PECPerSquareMeter comes first
        // and NEDHeatingPerSurfaceBoete last.
        setCompositorAsSequence();
        // One variable is reused for every field, so each block must reach addFieldDescriptor
        // before the next block replaces desc.
        XMLFieldDescriptorImpl desc = null;

        //-- _PECPerSquareMeter
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_PECPerSquareMeter", "PECPerSquareMeter", NodeType.Element);
        // The BigDecimal is treated as immutable, so Castor hands over a finished value through
        // setValue rather than filling an object in place.
        desc.setImmutable(true);
        // The handler turns Castor's untyped object and value pair into calls on Energy's typed
        // accessors; the casts hold only because getJavaClass ties this descriptor to Energy.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // A null result means the element is left out when marshalling.
                return ((Energy) object).getPECPerSquareMeter();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure, for example a ClassCastException when the value is not a
                // BigDecimal, is rethrown as an IllegalStateException that keeps only the cause's
                // text.
                try {
                    ((Energy) object).setPECPerSquareMeter((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because nothing has to be created in advance; the parsed BigDecimal is
            // passed straight to setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _PEC
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_PEC", "PEC", NodeType.Element);
        // PEC is the second child, after PECPerSquareMeter, and it is handled exactly like the
        // first field.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getPEC();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setPEC((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _surfaceGross
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_surfaceGross", "SurfaceGross", NodeType.Element);
        // SurfaceGross is the third child; the Java field name and the element name are passed
        // separately because they differ in case.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getSurfaceGross();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setSurfaceGross((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _volume
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_volume", "Volume", NodeType.Element);
        // Volume is the fourth child; none of these descriptors calls setRequired, so validation
        // does not demand the element.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getVolume();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setVolume((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _annualNEDHeating
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_annualNEDHeating", "AnnualNEDHeating", NodeType.Element);
        // AnnualNEDHeating is the fifth child, using the same getter and setter pattern.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getAnnualNEDHeating();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setAnnualNEDHeating((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _NEDHeatingPerSurface
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_NEDHeatingPerSurface", "NEDHeatingPerSurface", NodeType.Element);
        // NEDHeatingPerSurface is the sixth child.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getNEDHeatingPerSurface();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setNEDHeatingPerSurface((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _annualNEDCooling
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_annualNEDCooling", "AnnualNEDCooling", NodeType.Element);
        // AnnualNEDCooling is the seventh child; like the others, a setter failure surfaces as an
        // IllegalStateException.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getAnnualNEDCooling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setAnnualNEDCooling((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _NEDCoolingPerSurface
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_NEDCoolingPerSurface", "NEDCoolingPerSurface", NodeType.Element);
        // NEDCoolingPerSurface is the eighth child.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getNEDCoolingPerSurface();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setNEDCoolingPerSurface((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _NEDHeatingAndCoolingPerSurface
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_NEDHeatingAndCoolingPerSurface", "NEDHeatingAndCoolingPerSurface", NodeType.Element);
        // NEDHeatingAndCoolingPerSurface is the ninth child.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getNEDHeatingAndCoolingPerSurface();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setNEDHeatingAndCoolingPerSurface((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _NEDHeatingPerSurfaceDemand
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_NEDHeatingPerSurfaceDemand", "NEDHeatingPerSurfaceDemand", NodeType.Element);
        // NEDHeatingPerSurfaceDemand is the tenth child.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getNEDHeatingPerSurfaceDemand();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setNEDHeatingPerSurfaceDemand((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _NEDHeatingPerSurfaceBoete
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_NEDHeatingPerSurfaceBoete", "NEDHeatingPerSurfaceBoete", NodeType.Element);
        // NEDHeatingPerSurfaceBoete is the eleventh and last child in the sequence.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energy) object).getNEDHeatingPerSurfaceBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energy) object).setNEDHeatingPerSurfaceBoete((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // This is the last registration; any descriptor added after it would be written after
        // NEDHeatingPerSurfaceBoete.
        addFieldDescriptor(desc);
    }

    /**
     * Returns null, so no access mode is given for Energy.
     */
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
        // Ties the descriptor to Energy, which the casts in every handler rely on.
        return Energy.class;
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
        // The descriptor acts as its own validator, so validation checks the field descriptors
        // registered in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        // Returns "Energy", the value set in the constructor, and element names are matched
        // exactly.
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
