/*
 * Tells Castor how BewustVentilatieVerlies maps to its element: four single-valued child elements
 * in fixed sequence, each bound to the bean through an anonymous handler that calls the matching
 * getter or setter. During unmarshalling Castor calls newInstance to obtain a blank child, fills
 * it from the element, then passes it to setValue; during marshalling getValue supplies the
 * current child, which may be null. The namespace prefix, namespace URI and identity are never
 * assigned, so their getters return null.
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
 * Class BewustVentilatieVerliesDescriptor.
 */
@SuppressWarnings("all")
public class BewustVentilatieVerliesDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public BewustVentilatieVerliesDescriptor() {
        super();
        _xmlName = "bewustVentilatieVerlies";
        _elementDefinition = true;
        // Sequence compositor: the expected child order is the order of the addFieldDescriptor
        // calls below, Ventilatiesysteem first and Voorverwarming last, so moving a block changes
        // the XML that is written and accepted.
        setCompositorAsSequence();
        // One local is reused for all four fields; each descriptor is registered before the
        // variable is overwritten by the next.
        XMLFieldDescriptorImpl desc = null;

        //-- _ventilatiesysteem
        desc = new XMLFieldDescriptorImpl(Ventilatiesysteem.class, "_ventilatiesysteem", "ventilatiesysteem", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the stored child as is, or null when none has been set.
                return ((BewustVentilatieVerlies) object).getVentilatiesysteem();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BewustVentilatieVerlies) object).setVentilatiesysteem((Ventilatiesysteem) value);
                } catch (Exception ex) {
                    // Wraps any exception from the cast or setter, such as a value of the wrong
                    // type, in IllegalStateException carrying only its text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the blank Ventilatiesysteem that Castor populates from the element
                // before handing it to setValue.
                return new Ventilatiesysteem();
            }
        });
        // Not marked multivalued, so this field is treated as one value, unlike a list field.
        addFieldDescriptor(desc);

        //-- _uitvoeringskwaliteit
        desc = new XMLFieldDescriptorImpl(Uitvoeringskwaliteit.class, "_uitvoeringskwaliteit", "uitvoeringskwaliteit", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BewustVentilatieVerlies) object).getUitvoeringskwaliteit();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BewustVentilatieVerlies) object).setUitvoeringskwaliteit((Uitvoeringskwaliteit) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Same pattern as above: a blank child for Castor to fill, then passed back
                // through setUitvoeringskwaliteit.
                return new Uitvoeringskwaliteit();
            }
        });
        addFieldDescriptor(desc);

        //-- _reductieventilatie
        desc = new XMLFieldDescriptorImpl(Reductieventilatie.class, "_reductieventilatie", "reductieventilatie", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BewustVentilatieVerlies) object).getReductieventilatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BewustVentilatieVerlies) object).setReductieventilatie((Reductieventilatie) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty Reductieventilatie that setValue later stores on the bean.
                return new Reductieventilatie();
            }
        });
        addFieldDescriptor(desc);

        //-- _voorverwarming
        desc = new XMLFieldDescriptorImpl(Voorverwarming.class, "_voorverwarming", "voorverwarming", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BewustVentilatieVerlies) object).getVoorverwarming();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BewustVentilatieVerlies) object).setVoorverwarming((Voorverwarming) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Voorverwarming();
            }
        });
        // Last descriptor added, so Voorverwarming is the final child in the sequence.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Returns null: no parent class descriptor is declared, so only the four fields above are
        // described.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Links this descriptor to the bean class; every handler's cast relies on Castor passing
        // instances of it.
        return BewustVentilatieVerlies.class;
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
        // The descriptor is its own validator, so checks come from the four field descriptors
        // registered in the constructor.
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
