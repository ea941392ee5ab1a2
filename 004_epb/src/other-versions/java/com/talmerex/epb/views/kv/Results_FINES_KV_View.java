/*
 * Adapts the fines results view: the e, u and summer rows are shown disabled. The u, k, v and
 * total values read get_Bt_* aspects formatted by DCR_PRO_Bedragen_Euro.FA(). On connect the total
 * is calculated once before the k, v and total adaptors start observing the data.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.kv.KVVolumeAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;

public class Results_FINES_KV_View extends Results_FINES_View {
	private static Results_FINES_KV_View instance;
	
	protected Results_FINES_KV_View(JFrame parent) {
		super(parent);
	}
	protected void initComponents(){
		super.initComponents();
		
		// The superclass components are created first; disabling them before that call would reach
		// null fields.
		eLabel.setEnabled(false);
		eValue.setEnabled(false);
		uLabel.setEnabled(false);
		uValue.setEnabled(false);
		summerLabel.setEnabled(false);
		summerValue.setEnabled(false);
	}
	public static Results_FINES_KV_View getInstance(JFrame parent){
		if (instance==null)
			instance = new Results_FINES_KV_View(parent);
		return instance;
	}
	protected void initAdaptors(){
		uAdaptor = new LabelAspectAdaptor(uValue.getNumberLabel(), "get_Bt_U");
		uAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.FA());
		
		kAdaptor = new LabelAspectAdaptor(kValue.getNumberLabel(), "get_Bt_K");
		kAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.FA());
		
		vAdaptor = new LabelAspectAdaptor(vValue.getNumberLabel(), "get_Bt_V");
		vAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.FA());
		
		totalAdaptor = new LabelAspectAdaptor(totalValue.getNumberLabel(), "get_Bt_tot");
		totalAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.FA());
	}
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		((KVVolumeAPI)api).calculate_Bt_tot();
		api.registerDataObserver(kAdaptor);
		api.registerDataObserver(vAdaptor);
		api.registerDataObserver(totalAdaptor);
	}
	public void disconnectToAPI(){
		super.disconnectToAPI();
		kAdaptor.disconnect();
		vAdaptor.disconnect();
		totalAdaptor.disconnect();
	}
	public void localeChanged(LocaleChangeEvent e){
		if (e.getResourceBundle() == resourceBundle)
			return;
		else
			resourceBundle = e.getResourceBundle();
	}
}
