/*
 * Maps EPeilFormulierTypeOverzicht to an XML element named overzicht that has four single child
 * elements in sequence: PEC, e, EPerStroom and CO2uitstoot. Each child has a handler that reads
 * through the summary's getter and stores through its setter. While reading, the handler also
 * creates a fresh child object for Castor to fill before setValue stores it. Any exception from a
 * setter is rethrown as IllegalStateException carrying only its text. The overridden getters
 * expose the bound class, the name overzicht and the element flag; the namespace prefix, namespace
 * URI and identity stay null because the constructor never assigns them.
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
 * Class EPeilFormulierTypeOverzichtDescriptor.
 */
@SuppressWarnings("all")
public class EPeilFormulierTypeOverzichtDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EPeilFormulierTypeOverzichtDescriptor() {
        super();
        // Matches the child name "overzicht" that EPeilFormulierDescriptor registers for this
        // type.
        _xmlName = "overzicht";
        _elementDefinition = true;
        // Fixes the XML order to the order of the addFieldDescriptor calls below: PEC, e,
        // EPerStroom, then CO2uitstoot.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _PEC
        desc = new XMLFieldDescriptorImpl(PEC.class, "_PEC", "PEC", NodeType.Element);
        // The object is always an EPeilFormulierTypeOverzicht because of getJavaClass, so the
        // casts here hold.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulierTypeOverzicht) object).getPEC();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulierTypeOverzicht) object).setPEC((PEC) value);
                } catch (Exception ex) {
                    // Only the exception text survives; the original exception is not attached as
                    // the cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives Castor an empty PEC to fill from the element's content before setValue
                // stores it.
                return new PEC();
            }
        });
        addFieldDescriptor(desc);

        //-- _e
        desc = new XMLFieldDescriptorImpl(E.class, "_e", "e", NodeType.Element);
        // The element "e" binds to the field _e through getE and setE; no multivalued flag is set,
        // so it stays single.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulierTypeOverzicht) object).getE();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulierTypeOverzicht) object).setE((E) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new E();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPerStroom
        desc = new XMLFieldDescriptorImpl(EPerStroom.class, "_EPerStroom", "EPerStroom", NodeType.Element);
        // The child name "EPerStroom" is the same as the _xmlName in EPerStroomDescriptor.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulierTypeOverzicht) object).getEPerStroom();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulierTypeOverzicht) object).setEPerStroom((EPerStroom) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // The empty EPerStroom is filled through its own descriptor, which in turn creates
                // its five parts.
                return new EPerStroom();
            }
        });
        addFieldDescriptor(desc);

        //-- _CO2uitstoot
        desc = new XMLFieldDescriptorImpl(CO2uitstoot.class, "_CO2uitstoot", "CO2uitstoot", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulierTypeOverzicht) object).getCO2uitstoot();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulierTypeOverzicht) object).setCO2uitstoot((CO2uitstoot) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new CO2uitstoot();
            }
        });
        // This is the last field registered; a new child added after it would become the fifth
        // element of the sequence.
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
        // Binds this descriptor to EPeilFormulierTypeOverzicht for the handler casts and for
        // Castor's descriptor lookup.
        return EPeilFormulierTypeOverzicht.class;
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
        // Validation of an overzicht instance runs through this descriptor's four field
        // descriptors.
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
