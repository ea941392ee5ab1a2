/*
 * Tells Castor how OpwekkingsRendement maps to the opwekkingsRendement element. Its children, in
 * order, are verwarming, opwekkingsToestel and warmtePomp. Each handler casts the target to
 * OpwekkingsRendement and goes through its public getters and setters. The BigDecimal field is set
 * whole from element text, while the two object fields get an empty instance from newInstance for
 * Castor to fill. Namespace and identity fields stay unassigned, so those getters return null.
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
 * Class OpwekkingsRendementDescriptor.
 */
@SuppressWarnings("all")
public class OpwekkingsRendementDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public OpwekkingsRendementDescriptor() {
        super();
        _xmlName = "opwekkingsRendement";
        _elementDefinition = true;
        // Sequence compositor: verwarming, opwekkingsToestel and warmtePomp are added in this
        // order, which fixes the order of the child elements.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _verwarming
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_verwarming", "verwarming", NodeType.Element);
        // Marked immutable: a BigDecimal is never filled in place, so it is built from the element
        // text and passed to setValue as one value.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns null when no verwarming was set, so no element is written for it.
                return ((OpwekkingsRendement) object).getVerwarming();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsRendement) object).setVerwarming((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // A value of the wrong type surfaces here as IllegalStateException holding
                    // only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because BigDecimal is built from text, not created empty and filled.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _opwekkingsToestel
        desc = new XMLFieldDescriptorImpl(OpwekkingsToestel.class, "_opwekkingsToestel", "opwekkingsToestel", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OpwekkingsRendement) object).getOpwekkingsToestel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsRendement) object).setOpwekkingsToestel((OpwekkingsToestel) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives Castor an empty OpwekkingsToestel to fill from the nested elements;
                // setValue then attaches it to the parent.
                return new OpwekkingsToestel();
            }
        });
        addFieldDescriptor(desc);

        //-- _warmtePomp
        desc = new XMLFieldDescriptorImpl(WarmtePomp.class, "_warmtePomp", "warmtePomp", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OpwekkingsRendement) object).getWarmtePomp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsRendement) object).setWarmtePomp((WarmtePomp) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Same pattern as opwekkingsToestel: a fresh WarmtePomp is made for each
                // warmtePomp element.
                return new WarmtePomp();
            }
        });
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // No access mode is declared.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return OpwekkingsRendement.class;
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
        // Validation rules come from this descriptor itself, through XMLClassDescriptorImpl.
        return this;
    }

    @Override
    public String getXMLName() {
        // Always opwekkingsRendement, set in the constructor.
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // True, so the class maps to an element of its own.
        return _elementDefinition;
    }

}
