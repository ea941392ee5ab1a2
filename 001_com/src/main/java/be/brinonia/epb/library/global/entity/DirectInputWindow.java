/*
 * Window described by direct input: glazing U value, g value and surface plus the overall window U
 * value. Proof-document details are kept in an embedded Proof. The proof accessors delegate to
 * that embedded object, and the calculation method is fixed to DIRECT_INPUT rather than stored.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.WindowCalculationMethod;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;

@Entity
public class DirectInputWindow extends Window {



    /**
     * This column is declared non-nullable, as are the g value, surface and overall U value, so
     * all four are expected to be set before persisting.
     */
    @Column( nullable = false )
    private Double glazingUValue;
    @Column( nullable = false )
    private Double glazingGValue;
    @Column( nullable = false )
    private Double glazingSurface;


    @Column( nullable = false )
    private Double uValue;

    @Embedded
    private Proof proof = new Proof();

    @Override
    public WindowCalculationMethod getCalculationMethod() {
        return WindowCalculationMethod.DIRECT_INPUT;
    }

    @Override
    public Double getUValue() {
        return uValue;
    }


    public void setUValue( Double uValue ) {
        this.uValue = uValue;
    }

    public Double getGlazingUValue() {
        return glazingUValue;
    }

    public void setGlazingUValue( Double glazingUValue ) {
        this.glazingUValue = glazingUValue;
    }

    public Double getGlazingGValue() {
        return glazingGValue;
    }

    public void setGlazingGValue( Double glazingGValue ) {
        this.glazingGValue = glazingGValue;
    }

    public Double getGlazingSurface() {
        return glazingSurface;
    }

    public void setGlazingSurface( Double glazingSurface ) {
        this.glazingSurface = glazingSurface;
    }

    @Override
    public Double getTotalSurface() {
        return null;
    }

    public String getProofReference() {
        return this.proof.getReference();
    }

    public void setProofReference( String proofReference ) {
        this.proof.setReference( proofReference );
    }

    public Integer getProofNumberOfPages() {
        return this.proof.getNumberOfPages();
    }

    public void setProofNumberOfPages( Integer proofNumberOfPages ) {
        this.proof.setNumberOfPages( proofNumberOfPages );
    }

    public String getProofOptionalInfo() {
        return this.proof.getOptionalInfo();
    }

    public void setProofOptionalInfo( String proofOptionalInfo ) {
        this.proof.setOptionalInfo( proofOptionalInfo );
    }

}
