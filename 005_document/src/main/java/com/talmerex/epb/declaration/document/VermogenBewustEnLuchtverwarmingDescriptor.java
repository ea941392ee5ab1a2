/*
 * Describes to the Castor XML framework how a VermogenBewustEnLuchtverwarming object maps to the
 * element vermogenBewustEnLuchtverwarming. The constructor registers one field descriptor per
 * child element, in the order methode, bewustEnLuchtverwarmingWbo, bewustEnLuchtVerwarmingDetail.
 * Each descriptor carries an anonymous handler that reads and writes the bean through its getter
 * and setter. When writing, Castor asks each handler for its value in that order. When reading, it
 * calls newInstance for nested objects and then setValue to attach the filled result. The
 * overrides after the constructor report fixed metadata for the type as a whole.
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
 * Class VermogenBewustEnLuchtverwarmingDescriptor.
 */
@SuppressWarnings("all")
public class VermogenBewustEnLuchtverwarmingDescriptor extends XMLClassDescriptorImpl {

    /**
     * Assigned only in the constructor, to true, so isElementDefinition always answers true.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so getNameSpacePrefix always returns null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned in this class, so getIdentity always returns null and no field acts as
     * identity.
     */
    private XMLFieldDescriptor _identity;

    public VermogenBewustEnLuchtverwarmingDescriptor() {
        super();
        _xmlName = "vermogenBewustEnLuchtverwarming";
        _elementDefinition = true;
        // Child elements are a sequence, so the order of the addFieldDescriptor calls below is the
        // element order read and written; reordering them changes the expected XML.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _methode
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_methode", "methode", NodeType.Element);
        // The Boolean is replaced whole on each set rather than filled in place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VermogenBewustEnLuchtverwarming) object).getMethode();
            }

            // Any exception from the cast or the setter is rethrown as IllegalStateException
            // carrying only its toString text, for example a ClassCastException when value is not
            // a Boolean.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VermogenBewustEnLuchtverwarming) object).setMethode((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // No object is created up front for a simple Boolean; the converted value arrives
            // later through setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _bewustEnLuchtverwarmingWbo
        desc = new XMLFieldDescriptorImpl(BewustEnLuchtverwarmingWbo.class, "_bewustEnLuchtverwarmingWbo", "bewustEnLuchtverwarmingWbo", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VermogenBewustEnLuchtverwarming) object).getBewustEnLuchtverwarmingWbo();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VermogenBewustEnLuchtverwarming) object).setBewustEnLuchtverwarmingWbo((BewustEnLuchtverwarmingWbo) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Hands Castor an empty BewustEnLuchtverwarmingWbo to fill from the nested element;
            // setValue then stores it on the parent.
            public Object newInstance(Object parent) {
                return new BewustEnLuchtverwarmingWbo();
            }
        });
        addFieldDescriptor(desc);

        //-- _bewustEnLuchtVerwarmingDetail
        desc = new XMLFieldDescriptorImpl(BewustEnLuchtVerwarmingDetail.class, "_bewustEnLuchtVerwarmingDetail", "bewustEnLuchtVerwarmingDetail", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VermogenBewustEnLuchtverwarming) object).getBewustEnLuchtVerwarmingDetail();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VermogenBewustEnLuchtverwarming) object).setBewustEnLuchtVerwarmingDetail((BewustEnLuchtVerwarmingDetail) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new BewustEnLuchtVerwarmingDetail();
            }
        });
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // No access mode is declared for this descriptor.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Returns null because the type extends no other described type, so its fields are only
        // those added in the constructor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to the bean class that every handler above casts its object to.
        return VermogenBewustEnLuchtverwarming.class;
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
        // The descriptor is also its own TypeValidator, so validation runs through the field rules
        // registered in the constructor.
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
