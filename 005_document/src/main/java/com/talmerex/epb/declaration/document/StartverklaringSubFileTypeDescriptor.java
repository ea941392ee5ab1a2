/*
 * Maps StartverklaringSubFileType to XML for Castor as an ordered sequence of child elements.
 * Every element uses the type's own namespace. The constructor registers one field descriptor per
 * bean property, and each one has an anonymous XMLFieldHandler that calls the matching getter or
 * setter. The three enum-typed fields are wrapped in EnumFieldHandler, which converts between
 * element text and enum values. The identification field is the only mutable, object-valued
 * element, and its handler creates the instance Castor fills. The function-type field is
 * multivalued, so its handler appends through addFunctionType instead of replacing the list.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BuildingFormType;
import com.talmerex.epb.declaration.document.types.FunctionSubFileType;
import com.talmerex.epb.declaration.document.types.FunctionTypeType;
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
 * Class StartverklaringSubFileTypeDescriptor.
 */
@SuppressWarnings("all")
public class StartverklaringSubFileTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public StartverklaringSubFileTypeDescriptor() {
        super();
        // Unlike the choice and exception descriptors, this type carries a namespace URI, which
        // getNameSpaceURI returns for all of its elements; no prefix is set, so getNameSpacePrefix
        // returns null.
        _nsURI = "http://startverklaring.vea.lne.vlaanderen.be";
        _xmlName = "StartverklaringSubFileType";
        // False marks this as a type description, not a root element, which fits the described
        // class being abstract.
        _elementDefinition = false;
        // A sequence compositor makes element order significant. The order of addFieldDescriptor
        // calls below is the order the elements must appear in.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _subFileIdentificatie
        desc = new XMLFieldDescriptorImpl(SubFileIdentificatie.class, "_subFileIdentificatie", "SubFileIdentificatie", NodeType.Element);
        // This descriptor is not marked immutable, so Castor fills a SubFileIdentificatie obtained
        // from newInstance and then hands it to setValue.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringSubFileType) object).getSubFileIdentificatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringSubFileType) object).setSubFileIdentificatie((SubFileIdentificatie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returning a fresh SubFileIdentificatie gives the unmarshaller an object to
                // populate with the nested element's content; the parent argument is ignored.
                return new SubFileIdentificatie();
            }
        });
        addFieldDescriptor(desc);

        //-- _description
        desc = new XMLFieldDescriptorImpl(String.class, "_description", "Description", NodeType.Element);
        // Immutable: the String is set as a whole value through setDescription.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringSubFileType) object).getDescription();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringSubFileType) object).setDescription((String) value);
                } catch (Exception ex) {
                    // Wrapping with ex.toString() keeps only the message text and discards the
                    // original stack trace.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _function
        desc = new XMLFieldDescriptorImpl(FunctionSubFileType.class, "_function", "Function", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler converts the element text to a FunctionSubFileType when reading and
        // back to text when writing, then delegates the actual get and set to the inner handler.
        desc.setHandler(new EnumFieldHandler(FunctionSubFileType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringSubFileType) object).getFunction();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringSubFileType) object).setFunction((FunctionSubFileType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _functionTypeList
        desc = new XMLFieldDescriptorImpl(FunctionTypeType.class, "_functionTypeList", "FunctionType", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new EnumFieldHandler(FunctionTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // getValue returns the array copy from getFunctionType, which Castor walks to
                // write one FunctionType element per entry.
                return ((StartverklaringSubFileType) object).getFunctionType();
            }

            // Each FunctionType element triggers a separate call, and addFunctionType appends it.
            // Three elements in the document leave three entries in list order.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringSubFileType) object).addFunctionType((FunctionTypeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        // Multivalued tells Castor that the field repeats and that the handler adds one value per
        // occurrence.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _buildingForm
        desc = new XMLFieldDescriptorImpl(BuildingFormType.class, "_buildingForm", "BuildingForm", NodeType.Element);
        desc.setImmutable(true);
        // Same enum wrapping as Function, here converting to and from BuildingFormType.
        desc.setHandler(new EnumFieldHandler(BuildingFormType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringSubFileType) object).getBuildingForm();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringSubFileType) object).setBuildingForm((BuildingFormType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _KPeilVolumeName
        desc = new XMLFieldDescriptorImpl(String.class, "_KPeilVolumeName", "KPeilVolumeName", NodeType.Element);
        // A plain String element, set whole through setKPeilVolumeName.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringSubFileType) object).getKPeilVolumeName();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringSubFileType) object).setKPeilVolumeName((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _volume
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_volume", "Volume", NodeType.Element);
        // The text is converted to a BigDecimal, so it keeps its decimal scale without
        // floating-point rounding.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringSubFileType) object).getVolume();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringSubFileType) object).setVolume((java.math.BigDecimal) value);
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
        // Null leaves the access mode to Castor's default.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null declares that no parent descriptor exists to inherit fields from.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Returns the abstract class itself; Castor needs a concrete subclass to create instances
        // when unmarshalling.
        return StartverklaringSubFileType.class;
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
        // The descriptor is its own TypeValidator, checking the sequence and fields it registered.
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
