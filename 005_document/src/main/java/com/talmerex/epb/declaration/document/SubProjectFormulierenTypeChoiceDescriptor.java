/*
 * Describes for Castor the choice group inside SubProjectFormulierenType: either one Formulieren
 * element or a list of EPBStartverklaringSubProjectSubFile elements.
 * SubProjectFormulierenTypeDescriptor plugs it in as a container field, so the group has no
 * element of its own and its alternatives appear directly inside the parent's content. Each
 * alternative gets a field descriptor whose handler reaches SubProjectFormulierenTypeChoice
 * through its accessors. newInstance supplies the empty child objects that Castor fills while
 * unmarshalling.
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
 * Class SubProjectFormulierenTypeChoiceDescriptor.
 */
@SuppressWarnings("all")
public class SubProjectFormulierenTypeChoiceDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity always returns null.
     */
    private XMLFieldDescriptor _identity;

    public SubProjectFormulierenTypeChoiceDescriptor() {
        super();
        _xmlName = "SubProjectFormulierenTypeChoice";
        // False: this describes a group of content inside another type, not an element
        // declaration.
        _elementDefinition = false;
        // Choice compositor: valid content holds only one of the two alternatives registered
        // below, never both.
        setCompositorAsChoice();
        XMLFieldDescriptorImpl desc = null;

        //-- _formulieren
        desc = new XMLFieldDescriptorImpl(Formulieren.class, "_formulieren", "Formulieren", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((SubProjectFormulierenTypeChoice) object).getFormulieren();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectFormulierenTypeChoice) object).setFormulieren((Formulieren) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty Formulieren so Castor has an object to fill from the child
                // element's content before passing it to setValue.
                return new Formulieren();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPBStartverklaringSubProjectSubFileList
        desc = new XMLFieldDescriptorImpl(EPBStartverklaringSubProjectSubFile.class, "_EPBStartverklaringSubProjectSubFileList", "EPBStartverklaringSubProjectSubFile", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // For this list field getValue hands back the whole collection from the getter,
                // which Castor writes as one element per entry.
                return ((SubProjectFormulierenTypeChoice) object).getEPBStartverklaringSubProjectSubFile();
            }

            // Called once per element read, appending rather than replacing: three
            // EPBStartverklaringSubProjectSubFile elements lead to three add calls and a list of
            // three in document order.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((SubProjectFormulierenTypeChoice) object).addEPBStartverklaringSubProjectSubFile((EPBStartverklaringSubProjectSubFile) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new EPBStartverklaringSubProjectSubFile();
            }
        });
        // Multivalued lets Castor accept repeated EPBStartverklaringSubProjectSubFile elements for
        // this one field instead of a single occurrence.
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
        return SubProjectFormulierenTypeChoice.class;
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
