/*
 * Describes the abstract HernieuwbareEnergieSystemType to Castor as a namespaced type rather than
 * an element, with five child elements in a fixed sequence. Every handler casts to the abstract
 * type, so the same descriptors read and write the inherited fields of any subclass such as
 * HeatpumpSystem, whose descriptor extends this one. Decimal fields are immutable with no new
 * instance, and the quality flag uses the bean's presence marker so an unset flag maps to a
 * missing element.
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
 * Class HernieuwbareEnergieSystemTypeDescriptor.
 */
@SuppressWarnings("all")
public class HernieuwbareEnergieSystemTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public HernieuwbareEnergieSystemTypeDescriptor() {
        super();
        // Among the descriptors shown, only this one sets a namespace URI;
        // HeatpumpSystemDescriptor keeps its own null field and reports that instead.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "HernieuwbareEnergieSystemType";
        // False because this describes a type used inside other elements rather than an element of
        // its own; HeatpumpSystemDescriptor sets its own flag to true.
        _elementDefinition = false;
        // The sequence follows the addFieldDescriptor calls: QualityDemandSatisfied, MinQRE, QRE,
        // QREInKW, QREinKWSurface. HeatpumpSystemDescriptor calls this constructor and adds no
        // fields, so a HeatpumpSystem uses exactly this sequence.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _qualityDemandSatisfied
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_qualityDemandSatisfied", "QualityDemandSatisfied", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                HernieuwbareEnergieSystemType target = (HernieuwbareEnergieSystemType) object;
                // Null when the flag was never set or was deleted, so the element is omitted;
                // otherwise the stored boolean is boxed, so setQualityDemandSatisfied(false)
                // yields Boolean.FALSE and the element is written.
                return target.hasQualityDemandSatisfied() ? Boolean.valueOf(target.getQualityDemandSatisfied()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    HernieuwbareEnergieSystemType target = (HernieuwbareEnergieSystemType) object;
                    // A null value clears only the presence marker; the old boolean stays in the
                    // field.
                    if (value == null) {
                        target.deleteQualityDemandSatisfied();
                    } else {
                        target.setQualityDemandSatisfied(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    // Wraps any failure, a bad cast included, as IllegalStateException with just
                    // the message, dropping the original cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because a primitive boolean has nothing to instantiate.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _minQRE
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_minQRE", "MinQRE", NodeType.Element);
        // Immutable BigDecimal: Castor builds it from the element text, so newInstance returns
        // null because there is no object to fill.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The cast to the abstract type accepts any subclass instance, so this handler
                // serves HeatpumpSystem too.
                return ((HernieuwbareEnergieSystemType) object).getMinQRE();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergieSystemType) object).setMinQRE((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _QRE
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_QRE", "QRE", NodeType.Element);
        // Same handler pattern as MinQRE; values pass through unchanged, with no unit conversion
        // between QRE, QREInKW and QREinKWSurface.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergieSystemType) object).getQRE();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergieSystemType) object).setQRE((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _QREInKW
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_QREInKW", "QREInKW", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergieSystemType) object).getQREInKW();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergieSystemType) object).setQREInKW((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _QREinKWSurface
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_QREinKWSurface", "QREinKWSurface", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((HernieuwbareEnergieSystemType) object).getQREinKWSurface();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((HernieuwbareEnergieSystemType) object).setQREinKWSurface((java.math.BigDecimal) value);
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
        // Null because this type has no base descriptor, so its fields are only those registered
        // above.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return HernieuwbareEnergieSystemType.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // Returns the URI set in the constructor; HeatpumpSystemDescriptor overrides this method
        // to return its own field instead.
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
