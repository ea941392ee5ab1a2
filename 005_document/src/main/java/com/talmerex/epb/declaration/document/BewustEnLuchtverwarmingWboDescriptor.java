/*
 * Describes BewustEnLuchtverwarmingWbo to Castor: it names the element, declares two child
 * elements in sequence, and binds each one to the bean's public accessors through an anonymous
 * handler. During unmarshalling each handler's newInstance supplies the blank child that Castor
 * fills, and setValue routes the filled object back into the bean. The namespace prefix, namespace
 * URI and identity are never assigned, so their getters return null.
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
 * Class BewustEnLuchtverwarmingWboDescriptor.
 */
@SuppressWarnings("all")
public class BewustEnLuchtverwarmingWboDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public BewustEnLuchtverwarmingWboDescriptor() {
        super();
        _xmlName = "bewustEnLuchtverwarmingWbo";
        // True marks this descriptor as describing an element, not only a named type.
        _elementDefinition = true;
        // Sequence compositor: children are expected in the order their descriptors are added
        // below, so the list entries come before the single child.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _wboVentilatorEnkelLuchtList
        desc = new XMLFieldDescriptorImpl(WboVentilatorEnkelLucht.class, "_wboVentilatorEnkelLuchtList", "wboVentilatorEnkelLucht", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Hands Castor a fresh array copy of the list; an empty list gives a zero-length
                // array.
                return ((BewustEnLuchtverwarmingWbo) object).getWboVentilatorEnkelLucht();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Called once per unmarshalled element, so the bean's list grows by one entry for
                // each element read.
                try {
                    ((BewustEnLuchtverwarmingWbo) object).addWboVentilatorEnkelLucht((WboVentilatorEnkelLucht) value);
                } catch (Exception ex) {
                    // Any failure in the cast or the add is rethrown as IllegalStateException
                    // carrying only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new WboVentilatorEnkelLucht();
            }
        });
        // Multivalued is what makes Castor call setValue repeatedly, once per element, instead of
        // treating the field as one value.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _wboVentilatorLuchtEnBewust
        desc = new XMLFieldDescriptorImpl(WboVentilatorLuchtEnBewust.class, "_wboVentilatorLuchtEnBewust", "wboVentilatorLuchtEnBewust", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BewustEnLuchtverwarmingWbo) object).getWboVentilatorLuchtEnBewust();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BewustEnLuchtverwarmingWbo) object).setWboVentilatorLuchtEnBewust((WboVentilatorLuchtEnBewust) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new WboVentilatorLuchtEnBewust();
            }
        });
        // Registered second and not marked multivalued, so this child is a single value set
        // through the bean's setter.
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
        return BewustEnLuchtverwarmingWbo.class;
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
        // The descriptor acts as its own validator, so checks follow the field descriptors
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
