/*
 * Maps ZonneWinst to a ZonneWinst element whose children are GGlas, ZonneWinstInVlak,
 * ZonneWinstNietInVlak and ZonneWinstBeschaduwing, in that order. GGlas is a decimal value set
 * straight from the element text. The other three are nested objects that the handlers create
 * empty through newInstance, and Castor fills them from their own descriptors before handing them
 * to the setter. The marshaller, unmarshaller and validator all read the descriptors built in the
 * constructor, and the remaining getters return constant settings from it.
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
 * Class ZonneWinstDescriptor.
 */
@SuppressWarnings("all")
public class ZonneWinstDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never set, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public ZonneWinstDescriptor() {
        super();
        _xmlName = "ZonneWinst";
        _elementDefinition = true;
        // The four children are expected in the order of the addFieldDescriptor calls below. For
        // example, GGlas followed directly by ZonneWinstBeschaduwing fits, while ZonneWinstInVlak
        // before GGlas does not.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _GGlas
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_GGlas", "GGlas", NodeType.Element);
        // A BigDecimal is replaced as a whole, so the field is immutable and newInstance returns
        // null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ZonneWinst) object).getGGlas();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ZonneWinst) object).setGGlas((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Failures in the cast or setter come back as IllegalStateException with only
                    // the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _zonneWinstInVlak
        desc = new XMLFieldDescriptorImpl(ZonneWinstInVlak.class, "_zonneWinstInVlak", "ZonneWinstInVlak", NodeType.Element);
        // There is no setImmutable call here because ZonneWinstInVlak is an object built by
        // newInstance and filled from the nested element.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ZonneWinst) object).getZonneWinstInVlak();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ZonneWinst) object).setZonneWinstInVlak((ZonneWinstInVlak) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates a new, empty ZonneWinstInVlak for each element read; it replaces any
                // earlier child once setValue runs.
                return new ZonneWinstInVlak();
            }
        });
        addFieldDescriptor(desc);

        //-- _zonneWinstNietInVlak
        desc = new XMLFieldDescriptorImpl(ZonneWinstNietInVlak.class, "_zonneWinstNietInVlak", "ZonneWinstNietInVlak", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ZonneWinst) object).getZonneWinstNietInVlak();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ZonneWinst) object).setZonneWinstNietInVlak((ZonneWinstNietInVlak) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Follows the same pattern as ZonneWinstInVlak: the object is created empty,
                // filled from the nested element, then stored by the setter.
                return new ZonneWinstNietInVlak();
            }
        });
        addFieldDescriptor(desc);

        //-- _zonneWinstBeschaduwing
        desc = new XMLFieldDescriptorImpl(ZonneWinstBeschaduwing.class, "_zonneWinstBeschaduwing", "ZonneWinstBeschaduwing", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ZonneWinst) object).getZonneWinstBeschaduwing();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ZonneWinst) object).setZonneWinstBeschaduwing((ZonneWinstBeschaduwing) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Created empty here and filled through ZonneWinstBeschaduwingDescriptor, which in
                // turn creates the nested Hoeken.
                return new ZonneWinstBeschaduwing();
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
        return ZonneWinst.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // The prefix and namespace URI are not set by the constructor, so both getters return
        // null.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor is its own validator, so validating a ZonneWinst checks the four fields
        // registered here.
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
