package com.talmerex.epb.forms.construction;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

/**
 * Konkrete EPU-Implementierung der WallForm
 * 
 */
public class WallFormEPU extends WallForm{ // #[regen=yes]

	/**
	 * Default-Konstruktor
	 */
	public WallFormEPU() {
		this(null, null);
	}

	/**
	 * Konstruktor mit Parent-Objekt
	 */
	public WallFormEPU(Object name, Form parent) {
		super(name, parent);
		
	}

	/**
	 * Methode aus Observer-Interface implementiert
	 */
	@Override
	public void notifyObserver(AspectUpdatedEvent event, Observer observer){
		// Sets this wall as the event source before forwarding to the observer.
		event.setSource(this);
        observer.notify(event);
	}
	
	
	/**
	 * Konkrete Implementierung der zugehörigen Visits unter Folgenden FormVisitor
	 * In dieser Implementierung wird der Visit für WallForm
	 * durch die Elterklassenimplementierung abgedeckt, dieser 
	 * wird dann durch FormVisitor.visitWallFormEPU ergänzt.
	 * @see com.talmerex.epb.forms.FormVisitor
	 */
	@Override
	public void accept(FormVisitor visitor){
		// The generic WallForm visit must run first. Removing this call would leave only
		// visitWallFormEPU.
		super.accept(visitor);
		visitor.visitWallFormEPU(this);
	}
	

} // #[/regen]
