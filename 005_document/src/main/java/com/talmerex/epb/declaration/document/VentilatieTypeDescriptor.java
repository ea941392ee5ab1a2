/*
 * Maps VentilatieType to a sequence of fourteen child elements in the namespace set below. It is
 * the base that VentilatieFormulierTypeRuimteDescriptor extends. The constructor adds one field
 * descriptor per element, each with a handler that reaches the object only through
 * VentilatieType's getters and setters. Three field kinds recur: a nested Identificatie object
 * that the unmarshaller creates and fills; primitive booleans tracked with has and delete methods
 * so they can be absent; and BigDecimal or enum values that are replaced whole each time they are
 * set.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.SpaceCategoryType;
import com.talmerex.epb.declaration.document.types.SpaceKindType;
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
 * Class VentilatieTypeDescriptor.
 */
@SuppressWarnings("all")
public class VentilatieTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public VentilatieTypeDescriptor() {
        super();
        // Only the namespace URI is fixed; the prefix stays null, so no particular prefix is
        // chosen here.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "VentilatieType";
        // False because this describes a type; the Ruimte descriptor gives the element its name.
        _elementDefinition = false;
        // A sequence makes the element order follow the addFieldDescriptor calls, from
        // Identificatie first to BoeteExhaust last. Moving a block below changes both the XML
        // written and the XML accepted.
        setCompositorAsSequence();
        // This one desc variable is reused for every field. Each descriptor is configured and
        // added before the next assignment replaces it.
        XMLFieldDescriptorImpl desc = null;

        //-- _ventilatieTypeIdentificatie
        desc = new XMLFieldDescriptorImpl(VentilatieTypeIdentificatie.class, "_ventilatieTypeIdentificatie", "Identificatie", NodeType.Element);
        // Identificatie is not marked immutable. The unmarshaller fills the object that
        // newInstance returns, then stores it with setVentilatieTypeIdentificatie.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the stored Identificatie object, or null when none was set.
                return ((VentilatieType) object).getVentilatieTypeIdentificatie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setVentilatieTypeIdentificatie((VentilatieTypeIdentificatie) value);
                } catch (Exception ex) {
                    // Any failure in the cast or setter is rethrown as IllegalStateException with
                    // only the message text, not the original exception.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty VentilatieTypeIdentificatie for the unmarshaller to fill from
                // its child elements before setValue stores it.
                return new VentilatieTypeIdentificatie();
            }
        });
        addFieldDescriptor(desc);

        //-- _bestaandeRuimte
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_bestaandeRuimte", "BestaandeRuimte", NodeType.Element);
        // The field type is the primitive boolean, which cannot express absence. The handler
        // therefore tracks presence with hasBestaandeRuimte and deleteBestaandeRuimte.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                VentilatieType target = (VentilatieType) object;
                // If the field was never set, has is false and null comes back, so there is no
                // value to write. If it was set to false, Boolean.FALSE comes back and the element
                // is written.
                return target.hasBestaandeRuimte() ? Boolean.valueOf(target.getBestaandeRuimte()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    VentilatieType target = (VentilatieType) object;
                    // A null value clears the flag through delete, so has turns false again rather
                    // than storing a default false.
                    if (value == null) {
                        target.deleteBestaandeRuimte();
                    } else {
                        // The unboxing cast fails with a ClassCastException for any non-Boolean
                        // value, and the catch below wraps it.
                        target.setBestaandeRuimte(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    // Wrapped failures keep only the message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because the value comes from text; a primitive needs no object created
                // first.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _soort
        desc = new XMLFieldDescriptorImpl(SpaceKindType.class, "_soort", "Soort", NodeType.Element);
        // Enum values are immutable: each set replaces the whole SpaceKindType value.
        desc.setImmutable(true);
        // EnumFieldHandler wraps the inner handler and converts between element text and
        // SpaceKindType, so the inner handler only deals with typed values.
        desc.setHandler(new EnumFieldHandler(SpaceKindType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the stored SpaceKindType, or null when none was set.
                return ((VentilatieType) object).getSoort();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setSoort((SpaceKindType) value);
                } catch (Exception ex) {
                    // Setter or cast failures surface as IllegalStateException carrying only the
                    // message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because the enum value is produced from the element text, not from an empty
                // object.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _categorie
        desc = new XMLFieldDescriptorImpl(SpaceCategoryType.class, "_categorie", "Categorie", NodeType.Element);
        // Categorie follows the same immutable enum pattern as Soort, but with SpaceCategoryType.
        desc.setImmutable(true);
        // Here too the wrapping EnumFieldHandler turns element text into a SpaceCategoryType
        // before the inner setter sees it.
        desc.setHandler(new EnumFieldHandler(SpaceCategoryType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VentilatieType) object).getCategorie();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setCategorie((SpaceCategoryType) value);
                } catch (Exception ex) {
                    // Failures are wrapped the same way, losing the original exception.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _venstersVervangenOfToegevoegd
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_venstersVervangenOfToegevoegd", "VenstersVervangenOfToegevoegd", NodeType.Element);
        // A second optional primitive boolean, using the same has and delete pattern as
        // BestaandeRuimte.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                VentilatieType target = (VentilatieType) object;
                // Null when unset, the boxed value otherwise. An explicit false is still written.
                return target.hasVenstersVervangenOfToegevoegd() ? Boolean.valueOf(target.getVenstersVervangenOfToegevoegd()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    VentilatieType target = (VentilatieType) object;
                    // A null value clears presence instead of setting false.
                    if (value == null) {
                        target.deleteVenstersVervangenOfToegevoegd();
                    } else {
                        target.setVenstersVervangenOfToegevoegd(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    // Only the message text of the failure is kept.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _vensterMeters
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_vensterMeters", "VensterMeters", NodeType.Element);
        // BigDecimal fields from here on are immutable: each set stores a new value object.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // A null return means VensterMeters is unset and has nothing to write.
                return ((VentilatieType) object).getVensterMeters();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setVensterMeters((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // A non-BigDecimal value fails the cast and is rewrapped with only its
                    // message.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Nothing to create, because the BigDecimal is parsed from the element text.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _gebruiksoppervlakte
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_gebruiksoppervlakte", "Gebruiksoppervlakte", NodeType.Element);
        // Gebruiksoppervlakte uses the same replace-on-set BigDecimal handling.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VentilatieType) object).getGebruiksoppervlakte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setGebruiksoppervlakte((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Failures from setGebruiksoppervlakte are wrapped the same way.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _onlyConnectedToExistentSpace
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_onlyConnectedToExistentSpace", "OnlyConnectedToExistentSpace", NodeType.Element);
        // The third optional boolean, again using has and delete so that an unset flag is told
        // apart from false.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                VentilatieType target = (VentilatieType) object;
                // hasOnlyConnectedToExistentSpace decides between null and a boxed value.
                return target.hasOnlyConnectedToExistentSpace() ? Boolean.valueOf(target.getOnlyConnectedToExistentSpace()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    VentilatieType target = (VentilatieType) object;
                    if (value == null) {
                        // A null value removes the flag through delete.
                        target.deleteOnlyConnectedToExistentSpace();
                    } else {
                        target.setOnlyConnectedToExistentSpace(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    // Wrapped with only the message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _minSupplyRate
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_minSupplyRate", "MinSupplyRate", NodeType.Element);
        // MinSupplyRate is a BigDecimal replaced whole on each set.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VentilatieType) object).getMinSupplyRate();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setMinSupplyRate((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Cast or setter errors surface as IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _designSupplyRate
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_designSupplyRate", "DesignSupplyRate", NodeType.Element);
        // DesignSupplyRate follows the same BigDecimal pattern.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VentilatieType) object).getDesignSupplyRate();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setDesignSupplyRate((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Same wrapping, without the original cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _minExhaustRate
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_minExhaustRate", "MinExhaustRate", NodeType.Element);
        // MinExhaustRate follows the same BigDecimal pattern.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VentilatieType) object).getMinExhaustRate();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setMinExhaustRate((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _QExhaust
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_QExhaust", "QExhaust", NodeType.Element);
        // The Java field is _QExhaust and the element is QExhaust; getQExhaust and setQExhaust are
        // the accessors the handler calls.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VentilatieType) object).getQExhaust();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setQExhaust((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Errors are rethrown with only the message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _boeteSupply
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_boeteSupply", "BoeteSupply", NodeType.Element);
        // BoeteSupply, a BigDecimal, is replaced whole on each set.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VentilatieType) object).getBoeteSupply();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setBoeteSupply((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _boeteExhaust
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_boeteExhaust", "BoeteExhaust", NodeType.Element);
        // BoeteExhaust is the last element in the sequence, so it must come after every other
        // child.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((VentilatieType) object).getBoeteExhaust();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VentilatieType) object).setBoeteExhaust((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // With this call the fourteenth and final field descriptor is registered, ending the
        // content model.
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // There is no base type. VentilatieFormulierTypeRuimteDescriptor points its own extends at
        // an instance of this class.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this returns null, and so does the Ruimte descriptor's
        // fallback to it.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Subclass descriptors override this to report their own class, such as
        // VentilatieFormulierTypeRuimte.
        return VentilatieType.class;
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
        // Acts as its own TypeValidator, so Validator checks objects against the fourteen field
        // descriptors above.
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
