/*
 * Gives Castor the mapping between LinearThermalBridge and the element LinearThermalBridge, whose
 * children Type, ConnectionType, Psi, PsiLimit and Length must appear in that sequence. The
 * constructor registers one field descriptor per child, and each handler delegates to the matching
 * getter or setter. The two enumerated children are wrapped in an EnumFieldHandler that converts
 * between element text and the generated type. All five fields are flagged immutable and
 * newInstance returns null, because each is a simple value created from text rather than an object
 * that Castor populates.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.LinearThermalBridgeConnectionTypeType;
import com.talmerex.epb.declaration.document.types.LinearThermalBridgeTypeType;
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
 * Class LinearThermalBridgeDescriptor.
 */
@SuppressWarnings("all")
public class LinearThermalBridgeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public LinearThermalBridgeDescriptor() {
        super();
        _xmlName = "LinearThermalBridge";
        _elementDefinition = true;
        // The sequence order follows the addFieldDescriptor calls, so moving a block changes the
        // expected element order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _type
        desc = new XMLFieldDescriptorImpl(LinearThermalBridgeTypeType.class, "_type", "Type", NodeType.Element);
        // Immutable values are replaced whole through setValue and never modified in place.
        desc.setImmutable(true);
        // EnumFieldHandler wraps the plain handler. On reading it turns the element text into a
        // LinearThermalBridgeTypeType before the inner setValue casts it, and on writing it turns
        // the value from getValue back into text.
        desc.setHandler(new EnumFieldHandler(LinearThermalBridgeTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LinearThermalBridge) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LinearThermalBridge) object).setType((LinearThermalBridgeTypeType) value);
                } catch (Exception ex) {
                    // Wrong-typed values and setter failures surface as IllegalStateException
                    // carrying only the original's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because the value comes from text conversion, not from an empty object
            // for Castor to fill.
            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _connectionType
        desc = new XMLFieldDescriptorImpl(LinearThermalBridgeConnectionTypeType.class, "_connectionType", "ConnectionType", NodeType.Element);
        desc.setImmutable(true);
        // Uses the same wrapping as for Type, here bound to LinearThermalBridgeConnectionTypeType.
        desc.setHandler(new EnumFieldHandler(LinearThermalBridgeConnectionTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LinearThermalBridge) object).getConnectionType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LinearThermalBridge) object).setConnectionType((LinearThermalBridgeConnectionTypeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _psi
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_psi", "Psi", NodeType.Element);
        desc.setImmutable(true);
        // Psi, PsiLimit and Length use a plain handler, since BigDecimal is a built-in type that
        // Castor converts from text itself.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LinearThermalBridge) object).getPsi();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LinearThermalBridge) object).setPsi((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _psiLimit
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_psiLimit", "PsiLimit", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LinearThermalBridge) object).getPsiLimit();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LinearThermalBridge) object).setPsiLimit((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _length
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_length", "Length", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((LinearThermalBridge) object).getLength();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((LinearThermalBridge) object).setLength((java.math.BigDecimal) value);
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
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Returns null, because this mapping extends no other descriptor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity stays null, since nothing assigns it.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return LinearThermalBridge.class;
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
        // The descriptor serves as its own TypeValidator and checks instances against the field
        // descriptors registered above.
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
