/*
 * Tells Castor how AangiftePlichtige maps to XML: the element name, that its children form a
 * sequence, and, for every bean field, the child element name plus a handler that reads or writes
 * the field through the bean's getter and setter. The constructor builds all field descriptors
 * once, in document order, and the overridden getters then report fixed answers about namespace,
 * identity and inheritance. Castor's Marshaller, Unmarshaller and Validator all consult this
 * class, so a change here changes what the bean writes, reads and accepts. Nested Naam and Adres
 * objects have descriptors of their own, while plain values are converted from element text.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.AangifteplichtigeTypeType;
import com.talmerex.epb.declaration.document.types.CountryType;
import com.talmerex.epb.declaration.document.types.GeslachtType;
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
 * Class AangiftePlichtigeDescriptor.
 */
@SuppressWarnings("all")
public class AangiftePlichtigeDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set true in the constructor so Castor treats AangiftePlichtige as a top-level element, which
     * lets the bean marshal and unmarshal on its own.
     */
    private boolean _elementDefinition;

    /**
     * This prefix, the namespace URI below and the identity are never assigned, so they stay null:
     * elements are written unqualified and no field acts as an identity.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public AangiftePlichtigeDescriptor() {
        super();
        // Root element name: the bean's marshal writes an AangiftePlichtige element, and unmarshal
        // expects that name.
        _xmlName = "AangiftePlichtige";
        _elementDefinition = true;
        // A sequence orders the children by the order of the addFieldDescriptor calls below.
        // Moving a block therefore changes the element order written, and the order expected on
        // read.
        setCompositorAsSequence();
        // One variable is reused for every field; each block fully configures it before
        // addFieldDescriptor, and the next block then replaces it.
        XMLFieldDescriptorImpl desc = null;

        //-- _aangiftePlichtigeTypeNaam
        desc = new XMLFieldDescriptorImpl(AangiftePlichtigeTypeNaam.class, "_aangiftePlichtigeTypeNaam", "Naam", NodeType.Element);
        // The Java field _aangiftePlichtigeTypeNaam maps to the child element Naam, and the
        // handler reaches it through the bean's getter and setter rather than by the field name.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getAangiftePlichtigeTypeNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any exception from the cast or the setter, such as a ClassCastException when a
                // value of the wrong type arrives, is rethrown as IllegalStateException carrying
                // only its toString text. Every handler below follows the same pattern.
                try {
                    ((AangiftePlichtige) object).setAangiftePlichtigeTypeNaam((AangiftePlichtigeTypeNaam) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Naam is a complex element, unlike the text fields, so the unmarshaller asks for a
            // fresh empty object here. It fills that object from the child element's content and
            // then passes it to setValue.
            public Object newInstance(Object parent) {
                return new AangiftePlichtigeTypeNaam();
            }
        });
        addFieldDescriptor(desc);

        //-- _aangiftePlichtigeTypeAdres
        desc = new XMLFieldDescriptorImpl(AangiftePlichtigeTypeAdres.class, "_aangiftePlichtigeTypeAdres", "Adres", NodeType.Element);
        // Same pattern as Naam, with the child element Adres; the object made by newInstance is
        // described by AangiftePlichtigeTypeAdresDescriptor, whose XML name is also Adres.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getAangiftePlichtigeTypeAdres();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setAangiftePlichtigeTypeAdres((AangiftePlichtigeTypeAdres) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new AangiftePlichtigeTypeAdres();
            }
        });
        addFieldDescriptor(desc);

        //-- _firm
        desc = new XMLFieldDescriptorImpl(String.class, "_firm", "Firm", NodeType.Element);
        // Immutable marks a value that Castor builds directly from the element text instead of
        // creating and filling it, which is why newInstance in these handlers returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getFirm();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setFirm((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _rechtsvorm
        desc = new XMLFieldDescriptorImpl(String.class, "_rechtsvorm", "Rechtsvorm", NodeType.Element);
        // Rechtsvorm, Function, TelNr and KboNummer are copied as raw strings. None of these
        // descriptors calls setRequired or adds a pattern or length check, and a missing element
        // leaves the field null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getRechtsvorm();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setRechtsvorm((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _function
        desc = new XMLFieldDescriptorImpl(String.class, "_function", "Function", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getFunction();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setFunction((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _telNr
        desc = new XMLFieldDescriptorImpl(String.class, "_telNr", "TelNr", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getTelNr();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setTelNr((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _kboNummer
        desc = new XMLFieldDescriptorImpl(String.class, "_kboNummer", "KboNummer", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getKboNummer();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setKboNummer((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _type
        desc = new XMLFieldDescriptorImpl(AangifteplichtigeTypeType.class, "_type", "Type", NodeType.Element);
        // Type is an enum-like class, so its handler is wrapped in EnumFieldHandler. That wrapper
        // turns element text into an AangifteplichtigeTypeType through the class's static
        // valueOf(String), and turns the value back into text through toString when writing.
        desc.setImmutable(true);
        desc.setHandler(new EnumFieldHandler(AangifteplichtigeTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getType();
            }

            // By the time this inner setValue runs, the enum wrapper has already converted the
            // text, so the cast sees an AangifteplichtigeTypeType; text that valueOf rejects never
            // reaches this setter.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setType((AangifteplichtigeTypeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _rijksregisterNummer
        desc = new XMLFieldDescriptorImpl(String.class, "_rijksregisterNummer", "RijksregisterNummer", NodeType.Element);
        // The value is kept as a String, so leading zeros and separators in the element text
        // survive unchanged; nothing here checks its format.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getRijksregisterNummer();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setRijksregisterNummer((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _buitenlandseFirma
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_buitenlandseFirma", "BuitenlandseFirma", NodeType.Element);
        // With Boolean.class as the field type, Castor converts the element text to a Boolean and
        // writes it back as text; an absent element leaves the bean's value null rather than
        // false.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getBuitenlandseFirma();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setBuitenlandseFirma((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _nationaliteit
        desc = new XMLFieldDescriptorImpl(CountryType.class, "_nationaliteit", "Nationaliteit", NodeType.Element);
        desc.setImmutable(true);
        // Nationaliteit uses the same EnumFieldHandler wrapping as Type, so its text must be a
        // value that CountryType.valueOf accepts.
        desc.setHandler(new EnumFieldHandler(CountryType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getNationaliteit();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setNationaliteit((CountryType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _geboorteDatum
        desc = new XMLFieldDescriptorImpl(String.class, "_geboorteDatum", "GeboorteDatum", NodeType.Element);
        // GeboorteDatum is mapped as plain String text, not as a date type, so any text passes
        // through this handler unparsed.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getGeboorteDatum();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setGeboorteDatum((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _geboortePlaats
        desc = new XMLFieldDescriptorImpl(String.class, "_geboortePlaats", "GeboortePlaats", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getGeboortePlaats();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setGeboortePlaats((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _geslacht
        desc = new XMLFieldDescriptorImpl(GeslachtType.class, "_geslacht", "Geslacht", NodeType.Element);
        desc.setImmutable(true);
        // Geslacht follows the enum pattern of Type and Nationaliteit, with
        // GeslachtType.valueOf(String) reading the element text.
        desc.setHandler(new EnumFieldHandler(GeslachtType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getGeslacht();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setGeslacht((GeslachtType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _isEigenaar
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_isEigenaar", "IsEigenaar", NodeType.Element);
        // IsEigenaar is the last element in the sequence, so it is written after Geslacht and
        // expected in that position on read.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangiftePlichtige) object).getIsEigenaar();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangiftePlichtige) object).setIsEigenaar((Boolean) value);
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
        // Returning null leaves Castor's default access mode in force.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // There is no base descriptor, because AangiftePlichtige extends no mapped type; every
        // field it has is listed in the constructor above.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Always null, since _identity is never set, so Castor treats no field as an identifier
        // for this class.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Tells the unmarshaller which class to instantiate for an AangiftePlichtige element.
        return AangiftePlichtige.class;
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
        // The descriptor is its own validator: XMLClassDescriptorImpl implements TypeValidator and
        // checks an instance against the field descriptors added in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // True from the constructor, marking this as a global element descriptor rather than a
        // type used only inside another element.
        return _elementDefinition;
    }

}
