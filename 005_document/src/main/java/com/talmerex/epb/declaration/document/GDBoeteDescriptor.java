/*
 * Describes to Castor how a GDBoete maps to an XML element named GDBoete: which child elements it
 * has, their order, and how each one is read, stored and created. The constructor registers one
 * field descriptor per child, each with an anonymous XMLFieldHandler that calls the matching
 * GDBoete getter or setter. The overrides below report element-level facts: the element name, no
 * namespace, no identity and no base type. Marshaller, Unmarshaller and Validator all consult this
 * object whenever they handle a GDBoete.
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
 * Class GDBoeteDescriptor.
 */
@SuppressWarnings("all")
public class GDBoeteDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * The prefix, the URI and _identity are never assigned, so they stay null. The element is
     * therefore written and read without a namespace, and getIdentity reports no identity field.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public GDBoeteDescriptor() {
        super();
        _xmlName = "GDBoete";
        _elementDefinition = true;
        // With a sequence compositor, child elements must appear in the order their descriptors
        // are added below: GDTransmissieBoete first, then GDVentilatieBoete. Swapping the two
        // blocks changes the XML order Castor expects and writes.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _GDTransmissieBoete
        desc = new XMLFieldDescriptorImpl(GDTransmissieBoete.class, "_GDTransmissieBoete", "GDTransmissieBoete", NodeType.Element);
        // getValue feeds the marshaller from the getter. setValue stores what the unmarshaller
        // built.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDBoete) object).getGDTransmissieBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure here, such as a ClassCastException from a value of the wrong type,
                // is rethrown as IllegalStateException. Only the message text is kept, not the
                // original exception.
                try {
                    ((GDBoete) object).setGDTransmissieBoete((GDTransmissieBoete) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // The unmarshaller receives this empty instance, fills it from the nested element,
                // and then passes it to setValue.
                return new GDTransmissieBoete();
            }
        });
        addFieldDescriptor(desc);

        //-- _GDVentilatieBoete
        desc = new XMLFieldDescriptorImpl(GDVentilatieBoete.class, "_GDVentilatieBoete", "GDVentilatieBoete", NodeType.Element);
        // The second handler mirrors the first for GDVentilatieBoete, which comes after
        // GDTransmissieBoete in the sequence.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDBoete) object).getGDVentilatieBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((GDBoete) object).setGDVentilatieBoete((GDVentilatieBoete) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new GDVentilatieBoete();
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
        // No base descriptor is set, so GDBoete inherits no mapped fields. Only the two registered
        // in the constructor are used.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return GDBoete.class;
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
        // The descriptor acts as its own TypeValidator, so validation checks the field descriptors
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
