/*
 * Maps CertificaatType to the complex type CertificaatType for Castor. It registers, in order,
 * handlers for the ReporterComment and Validity text elements and for the nested Energy element.
 * Each handler reads and writes through the object's getters and setters, so marshalling pulls
 * values out and unmarshalling pushes parsed values back in. The descriptor also acts as its own
 * validator, and CertificaatDescriptor extends it to describe the Certificaat element.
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
 * Class CertificaatTypeDescriptor.
 */
@SuppressWarnings("all")
public class CertificaatTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned in this class, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public CertificaatTypeDescriptor() {
        super();
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "CertificaatType";
        // false marks this as a named type rather than a global element; CertificaatDescriptor
        // sets the flag to true for the element itself.
        _elementDefinition = false;
        // With a sequence compositor, the order of the addFieldDescriptor calls below is the
        // element order: ReporterComment, then Validity, then Energy. Reordering the calls changes
        // the XML that is written and the XML that is expected.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _reporterComment
        desc = new XMLFieldDescriptorImpl(String.class, "_reporterComment", "ReporterComment", NodeType.Element);
        // Immutable string values are built straight from element text, so newInstance returns
        // null and no object is created beforehand.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CertificaatType) object).getReporterComment();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CertificaatType) object).setReporterComment((String) value);
                } catch (Exception ex) {
                    // Any setter failure, including a ClassCastException from a value of the wrong
                    // type, is rethrown with only its toString text; the original exception is not
                    // attached as a cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _validity
        desc = new XMLFieldDescriptorImpl(String.class, "_validity", "Validity", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CertificaatType) object).getValidity();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CertificaatType) object).setValidity((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _energy
        desc = new XMLFieldDescriptorImpl(Energy.class, "_energy", "Energy", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CertificaatType) object).getEnergy();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CertificaatType) object).setEnergy((Energy) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Energy is a nested complex element and is not immutable. The unmarshaller
                // therefore gets a fresh empty Energy here, fills it from the child content, and
                // then hands it to setEnergy.
                return new Energy();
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
        return CertificaatType.class;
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
