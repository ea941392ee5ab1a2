/*
 * Maps WaakVlam to the waakVlam element for Castor, registering three child elements in a fixed
 * sequence: aantal, naam and brandstof. Each handler turns the framework's untyped getValue and
 * setValue calls into calls on WaakVlam's typed accessors. The aantal handler uses the presence
 * flag, so an unset count is neither written nor confused with zero. The brandstof handler is
 * wrapped so that element text is converted to and from the BrandstofType enumeration.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BrandstofType;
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
 * Class WaakVlamDescriptor.
 */
@SuppressWarnings("all")
public class WaakVlamDescriptor extends XMLClassDescriptorImpl {

    /**
     * _elementDefinition becomes true and _xmlName becomes waakVlam in the constructor; the
     * namespace fields and _identity are never assigned and stay null.
     */
    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public WaakVlamDescriptor() {
        super();
        _xmlName = "waakVlam";
        _elementDefinition = true;
        // Fixes the child order as the descriptors are added: aantal, then naam, then brandstof.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _aantal
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_aantal", "aantal", NodeType.Element);
        // The field type is Integer.TYPE, the primitive int, so this handler boxes and unboxes the
        // value and maps an absent count to null.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                WaakVlam target = (WaakVlam) object;
                // After setAantal(3) this returns Integer 3; on a new object or after deleteAantal
                // it returns null, which keeps the aantal element out of the output.
                return target.hasAantal() ? Integer.valueOf(target.getAantal()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    WaakVlam target = (WaakVlam) object;
                    // A null value clears the flag instead of storing 0, mirroring the null that
                    // getValue produces.
                    if (value == null) {
                        target.deleteAantal();
                    } else {
                        // A value that is not an Integer throws ClassCastException here, which is
                        // rethrown below as IllegalStateException carrying only its message.
                        target.setAantal(((Integer) value).intValue());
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

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "naam", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WaakVlam) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WaakVlam) object).setNaam((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _brandstof
        desc = new XMLFieldDescriptorImpl(BrandstofType.class, "_brandstof", "brandstof", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler wraps the plain handler and converts between the element's text and a
        // BrandstofType value, so the inner handler works with BrandstofType objects.
        desc.setHandler(new EnumFieldHandler(BrandstofType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WaakVlam) object).getBrandstof();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WaakVlam) object).setBrandstof((BrandstofType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // There is no access mode and, below, no parent descriptor, so the three fields added in
        // the constructor are the whole mapping.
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
        // This is the class the handlers cast their target object to.
        return WaakVlam.class;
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
        // Validation of a WaakVlam goes through this descriptor itself, using the field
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
