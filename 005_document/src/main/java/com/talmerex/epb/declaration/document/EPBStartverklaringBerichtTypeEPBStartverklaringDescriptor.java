/*
 * Tells Castor how an EPBStartverklaringBerichtTypeEPBStartverklaring maps to an
 * EPBStartverklaring element with four children in a fixed sequence:
 * EPBStartverklaringIdentificatie, DossierAdministratie, OverzichtBouwProject and
 * EPBStartverklaringSubProject. While unmarshalling, each child's handler makes an empty object
 * with newInstance, and after that object is filled it is stored through the matching setter.
 * While marshalling, the handlers read each part through its getter. The overrides report the
 * fixed class and element name and give null for the namespace, parent type and identity.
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
 * Class EPBStartverklaringBerichtTypeEPBStartverklaringDescriptor.
 */
@SuppressWarnings("all")
public class EPBStartverklaringBerichtTypeEPBStartverklaringDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Left null, as is _nsURI, so this element reports no namespace data of its own.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public EPBStartverklaringBerichtTypeEPBStartverklaringDescriptor() {
        super();
        // The same name EPBStartverklaringBerichtDescriptor uses for the body field it declares.
        _xmlName = "EPBStartverklaring";
        _elementDefinition = true;
        // Children must appear in the order of the addFieldDescriptor calls below; moving a call
        // changes the expected XML order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _EPBStartverklaringIdentificatie
        desc = new XMLFieldDescriptorImpl(EPBStartverklaringIdentificatie.class, "_EPBStartverklaringIdentificatie", "EPBStartverklaringIdentificatie", NodeType.Element);
        // Reads and writes the identification part through the bean's typed getter and setter; the
        // cast fails for any other object.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringBerichtTypeEPBStartverklaring) object).getEPBStartverklaringIdentificatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringBerichtTypeEPBStartverklaring) object).setEPBStartverklaringIdentificatie((EPBStartverklaringIdentificatie) value);
                } catch (Exception ex) {
                    // Setter failures and wrongly typed values come back as IllegalStateException
                    // with only the original's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // An empty identification object for the unmarshaller to fill before setValue
                // stores it.
                return new EPBStartverklaringIdentificatie();
            }
        });
        addFieldDescriptor(desc);

        //-- _dossierAdministratie
        desc = new XMLFieldDescriptorImpl(DossierAdministratie.class, "_dossierAdministratie", "DossierAdministratie", NodeType.Element);
        // Second in the sequence, so DossierAdministratie is expected right after the
        // identification element.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringBerichtTypeEPBStartverklaring) object).getDossierAdministratie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringBerichtTypeEPBStartverklaring) object).setDossierAdministratie((DossierAdministratie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates an empty DossierAdministratie to receive the child element's content.
                return new DossierAdministratie();
            }
        });
        addFieldDescriptor(desc);

        //-- _overzichtBouwProject
        desc = new XMLFieldDescriptorImpl(OverzichtBouwProject.class, "_overzichtBouwProject", "OverzichtBouwProject", NodeType.Element);
        // Third child, placed between DossierAdministratie and EPBStartverklaringSubProject.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringBerichtTypeEPBStartverklaring) object).getOverzichtBouwProject();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringBerichtTypeEPBStartverklaring) object).setOverzichtBouwProject((OverzichtBouwProject) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates an empty OverzichtBouwProject for the unmarshaller to populate.
                return new OverzichtBouwProject();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPBStartverklaringSubProject
        desc = new XMLFieldDescriptorImpl(EPBStartverklaringSubProject.class, "_EPBStartverklaringSubProject", "EPBStartverklaringSubProject", NodeType.Element);
        // Last child in the sequence; added last, so it is expected after OverzichtBouwProject.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringBerichtTypeEPBStartverklaring) object).getEPBStartverklaringSubProject();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringBerichtTypeEPBStartverklaring) object).setEPBStartverklaringSubProject((EPBStartverklaringSubProject) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates an empty EPBStartverklaringSubProject for the nested content.
                return new EPBStartverklaringSubProject();
            }
        });
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Null leaves the access mode unspecified.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null because this type inherits fields from no other descriptor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return EPBStartverklaringBerichtTypeEPBStartverklaring.class;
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
        // Returns itself, so validating the body checks it against the four field descriptors
        // above.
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
