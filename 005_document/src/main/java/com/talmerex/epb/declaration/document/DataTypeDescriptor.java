/*
 * Tells Castor how to read and write a DataType value: six date elements, each held as a String,
 * in a fixed sequence under this type's namespace. The constructor builds one field descriptor per
 * element, and each descriptor carries an anonymous handler. When marshalling, the handler reads
 * through the DataType getter; when unmarshalling, it writes through the matching setter. Castor
 * drives all conversion through these descriptors, and the getters below only report the fixed
 * name, namespace and class it uses to select this descriptor.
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
 * Class DataTypeDescriptor.
 */
@SuppressWarnings("all")
public class DataTypeDescriptor extends XMLClassDescriptorImpl {

    /**
     * False because DataType is described as a named type rather than an element on its own;
     * DataDescriptor reuses these fields and reports true instead.
     */
    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public DataTypeDescriptor() {
        super();
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "DataType";
        _elementDefinition = false;
        // Sequence compositor: the child elements are expected, and written, in the order their
        // descriptors are added below, so RequestDate comes first and EndWorkDate last.
        setCompositorAsSequence();
        // Reused for each of the six fields; every block assigns a new descriptor before
        // registering it.
        XMLFieldDescriptorImpl desc = null;

        //-- _requestDate
        desc = new XMLFieldDescriptorImpl(String.class, "_requestDate", "RequestDate", NodeType.Element);
        // Immutable tells Castor that the String value is replaced whole through setValue rather
        // than created empty and filled in later.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Called while marshalling to fetch the RequestDate value from the DataType
                // instance.
                return ((DataType) object).getRequestDate();
            }

            // Any failure here, including a ClassCastException when the object is not a DataType
            // or the value is not a String, is rethrown as IllegalStateException carrying only the
            // cause's toString text, so the cause's stack trace is lost.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataType) object).setRequestDate((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returning null leaves creating the value to Castor, which builds the String from
                // the element text itself.
                return null;
            }
        });
        // Registration order fixes the element's position in the sequence, so moving this block
        // changes the expected XML order.
        addFieldDescriptor(desc);

        //-- _lendDate
        desc = new XMLFieldDescriptorImpl(String.class, "_lendDate", "LendDate", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Same handler pattern as RequestDate; only the DataType getter and setter differ,
                // and the same applies to the four blocks that follow.
                return ((DataType) object).getLendDate();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataType) object).setLendDate((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _occupationDate
        desc = new XMLFieldDescriptorImpl(String.class, "_occupationDate", "OccupationDate", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((DataType) object).getOccupationDate();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataType) object).setOccupationDate((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _startDate
        desc = new XMLFieldDescriptorImpl(String.class, "_startDate", "StartDate", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((DataType) object).getStartDate();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataType) object).setStartDate((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _regularizationDate
        desc = new XMLFieldDescriptorImpl(String.class, "_regularizationDate", "RegularizationDate", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((DataType) object).getRegularizationDate();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataType) object).setRegularizationDate((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _endWorkDate
        desc = new XMLFieldDescriptorImpl(String.class, "_endWorkDate", "EndWorkDate", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((DataType) object).getEndWorkDate();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataType) object).setEndWorkDate((String) value);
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
        // Null: DataType is described without a base type.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Castor uses this class to instantiate DataType when unmarshalling and to match objects
        // to this descriptor.
        return DataType.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // Returns the fixed namespace assigned in the constructor, so the six elements are read
        // and written in that namespace.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor validates instances itself: XMLClassDescriptorImpl implements
        // TypeValidator and checks values against the field descriptors registered in the
        // constructor.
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
