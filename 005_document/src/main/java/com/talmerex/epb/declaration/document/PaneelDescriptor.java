/*
 * Maps Paneel to a paneel element with eleven child elements in a fixed sequence. The constructor
 * registers one field descriptor per member, each with a handler that reads through a Paneel
 * getter for marshalling and writes through the matching setter for unmarshalling. The three enum
 * fields get their handler wrapped so that text is converted to and from the enum type. The one
 * primitive field maps its has-flag to null, and beschaduwing is built as a nested object. The
 * remaining getters only report settings fixed in the constructor.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.PvPaneelOmvormerType;
import com.talmerex.epb.declaration.document.types.PvPaneelOpstellingType;
import com.talmerex.epb.declaration.document.types.PvPaneelPlaatsType;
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
 * Class PaneelDescriptor.
 */
@SuppressWarnings("all")
public class PaneelDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public PaneelDescriptor() {
        super();
        // Lowercase name, the same element name PV's descriptor uses for its repeated panels.
        _xmlName = "paneel";
        _elementDefinition = true;
        // Children are expected in the order of the addFieldDescriptor calls below, from nummer
        // through beschaduwing; moving a block changes the XML that is accepted and written.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _nummer
        desc = new XMLFieldDescriptorImpl(String.class, "_nummer", "nummer", NodeType.Element);
        // Immutable marks the String as a whole value that Castor sets directly rather than
        // constructing and filling.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns null when nummer was never set, and a null value produces no element on
                // marshalling.
                return ((Paneel) object).getNummer();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setNummer((String) value);
                } catch (Exception ex) {
                    // Any failure, such as a value that is not a String, is rethrown as
                    // IllegalStateException with only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // There is no object to construct for a text value, so this returns null.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _type
        desc = new XMLFieldDescriptorImpl(String.class, "_type", "type", NodeType.Element);
        desc.setImmutable(true);
        // Second in the sequence, with the same plain-String handling as nummer.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setType((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _omvormer
        desc = new XMLFieldDescriptorImpl(PvPaneelOmvormerType.class, "_omvormer", "omvormer", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler converts between the element text and a PvPaneelOmvormerType value and
        // delegates to the inner handler, so the inner setValue receives an enum value rather than
        // a string, and the inner getValue returns the enum for the wrapper to turn back into
        // text.
        desc.setHandler(new EnumFieldHandler(PvPaneelOmvormerType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getOmvormer();
            }

            // The cast below succeeds because the wrapping handler has already converted the text
            // into the enum type.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setOmvormer((PvPaneelOmvormerType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Enum values come from the wrapper's conversion, so no instance is created here.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _aantal
        desc = new XMLFieldDescriptorImpl(Integer.class, "_aantal", "aantal", NodeType.Element);
        // Integer.class rather than Integer.TYPE: the value is nullable, so no has-flag conversion
        // is needed.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getAantal();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setAantal((Integer) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _pvElektriciteitsOpwekking
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_pvElektriciteitsOpwekking", "pvElektriciteitsOpwekking", NodeType.Element);
        // Integer.TYPE marks a primitive, so this handler converts between the int with its flag
        // and a nullable Integer.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Paneel target = (Paneel) object;
                // Null when the flag is down, so an unset value is not written even though the int
                // holds 0 or an old number.
                return target.hasPvElektriciteitsOpwekking() ? Integer.valueOf(target.getPvElektriciteitsOpwekking()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Paneel target = (Paneel) object;
                    // Null clears the flag instead of storing a number. For example, a null after
                    // 350 leaves 350 stored but reported as absent.
                    if (value == null) {
                        target.deletePvElektriciteitsOpwekking();
                    } else {
                        // A value that is not an Integer fails this cast and ends up as
                        // IllegalStateException through the catch below.
                        target.setPvElektriciteitsOpwekking(((Integer) value).intValue());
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

        //-- _plaats
        desc = new XMLFieldDescriptorImpl(PvPaneelPlaatsType.class, "_plaats", "plaats", NodeType.Element);
        desc.setImmutable(true);
        // Same enum wrapping as omvormer, converting to and from PvPaneelPlaatsType.
        desc.setHandler(new EnumFieldHandler(PvPaneelPlaatsType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getPlaats();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setPlaats((PvPaneelPlaatsType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _datumPlaatsing
        desc = new XMLFieldDescriptorImpl(String.class, "_datumPlaatsing", "datumPlaatsing", NodeType.Element);
        desc.setImmutable(true);
        // datumPlaatsing is handled as a plain String, so no date conversion happens on either
        // side.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getDatumPlaatsing();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setDatumPlaatsing((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _opstelling
        desc = new XMLFieldDescriptorImpl(PvPaneelOpstellingType.class, "_opstelling", "opstelling", NodeType.Element);
        desc.setImmutable(true);
        // Enum wrapping for PvPaneelOpstellingType, as for omvormer and plaats.
        desc.setHandler(new EnumFieldHandler(PvPaneelOpstellingType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getOpstelling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setOpstelling((PvPaneelOpstellingType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _orientatie
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_orientatie", "orientatie", NodeType.Element);
        desc.setImmutable(true);
        // The value is passed through as a BigDecimal; Castor converts the element text to a
        // BigDecimal before setValue is called, and back to text from the value getValue returns.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getOrientatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setOrientatie((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _helling
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_helling", "helling", NodeType.Element);
        desc.setImmutable(true);
        // Same BigDecimal handling as orientatie, applied to helling.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getHelling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setHelling((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _beschaduwing
        desc = new XMLFieldDescriptorImpl(Beschaduwing.class, "_beschaduwing", "beschaduwing", NodeType.Element);
        // Not immutable: beschaduwing is a nested element that Castor builds as an object and
        // fills from its own children.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Paneel) object).getBeschaduwing();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Paneel) object).setBeschaduwing((Beschaduwing) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty Beschaduwing that the unmarshaller fills before handing it to
                // setValue.
                return new Beschaduwing();
            }
        });
        // Last in the sequence, so the beschaduwing element must follow helling.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Paneel has no parent type, so there is no parent descriptor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so panels have no identity field and this returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Paneel.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // No namespace is ever set, so both namespace getters return null.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor acts as its own validator over the fields registered in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Set to true in the constructor and never changed, so Paneel is always described as an
        // element.
        return _elementDefinition;
    }

}
