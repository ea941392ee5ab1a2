/*
 * Maps Formulieren to and from a Formulieren XML element for Castor. The constructor registers
 * nine element fields as a sequence, from StartverklaringHoofdFormulier to GDFormulier. Each field
 * gets an anonymous handler whose getValue and setValue forward to the matching Formulieren
 * accessor, and whose newInstance builds an empty section object for the unmarshaller to populate.
 * Every field is an object reference, so no presence flag or delete call is involved. The
 * remaining overrides return fixed metadata, with no base descriptor and the descriptor serving as
 * its own validator.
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
 * Class FormulierenDescriptor.
 */
@SuppressWarnings("all")
public class FormulierenDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and only read by isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Neither _nsPrefix nor _nsURI is assigned anywhere in this class, so both namespace getters
     * return null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public FormulierenDescriptor() {
        super();
        _xmlName = "Formulieren";
        _elementDefinition = true;
        // The sequence compositor ties element order to the order of the addFieldDescriptor calls
        // below, so a new section has to be registered at its place in that order.
        setCompositorAsSequence();
        // One variable is reused for every field; each block replaces it only after
        // addFieldDescriptor has already stored the previous descriptor.
        XMLFieldDescriptorImpl desc = null;

        //-- _startverklaringHoofdFormulier
        desc = new XMLFieldDescriptorImpl(StartverklaringHoofdFormulier.class, "_startverklaringHoofdFormulier", "StartverklaringHoofdFormulier", NodeType.Element);
        // getValue casts its argument to Formulieren without a try block, so an object of another
        // type surfaces as a plain ClassCastException.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getStartverklaringHoofdFormulier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // The cast and the setter run inside try, so a value of the wrong type becomes an
                // IllegalStateException whose message is the ClassCastException's toString.
                try {
                    ((Formulieren) object).setStartverklaringHoofdFormulier((StartverklaringHoofdFormulier) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Ignores parent and returns a new empty section for the unmarshaller to fill
                // before it reaches setStartverklaringHoofdFormulier.
                return new StartverklaringHoofdFormulier();
            }
        });
        addFieldDescriptor(desc);

        //-- _certificaat
        desc = new XMLFieldDescriptorImpl(Certificaat.class, "_certificaat", "Certificaat", NodeType.Element);
        // The handler calls the accessors directly, so the field name _certificaat starting lower
        // case while the element name Certificaat is capitalised does not matter for reading or
        // writing.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getCertificaat();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Formulieren) object).setCertificaat((Certificaat) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Certificaat();
            }
        });
        addFieldDescriptor(desc);

        //-- _hernieuwbareEnergie
        desc = new XMLFieldDescriptorImpl(HernieuwbareEnergie.class, "_hernieuwbareEnergie", "HernieuwbareEnergie", NodeType.Element);
        // Maps the HernieuwbareEnergie section class, which is a different type from the
        // HernieuwbareEnergieSystemType that ExternalSystem extends.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getHernieuwbareEnergie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Formulieren) object).setHernieuwbareEnergie((HernieuwbareEnergie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new HernieuwbareEnergie();
            }
        });
        addFieldDescriptor(desc);

        //-- _transmissieFormulier
        desc = new XMLFieldDescriptorImpl(TransmissieFormulier.class, "_transmissieFormulier", "TransmissieFormulier", NodeType.Element);
        // Fourth in the sequence, after HernieuwbareEnergie and before KFormulier.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getTransmissieFormulier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Formulieren) object).setTransmissieFormulier((TransmissieFormulier) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new TransmissieFormulier();
            }
        });
        addFieldDescriptor(desc);

        //-- _KFormulier
        desc = new XMLFieldDescriptorImpl(KFormulier.class, "_KFormulier", "KFormulier", NodeType.Element);
        // Field and element names both keep the capital K, and the handler uses getKFormulier and
        // setKFormulier exactly as Formulieren declares them.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getKFormulier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Formulieren) object).setKFormulier((KFormulier) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new KFormulier();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPeilFormulier
        desc = new XMLFieldDescriptorImpl(EPeilFormulier.class, "_EPeilFormulier", "EPeilFormulier", NodeType.Element);
        // Same forwarding pattern; EPeilFormulier comes after KFormulier and before
        // VentilatieFormulier in the expected order.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getEPeilFormulier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Formulieren) object).setEPeilFormulier((EPeilFormulier) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new EPeilFormulier();
            }
        });
        addFieldDescriptor(desc);

        //-- _ventilatieFormulier
        desc = new XMLFieldDescriptorImpl(VentilatieFormulier.class, "_ventilatieFormulier", "VentilatieFormulier", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getVentilatieFormulier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Formulieren) object).setVentilatieFormulier((VentilatieFormulier) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Each section handler creates its own concrete type here, so a section is always
                // unmarshalled into the class its field declares.
                return new VentilatieFormulier();
            }
        });
        addFieldDescriptor(desc);

        //-- _AORFormulier
        desc = new XMLFieldDescriptorImpl(AORFormulier.class, "_AORFormulier", "AORFormulier", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getAORFormulier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Formulieren) object).setAORFormulier((AORFormulier) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new AORFormulier();
            }
        });
        addFieldDescriptor(desc);

        //-- _GDFormulier
        desc = new XMLFieldDescriptorImpl(GDFormulier.class, "_GDFormulier", "GDFormulier", NodeType.Element);
        // Registered last, so GDFormulier is expected after every other section.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Formulieren) object).getGDFormulier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Formulieren) object).setGDFormulier((GDFormulier) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new GDFormulier();
            }
        });
        // After this call the descriptor holds all nine fields. No field validator or required
        // flag is attached to any of them here.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null, so Formulieren takes no fields from a base descriptor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties the descriptor to Formulieren, the class that getValue and setValue cast their
        // target objects to.
        return Formulieren.class;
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
        // Returns the descriptor itself as the TypeValidator, which checks a Formulieren against
        // the nine field descriptors registered above.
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
