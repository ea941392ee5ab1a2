/*
 * Maps Ventilatiezone to an XML element named ventilatiezone with the children naam,
 * energiesector, hulpEnergieVentilatorenEpw and bewustVentilatieVerlies in sequence. Each child
 * has a field descriptor with an anonymous handler that reads and writes through Ventilatiezone's
 * public methods. For nested types, the handler's newInstance supplies the empty object that
 * Castor then fills. The energiesector descriptor is multivalued, so its handler adds one entry
 * per element instead of replacing a value. The remaining overrides return fixed metadata, with
 * namespace and identity left null.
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
 * Class VentilatiezoneDescriptor.
 */
@SuppressWarnings("all")
public class VentilatiezoneDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Not assigned anywhere in this class, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    public VentilatiezoneDescriptor() {
        super();
        _xmlName = "ventilatiezone";
        _elementDefinition = true;
        // Marks the child elements as a sequence, so their order in the XML is significant.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "naam", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ventilatiezone) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ventilatiezone) object).setNaam((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because naam is a String taken from the element text, not an object
                // to be filled.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _energiesectorList
        desc = new XMLFieldDescriptorImpl(Energiesector.class, "_energiesectorList", "energiesector", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the array copy from getEnergiesector, so there is one value per list
                // entry when marshalling.
                return ((Ventilatiezone) object).getEnergiesector();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ventilatiezone) object).addEnergiesector((Energiesector) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A new, empty Energiesector is created for each element, and Castor fills it
                // before passing it to setValue.
                return new Energiesector();
            }
        });
        // Flags the field as a collection, which is what lets the add-style setValue and the
        // array-returning getValue work per element.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _hulpEnergieVentilatorenEpw
        desc = new XMLFieldDescriptorImpl(HulpEnergieVentilatorenEpw.class, "_hulpEnergieVentilatorenEpw", "hulpEnergieVentilatorenEpw", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ventilatiezone) object).getHulpEnergieVentilatorenEpw();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ventilatiezone) object).setHulpEnergieVentilatorenEpw((HulpEnergieVentilatorenEpw) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty object that Castor fills from the hulpEnergieVentilatorenEpw
                // element.
                return new HulpEnergieVentilatorenEpw();
            }
        });
        addFieldDescriptor(desc);

        //-- _bewustVentilatieVerlies
        desc = new XMLFieldDescriptorImpl(BewustVentilatieVerlies.class, "_bewustVentilatieVerlies", "bewustVentilatieVerlies", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Ventilatiezone) object).getBewustVentilatieVerlies();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Ventilatiezone) object).setBewustVentilatieVerlies((BewustVentilatieVerlies) value);
                } catch (Exception ex) {
                    // As with the other handlers, only the original exception's text survives in
                    // the IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new BewustVentilatieVerlies();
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
        return Ventilatiezone.class;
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
        // The descriptor is its own TypeValidator, so validation runs against the field
        // descriptors built in the constructor.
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
