/*
 * Maps Toestel to the toestel element, with four children in sequence: toestel and uitvoering as
 * enumerated values, hulpenergieverbruik as a decimal, and a repeatable list of naamEnergiesector
 * strings. The two enum fields wrap their handlers in Castor's EnumFieldHandler, which converts
 * between element text and ElektrischToestelType or ElektrischUitvoeringType values. The other
 * handlers pass values straight to Toestel's getters, setters and adder. No namespace, prefix or
 * identity is assigned.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ElektrischToestelType;
import com.talmerex.epb.declaration.document.types.ElektrischUitvoeringType;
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
 * Class ToestelDescriptor.
 */
@SuppressWarnings("all")
public class ToestelDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ToestelDescriptor() {
        super();
        _xmlName = "toestel";
        _elementDefinition = true;
        // The order of the addFieldDescriptor calls is the order in which the four children must
        // appear.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _toestel
        desc = new XMLFieldDescriptorImpl(ElektrischToestelType.class, "_toestel", "toestel", NodeType.Element);
        // Immutable, because the enum value is produced whole from the text, which is why
        // newInstance returns null.
        desc.setImmutable(true);
        // EnumFieldHandler sits between Castor and the inner handler, turning text into the enum
        // type on read and the enum back into text on write, so the inner handler works with
        // ElektrischToestelType values.
        desc.setHandler(new EnumFieldHandler(ElektrischToestelType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Toestel) object).getToestel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Toestel) object).setToestel((ElektrischToestelType) value);
                } catch (Exception ex) {
                    // Failures from setToestel, including a value of the wrong type, are rethrown
                    // as an IllegalStateException with only the message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _uitvoering
        desc = new XMLFieldDescriptorImpl(ElektrischUitvoeringType.class, "_uitvoering", "uitvoering", NodeType.Element);
        desc.setImmutable(true);
        // Uses the same enum wrapping as toestel, for ElektrischUitvoeringType.
        desc.setHandler(new EnumFieldHandler(ElektrischUitvoeringType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Toestel) object).getUitvoering();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Toestel) object).setUitvoering((ElektrischUitvoeringType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _hulpenergieverbruik
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_hulpenergieverbruik", "hulpenergieverbruik", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Toestel) object).getHulpenergieverbruik();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Toestel) object).setHulpenergieverbruik((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _naamEnergiesectorList
        desc = new XMLFieldDescriptorImpl(String.class, "_naamEnergiesectorList", "naamEnergiesector", NodeType.Element);
        // Each naamEnergiesector element is an immutable String appended through
        // addNaamEnergiesector in document order.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns all names at once, and Castor writes one naamEnergiesector element per
                // entry.
                return ((Toestel) object).getNaamEnergiesector();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Toestel) object).addNaamEnergiesector((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Multivalued, so each occurrence goes through setValue as one add instead of one set.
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
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Binds these field rules to Toestel.
        return Toestel.class;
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
        // Validation uses this descriptor's own field list.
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
