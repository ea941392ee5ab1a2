/*
 * Maps SubProjectFormulierenType, a named complex type in a fixed namespace, to its XML content:
 * first the choice group, then any number of AangiftePlichtige elements, then any number of
 * Eigenaar elements. The choice group is a container field backed by
 * SubProjectFormulierenTypeChoiceDescriptor, whose own fields decide which alternative element
 * appears. Both list fields follow the same pattern: getValue returns the whole collection, and
 * setValue appends one item per XML element through the matching add method. Every handler failure
 * is rethrown as IllegalStateException carrying only the original message text.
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
 * Class SubProjectFormulierenTypeDescriptor.
 */
@SuppressWarnings("all")
public class SubProjectFormulierenTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity always returns null.
     */
    private XMLFieldDescriptor _identity;

    public SubProjectFormulierenTypeDescriptor() {
        super();
        // Reported through getNameSpaceURI; no prefix is set, so getNameSpacePrefix returns null.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "SubProjectFormulierenType";
        // False because this describes a named type rather than an element declaration.
        _elementDefinition = false;
        // Sequence compositor: the choice group comes first, then AangiftePlichtige, then
        // Eigenaar, matching the order the descriptors are added.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _subProjectFormulierenTypeChoice
        desc = new XMLFieldDescriptorImpl(SubProjectFormulierenTypeChoice.class, "_subProjectFormulierenTypeChoice", "-error-if-this-is-used-", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectFormulierenType) object).getSubProjectFormulierenTypeChoice();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectFormulierenType) object).setSubProjectFormulierenTypeChoice((SubProjectFormulierenTypeChoice) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creating the choice object up front gives Castor a target for whichever
                // alternative element it meets.
                return new SubProjectFormulierenTypeChoice();
            }
        });
        // Container: the choice object has no element of its own, so Formulieren or
        // EPBStartverklaringSubProjectSubFile elements are matched straight inside
        // SubProjectFormulierenType content.
        desc.setContainer(true);
        // Supplying the nested descriptor here tells Castor which fields the container holds and
        // that they form a choice.
        desc.setClassDescriptor(new SubProjectFormulierenTypeChoiceDescriptor());
        addFieldDescriptor(desc);

        //-- _aangiftePlichtigeList
        desc = new XMLFieldDescriptorImpl(AangiftePlichtige.class, "_aangiftePlichtigeList", "AangiftePlichtige", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectFormulierenType) object).getAangiftePlichtige();
            }

            // Appends rather than replaces: each AangiftePlichtige element read adds one entry, so
            // two elements give a list of two in document order.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectFormulierenType) object).addAangiftePlichtige((AangiftePlichtige) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new AangiftePlichtige();
            }
        });
        // Multivalued lets AangiftePlichtige repeat; without it a second occurrence would not be
        // collected into the list.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _eigenaarList
        desc = new XMLFieldDescriptorImpl(Eigenaar.class, "_eigenaarList", "Eigenaar", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectFormulierenType) object).getEigenaar();
            }

            // Same append-per-element rule as AangiftePlichtige, here through addEigenaar.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectFormulierenType) object).addEigenaar((Eigenaar) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Eigenaar();
            }
        });
        // Marks Eigenaar as repeatable in the same way.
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
        return SubProjectFormulierenType.class;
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
