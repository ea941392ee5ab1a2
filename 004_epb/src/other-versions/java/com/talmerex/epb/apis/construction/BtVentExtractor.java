package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.VolumeForm;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class BtVentExtractor 
{
/**
 * Collects the spaces of the given volume and extracts their
 * ventilation results.
 * 
 * @param data volume form
 */
public static void extract(Form data)
{
	// TODO: set old values null
	Object adt = null;
	List list = new Vector();
	
	// EPVolumeForm is tested first, so it takes the sector path. Its own spaces are cleared, then
	// refilled from every energy sector. Any form other than these two yields an empty list and
	// nothing is extracted.
	if ( data instanceof EPVolumeForm )
	{
		// clear the old spaces
		clear(data);
		
		Iterator it = data.getIterator("energysectors");
				
		while ( it.hasNext() )
			list.addAll((List)((Form)it.next()).getElement("spaces"));
	}
	else if ( data instanceof VolumeForm )
	{
		list = (List)data.getElement("spaces");
	}
	
	// extract data
	Iterator it = list.iterator();
	SpaceAPI api = new SpaceAPI();
	
	while ( it.hasNext() )
	{
		// Every element of the spaces lists must be a SpaceADTManager, or this cast throws.
		SpaceADTManager m = (SpaceADTManager)it.next();
		api.controlData(m);
		
		// add to the volume form
		try {
			// A failed add is printed, and that space's results are still extracted.
			data.addElement("spaces", m);
		} catch (ConstraintException e) {
			e.printStackTrace();
		}
		
		// extract results
		m.extractData(m.getADT().getSpaceResults(), CalculationOutput.BT_VENT_RMR);
	}
}
	
/**
 * Clear old data.
 * 
 * @param data
 * volume form
 */
public static void clear(Form data)
{
	// for a volume we clear all the spaces.
	if ( data instanceof EPVolumeForm )
	{
		data.clear("spaces");
	}
}
}
