/*
 * Describes to Castor how a StavingsStukBruto maps to and from the XML element stavingsStukBruto.
 * The constructor registers one field descriptor per child element, in the order those elements
 * must appear. Each descriptor carries an anonymous handler that reads or writes the bean through
 * its getter and setter. The overridden accessors hand back the XML name and element flag fixed in
 * the constructor, and the namespace fields, which are never assigned.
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
 * Class StavingsStukBrutoDescriptor.
 */
@SuppressWarnings("all")
public class StavingsStukBrutoDescriptor extends XMLClassDescriptorImpl {

    /**
     * True because this descriptor stands for an element in its own right rather than a complex
     * type used inside others; Castor reads it through isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned, like _nsURI below, so the element has no namespace prefix or URI and both
     * getters return null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null and the type has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public StavingsStukBrutoDescriptor() {
        super();
        _xmlName = "stavingsStukBruto";
        _elementDefinition = true;
        // Sequence compositor: the child elements are expected in the order their descriptors are
        // added below.
        setCompositorAsSequence();
        // One variable is reused for every field; its element names start lowercase (aantalPg),
        // unlike those in StavingsStukDescriptor, and XML names are case-sensitive, so they must
        // follow the documents exactly.
        XMLFieldDescriptorImpl desc = null;

        //-- _aantalPg
        desc = new XMLFieldDescriptorImpl(Integer.class, "_aantalPg", "aantalPg", NodeType.Element);
        // Immutable: Castor replaces the Integer as a whole through setValue instead of filling an
        // existing object.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StavingsStukBruto) object).getAantalPg();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StavingsStukBruto) object).setAantalPg((Integer) value);
                } catch (Exception ex) {
                    // Any failure in the setter, including a ClassCastException for a value of the
                    // wrong type, is rethrown as IllegalStateException carrying only the
                    // original's toString text, not its stack trace.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because an Integer has nothing to pre-create; the value arrives
                // whole through setValue.
                return null;
            }
        });
        // Registration order fixes the sequence position, so aantalPg comes first.
        addFieldDescriptor(desc);

        //-- _commentaar
        desc = new XMLFieldDescriptorImpl(String.class, "_commentaar", "commentaar", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StavingsStukBruto) object).getCommentaar();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StavingsStukBruto) object).setCommentaar((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _stavingsStukReferentie
        desc = new XMLFieldDescriptorImpl(String.class, "_stavingsStukReferentie", "stavingsStukReferentie", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StavingsStukBruto) object).getStavingsStukReferentie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StavingsStukBruto) object).setStavingsStukReferentie((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Last field; commentaar and stavingsStukReferentie follow aantalPg in the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Null: no access mode is set for this mapping.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null: StavingsStukBruto is not described as extending another mapped class.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return StavingsStukBruto.class;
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
        // The descriptor itself serves as validator, checking the object against the field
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
