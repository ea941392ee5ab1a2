/*
 * Maps EPeilFormulierTypeBoete to an XML element named boete that has two child elements in
 * sequence, fineE followed by fineOverheating. Each child has a handler that reads through the
 * matching getter and writes through the matching setter. Both values are BigDecimal objects built
 * by Castor from element text, so the handlers never create an empty instance. The overridden
 * getters report the bound class, the name boete and the element flag, while the namespace and
 * identity fields stay unset.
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
 * Class EPeilFormulierTypeBoeteDescriptor.
 */
@SuppressWarnings("all")
public class EPeilFormulierTypeBoeteDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EPeilFormulierTypeBoeteDescriptor() {
        super();
        // "boete" is the same element name that EPeilFormulierDescriptor gives to this child of
        // the form.
        _xmlName = "boete";
        _elementDefinition = true;
        // With the sequence compositor, fineE must come before fineOverheating in the XML.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _fineE
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_fineE", "fineE", NodeType.Element);
        // Marks the BigDecimal as immutable, so the value is built whole from the element text
        // rather than created first and filled in afterwards.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulierTypeBoete) object).getFineE();
            }

            // The value arrives already converted to BigDecimal; any other type fails the cast and
            // is rethrown below as IllegalStateException with only its text.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulierTypeBoete) object).setFineE((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because there is no empty BigDecimal to fill; the value comes
                // entirely from the text.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _fineOverheating
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_fineOverheating", "fineOverheating", NodeType.Element);
        // fineOverheating gets the same immutable treatment as fineE.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulierTypeBoete) object).getFineOverheating();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulierTypeBoete) object).setFineOverheating((java.math.BigDecimal) value);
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
        // The handler casts to EPeilFormulierTypeBoete rely on this binding.
        return EPeilFormulierTypeBoete.class;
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
        // Validation of a boete instance runs through this descriptor and its two field
        // descriptors.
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
