/*
 * Tells Castor how the named type IsolerendeLagenType maps to XML in the schema's target
 * namespace. The type is a sequence of Type, Dikte_Laag, R_waarde_Laag and any number of Materiaal
 * elements. Each child gets a field descriptor whose handler reads through the getter and writes
 * through the setter or adder. The handler for Type is wrapped so that element text converts to a
 * LaagType value. IsolerendeLagen extends IsolerendeLagenType and so carries these same fields.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.LaagType;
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
 * Class IsolerendeLagenTypeDescriptor.
 */
@SuppressWarnings("all")
public class IsolerendeLagenTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public IsolerendeLagenTypeDescriptor() {
        super();
        // Child elements are matched in this namespace, unlike KFormulierDescriptor and
        // IndividueleCirculatieLeidingenDescriptor, which leave the namespace unset.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "IsolerendeLagenType";
        // False marks this as the description of a named type rather than of an element.
        _elementDefinition = false;
        // Elements must appear in the order the descriptors are added: Type, Dikte_Laag,
        // R_waarde_Laag, then the Materiaal entries.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _type
        desc = new XMLFieldDescriptorImpl(LaagType.class, "_type", "Type", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler converts between the element's text and a LaagType value, so the inner
        // handler only ever sees LaagType objects.
        desc.setHandler(new EnumFieldHandler(LaagType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((IsolerendeLagenType) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((IsolerendeLagenType) object).setType((LaagType) value);
                } catch (Exception ex) {
                    // A value that is not a LaagType fails the cast and surfaces as
                    // IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _dikte_Laag
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_dikte_Laag", "Dikte_Laag", NodeType.Element);
        // The layer thickness is held as BigDecimal, so decimal text such as 0.12 survives a read
        // and write without rounding through double.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((IsolerendeLagenType) object).getDikte_Laag();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((IsolerendeLagenType) object).setDikte_Laag((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _r_waarde_Laag
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_r_waarde_Laag", "R_waarde_Laag", NodeType.Element);
        // The R value follows the same BigDecimal handling as the thickness.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((IsolerendeLagenType) object).getR_waarde_Laag();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((IsolerendeLagenType) object).setR_waarde_Laag((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _materiaalList
        desc = new XMLFieldDescriptorImpl(Materiaal.class, "_materiaalList", "Materiaal", NodeType.Element);
        // Materiaal has no immutable flag, because each entry is an object the unmarshaller builds
        // and then fills.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((IsolerendeLagenType) object).getMateriaal();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Appends through addMateriaal, one call per Materiaal element read.
                try {
                    ((IsolerendeLagenType) object).addMateriaal((Materiaal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty Materiaal that the unmarshaller fills from the child element.
                return new Materiaal();
            }
        });
        // Allows Materiaal to repeat; when writing, each entry of getMateriaal becomes its own
        // element.
        desc.setMultivalued(true);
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
        // The handlers above cast to IsolerendeLagenType, so this class has to match what they
        // cast to.
        return IsolerendeLagenType.class;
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
