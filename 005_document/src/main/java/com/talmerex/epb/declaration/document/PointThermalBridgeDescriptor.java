/*
 * Describes to Castor how a PointThermalBridge maps to a "PointThermalBridge" element with no
 * namespace and five child elements in a fixed sequence: Type, Side, Section, Chi and Amount. Each
 * child is bound to one getter and setter on PointThermalBridge through an anonymous
 * XMLFieldHandler. All five are simple values marked immutable, so Castor builds them from text
 * and newInstance returns null. EnumFieldHandler converts the Type value to and from
 * PointThermalBridgeTypeType. The class has no parent descriptor and no identity, and it acts as
 * its own validator.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.PointThermalBridgeTypeType;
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
 * Class PointThermalBridgeDescriptor.
 */
@SuppressWarnings("all")
public class PointThermalBridgeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public PointThermalBridgeDescriptor() {
        super();
        _xmlName = "PointThermalBridge";
        _elementDefinition = true;
        // Element order follows the addFieldDescriptor calls below, so a document with Side before
        // Type does not fit this sequence.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _type
        desc = new XMLFieldDescriptorImpl(PointThermalBridgeTypeType.class, "_type", "Type", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler turns the element text into a PointThermalBridgeTypeType value before
        // the inner setValue runs, and turns the enum back into text when marshalling.
        desc.setHandler(new EnumFieldHandler(PointThermalBridgeTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((PointThermalBridge) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((PointThermalBridge) object).setType((PointThermalBridgeTypeType) value);
                } catch (Exception ex) {
                    // Any setter failure, such as a ClassCastException from a value of another
                    // type, is rethrown as an IllegalStateException with the original exception's
                    // text as its message.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _side
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_side", "Side", NodeType.Element);
        // Immutable because the BigDecimal is created whole from the element text, so "1.25"
        // becomes 1.25 with scale 2 and no empty instance is needed.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((PointThermalBridge) object).getSide();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((PointThermalBridge) object).setSide((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _section
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_section", "Section", NodeType.Element);
        // Section uses the same BigDecimal conversion as Side, so text that is not a decimal
        // number fails to convert during unmarshalling.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((PointThermalBridge) object).getSection();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((PointThermalBridge) object).setSection((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _chi
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_chi", "Chi", NodeType.Element);
        // Chi follows the same pattern, and a null result from getChi means no Chi element is
        // written.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((PointThermalBridge) object).getChi();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((PointThermalBridge) object).setChi((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _amount
        desc = new XMLFieldDescriptorImpl(Integer.class, "_amount", "Amount", NodeType.Element);
        // Amount is parsed as an Integer, so a value with a fraction such as "2.5" does not
        // convert.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((PointThermalBridge) object).getAmount();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((PointThermalBridge) object).setAmount((Integer) value);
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
        // There is no parent type, so Castor merges no inherited fields.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return PointThermalBridge.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix and _nsURI are never assigned, so both namespace getters return null.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor doubles as the TypeValidator used when validate runs on a
        // PointThermalBridge.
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
