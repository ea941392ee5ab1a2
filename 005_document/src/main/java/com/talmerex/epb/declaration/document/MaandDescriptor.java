/*
 * Maps the class Maand to and from the XML element maand for the Castor XML framework, with twelve
 * int child elements jan through dec in a fixed sequence. The constructor registers one field
 * descriptor per child. Each descriptor has an anonymous handler that reads and writes the Maand
 * object through its has, get, set and delete methods. Because the fields are primitive ints, the
 * has flag is what separates an absent element from a zero: getters turn an unset field into null,
 * and setters turn null into a delete. The overrides at the end only report the settings chosen in
 * the constructor.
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
 * Class MaandDescriptor.
 */
@SuppressWarnings("all")
public class MaandDescriptor extends XMLClassDescriptorImpl {

    /**
     * True because this descriptor stands for an element declaration named maand rather than a
     * named XML type; isElementDefinition reports it.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so it stays null and getNameSpacePrefix returns null.
     */
    private String _nsPrefix;

    /**
     * Never assigned here either, so the maand element carries no namespace URI.
     * MaandTotaalTypeDescriptor, by contrast, sets one.
     */
    private String _nsURI;

    private String _xmlName;

    /**
     * Left null because no field of Maand acts as an identity, so getIdentity always returns null.
     */
    private XMLFieldDescriptor _identity;

    public MaandDescriptor() {
        super();
        _xmlName = "maand";
        _elementDefinition = true;
        // With a sequence compositor the children are expected in the order their descriptors are
        // added below, jan first and dec last. They are also written in that order when
        // marshalling.
        setCompositorAsSequence();
        // Reused for all twelve field descriptors; each one is fully configured and registered
        // before the variable is pointed at the next.
        XMLFieldDescriptorImpl desc = null;

        //-- _jan
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_jan", "jan", NodeType.Element);
        // Integer.TYPE above makes jan a primitive int, so this handler must box and unbox the
        // value and use the has and delete methods in place of null.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                // Returns null when jan was never set or was deleted, so the marshaller leaves the
                // jan element out instead of writing the int default. For example, after setJan(5)
                // and then deleteJan(), this yields null and no jan element is produced.
                return target.hasJan() ? Integer.valueOf(target.getJan()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    // A null value, which the framework passes when clearing the field, maps to
                    // deleteJan rather than to any number.
                    if (value == null) {
                        target.deleteJan();
                    } else {
                        // Unboxing assumes the framework already converted the element text to an
                        // Integer; any other value type throws a ClassCastException here.
                        target.setJan(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    // Every failure, including that cast, is rethrown as IllegalStateException
                    // carrying only the text of the original exception, not the exception itself.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because an int field has no child object for the framework to create
            // before setting it.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Registration order fixes the position of jan in the sequence, so moving these blocks
        // reorders the XML that is expected and written.
        addFieldDescriptor(desc);

        //-- _feb
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_feb", "feb", NodeType.Element);
        // Same handler pattern as jan, bound to the feb accessors of Maand.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasFeb() ? Integer.valueOf(target.getFeb()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteFeb();
                    } else {
                        target.setFeb(((Integer) value).intValue());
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
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_maa", "maa", NodeType.Element);
        // The second constructor argument above is the Java field name and the third is the XML
        // element name; the handler does the actual access, so its accessor calls must match this
        // pair.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasMaa() ? Integer.valueOf(target.getMaa()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteMaa();
                    } else {
                        target.setMaa(((Integer) value).intValue());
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
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_apr", "apr", NodeType.Element);
        // Same pattern again for apr: the has flag decides between a boxed value and null on read,
        // and null triggers deleteApr on write.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasApr() ? Integer.valueOf(target.getApr()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteApr();
                    } else {
                        target.setApr(((Integer) value).intValue());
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
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_mei", "mei", NodeType.Element);
        // Each handler casts the incoming object to Maand without checking. In getValue the
        // resulting ClassCastException is not caught, so this descriptor must only be handed Maand
        // instances.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasMei() ? Integer.valueOf(target.getMei()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteMei();
                    } else {
                        target.setMei(((Integer) value).intValue());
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
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_jun", "jun", NodeType.Element);
        // Absence is reported per field. An object with only jun set yields null from every other
        // getter and marshals to a single jun element.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasJun() ? Integer.valueOf(target.getJun()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteJun();
                    } else {
                        target.setJun(((Integer) value).intValue());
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
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_jul", "jul", NodeType.Element);
        // Same boxing and delete handling as the earlier handlers, for jul.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasJul() ? Integer.valueOf(target.getJul()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteJul();
                    } else {
                        target.setJul(((Integer) value).intValue());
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
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_aug", "aug", NodeType.Element);
        // Same pattern for aug; an unset aug gives null here and is skipped on output.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasAug() ? Integer.valueOf(target.getAug()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteAug();
                    } else {
                        target.setAug(((Integer) value).intValue());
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
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_sep", "sep", NodeType.Element);
        // Same pattern for sep.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasSep() ? Integer.valueOf(target.getSep()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteSep();
                    } else {
                        target.setSep(((Integer) value).intValue());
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

        //-- _okt
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_okt", "okt", NodeType.Element);
        // Same pattern for okt.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasOkt() ? Integer.valueOf(target.getOkt()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteOkt();
                    } else {
                        target.setOkt(((Integer) value).intValue());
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
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_nov", "nov", NodeType.Element);
        // Same pattern for nov.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasNov() ? Integer.valueOf(target.getNov()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteNov();
                    } else {
                        target.setNov(((Integer) value).intValue());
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

        //-- _dec
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_dec", "dec", NodeType.Element);
        // Last field in the sequence; dec is the final child expected when reading and the last
        // written when marshalling.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Maand target = (Maand) object;
                return target.hasDec() ? Integer.valueOf(target.getDec()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Maand target = (Maand) object;
                    if (value == null) {
                        target.deleteDec();
                    } else {
                        target.setDec(((Integer) value).intValue());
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
    }

    @Override
    public AccessMode getAccessMode() {
        // Returns null, leaving the access mode unspecified for Maand.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No parent descriptor, so Maand is described on its own with no inherited fields.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to Maand; the unchecked casts in every handler depend on the
        // handled objects being of this class.
        return Maand.class;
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
        // The descriptor doubles as its own type validator, so validating a Maand uses the rules
        // it inherits from XMLClassDescriptorImpl, including the sequence set in the constructor.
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
