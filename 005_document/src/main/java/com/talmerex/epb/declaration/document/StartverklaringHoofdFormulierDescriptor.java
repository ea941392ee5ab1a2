/*
 * Tells Castor how StartverklaringHoofdFormulier maps to its XML element: a sequence of Eisen,
 * Boete and MaximumBoete, followed by the contents of a choice object placed inline. Each field
 * gets a handler that forwards to the form's getters and setters. Eisen and the choice are mutable
 * child objects that Castor creates through newInstance and then fills. The two amounts are
 * immutable values set in one step. The choice field is marked as a container and given its own
 * descriptor, so its fields are read as though they belonged to this element.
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
 * Class StartverklaringHoofdFormulierDescriptor.
 */
@SuppressWarnings("all")
public class StartverklaringHoofdFormulierDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public StartverklaringHoofdFormulierDescriptor() {
        super();
        // The element name matches the Java class name exactly.
        _xmlName = "StartverklaringHoofdFormulier";
        _elementDefinition = true;
        // Sequence: children are expected in registration order, meaning Eisen, Boete,
        // MaximumBoete, then the choice's content.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _eisen
        desc = new XMLFieldDescriptorImpl(Eisen.class, "_eisen", "Eisen", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringHoofdFormulier) object).getEisen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringHoofdFormulier) object).setEisen((Eisen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A new, empty Eisen is created each time Castor meets an Eisen element.
                return new Eisen();
            }
        });
        addFieldDescriptor(desc);

        //-- _boete
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_boete", "Boete", NodeType.Element);
        // BigDecimal values are built from the element text and set in one step, so newInstance
        // returns null.
        desc.setImmutable(true);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringHoofdFormulier) object).getBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringHoofdFormulier) object).setBoete((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    // Any setter failure is rethrown as an IllegalStateException with only
                    // ex.toString() as its message. That includes a value that fails the cast.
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
                return ((StartverklaringHoofdFormulier) object).getMaximumBoete();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringHoofdFormulier) object).setMaximumBoete((java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        addFieldDescriptor(desc);

        //-- _startverklaringHoofdFormulierTypeChoice
        desc = new XMLFieldDescriptorImpl(StartverklaringHoofdFormulierTypeChoice.class, "_startverklaringHoofdFormulierTypeChoice", "-error-if-this-is-used-", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((StartverklaringHoofdFormulier) object).getStartverklaringHoofdFormulierTypeChoice();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((StartverklaringHoofdFormulier) object).setStartverklaringHoofdFormulierTypeChoice((StartverklaringHoofdFormulierTypeChoice) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Castor creates the choice object here before filling it from whichever of its
                // elements appear.
                return new StartverklaringHoofdFormulierTypeChoice();
            }
        });
        // Container: the choice's own fields are handled as direct children of this element, which
        // is why no real element name is given.
        desc.setContainer(true);
        // Supplying the descriptor directly tells Castor which elements belong to the choice,
        // without a separate lookup for that class.
        desc.setClassDescriptor(new StartverklaringHoofdFormulierTypeChoiceDescriptor());
        addFieldDescriptor(desc);
    }

    @Override
    public AccessMode getAccessMode() {
        return null;
    }

    @Override
    public ClassDescriptor getExtends() {
        // No base type: the four fields registered above are the whole mapping.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return StartverklaringHoofdFormulier.class;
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
        // The descriptor is its own TypeValidator, so the validate methods of the form check
        // against this field list.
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
