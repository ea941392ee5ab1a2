/*
 * Tells Castor how Afvoerdebiet maps to an "afvoerdebiet" element with seven child elements in a
 * fixed sequence. The constructor builds one field descriptor per child and gives each an
 * anonymous handler bound to a getter and setter of Afvoerdebiet. Marshalling reads values through
 * getValue. Unmarshalling stores them through setValue and asks newInstance for an object where
 * the child is itself a structured element. The descriptor also serves as its own validator, so
 * the same field list drives writing, reading and checking.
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
 * Class AfvoerdebietDescriptor.
 */
@SuppressWarnings("all")
public class AfvoerdebietDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public AfvoerdebietDescriptor() {
        super();
        _xmlName = "afvoerdebiet";
        _elementDefinition = true;
        // With a sequence compositor the children must appear in the order the addFieldDescriptor
        // calls run below. Reordering those calls changes the XML that is written and the order
        // validation accepts.
        setCompositorAsSequence();
        // A single variable is reused for every field; each descriptor is handed to
        // addFieldDescriptor before the variable is overwritten.
        XMLFieldDescriptorImpl desc = null;

        //-- _ctmetingDebietUit
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_ctmetingDebietUit", "ctmetingDebietUit", NodeType.Element);
        // Marked immutable: the Boolean is taken whole from the element text and set through
        // setValue rather than built up in place.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // The cast sits outside any try, so passing an object that is not an Afvoerdebiet
                // fails with a plain ClassCastException.
                return ((Afvoerdebiet) object).getCtmetingDebietUit();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // A failure in the cast or the setter, for example a value that is not a Boolean,
                // is rethrown as IllegalStateException carrying only the original exception's
                // text.
                try {
                    ((Afvoerdebiet) object).setCtmetingDebietUit((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because a simple value has no child object to create here.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _instelDebietUit
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_instelDebietUit", "instelDebietUit", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Afvoerdebiet) object).getInstelDebietUit();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afvoerdebiet) object).setInstelDebietUit((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _meetwaardeAfvoerGekend
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_meetwaardeAfvoerGekend", "meetwaardeAfvoerGekend", NodeType.Element);
        // Immutable Boolean for "meetwaardeAfvoerGekend", handled like the other simple flags.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Afvoerdebiet) object).getMeetwaardeAfvoerGekend();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afvoerdebiet) object).setMeetwaardeAfvoerGekend((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _meetwaarde
        desc = new XMLFieldDescriptorImpl(Meetwaarde.class, "_meetwaarde", "meetwaarde", NodeType.Element);
        // Not marked immutable, because Meetwaarde is a structured child whose own elements are
        // filled in after the object exists.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Afvoerdebiet) object).getMeetwaarde();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afvoerdebiet) object).setMeetwaarde((Meetwaarde) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Hands Castor a new empty Meetwaarde to populate from the element's children; the
                // finished object is attached through setValue.
                return new Meetwaarde();
            }
        });
        addFieldDescriptor(desc);

        //-- _eis
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_eis", "eis", NodeType.Element);
        // "eis" is a BigDecimal taken whole from its element text, like instelDebietUit.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Afvoerdebiet) object).getEis();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afvoerdebiet) object).setEis((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _afvoerkanaalLekVerliezenGekend
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_afvoerkanaalLekVerliezenGekend", "afvoerkanaalLekVerliezenGekend", NodeType.Element);
        // Immutable Boolean, placed sixth in the sequence just before the element it accompanies.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Afvoerdebiet) object).getAfvoerkanaalLekVerliezenGekend();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afvoerdebiet) object).setAfvoerkanaalLekVerliezenGekend((Boolean) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _afvoerkanaalLekVerliezen
        desc = new XMLFieldDescriptorImpl(AfvoerkanaalLekVerliezen.class, "_afvoerkanaalLekVerliezen", "afvoerkanaalLekVerliezen", NodeType.Element);
        // Last in the sequence: a structured child, so it is not immutable and it gets a real
        // newInstance.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Afvoerdebiet) object).getAfvoerkanaalLekVerliezen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Afvoerdebiet) object).setAfvoerkanaalLekVerliezen((AfvoerkanaalLekVerliezen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty AfvoerkanaalLekVerliezen that Castor fills through that
                // type's own descriptor.
                return new AfvoerkanaalLekVerliezen();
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
        // No parent type, so the seven fields added in the constructor are the whole mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Returns null because nothing here assigns _identity; the class has no identity field.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Afvoerdebiet.class;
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
        // The descriptor itself acts as the TypeValidator, so Validator.validate checks each field
        // through the descriptors added above.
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
