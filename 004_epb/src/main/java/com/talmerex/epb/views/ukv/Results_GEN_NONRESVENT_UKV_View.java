/*
 * Reuses the non-residential ventilation results view unchanged and only supplies a single lazily
 * created shared instance; the parent given on the first call is the one it keeps.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.views.result.Results_GEN_NONRESVENT_View;

import javax.swing.JFrame;

public class Results_GEN_NONRESVENT_UKV_View extends
		Results_GEN_NONRESVENT_View {

	protected Results_GEN_NONRESVENT_UKV_View(JFrame parent) {
		super(parent);
	}

	// method for singleton pattern
	private static Results_GEN_NONRESVENT_UKV_View instance;

	public static Results_GEN_NONRESVENT_UKV_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_GEN_NONRESVENT_UKV_View(parent);
		}
		return instance;
	}

}
