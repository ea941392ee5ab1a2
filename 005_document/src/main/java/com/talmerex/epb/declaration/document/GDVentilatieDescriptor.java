/*
 * Maps GDVentilatie to the element "GDVentilatie", whose children in sequence are GDName, any
 * number of Ruimte elements and VentilatieBoete. Each field descriptor pairs an XML name with an
 * anonymous handler. getValue reads through a GDVentilatie getter during marshalling, and setValue
 * writes through a setter or the adder during unmarshalling. newInstance supplies the empty child
 * object that Castor fills for complex elements, and no state is kept after construction.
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
 * Class GDVentilatieDescriptor.
 */
@SuppressWarnings("all")
public class GDVentilatieDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public GDVentilatieDescriptor() {
        super();
        _xmlName = "GDVentilatie";
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _GDName
        desc = new XMLFieldDescriptorImpl(String.class, "_GDName", "GDName", NodeType.Element);
        // A String is set whole from the element text, so this handler needs no factory and its
        // newInstance returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDVentilatie) object).getGDName();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((GDVentilatie) object).setGDName((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _GDVentilatieTypeRuimteList
        desc = new XMLFieldDescriptorImpl(GDVentilatieTypeRuimte.class, "_GDVentilatieTypeRuimteList", "Ruimte", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // For marshalling, the repeatable field is read as an array copy, and Castor
                // writes one Ruimte element per entry.
                return ((GDVentilatie) object).getGDVentilatieTypeRuimte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Called once per Ruimte element, so each call appends rather than replaces, and
                // document order becomes list order.
                try {
                    ((GDVentilatie) object).addGDVentilatieTypeRuimte((GDVentilatieTypeRuimte) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Castor fills this fresh GDVentilatieTypeRuimte from the element's content and
                // then passes it to setValue.
                return new GDVentilatieTypeRuimte();
            }
        });
        // Marks the field as repeatable, which is what lets more than one Ruimte element be read
        // and written.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _ventilatieBoete
        desc = new XMLFieldDescriptorImpl(VentilatieBoete.class, "_ventilatieBoete", "VentilatieBoete", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((GDVentilatie) object).getVentilatieBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // If Castor passes anything but a VentilatieBoete, the cast fails and is rethrown
                // as IllegalStateException.
                try {
                    ((GDVentilatie) object).setVentilatieBoete((VentilatieBoete) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new VentilatieBoete();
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
        return GDVentilatie.class;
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
