/*
 * Contract for building a KPeilVolume, including its thermal bridge settings, from a covering K
 * volume form.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.kformulier;

import com.talmerex.epb.declaration.document.KPeilVolume;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;

public interface KPeilVolumeGenerator {

	public KPeilVolume generate(CoveringKVolumeForm coveringKVolumeForm);

}
