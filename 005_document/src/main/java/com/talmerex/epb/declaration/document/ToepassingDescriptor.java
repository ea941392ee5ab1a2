/*
 * Maps Toepassing to the toepassing element, which has two optional boolean children, enkelBewust
 * then enkelBewustEnLuchtverwarming. A primitive boolean cannot express absence, so each handler
 * pairs the value with Toepassing's has and delete methods. An unset flag is reported as null, so
 * the element can be left out, and a null value coming in clears the flag. No namespace, prefix or
 * identity is assigned.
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
 * Class ToepassingDescriptor.
 */
@SuppressWarnings("all")
public class ToepassingDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ToepassingDescriptor() {
        super();
        _xmlName = "toepassing";
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _enkelBewust
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_enkelBewust", "enkelBewust", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Toepassing target = (Toepassing) object;
                // For example, if enkelBewust was never set, hasEnkelBewust is false and null is
                // returned even though getEnkelBewust would still yield a value. If it was set to
                // true, Boolean.TRUE comes back.
                return target.hasEnkelBewust() ? Boolean.valueOf(target.getEnkelBewust()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Toepassing target = (Toepassing) object;
                    // A null value unsets the flag through deleteEnkelBewust instead of storing
                    // false, which keeps an absent flag apart from a false one.
                    if (value == null) {
                        target.deleteEnkelBewust();
                    } else {
                        // A value that is not a Boolean fails this cast and is rethrown below as
                        // an IllegalStateException.
                        target.setEnkelBewust(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because the value is a boxed primitive, not a child object to fill.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _enkelBewustEnLuchtverwarming
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_enkelBewustEnLuchtverwarming", "enkelBewustEnLuchtverwarming", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Toepassing target = (Toepassing) object;
                // Uses the same has/get pairing: the result is null while
                // enkelBewustEnLuchtverwarming is unset.
                return target.hasEnkelBewustEnLuchtverwarming() ? Boolean.valueOf(target.getEnkelBewustEnLuchtverwarming()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Toepassing target = (Toepassing) object;
                    if (value == null) {
                        // Null clears enkelBewustEnLuchtverwarming rather than setting it to
                        // false.
                        target.deleteEnkelBewustEnLuchtverwarming();
                    } else {
                        target.setEnkelBewustEnLuchtverwarming(((Boolean) value).booleanValue());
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
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Toepassing.class;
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
