/*
 * Tells Castor how ThermalBridges maps to XML: an element named ThermalBridges whose only content
 * is a repeated ThermalBridge child element. The constructor registers one multivalued field. Its
 * handler reads the whole list as an array when marshalling and adds one item per child element
 * when unmarshalling. The remaining overrides report fixed metadata, and no namespace, prefix,
 * identity or parent descriptor is set, so those all come back null.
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
 * Class ThermalBridgesDescriptor.
 */
@SuppressWarnings("all")
public class ThermalBridgesDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ThermalBridgesDescriptor() {
        super();
        _xmlName = "ThermalBridges";
        _elementDefinition = true;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _thermalBridgeList
        desc = new XMLFieldDescriptorImpl(ThermalBridge.class, "_thermalBridgeList", "ThermalBridge", NodeType.Element);
        // newInstance supplies an empty ThermalBridge for Castor to fill from each child element,
        // and setValue then hands it back to be appended.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermalBridges) object).getThermalBridge();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermalBridges) object).addThermalBridge((ThermalBridge) value);
                } catch (Exception ex) {
                    // Any failure in the add, such as a value of the wrong type, surfaces as an
                    // IllegalStateException that carries only the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new ThermalBridge();
            }
        });
        // Marks the field as a list, so the array from getValue is written element by element and
        // each incoming ThermalBridge goes through setValue as one add.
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
        return ThermalBridges.class;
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
        // The descriptor is its own validator, so Validator checks ThermalBridges against the
        // field registered above.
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
