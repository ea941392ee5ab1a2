/*
 * Tells Castor how a Ligging maps to the XML element Ligging, with the children Adres, Kavel and
 * Kadaster in that sequence. Each child gets a field descriptor whose handler calls Ligging's
 * accessors. newInstance supplies an empty child object, which Castor fills from the nested
 * element before setValue attaches it. Kadaster is multivalued: on writing Castor gets the whole
 * array, and on reading each element adds one entry.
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
 * Class LiggingDescriptor.
 */
@SuppressWarnings("all")
public class LiggingDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public LiggingDescriptor() {
        super();
        _xmlName = "Ligging";
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _liggingTypeAdres
        desc = new XMLFieldDescriptorImpl(LiggingTypeAdres.class, "_liggingTypeAdres", "Adres", NodeType.Element);
        // The Java field _liggingTypeAdres is exposed under the element name Adres, which matches
        // the XML name that LiggingTypeAdresDescriptor gives to that class.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ligging) object).getLiggingTypeAdres();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ligging) object).setLiggingTypeAdres((LiggingTypeAdres) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new LiggingTypeAdres();
            }
        });
        addFieldDescriptor(desc);

        //-- _kavel
        desc = new XMLFieldDescriptorImpl(Kavel.class, "_kavel", "Kavel", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ligging) object).getKavel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ligging) object).setKavel((Kavel) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Kavel();
            }
        });
        addFieldDescriptor(desc);

        //-- _kadasterList
        desc = new XMLFieldDescriptorImpl(Kadaster.class, "_kadasterList", "Kadaster", NodeType.Element);
        // For the list, getValue returns the array copy from getKadaster, which Castor walks to
        // write one Kadaster element per entry.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ligging) object).getKadaster();
            }

            // Each call appends through addKadaster rather than replacing. Unmarshalling three
            // Kadaster elements leaves three entries, and unmarshalling into a Ligging that
            // already holds entries adds to them.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ligging) object).addKadaster((Kadaster) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Kadaster();
            }
        });
        // Marks Kadaster as repeatable, so Castor calls setValue once per occurrence and expects a
        // collection or array from getValue.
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
        // _identity is never assigned, so no identity field is reported.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Ligging.class;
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
        // The descriptor acts as its own TypeValidator for Ligging, checking instances against the
        // field descriptors built in the constructor.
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
