/*
 * Lists the ventilation systems of an EP volume form, one entry per ventilation zone.
 */
package be.brinonia.epb.talmerex;

import be.brinonia.epb.VentilationSystem;

import com.talmerex.epb.forms.construction.EPVolumeForm;

import java.util.List;

public interface VentilationSystemHelper {
    List<VentilationSystem> getVentilationSystems(EPVolumeForm epVolumeForm);
}
