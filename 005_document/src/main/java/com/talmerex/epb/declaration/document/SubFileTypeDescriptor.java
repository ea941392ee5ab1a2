/*
 * Maps SubFileType to its XML complex type in the aangifte namespace for Castor. The mapping
 * covers a nested identification object, free text, several enumerated codes, optional booleans
 * and a decimal volume. The constructor adds eleven child elements in sequence order, each with an
 * anonymous handler between the XML value and the bean. Enumerated values pass through
 * EnumFieldHandler, which converts between element text and the enum classes from the types
 * package. Primitive booleans use the bean's has and delete methods, so an unset value produces no
 * element at all. Only the Identificatie element yields a fresh object for the unmarshaller to
 * fill.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BuildingFormType;
import com.talmerex.epb.declaration.document.types.FunctionConversionType;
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
 * Class SubFileTypeDescriptor.
 */
@SuppressWarnings("all")
public class SubFileTypeDescriptor extends XMLClassDescriptorImpl {

    /**
     * False: a named complex type, not a stand-alone element.
     */
    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so there is no identity field.
     */
    private XMLFieldDescriptor _identity;

    public SubFileTypeDescriptor() {
        super();
        // Same namespace as the street type descriptors; all child elements below are matched in
        // it.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "SubFileType";
        _elementDefinition = false;
        // The sequence is Identificatie, Description, Function, FunctionType, FunctionConversion,
        // RamenVervangen, BuildingForm, SocialHousing, Public, KPeilVolumeName and Volume, which
        // is the order the descriptors are added.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _subFileTypeIdentificatie
        desc = new XMLFieldDescriptorImpl(SubFileTypeIdentificatie.class, "_subFileTypeIdentificatie", "Identificatie", NodeType.Element);
        // Not marked immutable, unlike the other fields: Identificatie is a complex object with
        // its own children, created by newInstance below.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The XML element is named Identificatie, while the bean property is
                // SubFileTypeIdentificatie.
                return ((SubFileType) object).getSubFileTypeIdentificatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileType) object).setSubFileTypeIdentificatie((SubFileTypeIdentificatie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // The only handler here that creates an object: a new SubFileTypeIdentificatie for
                // the element's children to populate. The parent argument is ignored.
                return new SubFileTypeIdentificatie();
            }
        });
        addFieldDescriptor(desc);

        //-- _description
        desc = new XMLFieldDescriptorImpl(String.class, "_description", "Description", NodeType.Element);
        // Description is plain text, replaced whole.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileType) object).getDescription();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileType) object).setDescription((String) value);
                } catch (Exception ex) {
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
        // EnumFieldHandler wraps the bean handler and converts between element text and a
        // FunctionSubFileType value.
        desc.setHandler(new EnumFieldHandler(FunctionSubFileType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileType) object).getFunction();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileType) object).setFunction((FunctionSubFileType) value);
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
                // getFunctionType supplies all stored values, which are written as repeated
                // FunctionType elements.
                return ((SubFileType) object).getFunctionType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Appends with addFunctionType rather than replacing. For example, three
                // FunctionType elements give three calls and three stored values, in document
                // order.
                try {
                    ((SubFileType) object).addFunctionType((FunctionTypeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        // Marks the field as repeating, which matches the add-based setter above.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _functionConversion
        desc = new XMLFieldDescriptorImpl(FunctionConversionType.class, "_functionConversion", "FunctionConversion", NodeType.Element);
        desc.setImmutable(true);
        // FunctionConversion is an enum as well, converted by its own EnumFieldHandler.
        desc.setHandler(new EnumFieldHandler(FunctionConversionType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileType) object).getFunctionConversion();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileType) object).setFunctionConversion((FunctionConversionType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _ramenVervangen
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_ramenVervangen", "RamenVervangen", NodeType.Element);
        // Boolean.TYPE is primitive and cannot hold null, so absence is tracked by the bean's has
        // flag rather than by the value.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                SubFileType target = (SubFileType) object;
                // If the value is unset, the result is null and no RamenVervangen element is
                // written; if it is set to false, the result is Boolean.FALSE and an element is
                // written.
                return target.hasRamenVervangen() ? Boolean.valueOf(target.getRamenVervangen()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    SubFileType target = (SubFileType) object;
                    // A null value clears the has flag through deleteRamenVervangen rather than
                    // storing false, which keeps "not given" apart from "false".
                    if (value == null) {
                        target.deleteRamenVervangen();
                    } else {
                        // Unboxing a value that is not a Boolean throws ClassCastException, which
                        // the catch below rewraps.
                        target.setRamenVervangen(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _buildingForm
        desc = new XMLFieldDescriptorImpl(BuildingFormType.class, "_buildingForm", "BuildingForm", NodeType.Element);
        desc.setImmutable(true);
        // BuildingForm is an enum, converted by EnumFieldHandler like Function.
        desc.setHandler(new EnumFieldHandler(BuildingFormType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileType) object).getBuildingForm();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileType) object).setBuildingForm((BuildingFormType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _socialHousing
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_socialHousing", "SocialHousing", NodeType.Element);
        // Same optional-primitive pattern as RamenVervangen, using has, get, set and delete on the
        // bean.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                SubFileType target = (SubFileType) object;
                // Null when hasSocialHousing is false, which suppresses the element.
                return target.hasSocialHousing() ? Boolean.valueOf(target.getSocialHousing()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    SubFileType target = (SubFileType) object;
                    // Null clears the value instead of setting it to false.
                    if (value == null) {
                        target.deleteSocialHousing();
                    } else {
                        target.setSocialHousing(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _public
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_public", "Public", NodeType.Element);
        // Public follows the same has, get, set and delete pattern, so an unset value yields no
        // element.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                SubFileType target = (SubFileType) object;
                return target.hasPublic() ? Boolean.valueOf(target.getPublic()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    SubFileType target = (SubFileType) object;
                    if (value == null) {
                        target.deletePublic();
                    } else {
                        target.setPublic(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _KPeilVolumeName
        desc = new XMLFieldDescriptorImpl(String.class, "_KPeilVolumeName", "KPeilVolumeName", NodeType.Element);
        // KPeilVolumeName is plain text, replaced whole.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileType) object).getKPeilVolumeName();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileType) object).setKPeilVolumeName((String) value);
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
        // BigDecimal holds the decimal value without binary floating-point rounding; being
        // immutable, it is replaced whole.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubFileType) object).getVolume();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubFileType) object).setVolume((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Errors from the cast or the setter become IllegalStateException with only
                    // the toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Volume is last in the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // No access mode is declared.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No base descriptor: these eleven fields are the whole mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // The handlers cast their target to SubFileType, so they must be given instances of it.
        return SubFileType.class;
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
        // Validation checks SubFileType objects against these field descriptors, including the
        // multivalued FunctionType.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // False, as set in the constructor.
        return _elementDefinition;
    }

}
