/*
 * Binds CollectieveCirculatieLeidingen to a global element named collectieveCirculatieLeidingen
 * with no namespace. Its children come in the order id, naam, jaargemiddeldRendement, and then any
 * number of segmenten. The first three are single immutable values passed through plain getters
 * and setters. segmenten is a repeatable nested element, so each occurrence is built as a new
 * Segmenten, filled by Castor, and appended with addSegmenten. The descriptor answers Castor's
 * questions about class, name and namespace from its own fields and validates instances itself.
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
 * Class CollectieveCirculatieLeidingenDescriptor.
 */
@SuppressWarnings("all")
public class CollectieveCirculatieLeidingenDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned here, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public CollectieveCirculatieLeidingenDescriptor() {
        super();
        _xmlName = "collectieveCirculatieLeidingen";
        // Unlike the type descriptors, this one is marked as an element definition and sets no
        // namespace URI, so getNameSpaceURI returns null.
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _id
        desc = new XMLFieldDescriptorImpl(String.class, "_id", "id", NodeType.Element);
        // Although named id, this child is declared as NodeType.Element, so it is read and written
        // as an element, not as an XML attribute.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectieveCirculatieLeidingen) object).getId();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectieveCirculatieLeidingen) object).setId((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "naam", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectieveCirculatieLeidingen) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectieveCirculatieLeidingen) object).setNaam((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _jaargemiddeldRendement
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_jaargemiddeldRendement", "jaargemiddeldRendement", NodeType.Element);
        // Held as a BigDecimal. A missing element leaves the field at whatever the object already
        // holds, because the setter is never called for it.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectieveCirculatieLeidingen) object).getJaargemiddeldRendement();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectieveCirculatieLeidingen) object).setJaargemiddeldRendement((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _segmentenList
        desc = new XMLFieldDescriptorImpl(Segmenten.class, "_segmentenList", "segmenten", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // For this multivalued field, Castor iterates over what getSegmenten returns when
                // marshalling and writes one segmenten element per entry.
                return ((CollectieveCirculatieLeidingen) object).getSegmenten();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // setValue is called once per parsed element and appends through addSegmenten
                // instead of replacing, so three segmenten elements give three entries in input
                // order.
                try {
                    ((CollectieveCirculatieLeidingen) object).addSegmenten((Segmenten) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh Segmenten is required for each occurrence; the unmarshaller fills it
                // from the child content before passing it to setValue.
                return new Segmenten();
            }
        });
        // Marks the field as repeatable, so every segmenten occurrence is collected rather than
        // only one.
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
        return CollectieveCirculatieLeidingen.class;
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
