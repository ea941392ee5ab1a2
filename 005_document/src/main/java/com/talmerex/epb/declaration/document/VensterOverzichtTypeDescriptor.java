/*
 * Describes to Castor how VensterOverzichtType objects map to and from XML. The constructor
 * registers eight child elements in a fixed sequence. Each element gets an anonymous handler that
 * reads and writes through the target's getter and setter, and a validator requiring one
 * occurrence. Seven elements are BigDecimal values checked by DecimalValidator, and
 * ExemptedFromFineWindow is converted through an EnumFieldHandler. The overridden getters report
 * the mapped Java class, namespace URI and XML name, and return the descriptor itself as the type
 * validator.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.VrijstellingType;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Extends XMLClassDescriptorImpl so that addFieldDescriptor collects the element descriptors that
 * the marshaller and unmarshaller consult for VensterOverzichtType.
 */
public class VensterOverzichtTypeDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to false in the constructor and never changed afterwards, so isElementDefinition always
     * reports false.
     */
    private boolean elementDefinition;

    /**
     * Never assigned, so getNameSpacePrefix returns null and no fixed prefix is declared.
     */
    private String nsPrefix;

    private String nsURI = "http://generiekintern.vea.lne.vlaanderen.be";

    private String xmlName = "VensterOverzichtType";

    /**
     * Never assigned, so getIdentity returns null and the type has no identity field.
     */
    private XMLFieldDescriptor identity;

    public VensterOverzichtTypeDescriptor() {
        super();
        this.elementDefinition = false;

        // With a sequence compositor the child elements must appear in the order of the
        // addFieldDescriptor calls below: AvgUWindows first and uEis last. Reordering those calls
        // changes the element order that is expected and written.
        setCompositorAsSequence();
        // These three locals are reused by every field block; each block overwrites all three
        // before registering its descriptor.
        XMLFieldDescriptorImpl desc = null;
        FieldHandler handler = null;
        FieldValidator fieldValidator = null;
        // The arguments are the Java type, the Java field name, the exact XML element name and the
        // node kind. The XML name must match the document's case exactly, as with "uEis" further
        // down.
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_avgUWindows", "AvgUWindows", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws IllegalStateException {
                final VensterOverzichtType target = (VensterOverzichtType) object;
                return target.getAvgUWindows();
            }

            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VensterOverzichtType target = (VensterOverzichtType) object;
                    target.setAvgUWindows((java.math.BigDecimal) value);
                } catch (final Exception ex) {
                    // Any failure in the cast or the setter, such as a value that is not a
                    // BigDecimal, is rethrown as IllegalStateException carrying only the original
                    // exception's toString text, not the exception itself as cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object parent) {
                // Supplies a zero BigDecimal when a fresh instance of the field's type is
                // requested.
                return new java.math.BigDecimal(0);
            }
        };
        // BigDecimal cannot be changed in place, so the field is marked immutable and its value is
        // always replaced through setAvgUWindows.
        desc.setImmutable(true);
        desc.setHandler(handler);
        // Together with setMinOccurs(1) below, this makes the element mandatory: a null from
        // getAvgUWindows makes validate() fail.
        desc.setRequired(true);
        // Holds a single value rather than a collection, so the handler passes one BigDecimal
        // instead of a list.
        desc.setMultivalued(false);
        // The descriptor is registered before its validator is attached. This works because
        // setValidator below acts on the same object that was just added.
        addFieldDescriptor(desc);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        {//-- local scope
            // No bounds, digit or precision limits are set, so only the decimal type is checked,
            // not a range. For example, -5 and 123.456 both pass.
            final org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        // Second element of the sequence. It follows the same pattern of getter and setter
        // handler, zero default, required flag and decimal validator.
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_htValueWindows", "HtValueWindows", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws IllegalStateException {
                final VensterOverzichtType target = (VensterOverzichtType) object;
                return target.getHtValueWindows();
            }

            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VensterOverzichtType target = (VensterOverzichtType) object;
                    target.setHtValueWindows((java.math.BigDecimal) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object parent) {
                return new java.math.BigDecimal(0);
            }
        };
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        {//-- local scope
            final org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        // The Java field "_ATWindows" is reached through getATWindows and setATWindows, matching
        // the element name ATWindows.
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_ATWindows", "ATWindows", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws IllegalStateException {
                final VensterOverzichtType target = (VensterOverzichtType) object;
                return target.getATWindows();
            }

            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VensterOverzichtType target = (VensterOverzichtType) object;
                    target.setATWindows((java.math.BigDecimal) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object parent) {
                return new java.math.BigDecimal(0);
            }
        };
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        {//-- local scope
            final org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        // Fourth element of the sequence. It is read and written through getFreeSurfaceWindows and
        // setFreeSurfaceWindows.
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_freeSurfaceWindows", "FreeSurfaceWindows", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws IllegalStateException {
                final VensterOverzichtType target = (VensterOverzichtType) object;
                return target.getFreeSurfaceWindows();
            }

            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VensterOverzichtType target = (VensterOverzichtType) object;
                    target.setFreeSurfaceWindows((java.math.BigDecimal) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object parent) {
                return new java.math.BigDecimal(0);
            }
        };
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        {//-- local scope
            final org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        // Fifth element of the sequence. Its getter, setter and validation are the same as for
        // FreeSurfaceWindows.
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_nonFreeSurfaceWindows", "NonFreeSurfaceWindows", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws IllegalStateException {
                final VensterOverzichtType target = (VensterOverzichtType) object;
                return target.getNonFreeSurfaceWindows();
            }

            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VensterOverzichtType target = (VensterOverzichtType) object;
                    target.setNonFreeSurfaceWindows((java.math.BigDecimal) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object parent) {
                return new java.math.BigDecimal(0);
            }
        };
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        {//-- local scope
            final org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        // The only element here whose type is VrijstellingType instead of BigDecimal; the wrapping
        // handler below is needed for it.
        desc = new XMLFieldDescriptorImpl(VrijstellingType.class, "_exemptedFromFineWindow", "ExemptedFromFineWindow", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws IllegalStateException {
                final VensterOverzichtType target = (VensterOverzichtType) object;
                return target.getExemptedFromFineWindow();
            }

            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VensterOverzichtType target = (VensterOverzichtType) object;
                    target.setExemptedFromFineWindow((VrijstellingType) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object parent) {
                // Returns null instead of a default instance; values reach the target only through
                // the EnumFieldHandler's conversion.
                return null;
            }
        };
        // Wraps the plain handler so that element text is converted to a VrijstellingType value
        // and back. The inner handler still performs the actual get and set on the target.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(VrijstellingType.class, handler);
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new FieldValidator();
        // Only the occurrence count is checked for this element; no type validator is attached, so
        // value checking depends on the enum conversion.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        // Seventh element of the sequence. It is again a required BigDecimal with a zero default
        // instance.
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_fineW", "FineW", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws IllegalStateException {
                final VensterOverzichtType target = (VensterOverzichtType) object;
                return target.getFineW();
            }

            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VensterOverzichtType target = (VensterOverzichtType) object;
                    target.setFineW((java.math.BigDecimal) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object parent) {
                return new java.math.BigDecimal(0);
            }
        };
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        {//-- local scope
            final org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        // The element name starts with a lowercase letter, while the accessors are getUEis and
        // setUEis.
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_uEis", "uEis", NodeType.Element);
        handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object object) throws IllegalStateException {
                final VensterOverzichtType target = (VensterOverzichtType) object;
                return target.getUEis();
            }

            @Override
            public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VensterOverzichtType target = (VensterOverzichtType) object;
                    target.setUEis((java.math.BigDecimal) value);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object parent) {
                return new java.math.BigDecimal(0);
            }
        };
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        {//-- local scope
            final org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
        }
        // Final descriptor, so uEis closes the sequence. Any new element must be added after this
        // block or at a deliberate position in the order.
        desc.setValidator(fieldValidator);
    }

    @Override
    public AccessMode getAccessMode() {
        // No access mode is declared for this type.
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Returns no parent descriptor, so every mapped field of VensterOverzichtType is declared
        // by this constructor alone.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties this descriptor to VensterOverzichtType, which is the type every handler above
        // casts its target to.
        return com.talmerex.epb.declaration.document.VensterOverzichtType.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor itself serves as the TypeValidator, so validating a VensterOverzichtType
        // applies each field descriptor's FieldValidator: the minOccurs of 1 and the decimal
        // checks.
        return this;
    }

    @Override
    public String getXMLName() {
        return xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Reports that this descriptor describes the named type "VensterOverzichtType" rather than
        // a top-level element.
        return elementDefinition;
    }
}
