/*
 * Describes for Castor how a Meetwaarde maps to a lower-case meetwaarde element, with a waarde
 * child holding a decimal and a stavingsStuk child holding a nested StavingsStuk. Each field
 * descriptor gets a handler that reads and writes through the Meetwaarde getters and setters, so
 * data passes between the XML and the object only through those methods. All state is fixed in the
 * constructor, and the namespace and identity fields stay null.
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
 * Class MeetwaardeDescriptor.
 */
@SuppressWarnings("all")
public class MeetwaardeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public MeetwaardeDescriptor() {
        super();
        // XML names are case sensitive: this element and its children are lower case, unlike the
        // capitalised names used for Materiaal.
        _xmlName = "meetwaarde";
        _elementDefinition = true;
        // With a sequence compositor, waarde comes before stavingsStuk, matching the order of the
        // addFieldDescriptor calls.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _waarde
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_waarde", "waarde", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Meetwaarde) object).getWaarde();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Meetwaarde) object).setWaarde((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _stavingsStuk
        desc = new XMLFieldDescriptorImpl(StavingsStuk.class, "_stavingsStuk", "stavingsStuk", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Meetwaarde) object).getStavingsStuk();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Meetwaarde) object).setStavingsStuk((StavingsStuk) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives the unmarshaller an empty StavingsStuk to populate when a stavingsStuk
                // element is met. The filled object is then handed to setValue.
                return new StavingsStuk();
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
        return Meetwaarde.class;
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
