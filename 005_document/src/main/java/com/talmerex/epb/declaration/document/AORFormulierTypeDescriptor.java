/*
 * Castor mapping for the AORFormulierType complex type in the aangifte namespace: the constructor
 * registers, in document order, a repeating AORVentilatie child and a Boete decimal, each with a
 * handler that reads through the getters and writes through add or set methods. The marshaller
 * calls getValue when writing, and the unmarshaller calls newInstance and then setValue once per
 * element read.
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
 * Class AORFormulierTypeDescriptor.
 */
@SuppressWarnings("all")
public class AORFormulierTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public AORFormulierTypeDescriptor() {
        super();
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "AORFormulierType";
        // False marks this as a named type, not an element; AORFormulierDescriptor supplies the
        // element form.
        _elementDefinition = false;
        // Sequence means the children must appear in the order their descriptors are added below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _AORVentilatieList
        desc = new XMLFieldDescriptorImpl(AORVentilatie.class, "_AORVentilatieList", "AORVentilatie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AORFormulierType) object).getAORVentilatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Called once for each AORVentilatie element read, so each call appends one item
                // instead of replacing the list.
                try {
                    ((AORFormulierType) object).addAORVentilatie((AORVentilatie) value);
                } catch (Exception ex) {
                    // Any failure in the setter becomes an IllegalStateException carrying only the
                    // original's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new AORVentilatie();
            }
        });
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _boete
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_boete", "Boete", NodeType.Element);
        // Immutable tells Castor to build the BigDecimal from the element text rather than fill an
        // instance, which is why newInstance below returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AORFormulierType) object).getBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AORFormulierType) object).setBoete((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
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
        // Null because this type has no base descriptor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Never assigned, so no identity field is declared and this returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return AORFormulierType.class;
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
