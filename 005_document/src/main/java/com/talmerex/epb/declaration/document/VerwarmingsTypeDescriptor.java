/*
 * Describes to Castor how a VerwarmingsType bean maps to the element VerwarmingsType with a single
 * typeVerwarming child. The child holds a TypeVerwarmingType value. Its handler is wrapped in
 * Castor's EnumFieldHandler, which converts between element text and TypeVerwarmingType. The inner
 * handler therefore only ever reads and writes typed values on the bean.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.TypeVerwarmingType;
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
 * Class VerwarmingsTypeDescriptor.
 */
@SuppressWarnings("all")
public class VerwarmingsTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public VerwarmingsTypeDescriptor() {
        super();
        _xmlName = "VerwarmingsType";
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _typeVerwarming
        desc = new XMLFieldDescriptorImpl(TypeVerwarmingType.class, "_typeVerwarming", "typeVerwarming", NodeType.Element);
        // The enumerated value is replaced whole rather than filled in place.
        desc.setImmutable(true);
        // EnumFieldHandler sits between Castor and the inner handler and converts the text, so the
        // cast to TypeVerwarmingType in setValue sees an already converted value.
        desc.setHandler(new EnumFieldHandler(TypeVerwarmingType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VerwarmingsType) object).getTypeVerwarming();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VerwarmingsType) object).setTypeVerwarming((TypeVerwarmingType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because an enumerated value is produced by conversion, not by creating
            // an empty object.
            public Object newInstance(Object parent) {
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
        // Returns null because VerwarmingsType extends no other described type.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return VerwarmingsType.class;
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
