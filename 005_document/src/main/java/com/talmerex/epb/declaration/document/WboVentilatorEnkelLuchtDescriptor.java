/*
 * Tells Castor how a WboVentilatorEnkelLucht maps to a wboVentilatorEnkelLucht element whose
 * children are naamEnergiesector, nomVermogen and soortVentilator, in that order. The constructor
 * registers a field descriptor per child, and each handler reads and writes through the object's
 * getter and setter. The soortVentilator handler is wrapped so its text is converted to and from
 * EnkelLuchtWboSoortVentilatorType. Marshalling, unmarshalling and validation of the data class
 * all go through the descriptors set up here.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.EnkelLuchtWboSoortVentilatorType;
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
 * Class WboVentilatorEnkelLuchtDescriptor.
 */
@SuppressWarnings("all")
public class WboVentilatorEnkelLuchtDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public WboVentilatorEnkelLuchtDescriptor() {
        super();
        _xmlName = "wboVentilatorEnkelLucht";
        _elementDefinition = true;
        // With a sequence compositor the three children are expected in the order of the
        // addFieldDescriptor calls: naamEnergiesector, then nomVermogen, then soortVentilator.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _naamEnergiesector
        desc = new XMLFieldDescriptorImpl(String.class, "_naamEnergiesector", "naamEnergiesector", NodeType.Element);
        // Marked immutable because a String value is replaced as a whole. newInstance returns null
        // because there is no child object to create and fill.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WboVentilatorEnkelLucht) object).getNaamEnergiesector();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WboVentilatorEnkelLucht) object).setNaamEnergiesector((String) value);
                } catch (Exception ex) {
                    // Failures from the cast or the setter are reported as IllegalStateException
                    // with only the original exception's text, not its stack trace.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _nomVermogen
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_nomVermogen", "nomVermogen", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WboVentilatorEnkelLucht) object).getNomVermogen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WboVentilatorEnkelLucht) object).setNomVermogen((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _soortVentilator
        desc = new XMLFieldDescriptorImpl(EnkelLuchtWboSoortVentilatorType.class, "_soortVentilator", "soortVentilator", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler wraps the plain handler, turning the element text into an
        // EnkelLuchtWboSoortVentilatorType when reading and back into text when writing. The inner
        // handler therefore only ever sees the enum type.
        desc.setHandler(new EnumFieldHandler(EnkelLuchtWboSoortVentilatorType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WboVentilatorEnkelLucht) object).getSoortVentilator();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WboVentilatorEnkelLucht) object).setSoortVentilator((EnkelLuchtWboSoortVentilatorType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because soortVentilator values come from the conversion in
                // EnumFieldHandler, not from a created object.
                return null;
            }
        }));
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
        return WboVentilatorEnkelLucht.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // The namespace prefix and URI are never set in the constructor, so both getters return
        // null.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // Returning this makes the descriptor its own validator, checking instances against the
        // three registered fields.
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
