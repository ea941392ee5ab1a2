/*
 * Maps a calculation option to its compactness calculator. OPTION_0 and OPTION_A2 get a
 * NullCompactnessComponentCalculator, while OPTION_B and OPTION_C get the default calculator
 * primed with that option's own deltaK.
 */
package be.brinonia.epb.thermalbridges;

public class CompactnessComponentCalculatorFactory {

    public CompactnessComponentCalculator createCompactnessComponentCalculator(ThermalBridgeCalculationOption option) {
        CompactnessComponentCalculator ccc = null;
        switch (option) {
            case OPTION_0:
                ccc = new NullCompactnessComponentCalculator();
                break;
            case OPTION_A2:
                ccc = new NullCompactnessComponentCalculator();
                break;
            case OPTION_B:
                ccc = new DefaultCompactnessComponentCalculator();
                ccc.setDeltaK(ThermalBridgeCalculationOption.OPTION_B.getDeltaK());
                break;
            case OPTION_C:
                ccc = new DefaultCompactnessComponentCalculator();
                ccc.setDeltaK(ThermalBridgeCalculationOption.OPTION_C.getDeltaK());

                break;
            // Any other option leaves the result null.
            default:
                break;
        }
        // The energy sector is not set here; HtJunctionsCalculatorFactory sets it for OPTION_B and
        // OPTION_C.
        return ccc;
    }

}
