/*
 * Tells the Castor XML framework how a VermogenEnkelBewust bean maps to the element
 * vermogenEnkelBewust. The constructor adds three field descriptors in a fixed sequence: methode,
 * enkelBewustWbo and enkelBewustDetail. Each one gets a handler that casts the bean and goes
 * through its accessors. Castor reads values through getValue when marshalling. When unmarshalling
 * it calls newInstance for nested elements and then setValue. The overrides give class-level
 * facts: no parent type, no identity and no namespace.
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
 * Class VermogenEnkelBewustDescriptor.
 */
@SuppressWarnings("all")
public class VermogenEnkelBewustDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public VermogenEnkelBewustDescriptor() {
        super();
        _xmlName = "vermogenEnkelBewust";
        _elementDefinition = true;
        // Makes the three child elements an ordered sequence matching the order of the
        // addFieldDescriptor calls, so moving a block changes the XML that is accepted and
        // produced.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _methode
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_methode", "methode", NodeType.Element);
        // Marks the Boolean as a value that is replaced whole, not an object filled in place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VermogenEnkelBewust) object).getMethode();
            }

            // Wraps any failure of the cast or setter in IllegalStateException with only the
            // original's toString text, for example when value is not a Boolean.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VermogenEnkelBewust) object).setMethode((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null since a simple Boolean needs no pre-built object; Castor passes the
            // converted value to setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _enkelBewustWbo
        desc = new XMLFieldDescriptorImpl(EnkelBewustWbo.class, "_enkelBewustWbo", "enkelBewustWbo", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VermogenEnkelBewust) object).getEnkelBewustWbo();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VermogenEnkelBewust) object).setEnkelBewustWbo((EnkelBewustWbo) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Supplies an empty EnkelBewustWbo for Castor to fill from the nested element before
            // setValue attaches it to the parent bean.
            public Object newInstance(Object parent) {
                return new EnkelBewustWbo();
            }
        });
        addFieldDescriptor(desc);

        //-- _enkelBewustDetail
        desc = new XMLFieldDescriptorImpl(EnkelBewustDetail.class, "_enkelBewustDetail", "enkelBewustDetail", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VermogenEnkelBewust) object).getEnkelBewustDetail();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VermogenEnkelBewust) object).setEnkelBewustDetail((EnkelBewustDetail) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Supplies an empty EnkelBewustDetail in the same way, so the child is never left null
            // once its element has been read.
            public Object newInstance(Object parent) {
                return new EnkelBewustDetail();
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
        // Returns null because VermogenEnkelBewust extends no other described type.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Always null here, as _identity is never assigned.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to the class whose instances the handlers cast to.
        return VermogenEnkelBewust.class;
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
        // The descriptor serves as its own validator, so checks use the field descriptors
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
