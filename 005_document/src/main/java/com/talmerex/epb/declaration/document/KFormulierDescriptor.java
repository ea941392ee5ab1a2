/*
 * Describes the KFormulier element to Castor as a sequence of three children: Overzicht, Boete and
 * AantalSubdossiersPerKPeil. Overzicht maps to a nested KFormulierTypeOverzicht object that is
 * created during unmarshalling, and Boete is a BigDecimal. The count is a primitive int: its
 * handler turns the object's has and delete pair into a nullable Integer, so an unset count can be
 * left out of the XML. Handlers throw only IllegalStateException, which wraps whatever the getter
 * or setter raised.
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
 * Class KFormulierDescriptor.
 */
@SuppressWarnings("all")
public class KFormulierDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public KFormulierDescriptor() {
        super();
        // Only the XML name is assigned; neither namespace field is set in this constructor.
        _xmlName = "KFormulier";
        // True marks KFormulier as the description of an element, not of a named type.
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _KFormulierTypeOverzicht
        desc = new XMLFieldDescriptorImpl(KFormulierTypeOverzicht.class, "_KFormulierTypeOverzicht", "Overzicht", NodeType.Element);
        // The XML name Overzicht differs from the Java field name _KFormulierTypeOverzicht; the
        // handler goes through get and setKFormulierTypeOverzicht.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KFormulier) object).getKFormulierTypeOverzicht();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KFormulier) object).setKFormulierTypeOverzicht((KFormulierTypeOverzicht) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty overview object that the unmarshaller fills from the Overzicht
                // element's children.
                return new KFormulierTypeOverzicht();
            }
        });
        addFieldDescriptor(desc);

        //-- _boete
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_boete", "Boete", NodeType.Element);
        // Boete is a single BigDecimal taken from element text, so there is no object to
        // pre-create.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KFormulier) object).getBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KFormulier) object).setBoete((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _aantalSubdossiersPerKPeil
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_aantalSubdossiersPerKPeil", "AantalSubdossiersPerKPeil", NodeType.Element);
        // The descriptor is typed as primitive int, but the handler exchanges a nullable Integer
        // with Castor.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                KFormulier target = (KFormulier) object;
                // Returns null when the flag is down, so Castor has no value to write. For
                // example, a count never set yields null and no element, while a count set to 0
                // yields Integer 0 and the element is written.
                return target.hasAantalSubdossiersPerKPeil() ? Integer.valueOf(target.getAantalSubdossiersPerKPeil()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    KFormulier target = (KFormulier) object;
                    // A null value clears the flag instead of unboxing, which would throw
                    // NullPointerException.
                    if (value == null) {
                        target.deleteAantalSubdossiersPerKPeil();
                    } else {
                        // A value that is not an Integer throws ClassCastException here, and the
                        // catch below rethrows it as IllegalStateException.
                        target.setAantalSubdossiersPerKPeil(((Integer) value).intValue());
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
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // All three handlers cast to KFormulier, so this must stay the class the descriptor
        // describes.
        return KFormulier.class;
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
