/*
 * Maps WarmTapwater to the warmTapwater element for Castor, declaring four repeating child
 * elements in a fixed sequence. Each handler pairs an array-returning getter, used when writing,
 * with an adder, used when reading. Each handler also supplies a fresh child object for the
 * unmarshaller to fill. Because only these add methods are used when reading, the children of each
 * kind go into the matching list in document order.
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
 * Class WarmTapwaterDescriptor.
 */
@SuppressWarnings("all")
public class WarmTapwaterDescriptor extends XMLClassDescriptorImpl {

    /**
     * Only _elementDefinition and _xmlName are set in the constructor; the namespace fields and
     * _identity stay null, so their getters return null.
     */
    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public WarmTapwaterDescriptor() {
        super();
        _xmlName = "warmTapwater";
        _elementDefinition = true;
        // The sequence is tappunten, individueleCirculatieLeidingen,
        // collectieveCirculatieLeidingen, collectiveSWW, which is the order of the
        // addFieldDescriptor calls. A document with a tappunten element after a collectiveSWW
        // element does not match it.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _tappuntenList
        desc = new XMLFieldDescriptorImpl(Tappunten.class, "_tappuntenList", "tappunten", NodeType.Element);
        // All four lists follow the same pattern: getValue returns the full array copy, setValue
        // appends one item and newInstance creates an empty item.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmTapwater) object).getTappunten();
            }

            // Runs once per tappunten element. A failure, such as a value of another class, is
            // rethrown as IllegalStateException with only the message of the cause.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmTapwater) object).addTappunten((Tappunten) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty child that the unmarshaller fills through its own descriptor
                // before passing it to setValue.
                return new Tappunten();
            }
        });
        // With this flag every occurrence of tappunten is added; without it only a single value
        // would be expected.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _individueleCirculatieLeidingenList
        desc = new XMLFieldDescriptorImpl(IndividueleCirculatieLeidingen.class, "_individueleCirculatieLeidingenList", "individueleCirculatieLeidingen", NodeType.Element);
        // Repeats the tappunten pattern for individueleCirculatieLeidingen, appending to its own
        // list.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmTapwater) object).getIndividueleCirculatieLeidingen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmTapwater) object).addIndividueleCirculatieLeidingen((IndividueleCirculatieLeidingen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new IndividueleCirculatieLeidingen();
            }
        });
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _collectieveCirculatieLeidingenList
        desc = new XMLFieldDescriptorImpl(CollectieveCirculatieLeidingen.class, "_collectieveCirculatieLeidingenList", "collectieveCirculatieLeidingen", NodeType.Element);
        // Same pattern for collectieveCirculatieLeidingen; its entries never mix with those of the
        // individual list, even though the element names are close.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmTapwater) object).getCollectieveCirculatieLeidingen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmTapwater) object).addCollectieveCirculatieLeidingen((CollectieveCirculatieLeidingen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new CollectieveCirculatieLeidingen();
            }
        });
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _collectiveSWWList
        desc = new XMLFieldDescriptorImpl(CollectiveSWW.class, "_collectiveSWWList", "collectiveSWW", NodeType.Element);
        // collectiveSWW is the last child in the sequence; its entries go to _collectiveSWWList
        // through addCollectiveSWW.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((WarmTapwater) object).getCollectiveSWW();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((WarmTapwater) object).addCollectiveSWW((CollectiveSWW) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new CollectiveSWW();
            }
        });
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        // There is no access mode and no parent descriptor, so the four fields above are the
        // complete mapping.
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
        // This is the class whose instances the handlers cast to; a target of another class fails
        // with ClassCastException.
        return WarmTapwater.class;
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
        // The descriptor itself validates WarmTapwater instances against the four field
        // descriptors.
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
