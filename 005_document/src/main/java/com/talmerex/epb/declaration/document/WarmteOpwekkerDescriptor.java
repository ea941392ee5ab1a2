/*
 * Gives Castor the XML mapping for WarmteOpwekker: a root element warmteOpwekker with five child
 * elements in a fixed sequence, toestel, energieDrager, typeOpwekking, soort and
 * opwekkingsRendement. Each child gets an XMLFieldDescriptorImpl with an anonymous handler that
 * calls the bean's getter or setter. The two enumerated fields wrap that handler in Castor's
 * EnumFieldHandler, which converts between element text and the enum objects. Everything is built
 * once in the constructor and read later by Castor's marshaller, unmarshaller and validator; the
 * namespace prefix, URI and identity stay null.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.EnergieDragerType;
import com.talmerex.epb.declaration.document.types.WarmteOpwekkerSoortType;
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
 * Class WarmteOpwekkerDescriptor.
 */
@SuppressWarnings("all")
public class WarmteOpwekkerDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public WarmteOpwekkerDescriptor() {
        super();
        _xmlName = "warmteOpwekker";
        _elementDefinition = true;
        // The sequence compositor ties the expected child order to the order of the
        // addFieldDescriptor calls, so inserting a field in the middle moves it in the XML too.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _toestel
        desc = new XMLFieldDescriptorImpl(String.class, "_toestel", "toestel", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmteOpwekker) object).getToestel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmteOpwekker) object).setToestel((String) value);
                } catch (Exception ex) {
                    // A ClassCastException from a value of the wrong type, or any setter failure,
                    // leaves as an IllegalStateException with just the toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _energieDrager
        desc = new XMLFieldDescriptorImpl(EnergieDragerType.class, "_energieDrager", "energieDrager", NodeType.Element);
        desc.setImmutable(true);
        // The inner handler only sees EnergieDragerType objects; the EnumFieldHandler wrapper does
        // the text conversion before setEnergieDrager is reached.
        desc.setHandler(new EnumFieldHandler(EnergieDragerType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmteOpwekker) object).getEnergieDrager();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmteOpwekker) object).setEnergieDrager((EnergieDragerType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returning null leaves value creation to Castor rather than to this handler.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _typeOpwekking
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_typeOpwekking", "typeOpwekking", NodeType.Element);
        // Immutable marks the value as replaced whole through setValue, never changed in place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmteOpwekker) object).getTypeOpwekking();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmteOpwekker) object).setTypeOpwekking((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _soort
        desc = new XMLFieldDescriptorImpl(WarmteOpwekkerSoortType.class, "_soort", "soort", NodeType.Element);
        desc.setImmutable(true);
        // Same wrapping as energieDrager, here for WarmteOpwekkerSoortType: the wrapper converts
        // the element text and the setter receives the enum object.
        desc.setHandler(new EnumFieldHandler(WarmteOpwekkerSoortType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmteOpwekker) object).getSoort();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmteOpwekker) object).setSoort((WarmteOpwekkerSoortType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _opwekkingsRendement
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_opwekkingsRendement", "opwekkingsRendement", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmteOpwekker) object).getOpwekkingsRendement();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmteOpwekker) object).setOpwekkingsRendement((java.math.BigDecimal) value);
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
        // Null means no parent descriptor, so Castor knows only the five fields registered above.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this returns null and no field acts as identity.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Links the descriptor to WarmteOpwekker, the class Castor instantiates when unmarshalling
        // this element.
        return WarmteOpwekker.class;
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
        // The descriptor validates itself by checking each registered field, including the enum
        // and BigDecimal ones.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // True marks warmteOpwekker as an element definition rather than a type.
        return _elementDefinition;
    }

}
