/*
 * Describes to Castor how a Plaats maps to a "plaats" element with no namespace: six child
 * elements in a fixed sequence, each bound to one getter and setter pair on Plaats through an
 * anonymous XMLFieldHandler. Simple values are marked immutable and built straight from the
 * element text. The two enumerations pass through EnumFieldHandler for the step between text and
 * enum. For the Toevoerdebiet and Afvoerdebiet children, newInstance supplies new objects that
 * Castor fills before handing them to the setter. The descriptor is its own validator and has no
 * parent type or identity field.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BypassType;
import com.talmerex.epb.declaration.document.types.PlaatsSoortType;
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
 * Class PlaatsDescriptor.
 */
@SuppressWarnings("all")
public class PlaatsDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public PlaatsDescriptor() {
        super();
        _xmlName = "plaats";
        _elementDefinition = true;
        // With a sequence compositor the children must appear in the order the field descriptors
        // are added below: wtw, nummer, soort, bypass, toevoerdebiet, afvoerdebiet. Moving an
        // addFieldDescriptor call changes the expected order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _wtw
        desc = new XMLFieldDescriptorImpl(String.class, "_wtw", "wtw", NodeType.Element);
        // Immutable tells Castor to create the String from the element text in one step instead of
        // instantiating it first, so newInstance returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Plaats) object).getWtw();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Plaats) object).setWtw((String) value);
                } catch (Exception ex) {
                    // Any failure in the setter, for example a ClassCastException from a value of
                    // the wrong type, reaches Castor as an IllegalStateException whose message is
                    // the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _nummer
        desc = new XMLFieldDescriptorImpl(Integer.class, "_nummer", "nummer", NodeType.Element);
        // The Integer is parsed from the element text, and a null from getNummer means no nummer
        // element is written.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Plaats) object).getNummer();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Plaats) object).setNummer((Integer) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _soort
        desc = new XMLFieldDescriptorImpl(PlaatsSoortType.class, "_soort", "soort", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler wraps the inner handler and converts between the element text and a
        // PlaatsSoortType value, so the inner setValue receives the enum type rather than a
        // String.
        desc.setHandler(new EnumFieldHandler(PlaatsSoortType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Plaats) object).getSoort();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Plaats) object).setSoort((PlaatsSoortType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _bypass
        desc = new XMLFieldDescriptorImpl(BypassType.class, "_bypass", "bypass", NodeType.Element);
        desc.setImmutable(true);
        // BypassType gets the same wrapping, so text that matches no BypassType value fails to
        // convert during unmarshalling.
        desc.setHandler(new EnumFieldHandler(BypassType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Plaats) object).getBypass();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Plaats) object).setBypass((BypassType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _toevoerdebiet
        desc = new XMLFieldDescriptorImpl(Toevoerdebiet.class, "_toevoerdebiet", "toevoerdebiet", NodeType.Element);
        // Not marked immutable, because Toevoerdebiet is a nested element with its own children
        // and Castor needs an empty object to fill.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Plaats) object).getToevoerdebiet();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Plaats) object).setToevoerdebiet((Toevoerdebiet) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns a new empty Toevoerdebiet for Castor to populate from the child
                // elements; the filled object is then passed to setValue.
                return new Toevoerdebiet();
            }
        });
        addFieldDescriptor(desc);

        //-- _afvoerdebiet
        desc = new XMLFieldDescriptorImpl(Afvoerdebiet.class, "_afvoerdebiet", "afvoerdebiet", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Plaats) object).getAfvoerdebiet();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Plaats) object).setAfvoerdebiet((Afvoerdebiet) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Afvoerdebiet works the same way, with each afvoerdebiet element getting its own
                // new instance.
                return new Afvoerdebiet();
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
        // Plaats has no parent type, so there are no inherited fields to merge.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Plaats.class;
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
        // The descriptor also serves as the TypeValidator that Validator uses for Plaats objects.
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
