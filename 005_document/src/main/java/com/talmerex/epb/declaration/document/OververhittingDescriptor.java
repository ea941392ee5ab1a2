/*
 * Tells Castor how to map Oververhitting to an element named oververhitting. Each
 * addFieldDescriptor call registers one child, and the sequence compositor makes that registration
 * order the expected element order: the choice group, QExcNormA, fineExc, oiEis, then volume.
 * Every field gets an anonymous handler whose getValue reads through an Oververhitting getter and
 * whose setValue writes through the matching setter. Any failure in setValue is rethrown as an
 * IllegalStateException that carries the cause's text. newInstance returns an object only for the
 * nested choice field. The class acts as its own validator, so schema checks use these same field
 * descriptors.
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
 * Class OververhittingDescriptor.
 */
@SuppressWarnings("all")
public class OververhittingDescriptor extends XMLClassDescriptorImpl {

    /**
     * True marks Oververhitting as an element definition, unlike the two choice descriptors, which
     * set false.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so getNameSpacePrefix returns null; _nsURI below is likewise
     * never assigned.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned, so getIdentity reports no identity field.
     */
    private XMLFieldDescriptor _identity;

    public OververhittingDescriptor() {
        super();
        _xmlName = "oververhitting";
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _oververhittingTypeChoice
        desc = new XMLFieldDescriptorImpl(OververhittingTypeChoice.class, "_oververhittingTypeChoice", "-error-if-this-is-used-", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Oververhitting) object).getOververhittingTypeChoice();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Oververhitting) object).setOververhittingTypeChoice((OververhittingTypeChoice) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Castor calls this during unmarshalling to create the empty choice holder before
            // setValue attaches it to the parent.
            public Object newInstance(Object parent) {
                return new OververhittingTypeChoice();
            }
        });
        // Container means the choice object's own children are written directly inside
        // oververhitting, so the placeholder XML name given above is not used as a tag.
        desc.setContainer(true);
        // Hands Castor the nested descriptor directly so it can map the choice object's content.
        desc.setClassDescriptor(new OververhittingTypeChoiceDescriptor());
        addFieldDescriptor(desc);

        //-- _QExcNormA
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_QExcNormA", "QExcNormA", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Oververhitting target = (Oververhitting) object;
                // Returning null when the flag is clear makes Castor skip QExcNormA; without this,
                // a field that was never set would be written as 0.
                return target.hasQExcNormA() ? Integer.valueOf(target.getQExcNormA()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Oververhitting target = (Oververhitting) object;
                    // A null value clears the flag instead of storing 0, which mirrors getValue so
                    // that absence survives a round trip.
                    if (value == null) {
                        target.deleteQExcNormA();
                    } else {
                        target.setQExcNormA(((Integer) value).intValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null lets Castor build the Integer from the element text itself.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _fineExc
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_fineExc", "fineExc", NodeType.Element);
        // Immutable tells Castor to replace the BigDecimal through setFineExc rather than change
        // an existing instance.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Oververhitting) object).getFineExc();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Oververhitting) object).setFineExc((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _oiEis
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_oiEis", "oiEis", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Oververhitting target = (Oververhitting) object;
                return target.hasOiEis() ? Integer.valueOf(target.getOiEis()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Oververhitting target = (Oververhitting) object;
                    // Uses the same absence handling as QExcNormA: null maps to deleteOiEis and
                    // any other value raises the flag.
                    if (value == null) {
                        target.deleteOiEis();
                    } else {
                        target.setOiEis(((Integer) value).intValue());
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

        //-- _volume
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_volume", "volume", NodeType.Element);
        // volume is handled like fineExc: it is replaced whole through the setter, and null means
        // absent.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((Oververhitting) object).getVolume();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Oververhitting) object).setVolume((java.math.BigDecimal) value);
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
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // There is no parent descriptor, so every mapped field comes from this constructor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return Oververhitting.class;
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
        // Returning itself makes the XMLClassDescriptorImpl validation logic check Oververhitting
        // instances against the fields registered above.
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
