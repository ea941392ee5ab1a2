/*
 * Action listener that reads the action command of the triggering component as a language code. It
 * switches the shared LocaleManager to that language, then passes the new bundle to each
 * registered listener.
 */
package com.talmerex.epb.framework.multilingo;

import com.talmerex.epb.framework.managers.LocaleManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

public class LocaleChooser implements ActionListener {
	
	private Vector localeListeners = new Vector();
	
	public void addEventListener(ILocaleChangeListener l) {
		// Duplicates are ignored, so each listener is called once per change.
		if (!localeListeners.contains(l))
			localeListeners.add(l);
	}

	public void removeEventListener(ILocaleChangeListener l) {
		localeListeners.remove(l);
	}	
	
	protected void fireLocaleChangeEvent(LocalChangeEvent e) {
		Iterator iter = localeListeners.iterator();
		while (iter.hasNext()) {
				ILocaleChangeListener el = (ILocaleChangeListener) iter.next();
				el.localeChanged(e);
		}		
	}
	
	public void actionPerformed(ActionEvent evt) {
		
		// For example, the command "en" becomes new Locale("en").
		LocaleManager.INSTANCE.setLocale(new Locale(evt.getActionCommand()));
		
		// The event is built after setLocale, so it carries the bundle for the new locale.
		LocalChangeEvent event = new LocalChangeEvent(this, LocaleManager.INSTANCE.getResourceBundle());
		
		fireLocaleChangeEvent(event);			
		
	}

	
	public Locale getLocale() {
		return LocaleManager.INSTANCE.getLocale();
	}		
	
}
