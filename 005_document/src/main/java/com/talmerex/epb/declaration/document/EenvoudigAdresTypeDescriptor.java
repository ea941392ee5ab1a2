/*
 * Describes to Castor how EenvoudigAdresType maps to and from XML. The constructor registers one
 * element descriptor per field, and each descriptor's handler reads and writes through the type's
 * getters and setters. Castor calls getValue when writing XML and setValue when reading it. The
 * namespace URI and XML name are fixed at construction, and elementDefinition is false, so this
 * describes a named type rather than a top-level element. Because the described class is abstract,
 * every handler casts the incoming object to EenvoudigAdresType, so it works on any subclass
 * instance.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.CountryType;
import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class EenvoudigAdresTypeDescriptor.
 */
@SuppressWarnings("all")
public class EenvoudigAdresTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EenvoudigAdresTypeDescriptor() {
        super();
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "EenvoudigAdresType";
        _elementDefinition = false;
        // With a sequence compositor the child elements are expected in the order their
        // descriptors are added (Street, HouseNr, BoxNr, PostNr, City, Country), so reordering the
        // addFieldDescriptor calls below changes the expected XML order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _street
        desc = new XMLFieldDescriptorImpl(String.class, "_street", "Street", NodeType.Element);
        // Marks the string as an immutable value, so Castor sets it whole from the element's text
        // rather than building a child object and filling it in.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EenvoudigAdresType) object).getStreet();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EenvoudigAdresType) object).setStreet((String) value);
                } catch (Exception ex) {
                    // Any setter failure, including a ClassCastException when the value is not a
                    // String, is rethrown as IllegalStateException carrying only the original's
                    // toString text, so the original stack trace is lost.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because a String field needs no pre-built object; the converted
                // text arrives later through setValue.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _houseNr
        desc = new XMLFieldDescriptorImpl(String.class, "_houseNr", "HouseNr", NodeType.Element);
        // Same pattern as Street: an immutable String read and written through the type's getter
        // and setter.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EenvoudigAdresType) object).getHouseNr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EenvoudigAdresType) object).setHouseNr((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _boxNr
        desc = new XMLFieldDescriptorImpl(String.class, "_boxNr", "BoxNr", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EenvoudigAdresType) object).getBoxNr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EenvoudigAdresType) object).setBoxNr((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _postNr
        desc = new XMLFieldDescriptorImpl(String.class, "_postNr", "PostNr", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EenvoudigAdresType) object).getPostNr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EenvoudigAdresType) object).setPostNr((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _city
        desc = new XMLFieldDescriptorImpl(String.class, "_city", "City", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EenvoudigAdresType) object).getCity();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EenvoudigAdresType) object).setCity((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _country
        desc = new XMLFieldDescriptorImpl(CountryType.class, "_country", "Country", NodeType.Element);
        desc.setImmutable(true);
        // The EnumFieldHandler wrapper converts between the element's text and a CountryType value
        // in both directions, so the inner handler only ever sees CountryType objects, never raw
        // strings.
        desc.setHandler(new EnumFieldHandler(CountryType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EenvoudigAdresType) object).getCountry();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EenvoudigAdresType) object).setCountry((CountryType) value);
                } catch (Exception ex) {
                    // A value that is not a CountryType fails the cast and surfaces here as
                    // IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Returning null supplies no access mode for this descriptor.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Returns null, so no parent descriptor is reported and Castor uses only the six fields
        // registered above.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned anywhere in this class, so this always returns null and no
        // field acts as an identity.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return EenvoudigAdresType.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix is never assigned, so no prefix is supplied; only the namespace URI set in the
        // constructor is.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor acts as its own validator, so validation is driven by the field
        // descriptors registered in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Always false here, as set in the constructor.
        return _elementDefinition;
    }

}
