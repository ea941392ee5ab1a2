/*
 * Tells Castor how Eigenaar maps to and from XML. The constructor registers four element fields in
 * sequence order (Naam, Adres, Firm, Rechtsvorm). The two nested types get handlers whose
 * newInstance creates an empty object for Castor to fill, while the two strings are set directly
 * from text. elementDefinition is true and no namespace URI is assigned, so this describes a
 * top-level Eigenaar element whose namespace URI is reported as null.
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
 * Class EigenaarDescriptor.
 */
@SuppressWarnings("all")
public class EigenaarDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EigenaarDescriptor() {
        super();
        // _nsURI is left unassigned, unlike the address type descriptor, so getNameSpaceURI
        // returns null.
        _xmlName = "Eigenaar";
        // True marks this as a top-level element definition, which is why Eigenaar can be
        // marshalled and unmarshalled on its own.
        _elementDefinition = true;
        // Children are expected in the order the descriptors are added below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _naam
        desc = new XMLFieldDescriptorImpl(Naam.class, "_naam", "Naam", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns whatever Naam is stored, possibly null; the nested object's own
                // descriptor handles its content.
                return ((Eigenaar) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Eigenaar) object).setNaam((Naam) value);
                } catch (Exception ex) {
                    // Wraps any setter or cast failure in IllegalStateException carrying only the
                    // message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // While reading, Castor asks for a fresh Naam here, fills it from the child
                // element, then stores it with setValue.
                return new Naam();
            }
        });
        addFieldDescriptor(desc);

        //-- _adres
        desc = new XMLFieldDescriptorImpl(Adres.class, "_adres", "Adres", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Eigenaar) object).getAdres();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Eigenaar) object).setAdres((Adres) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Same pattern for Adres: an empty instance is created here and populated before
                // setAdres receives it.
                return new Adres();
            }
        });
        addFieldDescriptor(desc);

        //-- _firm
        desc = new XMLFieldDescriptorImpl(String.class, "_firm", "Firm", NodeType.Element);
        // Firm is a plain string, so it is immutable and needs no pre-built object.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Eigenaar) object).getFirm();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Eigenaar) object).setFirm((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because string values come straight from element text through setValue.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _rechtsvorm
        desc = new XMLFieldDescriptorImpl(String.class, "_rechtsvorm", "Rechtsvorm", NodeType.Element);
        // Rechtsvorm follows the same immutable-string pattern as Firm.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Eigenaar) object).getRechtsvorm();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Eigenaar) object).setRechtsvorm((String) value);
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
        // Never assigned, so always null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to Eigenaar; every handler above casts to that class.
        return Eigenaar.class;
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
        // The descriptor validates using its own registered fields.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Always true for this descriptor.
        return _elementDefinition;
    }

}
