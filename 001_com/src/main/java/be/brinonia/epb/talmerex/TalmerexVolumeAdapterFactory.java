/*
 * Builds the Volume adapter that matches the concrete type of a claim's volume form. For each
 * supported type it runs that type's API controlData on the form, then calculate_Bt_tot, and only
 * then wraps the form in the matching adapter and hands it the helpers it needs. The six API
 * objects are created once per factory and reused across calls. The helpers are injected through
 * setters and should be set before createVolume is used.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.Volume;
import be.brinonia.epb.software.ui.internal.VolumeFactory;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.apis.ukv.UKVVolumeAPI;
import com.talmerex.epb.apis.umax.UVolumeAPI;
import com.talmerex.epb.apis.uv.UVVolumeAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;

public class TalmerexVolumeAdapterFactory implements VolumeFactory {
    /**
     * One API object per volume form type, shared by every createVolume call on this factory.
     */
    private final EPWVolumeAPI epwVolumeAPI = new EPWVolumeAPI();
    private final EPUVolumeAPI epuVolumeAPI = new EPUVolumeAPI();
    private final KVVolumeAPI kvVolumeAPI = new KVVolumeAPI();
    private final UKVVolumeAPI ukvVolumeAPI = new UKVVolumeAPI();
    private final UVolumeAPI uVolumeAPI = new UVolumeAPI();
    private final UVVolumeAPI uvVolumeAPI = new UVVolumeAPI();
    /**
     * Helpers stay null until their setters run, and createVolume passes them on as they are, so
     * an unset helper reaches the adapter as null.
     */
    private SpaceHelper spaceHelper;
    private VentilationSystemHelper ventilationSystemHelper;
    private OverheatingIndicatorHelper overheatingIndicatorHelper;

    public TalmerexVolumeAdapterFactory() {
    }

    public void setSpaceHelper(SpaceHelper spaceHelper) {
        this.spaceHelper = spaceHelper;
    }

    public void setVentilationSystemHelper(VentilationSystemHelper ventilationSystemHelper) {
        this.ventilationSystemHelper = ventilationSystemHelper;
    }

    public void setOverheatingIndicatorHelper(OverheatingIndicatorHelper overheatingIndicatorHelper) {
        this.overheatingIndicatorHelper = overheatingIndicatorHelper;
    }

    @Override
    public Volume createVolume(ClaimForm claimForm) {
        // A null or unrecognized volume element matches none of the instanceof tests, because
        // instanceof is false for null, and the method then returns null.
        Form volumeForm = (Form) claimForm.getElement("volume");
        if (volumeForm instanceof EPWVolumeForm) {
            // Each branch calls controlData with the form, then calculate_Bt_tot with no argument
            // on the same API object, all before the adapter exists.
            epwVolumeAPI.controlData(volumeForm);
            epwVolumeAPI.calculate_Bt_tot();
            // The EPW adapter is the only one given all three helpers; the overheating indicator
            // helper is passed nowhere else.
            TalmerexEPWVolumeAdapter talmerexEPWVolumeAdapter = new TalmerexEPWVolumeAdapter((EPWVolumeForm) volumeForm);
            talmerexEPWVolumeAdapter.setSpaceHelper(spaceHelper);
            talmerexEPWVolumeAdapter.setVentilationSystemHelper(ventilationSystemHelper);
            talmerexEPWVolumeAdapter.setOverheatingIndicatorHelper(overheatingIndicatorHelper);
            return talmerexEPWVolumeAdapter;
        } else if (volumeForm instanceof EPUVolumeForm) {
            epuVolumeAPI.controlData(volumeForm);
            epuVolumeAPI.calculate_Bt_tot();
            // EPU volumes get the space and ventilation system helpers but no overheating
            // indicator helper.
            TalmerexEPUVolumeAdapter talmerexEPUVolumeAdapter = new TalmerexEPUVolumeAdapter((EPUVolumeForm) volumeForm);
            talmerexEPUVolumeAdapter.setSpaceHelper(spaceHelper);
            talmerexEPUVolumeAdapter.setVentilationSystemHelper(ventilationSystemHelper);
            return talmerexEPUVolumeAdapter;
        } else if (volumeForm instanceof KVVolumeForm) {
            kvVolumeAPI.controlData(volumeForm);
            kvVolumeAPI.calculate_Bt_tot();
            // The KV, UKV and UV adapters receive only the space helper.
            TalmerexKVVolumeAdapter talmerexKVVolumeAdapter = new TalmerexKVVolumeAdapter((KVVolumeForm) volumeForm);
            talmerexKVVolumeAdapter.setSpaceHelper(spaceHelper);
            return talmerexKVVolumeAdapter;
        } else if (volumeForm instanceof UKVVolumeForm) {
            ukvVolumeAPI.controlData(volumeForm);
            ukvVolumeAPI.calculate_Bt_tot();
            TalmerexUKVVolumeAdapter talmerexUKVVolumeAdapter = new TalmerexUKVVolumeAdapter((UKVVolumeForm) volumeForm);
            talmerexUKVVolumeAdapter.setSpaceHelper(spaceHelper);
            return talmerexUKVVolumeAdapter;
        } else if (volumeForm instanceof UVVolumeForm) {
            uvVolumeAPI.controlData(volumeForm);
            uvVolumeAPI.calculate_Bt_tot();
            TalmerexUVVolumeAdapter talmerexUVVolumeAdapter = new TalmerexUVVolumeAdapter((UVVolumeForm) volumeForm);
            talmerexUVVolumeAdapter.setSpaceHelper(spaceHelper);
            return talmerexUVVolumeAdapter;
        } else if (volumeForm instanceof UVolumeForm) {
            uVolumeAPI.controlData(volumeForm);
            uVolumeAPI.calculate_Bt_tot();
            // The U adapter is returned without any helper.
            TalmerexUVolumeAdapter talmerexUVolumeAdapter = new TalmerexUVolumeAdapter((UVolumeForm) volumeForm);
            return talmerexUVolumeAdapter;
        }
        return null;
    }

}
