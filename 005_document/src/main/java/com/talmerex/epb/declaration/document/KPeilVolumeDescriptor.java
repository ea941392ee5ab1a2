/*
 * Tells Castor how KPeilVolume maps to the element KPeilVolume. The constructor registers five
 * field descriptors, each with an anonymous handler that reads and writes the object through its
 * getter and setter. Because the compositor is a sequence, the children Name,
 * ThermalBridgesCalculationOption, ThermalBridgesInputOption, StavingsStuk and ThermalBridges are
 * expected in that registration order. The enum fields are wrapped in EnumFieldHandler so element
 * text is turned into the enum type and back. The two complex children get a fresh instance from
 * newInstance before the unmarshaller fills them.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ThermalBridgeCalculationOptionType;
import com.talmerex.epb.declaration.document.types.ThermalBridgeInputOptionType;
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
 * Class KPeilVolumeDescriptor.
 */
@SuppressWarnings("all")
public class KPeilVolumeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public KPeilVolumeDescriptor() {
        super();
        // Element name used both when writing and when matching on read; XML names compare
        // case-sensitively.
        _xmlName = "KPeilVolume";
        _elementDefinition = true;
        // Makes the registration order below the required element order; reordering the
        // addFieldDescriptor calls changes the XML that is written and accepted.
        setCompositorAsSequence();
        // One variable is reused for every field; each descriptor is handed to addFieldDescriptor
        // before the next assignment replaces it.
        XMLFieldDescriptorImpl desc = null;

        //-- _name
        desc = new XMLFieldDescriptorImpl(String.class, "_name", "Name", NodeType.Element);
        // Marked immutable, so Castor sets a whole new String rather than asking newInstance for
        // an object to fill; that is why newInstance returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KPeilVolume) object).getName();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KPeilVolume) object).setName((String) value);
                } catch (Exception ex) {
                    // Any failure, such as a value of the wrong type failing the cast, becomes an
                    // IllegalStateException that carries only the original exception's toString
                    // text, not the exception itself as cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _thermalBridgesCalculationOption
        desc = new XMLFieldDescriptorImpl(ThermalBridgeCalculationOptionType.class, "_thermalBridgesCalculationOption", "ThermalBridgesCalculationOption", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler sits in front of the plain handler and converts between the element's
        // text and ThermalBridgeCalculationOptionType, so the inner setValue receives the
        // converted enum value.
        desc.setHandler(new EnumFieldHandler(ThermalBridgeCalculationOptionType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KPeilVolume) object).getThermalBridgesCalculationOption();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KPeilVolume) object).setThermalBridgesCalculationOption((ThermalBridgeCalculationOptionType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null is enough here because the value comes from the enum conversion, not from
                // filling a new object.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _thermalBridgesInputOption
        desc = new XMLFieldDescriptorImpl(ThermalBridgeInputOptionType.class, "_thermalBridgesInputOption", "ThermalBridgesInputOption", NodeType.Element);
        desc.setImmutable(true);
        // Same enum wrapping as the calculation option, here for ThermalBridgeInputOptionType.
        desc.setHandler(new EnumFieldHandler(ThermalBridgeInputOptionType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KPeilVolume) object).getThermalBridgesInputOption();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KPeilVolume) object).setThermalBridgesInputOption((ThermalBridgeInputOptionType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _stavingsStuk
        desc = new XMLFieldDescriptorImpl(StavingsStuk.class, "_stavingsStuk", "StavingsStuk", NodeType.Element);
        // Not marked immutable: the unmarshaller asks newInstance for an empty StavingsStuk, fills
        // it from the nested element, then passes it to setValue.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KPeilVolume) object).getStavingsStuk();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KPeilVolume) object).setStavingsStuk((StavingsStuk) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns a new object on each call, so every StavingsStuk element that is read
                // gets its own instance.
                return new StavingsStuk();
            }
        });
        addFieldDescriptor(desc);

        //-- _thermalBridges
        desc = new XMLFieldDescriptorImpl(ThermalBridges.class, "_thermalBridges", "ThermalBridges", NodeType.Element);
        // Handled like StavingsStuk: a complex child, created by newInstance and filled before it
        // is stored.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KPeilVolume) object).getThermalBridges();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KPeilVolume) object).setThermalBridges((ThermalBridges) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new ThermalBridges();
            }
        });
        // Last registration, so ThermalBridges is the final element of the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No base descriptor, so KPeilVolume's XML content is exactly the five fields registered
        // above.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this is always null and KPeilVolume has no identity
        // field.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return KPeilVolume.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix and _nsURI are never assigned in this class, so both getters return null.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor acts as its own TypeValidator, which is how Validator checks KPeilVolume
        // objects against the field rules registered in the constructor.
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
