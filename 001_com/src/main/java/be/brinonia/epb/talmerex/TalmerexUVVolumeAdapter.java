/*
 * Presents a UV volume form as a U and V volume: the window average comes from the form, its
 * maximum from a fixed constant, and the space list from a helper that setSpaceHelper must supply
 * before getSpaces is called.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.Space;
import be.brinonia.epb.UVolume;
import be.brinonia.epb.VVolume;

import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.uv.UVVolumeForm;

import java.util.List;

public class TalmerexUVVolumeAdapter extends TalmerexVolumeAdapter implements
        UVolume, VVolume {
    private UVVolumeForm uvVolumeForm;
    private SpaceHelper spaceHelper;

    public TalmerexUVVolumeAdapter(UVVolumeForm uvVolumeForm) {
        super(uvVolumeForm);
        this.uvVolumeForm = uvVolumeForm;
    }

    public void setSpaceHelper(SpaceHelper spaceHelper) {
        this.spaceHelper = spaceHelper;
    }

    public Number getWindowAverageUValue() {
        return (Number) uvVolumeForm.getElement("get_U_w_avg");
    }

    public Number getWindowAverageUMaxValue() {
        return UMaxLabels.TOTALWINDOW.get_U_max();
    }

    public List<Space> getSpaces() {
        return spaceHelper.getSpaces(uvVolumeForm);
    }
}
