/*
 * Tells Castor how EPBStartverklaringIdentificatie is read from and written to XML as a global
 * element whose four children Dossier, EPFileNr, Type and BepalendeStructuur occur in that order.
 * Each child has a handler that bridges Castor to the class's getters and setters. The two complex
 * children supply fresh instances for Castor to fill. The string and enum children are immutable
 * values that Castor builds from text and passes straight to the setter. The Type child is wrapped
 * in an EnumFieldHandler so its element text is converted to and from
 * StartverklaringVergunningTypeType.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.StartverklaringVergunningTypeType;
import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class EPBStartverklaringIdentificatieDescriptor.
 */
@SuppressWarnings("all")
public class EPBStartverklaringIdentificatieDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EPBStartverklaringIdentificatieDescriptor() {
        super();
        // The element name Castor writes as the root and matches when unmarshalling this class.
        _xmlName = "EPBStartverklaringIdentificatie";
        // true marks this descriptor as a global element, which lets the class be a document root.
        _elementDefinition = true;
        // Children must follow the order of the addFieldDescriptor calls below; swapping them
        // changes the expected XML order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _dossier
        desc = new XMLFieldDescriptorImpl(Dossier.class, "_dossier", "Dossier", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringIdentificatie) object).getDossier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // The cast is unchecked, so handing another type in surfaces as the
                // IllegalStateException below.
                try {
                    ((EPBStartverklaringIdentificatie) object).setDossier((Dossier) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Dossier();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPFileNr
        desc = new XMLFieldDescriptorImpl(String.class, "_EPFileNr", "EPFileNr", NodeType.Element);
        // Immutable means Castor builds the String from the element text and sets it whole instead
        // of filling an instance, which is why newInstance below returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringIdentificatie) object).getEPFileNr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringIdentificatie) object).setEPFileNr((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No empty instance exists for an immutable string; the value only comes from the
                // parsed text.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _type
        desc = new XMLFieldDescriptorImpl(StartverklaringVergunningTypeType.class, "_type", "Type", NodeType.Element);
        // Same as the file number: the enum value is created from text and then set, never filled
        // in place.
        desc.setImmutable(true);
        // EnumFieldHandler converts between the element text and StartverklaringVergunningTypeType
        // values and delegates the actual reading and storing to the inner handler.
        desc.setHandler(new EnumFieldHandler(StartverklaringVergunningTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringIdentificatie) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringIdentificatie) object).setType((StartverklaringVergunningTypeType) value);
                } catch (Exception ex) {
                    // Setter failures, such as a value that is not a
                    // StartverklaringVergunningTypeType, are rethrown as IllegalStateException
                    // with only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // null again, because enum values are obtained from their text form, not created
                // empty and filled.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _bepalendeStructuur
        desc = new XMLFieldDescriptorImpl(BepalendeStructuur.class, "_bepalendeStructuur", "BepalendeStructuur", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringIdentificatie) object).getBepalendeStructuur();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringIdentificatie) object).setBepalendeStructuur((BepalendeStructuur) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Fresh BepalendeStructuur for Castor to fill from the child element before it is
                // stored through setValue.
                return new BepalendeStructuur();
            }
        });
        // Last child of the sequence; BepalendeStructuur must come after Type in the XML.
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
        // Links this descriptor to the class it describes, so Castor uses it for
        // EPBStartverklaringIdentificatie instances.
        return EPBStartverklaringIdentificatie.class;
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
        // The descriptor validates instances itself using the field descriptors registered in the
        // constructor.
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
