/*
 * Describes WarmteOpslag to Castor as the element warmteOpslag holding three child elements in a
 * fixed sequence. The constructor registers one field descriptor per property, each with an
 * anonymous handler that calls the matching getter or setter, and the add order becomes the XML
 * order. The remaining overrides return constants set in the constructor, or null, since the
 * namespace prefix, URI and identity are never assigned. Castor consults this descriptor on every
 * marshal, unmarshal and validate call on WarmteOpslag.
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
 * Class WarmteOpslagDescriptor.
 */
@SuppressWarnings("all")
public class WarmteOpslagDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public WarmteOpslagDescriptor() {
        super();
        _xmlName = "warmteOpslag";
        _elementDefinition = true;
        // With a sequence compositor, reordering the addFieldDescriptor calls below changes the
        // required child element order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _bufferVat
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_bufferVat", "bufferVat", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmteOpslag) object).getBufferVat();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmteOpslag) object).setBufferVat((Boolean) value);
                } catch (Exception ex) {
                    // Wrapping in IllegalStateException fits the handler's declared exceptions;
                    // only the original's toString text is kept.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null lets Castor create the Boolean from the element text instead of through the
                // handler.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _plaatsBuffervat
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_plaatsBuffervat", "plaatsBuffervat", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmteOpslag) object).getPlaatsBuffervat();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmteOpslag) object).setPlaatsBuffervat((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _opslagRendement
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_opslagRendement", "opslagRendement", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmteOpslag) object).getOpslagRendement();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmteOpslag) object).setOpslagRendement((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // The last field added is the last child element expected in the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No parent descriptor, so only the three fields registered above are known to Castor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return WarmteOpslag.class;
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
        // Returning this makes validation run over the field descriptors registered in the
        // constructor.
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
