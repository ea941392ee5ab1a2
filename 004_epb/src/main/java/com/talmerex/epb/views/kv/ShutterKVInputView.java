/*
 * Supplies one lazily created ShutterInputView subclass; its constructor calls the no-argument
 * superclass constructor, so the parent frame passed to getInstance is not handed on.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.views.construction.ShutterInputView;

import javax.swing.JFrame;

public class ShutterKVInputView extends ShutterInputView {
	private static ShutterKVInputView instance;
	private ShutterKVInputView(JFrame parent) {
		super();
	}
	public static ShutterKVInputView getInstance(JFrame parent){
		if(instance == null)
			instance = new ShutterKVInputView(parent);
		return instance;
	}
}
