/*
 * Tells Castor how a ConstructieTypeBoete maps to XML: an element named Boete with six child
 * elements in fixed sequence. Each child is tied to one field by an anonymous XMLFieldHandler
 * calling the matching getter or setter. The constructor creates and registers the field
 * descriptors once, in element order. The exemption field is wrapped in an EnumFieldHandler so
 * element text converts to and from VrijstellingType. The remaining overrides report fixed
 * metadata: the element name, no namespace, no identity, no parent descriptor, and the descriptor
 * itself as validator.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.VrijstellingType;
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
 * Class ConstructieTypeBoeteDescriptor.
 */
@SuppressWarnings("all")
public class ConstructieTypeBoeteDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set true in the constructor, marking Boete as an element definition rather than only a type.
     */
    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned in this class, so getIdentity always returns null.
     */
    private XMLFieldDescriptor _identity;

    public ConstructieTypeBoeteDescriptor() {
        super();
        // ConstructieTypeDescriptor uses the same name for its nested Boete field, so the
        // standalone element and the nested one share a name; change both together.
        _xmlName = "Boete";
        _elementDefinition = true;
        // Sequence: children are written and expected in addFieldDescriptor order, from
        // ExemptedFromFineSepConstruction down to NonFreeSurface. Reordering the blocks changes
        // the element order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _exemptedFromFineSepConstruction
        desc = new XMLFieldDescriptorImpl(VrijstellingType.class, "_exemptedFromFineSepConstruction", "ExemptedFromFineSepConstruction", NodeType.Element);
        // Immutable: each parsed value replaces the field through setValue instead of being
        // changed in place.
        desc.setImmutable(true);
        // EnumFieldHandler converts between element text and VrijstellingType; the inner handler
        // only receives and returns VrijstellingType values.
        desc.setHandler(new EnumFieldHandler(VrijstellingType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieTypeBoete) object).getExemptedFromFineSepConstruction();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieTypeBoete) object).setExemptedFromFineSepConstruction((VrijstellingType) value);
                } catch (Exception ex) {
                    // Any failure, such as a ClassCastException from a value of the wrong type, is
                    // rethrown as IllegalStateException. It carries only the toString text,
                    // without the original as cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null: no object is prepared before parsing; the converted value is delivered
                // ready-made to setValue.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _fineU
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_fineU", "FineU", NodeType.Element);
        // Child names start with a capital letter and XML names are case-sensitive, so an element
        // written fineU would not bind to this field.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieTypeBoete) object).getFineU();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieTypeBoete) object).setFineU((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _fineR
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_fineR", "FineR", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieTypeBoete) object).getFineR();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieTypeBoete) object).setFineR((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _fine
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_fine", "Fine", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieTypeBoete) object).getFine();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieTypeBoete) object).setFine((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _freeSurface
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_freeSurface", "FreeSurface", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieTypeBoete) object).getFreeSurface();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieTypeBoete) object).setFreeSurface((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _nonFreeSurface
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_nonFreeSurface", "NonFreeSurface", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieTypeBoete) object).getNonFreeSurface();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieTypeBoete) object).setNonFreeSurface((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Last registered, so NonFreeSurface is the final child in the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Null: no mapping access mode is declared.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null: no parent descriptor, so the six fields above are the full list.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return ConstructieTypeBoete.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // _nsURI is never assigned, so Boete and its children carry no namespace when handled
        // through this descriptor.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor itself serves as TypeValidator, checking the registered fields when
        // validate runs.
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
