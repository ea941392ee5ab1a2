/*
 * Presents a volume form through the EPWVolume interface, adding tap-water values, overheating
 * indicators and an annual heating figure to the inherited energy and K values. Lists of spaces,
 * ventilation systems and overheating indicators are built by helpers injected through setters,
 * and each setter must run before the matching getter. The annual heating figure is computed on
 * demand by a service created per call.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.EPWVolume;
import be.brinonia.epb.OverheatingIndicator;
import be.brinonia.epb.Space;
import be.brinonia.epb.VentilationSystem;

import com.talmerex.epb.declaration.generator.epbaangifte.certificaat.CertificateEnergyService;
import com.talmerex.epb.declaration.generator.epbaangifte.certificaat.CertificateEnergyServiceImpl;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

import java.util.List;

public class TalmerexEPWVolumeAdapter extends TalmerexEVolumeAdapter implements
        EPWVolume {
    private EPWVolumeForm epwVolumeForm;
    private SpaceHelper spaceHelper;
    private VentilationSystemHelper ventilationSystemHelper;
    private OverheatingIndicatorHelper overheatingIndicatorHelper;

    public TalmerexEPWVolumeAdapter(EPWVolumeForm epwVolumeForm) {
        super(epwVolumeForm);
        this.epwVolumeForm = epwVolumeForm;
    }

    public void setSpaceHelper(SpaceHelper spaceHelper) {
        this.spaceHelper = spaceHelper;
    }

    public void setVentilationSystemHelper(
            VentilationSystemHelper ventilationSystemHelper) {
        this.ventilationSystemHelper = ventilationSystemHelper;
    }

    public void setOverheatingIndicatorHelper(
            OverheatingIndicatorHelper overheatingIndicatorHelper) {
        this.overheatingIndicatorHelper = overheatingIndicatorHelper;
    }

    public List<Space> getSpaces() {
        return spaceHelper.getSpaces(epwVolumeForm);
    }

    public List<VentilationSystem> getVentilationSystems() {
        return ventilationSystemHelper.getVentilationSystems(epwVolumeForm);
    }

    /**
     * Throws NullPointerException if setOverheatingIndicatorHelper was not called first.
     */
    public List<OverheatingIndicator> getOverheatingIndicators() {
        return overheatingIndicatorHelper
                .getOverheatingIndicators(epwVolumeForm);

    }

    public Number getJearlyPECforTapwater() {
        return (Number) epwVolumeForm
                .getElement("get_E_p_water_a");

    }

    /**
     * The form element must be a double array or null; the month index is passed unchanged to the
     * inherited defaultIfNull.
     */
    public Number getMonthlyPECforTapwater(int month) {
        return defaultIfNull(
                (double[]) epwVolumeForm
                        .getElement("get_E_p_water_m"), month);

    }

    public Number getFractionPECforTapwater() {
        return divide(getJearlyPECforTapwater(), getTotalPEC());

    }

    public Number getReferenceSurface() {
        return (Number) epwVolumeForm.getElement("get_A_ref");
    }

    public Number getAnnualNedHeating() {
        // A new service is built on every call, so nothing is cached between calls; it is first
        // given the energy sector managers taken from this same form, then the annual heat is
        // computed and passed into the surface calculation, whose result is returned as is.
        CertificateEnergyService certificateEnergyService = new CertificateEnergyServiceImpl();
        certificateEnergyService
                .setEnergySectors(certificateEnergyService
                        .getEnergySectorAdtManagers(epwVolumeForm));
        Double annualNedHeat = certificateEnergyService
                .getAnnualNedHeat(epwVolumeForm);
        return certificateEnergyService.getAnnualNedSurface(epwVolumeForm,
                annualNedHeat);

    }
}
