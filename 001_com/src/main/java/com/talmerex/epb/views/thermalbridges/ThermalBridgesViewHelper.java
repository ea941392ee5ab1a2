/*
 * Contract for a helper that lists the thermal bridge input options a user may pick and removes a
 * thermal bridge from a covering K volume form.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;

import com.talmerex.epb.forms.project.CoveringKVolumeForm;

import java.util.Vector;

public interface ThermalBridgesViewHelper {
    public Vector<ThermalBridgeInputOptions> getValidThermalBridgeInputOptions();

    public void removeThermalBridge(CoveringKVolumeForm currentCoveringKVolumeForm, ThermalBridge thermalBridge);
}
