/*
 * Thermal bridge boundary for an energy sector, wrapping its EnergySectorForm and linking the
 * ThermalBridgeService, the sector's calculation option, its covering K-peil volume and its
 * facades. calculateHtJunctions hands the sector itself to the service.
 * DefaultCompactnessComponentCalculator reads getCompactness and getFacadeList from it, so those
 * links must be set before a calculation.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.project.SubFileForm;

import java.util.List;

public class EnergySector extends ThermalBridgeBoundary {

    private EnergySectorForm energySectorForm;
    private ThermalBridgeService thermalBridgeService;
    private ThermalBridgeCalculationOption thermalBridgeCalculationOption;
    private CoveringKVolume coveringKVolume;
    private List<Facade> facadeList;

    /**
     * Passes this sector and the sub-file on to the service; thermalBridgeService must be set.
     */
    public double calculateHtJunctions(SubFileForm sff) {
        return thermalBridgeService.calculateHtJunctions(this, sff);
    }

    /**
     * Delegates to the covering K-peil volume, which must be set and carry a non-null compactness.
     */
    public double getCompactness() {
        return coveringKVolume.getCompactness();
    }

    /**
     * Every energy sector reports a fixed reduction factor of 0.
     */
    public double getReductionFactor() {
        return 0;
    }

    public ThermalBridgeCalculationOption getThermalBridgeCalculationOption() {
        return thermalBridgeCalculationOption;
    }

    public void setThermalBridgeCalculationOption(ThermalBridgeCalculationOption thermalBridgeCalculationOption) {
        this.thermalBridgeCalculationOption = thermalBridgeCalculationOption;
    }

    public ThermalBridgeService getThermalBridgeService() {
        return thermalBridgeService;
    }

    public void setThermalBridgeService(ThermalBridgeService thermalBridgeService) {
        this.thermalBridgeService = thermalBridgeService;
    }

    public EnergySectorForm getEnergySectorForm() {
        return energySectorForm;
    }

    public void setEnergySectorForm(EnergySectorForm energySectorForm) {
        this.energySectorForm = energySectorForm;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by equals on the wrapped EnergySectorForm objects. A sector without
        // a form is equal only to itself.
        if (obj instanceof EnergySector) {
            if (this.getEnergySectorForm() == null) {
                // Under the equals contract a form is unequal to null, so a sector with a form
                // never equals one without.
                return this == obj;
            } else if (this.getEnergySectorForm().equals(((EnergySector) obj).getEnergySectorForm())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public CoveringKVolume getCoveringKVolume() {
        return coveringKVolume;
    }

    public void setCoveringKVolume(CoveringKVolume coveringKVolume) {
        this.coveringKVolume = coveringKVolume;
    }

    /**
     * The field's list is returned directly and summed by the compactness calculator, so it must
     * be non-null when calculating.
     */
    public List<Facade> getFacadeList() {
        return facadeList;
    }

    public void setFacadeList(List<Facade> facadeList) {
        this.facadeList = facadeList;
    }
}
