/*
 * Tells Castor how a VerzameldeEigenschappen bean maps to the element VerzameldeEigenschappen. The
 * constructor registers four children in a fixed sequence: Architect, Verslaggever,
 * PromotorBouwheer and EigendomsOverdracht. The two object children get handlers whose newInstance
 * creates an empty Architect or Verslaggever for Castor to fill from the nested element. The two
 * Boolean children are immutable values converted from text. Every handler casts the bean and goes
 * through its getters and setters. The overrides give class-level facts: no parent type, no
 * identity and no namespace.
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
 * Class VerzameldeEigenschappenDescriptor.
 */
@SuppressWarnings("all")
public class VerzameldeEigenschappenDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public VerzameldeEigenschappenDescriptor() {
        super();
        _xmlName = "VerzameldeEigenschappen";
        _elementDefinition = true;
        // Makes the four children an ordered sequence in the order of the addFieldDescriptor calls
        // below, so reordering those blocks changes the XML that is accepted and written.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _architect
        desc = new XMLFieldDescriptorImpl(Architect.class, "_architect", "Architect", NodeType.Element);
        // Handler for the Architect child; a setValue failure, such as a value of another type,
        // becomes IllegalStateException carrying only the original's toString text.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VerzameldeEigenschappen) object).getArchitect();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VerzameldeEigenschappen) object).setArchitect((Architect) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Creates an empty Architect for Castor to fill from the nested element; setValue then
            // attaches it to the parent.
            public Object newInstance(Object parent) {
                return new Architect();
            }
        });
        addFieldDescriptor(desc);

        //-- _verslaggever
        desc = new XMLFieldDescriptorImpl(Verslaggever.class, "_verslaggever", "Verslaggever", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VerzameldeEigenschappen) object).getVerslaggever();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VerzameldeEigenschappen) object).setVerslaggever((Verslaggever) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Creates an empty Verslaggever in the same way. Its own descriptor also covers the
            // fields inherited from BasicActorType.
            public Object newInstance(Object parent) {
                return new Verslaggever();
            }
        });
        addFieldDescriptor(desc);

        //-- _promotorBouwheer
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_promotorBouwheer", "PromotorBouwheer", NodeType.Element);
        // The flag is replaced whole, as a value rather than an object filled in place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VerzameldeEigenschappen) object).getPromotorBouwheer();
            }

            // A value that is not a Boolean fails the cast and is rethrown as
            // IllegalStateException.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VerzameldeEigenschappen) object).setPromotorBouwheer((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because a Boolean needs no pre-built object; the converted value
            // arrives through setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _eigendomsOverdracht
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_eigendomsOverdracht", "EigendomsOverdracht", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VerzameldeEigenschappen) object).getEigendomsOverdracht();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VerzameldeEigenschappen) object).setEigendomsOverdracht((Boolean) value);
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
        // Returns null because VerzameldeEigenschappen extends no other described type.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to the bean class that every handler above casts to.
        return VerzameldeEigenschappen.class;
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
        // The descriptor is also its own validator, so checks run over the four field descriptors
        // added in the constructor.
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
