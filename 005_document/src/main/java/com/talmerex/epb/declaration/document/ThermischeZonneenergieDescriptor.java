/*
 * Maps ThermischeZonneenergie to the XML element thermischeZonneenergie for Castor. The
 * constructor registers five child elements in a sequence: first three repeatable lists
 * (collectoren, warmteLeveringWarmTapwater, warmteLeveringRV), then two single children
 * (warmteLeveringBevochting and maandelijkseNuttigeEnergiebijdrage). Each field gets a handler
 * that reads the value from the object when marshalling. When unmarshalling, the handler creates
 * an empty child for Castor to fill and then stores it. No namespace, prefix or identity is
 * assigned, so those getters return null.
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
 * Class ThermischeZonneenergieDescriptor.
 */
@SuppressWarnings("all")
public class ThermischeZonneenergieDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public ThermischeZonneenergieDescriptor() {
        super();
        _xmlName = "thermischeZonneenergie";
        _elementDefinition = true;
        // With a sequence compositor, children are expected and written in the order the field
        // descriptors are added below, so reordering the addFieldDescriptor calls changes the
        // accepted element order.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _collectorenList
        desc = new XMLFieldDescriptorImpl(Collectoren.class, "_collectorenList", "collectoren", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns all collectoren at once, and because the field is multivalued Castor
                // writes one element per entry.
                return ((ThermischeZonneenergie) object).getCollectoren();
            }

            // Called once per collectoren element during unmarshalling, appending to the list
            // rather than replacing it.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermischeZonneenergie) object).addCollectoren((Collectoren) value);
                } catch (Exception ex) {
                    // The cause is reduced to its toString text, so its stack trace is not
                    // attached to the IllegalStateException.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Collectoren();
            }
        });
        // Tells Castor the field holds many values, so the array from getValue is written element
        // by element and each incoming element goes through setValue.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _warmteLeveringWarmTapwaterList
        desc = new XMLFieldDescriptorImpl(WarmteLeveringWarmTapwater.class, "_warmteLeveringWarmTapwaterList", "warmteLeveringWarmTapwater", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermischeZonneenergie) object).getWarmteLeveringWarmTapwater();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermischeZonneenergie) object).addWarmteLeveringWarmTapwater((WarmteLeveringWarmTapwater) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new WarmteLeveringWarmTapwater();
            }
        });
        // Uses the same list handling as collectoren: every warmteLeveringWarmTapwater element
        // becomes one added entry.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _warmteLeveringRVList
        desc = new XMLFieldDescriptorImpl(WarmteLeveringRV.class, "_warmteLeveringRVList", "warmteLeveringRV", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermischeZonneenergie) object).getWarmteLeveringRV();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermischeZonneenergie) object).addWarmteLeveringRV((WarmteLeveringRV) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new WarmteLeveringRV();
            }
        });
        // Uses the same list handling for warmteLeveringRV.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _warmteLeveringBevochting
        desc = new XMLFieldDescriptorImpl(Object.class, "_warmteLeveringBevochting", "warmteLeveringBevochting", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermischeZonneenergie) object).getWarmteLeveringBevochting();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermischeZonneenergie) object).setWarmteLeveringBevochting(value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // The empty child Castor receives here is a plain Object, not an instance of any
                // document class.
                return new Object();
            }
        });
        // This field is single-valued: unlike the three lists above, setValue goes through a
        // setter instead of an adder.
        addFieldDescriptor(desc);

        //-- _maandelijkseNuttigeEnergiebijdrage
        desc = new XMLFieldDescriptorImpl(MaandelijkseNuttigeEnergiebijdrage.class, "_maandelijkseNuttigeEnergiebijdrage", "maandelijkseNuttigeEnergiebijdrage", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((ThermischeZonneenergie) object).getMaandelijkseNuttigeEnergiebijdrage();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((ThermischeZonneenergie) object).setMaandelijkseNuttigeEnergiebijdrage((MaandelijkseNuttigeEnergiebijdrage) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh MaandelijkseNuttigeEnergiebijdrage is created for each occurrence and
                // filled by Castor before setValue stores it.
                return new MaandelijkseNuttigeEnergiebijdrage();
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
        // Names the class whose instances this descriptor reads and writes.
        return ThermischeZonneenergie.class;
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
        // The descriptor acts as its own validator, so Validator checks objects against the fields
        // registered in the constructor.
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
