/*
 * Describes to the Castor XML framework how a CO2uitstoot object maps to and from a CO2uitstoot
 * element. The constructor registers one field descriptor per BigDecimal property, in element
 * order. Each descriptor gets a handler that reads and writes through CO2uitstoot's getters and
 * setters, and a validator that checks the decimal content. The overridden getters report the
 * element name, the namespace fields and the lack of a base descriptor or identity. Four children
 * are registered as required, while warmTapwater and pv may be absent.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class com.talmerex.epb.declaration.document.CO2uitstootDescriptor.
 */
@SuppressWarnings("all")
public class CO2uitstootDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    /**
     * Field nsPrefix
     */
    private java.lang.String nsPrefix;

    /**
     * Field nsURI
     */
    private java.lang.String nsURI;

    /**
     * Field xmlName
     */
    private java.lang.String xmlName;

    /**
     * Field elementDefinition
     */
    private boolean elementDefinition;


      //----------------/
     //- Constructors -/
    //----------------/

    public CO2uitstootDescriptor() {
        super();
        // Returned by getXMLName, so changing it changes the element name written and matched for
        // CO2uitstoot.
        xmlName = "CO2uitstoot";
        elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        // These three locals are reused for every field below. Each descriptor is passed to
        // addFieldDescriptor before desc is reassigned. Because the compositor is a sequence, the
        // add order (totaal, verwarming, koeling, warmTapwater, hulpEnergie, pv) is the child
        // order expected, so reordering these blocks changes the XML layout.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize element descriptors
        
        //-- _totaal
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_totaal", "totaal", org.exolab.castor.xml.NodeType.Element);
        // The anonymous handler is how Castor reaches the private _totaal field: getValue calls
        // getTotaal and setValue calls setTotaal, so any logic added to those accessors also runs
        // during marshalling and unmarshalling.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                // The cast assumes only CO2uitstoot instances reach this handler; another type
                // would throw ClassCastException here, outside any try block.
                final CO2uitstoot target = (CO2uitstoot) object;
                return target.getTotaal();
            }

            @Override()
            public void setValue(
                    final java.lang.Object object, final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                // Any failure in the cast or the setter, for example a value that is not a
                // BigDecimal, is rethrown as IllegalStateException carrying only the original
                // exception's toString text.
                try {
                    final CO2uitstoot target = (CO2uitstoot) object;
                    target.setTotaal((java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override()
            public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                // Supplies a new BigDecimal of value 0 with scale 0, which prints as "0", when a
                // new instance of this field's type is requested.
                return new java.math.BigDecimal(0);
            }
        });
        // BigDecimal is immutable in Java, and the descriptor is flagged to match.
        desc.setImmutable(true);
        desc.setHandler(handler);
        // Together with setMinOccurs(1) below, this makes totaal mandatory; setMultivalued(false)
        // keeps it a single value rather than a collection.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _totaal
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            // No bounds or digit limits are configured on this DecimalValidator, so zero and
            // negative values pass the content check as well.
            org.exolab.castor.xml.validators.DecimalValidator validator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(validator);
        }
        // Attaching the validator after addFieldDescriptor still takes effect because the
        // registered object is this same desc reference.
        desc.setValidator(fieldValidator);
        //-- _verwarming
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_verwarming", "verwarming", org.exolab.castor.xml.NodeType.Element);
        // Same handler pattern as totaal, bound to getVerwarming and setVerwarming; each field
        // needs its own anonymous class because the accessor calls differ.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final CO2uitstoot target = (CO2uitstoot) object;
                return target.getVerwarming();
            }

            @Override()
            public void setValue(
                    final java.lang.Object object, final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final CO2uitstoot target = (CO2uitstoot) object;
                    target.setVerwarming((java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override()
            public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return new java.math.BigDecimal(0);
            }
        });
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _verwarming
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Required like totaal, so a CO2uitstoot without a verwarming child fails validation.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.DecimalValidator validator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(validator);
        }
        desc.setValidator(fieldValidator);
        //-- _koeling
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_koeling", "koeling", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final CO2uitstoot target = (CO2uitstoot) object;
                return target.getKoeling();
            }

            @Override()
            public void setValue(
                    final java.lang.Object object, final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final CO2uitstoot target = (CO2uitstoot) object;
                    target.setKoeling((java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override()
            public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return new java.math.BigDecimal(0);
            }
        });
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _koeling
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Third required child; under the sequence compositor it must follow verwarming.
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.DecimalValidator validator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(validator);
        }
        desc.setValidator(fieldValidator);
        //-- _warmTapwater
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_warmTapwater", "warmTapwater", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final CO2uitstoot target = (CO2uitstoot) object;
                return target.getWarmTapwater();
            }

            @Override()
            public void setValue(
                    final java.lang.Object object, final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final CO2uitstoot target = (CO2uitstoot) object;
                    target.setWarmTapwater((java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override()
            public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return new java.math.BigDecimal(0);
            }
        });
        desc.setImmutable(true);
        desc.setHandler(handler);
        // Unlike the first three fields, warmTapwater has no setRequired call and no setMinOccurs
        // on its validator below, so the element may be omitted and getWarmTapwater then returns
        // null.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _warmTapwater
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.DecimalValidator validator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(validator);
        }
        desc.setValidator(fieldValidator);
        //-- _hulpEnergie
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_hulpEnergie", "hulpEnergie", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final CO2uitstoot target = (CO2uitstoot) object;
                return target.getHulpEnergie();
            }

            @Override()
            public void setValue(
                    final java.lang.Object object, final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final CO2uitstoot target = (CO2uitstoot) object;
                    target.setHulpEnergie((java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override()
            public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return new java.math.BigDecimal(0);
            }
        });
        // hulpEnergie returns to the required pattern, with setRequired here and minOccurs 1
        // below, even though it follows the optional warmTapwater in the sequence.
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _hulpEnergie
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.DecimalValidator validator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(validator);
        }
        desc.setValidator(fieldValidator);
        //-- _pv
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_pv", "pv", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                final CO2uitstoot target = (CO2uitstoot) object;
                return target.getPv();
            }

            @Override()
            public void setValue(
                    final java.lang.Object object, final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    final CO2uitstoot target = (CO2uitstoot) object;
                    target.setPv((java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override()
            public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                return new java.math.BigDecimal(0);
            }
        });
        desc.setImmutable(true);
        desc.setHandler(handler);
        // pv, the last child in the sequence, is optional like warmTapwater: it has neither
        // setRequired nor a minimum occurrence.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _pv
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.DecimalValidator validator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(validator);
        }
        desc.setValidator(fieldValidator);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override()
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null means this descriptor specifies no access mode.
        return null;
    }

    /**
     * Method getExtends.
     * 
     * @return the extended ClassDescriptor
     */
    @Override()
    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        // CO2uitstoot is described without a base descriptor, so this returns null, unlike
        // descriptors in this package built with setExtendsWithoutFlatten that delegate to
        // super.getExtends().
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no identity.
     */
    @Override()
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // identity is never assigned in this class, so this always returns null and CO2uitstoot
        // has no identity field.
        return identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java Class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        // Must name the same class whose accessors the handlers call, since every handler casts
        // its target to CO2uitstoot.
        return com.talmerex.epb.declaration.document.CO2uitstoot.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
        // Neither nsPrefix nor nsURI is assigned in this class, so both namespace getters return
        // null.
        return nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override()
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself is returned as the type validator for CO2uitstoot, with the
        // per-field validators configured in the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override()
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    @Override()
    public boolean isElementDefinition(
    ) {
        // Always true here, because the constructor sets elementDefinition and nothing else
        // changes it.
        return elementDefinition;
    }

}
