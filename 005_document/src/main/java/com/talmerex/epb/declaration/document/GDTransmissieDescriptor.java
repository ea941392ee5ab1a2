/*
 * Describes to Castor how a GDTransmissie maps to an element named GDTransmissie. The children, in
 * order, are GDName, repeated Constructie elements, an optional Vensters and an optional Boete.
 * Each child gets an XMLFieldHandler that reads through a GDTransmissie getter and writes through
 * a setter or an add method. newInstance creates the empty nested objects for the unmarshaller to
 * fill. The overrides below report the element name, no namespace, no identity and no base type.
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
 * Class GDTransmissieDescriptor.
 */
@SuppressWarnings("all")
public class GDTransmissieDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * The prefix, the URI and _identity are never assigned and stay null. The element uses no
     * namespace, and getIdentity returns null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public GDTransmissieDescriptor() {
        super();
        _xmlName = "GDTransmissie";
        _elementDefinition = true;
        // Sequence compositor: the XML order follows the addFieldDescriptor calls below, GDName,
        // Constructie, Vensters, then Boete. Moving a block changes the order Castor writes and
        // expects.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _GDName
        desc = new XMLFieldDescriptorImpl(String.class, "_GDName", "GDName", NodeType.Element);
        // Immutable string: Castor takes the value straight from the element text, so newInstance
        // below returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDTransmissie) object).getGDName();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((GDTransmissie) object).setGDName((String) value);
                } catch (Exception ex) {
                    // Any failure in storing the value, such as a wrongly typed value, is rethrown
                    // as IllegalStateException with only the original message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _GDTransmissieTypeConstructieList
        desc = new XMLFieldDescriptorImpl(GDTransmissieTypeConstructie.class, "_GDTransmissieTypeConstructieList", "Constructie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Supplies the marshaller with the array copy from
                // getGDTransmissieTypeConstructie, one Constructie element per entry.
                return ((GDTransmissie) object).getGDTransmissieTypeConstructie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Called once per Constructie element, appending in document order. Three elements
                // give a list of three.
                try {
                    ((GDTransmissie) object).addGDTransmissieTypeConstructie((GDTransmissieTypeConstructie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new GDTransmissieTypeConstructie();
            }
        });
        // Makes the field repeatable, so any number of consecutive Constructie elements are
        // accepted before Vensters.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _GDTransmissieTypeVensters
        desc = new XMLFieldDescriptorImpl(GDTransmissieTypeVensters.class, "_GDTransmissieTypeVensters", "Vensters", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDTransmissie) object).getGDTransmissieTypeVensters();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((GDTransmissie) object).setGDTransmissieTypeVensters((GDTransmissieTypeVensters) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty GDTransmissieTypeVensters for the nested element to fill before
                // setGDTransmissieTypeVensters stores it.
                return new GDTransmissieTypeVensters();
            }
        });
        addFieldDescriptor(desc);

        //-- _GDTransmissieTypeBoete
        desc = new XMLFieldDescriptorImpl(GDTransmissieTypeBoete.class, "_GDTransmissieTypeBoete", "Boete", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDTransmissie) object).getGDTransmissieTypeBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((GDTransmissie) object).setGDTransmissieTypeBoete((GDTransmissieTypeBoete) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty GDTransmissieTypeBoete, which is filled through its own mapping
                // and then stored by setValue.
                return new GDTransmissieTypeBoete();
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
        return GDTransmissie.class;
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
        // The descriptor is its own TypeValidator, so validation checks the field descriptors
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
