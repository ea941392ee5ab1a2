/*
 * Turns the energy sectors of an EPW volume form into a list of overheating indicators, one per
 * sector.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.OverheatingIndicator;

import com.talmerex.epb.forms.construction.EPWVolumeForm;

import java.util.List;

public interface OverheatingIndicatorHelper {
    List<OverheatingIndicator> getOverheatingIndicators(EPWVolumeForm epwVolumeForm);
}
