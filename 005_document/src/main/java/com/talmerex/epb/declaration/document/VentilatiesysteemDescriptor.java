/*
 * Tells Castor how Ventilatiesysteem maps to an element named ventilatiesysteem with one child
 * element, systeem. The single field descriptor pairs an inner handler, which only calls the
 * getter and setter, with an EnumFieldHandler that turns element text into VentilatieSysteemType
 * values and back. The other overrides return fixed metadata; the namespace and identity fields
 * are never set here, so they report null.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.VentilatieSysteemType;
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
 * Class VentilatiesysteemDescriptor.
 */
@SuppressWarnings("all")
public class VentilatiesysteemDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public VentilatiesysteemDescriptor() {
        super();
        _xmlName = "ventilatiesysteem";
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _systeem
        desc = new XMLFieldDescriptorImpl(VentilatieSysteemType.class, "_systeem", "systeem", NodeType.Element);
        desc.setImmutable(true);
        // The EnumFieldHandler wraps the inner handler and converts text to VentilatieSysteemType
        // before the inner setValue runs, so the cast there receives a typed value, not a raw
        // string.
        desc.setHandler(new EnumFieldHandler(VentilatieSysteemType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ventilatiesysteem) object).getSysteem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ventilatiesysteem) object).setSysteem((VentilatieSysteemType) value);
                } catch (Exception ex) {
                    // A failing setter or cast becomes an IllegalStateException that carries only
                    // the text of the original exception.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No empty instance is supplied; the value comes from converting the element's
                // text.
                return null;
            }
        }));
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
        return Ventilatiesysteem.class;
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
        // Serves as its own TypeValidator, checked against the single field descriptor registered
        // in the constructor.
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
