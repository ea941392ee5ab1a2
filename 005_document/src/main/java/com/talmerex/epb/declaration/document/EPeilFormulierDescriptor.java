/*
 * Maps an EPeilFormulier object to and from an XML element named EPeilFormulier that has ten child
 * elements in a fixed sequence. The constructor registers one field descriptor per child. Each
 * descriptor's handler reads the value through the form's getter and stores a parsed value through
 * the matching setter, or through the adder for repeating children. It also supplies an empty
 * child object for Castor to fill while reading. Only ventilatiezone and oververhitting are marked
 * as repeating; every other child is single-valued. The overridden getters report the bound class,
 * the XML name and the element flag set in the constructor, along with namespace and identity
 * fields that the constructor never assigns.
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
 * Class EPeilFormulierDescriptor.
 */
@SuppressWarnings("all")
public class EPeilFormulierDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and reported by isElementDefinition, so EPeilFormulier is
     * described as an element rather than only as a content type.
     */
    private boolean _elementDefinition;

    /**
     * The constructor never assigns this, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;

    /**
     * Also left unassigned, so getNameSpaceURI returns null and the element name carries no
     * namespace URI from this descriptor.
     */
    private String _nsURI;

    /**
     * Holds "EPeilFormulier" once the constructor has run; getXMLName returns it.
     */
    private String _xmlName;

    /**
     * Never assigned, so getIdentity reports no identity field for this class.
     */
    private XMLFieldDescriptor _identity;

    /**
     * The order of the addFieldDescriptor calls below is the order of the child elements, from
     * ventilatiezone first to gelijkwaardigheid last.
     */
    public EPeilFormulierDescriptor() {
        super();
        _xmlName = "EPeilFormulier";
        _elementDefinition = true;
        // Makes the children a sequence, so their XML order follows the order in which descriptors
        // are added; moving a block below changes the expected and written element order.
        setCompositorAsSequence();
        // This variable is reused for every child, and each descriptor is registered with
        // addFieldDescriptor before the variable is reassigned.
        XMLFieldDescriptorImpl desc = null;

        //-- _ventilatiezoneList
        desc = new XMLFieldDescriptorImpl(Ventilatiezone.class, "_ventilatiezoneList", "ventilatiezone", NodeType.Element);
        // The object passed in is always an EPeilFormulier because getJavaClass binds this
        // descriptor to that class; the casts in every handler depend on that binding.
        desc.setHandler(new XMLFieldHandler() {
            // Because the field is multivalued, Castor walks whatever getVentilatiezone returns
            // and writes one ventilatiezone element per item.
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getVentilatiezone();
            }

            // Called once per ventilatiezone element while reading, so values accumulate through
            // addVentilatiezone instead of replacing each other; three such elements give three
            // add calls in document order.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).addVentilatiezone((Ventilatiezone) value);
                } catch (Exception ex) {
                    // Any failure is rethrown as IllegalStateException carrying only the text of
                    // the original exception, not the exception as its cause; this includes a
                    // ClassCastException from a value of the wrong type.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Gives Castor an empty Ventilatiezone to fill from the child element's content before
            // the filled object reaches setValue.
            public Object newInstance(Object parent) {
                return new Ventilatiezone();
            }
        });
        // Allows the ventilatiezone element to repeat, which matches the adder used in setValue.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _hulpenergie
        desc = new XMLFieldDescriptorImpl(Hulpenergie.class, "_hulpenergie", "hulpenergie", NodeType.Element);
        // Single-valued child: setValue goes through setHulpenergie rather than an adder.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getHulpenergie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).setHulpenergie((Hulpenergie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Hulpenergie();
            }
        });
        // setMultivalued is not called here, so hulpenergie stays single-valued.
        addFieldDescriptor(desc);

        //-- _warmTapwater
        desc = new XMLFieldDescriptorImpl(WarmTapwater.class, "_warmTapwater", "warmTapwater", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getWarmTapwater();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).setWarmTapwater((WarmTapwater) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new WarmTapwater();
            }
        });
        addFieldDescriptor(desc);

        //-- _inEnExfiltratie
        desc = new XMLFieldDescriptorImpl(InEnExfiltratie.class, "_inEnExfiltratie", "inEnExfiltratie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getInEnExfiltratie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).setInEnExfiltratie((InEnExfiltratie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new InEnExfiltratie();
            }
        });
        addFieldDescriptor(desc);

        //-- _thermischeZonneenergie
        desc = new XMLFieldDescriptorImpl(ThermischeZonneenergie.class, "_thermischeZonneenergie", "thermischeZonneenergie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getThermischeZonneenergie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).setThermischeZonneenergie((ThermischeZonneenergie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new ThermischeZonneenergie();
            }
        });
        addFieldDescriptor(desc);

        //-- _PV
        desc = new XMLFieldDescriptorImpl(PV.class, "_PV", "PV", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getPV();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).setPV((PV) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new PV();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPeilFormulierTypeOverzicht
        desc = new XMLFieldDescriptorImpl(EPeilFormulierTypeOverzicht.class, "_EPeilFormulierTypeOverzicht", "overzicht", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getEPeilFormulierTypeOverzicht();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).setEPeilFormulierTypeOverzicht((EPeilFormulierTypeOverzicht) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new EPeilFormulierTypeOverzicht();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPeilFormulierTypeBoete
        desc = new XMLFieldDescriptorImpl(EPeilFormulierTypeBoete.class, "_EPeilFormulierTypeBoete", "boete", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getEPeilFormulierTypeBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).setEPeilFormulierTypeBoete((EPeilFormulierTypeBoete) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new EPeilFormulierTypeBoete();
            }
        });
        addFieldDescriptor(desc);

        //-- _oververhittingList
        desc = new XMLFieldDescriptorImpl(Oververhitting.class, "_oververhittingList", "oververhitting", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getOververhitting();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // This is the second repeating child, so each oververhitting element read is
                // appended through addOververhitting.
                try {
                    ((EPeilFormulier) object).addOververhitting((Oververhitting) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Oververhitting();
            }
        });
        // Without this flag, oververhitting would be treated as single and would not match the
        // adder used in setValue.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _gelijkwaardigheid
        desc = new XMLFieldDescriptorImpl(Gelijkwaardigheid.class, "_gelijkwaardigheid", "gelijkwaardigheid", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPeilFormulier) object).getGelijkwaardigheid();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPeilFormulier) object).setGelijkwaardigheid((Gelijkwaardigheid) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Gelijkwaardigheid();
            }
        });
        // gelijkwaardigheid is registered last, so it is the final element of the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // Returns no access mode for this class.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Returns null, so the descriptor declares no parent class descriptor and lists only the
        // ten fields above.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties the descriptor to EPeilFormulier, which is what makes the handler casts valid.
        return EPeilFormulier.class;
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
        // The descriptor acts as its own validator (XMLClassDescriptorImpl implements
        // TypeValidator), checking an instance against the field descriptors registered in the
        // constructor.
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
