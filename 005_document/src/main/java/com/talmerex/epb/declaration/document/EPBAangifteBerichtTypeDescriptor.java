/*
 * Castor mapping for the complex type EPBAangifteBerichtType: a Context element followed by an
 * EPBAangifte element. Each field's handler casts the parent to EPBAangifteBerichtType and calls
 * the matching getter or setter. Its newInstance creates the empty child object that Castor fills
 * while reading and then hands to setValue. The descriptor is marked as a type, not an element,
 * and is used through EPBAangifteBerichtDescriptor, which extends it.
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
 * Class EPBAangifteBerichtTypeDescriptor.
 */
@SuppressWarnings("all")
public class EPBAangifteBerichtTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EPBAangifteBerichtTypeDescriptor() {
        super();
        _nsURI = "http://aangifte.vea.lne.vlaanderen.be";
        _xmlName = "EPBAangifteBerichtType";
        // false marks a named type rather than a global element; the root descriptor subclass
        // reports true instead.
        _elementDefinition = false;
        // Sequence order: Context must come before EPBAangifte, matching the order of the
        // addFieldDescriptor calls below.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _context
        desc = new XMLFieldDescriptorImpl(Context.class, "_context", "Context", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                // Returns the stored Context, or null when none is set, in which case no Context
                // element is written.
                return ((EPBAangifteBerichtType) object).getContext();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBAangifteBerichtType) object).setContext((Context) value);
                } catch (Exception ex) {
                    // A value of the wrong type fails the cast above, and that failure is rethrown
                    // here as IllegalStateException without the original stack trace.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh, empty Context is made for each Context element read, before its content
                // is filled in.
                return new Context();
            }
        });
        addFieldDescriptor(desc);

        //-- _EPBAangifteBerichtTypeEPBAangifte
        desc = new XMLFieldDescriptorImpl(EPBAangifteBerichtTypeEPBAangifte.class, "_EPBAangifteBerichtTypeEPBAangifte", "EPBAangifte", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBAangifteBerichtType) object).getEPBAangifteBerichtTypeEPBAangifte();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBAangifteBerichtType) object).setEPBAangifteBerichtTypeEPBAangifte((EPBAangifteBerichtTypeEPBAangifte) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the subclass so that the cast in setValue above succeeds on the object
                // Castor fills.
                return new EPBAangifteBerichtTypeEPBAangifte();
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
        // _identity is never assigned, so this always returns null.
        return _identity;
    }

    @Override
    public Class getJavaClass() {
        return EPBAangifteBerichtType.class;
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
