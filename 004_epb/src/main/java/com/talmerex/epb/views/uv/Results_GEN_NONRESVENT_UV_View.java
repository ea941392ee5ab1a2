/*
 * Ventilation results view that adds only a lazily created shared instance on top of
 * Results_GEN_NONRESVENT_View; the parent passed to the first getInstance call is the one kept.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.views.result.Results_GEN_NONRESVENT_View;

import javax.swing.JFrame;

public class Results_GEN_NONRESVENT_UV_View extends
		Results_GEN_NONRESVENT_View {

	protected Results_GEN_NONRESVENT_UV_View(JFrame parent) {
		super(parent);
	}


	public static Results_GEN_NONRESVENT_UV_View getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Results_GEN_NONRESVENT_UV_View(parent);
		}
		return instance;
	}
	private static Results_GEN_NONRESVENT_UV_View instance;
}
