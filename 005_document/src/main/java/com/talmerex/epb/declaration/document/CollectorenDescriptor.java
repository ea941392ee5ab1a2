/*
 * Tells Castor how a Collectoren maps to XML: a root element named collectoren whose six child
 * elements must appear in a fixed sequence. Each child is bound to one Collectoren field through
 * an anonymous XMLFieldHandler that calls the matching getter or setter. The constructor builds
 * every field descriptor once, in element order, and registers it. The overridden getters report
 * the fixed element name, no namespace, no identity and no parent descriptor, and name the
 * descriptor itself as validator. Marshalling walks the descriptors in registration order calling
 * getValue; unmarshalling calls setValue for each element it reads.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ForfaitairOfGedetailleerdType;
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
 * Class CollectorenDescriptor.
 */
@SuppressWarnings("all")
public class CollectorenDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public CollectorenDescriptor() {
        super();
        // Lower-case and case-sensitive: input must use collectoren, and each child name below is
        // likewise lower-case, for example nummer.
        _xmlName = "collectoren";
        // True marks the type as an element definition rather than only a complex type, unlike
        // ConstructieTypeDescriptor.
        _elementDefinition = true;
        // Sequence compositor: child elements are written and expected in the order of the
        // addFieldDescriptor calls below, so nummer comes first and beschaduwing last. Moving a
        // block changes that order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _nummer
        desc = new XMLFieldDescriptorImpl(Integer.class, "_nummer", "nummer", NodeType.Element);
        // Immutable: the handler never edits an existing Integer in place; each parsed value is
        // passed whole to setValue.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Collectoren) object).getNummer();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Collectoren) object).setNummer((Integer) value);
                } catch (Exception ex) {
                    // Any failure, such as a ClassCastException from a value of the wrong type, is
                    // rethrown with only its toString text. The original exception is not attached
                    // as the cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because no object is created ahead of parsing; the Integer is built from
                // the element text and arrives in setValue.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _type
        desc = new XMLFieldDescriptorImpl(String.class, "_type", "type", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Collectoren) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Collectoren) object).setType((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _orientatie
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_orientatie", "orientatie", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Collectoren) object).getOrientatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Collectoren) object).setOrientatie((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _helling
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_helling", "helling", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Collectoren) object).getHelling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Collectoren) object).setHelling((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _methodeBeschaduwing
        desc = new XMLFieldDescriptorImpl(ForfaitairOfGedetailleerdType.class, "_methodeBeschaduwing", "methodeBeschaduwing", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler wraps the plain handler and converts between element text and
        // ForfaitairOfGedetailleerdType values, so the inner handler only ever sees the enum type.
        desc.setHandler(new EnumFieldHandler(ForfaitairOfGedetailleerdType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Collectoren) object).getMethodeBeschaduwing();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Collectoren) object).setMethodeBeschaduwing((ForfaitairOfGedetailleerdType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _beschaduwing
        desc = new XMLFieldDescriptorImpl(Beschaduwing.class, "_beschaduwing", "beschaduwing", NodeType.Element);
        // No setImmutable call here: Beschaduwing is a nested object that the unmarshaller fills
        // field by field after creating it.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Collectoren) object).getBeschaduwing();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Collectoren) object).setBeschaduwing((Beschaduwing) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty Beschaduwing that the unmarshaller populates from the nested
                // elements and passes to setValue.
                return new Beschaduwing();
            }
        });
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Null: no mapping access mode is declared for this class.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null: Collectoren has no parent descriptor, so all its fields come from this
        // constructor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so this always returns null and no identity
        // field is declared.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Collectoren.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // _nsURI is never assigned in this class, so collectoren and its children are read and
        // written without a namespace.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor itself acts as TypeValidator, checking each registered field descriptor
        // when Collectoren.validate runs.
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
