/*
 * Castor mapping for AangifteHoofdFormulierType in the aangifte namespace. The constructor
 * registers its child elements in sequence order: Ligging, Data, repeating AangiftePlichtige and
 * Eigenaar, the EigendomsOverdracht flag, Verslaggever, Architect, Eisen, Boete, MaximumBoete and
 * finally the embedded volume choice. Each field gets a handler that the marshaller calls through
 * getValue and the unmarshaller through newInstance and setValue, so a new field needs a matching
 * accessor on the type.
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
 * Class AangifteHoofdFormulierTypeDescriptor.
 */
@SuppressWarnings("all")
public class AangifteHoofdFormulierTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public AangifteHoofdFormulierTypeDescriptor() {
        super();
        // The namespace is set on this type descriptor; the nested choice descriptor sets none.
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "AangifteHoofdFormulierType";
        // False marks this as a type definition rather than a global element.
        _elementDefinition = false;
        // With a sequence compositor, the order of the addFieldDescriptor calls below is the order
        // the children must appear in the XML; reordering them changes the expected document.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _ligging
        desc = new XMLFieldDescriptorImpl(Ligging.class, "_ligging", "Ligging", NodeType.Element);
        // Complex children get a handler whose newInstance returns an empty object, which the
        // unmarshaller fills before handing it to setValue.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getLigging();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).setLigging((Ligging) value);
                } catch (Exception ex) {
                    // Every setter failure, such as a cast to the wrong type, surfaces as
                    // IllegalStateException with just the original's toString text; the same
                    // pattern repeats for each field below.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty Ligging that the unmarshaller fills from the nested elements.
                return new Ligging();
            }
        });
        addFieldDescriptor(desc);

        //-- _data
        desc = new XMLFieldDescriptorImpl(Data.class, "_data", "Data", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getData();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).setData((Data) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Data is created empty here and filled from the Data element's children.
                return new Data();
            }
        });
        addFieldDescriptor(desc);

        //-- _aangiftePlichtigeList
        desc = new XMLFieldDescriptorImpl(AangiftePlichtige.class, "_aangiftePlichtigeList", "AangiftePlichtige", NodeType.Element);
        // Repeating child: getValue returns every entry from getAangiftePlichtige for writing,
        // while setValue adds one item per element read.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getAangiftePlichtige();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).addAangiftePlichtige((AangiftePlichtige) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new AangiftePlichtige();
            }
        });
        // Marks the field as repeating, so several AangiftePlichtige elements are accepted and
        // each goes through setValue.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _eigenaarList
        desc = new XMLFieldDescriptorImpl(Eigenaar.class, "_eigenaarList", "Eigenaar", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns all Eigenaar entries for the marshaller to write as one element each.
                return ((AangifteHoofdFormulierType) object).getEigenaar();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Each call adds one Eigenaar, so several elements accumulate instead of
                // overwriting.
                try {
                    ((AangifteHoofdFormulierType) object).addEigenaar((Eigenaar) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Eigenaar();
            }
        });
        desc.setMultivalued(true);
        // Registered after AangiftePlichtige, matching its place in the sequence.
        addFieldDescriptor(desc);

        //-- _eigendomsOverdracht
        desc = new XMLFieldDescriptorImpl(Boolean.TYPE, "_eigendomsOverdracht", "EigendomsOverdracht", NodeType.Element);
        // A primitive boolean cannot express absence, so the type tracks presence with has and
        // delete methods, and this handler maps that flag to and from null.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AangifteHoofdFormulierType target = (AangifteHoofdFormulierType) object;
                // Returns null when the flag was never set, so no EigendomsOverdracht element is
                // written; for example, a fresh object gives null, and after
                // setEigendomsOverdracht(true) it gives Boolean.TRUE.
                return target.hasEigendomsOverdracht() ? Boolean.valueOf(target.getEigendomsOverdracht()) : null;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AangifteHoofdFormulierType target = (AangifteHoofdFormulierType) object;
                    if (value == null) {
                        // A null value clears the presence flag instead of unboxing, which would
                        // throw a NullPointerException.
                        target.deleteEigendomsOverdracht();
                    } else {
                        target.setEigendomsOverdracht(((Boolean) value).booleanValue());
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null because the boolean is parsed from the element text.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _verslaggever
        desc = new XMLFieldDescriptorImpl(Verslaggever.class, "_verslaggever", "Verslaggever", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getVerslaggever();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).setVerslaggever((Verslaggever) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A new Verslaggever is created and populated from the nested element before
                // setValue stores it.
                return new Verslaggever();
            }
        });
        addFieldDescriptor(desc);

        //-- _architect
        desc = new XMLFieldDescriptorImpl(Architect.class, "_architect", "Architect", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getArchitect();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).setArchitect((Architect) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Architect();
            }
        });
        addFieldDescriptor(desc);

        //-- _eisen
        desc = new XMLFieldDescriptorImpl(Eisen.class, "_eisen", "Eisen", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            // Eisen, like the other complex children, is left out of the output when getEisen
            // returns null.
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getEisen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).setEisen((Eisen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Eisen();
            }
        });
        addFieldDescriptor(desc);

        //-- _boete
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_boete", "Boete", NodeType.Element);
        // Boete and MaximumBoete are immutable decimals: Castor parses the text into a BigDecimal,
        // so newInstance returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).setBoete((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _maximumBoete
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_maximumBoete", "MaximumBoete", NodeType.Element);
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getMaximumBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).setMaximumBoete((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Null for the same reason as Boete: the decimal comes from the element text.
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _aangifteHoofdFormulierTypeChoice
        desc = new XMLFieldDescriptorImpl(AangifteHoofdFormulierTypeChoice.class, "_aangifteHoofdFormulierTypeChoice", "-error-if-this-is-used-", NodeType.Element);
        // The choice part has no XML element of its own; this handler passes the whole
        // AangifteHoofdFormulierTypeChoice object to and from the type.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((AangifteHoofdFormulierType) object).getAangifteHoofdFormulierTypeChoice();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((AangifteHoofdFormulierType) object).setAangifteHoofdFormulierTypeChoice((AangifteHoofdFormulierTypeChoice) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // The unmarshaller fills this object with whichever volume element it meets.
                return new AangifteHoofdFormulierTypeChoice();
            }
        });
        // As a container, the choice contributes its volume elements directly inside this type's
        // element, with no wrapping element.
        desc.setContainer(true);
        // Supplies the choice descriptor so Castor knows which child elements belong to the
        // container and that only one of them is expected.
        desc.setClassDescriptor(new AangifteHoofdFormulierTypeChoiceDescriptor());
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // Null: this type extends no other descriptor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        // This mapping binds the type class, not AangifteHoofdFormulier.
        return AangifteHoofdFormulierType.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        // Returns the aangifte namespace assigned in the constructor.
        return _nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor doubles as the validator, checking the field rules set up in the
        // constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Always false, as set in the constructor.
        return _elementDefinition;
    }

}
