/*
 * Maps Toevoerdebiet to the toevoerdebiet element, a sequence of seven children: ctMetingDebietIn,
 * instelDebietIn, meetwaardeToevoerGekend, meetwaardeToevoerDebiet, geeistToevoerdebiet,
 * toevoerkanaalLekVerliezenGekend and toevoerkanaalLekVerliezen. The three boolean flags use
 * has/delete pairs on Toevoerdebiet, so an unset flag is null and can be omitted. The two decimals
 * are immutable BigDecimal values. The two nested children get a fresh object from newInstance for
 * Castor to fill. No namespace, prefix or identity is assigned.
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
 * Class ToevoerdebietDescriptor.
 */
@SuppressWarnings("all")
public class ToevoerdebietDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ToevoerdebietDescriptor() {
        super();
        _xmlName = "toevoerdebiet";
        _elementDefinition = true;
        // Children must appear in the order the descriptors are added, so moving an
        // addFieldDescriptor call changes that order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _ctMetingDebietIn
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_ctMetingDebietIn", "ctMetingDebietIn", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Toevoerdebiet target = (Toevoerdebiet) object;
                // For example, while the flag is unset, hasCtMetingDebietIn is false and null
                // comes back. Once it is set to false, Boolean.FALSE comes back, so unset and
                // false stay distinct.
                return target.hasCtMetingDebietIn() ? Boolean.valueOf(target.getCtMetingDebietIn()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Toevoerdebiet target = (Toevoerdebiet) object;
                    // A null from Castor clears the flag through deleteCtMetingDebietIn rather
                    // than storing false.
                    if (value == null) {
                        target.deleteCtMetingDebietIn();
                    } else {
                        // A value that is not a Boolean fails this cast and leaves through the
                        // IllegalStateException below.
                        target.setCtMetingDebietIn(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    // Only the cause's text is kept in the new exception.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because the value is a boxed primitive, not a child object to populate.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _instelDebietIn
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_instelDebietIn", "instelDebietIn", NodeType.Element);
        // instelDebietIn is an immutable decimal: Castor turns the text into a BigDecimal itself,
        // so newInstance returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Toevoerdebiet) object).getInstelDebietIn();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Toevoerdebiet) object).setInstelDebietIn((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _meetwaardeToevoerGekend
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_meetwaardeToevoerGekend", "meetwaardeToevoerGekend", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Toevoerdebiet target = (Toevoerdebiet) object;
                // Uses the same has/get pairing for meetwaardeToevoerGekend: null when unset, the
                // boxed value otherwise.
                return target.hasMeetwaardeToevoerGekend() ? Boolean.valueOf(target.getMeetwaardeToevoerGekend()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Toevoerdebiet target = (Toevoerdebiet) object;
                    if (value == null) {
                        // Clearing on null keeps meetwaardeToevoerGekend distinct from an explicit
                        // false.
                        target.deleteMeetwaardeToevoerGekend();
                    } else {
                        target.setMeetwaardeToevoerGekend(((Boolean) value).booleanValue());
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

        //-- _meetwaardeToevoerDebiet
        desc = new XMLFieldDescriptorImpl(MeetwaardeToevoerDebiet.class, "_meetwaardeToevoerDebiet", "meetwaardeToevoerDebiet", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Toevoerdebiet) object).getMeetwaardeToevoerDebiet();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Toevoerdebiet) object).setMeetwaardeToevoerDebiet((MeetwaardeToevoerDebiet) value);
                } catch (Exception ex) {
                    // A value of another type fails the cast and is rethrown as an
                    // IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates a new, empty MeetwaardeToevoerDebiet per occurrence, which setValue then
                // hands to setMeetwaardeToevoerDebiet.
                return new MeetwaardeToevoerDebiet();
            }
        });
        addFieldDescriptor(desc);

        //-- _geeistToevoerdebiet
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_geeistToevoerdebiet", "geeistToevoerdebiet", NodeType.Element);
        // geeistToevoerdebiet uses the same immutable BigDecimal handling as instelDebietIn.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Toevoerdebiet) object).getGeeistToevoerdebiet();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Toevoerdebiet) object).setGeeistToevoerdebiet((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _toevoerkanaalLekVerliezenGekend
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_toevoerkanaalLekVerliezenGekend", "toevoerkanaalLekVerliezenGekend", NodeType.Element);
        // The third optional flag is handled the same way as ctMetingDebietIn.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Toevoerdebiet target = (Toevoerdebiet) object;
                // Returns null while toevoerkanaalLekVerliezenGekend is unset, so an explicit
                // false is still written.
                return target.hasToevoerkanaalLekVerliezenGekend() ? Boolean.valueOf(target.getToevoerkanaalLekVerliezenGekend()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Toevoerdebiet target = (Toevoerdebiet) object;
                    if (value == null) {
                        // Null clears the flag through deleteToevoerkanaalLekVerliezenGekend.
                        target.deleteToevoerkanaalLekVerliezenGekend();
                    } else {
                        target.setToevoerkanaalLekVerliezenGekend(((Boolean) value).booleanValue());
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

        //-- _toevoerkanaalLekVerliezen
        desc = new XMLFieldDescriptorImpl(ToevoerkanaalLekVerliezen.class, "_toevoerkanaalLekVerliezen", "toevoerkanaalLekVerliezen", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Toevoerdebiet) object).getToevoerkanaalLekVerliezen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Toevoerdebiet) object).setToevoerkanaalLekVerliezen((ToevoerkanaalLekVerliezen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new ToevoerkanaalLekVerliezen();
            }
        });
        // This is the last field added, so toevoerkanaalLekVerliezen must be the final child.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // There is no parent descriptor, so the seven fields above are the complete content.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Castor uses this class when it reads or writes a toevoerdebiet element with this
        // descriptor.
        return Toevoerdebiet.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // _nsPrefix is never assigned here, so this returns null.
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // Returning itself makes Validator check Toevoerdebiet against the fields registered in
        // the constructor.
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
