/*
 * Describes to Castor how SubFileIdentificatieType maps to its XML complex type, in a namespace
 * that differs from the one used by the street and sub-file descriptors beside it. The constructor
 * registers four string child elements in sequence. Each one has an anonymous handler that casts
 * the target to SubFileIdentificatieType and calls its getter or setter. Since the class is
 * abstract, these handlers act on whichever concrete subclass, such as SubFileIdentificatie, is
 * being read or written.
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
 * Class SubFileIdentificatieTypeDescriptor.
 */
@SuppressWarnings("all")
public class SubFileIdentificatieTypeDescriptor extends XMLClassDescriptorImpl {

    /**
     * False: a complex type, not a top-level element.
     */
    private boolean _elementDefinition;

    /**
     * Left null; only the namespace URI is set.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public SubFileIdentificatieTypeDescriptor() {
        super();
        // Differs from the namespace used in SubFileTypeDescriptor; documents must use this exact
        // URI for these elements to match.
        _nsURI = "http://startverklaring.vea.lne.vlaanderen.be";
        _xmlName = "SubFileIdentificatieType";
        _elementDefinition = false;
        // Elements are expected as Name, Code, HouseNr and BoxNr, the order of the calls below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _name
        desc = new XMLFieldDescriptorImpl(String.class, "_name", "Name", NodeType.Element);
        // Immutable String: replaced whole via setValue.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The cast works for any subclass of the abstract type, so one descriptor serves
                // them all.
                return ((SubFileIdentificatieType) object).getName();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileIdentificatieType) object).setName((String) value);
                } catch (Exception ex) {
                    // A value of the wrong type or a setter failure becomes IllegalStateException
                    // with only the toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No instance is created for a String value.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _code
        desc = new XMLFieldDescriptorImpl(String.class, "_code", "Code", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileIdentificatieType) object).getCode();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileIdentificatieType) object).setCode((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Second in the sequence, after Name.
        addFieldDescriptor(desc);

        //-- _houseNr
        desc = new XMLFieldDescriptorImpl(String.class, "_houseNr", "HouseNr", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileIdentificatieType) object).getHouseNr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileIdentificatieType) object).setHouseNr((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // HouseNr is held as a String, so this mapping places no digit-only restriction on it.
        addFieldDescriptor(desc);

        //-- _boxNr
        desc = new XMLFieldDescriptorImpl(String.class, "_boxNr", "BoxNr", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileIdentificatieType) object).getBoxNr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileIdentificatieType) object).setBoxNr((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // BoxNr is last; inserting a field anywhere above changes the expected element order.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No base descriptor, so these four fields are the whole mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // The abstract class itself, which cannot be instantiated; concrete objects such as
        // SubFileIdentificatie supply the instances.
        return SubFileIdentificatieType.class;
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
        // Validation checks the object against these four field descriptors.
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
