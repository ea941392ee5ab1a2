/*
 * Hands the matching child elements of a parent XML element, one at a time and in document order,
 * to an EPVolumeUnmarshaller, and records temperature values in a change log. Each unmarshall*
 * method picks the parent's direct children with the given local name in the inherited namespace
 * and passes each to one method of the unmarshaller. setEPVolumeUnmarshaller and
 * setUnmarshallHelper must both be called before use. The loops need the unmarshaller, and the
 * check* methods need the helper's change logger. Each logged change is labelled "subfile name -
 * form name".
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.persistence.changelog.change.InvalidDesignTemperatureValueChange;
import com.talmerex.epb.persistence.changelog.change.InvalidRetourTemperatureValueChange;
import com.talmerex.epb.persistence.changelog.change.InvalidThetaDesignTemperatureValueChange;

import java.util.Iterator;

import org.dom4j.Element;
import org.dom4j.QName;

public class EPVolumeUnmarshallerHelper extends AORVolumeUnmarshallerHelper
{
	/**
	 * Same object that setEPVolumeUnmarshaller passes to the base helper, kept with the EP type so
	 * EP-specific methods can be called on it. It is null until that setter runs.
	 */
	protected EPVolumeUnmarshaller volumeUnmarshaller;
	/**
	 * Supplies the change logger used by the three check* methods. It is null until
	 * setUnmarshallHelper runs.
	 */
	protected UnmarshallHelper unmarshallHelper;
	
    /**
     * Registers the unmarshaller with the base helper first and then keeps a typed reference here,
     * so both levels point at the same object.
     */
    public void setEPVolumeUnmarshaller( EPVolumeUnmarshaller volum_umarsh )
    {
        setAORVolumeUnmarshaller( volum_umarsh );
        this.volumeUnmarshaller = volum_umarsh;
    }

	public void setUnmarshallHelper(UnmarshallHelper unmarshallHelper) {
		this.unmarshallHelper = unmarshallHelper;
	}
	
    /**
     * dom4j elements(QName) returns only direct children, so deeper descendants with the same name
     * are not visited. With no match the loop does nothing. An exception from the unmarshaller
     * stops the loop and leaves earlier children already processed. The loops below follow the
     * same pattern.
     */
    public void unmarshallVentilationZones( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator vent_zones = parent_el.elements( QName.get( element_name, namespace ) ).iterator();

        while( vent_zones.hasNext() )
            volumeUnmarshaller.umVentilationZone( (Element)vent_zones.next() );

    }

    public void unmarshallPvPanels( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator pv_zones = parent_el.elements( QName.get( element_name, namespace ) ).iterator();

        while( pv_zones.hasNext() )
            volumeUnmarshaller.unmarshallPVPanel( (Element)pv_zones.next() );

    }

    public void unmarshallEnergySectors( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator es_it = parent_el.elements( QName.get( element_name, namespace ) ).iterator();

        while( es_it.hasNext() )
            volumeUnmarshaller.umEnergySector( (Element)es_it.next() );

    }

    public void unmarshallSpaces( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator space_it = parent_el.elements( QName.get( element_name, namespace ) ).iterator();

        while( space_it.hasNext() )
            volumeUnmarshaller.umSpace( (Element)space_it.next() );

    }

    public void unmarshallSupplyTransmissionOpenings( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator to_it = parent_el.elements( QName.get( element_name, namespace ) ).iterator();

        while( to_it.hasNext() )
            volumeUnmarshaller.umSupplyTO( (Element)to_it.next() );

    }

    public void unmarshallExhaustTransmissionOpenings( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator to_it = parent_el.elements( QName.get( element_name, namespace ) ).iterator();

        while( to_it.hasNext() )
            volumeUnmarshaller.umExhaustTO( (Element)to_it.next() );

    }

    public void unmarshallPilotFlames( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator pf_it = parent_el.elements( QName.get( element_name, namespace ) ).iterator();

        while( pf_it.hasNext() )
            volumeUnmarshaller.umPilotFlame( (Element)pf_it.next() );
    }

    public void unmarshallVentilationlocations( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator vl_it = parent_el.elements( QName.get( element_name, namespace ) ).iterator();

        while( vl_it.hasNext() )
            volumeUnmarshaller.umVentilationLocation( (Element)vl_it.next() );

    }
    
    /**
     * Logs a change for every call without testing the value, so any validity test happens at the
     * call site. With subfile "A", sector "S1" and 35.0, the label is "A - S1" and the value is
     * 35.0.
     */
    public void checkDesignTemp(EnergySectorForm energySectorForm, double temperature) {
		unmarshallHelper.getChangeLogger().addChange(new InvalidDesignTemperatureValueChange(getSubFileName(energySectorForm)+ " - " + energySectorForm.getName(),temperature));
	}
	

	/**
	 * Same labelling as checkDesignTemp, but records an InvalidThetaDesignTemperatureValueChange.
	 */
	public void checkThetaDesignTemp(EnergySectorForm energySectorForm, double temperature) {
		unmarshallHelper.getChangeLogger().addChange(new InvalidThetaDesignTemperatureValueChange(getSubFileName(energySectorForm)+ " - " + energySectorForm.getName(),temperature));
	}
	
	/**
	 * Labels by the humidifier form's name instead of an energy sector's name, and records an
	 * InvalidRetourTemperatureValueChange.
	 */
	public void checkRetourTemp(HumidifierForm humidifierForm, double temperature) {
		unmarshallHelper.getChangeLogger().addChange(new InvalidRetourTemperatureValueChange(getSubFileName(humidifierForm)+ " - " + humidifierForm.getName(),temperature));
	}
	
	/**
	 * Looks up the nearest SubFileForm ancestor through FormUtility and returns its "subfilename"
	 * element. With no such ancestor it returns "", so the label starts with " - ".
	 */
	private String getSubFileName(Form parent) {
		Form subFileForm = FormUtility.getParentOfType(SubFileForm.class, parent);
		// The cast assumes the element holds a String. Any other type throws ClassCastException.
		String subFileName = subFileForm != null ? (String) subFileForm.getElement("subfilename")	 : "";
		return subFileName;
	}
}
