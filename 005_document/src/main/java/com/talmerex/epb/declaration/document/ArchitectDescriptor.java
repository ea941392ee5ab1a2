/*
 * Describes Architect to Castor by building on ActorTypeDescriptor. super() first runs that
 * constructor on this instance. This constructor then sets the element name, links a parent
 * descriptor and appends the _firm and _telNr element fields. Identity and parent lookups defer to
 * the superclass, while name, namespace and element settings come from this class's own private
 * fields.
 */
package com.talmerex.epb.declaration.document;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class ArchitectDescriptor.
 */
@SuppressWarnings("all")
public class ArchitectDescriptor extends ActorTypeDescriptor {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ArchitectDescriptor() {
        super();
        // Records a separate ActorTypeDescriptor as the parent without copying its field
        // descriptors into this one.
        setExtendsWithoutFlatten(new ActorTypeDescriptor());
        _xmlName = "Architect";
        _elementDefinition = true;
        // Fields are added in sequence order, so Firm comes before TelNr; swapping the two blocks
        // below changes the expected element order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _firm
        desc = new XMLFieldDescriptorImpl(String.class, "_firm", "Firm", NodeType.Element);
        desc.setImmutable(true);
        // Maps the Firm element straight onto getFirm and setFirm, with no conversion.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Architect) object).getFirm();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Architect) object).setFirm((String) value);
                } catch (Exception ex) {
                    // Wrapped as IllegalStateException with only the original exception's text,
                    // for example when the value is not a String.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No object is created here, because the value arrives as a String through
                // setValue.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _telNr
        desc = new XMLFieldDescriptorImpl(String.class, "_telNr", "TelNr", NodeType.Element);
        desc.setImmutable(true);
        // Same mapping as for Firm, applied to the TelNr element and its own getter and setter.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Architect) object).getTelNr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Architect) object).setTelNr((String) value);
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
        // Defers to ActorTypeDescriptor rather than returning null as the root descriptors do.
        return super.getExtends();
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Uses this descriptor's identity when one is set, otherwise the one ActorTypeDescriptor
        // reports.
        return _identity == null ? super.getIdentity() : _identity;
    }

    @Override
    public Class getJavaClass() {
        return Architect.class;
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
