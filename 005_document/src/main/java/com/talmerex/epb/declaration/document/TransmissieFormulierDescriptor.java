/*
 * Tells Castor how TransmissieFormulier maps onto XML: the TransmissieFormulier element holds, in
 * sequence, repeated Constructie children, then a Vensters child, then a Boete child. The
 * constructor registers one field descriptor per bean property, and each anonymous handler routes
 * values through the bean's public accessors, so descriptor and bean must change together. When
 * reading XML, Castor asks newInstance for an empty child object, fills it, then passes it to
 * setValue. When writing, it reads values through getValue.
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
 * Class TransmissieFormulierDescriptor.
 */
@SuppressWarnings("all")
public class TransmissieFormulierDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set true in the constructor, marking this mapping as an element declaration rather than a
     * bare type.
     */
    private boolean _elementDefinition;

    /**
     * Neither namespace field is assigned here, so the prefix and URI getters return null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned in this class, so getIdentity returns null and the form declares no identity
     * field.
     */
    private XMLFieldDescriptor _identity;

    public TransmissieFormulierDescriptor() {
        super();
        _xmlName = "TransmissieFormulier";
        _elementDefinition = true;
        // The sequence compositor expects children in the order their descriptors are added below:
        // Constructie, then Vensters, then Boete.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _transmissieFormulierTypeConstructieList
        desc = new XMLFieldDescriptorImpl(TransmissieFormulierTypeConstructie.class, "_transmissieFormulierTypeConstructieList", "Constructie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // When writing, the getter returns a fresh array that Castor walks to write one
                // Constructie element per entry. An empty list writes none.
                return ((TransmissieFormulier) object).getTransmissieFormulierTypeConstructie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((TransmissieFormulier) object).addTransmissieFormulierTypeConstructie((TransmissieFormulierTypeConstructie) value);
                } catch (Exception ex) {
                    // The wrapper keeps only the message text of the original failure, such as a
                    // ClassCastException when the value has another type.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new TransmissieFormulierTypeConstructie();
            }
        });
        // Marks the field as repeating, so Castor accepts several Constructie elements and feeds
        // each one to setValue.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _transmissieFormulierTypeVensters
        desc = new XMLFieldDescriptorImpl(TransmissieFormulierTypeVensters.class, "_transmissieFormulierTypeVensters", "Vensters", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((TransmissieFormulier) object).getTransmissieFormulierTypeVensters();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((TransmissieFormulier) object).setTransmissieFormulierTypeVensters((TransmissieFormulierTypeVensters) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Castor fills this new Vensters object from the child element before setValue
                // stores it on the form.
                return new TransmissieFormulierTypeVensters();
            }
        });
        addFieldDescriptor(desc);

        //-- _transmissieFormulierTypeBoete
        desc = new XMLFieldDescriptorImpl(TransmissieFormulierTypeBoete.class, "_transmissieFormulierTypeBoete", "Boete", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((TransmissieFormulier) object).getTransmissieFormulierTypeBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((TransmissieFormulier) object).setTransmissieFormulierTypeBoete((TransmissieFormulierTypeBoete) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new TransmissieFormulierTypeBoete();
            }
        });
        // Boete is registered last, so in the sequence it follows Vensters.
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
        return TransmissieFormulier.class;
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
        // The descriptor acts as its own TypeValidator, so validation uses the field descriptors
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
