package com.talmerex.epb.declaration.document;

/*
 * Een EPB-aangifte bevat gegevens omtrent de aangifte
 * conform het EPB-decreet. Deze gegevens omvatten (1) een
 * verplichte set van gegevens (overzicht bouwproject,
 * aangifte-hoofdformulier, extractie certificaat uit het
 * beoordelingssysteem, het K-peil formulier, GD-formulier,
 * het EPeil formulier bij de start, EPeil formulier bij
 * resultaten en AOR-informatie) en (2) een optionele set van
 * gegevens (Ventilatieformulier, Transmissieformulier,
 * Hernieuwbare Energie formulier).
 */
public abstract class EPBAangifte implements java.io.Serializable
{

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private com.talmerex.epb.declaration.document.EPBAangifteIdentificatie _EPBAangifteIdentificatie;

    /**
     * Abstract container for all forms of one declaration. Every form field starts as null, and no
     * setter checks its argument. Whether a missing form is acceptable is decided only by
     * validate.
     */
    private com.talmerex.epb.declaration.document.AangifteHoofdFormulier _aangifteHoofdFormulier;

    /**
     * Held by reference like every form here. Changes made to the passed object after setting are
     * visible through the getter.
     */
    private com.talmerex.epb.declaration.document.OverzichtBouwProject _overzichtBouwProject;

    /**
     * Null until set. Callers reading any form must handle null, because nothing in this class
     * fills a form in.
     */
    private com.talmerex.epb.declaration.document.Certificaat _certificaat;

    /**
     * Data bij hernieuwbare energie van de EPB
     * 
     */
    private com.talmerex.epb.declaration.document.HernieuwbareEnergie _hernieuwbareEnergie;

    /**
     * GEgevens t.a.v. de transmissie bij de EPB
     * 
     */
    private com.talmerex.epb.declaration.document.TransmissieFormulier _transmissieFormulier;

    /**
     * Gegevens voor wat betreft PV van de EPB
     * 
     */
    private com.talmerex.epb.declaration.document.KFormulier _KFormulier;

    /**
     * Gegevens overzicht EPB
     * 
     */
    private com.talmerex.epb.declaration.document.EPeilFormulier _EPeilFormulier;

    /**
     * Gegevens overzicht van het ventilatieformulier
     * 
     */
    private com.talmerex.epb.declaration.document.VentilatieFormulier _ventilatieFormulier;

    /**
     * Administratieve gegevens overzicht EPB
     * 
     */
    private com.talmerex.epb.declaration.document.AORFormulier _AORFormulier;

    /**
     * Vul hier de geometrische data (GD) van het gebouw in. Een AOA
     * formulier omvat
     *  de volgende gegevens:
     *     * GD-formulier met ID-gegevens: het bouwproject terug
     * vinden (ID)
     *     * een lijst met ingevulde Opaque config (omhulconstructie)
     * ,
     *  elk met:
     */
    private com.talmerex.epb.declaration.document.GDFormulier _GDFormulier;


      //----------------/
     //- Constructors -/
    //----------------/

    public EPBAangifte() 
     {
        // No form is created here, so a new instance has all ten forms null.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'AORFormulier'. The field
     * 'AORFormulier' has the following description: Administratieve
     * gegevens overzicht EPB
     * 
     * @return the value of field 'AORFormulier'.
     */
    public com.talmerex.epb.declaration.document.AORFormulier getAORFormulier()
    {
        // Returns the stored reference, not a copy, so changes made through it alter this
        // declaration.
        return this._AORFormulier;
    }

    /**
     * Returns the value of field 'aangifteHoofdFormulier'.
     * 
     * @return the value of field 'AangifteHoofdFormulier'.
     */
    public com.talmerex.epb.declaration.document.AangifteHoofdFormulier getAangifteHoofdFormulier()
    {
        return this._aangifteHoofdFormulier;
    }

    /**
     * Returns the value of field 'certificaat'.
     * 
     * @return the value of field 'Certificaat'.
     */
    public com.talmerex.epb.declaration.document.Certificaat getCertificaat()
    {
        return this._certificaat;
    }

    /**
     * Returns the value of field 'EPBAangifteIdentificatie'.
     * 
     * @return the value of field 'EPBAangifteIdentificatie'.
     */
    public com.talmerex.epb.declaration.document.EPBAangifteIdentificatie getEPBAangifteIdentificatie()
    {
        // Returns null until setEPBAangifteIdentificatie is called.
        return this._EPBAangifteIdentificatie;
    }

    /**
     * Returns the value of field 'EPeilFormulier'. The field
     * 'EPeilFormulier' has the following description: Gegevens
     * overzicht EPB
     * 
     * @return the value of field 'EPeilFormulier'.
     */
    public com.talmerex.epb.declaration.document.EPeilFormulier getEPeilFormulier()
    {
        // Returns the same reference that was set. There is no defensive copy.
        return this._EPeilFormulier;
    }

    /**
     * Returns the value of field 'GDFormulier'. The field
     * 'GDFormulier' has the following description: Vul hier de
     * geometrische data (GD) van het gebouw in. Een AOA formulier
     * omvat
     *  de volgende gegevens:
     *     * GD-formulier met ID-gegevens: het bouwproject terug
     * vinden (ID)
     *     * een lijst met ingevulde Opaque config (omhulconstructie
     * ),
     *  elk met:
     * 
     * @return the value of field 'GDFormulier'.
     */
    public com.talmerex.epb.declaration.document.GDFormulier getGDFormulier()
    {
        // May be null. The setter accepts null and this class never supplies a default.
        return this._GDFormulier;
    }

    /**
     * Returns the value of field 'hernieuwbareEnergie'. The field
     * 'hernieuwbareEnergie' has the following description: Data
     * bij hernieuwbare energie van de EPB
     * 
     * @return the value of field 'HernieuwbareEnergie'.
     */
    public com.talmerex.epb.declaration.document.HernieuwbareEnergie getHernieuwbareEnergie()
    {
        return this._hernieuwbareEnergie;
    }

    /**
     * Returns the value of field 'KFormulier'. The field
     * 'KFormulier' has the following description: Gegevens voor
     * wat betreft PV van de EPB
     * 
     * @return the value of field 'KFormulier'.
     */
    public com.talmerex.epb.declaration.document.KFormulier getKFormulier()
    {
        return this._KFormulier;
    }

    /**
     * Returns the value of field 'overzichtBouwProject'.
     * 
     * @return the value of field 'OverzichtBouwProject'.
     */
    public com.talmerex.epb.declaration.document.OverzichtBouwProject getOverzichtBouwProject()
    {
        return this._overzichtBouwProject;
    }

    /**
     * Returns the value of field 'transmissieFormulier'. The field
     * 'transmissieFormulier' has the following description: GEgevens
     * t.a.v. de transmissie bij de EPB
     * 
     * @return the value of field 'TransmissieFormulier'.
     */
    public com.talmerex.epb.declaration.document.TransmissieFormulier getTransmissieFormulier()
    {
        return this._transmissieFormulier;
    }

    /**
     * Returns the value of field 'ventilatieFormulier'. The field
     * 'ventilatieFormulier' has the following description: Gegevens
     * overzicht van het ventilatieformulier
     * 
     * @return the value of field 'VentilatieFormulier'.
     */
    public com.talmerex.epb.declaration.document.VentilatieFormulier getVentilatieFormulier()
    {
        return this._ventilatieFormulier;
    }

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        // A ValidationException becomes false. Any other runtime exception escapes.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Sets the value of field 'AORFormulier'. The field
     * 'AORFormulier' has the following description: Administratieve
     * gegevens overzicht EPB
     * 
     * @param AORFormulier the value of field 'AORFormulier'.
     */
    public void setAORFormulier(com.talmerex.epb.declaration.document.AORFormulier AORFormulier)
    {
        // Passing null clears the form. No check stops a form the description calls mandatory from
        // being removed.
        this._AORFormulier = AORFormulier;
    }

    /**
     * Sets the value of field 'aangifteHoofdFormulier'.
     * 
     * @param aangifteHoofdFormulier the value of field
     * 'aangifteHoofdFormulier'.
     */
    public void setAangifteHoofdFormulier(com.talmerex.epb.declaration.document.AangifteHoofdFormulier aangifteHoofdFormulier)
    {
        // Stores the reference as given. A later setter call replaces it without touching the old
        // object.
        this._aangifteHoofdFormulier = aangifteHoofdFormulier;
    }

    /**
     * Sets the value of field 'certificaat'.
     * 
     * @param certificaat the value of field 'certificaat'.
     */
    public void setCertificaat(com.talmerex.epb.declaration.document.Certificaat certificaat)
    {
        this._certificaat = certificaat;
    }

    /**
     * Sets the value of field 'EPBAangifteIdentificatie'.
     * 
     * @param EPBAangifteIdentificatie the value of field
     * 'EPBAangifteIdentificatie'.
     */
    public void setEPBAangifteIdentificatie(com.talmerex.epb.declaration.document.EPBAangifteIdentificatie EPBAangifteIdentificatie)
    {
        // Accepts null, which leaves the declaration without identification until validate reports
        // it.
        this._EPBAangifteIdentificatie = EPBAangifteIdentificatie;
    }

    /**
     * Sets the value of field 'EPeilFormulier'. The field
     * 'EPeilFormulier' has the following description: Gegevens
     * overzicht EPB
     * 
     * @param EPeilFormulier the value of field 'EPeilFormulier'.
     */
    public void setEPeilFormulier(com.talmerex.epb.declaration.document.EPeilFormulier EPeilFormulier)
    {
        this._EPeilFormulier = EPeilFormulier;
    }

    /**
     * Sets the value of field 'GDFormulier'. The field
     * 'GDFormulier' has the following description: Vul hier de
     * geometrische data (GD) van het gebouw in. Een AOA formulier
     * omvat
     *  de volgende gegevens:
     *     * GD-formulier met ID-gegevens: het bouwproject terug
     * vinden (ID)
     *     * een lijst met ingevulde Opaque config (omhulconstructie
     * ),
     *  elk met:
     * 
     * @param GDFormulier the value of field 'GDFormulier'.
     */
    public void setGDFormulier(com.talmerex.epb.declaration.document.GDFormulier GDFormulier)
    {
        // Stores the reference. The form's own contents are not checked here.
        this._GDFormulier = GDFormulier;
    }

    /**
     * Sets the value of field 'hernieuwbareEnergie'. The field
     * 'hernieuwbareEnergie' has the following description: Data
     * bij hernieuwbare energie van de EPB
     * 
     * @param hernieuwbareEnergie the value of field
     * 'hernieuwbareEnergie'.
     */
    public void setHernieuwbareEnergie(com.talmerex.epb.declaration.document.HernieuwbareEnergie hernieuwbareEnergie)
    {
        // Null is accepted, and the description lists this form as optional.
        this._hernieuwbareEnergie = hernieuwbareEnergie;
    }

    /**
     * Sets the value of field 'KFormulier'. The field 'KFormulier'
     * has the following description: Gegevens voor wat betreft PV
     * van de EPB
     * 
     * @param KFormulier the value of field 'KFormulier'.
     */
    public void setKFormulier(com.talmerex.epb.declaration.document.KFormulier KFormulier)
    {
        // Replaces any earlier form. The old reference is simply dropped.
        this._KFormulier = KFormulier;
    }

    /**
     * Sets the value of field 'overzichtBouwProject'.
     * 
     * @param overzichtBouwProject the value of field
     * 'overzichtBouwProject'.
     */
    public void setOverzichtBouwProject(com.talmerex.epb.declaration.document.OverzichtBouwProject overzichtBouwProject)
    {
        this._overzichtBouwProject = overzichtBouwProject;
    }

    /**
     * Sets the value of field 'transmissieFormulier'. The field
     * 'transmissieFormulier' has the following description: GEgevens
     * t.a.v. de transmissie bij de EPB
     * 
     * @param transmissieFormulier the value of field
     * 'transmissieFormulier'.
     */
    public void setTransmissieFormulier(com.talmerex.epb.declaration.document.TransmissieFormulier transmissieFormulier)
    {
        this._transmissieFormulier = transmissieFormulier;
    }

    /**
     * Sets the value of field 'ventilatieFormulier'. The field
     * 'ventilatieFormulier' has the following description: Gegevens
     * overzicht van het ventilatieformulier
     * 
     * @param ventilatieFormulier the value of field
     * 'ventilatieFormulier'.
     */
    public void setVentilatieFormulier(com.talmerex.epb.declaration.document.VentilatieFormulier ventilatieFormulier)
    {
        // Optional form per the description. Null clears it.
        this._ventilatieFormulier = ventilatieFormulier;
    }

    /**
     * Method validate
     * 
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator on each call. Required or optional forms are enforced only through this
        // path, never by the setters.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
