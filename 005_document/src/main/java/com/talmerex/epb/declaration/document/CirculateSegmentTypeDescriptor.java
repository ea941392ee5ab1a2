/*
 * Maps CirculateSegmentType to the complex type CirculateSegmentType for Castor. It declares four
 * child elements that must appear in the order SegmentNummer, Lengte, Omgeving, Weerstand. Text
 * and decimal values are converted by Castor and passed through the object's setters, while
 * Omgeving is routed through an enum handler that turns element text into a
 * CirculatieSegmentOmgevingType value and back. Every value is immutable, so no handler creates an
 * object before the value is set, and the descriptor serves as its own TypeValidator.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.CirculatieSegmentOmgevingType;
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
 * Class CirculateSegmentTypeDescriptor.
 */
@SuppressWarnings("all")
public class CirculateSegmentTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * No identity field is set anywhere here, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public CirculateSegmentTypeDescriptor() {
        super();
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "CirculateSegmentType";
        _elementDefinition = false;
        // Sequence order equals the registration order below, so inserting a field between two
        // calls inserts it at that position in the expected XML.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _segmentNummer
        desc = new XMLFieldDescriptorImpl(String.class, "_segmentNummer", "SegmentNummer", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CirculateSegmentType) object).getSegmentNummer();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CirculateSegmentType) object).setSegmentNummer((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _lengte
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_lengte", "Lengte", NodeType.Element);
        // Lengte is held as a BigDecimal, so decimal text such as 0.1 is kept as an exact decimal
        // and is not turned into a binary double approximation.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CirculateSegmentType) object).getLengte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CirculateSegmentType) object).setLengte((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _omgeving
        desc = new XMLFieldDescriptorImpl(CirculatieSegmentOmgevingType.class, "_omgeving", "Omgeving", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler wraps the plain handler. On reading, it converts the element text to a
        // CirculatieSegmentOmgevingType before the inner setValue runs. On writing, it turns the
        // value from getOmgeving back into text. The inner handler therefore only ever sees enum
        // instances.
        desc.setHandler(new EnumFieldHandler(CirculatieSegmentOmgevingType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CirculateSegmentType) object).getOmgeving();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CirculateSegmentType) object).setOmgeving((CirculatieSegmentOmgevingType) value);
                } catch (Exception ex) {
                    // The cast relies on the enum wrapper having already converted the text. Any
                    // setter exception is rethrown as IllegalStateException carrying only its
                    // text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returning null tells Castor there is no child object to fill; the value comes
                // complete from the text.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _weerstand
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_weerstand", "Weerstand", NodeType.Element);
        // Weerstand is handled exactly like Lengte: an immutable BigDecimal read from element text
        // and passed to setWeerstand.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CirculateSegmentType) object).getWeerstand();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CirculateSegmentType) object).setWeerstand((java.math.BigDecimal) value);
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
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return CirculateSegmentType.class;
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
        // Returning this makes the descriptor validate instances itself, checking each registered
        // field against its field descriptor.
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
