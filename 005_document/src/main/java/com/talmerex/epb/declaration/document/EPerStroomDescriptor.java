/*
 * Maps EPerStroom to an XML element named EPerStroom that has five single child elements in a
 * fixed sequence: epVerwarming, epKoeling, epHulp, epTapwater, epPv. Each child has a handler that
 * reads through the getter and writes through the setter. When reading, the handler creates an
 * empty part object that Castor fills from the element content before handing it to setValue.
 * Setter failures are rethrown as IllegalStateException carrying only the original message text.
 * The overridden getters report the bound class, the name EPerStroom and the element flag, while
 * the namespace and identity fields remain unset.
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
 * Class EPerStroomDescriptor.
 */
@SuppressWarnings("all")
public class EPerStroomDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EPerStroomDescriptor() {
        super();
        // "EPerStroom" is also the child name that EPeilFormulierTypeOverzichtDescriptor uses, so
        // the two line up.
        _xmlName = "EPerStroom";
        _elementDefinition = true;
        // The sequence order is the order in which the five descriptors are added below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _epVerwarming
        desc = new XMLFieldDescriptorImpl(EpVerwarming.class, "_epVerwarming", "epVerwarming", NodeType.Element);
        // The object is cast to EPerStroom; getJavaClass ensures Castor passes instances of that
        // class.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPerStroom) object).getEpVerwarming();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPerStroom) object).setEpVerwarming((EpVerwarming) value);
                } catch (Exception ex) {
                    // The original exception is reduced to its text; its stack trace is not kept
                    // as a cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies a new EpVerwarming for Castor to fill while reading the epVerwarming
                // element.
                return new EpVerwarming();
            }
        });
        addFieldDescriptor(desc);

        //-- _epKoeling
        desc = new XMLFieldDescriptorImpl(EpKoeling.class, "_epKoeling", "epKoeling", NodeType.Element);
        // epKoeling is single-valued; setValue stores the parsed part through setEpKoeling.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPerStroom) object).getEpKoeling();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPerStroom) object).setEpKoeling((EpKoeling) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new EpKoeling();
            }
        });
        addFieldDescriptor(desc);

        //-- _epHulp
        desc = new XMLFieldDescriptorImpl(EpHulp.class, "_epHulp", "epHulp", NodeType.Element);
        // epHulp follows the same get, set and newInstance pattern as the other parts.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPerStroom) object).getEpHulp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPerStroom) object).setEpHulp((EpHulp) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new EpHulp();
            }
        });
        addFieldDescriptor(desc);

        //-- _epTapwater
        desc = new XMLFieldDescriptorImpl(EpTapwater.class, "_epTapwater", "epTapwater", NodeType.Element);
        // epTapwater is fourth in the sequence, after epHulp and before epPv.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPerStroom) object).getEpTapwater();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPerStroom) object).setEpTapwater((EpTapwater) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new EpTapwater();
            }
        });
        addFieldDescriptor(desc);

        //-- _epPv
        desc = new XMLFieldDescriptorImpl(EpPv.class, "_epPv", "epPv", NodeType.Element);
        // The epPv handler reads and writes the last part of the sequence.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPerStroom) object).getEpPv();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPerStroom) object).setEpPv((EpPv) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates an empty EpPv for the parser to fill.
                return new EpPv();
            }
        });
        // Last registration; any part added after this call would follow epPv in the XML.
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
        // Binds the descriptor to EPerStroom, which both the casts and Castor's descriptor lookup
        // rely on.
        return EPerStroom.class;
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
        // The descriptor validates EPerStroom instances against its five field descriptors.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Returns the true value set in the constructor, marking EPerStroom as an element
        // definition.
        return _elementDefinition;
    }

}
