/*
 * Describes Benuttingsfactor to Castor as the element benuttingsfactor, with twelve primitive
 * double child elements, jan through dec, in a fixed sequence. The constructor registers one field
 * descriptor per value, each with a handler that bridges Castor's object values and the class's
 * flag-based fields. getValue boxes the number only when its has flag is set and returns null
 * otherwise. setValue maps null to the delete method and any Double to the setter. The remaining
 * overrides report fixed settings from the private fields.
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
 * Class BenuttingsfactorDescriptor.
 */
@SuppressWarnings("all")
public class BenuttingsfactorDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public BenuttingsfactorDescriptor() {
        super();
        // XML names are case-sensitive, so documents must use exactly this lower-case spelling,
        // not the class name's capitalised form.
        _xmlName = "benuttingsfactor";
        // true: the descriptor stands for an element definition, not just a type.
        _elementDefinition = true;
        // The field descriptors below are registered jan first and dec last. Under a sequence,
        // that order is the expected order of the child elements, so reordering the blocks changes
        // what input is accepted and how output is laid out.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _jan
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_jan", "jan", NodeType.Element);
        // Double.TYPE marks a primitive field, which is why the handler works with boxed Double
        // values and uses null for absence.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                // Example: after setJan(0.9) this yields Double 0.9. On a fresh object hasJan() is
                // false, so it yields null rather than the stored 0.0.
                return target.hasJan() ? Double.valueOf(target.getJan()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    // A null value clears the flag through deleteJan instead of storing 0.0, so
                    // presence survives the round trip.
                    if (value == null) {
                        target.deleteJan();
                    } else {
                        // Any non-Double value fails this cast and is rethrown below as
                        // IllegalStateException.
                        target.setJan(((Double) value).doubleValue());
                    }
                } catch (Exception ex) {
                    // Only the exception's text is kept, so the failing class and message reach
                    // the caller inside the new exception's message.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // No child object is needed, because the value is handed over already converted to
                // Double.
                return null;
            }
        });
        // Registering here makes jan the first child of the sequence.
        addFieldDescriptor(desc);

        //-- _feb
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_feb", "feb", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                // setFeb(0.0) still counts as present: hasFeb() is true, so this returns Double
                // 0.0 instead of null.
                return target.hasFeb() ? Double.valueOf(target.getFeb()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    // Passing null after a value was set lowers hasFeb, but the number itself
                    // stays stored in the object.
                    if (value == null) {
                        target.deleteFeb();
                    } else {
                        target.setFeb(((Double) value).doubleValue());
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

        //-- _maa
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_maa", "maa", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                // Returning null for an unset maa is what keeps an absent value distinct from 0.0
                // on output.
                return target.hasMaa() ? Double.valueOf(target.getMaa()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    // Values pass through unchanged with no range check, so a negative or NaN
                    // Double is stored as given.
                    if (value == null) {
                        target.deleteMaa();
                    } else {
                        target.setMaa(((Double) value).doubleValue());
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

        //-- _apr
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_apr", "apr", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                return target.hasApr() ? Double.valueOf(target.getApr()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    // A null is mapped to deleteApr, the only path in these handlers that lowers a
                    // flag.
                    if (value == null) {
                        target.deleteApr();
                    } else {
                        target.setApr(((Double) value).doubleValue());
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

        //-- _mei
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_mei", "mei", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                return target.hasMei() ? Double.valueOf(target.getMei()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    if (value == null) {
                        target.deleteMei();
                    } else {
                        // doubleValue unboxes the Double; a null never reaches this line because
                        // of the check above.
                        target.setMei(((Double) value).doubleValue());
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

        //-- _jun
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_jun", "jun", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Unlike in setValue, a wrong object type here fails with a plain
                // ClassCastException, because getValue has no try block.
                Benuttingsfactor target = (Benuttingsfactor) object;
                return target.hasJun() ? Double.valueOf(target.getJun()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // The cast of object to Benuttingsfactor sits inside the try, so a wrong target
                // type is also rethrown as IllegalStateException.
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    if (value == null) {
                        target.deleteJun();
                    } else {
                        target.setJun(((Double) value).doubleValue());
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

        //-- _jul
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_jul", "jul", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                return target.hasJul() ? Double.valueOf(target.getJul()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    if (value == null) {
                        target.deleteJul();
                    } else {
                        // Example: a Double 1.0 read for jul becomes setJul(1.0), so getJul()
                        // returns 1.0 and hasJul() turns true.
                        target.setJul(((Double) value).doubleValue());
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

        //-- _aug
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_aug", "aug", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                // The flag is read before the value, so the stored number is only exposed while
                // hasAug() is true.
                return target.hasAug() ? Double.valueOf(target.getAug()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    if (value == null) {
                        target.deleteAug();
                    } else {
                        // aug is stored exactly as unboxed, so for Double 0.75 getAug() then
                        // returns 0.75.
                        target.setAug(((Double) value).doubleValue());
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

        //-- _sep
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_sep", "sep", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                return target.hasSep() ? Double.valueOf(target.getSep()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    if (value == null) {
                        target.deleteSep();
                    } else {
                        target.setSep(((Double) value).doubleValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // sep, okt, nov and dec follow in the same form. Each block must keep its has, get, set
        // and delete calls matched to its own field name.
        addFieldDescriptor(desc);

        //-- _okt
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_okt", "okt", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                return target.hasOkt() ? Double.valueOf(target.getOkt()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    if (value == null) {
                        // Mapping null to deleteOkt lets setValue remove a value set earlier on
                        // the same object.
                        target.deleteOkt();
                    } else {
                        target.setOkt(((Double) value).doubleValue());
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

        //-- _nov
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_nov", "nov", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                // The null-for-unset rule also applies to nov, so getValue cannot show whether nov
                // was never set or was deleted.
                return target.hasNov() ? Double.valueOf(target.getNov()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    if (value == null) {
                        target.deleteNov();
                    } else {
                        target.setNov(((Double) value).doubleValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // nov becomes the eleventh child of the sequence, just before dec.
        addFieldDescriptor(desc);

        //-- _dec
        desc = new XMLFieldDescriptorImpl(Double.TYPE, "_dec", "dec", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Benuttingsfactor target = (Benuttingsfactor) object;
                return target.hasDec() ? Double.valueOf(target.getDec()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Benuttingsfactor target = (Benuttingsfactor) object;
                    if (value == null) {
                        // A null for dec lowers hasDec. After that, getValue above returns null
                        // again even though getDec() still holds the last number.
                        target.deleteDec();
                    } else {
                        target.setDec(((Double) value).doubleValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // dec is registered last, completing the twelve element fields this constructor sets up.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No parent descriptor: all twelve fields belong to this class directly.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Benuttingsfactor.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // No namespace URI is set here, so the element is described without one.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // Returns itself as TypeValidator, so validating the object applies the field descriptors
        // built in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        // Returns benuttingsfactor, the lower-case name fixed in the constructor.
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
