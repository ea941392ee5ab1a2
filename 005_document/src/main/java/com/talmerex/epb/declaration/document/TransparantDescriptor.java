/*
 * Describes to Castor how Transparant maps to XML. The element is named Transparant, and its
 * children form a sequence of ten elements in a fixed order, from UGValue through Orientatie. Each
 * child gets an XMLFieldDescriptorImpl naming the Java type, the Java field and the XML element,
 * plus an anonymous handler that reads through the matching getter and writes through the matching
 * setter. Marshalling calls getValue for each field in turn, while unmarshalling calls newInstance
 * for a nested object and setValue once the child's value is known. The descriptor also acts as
 * the validator for Transparant.validate().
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
 * Class TransparantDescriptor.
 */
@SuppressWarnings("all")
public class TransparantDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor, so isElementDefinition reports that the class stands for a
     * whole XML element.
     */
    private boolean _elementDefinition;

    /**
     * Prefix and URI are never set in this class, so both getters return null and the element
     * carries no namespace.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null and Transparant has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public TransparantDescriptor() {
        super();
        // XML names are matched exactly and case-sensitively; this one starts with a capital T,
        // while transmissieverliezen and uitvoeringskwaliteit are lower case.
        _xmlName = "Transparant";
        _elementDefinition = true;
        // The sequence order follows the order of the addFieldDescriptor calls below, so moving a
        // block changes the expected element order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _UGValue
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_UGValue", "UGValue", NodeType.Element);
        // Marks the value as immutable, so Castor sets it as a whole through setValue rather than
        // changing it in place; every simple field below carries the same flag.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getUGValue();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setUGValue((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Wraps any failure, such as a ClassCastException when the value is not a
                    // BigDecimal, in an IllegalStateException that keeps only the original's text;
                    // every handler below does the same.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because no empty instance is needed: the BigDecimal comes from the
                // element's text.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _BUGValue
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_BUGValue", "BUGValue", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getBUGValue();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setBUGValue((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _number
        desc = new XMLFieldDescriptorImpl(Integer.class, "_number", "Number", NodeType.Element);
        // The XML name is Number with a capital N while the Java field is _number; the element
        // name, not the field name, is what appears in the document.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // A null Number is returned as is, so the element is left out; there is no zero
                // default as there would be with a primitive.
                return ((Transparant) object).getNumber();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setNumber((Integer) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _htValueWindow
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_htValueWindow", "HtValueWindow", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getHtValueWindow();
            }

            // For example, an HtValueWindow element with text 1.5 arrives here as BigDecimal 1.5
            // and is stored through setHtValueWindow.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setHtValueWindow((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _UGeis
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_UGeis", "UGeis", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getUGeis();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setUGeis((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _surfaceGlas
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_surfaceGlas", "SurfaceGlas", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getSurfaceGlas();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setSurfaceGlas((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _freeSurfaceGlas
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_freeSurfaceGlas", "FreeSurfaceGlas", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getFreeSurfaceGlas();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setFreeSurfaceGlas((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _nonFreeSurfaceGlas
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_nonFreeSurfaceGlas", "NonFreeSurfaceGlas", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getNonFreeSurfaceGlas();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setNonFreeSurfaceGlas((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _zonneWinst
        desc = new XMLFieldDescriptorImpl(ZonneWinst.class, "_zonneWinst", "ZonneWinst", NodeType.Element);
        // No setImmutable here, because ZonneWinst is a nested object that the unmarshaller fills
        // field by field.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getZonneWinst();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setZonneWinst((ZonneWinst) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives the unmarshaller an empty ZonneWinst to populate from the child element;
                // setValue then stores that instance in the parent.
                return new ZonneWinst();
            }
        });
        addFieldDescriptor(desc);

        //-- _orientatie
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_orientatie", "Orientatie", NodeType.Element);
        // Orientatie is added last, so it is the final child in the sequence, after ZonneWinst.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Transparant) object).getOrientatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Transparant) object).setOrientatie((java.math.BigDecimal) value);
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
        // Returns null: Transparant inherits no fields from another described class, so only the
        // ten fields above are mapped.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Links the descriptor to the class it builds during unmarshalling.
        return Transparant.class;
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
        // The descriptor itself is the TypeValidator, so validation checks each field against the
        // descriptors registered in the constructor.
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
