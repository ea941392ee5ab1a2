/*
 * Presents a UKV volume form through the U, V and K volume interfaces: numeric getters cast one
 * named form element to Number, so an unset element gives null, the window maximum is a fixed
 * constant, the K claim is localized from the parent claim form found once at construction, and
 * spaces come from an injected helper.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.KVolume;
import be.brinonia.epb.Space;
import be.brinonia.epb.UVolume;
import be.brinonia.epb.VVolume;

import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.options.ApplicationOption;

import java.util.List;

public class TalmerexUKVVolumeAdapter extends TalmerexVolumeAdapter implements UVolume, VVolume, KVolume {
    private UKVVolumeForm ukvVolumeForm;
    private SpaceHelper spaceHelper;
    private ClaimForm claimForm;
    
    public TalmerexUKVVolumeAdapter(UKVVolumeForm ukvVolumeForm) {
        super(ukvVolumeForm);
        this.ukvVolumeForm = ukvVolumeForm;
        claimForm = FormUtility.getParentClaimForm(ukvVolumeForm);
    }

    /**
     * Must be called before getSpaces, which dereferences the helper.
     */
    public void setSpaceHelper(SpaceHelper spaceHelper) {
        this.spaceHelper = spaceHelper;
    }
    
    public Number getSurface() {
        return (Number) ukvVolumeForm.getElement("get_A_T_kp");
    }

    public Number getAverageU() {
        return (Number) ukvVolumeForm.getElement("get_U_m_kp");
    }
    
    public Number getCompactness() {
        return (Number) ukvVolumeForm.getElement("get_C_kp");
    }

    public Number getCoveringVolume() {
        return (Number) ukvVolumeForm.getElement("get_V_kp");
    }
    
    public Number getWindowAverageUValue() {
        return (Number) ukvVolumeForm.getElement("get_U_w_avg");
    }
    
    /**
     * Returns the same constant for every volume, not a value from this form.
     */
    public Number getWindowAverageUMaxValue() {
        return UMaxLabels.TOTALWINDOW.get_U_max();
    }
    
    public Number getKValue() {
        return (Number) ukvVolumeForm.getElement("get_K_kp");
    }
    
    public Number getMaxKValue() {
        return (Number) ukvVolumeForm.getElement("set_K_claim");
    }
    
    public List<Space> getSpaces() {
        return spaceHelper.getSpaces(ukvVolumeForm);
    }

    /**
     * Requires the claim form's klevel element to be an ApplicationOption; a null element throws
     * NullPointerException.
     */
    public String getKClaim() {
        return ((ApplicationOption) claimForm.getElement("klevel")).extractLocalizedOptionValue( getResourceBundle());
    }
    
}
