/*
 * Tells Castor how ParticipationSystem maps to XML: a "ParticipationSystem" element with no
 * namespace whose own child is a "Code" element, read and written through getCode and setCode. The
 * parent type's fields stay described by a separate HernieuwbareEnergieSystemTypeDescriptor. That
 * descriptor is linked through setExtendsWithoutFlatten, and getExtends hands it back to Castor.
 */
package com.talmerex.epb.declaration.document;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class ParticipationSystemDescriptor.
 */
@SuppressWarnings("all")
public class ParticipationSystemDescriptor extends HernieuwbareEnergieSystemTypeDescriptor {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ParticipationSystemDescriptor() {
        super();
        // Links the parent descriptor without copying its fields into this one, so the inherited
        // fields keep their own descriptor.
        setExtendsWithoutFlatten(new HernieuwbareEnergieSystemTypeDescriptor());
        _xmlName = "ParticipationSystem";
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _code
        desc = new XMLFieldDescriptorImpl(String.class, "_code", "Code", NodeType.Element);
        // Marked immutable because a String is created whole from the element text rather than
        // instantiated and then filled, which is also why newInstance below returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ParticipationSystem) object).getCode();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ParticipationSystem) object).setCode((String) value);
                } catch (Exception ex) {
                    // Any failure in the setter, such as a ClassCastException when the value is
                    // not a String, reaches Castor as an IllegalStateException that carries the
                    // original exception's text.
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
        return super.getExtends();
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so the identity always comes from the
        // superclass descriptor.
        return _identity == null ? super.getIdentity() : _identity;
    }

    @Override
    public Class getJavaClass() {
        return ParticipationSystem.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix and _nsURI are never assigned here, so both namespace getters always return
        // null.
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
