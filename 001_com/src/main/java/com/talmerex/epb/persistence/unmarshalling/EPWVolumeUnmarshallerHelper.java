/*
 * Adds child-element loops to EPVolumeUnmarshallerHelper for the element kinds declared by
 * EPWVolumeUnmarshaller. Each method selects the parent's direct children with the given local
 * name in the inherited namespace and hands each to one method of the EPW unmarshaller, in
 * document order. setEPWVolumeUnmarshaller must be called before any loop runs. It sets both this
 * class's typed field and the parent's field, so inherited and new loops work on the same
 * unmarshaller.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.Iterator;

import org.dom4j.Element;
import org.dom4j.QName;

public class EPWVolumeUnmarshallerHelper extends EPVolumeUnmarshallerHelper
{
    /**
     * Shadows the parent's volumeUnmarshaller field. Inherited methods use the parent's copy and
     * the methods here use this one, so both must be set together.
     */
    EPWVolumeUnmarshaller volumeUnmarshaller;

    public EPWVolumeUnmarshallerHelper()
    {
    }

    /**
     * Calling only setEPVolumeUnmarshaller leaves this field null, and every loop in this class
     * then throws NullPointerException on its first matching child.
     */
    public void setEPWVolumeUnmarshaller( EPWVolumeUnmarshaller um )
    {
        super.setEPVolumeUnmarshaller( um );
        this.volumeUnmarshaller = um;
    }

    /**
     * The element variable is declared outside the loop only to hold the current child. After the
     * loop it still refers to the last child handled.
     */
    public void unmarshallAuxiliaryApparatuses( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator auxiliaryapparatus_it =
            parent_el.elements( QName.get( element_name, namespace ) ).iterator();
        Element auxiliaryapparatus_el = null;

        while( auxiliaryapparatus_it.hasNext() )
        {
            auxiliaryapparatus_el =
                (Element)auxiliaryapparatus_it.next();

            volumeUnmarshaller.unmarshallAuxApparatus( auxiliaryapparatus_el );

        }

    }

    public void unmarshallSunCollectors( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator sun_coll_it =
            parent_el.elements( QName.get( element_name, namespace ) ).iterator();
        Element sun_coll_el = null;

        while( sun_coll_it.hasNext() )
        {
            sun_coll_el =
                (Element)sun_coll_it.next();

            volumeUnmarshaller.unmarshallSunCollector( sun_coll_el );

        }

    }
    /**
     * Hands each connection element to unmarshallApparatusESConnection. An exception partway
     * through leaves earlier connections already unmarshalled.
     */
    public void unmarshallAuxiliaryApparatusEnergySectorConnection ( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator energysectorconnection_it =
            parent_el.elements( QName.get( element_name, namespace ) ).iterator();
        Element energysectorconnection_el = null;

        while( energysectorconnection_it.hasNext() )
        {
            energysectorconnection_el =
                (Element)energysectorconnection_it.next();

            volumeUnmarshaller.unmarshallApparatusESConnection( energysectorconnection_el );

        }
    }

    public void unmarshallCirculationLines( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator circ_line_it = parent_el.elements( QName.get( element_name, namespace ) ).iterator();
        Element circ_line_el = null;

        while( circ_line_it.hasNext() )
        {
            circ_line_el = (Element)circ_line_it.next();
            volumeUnmarshaller.unmarshallCirculationLine( circ_line_el );
        }

    }

    /**
     * When no child matches, the list is empty and nothing is called.
     */
    public void unmarshallTapNodes( Element parent_el, String element_name ) throws ConstraintFailedException
    {
        Iterator t_n_it = parent_el.elements( QName.get( element_name, namespace ) ).iterator();
        Element t_n_el = null;

        while( t_n_it.hasNext() )
        {
            t_n_el = (Element)t_n_it.next();
            volumeUnmarshaller.unmarshallTapNode( t_n_el );
        }
    }

	/**
	 * Calls unmarshallDedicatedFan, unlike unmarshallDedicatedAirHeatingFans, which calls
	 * unmarshallAirheatingDedicatedFan. Callers choose between the two by which loop they call.
	 */
	public void unmarshallDedicatedFans(Element parent_el, String elem_name) throws ConstraintFailedException {
		Iterator ded_fan_it = parent_el.elements( QName.get( elem_name, namespace ) ).iterator();
		while(ded_fan_it.hasNext())
			volumeUnmarshaller.unmarshallDedicatedFan((Element) ded_fan_it.next());
		
	}

	public void unmarshallDefaultAirHeatingFans(Element parent_el, String elem_name) throws ConstraintFailedException {
		Iterator def_air_heat_fan_it = parent_el.elements( QName.get( elem_name, namespace ) ).iterator();
		while(def_air_heat_fan_it.hasNext()){
			Element def_air_heat_fan_el = (Element) def_air_heat_fan_it.next();
			volumeUnmarshaller.unmarshallDefaultAirheatingFan(def_air_heat_fan_el);
		}
	}
	
	public void unmarshallDetailedAirHeatingFans(Element parent_el, String elem_name) throws ConstraintFailedException {
		Iterator det_air_heat_fan_it = parent_el.elements( QName.get( elem_name, namespace ) ).iterator();
		while(det_air_heat_fan_it.hasNext())
			volumeUnmarshaller.unmarshallDetailedAirheatingFan((Element) det_air_heat_fan_it.next());
	}

	/**
	 * Same selection as unmarshallDedicatedFans but a different target method on the unmarshaller.
	 */
	public void unmarshallDedicatedAirHeatingFans(Element parent_el, String elem_name) throws ConstraintFailedException {
		Iterator ded_fan_it = parent_el.elements( QName.get( elem_name, namespace ) ).iterator();
		while(ded_fan_it.hasNext())
			volumeUnmarshaller.unmarshallAirheatingDedicatedFan((Element) ded_fan_it.next());
	}
	
	/**
	 * Each matching child is one fan-to-energy-sector link, passed on as is.
	 */
	public void unmarshallAirHeatingFanEnergySectorConnection(Element parent_el, String elem_name)throws ConstraintFailedException{
		Iterator air_heat_fan_es_conn_it = parent_el.elements( QName.get( elem_name, namespace ) ).iterator();
		while(air_heat_fan_es_conn_it.hasNext())
			volumeUnmarshaller.unmarshallAirheatingfanESConnection((Element) air_heat_fan_es_conn_it.next());

		
	}
    
}
