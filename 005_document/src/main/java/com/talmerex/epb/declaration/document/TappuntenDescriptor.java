/*
 * Tells Castor how Tappunten maps to the element tappunten: nine child elements in a fixed
 * sequence, from naam through warmteOpwekker. The constructor registers one field descriptor per
 * child, each with an anonymous handler that casts the target to Tappunten and calls the matching
 * getter or setter. Strings, booleans and decimals are registered immutable and never
 * instantiated. soort is wrapped in an EnumFieldHandler that converts between element text and
 * TappuntSoortType. The three object children supply newInstance, so the unmarshaller has an empty
 * object to fill. The other overrides report no namespace, base or identity.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.TappuntSoortType;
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
 * Class TappuntenDescriptor.
 */
@SuppressWarnings("all")
public class TappuntenDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public TappuntenDescriptor() {
        super();
        _xmlName = "tappunten";
        _elementDefinition = true;
        // The sequence compositor makes the registration order below the required element order:
        // naam, soort, isDouche, lengteGekend, lengte, reductiefactorDouche, tapleidingRendement,
        // aangeslotenOpCL, warmteOpwekker.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "naam", NodeType.Element);
        // Immutable: the String is read and set whole, so newInstance returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Tappunten) object).setNaam((String) value);
                } catch (Exception ex) {
                    // A failing setter or cast is rethrown as IllegalStateException carrying only
                    // the original exception's text, not the exception itself.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because an immutable String is never created empty and then filled.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _soort
        desc = new XMLFieldDescriptorImpl(TappuntSoortType.class, "_soort", "soort", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler wraps the plain handler: on unmarshal it turns the element text into a
        // TappuntSoortType before setValue runs, and on marshal it turns the value from getValue
        // back into text.
        desc.setHandler(new EnumFieldHandler(TappuntSoortType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getSoort();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // The value arrives already converted by the wrapping EnumFieldHandler, so the
                // cast here is to TappuntSoortType, not String.
                try {
                    ((Tappunten) object).setSoort((TappuntSoortType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // The enum value is built from text rather than created empty, so this returns
                // null.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _isDouche
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_isDouche", "isDouche", NodeType.Element);
        // Boolean is immutable as well, and a missing isDouche element leaves the field null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getIsDouche();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Tappunten) object).setIsDouche((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _lengteGekend
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_lengteGekend", "lengteGekend", NodeType.Element);
        // lengteGekend is registered as an independent field; nothing here makes lengte depend on
        // it.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getLengteGekend();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Tappunten) object).setLengteGekend((Boolean) value);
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
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_lengte", "lengte", NodeType.Element);
        // lengte is parsed as a BigDecimal, and the handler applies no range check.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getLengte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Tappunten) object).setLengte((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _reductiefactorDouche
        desc = new XMLFieldDescriptorImpl(ReductiefactorDouche.class, "_reductiefactorDouche", "reductiefactorDouche", NodeType.Element);
        // Not immutable: newInstance supplies an empty ReductiefactorDouche, the unmarshaller
        // fills it from the reductiefactorDouche element, then setValue stores it.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getReductiefactorDouche();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Tappunten) object).setReductiefactorDouche((ReductiefactorDouche) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns a fresh object on each call; the parent argument is ignored.
                return new ReductiefactorDouche();
            }
        });
        addFieldDescriptor(desc);

        //-- _tapleidingRendement
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_tapleidingRendement", "tapleidingRendement", NodeType.Element);
        // A decimal value, set whole like lengte.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getTapleidingRendement();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Tappunten) object).setTapleidingRendement((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _aangeslotenOpCL
        desc = new XMLFieldDescriptorImpl(AangeslotenOpCL.class, "_aangeslotenOpCL", "aangeslotenOpCL", NodeType.Element);
        // An object child, created empty by newInstance and filled before setValue stores it.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getAangeslotenOpCL();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Tappunten) object).setAangeslotenOpCL((AangeslotenOpCL) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty AangeslotenOpCL for the unmarshaller to fill.
                return new AangeslotenOpCL();
            }
        });
        addFieldDescriptor(desc);

        //-- _warmteOpwekker
        desc = new XMLFieldDescriptorImpl(WarmteOpwekker.class, "_warmteOpwekker", "warmteOpwekker", NodeType.Element);
        // This is last in the sequence, so warmteOpwekker must follow aangeslotenOpCL in the XML.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Tappunten) object).getWarmteOpwekker();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Tappunten) object).setWarmteOpwekker((WarmteOpwekker) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty WarmteOpwekker for the unmarshaller to fill.
                return new WarmteOpwekker();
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
        // No base descriptor, because Tappunten extends no mapped type.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to Tappunten, the class it creates and reads.
        return Tappunten.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix and _nsURI are never assigned, so tappunten is mapped without a namespace.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor is its own TypeValidator through XMLClassDescriptorImpl.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Returns true, so the mapping describes an element definition named tappunten rather than
        // only a type.
        return _elementDefinition;
    }

}
