/*
 * Builds the HeterogeneLayerLibraryItem behind a heterogeneous layer library form and keeps it in
 * step afterwards. getADT creates the item on first use: create gathers the HeterogeneLayerLayer
 * of each row manager listed under layers, then copies the name and set_d. Later, added and
 * removed events on layers add or remove single row layers, and updates to setName and set_d are
 * passed on; all events are ignored until the item exists. Row managers also add and remove their
 * own layers on this item through getADT, so both paths work on the same item.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;

public class HeterogeneLayerLibraryItemADTManager extends HeterogeneLayerLibraryItemForm implements Observer {

	private transient HeterogeneLayerLibraryItem adt;

	public HeterogeneLayerLibraryItemADTManager() {
		this(null, null, null);
	}

	public HeterogeneLayerLibraryItemADTManager(Object name,
			String manufacturer, String type) {
		super(name, manufacturer, type);
	}

	public HeterogeneLayerLibraryItem getADT() {
		if (adt == null)
			create();
		return adt;
	}

	@Override
	public void notify(AspectUpdatedEvent event) {
		if (getADT() != null)
			event.accept(this);
	}

	@Override
	public void catchAspectAddedEvent(AspectAddedEvent event) {
		if (adt != null) {
			if (event.getAspect().equals("layers")) {
				// A row whose manager has no layer yet, such as a cavity row with no direction,
				// gives null and is skipped.
				HeterogeneLayerLayer heterogeneLayerLayer = ((HeterogeneLayerLayerADTManager) event
						.getValue()).getADT();
				if (heterogeneLayerLayer != null)
					adt.addLayer(heterogeneLayerLayer);
			}
		}
	}

	@Override
	public void catchAspectClearedEvent(AspectClearedEvent event) {

	}

	@Override
	public void catchAspectRemovedEvent(AspectRemovedEvent event) {
		if (adt != null) {
			if (event.getAspect().equals("layers")) {
				HeterogeneLayerLayer heterogeneLayerLayer = ((HeterogeneLayerLayerADTManager) event
						.getValue()).getADT();
				if (heterogeneLayerLayer != null)
					adt.removeLayer(heterogeneLayerLayer);
			}
		}
	}

	@Override
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if (adt != null) {
			if (event.getAspect().equals("setName")) {
				ADTManagerTools.updateValue("setName", adt,this);
			}
			else if (event.getAspect().equals("set_d")) {
				ADTManagerTools.updateValue("set_d", adt,this);
			}
		}
	}

	/**
	 * Runs only from getADT while adt is null, so each call starts a fresh item from the current
	 * rows, then copies the scalar fields.
	 */
	private void create() {
		adt = new HeterogeneLayerLibraryItem();
		this.updateLayers();
		ADTManagerTools.updateValue("setName", adt,this);
		ADTManagerTools.updateValue("set_d", adt,this);
		
	}
	
	/**
	 * adt is assigned before this loop runs. A row manager that builds its layer here and calls
	 * back into getADT on this object therefore gets the same item instead of starting create
	 * again.
	 */
	private void updateLayers(){
		Iterator<HeterogeneLayerLayerADTManager> layers = this.getIterator("layers");
		while(layers.hasNext() ){
			HeterogeneLayerLayer heterogeneLayerLayer = layers.next().getADT();
			if (heterogeneLayerLayer != null)
				this.adt.addLayer(heterogeneLayerLayer);
		}
	}

	@Override
	public void connect(Subject subject) {
	}

	@Override
	public void disconnect() {
	}

	@Override
	public boolean observesAspect(String AspectName) {
		return false;
	}

	public void connect(Subject rowSubject, Subject columnSubject) {

	}

}
