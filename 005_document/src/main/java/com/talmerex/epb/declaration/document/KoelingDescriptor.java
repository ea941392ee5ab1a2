/*
 * Maps Koeling to the element koeling, which has one child, typeKoeling, holding a
 * TypeKoelingType. The constructor registers that field with an EnumFieldHandler wrapped around a
 * plain handler. Element text is converted to the enum when read and back to text when written.
 * There is no base descriptor, identity or namespace, and the descriptor validates through itself.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.TypeKoelingType;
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
 * Class KoelingDescriptor.
 */
@SuppressWarnings("all")
public class KoelingDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public KoelingDescriptor() {
        super();
        // Starts with a lower-case letter, unlike the other descriptors here; XML names match
        // case-sensitively, so an element named Koeling would not be recognised.
        _xmlName = "koeling";
        _elementDefinition = true;
        // Only one field is registered, so the sequence holds just typeKoeling.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _typeKoeling
        desc = new XMLFieldDescriptorImpl(TypeKoelingType.class, "_typeKoeling", "typeKoeling", NodeType.Element);
        desc.setImmutable(true);
        // The EnumFieldHandler converts the element's text to TypeKoelingType before the inner
        // setValue casts it, and converts it back to text when writing.
        desc.setHandler(new EnumFieldHandler(TypeKoelingType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Koeling) object).getTypeKoeling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Koeling) object).setTypeKoeling((TypeKoelingType) value);
                } catch (Exception ex) {
                    // Failures, such as a value that is not a TypeKoelingType, surface as
                    // IllegalStateException carrying only the original's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null suffices because the enum value comes from the text conversion, not from
                // filling a new object.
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
        // _identity is never assigned, so Koeling has no identity field.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Koeling.class;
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
