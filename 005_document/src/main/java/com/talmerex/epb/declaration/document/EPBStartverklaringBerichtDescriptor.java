/*
 * Tells Castor how an EPBStartverklaringBericht maps to its root element, with a Context child
 * followed by an EPBStartverklaring child. Each handler creates the nested object for the
 * unmarshaller and stores it through the bean's setter. Unlike the other descriptors here, this
 * one sets a namespace URI, and getNameSpaceURI reports it for the root element.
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
 * Class EPBStartverklaringBerichtDescriptor.
 */
@SuppressWarnings("all")
public class EPBStartverklaringBerichtDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Never assigned, so getNameSpacePrefix returns null even though a namespace URI is set.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EPBStartverklaringBerichtDescriptor() {
        super();
        // Only this root descriptor sets a namespace URI; the nested descriptors leave theirs
        // null.
        _nsURI = "http://startverklaring.vea.lne.vlaanderen.be";
        _xmlName = "EPBStartverklaringBericht";
        _elementDefinition = true;
        // Context must precede EPBStartverklaring because the sequence follows the order in which
        // the field descriptors are added.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _context
        desc = new XMLFieldDescriptorImpl(Context.class, "_context", "Context", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringBericht) object).getContext();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringBericht) object).setContext((Context) value);
                } catch (Exception ex) {
                    // A wrongly typed value or a setter failure becomes IllegalStateException
                    // carrying only the original's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates an empty Context for the unmarshaller to fill from the child element.
                return new Context();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPBStartverklaringBerichtTypeEPBStartverklaring
        desc = new XMLFieldDescriptorImpl(EPBStartverklaringBerichtTypeEPBStartverklaring.class, "_EPBStartverklaringBerichtTypeEPBStartverklaring", "EPBStartverklaring", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringBericht) object).getEPBStartverklaringBerichtTypeEPBStartverklaring();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringBericht) object).setEPBStartverklaringBerichtTypeEPBStartverklaring((EPBStartverklaringBerichtTypeEPBStartverklaring) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates an empty body object, which is then filled through
                // EPBStartverklaringBerichtTypeEPBStartverklaringDescriptor.
                return new EPBStartverklaringBerichtTypeEPBStartverklaring();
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
        // Null because the message type extends no other described type.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Always null, since _identity is never assigned.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return EPBStartverklaringBericht.class;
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
        // The descriptor is its own validator, so validate on the message checks these two fields.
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
