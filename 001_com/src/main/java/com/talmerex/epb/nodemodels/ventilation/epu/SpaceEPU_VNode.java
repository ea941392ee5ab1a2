package com.talmerex.epb.nodemodels.ventilation.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.nodemodels.ventilation.epb.Space_VNode;
import com.talmerex.epb.views.ventilation.epu.VentilationNonResidentialInputViewEPU;

public class SpaceEPU_VNode extends Space_VNode{

	/**
	 * Constructs an instance of this class. The given {@link ApplicationAPI}
	 * object will be set as the {@link #api} object of this node.
	 *
	 * @param api
	 */
	public SpaceEPU_VNode(ApplicationAPI api) {
		super();
		// Set after super(), which has already given the node its demand utility.
		this.setAPI(api);
	}

	/**
	 * VentilationNonResidentialInputViewEPU.
	 */
	@Override
	public void selectionEvent() {
		// EPU spaces always get the non-residential view. The space data is not inspected here.
		setViewToDisplay(VentilationNonResidentialInputViewEPU.getInstance(parent));
		
		libraryViewProvider.connectToAPI(this.getAPI());
	}

}
