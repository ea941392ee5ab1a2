/*
 * Tells Castor how a PEC object maps to a PEC element with four integer child elements in a fixed
 * sequence. Each child is reached through a handler that converts between PEC's primitive int plus
 * has-flag and a nullable Integer. The constructor builds all field descriptors once, and the
 * getters afterwards only report settings fixed there. Marshalling calls getValue on each handler,
 * and unmarshalling calls setValue with the parsed value.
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
 * Class PECDescriptor.
 */
@SuppressWarnings("all")
public class PECDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public PECDescriptor() {
        super();
        _xmlName = "PEC";
        _elementDefinition = true;
        // Child elements must appear in the order the field descriptors are added below, so
        // reordering the addFieldDescriptor blocks changes the XML that is expected and written.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _pecCharacteristic
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_pecCharacteristic", "pecCharacteristic", NodeType.Element);
        // Integer.TYPE marks the field as a primitive int, so this handler boxes the value on the
        // way out and unboxes it on the way in.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                PEC target = (PEC) object;
                // Returns null when the flag is down, which the marshaller treats as absent, so no
                // element is written. For example, a value that was never set yields null even
                // though the int field holds 0.
                return target.hasPecCharacteristic() ? Integer.valueOf(target.getPecCharacteristic()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    PEC target = (PEC) object;
                    // A null value clears the flag instead of storing a number, which keeps the
                    // int and its flag consistent.
                    if (value == null) {
                        target.deletePecCharacteristic();
                    } else {
                        // A value that is not an Integer fails this cast and is reported through
                        // the catch below.
                        target.setPecCharacteristic(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    // Every failure is rethrown as IllegalStateException that carries only the
                    // original exception's text, not the exception itself.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returning null tells Castor there is no object to construct for a simple integer
                // value.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _pecCharacteristicEquivalence
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_pecCharacteristicEquivalence", "pecCharacteristicEquivalence", NodeType.Element);
        // Same pattern as pecCharacteristic, bound to the equivalence value; this element is
        // second in the sequence.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                PEC target = (PEC) object;
                return target.hasPecCharacteristicEquivalence() ? Integer.valueOf(target.getPecCharacteristicEquivalence()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    PEC target = (PEC) object;
                    if (value == null) {
                        target.deletePecCharacteristicEquivalence();
                    } else {
                        target.setPecCharacteristicEquivalence(((Integer) value).intValue());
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

        //-- _pecReference
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_pecReference", "pecReference", NodeType.Element);
        // Third element in the sequence, bound to pecReference with the same rule that null means
        // unset.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                PEC target = (PEC) object;
                return target.hasPecReference() ? Integer.valueOf(target.getPecReference()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    PEC target = (PEC) object;
                    if (value == null) {
                        target.deletePecReference();
                    } else {
                        target.setPecReference(((Integer) value).intValue());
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

        //-- _pecCharacteristicDemand
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_pecCharacteristicDemand", "pecCharacteristicDemand", NodeType.Element);
        // Last element in the sequence; here too, a null from getValue or passed to setValue means
        // the value is unset.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                PEC target = (PEC) object;
                return target.hasPecCharacteristicDemand() ? Integer.valueOf(target.getPecCharacteristicDemand()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    PEC target = (PEC) object;
                    if (value == null) {
                        target.deletePecCharacteristicDemand();
                    } else {
                        target.setPecCharacteristicDemand(((Integer) value).intValue());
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
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // PEC has no parent type, so there is no parent descriptor to consult.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so PEC has no identity field and this returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return PEC.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix and _nsURI are never assigned, so the element has no namespace and both
        // getters return null.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor serves as its own validator, checking the field descriptors registered in
        // the constructor.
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
