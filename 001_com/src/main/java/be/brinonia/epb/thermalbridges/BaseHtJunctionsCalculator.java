/*
 * Shared base for HT junction calculators: calculate adds a compactness term, obtained from the
 * injected CompactnessComponentCalculator, to a thermal bridge term that each subclass supplies
 * for a given sub-file. The point and linear bridge lists are held here for subclasses.
 * setEnergySector is forwarded to the compactness calculator, so that calculator must be set
 * before it. calculateCorrectionFactor turns counts of a bridge's selected boundaries into a
 * factor of 1 divided by the product of those counts.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.project.SubFileForm;

import java.util.List;

public abstract class BaseHtJunctionsCalculator implements HtJunctionsCalculator {

    protected List<PointThermalBridge> pointThermalBridges;
    protected List<LinearThermalBridge> linearThermalBridges;
    protected CompactnessComponentCalculator compactnessComponentCalculator;

    protected double calculateCompactnessComponent() {
        double compactnessComponent = compactnessComponentCalculator.calculate();
        return compactnessComponent;
    }

    /**
     * Worked case: 2 adjacent K-peil volumes, 1 selected energy sector of this sub-file, 2
     * sub-file runs and 1 other boundary give 1 / (2 * 1 * 3) = 1/6. A zero energy-sector count or
     * a zero sum is replaced by 1 rather than making its factor zero.
     */
    protected double calculateCorrectionFactor(ThermalBridge thermalBridge, SubFileForm subFileForm) {
        double volumes = thermalBridge.getNumberOfAdjacantKPeilVolumes().intValue();
        double es = countBoundariesOfType(thermalBridge, EnergySector.class, subFileForm);
        double others = countBoundariesOfType(thermalBridge, OtherTypeOfBoundary.class);
        double aantalSubDossiers = countAantalSubdossiers(thermalBridge);
        double som = aantalSubDossiers + others;
        return 1 / (volumes * (es == 0 ? 1 : es) * (som == 0 ? 1 : som));
    }

    /**
     * Counts selected EnergySector boundaries whose form's enclosing SubFileForm equals sff. The
     * class argument only picks this overload, since the test is fixed to EnergySector, and a null
     * sff or null form adds nothing.
     */
    private double countBoundariesOfType(ThermalBridge thermalBridge, Class<EnergySector> clazz, SubFileForm sff) {
        int count = 0;
        for (ThermalBridgeBoundary tbb : thermalBridge.getBoundaries()) {
            if (tbb instanceof EnergySector && tbb.isSelected()) {
                EnergySector energySector = (EnergySector) tbb;
                EnergySectorForm energySectorForm = energySector.getEnergySectorForm();
                if (energySectorForm != null && sff != null) {
                    SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class,
                            energySectorForm);
                    if (sff.equals(subFileForm)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }
    
    /**
     * Counts changes of sub-file along the boundary order rather than distinct sub-files: sectors
     * in sub-files A, A, B give 2, while A, B, A give 3. A sector with no enclosing sub-file
     * resets the previous value, so the next one counts again.
     */
    private int countAantalSubdossiers(ThermalBridge thermalBridge) {
        int count = 0;
        SubFileForm previousSubFileForm = null;
        for (ThermalBridgeBoundary tbb : thermalBridge.getBoundaries()) {
            if (tbb instanceof EnergySector && tbb.isSelected()) {
                EnergySector energySector = (EnergySector) tbb;
                EnergySectorForm energySectorForm = energySector.getEnergySectorForm();
                if (energySectorForm != null) {
					SubFileForm subFileForm = (SubFileForm) FormUtility
							.getParentOfType(SubFileForm.class, energySectorForm);
					if (subFileForm != null) {
						if (previousSubFileForm == null){
							count++;
						} else {
							if (!subFileForm.equals(previousSubFileForm)) {
								count++;
							} 
						}
					}
					previousSubFileForm = subFileForm;
                }
            }
        }
        return count;
    }

    /**
     * Matches the exact runtime class, so instances of subclasses of the given type are not
     * counted.
     */
    private <T> int countBoundariesOfType(ThermalBridge thermalBridge, Class<T> thermalBridgeBoundary) {
        int count = 0;
        Object t = thermalBridgeBoundary;
        for (ThermalBridgeBoundary tbb : thermalBridge.getBoundaries()) {
            if (tbb.getClass().equals(t) && tbb.isSelected()) {
                count++;
            }
        }
        return count;
    }

    protected abstract double calculateThermalBridgesComponent(SubFileForm subFileForm);

    public void setCompactnessComponentCalculator(CompactnessComponentCalculator compactnessComponentCalculator) {
        this.compactnessComponentCalculator = compactnessComponentCalculator;
    }

    public double calculate(SubFileForm subFileForm) {
        double compactnessComponent = calculateCompactnessComponent();
        double thermalBridgesComponent = calculateThermalBridgesComponent(subFileForm);
        return compactnessComponent + thermalBridgesComponent;
    }

    public void setEnergySector(EnergySector energySector) {
        compactnessComponentCalculator.setEnergySector(energySector);
    }

    public void setLinearThermalBridges(List<LinearThermalBridge> linearThermalBridges) {
        this.linearThermalBridges = linearThermalBridges;
    }

    public void setPointThermalBridges(List<PointThermalBridge> pointThermalBridges) {
        this.pointThermalBridges = pointThermalBridges;
    }

    public List<PointThermalBridge> getPointThermalBridges() {
        return pointThermalBridges;
    }

    public List<LinearThermalBridge> getLinearThermalBridges() {
        return linearThermalBridges;
    }
}
