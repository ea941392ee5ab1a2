/*
 * Reads a volume form's stored results for the EPUVolume interface, adding humidification,
 * illumination, reference-surface and green-energy values to the energy and K values inherited
 * from the superclass. Space and ventilation system lists come from helpers injected by setter, so
 * each setter must run before its list getter. Fraction getters divide a yearly value by the
 * inherited total and give null when either side is missing or the total is zero.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.EPUVolume;
import be.brinonia.epb.Space;
import be.brinonia.epb.VentilationSystem;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.apis.project.EPU_TresholdDeterminatorImpl;
import com.talmerex.epb.forms.construction.EPUVolumeForm;

import java.util.List;

public class TalmerexEPUVolumeAdapter extends TalmerexEVolumeAdapter implements
        EPUVolume {
    private EPUVolumeForm epuVolumeForm;
    private SpaceHelper spaceHelper;
    private VentilationSystemHelper ventilationSystemHelper;

    public TalmerexEPUVolumeAdapter(EPUVolumeForm epuVolumeForm) {
        super(epuVolumeForm);
        this.epuVolumeForm = epuVolumeForm;
    }

    public void setSpaceHelper(SpaceHelper spaceHelper) {
        this.spaceHelper = spaceHelper;
    }

    public void setVentilationSystemHelper(
            VentilationSystemHelper ventilationSystemHelper) {
        this.ventilationSystemHelper = ventilationSystemHelper;
    }

    public List<Space> getSpaces() {
        return spaceHelper.getSpaces(epuVolumeForm);
    }

    public List<VentilationSystem> getVentilationSystems() {
        return ventilationSystemHelper.getVentilationSystems(epuVolumeForm);
    }

    public Number getJearlyPECforHumidification() {
        return (Number) epuVolumeForm.getElement("get_E_p_heat_hums_a");
    }

    public Number getJearlyPECforIllumination() {
        return (Number) epuVolumeForm.getElement("get_E_p_light");
    }

    public Number getFrationPECforIllumination() {
        return divide(getJearlyPECforIllumination(), getTotalPEC());

    }

    public Number getFractionPECforHumidification() {
        return divide(getJearlyPECforHumidification(), getTotalPEC());
    }

    public Number getReferenceSurface() {
        return (Number) epuVolumeForm.getElement("get_A_ref");
    }

    public Number getQRE() {
        return (Number) epuVolumeForm
                .getElement("get_Q_RE");
    }

    /**
     * Multiplies reference surface by QRE, e.g. 120 and 2.5 give 300.0; a missing factor gives 0.0
     * rather than null, and each getter is called twice, so the form is read again for the
     * product.
     */
    public Number getUsedCreatedGreenEnergy() {
        if (getReferenceSurface() == null || getQRE() == null)
            return 0.0;
        else
            return getReferenceSurface().doubleValue()
                    * getQRE().doubleValue();
    }

    /**
     * A null or any other function_type value gives false, because equals is called on the literal
     * rather than on the element.
     */
    public boolean needsQREResults() {
        return "schoolpublic".equals(epuVolumeForm.getElement("function_type"))
                || "officepublic".equals(epuVolumeForm
                .getElement("function_type"));

    }

    public Number getMinQRE() {
        return (Number) epuVolumeForm.getElement("get_min_green_energy");
    }

    /**
     * Needs the form to implement EPUVolumeADTManager or the cast throws ClassCastException; a new
     * determinator is built on every call and the option it returns is localized with the
     * inherited resource bundle.
     */
    public String getEClaimVolume() {
        return new EPU_TresholdDeterminatorImpl()
                .determinate(((EPUVolumeADTManager) epuVolumeForm).getADT())
                .extractLocalizedOptionValue(getResourceBundle());
    }
}
