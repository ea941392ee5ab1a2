/*
 * Maps Ruimteverwarming to an XML element named ruimteverwarming with three nested child elements
 * in a fixed sequence. Each child is a complex object, so none of the field descriptors is
 * immutable, and each handler's newInstance creates an empty object that the unmarshaller fills.
 * Reads and writes go through Ruimteverwarming's getters and setters. The namespace and identity
 * fields are never assigned, so the element has no namespace and no identity field.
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
 * Class RuimteverwarmingDescriptor.
 */
@SuppressWarnings("all")
public class RuimteverwarmingDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public RuimteverwarmingDescriptor() {
        super();
        _xmlName = "ruimteverwarming";
        _elementDefinition = true;
        // Children must appear in the order the descriptors are added below: verwarmingsType, then
        // systeemRendement, then opwekkingsRendement.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _verwarmingsType
        desc = new XMLFieldDescriptorImpl(VerwarmingsType.class, "_verwarmingsType", "verwarmingsType", NodeType.Element);
        // No setImmutable call: VerwarmingsType is populated from its own children after
        // newInstance supplies an empty one.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ruimteverwarming) object).getVerwarmingsType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // A wrong-typed value or a setter failure is rethrown as IllegalStateException,
                // keeping only the original's toString text.
                try {
                    ((Ruimteverwarming) object).setVerwarmingsType((VerwarmingsType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives the unmarshaller an empty VerwarmingsType to fill from the verwarmingsType
                // element before setValue stores it.
                return new VerwarmingsType();
            }
        });
        addFieldDescriptor(desc);

        //-- _systeemRendement
        desc = new XMLFieldDescriptorImpl(SysteemRendement.class, "_systeemRendement", "systeemRendement", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ruimteverwarming) object).getSysteemRendement();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ruimteverwarming) object).setSysteemRendement((SysteemRendement) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty SysteemRendement that the systeemRendement element's children
                // are read into.
                return new SysteemRendement();
            }
        });
        addFieldDescriptor(desc);

        //-- _opwekkingsRendement
        desc = new XMLFieldDescriptorImpl(OpwekkingsRendement.class, "_opwekkingsRendement", "opwekkingsRendement", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ruimteverwarming) object).getOpwekkingsRendement();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ruimteverwarming) object).setOpwekkingsRendement((OpwekkingsRendement) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty OpwekkingsRendement that the last child element fills.
                return new OpwekkingsRendement();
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
        // Null: there is no parent descriptor, so these three fields are the whole mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Always null, because _identity is never assigned.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Ruimteverwarming.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // Null because _nsURI is never set, so the element is matched without a namespace.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor is its own TypeValidator, so validating a Ruimteverwarming walks these
        // three field descriptors.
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
