/*
 * Exposes a U volume form's average window U value, read from the form and null when unset, next
 * to the fixed window maximum that the other adapters also return.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.UVolume;

import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.umax.UVolumeForm;

public class TalmerexUVolumeAdapter extends TalmerexVolumeAdapter implements
		UVolume {
	private UVolumeForm uVolumeForm;

	public TalmerexUVolumeAdapter(UVolumeForm uVolumeForm) {
		super(uVolumeForm);
		this.uVolumeForm = uVolumeForm;
	}

	public Number getWindowAverageUValue() {
		return (Number) uVolumeForm.getElement("get_U_w_avg");
	}

	public Number getWindowAverageUMaxValue() {
		return UMaxLabels.TOTALWINDOW.get_U_max();
	}
}
