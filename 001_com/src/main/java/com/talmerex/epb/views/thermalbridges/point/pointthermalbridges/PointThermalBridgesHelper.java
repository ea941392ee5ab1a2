/*
 * Declares what a point-thermal-bridge view needs from its helper: adding bridges to a
 * CoveringKVolumeForm, copying one, listing the selectable table types and computing a chi value
 * from a bridge's own inputs.
 */
package com.talmerex.epb.views.thermalbridges.point.pointthermalbridges;

import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridgeTypeTabel2Options;

import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.views.thermalbridges.ThermalBridgesViewHelper;

import java.util.Vector;

public interface PointThermalBridgesHelper extends ThermalBridgesViewHelper {

    public void addNewPointThermalBridgeToForm(final CoveringKVolumeForm coveringKVolumeForm, final PointThermalBridge bridge);

    public Vector<PointThermalBridgeTypeTabel2Options> getValidPointBridgeTypesTabel3();

    public void addThermalBridgeToForm(final CoveringKVolumeForm coveringKVolumeForm, PointThermalBridge pointThermalBridge);

    /**
     * The copy is returned but not stored. In the implementation it is stored only when it is
     * passed to addThermalBridgeToForm.
     */
    public PointThermalBridge deepCopyPointThermalBridge(final CoveringKVolumeForm coveringKVolumeForm, PointThermalBridge ptb);

    public Double calculateChi(PointThermalBridge ptb);

}
