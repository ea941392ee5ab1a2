/*
 * Gives Castor the XML layout of SubProjectType, a named complex type in a fixed namespace. Its
 * content is a sequence of Identificatie, Description, the enum-valued Function,
 * FunctionConversion, FunctionType, Type and TypeVerduidelijking elements, three boolean flags, a
 * list of SubFile elements and an AantalSubDossiers count. The constructor adds the field
 * descriptors in that order, each with a handler that reaches SubProjectType through its getters,
 * setters and add methods, and for primitives through its has and delete methods. Enum fields are
 * wrapped in EnumFieldHandler so element text is converted to and from the enum classes. List
 * fields collect one entry per repeated element.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.AardWerkzaamhedenType;
import com.talmerex.epb.declaration.document.types.FunctionConversionType;
import com.talmerex.epb.declaration.document.types.FunctionSubProjectType;
import com.talmerex.epb.declaration.document.types.FunctionTypeType;
import com.talmerex.epb.declaration.document.types.VerduidelijkingAardWerkzaamhedenType;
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
 * Class SubProjectTypeDescriptor.
 */
@SuppressWarnings("all")
public class SubProjectTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity always returns null.
     */
    private XMLFieldDescriptor _identity;

    public SubProjectTypeDescriptor() {
        super();
        // Reported through getNameSpaceURI; the prefix field is left null.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "SubProjectType";
        // False because this describes a named type, not an element declaration.
        _elementDefinition = false;
        // Sequence compositor: the descriptors below are added in content order, so a new field
        // has to be inserted at its place in the sequence, not simply appended.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _subProjectTypeIdentificatie
        desc = new XMLFieldDescriptorImpl(SubProjectTypeIdentificatie.class, "_subProjectTypeIdentificatie", "Identificatie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectType) object).getSubProjectTypeIdentificatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectType) object).setSubProjectTypeIdentificatie((SubProjectTypeIdentificatie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // An empty SubProjectTypeIdentificatie gives Castor an object to fill from the
                // nested Name and Code content.
                return new SubProjectTypeIdentificatie();
            }
        });
        addFieldDescriptor(desc);

        //-- _description
        desc = new XMLFieldDescriptorImpl(String.class, "_description", "Description", NodeType.Element);
        // Immutable String: the value comes straight from the element text, so newInstance returns
        // null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectType) object).getDescription();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectType) object).setDescription((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _functionList
        desc = new XMLFieldDescriptorImpl(FunctionSubProjectType.class, "_functionList", "Function", NodeType.Element);
        // Immutable because enum values are looked up from text rather than created and filled.
        desc.setImmutable(true);
        // EnumFieldHandler sits in front of the inner handler and converts between element text
        // and FunctionSubProjectType, so the inner handler only ever deals with enum values.
        desc.setHandler(new EnumFieldHandler(FunctionSubProjectType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the whole collection of functions; Castor writes one Function element
                // per entry.
                return ((SubProjectType) object).getFunction();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Called once per Function element, appending in document order, so two Function
                // elements give two entries.
                try {
                    ((SubProjectType) object).addFunction((FunctionSubProjectType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        // Multivalued lets Function repeat; FunctionConversion below lacks this flag and holds a
        // single value.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _functionConversion
        desc = new XMLFieldDescriptorImpl(FunctionConversionType.class, "_functionConversion", "FunctionConversion", NodeType.Element);
        // Single-valued enum: setFunctionConversion replaces any earlier value instead of
        // appending.
        desc.setImmutable(true);
        desc.setHandler(new EnumFieldHandler(FunctionConversionType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectType) object).getFunctionConversion();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectType) object).setFunctionConversion((FunctionConversionType) value);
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
        // Same enum wrapping as Function, with FunctionTypeType values collected one per
        // FunctionType element through addFunctionType.
        desc.setHandler(new EnumFieldHandler(FunctionTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectType) object).getFunctionType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectType) object).addFunctionType((FunctionTypeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        // Marks FunctionType as repeatable.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _type
        desc = new XMLFieldDescriptorImpl(AardWerkzaamhedenType.class, "_type", "Type", NodeType.Element);
        desc.setImmutable(true);
        // Single enum value for Type, converted from text to AardWerkzaamhedenType and stored
        // through setType.
        desc.setHandler(new EnumFieldHandler(AardWerkzaamhedenType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectType) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectType) object).setType((AardWerkzaamhedenType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _typeVerduidelijking
        desc = new XMLFieldDescriptorImpl(VerduidelijkingAardWerkzaamhedenType.class, "_typeVerduidelijking", "TypeVerduidelijking", NodeType.Element);
        desc.setImmutable(true);
        // Single enum value for TypeVerduidelijking, converted to
        // VerduidelijkingAardWerkzaamhedenType.
        desc.setHandler(new EnumFieldHandler(VerduidelijkingAardWerkzaamhedenType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectType) object).getTypeVerduidelijking();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectType) object).setTypeVerduidelijking((VerduidelijkingAardWerkzaamhedenType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _nieuwbouwNaSloop
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_nieuwbouwNaSloop", "NieuwbouwNaSloop", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                SubProjectType target = (SubProjectType) object;
                // Returns null when the flag was never given, so an absent value is told apart
                // from false; a given false still yields Boolean.FALSE.
                return target.hasNieuwbouwNaSloop() ? Boolean.valueOf(target.getNieuwbouwNaSloop()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    SubProjectType target = (SubProjectType) object;
                    // A null value clears the flag through deleteNieuwbouwNaSloop instead of being
                    // unboxed, which would throw a NullPointerException.
                    if (value == null) {
                        target.deleteNieuwbouwNaSloop();
                    } else {
                        // A value that is not a Boolean fails this cast and is rethrown below as
                        // IllegalStateException.
                        target.setNieuwbouwNaSloop(((Boolean) value).booleanValue());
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

        //-- _ramenVervangen
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_ramenVervangen", "RamenVervangen", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                SubProjectType target = (SubProjectType) object;
                // Same presence rule as NieuwbouwNaSloop: null when hasRamenVervangen is false.
                return target.hasRamenVervangen() ? Boolean.valueOf(target.getRamenVervangen()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    SubProjectType target = (SubProjectType) object;
                    // Null clears the RamenVervangen flag instead of storing false.
                    if (value == null) {
                        target.deleteRamenVervangen();
                    } else {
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

        //-- _socialHousing
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_socialHousing", "SocialHousing", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                SubProjectType target = (SubProjectType) object;
                // Same presence rule for SocialHousing: null when hasSocialHousing is false.
                return target.hasSocialHousing() ? Boolean.valueOf(target.getSocialHousing()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    SubProjectType target = (SubProjectType) object;
                    // Null clears the SocialHousing flag instead of storing false.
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

        //-- _subProjectTypeSubFileList
        desc = new XMLFieldDescriptorImpl(SubProjectTypeSubFile.class, "_subProjectTypeSubFileList", "SubFile", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectType) object).getSubProjectTypeSubFile();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Called once per SubFile element read, appending in document order.
                try {
                    ((SubProjectType) object).addSubProjectTypeSubFile((SubProjectTypeSubFile) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // An empty SubProjectTypeSubFile gives Castor an object to fill from each SubFile
                // element's content.
                return new SubProjectTypeSubFile();
            }
        });
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _aantalSubDossiers
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_aantalSubDossiers", "AantalSubDossiers", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                SubProjectType target = (SubProjectType) object;
                // When hasAantalSubDossiers is false this yields null rather than a default 0, so
                // an unset count is never reported as zero.
                return target.hasAantalSubDossiers() ? Integer.valueOf(target.getAantalSubDossiers()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    SubProjectType target = (SubProjectType) object;
                    // A null value clears the count through deleteAantalSubDossiers instead of
                    // unboxing to an int.
                    if (value == null) {
                        target.deleteAantalSubDossiers();
                    } else {
                        // Unboxes the Integer; a value of another type fails the cast and is
                        // rethrown as IllegalStateException.
                        target.setAantalSubDossiers(((Integer) value).intValue());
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
        return SubProjectType.class;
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
        // The descriptor is its own validator, checking a SubProjectType against the field
        // descriptors registered above.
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
