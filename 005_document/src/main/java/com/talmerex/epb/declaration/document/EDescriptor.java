/*
 * Describes to the Castor XML framework how an E object maps to an element named "e" holding three
 * optional integer child elements in a fixed order. The constructor registers one field descriptor
 * per child. Each descriptor's anonymous handler reads through the has/get pair on E and writes
 * through set or delete. Castor calls getValue while writing XML and setValue while reading it. A
 * null from getValue means the child is left out, and a null passed to setValue clears the value.
 * _nsURI and _nsPrefix are never assigned here, so the element has no namespace.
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
 * Class EDescriptor.
 */
@SuppressWarnings("all")
public class EDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EDescriptor() {
        super();
        _xmlName = "e";
        _elementDefinition = true;
        // The sequence compositor makes child order significant, so the order in which descriptors
        // are added below (EValueEquivalence, EValue, EEis) is the element order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _EValueEquivalence
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_EValueEquivalence", "EValueEquivalence", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                E target = (E) object;
                // The int is boxed only when the has-check passes, so an unset field is told apart
                // from zero. An unset field yields null and no element, while a set 0 yields
                // Integer 0 and is written.
                return target.hasEValueEquivalence() ? Integer.valueOf(target.getEValueEquivalence()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    E target = (E) object;
                    if (value == null) {
                        // A null value is routed to deleteEValueEquivalence rather than being
                        // stored as 0, which keeps "absent" and "zero" distinct.
                        target.deleteEValueEquivalence();
                    } else {
                        // A value that is not an Integer fails this cast with ClassCastException,
                        // which the catch below rewraps.
                        target.setEValueEquivalence(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    // Every failure, a bad cast included, surfaces as IllegalStateException
                    // carrying only the original's toString, so the original stack trace is not
                    // kept.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returning null means no child object is created for this primitive field.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _EValue
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_EValue", "EValue", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                E target = (E) object;
                return target.hasEValue() ? Integer.valueOf(target.getEValue()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    E target = (E) object;
                    if (value == null) {
                        // EValue follows the same pattern: a null value clears the field through
                        // delete instead of setting 0.
                        target.deleteEValue();
                    } else {
                        target.setEValue(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _eEis
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_eEis", "EEis", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                E target = (E) object;
                return target.hasEEis() ? Integer.valueOf(target.getEEis()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    E target = (E) object;
                    if (value == null) {
                        // EEis follows the same pattern: a null value goes through deleteEEis, and
                        // any other value must be an Integer.
                        target.deleteEEis();
                    } else {
                        target.setEEis(((Integer) value).intValue());
                    }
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
        // _identity is never assigned in this class, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return E.class;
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
        // The descriptor serves as its own validator, so validation is driven by the field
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
