/*
 * Extracts the spaces of a volume form as a list of Space values.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.Space;

import com.talmerex.epb.forms.construction.VolumeForm;

import java.util.List;

public interface SpaceHelper {
    List<Space> getSpaces(VolumeForm volumeForm);
}
