/*
 * Tells Castor how HernieuwbareEnergie maps to XML. The constructor registers one field descriptor
 * per property, each with a handler that reads and writes the bean through its getters and
 * setters. They are added in a fixed order under a sequence compositor, so that order is the order
 * of the child elements. Decimal fields are marked immutable and have no new instance, while the
 * six system children are created empty by their handlers' newInstance for the unmarshaller to
 * fill. The boolean uses the bean's presence flag, so an unset value maps to a missing element.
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
 * Class HernieuwbareEnergieDescriptor.
 */
@SuppressWarnings("all")
public class HernieuwbareEnergieDescriptor extends XMLClassDescriptorImpl {

    /**
     * True marks HernieuwbareEnergie as an element definition, marshalled as an element named by
     * _xmlName.
     */
    private boolean _elementDefinition;

    /**
     * _nsPrefix and _nsURI are never assigned, so this element is described without a namespace.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null and the type has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public HernieuwbareEnergieDescriptor() {
        super();
        _xmlName = "HernieuwbareEnergie";
        _elementDefinition = true;
        // With a sequence compositor the order of the addFieldDescriptor calls below is the
        // element order, AnnualGreenEnergy first and HernieuwbareVoldaan last, so moving a block
        // changes the expected XML.
        setCompositorAsSequence();
        // One variable is reused for every field; each block configures it fully and registers it
        // before the next block reassigns it.
        XMLFieldDescriptorImpl desc = null;

        //-- _annualGreenEnergy
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_annualGreenEnergy", "AnnualGreenEnergy", NodeType.Element);
        // Marked immutable, so Castor builds the BigDecimal from the element text instead of
        // filling an existing instance, which is why newInstance below returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            // The cast sits outside any try, so an object of the wrong type throws
            // ClassCastException directly.
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getAnnualGreenEnergy();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure, such as a ClassCastException when value is not a BigDecimal, is
                // rethrown as IllegalStateException carrying only the message text, so the
                // original cause and stack trace are lost.
                try {
                    ((HernieuwbareEnergie) object).setAnnualGreenEnergy((java.math.BigDecimal) value);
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
        // Same pattern as AnnualGreenEnergy: the value passes through unchanged, with no check of
        // null, sign or scale.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getSurfaceGross();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setSurfaceGross((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _QRE
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_QRE", "QRE", NodeType.Element);
        // QRE and MinQRE are separate elements; this descriptor does not relate their values, so
        // nothing here checks that one reaches the other.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getQRE();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setQRE((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _minQRE
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_minQRE", "MinQRE", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getMinQRE();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setMinQRE((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _solarThermalSystem
        desc = new XMLFieldDescriptorImpl(SolarThermalSystem.class, "_solarThermalSystem", "SolarThermalSystem", NodeType.Element);
        // Complex children are not immutable: the unmarshaller takes the empty object from
        // newInstance, fills it from the element, and then passes it to setValue.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns null when no SolarThermalSystem is set, and the marshaller then writes
                // no element for it.
                return ((HernieuwbareEnergie) object).getSolarThermalSystem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setSolarThermalSystem((SolarThermalSystem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh, empty child every time; its fields keep their defaults until the
                // unmarshaller fills them.
                return new SolarThermalSystem();
            }
        });
        addFieldDescriptor(desc);

        //-- _PVSystem
        desc = new XMLFieldDescriptorImpl(PVSystem.class, "_PVSystem", "PVSystem", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getPVSystem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setPVSystem((PVSystem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new PVSystem();
            }
        });
        addFieldDescriptor(desc);

        //-- _biomassSystem
        desc = new XMLFieldDescriptorImpl(BiomassSystem.class, "_biomassSystem", "BiomassSystem", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getBiomassSystem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setBiomassSystem((BiomassSystem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new BiomassSystem();
            }
        });
        addFieldDescriptor(desc);

        //-- _heatpumpSystem
        desc = new XMLFieldDescriptorImpl(HeatpumpSystem.class, "_heatpumpSystem", "HeatpumpSystem", NodeType.Element);
        // Same pattern as the other systems; the HeatpumpSystem created here receives its fields
        // through HeatpumpSystemDescriptor and the inherited type descriptor.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getHeatpumpSystem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setHeatpumpSystem((HeatpumpSystem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new HeatpumpSystem();
            }
        });
        addFieldDescriptor(desc);

        //-- _externalSystem
        desc = new XMLFieldDescriptorImpl(ExternalSystem.class, "_externalSystem", "ExternalSystem", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getExternalSystem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setExternalSystem((ExternalSystem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new ExternalSystem();
            }
        });
        addFieldDescriptor(desc);

        //-- _participationSystem
        desc = new XMLFieldDescriptorImpl(ParticipationSystem.class, "_participationSystem", "ParticipationSystem", NodeType.Element);
        // ParticipationSystem is the last system child in the sequence, directly ahead of
        // HernieuwbareVoldaan.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergie) object).getParticipationSystem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergie) object).setParticipationSystem((ParticipationSystem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new ParticipationSystem();
            }
        });
        addFieldDescriptor(desc);

        //-- _hernieuwbareVoldaan
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_hernieuwbareVoldaan", "HernieuwbareVoldaan", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                HernieuwbareEnergie target = (HernieuwbareEnergie) object;
                // Returns null when the presence flag is false, so an unset value is left out of
                // the XML; after setHernieuwbareVoldaan(false) it returns Boolean.FALSE and the
                // element is written.
                return target.hasHernieuwbareVoldaan() ? Boolean.valueOf(target.getHernieuwbareVoldaan()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    HernieuwbareEnergie target = (HernieuwbareEnergie) object;
                    // A null value clears only the presence flag through
                    // deleteHernieuwbareVoldaan; a non-null value is unboxed and sets both the
                    // value and the flag.
                    if (value == null) {
                        target.deleteHernieuwbareVoldaan();
                    } else {
                        target.setHernieuwbareVoldaan(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    // Same wrapping as the other handlers: a value that is not a Boolean fails its
                    // cast and surfaces as IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because a primitive boolean has no instance to create.
                return null;
            }
        });
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null because HernieuwbareEnergie has no base type descriptor, so its fields are exactly
        // those registered above.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return HernieuwbareEnergie.class;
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
        // Returning this makes the descriptor, with the field descriptors registered above, the
        // validator for HernieuwbareEnergie objects.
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
