/*
 * Describes to Castor how a Voorverwarming object maps to a voorverwarming element, so the
 * Marshaller and Unmarshaller can move data between the XML and that object. The constructor
 * registers one field descriptor per child element. Each descriptor gets a handler that reads
 * through a getter of Voorverwarming and writes through a setter or adder. Three children hold
 * single BigDecimal or Boolean values, and plaats may repeat and is collected into a list. The
 * overrides at the end report the fixed element name and the mapped class, with no namespace,
 * parent or identity.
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
 * Class VoorverwarmingDescriptor.
 */
@SuppressWarnings("all")
public class VoorverwarmingDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and reported by isElementDefinition, marking this as the
     * description of an element rather than only of a type.
     */
    private boolean _elementDefinition;

    /**
     * Neither namespace field is ever assigned, so getNameSpacePrefix and getNameSpaceURI both
     * return null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null and the element has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public VoorverwarmingDescriptor() {
        super();
        _xmlName = "voorverwarming";
        _elementDefinition = true;
        // The order of the addFieldDescriptor calls below becomes the required child order:
        // reducatieFactorVerwarming, reducatieFactorKoeling, voorverwarmingWtw, then any plaats
        // elements. Moving a block changes which documents are accepted and how they are written.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _reducatieFactorVerwarming
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_reducatieFactorVerwarming", "reducatieFactorVerwarming", NodeType.Element);
        // Marks the value as one that is replaced through the setter instead of changed in place,
        // which suits BigDecimal because it cannot be modified.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Voorverwarming) object).getReducatieFactorVerwarming();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure, such as a ClassCastException when the value is not a BigDecimal, is
                // rethrown as IllegalStateException carrying only the original message text, so
                // the cause and its stack trace are lost.
                try {
                    ((Voorverwarming) object).setReducatieFactorVerwarming((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returning null means no child object is created for this field; the value comes from
            // converting the element's text.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _reducatieFactorKoeling
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_reducatieFactorKoeling", "reducatieFactorKoeling", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Voorverwarming) object).getReducatieFactorKoeling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Voorverwarming) object).setReducatieFactorKoeling((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _voorverwarmingWtw
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_voorverwarmingWtw", "voorverwarmingWtw", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Voorverwarming) object).getVoorverwarmingWtw();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Voorverwarming) object).setVoorverwarmingWtw((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _plaatsList
        desc = new XMLFieldDescriptorImpl(Plaats.class, "_plaatsList", "plaats", NodeType.Element);
        // Unlike the single-valued handlers above, setValue here appends through addPlaats and
        // runs once per plaats element. Three plaats elements leave three entries, while getValue
        // hands back all of them together.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Voorverwarming) object).getPlaats();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Voorverwarming) object).addPlaats((Plaats) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty Plaats that the unmarshaller fills from the element's own
                // children before passing it to setValue.
                return new Plaats();
            }
        });
        // Without this flag the field would be treated as holding a single value, and repeated
        // plaats elements would not all be collected.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // No access mode is given, so null is returned.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // There is no parent descriptor, so the fields declared in the constructor are the whole
        // mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // This is the class every handler casts its target to; passing an object of another type
        // to a setValue fails with a wrapped ClassCastException.
        return Voorverwarming.class;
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
        // The descriptor also acts as its own validator, checking an instance against the field
        // descriptors registered in the constructor.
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
