/*
 * Maps ReductiefactorDouche to an XML element named reductiefactorDouche with six child elements
 * in a fixed sequence. Each child gets an XMLFieldDescriptorImpl whose handler reaches the value
 * through the class's getter and setter. Simple values (Boolean, enum, BigDecimal) are marked
 * immutable and need no factory. The two nested objects, stavingsStuk and stavingsStukBruto, are
 * left mutable, and newInstance creates them empty so the unmarshaller can fill them. The
 * namespace fields and _identity are never assigned, so the element has no namespace and no
 * identity field. The descriptor itself acts as the validator for the class.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.WarmteWisselaarAansluitingsTypeType;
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
 * Class ReductiefactorDoucheDescriptor.
 */
@SuppressWarnings("all")
public class ReductiefactorDoucheDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ReductiefactorDoucheDescriptor() {
        super();
        // Element names are case-sensitive, so only an element spelled exactly
        // reductiefactorDouche is mapped to this class.
        _xmlName = "reductiefactorDouche";
        _elementDefinition = true;
        // Sequence order follows the order of the addFieldDescriptor calls below. Reordering them,
        // or inserting a new field between two of them, changes the element order the XML must
        // have.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _methode
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_methode", "methode", NodeType.Element);
        // An immutable Boolean is created in one step from the element's text, so newInstance
        // below returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ReductiefactorDouche) object).getMethode();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // A wrong-typed value or a setter failure becomes IllegalStateException, which
                // keeps only the original exception's toString text.
                try {
                    ((ReductiefactorDouche) object).setMethode((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _aansluitingsType
        desc = new XMLFieldDescriptorImpl(WarmteWisselaarAansluitingsTypeType.class, "_aansluitingsType", "aansluitingsType", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler turns the element's text into a WarmteWisselaarAansluitingsTypeType and
        // back, delegating the actual get and set to the inner handler.
        desc.setHandler(new EnumFieldHandler(WarmteWisselaarAansluitingsTypeType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ReductiefactorDouche) object).getAansluitingsType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ReductiefactorDouche) object).setAansluitingsType((WarmteWisselaarAansluitingsTypeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _reductiefactorDouche
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_reductiefactorDouche", "reductiefactorDouche", NodeType.Element);
        // The net factor is parsed whole from the text into a BigDecimal, which is why it is
        // immutable and has no instance factory.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ReductiefactorDouche) object).getReductiefactorDouche();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ReductiefactorDouche) object).setReductiefactorDouche((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _stavingsStuk
        desc = new XMLFieldDescriptorImpl(StavingsStuk.class, "_stavingsStuk", "stavingsStuk", NodeType.Element);
        // Left mutable because StavingsStuk is a nested object that the unmarshaller fills in from
        // its own child elements.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ReductiefactorDouche) object).getStavingsStuk();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ReductiefactorDouche) object).setStavingsStuk((StavingsStuk) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty StavingsStuk that the unmarshaller fills from the
                // stavingsStuk element's children; it is then stored through setValue.
                return new StavingsStuk();
            }
        });
        addFieldDescriptor(desc);

        //-- _reductiefactorBrutoDouche
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_reductiefactorBrutoDouche", "reductiefactorBrutoDouche", NodeType.Element);
        // Same treatment as the net factor: an immutable BigDecimal parsed straight from the
        // element text.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ReductiefactorDouche) object).getReductiefactorBrutoDouche();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ReductiefactorDouche) object).setReductiefactorBrutoDouche((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _stavingsStukBruto
        desc = new XMLFieldDescriptorImpl(StavingsStukBruto.class, "_stavingsStukBruto", "stavingsStukBruto", NodeType.Element);
        // Nested like stavingsStuk, but typed as StavingsStukBruto, so each of the two staving
        // elements maps to its own class.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ReductiefactorDouche) object).getStavingsStukBruto();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ReductiefactorDouche) object).setStavingsStukBruto((StavingsStukBruto) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty StavingsStukBruto that the stavingsStukBruto element's
                // children are read into.
                return new StavingsStukBruto();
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
        // Null: no parent descriptor, so only the six fields registered above make up the mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Always null, because _identity is never assigned.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return ReductiefactorDouche.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // Null because _nsURI is never set, so the element is matched without a namespace.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // Returning this makes the descriptor its own TypeValidator, so validate on a
        // ReductiefactorDouche is checked against the field descriptors above.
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
