/*
 * Tells Castor how the abstract ActorType maps to XML: a named complex type in a fixed namespace,
 * not an element, whose content is a Naam element followed by an Adres element. Each field gets an
 * anonymous handler that reads and writes the ActorType accessors. Unlike the string fields
 * elsewhere, these handlers create the child object, so the unmarshaller has somewhere to put the
 * nested content. The child element names match the XML names set in ActorTypeNaamDescriptor and
 * ActorTypeAdresDescriptor.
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
 * Class ActorTypeDescriptor.
 */
@SuppressWarnings("all")
public class ActorTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ActorTypeDescriptor() {
        super();
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "ActorType";
        // False marks this as a type definition rather than an element declaration.
        _elementDefinition = false;
        // Sequence fixes the order Naam then Adres, taken from the order of the addFieldDescriptor
        // calls below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _actorTypeNaam
        desc = new XMLFieldDescriptorImpl(ActorTypeNaam.class, "_actorTypeNaam", "Naam", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ActorType) object).getActorTypeNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // A value of the wrong type causes a ClassCastException, which is rethrown as
                // IllegalStateException carrying only its text.
                try {
                    ((ActorType) object).setActorTypeNaam((ActorTypeNaam) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives the unmarshaller a fresh, empty ActorTypeNaam to fill with FirstName and
                // Name before setValue attaches it.
                return new ActorTypeNaam();
            }
        });
        addFieldDescriptor(desc);

        //-- _actorTypeAdres
        desc = new XMLFieldDescriptorImpl(ActorTypeAdres.class, "_actorTypeAdres", "Adres", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ActorType) object).getActorTypeAdres();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ActorType) object).setActorTypeAdres((ActorTypeAdres) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Likewise for the address: an empty ActorTypeAdres whose inherited fields are
                // filled from the Adres element's children.
                return new ActorTypeAdres();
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
        // ActorType is abstract, so any instance handled through this mapping is of a concrete
        // subclass.
        return ActorType.class;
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
