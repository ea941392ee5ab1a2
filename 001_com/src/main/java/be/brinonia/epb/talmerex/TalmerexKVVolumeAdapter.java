/*
 * Presents a KV volume form through the KVolume and VVolume interfaces: each numeric getter casts
 * one named form element to Number, the K claim is rendered from the parent claim form found once
 * in the constructor, and spaces come from an injected helper.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.KVolume;
import be.brinonia.epb.Space;
import be.brinonia.epb.VVolume;

import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ApplicationOption;

import java.util.List;

public class TalmerexKVVolumeAdapter extends TalmerexVolumeAdapter implements
        KVolume, VVolume {
    private KVVolumeForm kvVolumeForm;
    private SpaceHelper spaceHelper;
    private ClaimForm claimForm;

    public TalmerexKVVolumeAdapter(KVVolumeForm kvVolumeForm) {
        super(kvVolumeForm);
        this.kvVolumeForm = kvVolumeForm;
        // Looked up once; the same claim form is reused by every getKClaim call.
        claimForm = FormUtility.getParentClaimForm(kvVolumeForm);
    }

    /**
     * Must run before getSpaces, which otherwise throws NullPointerException.
     */
    public void setSpaceHelper(SpaceHelper spaceHelper) {
        this.spaceHelper = spaceHelper;
    }

    public Number getSurface() {
        return (Number) kvVolumeForm.getElement("get_A_T_kp");
    }

    public Number getAverageU() {
        return (Number) kvVolumeForm.getElement("get_U_m_kp");
    }

    public Number getCompactness() {
        return (Number) kvVolumeForm.getElement("get_C_kp");
    }

    /**
     * The klevel element must be an ApplicationOption; it is localized with the bundle supplied by
     * the superclass.
     */
    public String getKClaim() {
        return ((ApplicationOption) claimForm.getElement("klevel"))
                .extractLocalizedOptionValue(getResourceBundle());
    }

    public Number getCoveringVolume() {
        return (Number) kvVolumeForm.getElement("get_V_kp");
    }

    public Number getKValue() {
        return (Number) kvVolumeForm.getElement("get_K_kp");
    }

    public Number getMaxKValue() {
        return (Number) kvVolumeForm.getElement("set_K_claim");
    }

    public List<Space> getSpaces() {
        return spaceHelper.getSpaces(kvVolumeForm);
    }

}
