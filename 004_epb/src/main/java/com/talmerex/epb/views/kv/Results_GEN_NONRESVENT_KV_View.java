/*
 * Keeps a single lazily created instance of the inherited Results_GEN_NONRESVENT_View; the first
 * getInstance call fixes the parent frame and later parent arguments are ignored.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.views.result.Results_GEN_NONRESVENT_View;

import javax.swing.JFrame;

public class Results_GEN_NONRESVENT_KV_View extends Results_GEN_NONRESVENT_View{
	private static Results_GEN_NONRESVENT_KV_View instance;
	
	protected Results_GEN_NONRESVENT_KV_View(JFrame parent) {
		super(parent);
	}
	public static Results_GEN_NONRESVENT_KV_View getInstance(JFrame parent){
		if (instance==null)
			instance = new Results_GEN_NONRESVENT_KV_View(parent);
		return instance;
	}

}
