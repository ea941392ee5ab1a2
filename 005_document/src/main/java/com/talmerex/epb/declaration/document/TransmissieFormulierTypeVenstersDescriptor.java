/*
 * Castor descriptor for TransmissieFormulierTypeVensters. It inherits the field mappings of
 * VensterOverzichtTypeDescriptor and changes only the element name, now Vensters, and the
 * described class. Identity lookup falls back to the base descriptor while none is set here.
 */
package com.talmerex.epb.declaration.document;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

/**
 * Class TransmissieFormulierTypeVenstersDescriptor.
 */
@SuppressWarnings("all")
public class TransmissieFormulierTypeVenstersDescriptor extends VensterOverzichtTypeDescriptor {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public TransmissieFormulierTypeVenstersDescriptor() {
        super();
        // Sets the base type's descriptor as the parent without copying its fields in; getExtends
        // returns it.
        setExtendsWithoutFlatten(new VensterOverzichtTypeDescriptor());
        // This must match the Vensters element name that TransmissieFormulierDescriptor registers
        // for this field.
        _xmlName = "Vensters";
        _elementDefinition = true;
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        return super.getExtends();
    }

    @Override
    public FieldDescriptor getIdentity() {
        // No identity is assigned in this class, so the base descriptor's identity is used.
        return _identity == null ? super.getIdentity() : _identity;
    }

    @Override
    public Class getJavaClass() {
        return TransmissieFormulierTypeVensters.class;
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
        // Returns itself, so validation runs over the field descriptors added by the base
        // constructor.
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
