/*
 * Tells Castor how OpwekkingsToestel maps to the opwekkingsToestel element. Its seven children
 * come in a fixed order: typeToestel, plaats, regelingKetelWaterTemp, ontwerpRetourTempGekend,
 * ontwerpRetourTemp, stavingsStuk, energiedrager. The value fields are marked immutable and are
 * built from element text, then passed whole to the setters. stavingsStuk is a nested object that
 * newInstance creates empty for Castor to fill. energiedrager's handler is wrapped in
 * EnumFieldHandler, which converts between element text and EnergieDragerType. All handlers cast
 * the target and use only public accessors.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.EnergieDragerType;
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
 * Class OpwekkingsToestelDescriptor.
 */
@SuppressWarnings("all")
public class OpwekkingsToestelDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public OpwekkingsToestelDescriptor() {
        super();
        _xmlName = "opwekkingsToestel";
        _elementDefinition = true;
        // Sequence compositor: the seven children must appear in the order of the
        // addFieldDescriptor calls below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _typeToestel
        desc = new XMLFieldDescriptorImpl(String.class, "_typeToestel", "typeToestel", NodeType.Element);
        // Immutable: a String is set from the element text in one step, never filled through
        // newInstance.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OpwekkingsToestel) object).getTypeToestel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsToestel) object).setTypeToestel((String) value);
                } catch (Exception ex) {
                    // Failures, such as a value that is not a String, become IllegalStateException
                    // holding only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _plaats
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_plaats", "plaats", NodeType.Element);
        // Boolean is handled the same way: the element text is converted to a Boolean, then passed
        // to setPlaats.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns null when unset, so no plaats element is written.
                return ((OpwekkingsToestel) object).getPlaats();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsToestel) object).setPlaats((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _regelingKetelWaterTemp
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_regelingKetelWaterTemp", "regelingKetelWaterTemp", NodeType.Element);
        // Same handling as plaats: an immutable Boolean read from text.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OpwekkingsToestel) object).getRegelingKetelWaterTemp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsToestel) object).setRegelingKetelWaterTemp((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _ontwerpRetourTempGekend
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_ontwerpRetourTempGekend", "ontwerpRetourTempGekend", NodeType.Element);
        // This field and ontwerpRetourTemp are mapped separately; the descriptor places no
        // condition between them.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OpwekkingsToestel) object).getOntwerpRetourTempGekend();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsToestel) object).setOntwerpRetourTempGekend((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _ontwerpRetourTemp
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_ontwerpRetourTemp", "ontwerpRetourTemp", NodeType.Element);
        // Immutable BigDecimal, built from element text.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OpwekkingsToestel) object).getOntwerpRetourTemp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsToestel) object).setOntwerpRetourTemp((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because BigDecimal is not created empty and then filled.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _stavingsStuk
        desc = new XMLFieldDescriptorImpl(StavingsStuk.class, "_stavingsStuk", "stavingsStuk", NodeType.Element);
        // Not marked immutable, because StavingsStuk is a nested object with its own descriptor
        // and child elements.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OpwekkingsToestel) object).getStavingsStuk();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsToestel) object).setStavingsStuk((StavingsStuk) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Castor fills this new StavingsStuk from the nested elements, then passes it to
                // setValue below.
                return new StavingsStuk();
            }
        });
        addFieldDescriptor(desc);

        //-- _energiedrager
        desc = new XMLFieldDescriptorImpl(EnergieDragerType.class, "_energiedrager", "energiedrager", NodeType.Element);
        // Immutable because an enum constant is chosen from the text and never modified.
        desc.setImmutable(true);
        // EnumFieldHandler wraps the inner handler and converts between element text and
        // EnergieDragerType, so the inner getValue and setValue only see enum values.
        desc.setHandler(new EnumFieldHandler(EnergieDragerType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((OpwekkingsToestel) object).getEnergiedrager();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((OpwekkingsToestel) object).setEnergiedrager((EnergieDragerType) value);
                } catch (Exception ex) {
                    // A value that is not an EnergieDragerType after conversion fails the cast and
                    // surfaces as IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because enum values are looked up from text, never created.
                return null;
            }
        }));
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // No access mode is declared.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so there is no identity field.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to OpwekkingsToestel.
        return OpwekkingsToestel.class;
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
        // The descriptor acts as its own TypeValidator, applying XMLClassDescriptorImpl's checks
        // over the registered fields.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // True: the class maps to an element named opwekkingsToestel.
        return _elementDefinition;
    }

}
