/*
 * Holds a facade's form, covering surface and reduction factor.
 * DefaultCompactnessComponentCalculator multiplies the two numbers for each facade, so both boxed
 * Doubles must be non-null before that calculation.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.construction.FacadeForm;

public class Facade {
    private FacadeForm facadeForm;
    private Double coveringSurface;
    private Double reductionFactor;

    public FacadeForm getFacadeForm() {
        return facadeForm;
    }

    public void setFacadeForm(FacadeForm facadeForm) {
        this.facadeForm = facadeForm;
    }

    public Double getCoveringSurface() {
        return coveringSurface;
    }

    public void setCoveringSurface(Double coveringSurface) {
        this.coveringSurface = coveringSurface;
    }

    public Double getReductionFactor() {
        return reductionFactor;
    }

    public void setReductionFactor(Double reductionFactor) {
        this.reductionFactor = reductionFactor;
    }
}
