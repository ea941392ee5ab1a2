/*
 * Tells Castor how EPBStartverklaringDossierAdministratieType maps to XML: a schema type named by
 * _xmlName in the namespace set in the constructor, with three child elements read and written in
 * a fixed order. Each child gets an XMLFieldDescriptorImpl whose anonymous handler routes Castor's
 * get, set and create calls to the type's accessors. When unmarshalling, Castor asks newInstance
 * for an empty child, fills it from the element content, and then passes it to setValue. When
 * marshalling, it reads each child through getValue. The descriptor also serves as its own
 * TypeValidator.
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
 * Class EPBStartverklaringDossierAdministratieTypeDescriptor.
 */
@SuppressWarnings("all")
public class EPBStartverklaringDossierAdministratieTypeDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    private XMLFieldDescriptor _identity;

    public EPBStartverklaringDossierAdministratieTypeDescriptor() {
        super();
        // Every element this descriptor maps is matched in this namespace, so a document using
        // another namespace URI will not bind to this type.
        _nsURI = "http://startverklaring.vea.lne.vlaanderen.be";
        _xmlName = "EPBStartverklaringDossierAdministratieType";
        // false records that this descriptor stands for a schema type, not a global element of its
        // own.
        _elementDefinition = false;
        // Sequence compositor: children must appear in the same order the field descriptors are
        // added below, so reordering the addFieldDescriptor calls changes the XML order that is
        // expected and produced.
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _data
        desc = new XMLFieldDescriptorImpl(Data.class, "_data", "Data", NodeType.Element);
        // The handler casts its argument without checking, so it only works on instances of
        // EPBStartverklaringDossierAdministratieType or its subclasses.
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringDossierAdministratieType) object).getData();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringDossierAdministratieType) object).setData((Data) value);
                } catch (Exception ex) {
                    // Any failure in the setter, including a ClassCastException from a value of
                    // the wrong type, is rethrown as IllegalStateException carrying only the
                    // original exception's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Supplies an empty Data for Castor to populate from the element content before
            // setValue stores it on the parent.
            public Object newInstance(Object parent) {
                return new Data();
            }
        });
        addFieldDescriptor(desc);

        //-- _ligging
        desc = new XMLFieldDescriptorImpl(Ligging.class, "_ligging", "Ligging", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringDossierAdministratieType) object).getLigging();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringDossierAdministratieType) object).setLigging((Ligging) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new Ligging();
            }
        });
        // The same handler pattern repeated for the second child in the sequence.
        addFieldDescriptor(desc);

        //-- _verzameldeEigenschappen
        desc = new XMLFieldDescriptorImpl(VerzameldeEigenschappen.class, "_verzameldeEigenschappen", "VerzameldeEigenschappen", NodeType.Element);
        desc.setHandler(new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                return ((EPBStartverklaringDossierAdministratieType) object).getVerzameldeEigenschappen();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((EPBStartverklaringDossierAdministratieType) object).setVerzameldeEigenschappen((VerzameldeEigenschappen) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new VerzameldeEigenschappen();
            }
        });
        // Third and last child; anything added after this point would be expected after
        // VerzameldeEigenschappen in the XML.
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
        // Binds the descriptor to the abstract type, so instances must be of a concrete subclass,
        // because Java cannot construct the abstract class itself.
        return EPBStartverklaringDossierAdministratieType.class;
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
        // Returning itself means type validation runs through XMLClassDescriptorImpl's own checks
        // over the field descriptors added in the constructor.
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
