/*
 * Gives one shared instance of the superclass's results view. It is created lazily with the parent
 * frame from the first getInstance call, and later parent arguments are ignored.
 */
package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.views.result.Results_GEN_NONRESVENT_View;

import javax.swing.JFrame;

public class Results_GEN_NONRESVENT_UKVCP_View extends Results_GEN_NONRESVENT_View {

	private static Results_GEN_NONRESVENT_UKVCP_View resultsGenNonresventUkvcpView = null;
	
	private Results_GEN_NONRESVENT_UKVCP_View(JFrame parent){
		super(parent);
	}

	public static Results_GEN_NONRESVENT_UKVCP_View getInstance(JFrame parent){
		if (resultsGenNonresventUkvcpView == null){
			resultsGenNonresventUkvcpView = new Results_GEN_NONRESVENT_UKVCP_View(parent);
		}
		return resultsGenNonresventUkvcpView;
	}
}
