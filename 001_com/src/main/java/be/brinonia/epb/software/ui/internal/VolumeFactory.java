/*
 * Contract for building a Volume from a claim form.
 */
package be.brinonia.epb.software.ui.internal;

import be.brinonia.epb.Volume;

import com.talmerex.epb.forms.project.ClaimForm;

public interface VolumeFactory {
    public Volume createVolume(ClaimForm claimForm);

}
