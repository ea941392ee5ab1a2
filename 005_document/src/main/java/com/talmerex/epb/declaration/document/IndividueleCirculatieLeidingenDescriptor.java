/*
 * Tells Castor's XML binding how an IndividueleCirculatieLeidingen object maps to the element
 * individueleCirculatieLeidingen. The element holds one naam text child followed by any number of
 * segmenten children, in that order. The constructor registers one field descriptor per child.
 * Each descriptor has an anonymous handler that reads through the object's getter and writes
 * through its setter or adder. The marshaller walks these descriptors to write XML, and the
 * unmarshaller uses them to fill a new object. The overridden getters only report the metadata
 * fixed in the constructor.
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
 * Class IndividueleCirculatieLeidingenDescriptor.
 */
@SuppressWarnings("all")
public class IndividueleCirculatieLeidingenDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public IndividueleCirculatieLeidingenDescriptor() {
        super();
        _xmlName = "individueleCirculatieLeidingen";
        // True marks this as the description of an element, whereas the type descriptors in this
        // package set it to false.
        _elementDefinition = true;
        // With a sequence compositor, children must appear in the order their descriptors are
        // added below, so reordering the addFieldDescriptor calls changes the element order Castor
        // expects and writes.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "naam", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((IndividueleCirculatieLeidingen) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((IndividueleCirculatieLeidingen) object).setNaam((String) value);
                } catch (Exception ex) {
                    // Any failure in the setter, including a ClassCastException when the value is
                    // not a String, is rethrown as IllegalStateException with only the original's
                    // text and no cause attached.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No object is pre-created for naam; the String value comes straight from the
                // element text.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _segmentenList
        desc = new XMLFieldDescriptorImpl(Segmenten.class, "_segmentenList", "segmenten", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((IndividueleCirculatieLeidingen) object).getSegmenten();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Uses addSegmenten rather than a setter, so each segmenten element read during
                // unmarshalling appends one more entry instead of replacing the previous one.
                try {
                    ((IndividueleCirculatieLeidingen) object).addSegmenten((Segmenten) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives the unmarshaller an empty Segmenten to fill from the child element's
                // content before setValue adds it to the parent.
                return new Segmenten();
            }
        });
        // Lets segmenten repeat: when writing, the marshaller emits one segmenten element per
        // entry of what getSegmenten returns.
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
        return IndividueleCirculatieLeidingen.class;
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
        // Returns this descriptor, which checks an instance against the field descriptors
        // registered in the constructor.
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
