/*
 * Binds CollectiveSWW to a global element named collectiveSWW with no namespace, with seven child
 * elements in a fixed sequence: naam, vermogen, typeOpwekking, capaciteit, direct, typeKetel,
 * isolatie. Every child is a single immutable value, so no handler creates objects ahead of time.
 * Strings, decimals and the Boolean are converted by Castor from element text. The three enum
 * children go through EnumFieldHandler wrappers that translate between text and DirectType,
 * TypeKetelType or IsolatieType values. Reads and writes go only through the bean's public getters
 * and setters, and the descriptor doubles as its own validator.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.DirectType;
import com.talmerex.epb.declaration.document.types.IsolatieType;
import com.talmerex.epb.declaration.document.types.TypeKetelType;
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
 * Class CollectiveSWWDescriptor.
 */
@SuppressWarnings("all")
public class CollectiveSWWDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Left unassigned, so getIdentity returns null and no field acts as an identity key.
     */
    private XMLFieldDescriptor _identity;

    public CollectiveSWWDescriptor() {
        super();
        _xmlName = "collectiveSWW";
        // true marks a global element. With no namespace set, getNameSpaceURI and
        // getNameSpacePrefix both return null.
        _elementDefinition = true;
        // The order of the seven addFieldDescriptor calls below is the required element order; for
        // example, a document with capaciteit before typeOpwekking does not follow this sequence.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _naam
        desc = new XMLFieldDescriptorImpl(String.class, "_naam", "naam", NodeType.Element);
        // Immutable simple content: the string comes directly from element text, so newInstance
        // returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectiveSWW) object).getNaam();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectiveSWW) object).setNaam((String) value);
                } catch (Exception ex) {
                    // A failing setter is reported as IllegalStateException carrying only the
                    // original exception's text, with no cause attached.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _vermogen
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_vermogen", "vermogen", NodeType.Element);
        // vermogen is held as a BigDecimal, so decimal text is stored without binary rounding.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectiveSWW) object).getVermogen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectiveSWW) object).setVermogen((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _typeOpwekking
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_typeOpwekking", "typeOpwekking", NodeType.Element);
        // Castor converts the element text to a Boolean, so typeOpwekking holds true or false when
        // present and stays null when the element is missing and the setter is never called.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectiveSWW) object).getTypeOpwekking();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectiveSWW) object).setTypeOpwekking((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _capaciteit
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_capaciteit", "capaciteit", NodeType.Element);
        // Like vermogen, capaciteit is an immutable BigDecimal set from element text.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectiveSWW) object).getCapaciteit();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectiveSWW) object).setCapaciteit((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _direct
        desc = new XMLFieldDescriptorImpl(DirectType.class, "_direct", "direct", NodeType.Element);
        desc.setImmutable(true);
        // EnumFieldHandler converts the element text to a DirectType before the inner setValue
        // sees it, and converts the value from getDirect back to text on output; this is why the
        // inner cast to DirectType holds.
        desc.setHandler(new EnumFieldHandler(DirectType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectiveSWW) object).getDirect();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectiveSWW) object).setDirect((DirectType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No object is prepared in advance; the enum value is produced from the text by
                // the wrapping handler.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _typeKetel
        desc = new XMLFieldDescriptorImpl(TypeKetelType.class, "_typeKetel", "typeKetel", NodeType.Element);
        desc.setImmutable(true);
        // Same enum wrapping as direct, here converting to and from TypeKetelType.
        desc.setHandler(new EnumFieldHandler(TypeKetelType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectiveSWW) object).getTypeKetel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectiveSWW) object).setTypeKetel((TypeKetelType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _isolatie
        desc = new XMLFieldDescriptorImpl(IsolatieType.class, "_isolatie", "isolatie", NodeType.Element);
        desc.setImmutable(true);
        // Last field of the sequence; the enum wrapper converts to and from IsolatieType.
        desc.setHandler(new EnumFieldHandler(IsolatieType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((CollectiveSWW) object).getIsolatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((CollectiveSWW) object).setIsolatie((IsolatieType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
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
        return CollectiveSWW.class;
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
        // The descriptor is its own TypeValidator, so CollectiveSWW.validate ends up checking the
        // field descriptors registered in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // true tells Castor that this descriptor describes the collectiveSWW element itself rather
        // than only a named type.
        return _elementDefinition;
    }

}
