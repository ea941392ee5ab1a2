/*
 * Describes OververhittingTypeChoice to Castor as a choice group rather than an element, with its
 * single nested OververhittingTypeChoiceSequence registered as a container field. During
 * unmarshalling, Castor calls newInstance to create the sequence holder and then setValue to
 * attach it. During marshalling, getValue hands the holder back so that its fields are written
 * inline. Namespace, identity, access mode and parent descriptor are all left null.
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
 * Class OververhittingTypeChoiceDescriptor.
 */
@SuppressWarnings("all")
public class OververhittingTypeChoiceDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public OververhittingTypeChoiceDescriptor() {
        super();
        _xmlName = "OververhittingTypeChoice";
        // False marks this as a group type rather than an element definition, which matches its
        // role as a container in OververhittingDescriptor.
        _elementDefinition = false;
        // With a choice compositor, validation expects at most one registered field to be set;
        // here only one field exists.
        setCompositorAsChoice();
        XMLFieldDescriptorImpl desc = null;

        //-- _oververhittingTypeChoiceSequence
        desc = new XMLFieldDescriptorImpl(OververhittingTypeChoiceSequence.class, "_oververhittingTypeChoiceSequence", "-error-if-this-is-used-", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OververhittingTypeChoice) object).getOververhittingTypeChoiceSequence();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OververhittingTypeChoice) object).setOververhittingTypeChoiceSequence((OververhittingTypeChoiceSequence) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty sequence holder that Castor fills with whichever name element
                // it reads.
                return new OververhittingTypeChoiceSequence();
            }
        });
        // Container again, so the sequence's name elements appear directly in the enclosing
        // element and the placeholder name is not used as a tag.
        desc.setContainer(true);
        desc.setClassDescriptor(new OververhittingTypeChoiceSequenceDescriptor());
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
        return OververhittingTypeChoice.class;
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
        // Validation of this group runs through XMLClassDescriptorImpl, using the single field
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
