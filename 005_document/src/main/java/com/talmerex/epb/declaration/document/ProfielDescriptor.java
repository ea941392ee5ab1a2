/*
 * Tells Castor how a Profiel maps to XML: an element named Profiel with the children Type and
 * U_waarde, in that order. The constructor registers one field descriptor per child, and each
 * descriptor's handler reads and writes the value through Profiel's getters and setters.
 * Marshalling, unmarshalling and validation of Profiel all run through these descriptors. The
 * namespace prefix, namespace URI and identity fields are never assigned, so the element has no
 * namespace and no identity field.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.TypeProfielType;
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
 * Class ProfielDescriptor.
 */
@SuppressWarnings("all")
public class ProfielDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ProfielDescriptor() {
        super();
        _xmlName = "Profiel";
        _elementDefinition = true;
        // With a sequence compositor, children are expected in the order their descriptors are
        // added below. Moving an addFieldDescriptor call therefore changes the element order the
        // XML must follow.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _type
        desc = new XMLFieldDescriptorImpl(TypeProfielType.class, "_type", "Type", NodeType.Element);
        // Marked immutable: the value is built whole from the element's text and passed to
        // setValue, so newInstance has nothing to create and returns null.
        desc.setImmutable(true);
        // EnumFieldHandler wraps the plain accessor handler and converts between the Type
        // element's text and TypeProfielType values.
        desc.setHandler(new EnumFieldHandler(TypeProfielType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Profiel) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure in the cast or the setter, such as a value of the wrong type, is
                // rethrown as IllegalStateException, with only the original exception's toString
                // text as its message.
                try {
                    ((Profiel) object).setType((TypeProfielType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _u_waarde
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_u_waarde", "U_waarde", NodeType.Element);
        // Immutable like Type: the BigDecimal is parsed from the text in one step, and no empty
        // instance is needed.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Profiel) object).getU_waarde();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Profiel) object).setU_waarde((java.math.BigDecimal) value);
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
        // Null means Profiel has no parent descriptor whose fields it would inherit.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Always null, because _identity is never assigned.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Profiel.class;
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
        // The descriptor serves as its own TypeValidator, so validating a Profiel checks it
        // against the field descriptors registered in the constructor.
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
