package com.talmerex.epb.declaration.document;

/**
 * Class FormulierenDescriptor.
 */
@SuppressWarnings("all")
public class FormulierenDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public FormulierenDescriptor() {
        super();
        _xmlName = "Formulieren";
        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;

        //-- initialize element descriptors

        //-- _startverklaringHoofdFormulier
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier.class, "_startverklaringHoofdFormulier", "StartverklaringHoofdFormulier", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getStartverklaringHoofdFormulier();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setStartverklaringHoofdFormulier( (com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.StartverklaringHoofdFormulier();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _certificaat
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.Certificaat.class, "_certificaat", "Certificaat", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getCertificaat();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setCertificaat( (com.talmerex.epb.declaration.document.Certificaat) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.Certificaat();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _hernieuwbareEnergie
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.HernieuwbareEnergie.class, "_hernieuwbareEnergie", "HernieuwbareEnergie", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getHernieuwbareEnergie();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setHernieuwbareEnergie( (com.talmerex.epb.declaration.document.HernieuwbareEnergie) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.HernieuwbareEnergie();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _transmissieFormulier
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.TransmissieFormulier.class, "_transmissieFormulier", "TransmissieFormulier", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getTransmissieFormulier();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setTransmissieFormulier( (com.talmerex.epb.declaration.document.TransmissieFormulier) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.TransmissieFormulier();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _KFormulier
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.KFormulier.class, "_KFormulier", "KFormulier", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getKFormulier();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setKFormulier( (com.talmerex.epb.declaration.document.KFormulier) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.KFormulier();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _EPeilFormulier
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.EPeilFormulier.class, "_EPeilFormulier", "EPeilFormulier", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getEPeilFormulier();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setEPeilFormulier( (com.talmerex.epb.declaration.document.EPeilFormulier) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.EPeilFormulier();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _ventilatieFormulier
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.VentilatieFormulier.class, "_ventilatieFormulier", "VentilatieFormulier", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getVentilatieFormulier();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setVentilatieFormulier( (com.talmerex.epb.declaration.document.VentilatieFormulier) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.VentilatieFormulier();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _AORFormulier
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.AORFormulier.class, "_AORFormulier", "AORFormulier", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getAORFormulier();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setAORFormulier( (com.talmerex.epb.declaration.document.AORFormulier) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.AORFormulier();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _GDFormulier
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.GDFormulier.class, "_GDFormulier", "GDFormulier", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Formulieren target = (Formulieren) object;
                return target.getGDFormulier();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Formulieren target = (Formulieren) object;
                    target.setGDFormulier( (com.talmerex.epb.declaration.document.GDFormulier) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.GDFormulier();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override()
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

    /**
     * Method getExtends.
     * 
     * @return the class descriptor of the class extended by this
     * class.
     */
    @Override()
    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override()
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        return com.talmerex.epb.declaration.document.Formulieren.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override()
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override()
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
