/*
 * Holds the content of the vermogenEnkelBewust element and converts it to and from XML with
 * Castor. That content is a Boolean methode flag and two optional children, EnkelBewustWbo and
 * EnkelBewustDetail. The getters and setters are plain field access. marshal and unmarshal pass
 * the object to Castor's Marshaller and Unmarshaller, whose element layout is given by
 * VermogenEnkelBewustDescriptor. validate and isValid run Castor's Validator against the same
 * rules.
 */
package com.talmerex.epb.declaration.document;

/**
 * Class VermogenEnkelBewust.
 */
@SuppressWarnings("all")
public class VermogenEnkelBewust implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Boolean _methode;
    /**
     * Null until set or filled during unmarshalling; nothing in this class creates it.
     */
    private EnkelBewustWbo _enkelBewustWbo;
    private EnkelBewustDetail _enkelBewustDetail;

      //----------------/
     //- Constructors -/
    //----------------/

    public VermogenEnkelBewust() {
        super();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public EnkelBewustDetail getEnkelBewustDetail() {
        return this._enkelBewustDetail;
    }

    public EnkelBewustWbo getEnkelBewustWbo() {
        return this._enkelBewustWbo;
    }

    public Boolean getMethode() {
        return this._methode;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false; any other runtime exception from validate
        // still propagates to the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Declared to throw ValidationException, so an object that breaks the schema rules can
        // stop the write.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setEnkelBewustDetail(final EnkelBewustDetail enkelBewustDetail) {
        this._enkelBewustDetail = enkelBewustDetail;
    }

    public void setEnkelBewustWbo(final EnkelBewustWbo enkelBewustWbo) {
        this._enkelBewustWbo = enkelBewustWbo;
    }

    public void setMethode(final Boolean methode) {
        this._methode = methode;
    }

    public static VermogenEnkelBewust unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new object from the reader; the cast holds because the target class is passed
        // explicitly to the Unmarshaller.
        return (VermogenEnkelBewust) org.exolab.castor.xml.Unmarshaller.unmarshal(VermogenEnkelBewust.class, reader);
    }

    /**
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is made on every call, so no state carries over between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
