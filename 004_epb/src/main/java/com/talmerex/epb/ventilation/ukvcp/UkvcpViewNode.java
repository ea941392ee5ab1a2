/*
 * Space-level node of the ukvcp flow. It reuses the ukv package's non-residential ventilation
 * input view and connects it to the API given at construction.
 */
package com.talmerex.epb.ventilation.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.base.SpaceNodeBase;
import com.talmerex.epb.views.ventilation.ukv.VentilationNonResidentialInputViewUKV;

public class UkvcpViewNode extends SpaceNodeBase
{
	public UkvcpViewNode(ApplicationAPI api)
	{
		setApi(api);
	}

	@Override
	public void activate()
	{
		setView(VentilationNonResidentialInputViewUKV.getInstance(parent));
		view.connectToAPI(getApi());
	}
	
}
