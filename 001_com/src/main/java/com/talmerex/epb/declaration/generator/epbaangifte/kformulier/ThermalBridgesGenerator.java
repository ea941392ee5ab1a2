/*
 * Contract for building the ThermalBridges element of a KPeilVolume from a covering K volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.kformulier;

import com.talmerex.epb.declaration.document.ThermalBridges;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;

public interface ThermalBridgesGenerator {

	public ThermalBridges generate(CoveringKVolumeForm coveringKVolumeForm);

}
