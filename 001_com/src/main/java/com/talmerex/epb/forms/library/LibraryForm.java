/*
 * Holds the whole library as one form whose elements are the separate item collections, one per
 * kind of item such as glazing, heat pumps or masonry. The constructor registers every key
 * constant as a persistent element holding an empty Vector, so each collection starts as an empty
 * list. Observers get events sourced from this form, and visitors are sent to visitLibraryForm.
 */
package com.talmerex.epb.forms.library;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormVisitor;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;

import java.util.Vector;

/**
 * The library is represented by a LibraryForm.
 */
public class LibraryForm extends Form
{
	/**
	 * Each of the 27 constants names one collection element; other code reaches a collection
	 * through these keys, and a new kind of item needs both a constant and a matching registration
	 * in the constructor.
	 */
	public static final String MASONRY_LIB = "masonry";
	public static final String AWNING_LIB = "awning";
	public static final String HEATGENERATOR_LIB = "heatgenerator";
	public static final String FITTING_LIB = "fitting";
	public static final String COMPRESSION_COOLING_LIB = "compressioncooling";
	public static final String HEATGAIN_SYSTEM_LIB = "heatgainsystem";
	public static final String SUPPLY_GRATES_LIB = "supplygrates";
	public static final String TRANSMISSION_OPENINGS_LIB = "transmissionopenings";
	public static final String EXHAUST_GRATES_LIB = "exhaustgrates";
	public static final String OPAQUEMATERIALS_LIB = "opaquematerials";
	public static final String GLAZING_LIB = "glazing";
	public static final String WINDOWPROFILES_LIB = "windowprofiles";
	public static final String WALLS_LIB = "walllibraryitems";
	public static final String FILLPANELS_LIB = "fillpanels";
	public static final String ROOFSNCEILINGS_LIB = "roofsnceilings";
	public static final String FLOORS_LIB = "floors";
	public static final String WINDOWS_LIB = "windows";
	public static final String HETEROGENE_LAYER_LIB = "heterogenelayers";
	public static final String SUNCOLLECTOR_LIB = "suncollectors";
	public static final String PVPANELS_LIB = "pvpanels";
	public static final String HEATPUMPS_LIB = "heatpumps";
	public static final String CURTAINWALLS_LIB = "curtainwalls";
	public static final String GLASSBLOCKS_LIB = "glassblocks";
	public static final String TRANSPARANTDOORS_LIB = "transparantdoors";
	public static final String OPAQUEDOORS_LIB = "opaquedoors";
	public static final String EXTERNAL_HEATSUPPLY_LIB = "externalheatsupplies";
	public static final String PREF_NIETPREF_HEATGENERATOR_LIB = "prefnietprefheatgen";


	public LibraryForm()
	{
		// Each of the 27 calls passes a new Vector, so collections never share a list, either
		// within one library or across instances.
		initPersistentElement( AWNING_LIB, new Vector() );
		initPersistentElement( HEATGENERATOR_LIB, new Vector() );
		initPersistentElement( FITTING_LIB, new Vector() );
		initPersistentElement( COMPRESSION_COOLING_LIB, new Vector() );
		initPersistentElement( HEATGAIN_SYSTEM_LIB, new Vector() );
		initPersistentElement( SUPPLY_GRATES_LIB, new Vector() );
		initPersistentElement( TRANSMISSION_OPENINGS_LIB, new Vector() );
		initPersistentElement( EXHAUST_GRATES_LIB, new Vector() );
		initPersistentElement( MASONRY_LIB, new Vector() );
		initPersistentElement( OPAQUEMATERIALS_LIB, new Vector() );
		initPersistentElement( GLAZING_LIB, new Vector() );
		initPersistentElement( WINDOWPROFILES_LIB, new Vector() );
		initPersistentElement( WALLS_LIB, new Vector() );
		initPersistentElement( FILLPANELS_LIB, new Vector() );
		initPersistentElement( ROOFSNCEILINGS_LIB, new Vector() );
		initPersistentElement( FLOORS_LIB, new Vector() );
		initPersistentElement( WINDOWS_LIB, new Vector() );
		// Heterogeneous layer items are kept here as a plain persistent element, whereas
		// HeterogeneLayerLibraryItemForm registers its own layer list with
		// initPersistentCompositeElement.
		initPersistentElement( HETEROGENE_LAYER_LIB, new Vector() );
		initPersistentElement( SUNCOLLECTOR_LIB, new Vector() );
		initPersistentElement( PVPANELS_LIB, new Vector() );
		initPersistentElement( HEATPUMPS_LIB, new Vector() );
		initPersistentElement( CURTAINWALLS_LIB, new Vector() );
		initPersistentElement( GLASSBLOCKS_LIB, new Vector() );
		initPersistentElement( TRANSPARANTDOORS_LIB, new Vector() );
		initPersistentElement( OPAQUEDOORS_LIB, new Vector() );
		initPersistentElement( EXTERNAL_HEATSUPPLY_LIB, new Vector() );
		initPersistentElement( PREF_NIETPREF_HEATGENERATOR_LIB, new Vector() );
	}

	/**
	 * @see com.talmerex.epb.forms.Form#accept(FormVisitor)
	 */
	public void accept(FormVisitor aVisitor)
	{
		aVisitor.visitLibraryForm( this );
	}

	/**
	 * @see com.talmerex.epb.forms.Form#notifyObserver(AspectUpdatedEvent, Observer)
	 */
	public void notifyObserver( AspectUpdatedEvent anEvent,Observer anObserver)
	{
		// Setting the source before notifying lets the observer tell which form raised the event;
		// the same event object is changed in place and then passed on.
		anEvent.setSource( this );
		anObserver.notify( anEvent );
	}
}
