/*
 * Base adapter that reads energy and K results from an EP volume form and presents them as EVolume
 * and KVolume values. Most getters cast one named form element to Number, so an unset element
 * yields null and a non-numeric one throws ClassCastException. Claim levels come from the parent
 * claim form, looked up once in the constructor. Fractions divide each yearly value by getTotalPEC
 * through divide, which turns any missing operand or zero total into null; subclasses reuse both
 * helpers.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.EVolume;
import be.brinonia.epb.KVolume;

import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ApplicationOption;

public class TalmerexEVolumeAdapter extends TalmerexVolumeAdapter implements
        EVolume, KVolume {
    private EPVolumeForm epVolumeForm;
    /**
     * Resolved once at construction and reused by getEClaim and getKClaim.
     */
    private ClaimForm claimForm;

    public TalmerexEVolumeAdapter(Form volumeForm) {
        super(volumeForm);
        // Throws ClassCastException unless the form passed in is an EPVolumeForm, so every
        // subclass must hand in such a form.
        this.epVolumeForm = (EPVolumeForm) volumeForm;
        claimForm = FormUtility.getParentClaimForm(epVolumeForm);
    }

    /**
     * The elevel element must be an ApplicationOption; if it is null the call throws
     * NullPointerException.
     */
    public String getEClaim() {
        return ((ApplicationOption) claimForm.getElement("elevel"))
                .extractLocalizedOptionValue(getResourceBundle());
    }

    public Number getEValue() {
        return (Number) epVolumeForm.getElement("get_E");
    }

    public Number getMaxEValue() {
        return (Number) epVolumeForm.getElement("getE_treshold");
    }

    public String getKClaim() {
        return ((ApplicationOption) claimForm.getElement("klevel"))
                .extractLocalizedOptionValue(getResourceBundle());
    }

    public Number getSurface() {
        return (Number) epVolumeForm.getElement("get_A_T_kp");
    }

    public Number getAverageU() {
        return (Number) epVolumeForm.getElement("get_U_m_kp");
    }

    public Number getCompactness() {
        return (Number) epVolumeForm.getElement("get_C_kp");
    }

    public Number getCoveringVolume() {
        return (Number) epVolumeForm.getElement("get_V_kp");
    }

    public Number getKValue() {
        return (Number) epVolumeForm.getElement("get_K_kp");
    }

    public Number getMaxKValue() {
        return (Number) epVolumeForm.getElement("set_K_claim");
    }

    public Number getWindowAverageUValue() {
        return (Number) epVolumeForm.getElement("get_U_w_avg");
    }

    public Number getWindowAverageUMaxValue() {
        // Not read from the form: the same constant maximum is returned for every volume.
        return UMaxLabels.TOTALWINDOW.get_U_max();
    }

    public Number getPECCharacteristicValue() {
        return (Number) epVolumeForm.getElement("get_E_char_ann_prim_en_cons");
    }

    public Number getPECReferenceValue() {
        return (Number) epVolumeForm
                .getElement("get_E_char_ann_prim_en_cons_ref");
    }

    public Number getJearlyPECforAuxiliaryEnergy() {
        return (Number) epVolumeForm.getElement("get_E_p_aux_a");
    }

    public Number getJearlyPECforCooling() {
        return (Number) epVolumeForm.getElement("get_E_p_cool_a");
    }

    public Number getJearlyPECforHeating() {
        return (Number) epVolumeForm.getElement("get_E_p_heat_a");
    }

    public Number getJearlyPECforPhotovoltaicSolarPanels() {
        return (Number) epVolumeForm.getElement("get_E_p_pv");
    }

    /**
     * Negates the quotient, so a yearly value of -30 against a total of 120 gives 0.25; a null
     * quotient is passed through unchanged.
     */
    public Number getFractionPECforPhotovoltaicSolarPanels() {
        Double division = divide(getJearlyPECforPhotovoltaicSolarPanels(),
                getTotalPEC());
        if (division == null)
            return null;
        return -1 * division;
    }

    public Number getFractionPECforAuxiliaryEnergy() {
        return divide(getJearlyPECforAuxiliaryEnergy(), getTotalPEC());
    }

    public Number getFractionPECforCooling() {
        return divide(getJearlyPECforCooling(), getTotalPEC());
    }

    public Number getFractionPECforHeating() {
        return divide(getJearlyPECforHeating(), getTotalPEC());
    }

    /**
     * Returns null instead of throwing or yielding infinity: a null dividend, a null divider or a
     * divider of exactly 0.0 all give null, otherwise the double quotient, e.g. 30 and 120 give
     * 0.25.
     */
    protected Double divide(Number dividend, Number divider) {
        if (dividend == null)
            return null;
        if (divider == null || divider.doubleValue() == 0.0)
            return null;
        return dividend.doubleValue() / divider.doubleValue();
    }

    /**
     * The element must be a double array or null; the index is handed unchanged to the
     * superclass's defaultIfNull.
     */
    public Number getMonthlyPECforHeating(int index) {
        return defaultIfNull((double[]) (epVolumeForm
                .getElement("get_E_p_heat_m")), index);
    }

    public Number getMonthlyPECforAuxiliaryEnenrgy(int index) {
        return defaultIfNull(
                (double[]) epVolumeForm.getElement("get_E_p_aux_m"), index);
    }

    public Number getMonthlyPECforCooling(int index) {
        return defaultIfNull(
                (double[]) epVolumeForm.getElement("get_E_p_cool_m"), index);
    }

    public Number getMonthlyPECforPhotovoltaicSolarPanels(int index) {
        return defaultIfNull((double[]) (epVolumeForm.getElement("get_E_p_pv_m")),
                index);
    }

    public Number getMonthlyPECforHumidification(int index) {
        return defaultIfNull(
                (double[]) epVolumeForm.getElement("get_E_p_heat_hums_m"), index);
    }

    public Number getMonthlyPECforIllumination(int index) {
        return 0;
    }

    /**
     * Sums the characteristic value and the photovoltaic yearly value, e.g. 150 and -30 give
     * 120.0; if either is null the total is null, which makes every fraction getter return null
     * too.
     */
    protected Double getTotalPEC() {
        Number characteristicValue = getPECCharacteristicValue();
        if (characteristicValue == null)
            return null;
        Number jearlyPECforPhotovoltaicSolarPanels = getJearlyPECforPhotovoltaicSolarPanels();
        if (jearlyPECforPhotovoltaicSolarPanels == null)
            return null;
        return characteristicValue.doubleValue()
                + jearlyPECforPhotovoltaicSolarPanels.doubleValue();
    }

}
