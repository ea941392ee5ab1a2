/*
 * Tells Castor how ConstructieType maps to XML: a complex type named ConstructieType in a fixed
 * namespace, whose twenty child elements must appear in a fixed sequence. The constructor builds
 * one field descriptor per field in element order, each with an anonymous XMLFieldHandler that
 * calls the matching getter or setter. Simple values are marked immutable and the enumerated Soort
 * goes through an EnumFieldHandler. Nested objects get a fresh instance from newInstance, and
 * IsolerendeLagen is multivalued, so each occurrence is appended. The type is abstract and not an
 * element definition, so its instances are reached through concrete subclasses rather than as a
 * root element.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.ConstructieSoortType;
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
 * Class ConstructieTypeDescriptor.
 */
@SuppressWarnings("all")
public class ConstructieTypeDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set false in the constructor: ConstructieType is described as a type, not as an element that
     * can stand as a document root.
     */
    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity always returns null.
     */
    private XMLFieldDescriptor _identity;

    public ConstructieTypeDescriptor() {
        super();
        // The one namespace URI this descriptor reports through getNameSpaceURI; unlike the Boete
        // and collectoren descriptors, this mapping is namespace-qualified.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        // Type name, capitalised like every child name below; XML names are case-sensitive.
        _xmlName = "ConstructieType";
        _elementDefinition = false;
        // Sequence: children are written and expected in the order of the addFieldDescriptor
        // calls, Soort first and VentilatiezoneNaam last, with IsolerendeLagen between REis and
        // Orientatie. Moving a block changes the required order.
        setCompositorAsSequence();
        // desc is reassigned for each field; each block must create its descriptor and set its
        // handler before calling addFieldDescriptor.
        XMLFieldDescriptorImpl desc = null;

        //-- _soort
        desc = new XMLFieldDescriptorImpl(ConstructieSoortType.class, "_soort", "Soort", NodeType.Element);
        // Immutable: a parsed value replaces the field whole through setValue rather than being
        // edited in place. Every simple-valued field below is marked the same way.
        desc.setImmutable(true);
        // EnumFieldHandler converts element text to ConstructieSoortType and back, so the inner
        // handler deals only with enum values.
        desc.setHandler(new EnumFieldHandler(ConstructieSoortType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The cast to the abstract ConstructieType accepts any subclass instance, so one
                // handler set serves every concrete subtype.
                return ((ConstructieType) object).getSoort();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setSoort((ConstructieSoortType) value);
                } catch (Exception ex) {
                    // Any failure, such as a ClassCastException when the value has the wrong type,
                    // is rethrown as IllegalStateException with only the toString text and no
                    // cause attached. Every handler below does the same.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null: simple values need no preparation; the converted value reaches setValue
                // ready-made.
                return null;
            }
        }));
        // Registration order is element order: Soort is the first child.
        addFieldDescriptor(desc);

        //-- _type
        desc = new XMLFieldDescriptorImpl(String.class, "_type", "Type", NodeType.Element);
        // Element Type maps to the Java field _type; names are case-sensitive, so a lower-case
        // type element would not bind to it.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setType((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "Naam", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setNaam((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _schildeel
        desc = new XMLFieldDescriptorImpl(Schildeel.class, "_schildeel", "Schildeel", NodeType.Element);
        // No setImmutable call: Schildeel is a nested object, created by newInstance and filled
        // from its own child elements.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getSchildeel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setSchildeel((Schildeel) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns a new empty Schildeel for the unmarshaller to populate from the nested
                // elements and then store through setSchildeel.
                return new Schildeel();
            }
        });
        addFieldDescriptor(desc);

        //-- _energieSector
        desc = new XMLFieldDescriptorImpl(String.class, "_energieSector", "EnergieSector", NodeType.Element);
        // EnergieSector, like Type and Naam, is a free string: this handler enforces no set of
        // allowed values.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getEnergieSector();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setEnergieSector((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _adjacentSpace
        desc = new XMLFieldDescriptorImpl(AdjacentSpace.class, "_adjacentSpace", "AdjacentSpace", NodeType.Element);
        // Like Schildeel, AdjacentSpace is a nested object, so it is not marked immutable and its
        // handler creates the instance.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getAdjacentSpace();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setAdjacentSpace((AdjacentSpace) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh AdjacentSpace is made on every call, so two parsed elements never share
                // one object.
                return new AdjacentSpace();
            }
        });
        addFieldDescriptor(desc);

        //-- _slope
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_slope", "Slope", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getSlope();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setSlope((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Null as for every simple value: the Slope text becomes a BigDecimal before setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _surface
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_surface", "Surface", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getSurface();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setSurface((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _transparant
        desc = new XMLFieldDescriptorImpl(Transparant.class, "_transparant", "Transparant", NodeType.Element);
        // Transparant is nested too: no immutable flag, and the instance comes from newInstance.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getTransparant();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setTransparant((Transparant) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh Transparant per element, filled by the unmarshaller and stored through
                // setTransparant.
                return new Transparant();
            }
        });
        addFieldDescriptor(desc);

        //-- _constructieTypeBoete
        desc = new XMLFieldDescriptorImpl(ConstructieTypeBoete.class, "_constructieTypeBoete", "Boete", NodeType.Element);
        // The XML name Boete matches the name ConstructieTypeBoeteDescriptor gives its own
        // element, so the nested and standalone forms agree even though the Java field is
        // _constructieTypeBoete.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getConstructieTypeBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setConstructieTypeBoete((ConstructieTypeBoete) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh ConstructieTypeBoete, populated through ConstructieTypeBoeteDescriptor's
                // handlers for FineU, Fine and the other children.
                return new ConstructieTypeBoete();
            }
        });
        addFieldDescriptor(desc);

        //-- _UValue
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_UValue", "UValue", NodeType.Element);
        // UValue, RValue, BUValue, UEis and REis follow one pattern: immutable BigDecimal elements
        // converted from text before setValue, and left null when never set.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getUValue();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setUValue((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _RValue
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_RValue", "RValue", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getRValue();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setRValue((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _BUValue
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_BUValue", "BUValue", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getBUValue();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setBUValue((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _bestaand
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_bestaand", "Bestaand", NodeType.Element);
        // Boolean element: setValue receives a Boolean, and the field stays null rather than false
        // when the element is never parsed.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getBestaand();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setBestaand((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _UEis
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_UEis", "UEis", NodeType.Element);
        // UEis and REis come after Bestaand in the sequence, so a document listing UEis before
        // UValue does not follow this order.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getUEis();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setUEis((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _REis
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_REis", "REis", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getREis();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setREis((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _isolerendeLagenList
        desc = new XMLFieldDescriptorImpl(IsolerendeLagen.class, "_isolerendeLagenList", "IsolerendeLagen", NodeType.Element);
        // Handler for a repeated element: getValue returns a copied array of all IsolerendeLagen,
        // while setValue appends a single item rather than replacing the list.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // A new array from getIsolerendeLagen, so marshalling sees a snapshot; with an
                // empty list it is zero-length and no IsolerendeLagen element is written.
                return ((ConstructieType) object).getIsolerendeLagen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Each IsolerendeLagen element adds one item; a value that is not an
                // IsolerendeLagen fails the cast and ends up as IllegalStateException.
                try {
                    ((ConstructieType) object).addIsolerendeLagen((IsolerendeLagen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh IsolerendeLagen for each repeated element, so three IsolerendeLagen
                // elements produce three distinct objects appended in order.
                return new IsolerendeLagen();
            }
        });
        // Multivalued tells Castor the element may repeat and that getValue yields a collection of
        // items. setValue is then called once per occurrence, each appending through
        // addIsolerendeLagen.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _orientatie
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_orientatie", "Orientatie", NodeType.Element);
        // Orientatie comes after IsolerendeLagen in the sequence, so all IsolerendeLagen elements
        // must precede it.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getOrientatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setOrientatie((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _profiel
        desc = new XMLFieldDescriptorImpl(Profiel.class, "_profiel", "Profiel", NodeType.Element);
        // Profiel is another nested object, handled like Schildeel.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getProfiel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setProfiel((Profiel) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh Profiel for the unmarshaller to fill and store through setProfiel.
                return new Profiel();
            }
        });
        addFieldDescriptor(desc);

        //-- _ventilatiezoneNaam
        desc = new XMLFieldDescriptorImpl(String.class, "_ventilatiezoneNaam", "VentilatiezoneNaam", NodeType.Element);
        // The handler stores the string exactly as received, with no trimming or null check.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ConstructieType) object).getVentilatiezoneNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ConstructieType) object).setVentilatiezoneNaam((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Last registered, so VentilatiezoneNaam is the final child in the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Null: no mapping access mode is declared.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null: no parent descriptor; all twenty fields are registered by this constructor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Reports the abstract ConstructieType, which cannot be instantiated directly; objects
        // described here must come from a concrete subclass.
        return ConstructieType.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix is never assigned, so no prefix is reported even though a namespace URI is.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor itself acts as TypeValidator, checking the registered fields when
        // validate runs on a ConstructieType instance.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Returns false as set in the constructor, so ConstructieType is never treated as an
        // element definition.
        return _elementDefinition;
    }

}
