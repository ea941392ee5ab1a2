/*
 * Describes to Castor how Energiesector maps to an element named energiesector, whose children
 * appear in a fixed sequence. The constructor registers fourteen field descriptors, one per child
 * element. Each has an anonymous handler that reads through an Energiesector getter when
 * marshalling and writes through the matching setter when unmarshalling. Simple values (naam,
 * constructieType, volume, thermischeCapaciteit) are built by Castor from element text. Nested
 * objects get an empty instance from newInstance, which Castor fills before setValue stores it.
 * The overridden getters report the fixed Java class and element name and return null for
 * namespace, identity, access mode and parent descriptor.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType;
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
 * Class EnergiesectorDescriptor.
 */
@SuppressWarnings("all")
public class EnergiesectorDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Neither namespace field is assigned, so getNameSpacePrefix and getNameSpaceURI return null
     * and the element is mapped without a namespace.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null and Energiesector has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public EnergiesectorDescriptor() {
        super();
        _xmlName = "energiesector";
        _elementDefinition = true;
        // Declares the children as a sequence. The order of the addFieldDescriptor calls below,
        // naam first and eindeEnergieverbruik last, is the order the child elements are written
        // in, so moving a block changes the XML produced.
        setCompositorAsSequence();
        // One variable is reused for every field. Each block overwrites it only after the previous
        // descriptor has been registered through addFieldDescriptor.
        XMLFieldDescriptorImpl desc = null;

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "naam", NodeType.Element);
        // Marked immutable because a String cannot be changed in place. Castor converts the
        // element text and passes the finished value to setValue.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setNaam((String) value);
                } catch (Exception ex) {
                    // Wraps any failure, such as a value of the wrong class, in
                    // IllegalStateException carrying only the message text. Every handler below
                    // follows the same pattern.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because the value is built from element text, not from an object
                // Castor would fill.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _constructieType
        desc = new XMLFieldDescriptorImpl(EnergieSectorConstructieType.class, "_constructieType", "constructieType", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler wraps the inner handler and converts between element text and
        // EnergieSectorConstructieType. The inner setValue therefore receives an already converted
        // value, and the inner getValue returns the typed value for the wrapper to turn back into
        // text.
        desc.setHandler(new EnumFieldHandler(EnergieSectorConstructieType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getConstructieType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setConstructieType((EnergieSectorConstructieType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null, as for naam: the value comes from the element text through the wrapping
                // handler.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _volume
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_volume", "volume", NodeType.Element);
        // Immutable like naam; the element text is converted to BigDecimal before setValue
        // receives it.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getVolume();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setVolume((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because a BigDecimal is built from text, not filled field by field.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _thermischeCapaciteit
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_thermischeCapaciteit", "thermischeCapaciteit", NodeType.Element);
        // The field is typed as primitive int, so the Energiesector field itself cannot hold null.
        // The handler below translates between null and the presence flag.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Energiesector target = (Energiesector) object;
                // Returns null when the flag is clear, so Castor has no value to write. A stored 0
                // with the flag set comes back as Integer 0 and is written. After
                // deleteThermischeCapaciteit the stale number stays hidden here.
                return target.hasThermischeCapaciteit() ? Integer.valueOf(target.getThermischeCapaciteit()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Energiesector target = (Energiesector) object;
                    // A null value clears the flag instead of being unboxed, which would throw
                    // NullPointerException.
                    if (value == null) {
                        target.deleteThermischeCapaciteit();
                    } else {
                        // Otherwise the Integer is unboxed. For example, 120 sets the field to 120
                        // and the flag to true.
                        target.setThermischeCapaciteit(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because the int is built from element text.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _ruimteverwarming
        desc = new XMLFieldDescriptorImpl(Ruimteverwarming.class, "_ruimteverwarming", "ruimteverwarming", NodeType.Element);
        // Nested complex element. Unlike the simple fields it is not marked immutable, because
        // Castor fills the object returned by newInstance from its own child elements.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getRuimteverwarming();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setRuimteverwarming((Ruimteverwarming) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty Ruimteverwarming. Castor populates it from the nested element
                // and then hands it to setValue, which stores it through setRuimteverwarming.
                return new Ruimteverwarming();
            }
        });
        addFieldDescriptor(desc);

        //-- _koeling
        desc = new XMLFieldDescriptorImpl(Koeling.class, "_koeling", "koeling", NodeType.Element);
        // Koeling uses the same pattern: get and set through the plain accessors, plus an empty
        // instance for Castor to populate.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getKoeling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setKoeling((Koeling) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Koeling();
            }
        });
        addFieldDescriptor(desc);

        //-- _transmissieverliezen
        desc = new XMLFieldDescriptorImpl(Transmissieverliezen.class, "_transmissieverliezen", "transmissieverliezen", NodeType.Element);
        // Transmissieverliezen follows the same nested-object pattern. Its getter returns the
        // stored reference, or null when none is set.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getTransmissieverliezen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setTransmissieverliezen((Transmissieverliezen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Transmissieverliezen();
            }
        });
        addFieldDescriptor(desc);

        //-- _ventilatieverliezen
        desc = new XMLFieldDescriptorImpl(Ventilatieverliezen.class, "_ventilatieverliezen", "ventilatieverliezen", NodeType.Element);
        // Ventilatieverliezen is handled like the other nested objects and is written after
        // transmissieverliezen in the sequence.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getVentilatieverliezen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setVentilatieverliezen((Ventilatieverliezen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Ventilatieverliezen();
            }
        });
        addFieldDescriptor(desc);

        //-- _interneWinsten
        desc = new XMLFieldDescriptorImpl(InterneWinsten.class, "_interneWinsten", "interneWinsten", NodeType.Element);
        // InterneWinsten follows the same pattern. setValue replaces any instance already stored
        // on the target.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getInterneWinsten();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setInterneWinsten((InterneWinsten) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new InterneWinsten();
            }
        });
        addFieldDescriptor(desc);

        //-- _zonnewinsten
        desc = new XMLFieldDescriptorImpl(Zonnewinsten.class, "_zonnewinsten", "zonnewinsten", NodeType.Element);
        // Zonnewinsten follows the same nested-object pattern and comes after interneWinsten.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getZonnewinsten();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setZonnewinsten((Zonnewinsten) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Zonnewinsten();
            }
        });
        addFieldDescriptor(desc);

        //-- _benuttingsfactor
        desc = new XMLFieldDescriptorImpl(Benuttingsfactor.class, "_benuttingsfactor", "benuttingsfactor", NodeType.Element);
        // Benuttingsfactor is treated as a nested object with its own fields, not as a simple
        // number, so Castor fills a new instance from newInstance.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getBenuttingsfactor();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setBenuttingsfactor((Benuttingsfactor) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Benuttingsfactor();
            }
        });
        addFieldDescriptor(desc);

        //-- _nettoEnergiebehoefte
        desc = new XMLFieldDescriptorImpl(NettoEnergiebehoefte.class, "_nettoEnergiebehoefte", "nettoEnergiebehoefte", NodeType.Element);
        // NettoEnergiebehoefte follows the same pattern, placed before brutoEnergiebehoefte in the
        // sequence.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getNettoEnergiebehoefte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setNettoEnergiebehoefte((NettoEnergiebehoefte) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new NettoEnergiebehoefte();
            }
        });
        addFieldDescriptor(desc);

        //-- _brutoEnergiebehoefte
        desc = new XMLFieldDescriptorImpl(BrutoEnergiebehoefte.class, "_brutoEnergiebehoefte", "brutoEnergiebehoefte", NodeType.Element);
        // BrutoEnergiebehoefte follows the same pattern and is written after nettoEnergiebehoefte.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getBrutoEnergiebehoefte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setBrutoEnergiebehoefte((BrutoEnergiebehoefte) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new BrutoEnergiebehoefte();
            }
        });
        addFieldDescriptor(desc);

        //-- _eindeEnergieverbruik
        desc = new XMLFieldDescriptorImpl(EindeEnergieverbruik.class, "_eindeEnergieverbruik", "eindeEnergieverbruik", NodeType.Element);
        // EindeEnergieverbruik follows the same pattern as the other nested objects.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Energiesector) object).getEindeEnergieverbruik();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Energiesector) object).setEindeEnergieverbruik((EindeEnergieverbruik) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new EindeEnergieverbruik();
            }
        });
        // Registered last, so eindeEnergieverbruik is the final child element of energiesector.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Null: this descriptor declares no access mode.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null: Energiesector has no parent class descriptor, so every mapped field comes from
        // this constructor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to Energiesector. The handlers above cast their target object to
        // that class.
        return Energiesector.class;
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
        // Returns this descriptor, so validation of Energiesector uses the field descriptors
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
