/*
 * Groups nine optional form sections of a declaration into one object. Each section is a plain
 * reference with a getter and setter, and is null until set. FormulierenDescriptor maps this class
 * to a Formulieren element whose children are these sections, in a fixed order. marshal, unmarshal
 * and validate pass the whole tree to Castor through that descriptor.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class Formulieren.
 */
@SuppressWarnings("all")
public class Formulieren implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private StartverklaringHoofdFormulier _startverklaringHoofdFormulier;
    /**
     * Like every section field, this is null on a new object. Setters store the passed reference
     * as given, so later changes to that object are visible through this one.
     */
    private Certificaat _certificaat;
    private HernieuwbareEnergie _hernieuwbareEnergie;
    private TransmissieFormulier _transmissieFormulier;
    /**
     * The field keeps the leading capital of its element name, matching the accessors
     * getKFormulier and setKFormulier that the descriptor calls.
     */
    private KFormulier _KFormulier;
    private EPeilFormulier _EPeilFormulier;
    private VentilatieFormulier _ventilatieFormulier;
    private AORFormulier _AORFormulier;
    private GDFormulier _GDFormulier;

      //----------------/
     //- Constructors -/
    //----------------/

    public Formulieren() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public AORFormulier getAORFormulier() {
        // Getters appear in alphabetical order, not in element order. The order in the XML is set
        // only by the sequence in FormulierenDescriptor.
        return this._AORFormulier;
    }

    public Certificaat getCertificaat() {
        return this._certificaat;
    }

    public EPeilFormulier getEPeilFormulier() {
        return this._EPeilFormulier;
    }

    public GDFormulier getGDFormulier() {
        return this._GDFormulier;
    }

    public HernieuwbareEnergie getHernieuwbareEnergie() {
        return this._hernieuwbareEnergie;
    }

    public KFormulier getKFormulier() {
        return this._KFormulier;
    }

    public StartverklaringHoofdFormulier getStartverklaringHoofdFormulier() {
        return this._startverklaringHoofdFormulier;
    }

    public TransmissieFormulier getTransmissieFormulier() {
        return this._transmissieFormulier;
    }

    public VentilatieFormulier getVentilatieFormulier() {
        return this._ventilatieFormulier;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException becomes false; other exceptions thrown during validation are
            // not caught.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this object and its section objects to out as one XML tree rooted at Formulieren.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setAORFormulier(final AORFormulier AORFormulier) {
        // Passing null clears the section; nothing else in this class changes.
        this._AORFormulier = AORFormulier;
    }

    public void setCertificaat(final Certificaat certificaat) {
        this._certificaat = certificaat;
    }

    public void setEPeilFormulier(final EPeilFormulier EPeilFormulier) {
        this._EPeilFormulier = EPeilFormulier;
    }

    public void setGDFormulier(final GDFormulier GDFormulier) {
        this._GDFormulier = GDFormulier;
    }

    public void setHernieuwbareEnergie(final HernieuwbareEnergie hernieuwbareEnergie) {
        this._hernieuwbareEnergie = hernieuwbareEnergie;
    }

    public void setKFormulier(final KFormulier KFormulier) {
        this._KFormulier = KFormulier;
    }

    public void setStartverklaringHoofdFormulier(final StartverklaringHoofdFormulier startverklaringHoofdFormulier) {
        this._startverklaringHoofdFormulier = startverklaringHoofdFormulier;
    }

    public void setTransmissieFormulier(final TransmissieFormulier transmissieFormulier) {
        this._transmissieFormulier = transmissieFormulier;
    }

    public void setVentilatieFormulier(final VentilatieFormulier ventilatieFormulier) {
        this._ventilatieFormulier = ventilatieFormulier;
    }

    public static Formulieren unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new Formulieren and its section objects from the reader; the reader is left
        // open.
        return (Formulieren) org.exolab.castor.xml.Unmarshaller.unmarshal(Formulieren.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made per call, so repeated validation of the same object shares no
        // state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
