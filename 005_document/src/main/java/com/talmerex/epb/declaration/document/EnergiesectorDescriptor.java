package com.talmerex.epb.declaration.document;

/**
 * Class EnergiesectorDescriptor.
 */
@SuppressWarnings("all")
public class EnergiesectorDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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

    public EnergiesectorDescriptor() {
        super();
        _xmlName = "energiesector";
        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;

        //-- initialize element descriptors

        //-- _naam
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_naam", "naam", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getNaam();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setNaam( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _constructieType
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType.class, "_constructieType", "constructieType", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getConstructieType();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setConstructieType( (com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.talmerex.epb.declaration.document.types.EnergieSectorConstructieType.class, handler);
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _volume
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_volume", "volume", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getVolume();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setVolume( (java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setImmutable(true);
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _thermischeCapaciteit
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_thermischeCapaciteit", "thermischeCapaciteit", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                if (!target.hasThermischeCapaciteit()) { return null; }
                return java.lang.Integer.valueOf(target.getThermischeCapaciteit());
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        target.deleteThermischeCapaciteit();
                        return;
                    }
                    target.setThermischeCapaciteit( ((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _ruimteverwarming
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.Ruimteverwarming.class, "_ruimteverwarming", "ruimteverwarming", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getRuimteverwarming();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setRuimteverwarming( (com.talmerex.epb.declaration.document.Ruimteverwarming) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.Ruimteverwarming();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _koeling
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.Koeling.class, "_koeling", "koeling", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getKoeling();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setKoeling( (com.talmerex.epb.declaration.document.Koeling) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.Koeling();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _transmissieverliezen
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.Transmissieverliezen.class, "_transmissieverliezen", "transmissieverliezen", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getTransmissieverliezen();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setTransmissieverliezen( (com.talmerex.epb.declaration.document.Transmissieverliezen) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.Transmissieverliezen();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _ventilatieverliezen
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.Ventilatieverliezen.class, "_ventilatieverliezen", "ventilatieverliezen", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getVentilatieverliezen();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setVentilatieverliezen( (com.talmerex.epb.declaration.document.Ventilatieverliezen) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.Ventilatieverliezen();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _interneWinsten
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.InterneWinsten.class, "_interneWinsten", "interneWinsten", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getInterneWinsten();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setInterneWinsten( (com.talmerex.epb.declaration.document.InterneWinsten) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.InterneWinsten();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _zonnewinsten
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.Zonnewinsten.class, "_zonnewinsten", "zonnewinsten", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getZonnewinsten();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setZonnewinsten( (com.talmerex.epb.declaration.document.Zonnewinsten) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.Zonnewinsten();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _benuttingsfactor
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.Benuttingsfactor.class, "_benuttingsfactor", "benuttingsfactor", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getBenuttingsfactor();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setBenuttingsfactor( (com.talmerex.epb.declaration.document.Benuttingsfactor) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.Benuttingsfactor();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _nettoEnergiebehoefte
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.NettoEnergiebehoefte.class, "_nettoEnergiebehoefte", "nettoEnergiebehoefte", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getNettoEnergiebehoefte();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setNettoEnergiebehoefte( (com.talmerex.epb.declaration.document.NettoEnergiebehoefte) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.NettoEnergiebehoefte();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _brutoEnergiebehoefte
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.BrutoEnergiebehoefte.class, "_brutoEnergiebehoefte", "brutoEnergiebehoefte", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getBrutoEnergiebehoefte();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setBrutoEnergiebehoefte( (com.talmerex.epb.declaration.document.BrutoEnergiebehoefte) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.BrutoEnergiebehoefte();
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _eindeEnergieverbruik
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.talmerex.epb.declaration.document.EindeEnergieverbruik.class, "_eindeEnergieverbruik", "eindeEnergieverbruik", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Energiesector target = (Energiesector) object;
                return target.getEindeEnergieverbruik();
            }
            @Override
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Energiesector target = (Energiesector) object;
                    target.setEindeEnergieverbruik( (com.talmerex.epb.declaration.document.EindeEnergieverbruik) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.talmerex.epb.declaration.document.EindeEnergieverbruik();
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
        return com.talmerex.epb.declaration.document.Energiesector.class;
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
