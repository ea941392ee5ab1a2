/*
 * Maps Bericht to an XML element named Bericht with three child elements in sequence: Type,
 * Tijdstip and Afzender. Each child is bound to Bericht's getter and setter by an anonymous
 * XMLFieldHandler. Castor calls getValue when writing, and newInstance followed by setValue when
 * reading. The Type handler is wrapped in an EnumFieldHandler, which converts between the element
 * text and a BerichtTypeType object. All setup happens in the constructor, and the namespace
 * fields and identity stay null.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BerichtTypeType;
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
 * Class BerichtDescriptor.
 */
@SuppressWarnings("all")
public class BerichtDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public BerichtDescriptor() {
        super();
        _xmlName = "Bericht";
        _elementDefinition = true;
        // Sequence compositor. Type must come before Tijdstip, which must come before Afzender,
        // matching the order of registration below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _type
        desc = new XMLFieldDescriptorImpl(BerichtTypeType.class, "_type", "Type", NodeType.Element);
        // Marked immutable because an enumeration value is replaced as a whole, never filled in
        // place.
        desc.setImmutable(true);
        // EnumFieldHandler sits between Castor and the inner handler. It converts the element text
        // to a BerichtTypeType when reading and back to text when writing, so the inner setValue
        // receives a BerichtTypeType, not a String.
        desc.setHandler(new EnumFieldHandler(BerichtTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Bericht) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Bericht) object).setType((BerichtTypeType) value);
                } catch (Exception ex) {
                    // A cast or setter failure reaches Castor as an IllegalStateException, with
                    // the original exception's toString as its message.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because the enumeration value comes from the wrapping EnumFieldHandler, not
                // from an empty object.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _tijdstip
        desc = new XMLFieldDescriptorImpl(Tijdstip.class, "_tijdstip", "Tijdstip", NodeType.Element);
        // Tijdstip is a complex child, so unlike Type it is not immutable.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Bericht) object).getTijdstip();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Bericht) object).setTijdstip((Tijdstip) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty Tijdstip for Castor to fill from the nested element.
                return new Tijdstip();
            }
        });
        addFieldDescriptor(desc);

        //-- _afzender
        desc = new XMLFieldDescriptorImpl(Afzender.class, "_afzender", "Afzender", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Bericht) object).getAfzender();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Bericht) object).setAfzender((Afzender) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty Afzender for Castor to fill before setValue stores it.
                return new Afzender();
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
        return Bericht.class;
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
        // The descriptor validates Bericht instances itself, using the three field descriptors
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
