/*
 * Thermal bridge boundary for a covering K-peil volume, wrapping its CoveringKVolumeForm together
 * with a compactness value, a name, and current and previous calculation options. Identity is tied
 * to the wrapped form, and EnergySector.getCompactness reads its compactness from here.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.project.CoveringKVolumeForm;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class CoveringKVolume extends ThermalBridgeBoundary {

    private String name;
    private ThermalBridgeCalculationOption thermalBridgeCalculationOption;
    private ThermalBridgeCalculationOption previousThermalBridgeCalculationOption;
    private Double compactness;
    private CoveringKVolumeForm coveringKVolumeForm;

    public ThermalBridgeCalculationOption getPreviousThermalBridgeCalculationOption() {
    	return previousThermalBridgeCalculationOption;
    }
    
    public void setPreviousThermalBridgeCalculationOption(ThermalBridgeCalculationOption previousThermalBridgeCalculationOption) {
    	this.previousThermalBridgeCalculationOption = previousThermalBridgeCalculationOption;
    }
    
    
    public CoveringKVolumeForm getCoveringKVolumeForm() {
        return coveringKVolumeForm;
    }

    public void setCoveringKVolumeForm(CoveringKVolumeForm coveringKVolumeForm) {
        this.coveringKVolumeForm = coveringKVolumeForm;
    }

    /**
     * The stored Double is unboxed, so setCompactness must have received a non-null value before
     * this is read.
     */
    public double getCompactness() {
        return compactness;
    }

    public double getReductionFactor() {
        return 0;
    }

    public void setThermalBridgeCalculationOption(ThermalBridgeCalculationOption thermalBridgeCalculationOption) {
        this.thermalBridgeCalculationOption = thermalBridgeCalculationOption;
    }

    public ThermalBridgeCalculationOption getThermalBridgeCalculationOption() {
        return thermalBridgeCalculationOption;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Without a name, the fixed label for another K-peil volume is shown.
        if (name != null) {
            return getName();
        }
        return "Ander K-peilvolume";
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal only when they hold the very same form object, compared by
        // reference, so two wrappers with no form also match; any other type falls back to the
        // parent's equals.
        if (obj != null && obj instanceof CoveringKVolume) {
            return ((CoveringKVolume) obj).getCoveringKVolumeForm() == this.getCoveringKVolumeForm();
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // The identity hash of the form matches the reference test in equals; a null form hashes
        // to 0.
        return System.identityHashCode(getCoveringKVolumeForm());
    }

    public void setCompactness(Double compactness) {
        this.compactness = compactness;
    }
}
