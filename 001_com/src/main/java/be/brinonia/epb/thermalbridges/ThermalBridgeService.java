/*
 * Works out the junction heat transfer for one energy sector. The factory builds a calculator for
 * the sector's calculation option, the repository supplies the sector's linear and point bridges,
 * and the calculator's result for the sub-file form is returned. With no option the result is 0.
 * The repository has to be set beforehand.
 */
package be.brinonia.epb.thermalbridges;

import com.talmerex.epb.forms.project.SubFileForm;

import java.util.List;

public class ThermalBridgeService {

    private ThermalBridgeRepository thermalBridgeRepository;
    private HtJunctionsCalculatorFactory htJunctionsCalculatorFactory;
    /**
     * Both the factory and the calculator are replaced on every call that has an option, so these
     * fields only keep the most recent ones.
     */
    private HtJunctionsCalculator htJunctionsCalculator;

    public ThermalBridgeRepository getThermalBridgeRepository() {
        return thermalBridgeRepository;
    }

    public void setThermalBridgeRepository(ThermalBridgeRepository thermalBridgeRepository) {
        this.thermalBridgeRepository = thermalBridgeRepository;
    }

    public double calculateHtJunctions(EnergySector energySector, SubFileForm sff) {

        ThermalBridgeCalculationOption option = energySector.getThermalBridgeCalculationOption();

        // A null option skips every step below and returns 0.
        if (option != null) {
            htJunctionsCalculatorFactory = new HtJunctionsCalculatorFactory();
            htJunctionsCalculator = htJunctionsCalculatorFactory.createHtJunctionCalculator(energySector, option);

            List<LinearThermalBridge> ltb = thermalBridgeRepository.getLinearThermalBridges(energySector);
            // Both bridge lists are handed to the calculator before calculate runs.
            htJunctionsCalculator.setLinearThermalBridges(ltb);
            List<PointThermalBridge> ptb = thermalBridgeRepository.getPointThermalBridges(energySector);
            htJunctionsCalculator.setPointThermalBridges(ptb);

            return htJunctionsCalculator.calculate(sff);
        }

        return 0;
    }
}
