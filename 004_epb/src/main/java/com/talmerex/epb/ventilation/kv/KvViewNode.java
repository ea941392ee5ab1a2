/*
 * Space-level node of the kv flow. Activating it shows the non-residential ventilation input view
 * and connects that view to the API it was built with.
 */
package com.talmerex.epb.ventilation.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tree.base.SpaceNodeBase;
import com.talmerex.epb.views.ventilation.kv.VentilationNonResidentialInputViewKV;

public class KvViewNode extends SpaceNodeBase
{
	public KvViewNode(ApplicationAPI api)
	{
		setApi(api);
	}

	@Override
	public void activate()
	{
		setView(VentilationNonResidentialInputViewKV.getInstance(parent));
		view.connectToAPI(getApi());
	}
}
