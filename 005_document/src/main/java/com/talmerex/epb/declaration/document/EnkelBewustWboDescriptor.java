/*
 * Maps EnkelBewustWbo to the enkelBewustWbo element with two children in sequence, soortVentilator
 * and then afvoerLuchtbronWarmtePomp. The soortVentilator handler is wrapped in Castor's
 * EnumFieldHandler, which converts element text to and from BewustWboSoortVentilatorType before
 * the inner handler sees it. The Boolean field is passed through directly, and a null value means
 * the element is absent.
 */
package com.talmerex.epb.declaration.document;

import com.talmerex.epb.declaration.document.types.BewustWboSoortVentilatorType;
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
 * Class EnkelBewustWboDescriptor.
 */
@SuppressWarnings("all")
public class EnkelBewustWboDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EnkelBewustWboDescriptor() {
        super();
        // The name starts lower-case, and element names are matched exactly.
        _xmlName = "enkelBewustWbo";
        _elementDefinition = true;
        // The sequence requires soortVentilator to come before afvoerLuchtbronWarmtePomp.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _soortVentilator
        desc = new XMLFieldDescriptorImpl(BewustWboSoortVentilatorType.class, "_soortVentilator", "soortVentilator", NodeType.Element);
        // The value is set as a whole rather than filled in place.
        desc.setImmutable(true);
        // The wrapper performs the conversion between text and BewustWboSoortVentilatorType, so
        // the inner handler only ever deals with typed values.
        desc.setHandler(new EnumFieldHandler(BewustWboSoortVentilatorType.class, new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // A null result leaves the element out when marshalling.
                return ((EnkelBewustWbo) object).getSoortVentilator();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EnkelBewustWbo) object).setSoortVentilator((BewustWboSoortVentilatorType) value);
                } catch (Exception ex) {
                    // Any failure, such as a value of the wrong type, is rethrown as an
                    // IllegalStateException that keeps only the cause's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns null because the value comes from the conversion, not from creating an
                // instance.
                return null;
            }
        }));
        addFieldDescriptor(desc);

        //-- _afvoerLuchtbronWarmtePomp
        desc = new XMLFieldDescriptorImpl(Boolean.class, "_afvoerLuchtbronWarmtePomp", "afvoerLuchtbronWarmtePomp", NodeType.Element);
        // The field is declared with Boolean.class rather than Boolean.TYPE, so null passes
        // through in both directions without a presence flag, unlike the Value field of
        // EnergySector.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EnkelBewustWbo) object).getAfvoerLuchtbronWarmtePomp();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // The cast to Boolean fails for any other type, and the failure surfaces as an
                // IllegalStateException.
                try {
                    ((EnkelBewustWbo) object).setAfvoerLuchtbronWarmtePomp((Boolean) value);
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
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // Ties the descriptor to EnkelBewustWbo, which the casts in both handlers depend on.
        return EnkelBewustWbo.class;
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
