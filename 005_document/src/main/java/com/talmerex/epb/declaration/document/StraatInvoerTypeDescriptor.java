/*
 * Tells Castor how to read and write a StraatInvoerType as the complex type StraatInvoerType, in
 * the namespace set in the constructor. Three string child elements, in a fixed sequence, each get
 * an anonymous handler that forwards to the matching getter or setter of the bean. Since
 * _elementDefinition is false, the type supplies content for elements declared elsewhere rather
 * than standing as an element itself.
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
 * Class StraatInvoerTypeDescriptor.
 */
@SuppressWarnings("all")
public class StraatInvoerTypeDescriptor extends XMLClassDescriptorImpl {

    /**
     * False: describes a named complex type, not a top-level element.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned, so getNameSpacePrefix returns null; only the URI below is fixed.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public StraatInvoerTypeDescriptor() {
        super();
        // All element names below are qualified with this namespace URI, so documents that use a
        // different URI will not match these elements.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "StraatInvoerType";
        _elementDefinition = false;
        // Child order matters: StraatCodeRijksRegister first, then Naam, then CRABcode, matching
        // the order of the addFieldDescriptor calls.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _straatCodeRijksRegister
        desc = new XMLFieldDescriptorImpl(String.class, "_straatCodeRijksRegister", "StraatCodeRijksRegister", NodeType.Element);
        // Immutable String: replaced whole, never filled in.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StraatInvoerType) object).getStraatCodeRijksRegister();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StraatInvoerType) object).setStraatCodeRijksRegister((String) value);
                } catch (Exception ex) {
                    // A null value passes straight through the cast to the setter. Only exceptions
                    // that the cast or the setter throws end up here, and they are rethrown as
                    // IllegalStateException with the message text only.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null: a String has no instance to pre-create.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "Naam", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StraatInvoerType) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StraatInvoerType) object).setNaam((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _CRABcode
        desc = new XMLFieldDescriptorImpl(String.class, "_CRABcode", "CRABcode", NodeType.Element);
        // The field name _CRABcode keeps the element's casing; the handler calls getCRABcode and
        // setCRABcode on the bean.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StraatInvoerType) object).getCRABcode();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StraatInvoerType) object).setCRABcode((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Third field; StraatTypeDescriptor registers only the first two of these.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No parent type is described, so only these three fields are mapped.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Always null, because _identity is never assigned.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return StraatInvoerType.class;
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
        // Returns itself so that validation checks the registered fields.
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
