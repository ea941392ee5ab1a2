/*
 * Maps Reductieventilatie to an XML element named reductieventilatie, whose children
 * reductieventilatie, reductieFactor and stavingsStuk must appear in that order. Each field has a
 * handler that goes through the class's getter and setter. The flag and the factor are immutable
 * simple values. stavingsStuk is a mutable nested object that newInstance creates empty for the
 * unmarshaller to fill. The namespace and identity fields are never assigned.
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
 * Class ReductieventilatieDescriptor.
 */
@SuppressWarnings("all")
public class ReductieventilatieDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ReductieventilatieDescriptor() {
        super();
        // The root element and its first child share the name reductieventilatie; the child is
        // mapped by the field descriptor below, while this name is the class's own element.
        _xmlName = "reductieventilatie";
        _elementDefinition = true;
        // With a sequence compositor, the registration order below is the required child order, so
        // reordering the calls changes which XML is accepted.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _reductieventilatie
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_reductieventilatie", "reductieventilatie", NodeType.Element);
        // The Boolean is built from the element's text in one step, so it is immutable and
        // newInstance returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Reductieventilatie) object).getReductieventilatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Casting or setter failures are rethrown as IllegalStateException with only the
                // original's toString text.
                try {
                    ((Reductieventilatie) object).setReductieventilatie((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _reductieFactor
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_reductieFactor", "reductieFactor", NodeType.Element);
        // An immutable BigDecimal, parsed whole from the reductieFactor text.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Reductieventilatie) object).getReductieFactor();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Reductieventilatie) object).setReductieFactor((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _stavingsStuk
        desc = new XMLFieldDescriptorImpl(StavingsStuk.class, "_stavingsStuk", "stavingsStuk", NodeType.Element);
        // Not immutable: StavingsStuk is filled in from its own child elements, so the
        // unmarshaller needs an instance first.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Reductieventilatie) object).getStavingsStuk();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Reductieventilatie) object).setStavingsStuk((StavingsStuk) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Provides the empty StavingsStuk that the stavingsStuk element's children are
                // read into before setValue stores it.
                return new StavingsStuk();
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
        // No parent descriptor, so the three fields above are the whole mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Reductieventilatie.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // Null because _nsURI is never assigned, so the element is read and written without a
        // namespace.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor doubles as the TypeValidator, so Reductieventilatie.validate checks
        // against these three field descriptors.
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
