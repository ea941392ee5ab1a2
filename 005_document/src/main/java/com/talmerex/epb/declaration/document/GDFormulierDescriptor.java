/*
 * Describes to Castor how a GDFormulier maps to an element named GDFormulier. The children, in
 * order, are repeated GDTransmissie elements, repeated GDVentilatie elements, a SurfaceAlleGd
 * decimal and an optional GDBoete. Each child gets an XMLFieldHandler that reads through a
 * GDFormulier getter and writes through an add method or a setter. newInstance supplies empty
 * objects for the nested types to fill. The overrides below report the element name, no namespace,
 * no identity and no base type to Marshaller, Unmarshaller and Validator.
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
 * Class GDFormulierDescriptor.
 */
@SuppressWarnings("all")
public class GDFormulierDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * The prefix, the URI and _identity are never assigned, so all three stay null. The element
     * uses no namespace, and getIdentity returns null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public GDFormulierDescriptor() {
        super();
        _xmlName = "GDFormulier";
        _elementDefinition = true;
        // Sequence compositor: the order of the addFieldDescriptor calls below fixes the XML order
        // as GDTransmissie, GDVentilatie, SurfaceAlleGd, then GDBoete. Reordering the blocks
        // changes both the output and the order the input must follow.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _GDTransmissieList
        desc = new XMLFieldDescriptorImpl(GDTransmissie.class, "_GDTransmissieList", "GDTransmissie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // For a multivalued field, getValue hands the marshaller the array copy from
                // getGDTransmissie. One element is written per array entry.
                return ((GDFormulier) object).getGDTransmissie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Because the field is multivalued, setValue is called once per GDTransmissie
                // element and appends rather than replaces. Three elements give a list of three.
                try {
                    ((GDFormulier) object).addGDTransmissie((GDTransmissie) value);
                } catch (Exception ex) {
                    // Any failure, such as a wrongly typed value, is rethrown as
                    // IllegalStateException carrying only the original message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new GDTransmissie();
            }
        });
        // Marks the field as repeatable, so Castor accepts any number of consecutive GDTransmissie
        // elements for it.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _GDVentilatieList
        desc = new XMLFieldDescriptorImpl(GDVentilatie.class, "_GDVentilatieList", "GDVentilatie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDFormulier) object).getGDVentilatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Appends each GDVentilatie element in document order, after all GDTransmissie
                // elements, as the sequence requires.
                try {
                    ((GDFormulier) object).addGDVentilatie((GDVentilatie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new GDVentilatie();
            }
        });
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _surfaceAlleGd
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_surfaceAlleGd", "SurfaceAlleGd", NodeType.Element);
        // Immutable type: Castor builds the BigDecimal directly from the element text. That is why
        // newInstance below returns null instead of an object to fill.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDFormulier) object).getSurfaceAlleGd();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((GDFormulier) object).setSurfaceAlleGd((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No instance is created for the immutable BigDecimal. The parsed value goes
                // straight to setSurfaceAlleGd.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _GDBoete
        desc = new XMLFieldDescriptorImpl(GDBoete.class, "_GDBoete", "GDBoete", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDFormulier) object).getGDBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((GDFormulier) object).setGDBoete((GDBoete) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty GDBoete. Its own children are then filled through
                // GDBoeteDescriptor's handlers before setGDBoete stores it.
                return new GDBoete();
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
        // No base descriptor, so only the four fields registered above are mapped.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return GDFormulier.class;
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
        // The descriptor is its own TypeValidator, so validating a GDFormulier checks the field
        // descriptors built in the constructor.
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
