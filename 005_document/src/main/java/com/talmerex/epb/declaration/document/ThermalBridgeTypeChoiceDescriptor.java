/*
 * Describes ThermalBridgeTypeChoice to Castor as a choice between a LinearThermalBridge element
 * and a PointThermalBridge element, not as an element of its own. ThermalBridgeDescriptor attaches
 * an instance of it to the container field of ThermalBridge, so these two elements are read and
 * written directly inside ThermalBridge. Each handler creates, reads and sets its variant through
 * the choice object's getters and setters.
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
 * Class ThermalBridgeTypeChoiceDescriptor.
 */
@SuppressWarnings("all")
public class ThermalBridgeTypeChoiceDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ThermalBridgeTypeChoiceDescriptor() {
        super();
        _xmlName = "ThermalBridgeTypeChoice";
        // False because the type has no element of its own in the XML; its children appear inside
        // the parent ThermalBridge element.
        _elementDefinition = false;
        // A choice compositor makes validation reject an instance in which both fields below are
        // set.
        setCompositorAsChoice();
        XMLFieldDescriptorImpl desc = null;

        //-- _linearThermalBridge
        desc = new XMLFieldDescriptorImpl(LinearThermalBridge.class, "_linearThermalBridge", "LinearThermalBridge", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns null when this variant is absent, so Castor writes nothing for it.
                return ((ThermalBridgeTypeChoice) object).getLinearThermalBridge();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Sets only this variant; the point field keeps whatever it held.
                try {
                    ((ThermalBridgeTypeChoice) object).setLinearThermalBridge((LinearThermalBridge) value);
                } catch (Exception ex) {
                    // Failures, including a value of the wrong class, become IllegalStateException
                    // carrying only the original's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives Castor an empty LinearThermalBridge to fill from the element's children
                // before setValue stores it.
                return new LinearThermalBridge();
            }
        });
        addFieldDescriptor(desc);

        //-- _pointThermalBridge
        desc = new XMLFieldDescriptorImpl(PointThermalBridge.class, "_pointThermalBridge", "PointThermalBridge", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermalBridgeTypeChoice) object).getPointThermalBridge();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermalBridgeTypeChoice) object).setPointThermalBridge((PointThermalBridge) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Gives Castor an empty PointThermalBridge to fill before setValue stores it; the
                // linear field is left as it was.
                return new PointThermalBridge();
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
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return ThermalBridgeTypeChoice.class;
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
        // The choice rule set in the constructor is checked through this descriptor acting as its
        // own validator.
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
