/*
 * Tells Castor that the element bewustEnLuchtVerwarmingDetail maps to
 * BewustEnLuchtVerwarmingDetail and holds two repeatable child elements:
 * detailVentilatorEnkelLucht, followed by detailVentilatorLuchtEnBewust. Both field descriptors
 * are multivalued. When reading, Castor creates each child through newInstance and passes it to
 * setValue, which appends it with the matching add method. When writing, getValue returns the
 * whole list as an array. All setup is in the constructor, and the descriptor also serves as its
 * own validator.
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
 * Class BewustEnLuchtVerwarmingDetailDescriptor.
 */
@SuppressWarnings("all")
public class BewustEnLuchtVerwarmingDetailDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public BewustEnLuchtVerwarmingDetailDescriptor() {
        super();
        // Lower-case element name that must match the XML exactly.
        _xmlName = "bewustEnLuchtVerwarmingDetail";
        _elementDefinition = true;
        // Sequence compositor. The detailVentilatorEnkelLucht elements are expected before any
        // detailVentilatorLuchtEnBewust element.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _detailVentilatorEnkelLuchtList
        desc = new XMLFieldDescriptorImpl(DetailVentilatorEnkelLucht.class, "_detailVentilatorEnkelLuchtList", "detailVentilatorEnkelLucht", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the array copy of the whole list, from which Castor writes one child
                // element per entry, in list order.
                return ((BewustEnLuchtVerwarmingDetail) object).getDetailVentilatorEnkelLucht();
            }

            // Called once per child element and appends rather than replaces. Reading three
            // detailVentilatorEnkelLucht elements leaves three entries in the list.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BewustEnLuchtVerwarmingDetail) object).addDetailVentilatorEnkelLucht((DetailVentilatorEnkelLucht) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies a new, empty item for each repeated element Castor reads.
                return new DetailVentilatorEnkelLucht();
            }
        });
        // Marks the field as a collection, so Castor accepts repeated elements and calls setValue
        // for each one.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _detailVentilatorLuchtEnBewustList
        desc = new XMLFieldDescriptorImpl(DetailVentilatorLuchtEnBewust.class, "_detailVentilatorLuchtEnBewustList", "detailVentilatorLuchtEnBewust", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((BewustEnLuchtVerwarmingDetail) object).getDetailVentilatorLuchtEnBewust();
            }

            // Appends to the second list, the same way as the first handler.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((BewustEnLuchtVerwarmingDetail) object).addDetailVentilatorLuchtEnBewust((DetailVentilatorLuchtEnBewust) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new DetailVentilatorLuchtEnBewust();
            }
        });
        // Same collection handling for the second list.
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
        return BewustEnLuchtVerwarmingDetail.class;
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
        // Validation runs over both multivalued field descriptors registered in the constructor.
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
