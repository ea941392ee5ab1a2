/*
 * Describes to Castor the named type KFormulierOverzichtType in the schema's target namespace as
 * an ordered sequence of children. The sequence is Volume, VerliesOppervlakte, AvgU and
 * Compactheid as decimals, then KPeil and KEis as optional ints, then
 * VerliesOppervlakteSubDossier, and finally any number of KPeilVolume entries. Decimal children
 * use plain getter and setter handlers. The int children go through the object's has and delete
 * methods, so an absent element maps to null rather than to 0. KPeilVolume entries are appended,
 * one per element read. Castor follows the registration order both when writing and when reading.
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
 * Class KFormulierOverzichtTypeDescriptor.
 */
@SuppressWarnings("all")
public class KFormulierOverzichtTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public KFormulierOverzichtTypeDescriptor() {
        super();
        // All children are matched in this namespace.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "KFormulierOverzichtType";
        // False marks this as a named type that other classes extend, not as an element.
        _elementDefinition = false;
        // The order of addFieldDescriptor calls below is the element order in the XML.
        // VerliesOppervlakteSubDossier comes after KEis, not next to VerliesOppervlakte, so moving
        // a block changes the expected document.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _volume
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_volume", "Volume", NodeType.Element);
        // Volume is a BigDecimal read whole from element text, so it is set in one call and never
        // pre-created.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KFormulierOverzichtType) object).getVolume();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KFormulierOverzichtType) object).setVolume((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Wraps a failure from setVolume, including a wrong value type, as
                    // IllegalStateException without a cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because a decimal value is parsed from text, not filled in as an
                // object.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _verliesOppervlakte
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_verliesOppervlakte", "VerliesOppervlakte", NodeType.Element);
        // VerliesOppervlakte uses the same BigDecimal pattern as Volume.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KFormulierOverzichtType) object).getVerliesOppervlakte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KFormulierOverzichtType) object).setVerliesOppervlakte((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _avgU
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_avgU", "AvgU", NodeType.Element);
        // AvgU is kept as BigDecimal, so its decimal text keeps its exact digits.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KFormulierOverzichtType) object).getAvgU();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KFormulierOverzichtType) object).setAvgU((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _compactheid
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_compactheid", "Compactheid", NodeType.Element);
        // Compactheid follows the same decimal pattern and is the last decimal before the two
        // optional ints.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KFormulierOverzichtType) object).getCompactheid();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KFormulierOverzichtType) object).setCompactheid((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _KPeil
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_KPeil", "KPeil", NodeType.Element);
        // KPeil is a primitive int in the object, so absence is tracked by hasKPeil rather than by
        // null.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                KFormulierOverzichtType target = (KFormulierOverzichtType) object;
                // Maps the flag to null or an Integer. If KPeil was never set, the result is null
                // and nothing is written; if setKPeil(0) ran, Integer 0 is written.
                return target.hasKPeil() ? Integer.valueOf(target.getKPeil()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    KFormulierOverzichtType target = (KFormulierOverzichtType) object;
                    // A null value calls deleteKPeil instead of unboxing, which would throw
                    // NullPointerException.
                    if (value == null) {
                        target.deleteKPeil();
                    } else {
                        // Unboxes the Integer; setKPeil also raises the presence flag the getter
                        // checks.
                        target.setKPeil(((Integer) value).intValue());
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

        //-- _kEis
        desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_kEis", "KEis", NodeType.Element);
        // The Java field is _kEis while the XML element is KEis; the handler only uses hasKEis,
        // getKEis, setKEis and deleteKEis.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                KFormulierOverzichtType target = (KFormulierOverzichtType) object;
                // Uses the same null-when-unset rule as KPeil, so an unset KEis is not written as
                // 0.
                return target.hasKEis() ? Integer.valueOf(target.getKEis()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    KFormulierOverzichtType target = (KFormulierOverzichtType) object;
                    // A null value clears the KEis flag rather than storing a number.
                    if (value == null) {
                        target.deleteKEis();
                    } else {
                        target.setKEis(((Integer) value).intValue());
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

        //-- _verliesOppervlakteSubDossier
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_verliesOppervlakteSubDossier", "VerliesOppervlakteSubDossier", NodeType.Element);
        // This decimal element follows the two optional ints in the sequence.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KFormulierOverzichtType) object).getVerliesOppervlakteSubDossier();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((KFormulierOverzichtType) object).setVerliesOppervlakteSubDossier((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _KPeilVolumeList
        desc = new XMLFieldDescriptorImpl(KPeilVolume.class, "_KPeilVolumeList", "KPeilVolume", NodeType.Element);
        // Each KPeilVolume element maps to an object that the unmarshaller creates and fills.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((KFormulierOverzichtType) object).getKPeilVolume();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Appends through addKPeilVolume, so the entries keep their document order.
                try {
                    ((KFormulierOverzichtType) object).addKPeilVolume((KPeilVolume) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies the empty KPeilVolume that the child element's content is read into
                // before it is added.
                return new KPeilVolume();
            }
        });
        // Allows KPeilVolume to repeat; when writing, each entry of getKPeilVolume becomes its own
        // element.
        desc.setMultivalued(true);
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
        // Every handler in the constructor casts to KFormulierOverzichtType, so this class has to
        // match those casts.
        return KFormulierOverzichtType.class;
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
        // Returns this descriptor, which validates instances against the field descriptors it
        // holds.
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
