/*
 * Tells Castor how SysteemRendement maps to the element systeemRendement: four child elements in a
 * fixed sequence, systeemRendement, warmteafgifte, warmteverdeling and warmteOpslag. Each child
 * gets a field descriptor whose handler reads through the matching getter and writes through the
 * matching setter. The number is registered as an immutable value. The three object children
 * supply newInstance, so the unmarshaller has an empty object to fill before passing it to the
 * setter. The other overrides report fixed metadata: no namespace, no base descriptor and no
 * identity.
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
 * Class SysteemRendementDescriptor.
 */
@SuppressWarnings("all")
public class SysteemRendementDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public SysteemRendementDescriptor() {
        super();
        _xmlName = "systeemRendement";
        _elementDefinition = true;
        // With a sequence compositor, the registration order below is the element order, and
        // moving a block changes where that child is expected in the XML.
        setCompositorAsSequence();
        // One variable is reused for each field, and every descriptor is handed to
        // addFieldDescriptor before the next one replaces it.
        XMLFieldDescriptorImpl desc = null;

        //-- _systeemRendement
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_systeemRendement", "systeemRendement", NodeType.Element);
        // The BigDecimal is set as a whole value, so no instance is created and newInstance
        // returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SysteemRendement) object).getSysteemRendement();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SysteemRendement) object).setSysteemRendement((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // A value of the wrong type fails the cast and is rethrown as
                    // IllegalStateException with only its text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _warmteafgifte
        desc = new XMLFieldDescriptorImpl(Warmteafgifte.class, "_warmteafgifte", "warmteafgifte", NodeType.Element);
        // Not marked immutable: the unmarshaller gets a new Warmteafgifte from newInstance, fills
        // it from the child element, then stores it with setValue.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SysteemRendement) object).getWarmteafgifte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SysteemRendement) object).setWarmteafgifte((Warmteafgifte) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns a fresh empty object each time; the parent argument is not used.
                return new Warmteafgifte();
            }
        });
        addFieldDescriptor(desc);

        //-- _warmteverdeling
        desc = new XMLFieldDescriptorImpl(Warmteverdeling.class, "_warmteverdeling", "warmteverdeling", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SysteemRendement) object).getWarmteverdeling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SysteemRendement) object).setWarmteverdeling((Warmteverdeling) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Same pattern as warmteafgifte: an empty Warmteverdeling to be filled from the
                // warmteverdeling element.
                return new Warmteverdeling();
            }
        });
        addFieldDescriptor(desc);

        //-- _warmteOpslag
        desc = new XMLFieldDescriptorImpl(WarmteOpslag.class, "_warmteOpslag", "warmteOpslag", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SysteemRendement) object).getWarmteOpslag();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SysteemRendement) object).setWarmteOpslag((WarmteOpslag) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // This is the last registration, so warmteOpslag is the final element of the
                // sequence.
                return new WarmteOpslag();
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
        return SysteemRendement.class;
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
        // The descriptor serves as its own TypeValidator, inherited from XMLClassDescriptorImpl.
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
