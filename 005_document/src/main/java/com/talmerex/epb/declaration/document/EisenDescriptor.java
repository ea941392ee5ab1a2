/*
 * Tells Castor how Eisen maps to and from XML as a top-level Eisen element with no namespace URI
 * set. The constructor registers six element fields in sequence order: UMax, Overheating,
 * Ventilation, KLevel, ELevel and HernieuwbareEnergie. For the five primitives, each handler
 * converts between the field-plus-flag pair and a nullable wrapper: it returns null when the flag
 * is clear, and on null input it calls the matching delete method instead of storing false or 0.
 * The BigDecimal is handled as a plain immutable value.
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
 * Class EisenDescriptor.
 */
@SuppressWarnings("all")
public class EisenDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EisenDescriptor() {
        super();
        _xmlName = "Eisen";
        _elementDefinition = true;
        // With a sequence compositor the children are expected in exactly the order of the
        // addFieldDescriptor calls below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _UMax
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_UMax", "UMax", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Eisen target = (Eisen) object;
                // If UMax was never set this returns null and the element is treated as absent;
                // after setUMax(false) it returns Boolean.FALSE and the element is present.
                return target.hasUMax() ? Boolean.valueOf(target.getUMax()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Eisen target = (Eisen) object;
                    if (value == null) {
                        // Null clears the flag instead of storing false, keeping "absent" separate
                        // from "false".
                        target.deleteUMax();
                    } else {
                        // Unboxing assumes a Boolean; any other type throws ClassCastException,
                        // which is reported as IllegalStateException.
                        target.setUMax(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because the value arrives already converted and boxed through setValue.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _overheating
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_overheating", "Overheating", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Eisen target = (Eisen) object;
                // Same flag-to-null mapping as UMax, applied to Overheating.
                return target.hasOverheating() ? Boolean.valueOf(target.getOverheating()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Eisen target = (Eisen) object;
                    if (value == null) {
                        target.deleteOverheating();
                    } else {
                        target.setOverheating(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _ventilation
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_ventilation", "Ventilation", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Eisen target = (Eisen) object;
                // Same flag-to-null mapping, applied to Ventilation.
                return target.hasVentilation() ? Boolean.valueOf(target.getVentilation()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Eisen target = (Eisen) object;
                    if (value == null) {
                        target.deleteVentilation();
                    } else {
                        target.setVentilation(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _KLevel
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_KLevel", "KLevel", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Eisen target = (Eisen) object;
                // With setKLevel(0) this returns Integer 0; after deleteKLevel it returns null
                // even though the stored int is still 0.
                return target.hasKLevel() ? Integer.valueOf(target.getKLevel()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Eisen target = (Eisen) object;
                    if (value == null) {
                        // A null value clears the flag and leaves the stored int unchanged.
                        target.deleteKLevel();
                    } else {
                        target.setKLevel(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _ELevel
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_ELevel", "ELevel", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Eisen target = (Eisen) object;
                // Same flag-to-null mapping as KLevel, applied to ELevel.
                return target.hasELevel() ? Integer.valueOf(target.getELevel()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Eisen target = (Eisen) object;
                    if (value == null) {
                        // Null clears only the flag, keeping "absent" separate from 0.
                        target.deleteELevel();
                    } else {
                        target.setELevel(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _hernieuwbareEnergie
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_hernieuwbareEnergie", "HernieuwbareEnergie", NodeType.Element);
        // BigDecimal is set whole from the element text, so it is flagged immutable and needs no
        // pre-built object.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the stored value directly, so a null BigDecimal means the element is
                // absent.
                return ((Eisen) object).getHernieuwbareEnergie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Eisen) object).setHernieuwbareEnergie((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // A value that is not a BigDecimal fails the cast and is reported here as
                    // IllegalStateException.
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
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Eisen.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // _nsURI is never assigned in this descriptor, so this returns null.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor validates using the six field descriptors registered in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // True, matching the constructor, so Eisen can be marshalled as a top-level element.
        return _elementDefinition;
    }

}
