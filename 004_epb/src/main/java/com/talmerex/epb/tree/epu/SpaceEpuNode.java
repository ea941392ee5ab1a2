/*
 * Leaf tree node for one EPU space; activating it always shows the shared non-residential
 * ventilation input view and binds it to the API given at construction.
 */
package com.talmerex.epb.tree.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.base.SpaceNodeBase;
import com.talmerex.epb.views.ventilation.epu.VentilationNonResidentialInputViewEPU;

public class SpaceEpuNode extends SpaceNodeBase {

	public SpaceEpuNode(ApplicationAPI api) {
		setApi(api);
	}
	
	@Override
	public void activate() {
		setView(VentilationNonResidentialInputViewEPU.getInstance(parent));
		view.connectToAPI(getApi());
	}

}
