/*
 * Builds the HT junction calculator for a calculation option, pairing each option's calculator
 * class with the compactness calculator that CompactnessComponentCalculatorFactory returns for the
 * same option.
 */
package be.brinonia.epb.thermalbridges;

public class HtJunctionsCalculatorFactory {

    private CompactnessComponentCalculatorFactory compactnessComponentCalculatorFactory;

    public HtJunctionsCalculator createHtJunctionCalculator(EnergySector energySector,
            ThermalBridgeCalculationOption option) {
        BaseHtJunctionsCalculator hjc = null;
        compactnessComponentCalculatorFactory = new CompactnessComponentCalculatorFactory();
        CompactnessComponentCalculator cc = compactnessComponentCalculatorFactory
                .createCompactnessComponentCalculator(option);
        switch (option) {
            case OPTION_0:
                hjc = new Option0HtJunctionsCalculator();
                break;
            case OPTION_A2:
                hjc = new OptionA2HtJunctionsCalculator();
                break;
            case OPTION_B:
                hjc = new OptionBHtJunctionsCalculator();
                // Only OPTION_B and OPTION_C receive the energy sector here, as only they get the
                // default compactness calculator that reads it.
                cc.setEnergySector(energySector);
                break;
            case OPTION_C:
                hjc = new OptionCHtJunctionsCalculator();
                cc.setEnergySector(energySector);
                break;
            default:
                break;
        }
        hjc.setCompactnessComponentCalculator(cc);
        // Bridge lists are not set here; callers supply them through the HtJunctionsCalculator
        // setters.
        return hjc;
    }

}
