/*
 * Tree node for a sub file that picks its input view at activation time from the sub file's data.
 * The destination option is checked first: both common-volume destinations share one view, and a
 * new AOR destination gets its own. Otherwise the class of the stored volume manager chooses among
 * the EPW, EPU, UKV, KV and UV claim views, with the empty view as the fallback. Whichever view is
 * chosen is then connected to this node's API.
 */
package com.talmerex.epb.project;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.application.EmptyView;
import com.talmerex.epb.views.project.ClaimInfoInputViewSubAOR;
import com.talmerex.epb.views.project.CommonPartInputView;
import com.talmerex.epb.views.project.epu.ClaimInfoInputViewSubEPU;
import com.talmerex.epb.views.project.epw.ClaimInfoInputViewSubEPW;
import com.talmerex.epb.views.project.subkv.ClaimInfoInputViewSubKV;
import com.talmerex.epb.views.project.subukv.ClaimInfoInputViewSubUKV;
import com.talmerex.epb.views.project.subuv.ClaimInfoInputViewSubUV;

public class SubFileNode extends ViewTreeNode{

	public SubFileNode(SubFileAPI api) {
		this.setApi(api);
	}

	@Override
	public void activate()
	{
		// The options are compared with ==, so destination must hold the option instance itself,
		// not an equal copy.
		Object destination = this.api.getData().getElement("destination");
		Object volume      = this.api.getData().getElement("volume");
		// A destination match always wins over the volume type, and the instanceof checks stop at
		// the first match, so if one manager type extends another, the earlier check decides. A
		// null or unlisted volume ends in the empty view.
		if (destination == SubFileFunction.COMMON_VOLUMES_RESIDENTIAL)
			this.setView(CommonPartInputView.getInstance(parent));
		else
			if (destination == SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL)
				this.setView(CommonPartInputView.getInstance(parent));
			else
				if (destination == SubFileFunction.NEW_AOR)
					this.setView(ClaimInfoInputViewSubAOR.getInstance(parent));
				else 
					if (volume instanceof EPWVolumeADTManager)
						this.setView(ClaimInfoInputViewSubEPW.getInstance(parent));
					else
						if (volume instanceof EPUVolumeADTManager)
							this.setView(ClaimInfoInputViewSubEPU.getInstance(parent));
						else
							if (volume instanceof UKVVolumeADTManager)
								this.setView(ClaimInfoInputViewSubUKV.getInstance(parent));
							else
								if (volume instanceof KVVolumeADTManager)
									this.setView(ClaimInfoInputViewSubKV.getInstance(parent));
								else
									if (volume instanceof UVVolumeADTManager)
										this.setView(ClaimInfoInputViewSubUV.getInstance(parent));
									else
										this.setView(EmptyView.getInstance(parent));
		// This runs after every branch, including the empty-view fallback.
		this.view.connectToAPI(getApi());
		
	}

	@Override
	public void refresh()
	{
		
	}

	@Override
	public void dispose()
	{
		
	}

}
