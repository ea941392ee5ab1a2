/*
 * Maps PV to a PV element whose children are an optional aanwezigheid boolean followed by any
 * number of paneel elements, in that order. Each field gets a handler so that Castor reads through
 * PV's getters and writes through its setter or addPaneel.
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
 * Class PVDescriptor.
 */
@SuppressWarnings("all")
public class PVDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public PVDescriptor() {
        super();
        _xmlName = "PV";
        _elementDefinition = true;
        // Sequence compositor: aanwezigheid is expected before the paneel elements because its
        // descriptor is added first.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _aanwezigheid
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_aanwezigheid", "aanwezigheid", NodeType.Element);
        // The Boolean is treated as a whole value that is replaced, not an object that Castor
        // fills in.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((PV) object).getAanwezigheid();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((PV) object).setAanwezigheid((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _paneelList
        desc = new XMLFieldDescriptorImpl(Paneel.class, "_paneelList", "paneel", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns every panel as an array, and the marshaller writes one paneel element
                // per entry.
                return ((PV) object).getPaneel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Called once for each paneel element read, so each call appends one panel;
                // earlier entries are never cleared.
                try {
                    ((PV) object).addPaneel((Paneel) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives the unmarshaller an empty Paneel to fill from the element's children
                // before setValue adds it.
                return new Paneel();
            }
        });
        // Multivalued lets the paneel element repeat instead of being treated as a single value.
        desc.setMultivalued(true);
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
        // _identity is never assigned, so this returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return PV.class;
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
