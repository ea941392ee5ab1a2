/*
 * Describes to Castor how ThermalBridge maps to the ThermalBridge element, as an ordered sequence
 * of Number, InputOption, Name, the linear-or-point choice, then ThermalBridgeBoundary. Each field
 * gets a handler that moves values between XML and the object's getters and setters. The input
 * option handler is wrapped so that element text becomes a ThermalBridgeInputOptionType. The
 * choice field has no element of its own and carries its own descriptor, so its children are read
 * and written inline. Namespace, identity, access mode and superclass descriptor stay unset.
 */
package com.talmerex.epb.declaration.document;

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
 * Class ThermalBridgeDescriptor.
 */
@SuppressWarnings("all")
public class ThermalBridgeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ThermalBridgeDescriptor() {
        super();
        _xmlName = "ThermalBridge";
        _elementDefinition = true;
        // Element order follows the addFieldDescriptor calls below; for example,
        // ThermalBridgeBoundary must come after the chosen LinearThermalBridge or
        // PointThermalBridge.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _number
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_number", "Number", NodeType.Element);
        // Integer.TYPE marks a primitive int, so presence is tracked through hasNumber rather than
        // through null.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ThermalBridge target = (ThermalBridge) object;
                // Boxes the number only when present; a null return makes Castor leave out the
                // Number element, while a present 0 is written as 0.
                return target.hasNumber() ? Integer.valueOf(target.getNumber()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ThermalBridge target = (ThermalBridge) object;
                    // Null clears the presence flag, because unboxing a null Integer would throw
                    // instead.
                    if (value == null) {
                        target.deleteNumber();
                    } else {
                        target.setNumber(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    // Failures, including a value that is not an Integer, surface as
                    // IllegalStateException with only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _inputOption
        desc = new XMLFieldDescriptorImpl(ThermalBridgeInputOptionType.class, "_inputOption", "InputOption", NodeType.Element);
        // Enum constants are not modified in place, so the value is assigned whole.
        desc.setImmutable(true);
        // EnumFieldHandler sits in front of the inner handler and converts between the element
        // text and ThermalBridgeInputOptionType, so the inner handler receives and returns the
        // enum type.
        desc.setHandler(new EnumFieldHandler(ThermalBridgeInputOptionType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermalBridge) object).getInputOption();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermalBridge) object).setInputOption((ThermalBridgeInputOptionType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _name
        desc = new XMLFieldDescriptorImpl(String.class, "_name", "Name", NodeType.Element);
        // Strings cannot be changed in place, so Castor builds the value from the element text and
        // assigns it whole.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermalBridge) object).getName();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermalBridge) object).setName((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _thermalBridgeTypeChoice
        desc = new XMLFieldDescriptorImpl(ThermalBridgeTypeChoice.class, "_thermalBridgeTypeChoice", "-error-if-this-is-used-", NodeType.Element);
        // The XML name given for this field is a placeholder; because the field is marked as a
        // container below, Castor reads and writes its members inline rather than under an element
        // of that name.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermalBridge) object).getThermalBridgeTypeChoice();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermalBridge) object).setThermalBridgeTypeChoice((ThermalBridgeTypeChoice) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives Castor an empty ThermalBridgeTypeChoice to hold whichever of
                // LinearThermalBridge or PointThermalBridge it reads.
                return new ThermalBridgeTypeChoice();
            }
        });
        // As a container, the choice adds no wrapping element, so LinearThermalBridge or
        // PointThermalBridge appears directly inside ThermalBridge.
        desc.setContainer(true);
        // Attaching the nested descriptor directly makes Castor apply
        // ThermalBridgeTypeChoiceDescriptor's choice rule to those children.
        desc.setClassDescriptor(new ThermalBridgeTypeChoiceDescriptor());
        addFieldDescriptor(desc);

        //-- _thermalBridgeBoundary
        desc = new XMLFieldDescriptorImpl(ThermalBridgeBoundary.class, "_thermalBridgeBoundary", "ThermalBridgeBoundary", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermalBridge) object).getThermalBridgeBoundary();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermalBridge) object).setThermalBridgeBoundary((ThermalBridgeBoundary) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A new boundary arrives with both of its lists already created, and Castor then
                // fills it from the element's children.
                return new ThermalBridgeBoundary();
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
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return ThermalBridge.class;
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
        // The descriptor itself validates ThermalBridge, using the sequence and field rules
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
