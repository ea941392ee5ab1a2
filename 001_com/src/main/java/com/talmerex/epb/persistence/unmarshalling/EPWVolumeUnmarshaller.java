/*
 * Declares the per-element entry points that EPWVolumeUnmarshallerHelper calls for each child it
 * finds. Each method takes one XML element and may throw ConstraintFailedException. The interface
 * builds on the methods of EPVolumeUnmarshaller.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import org.dom4j.Element;

public interface EPWVolumeUnmarshaller extends EPVolumeUnmarshaller{
    public void unmarshallSunCollector( Element sun_coll_el ) throws ConstraintFailedException ;
    public void unmarshallAuxApparatus( Element ux_ap_el ) throws ConstraintFailedException ;
    public void unmarshallApparatusESConnection( Element apap_es_conn_el ) throws ConstraintFailedException ;
    public void unmarshallTapSystem( Element tap_sys_el ) throws ConstraintFailedException ;
    /**
     * Three methods reuse the parameter name tap_sys_el. The helper passes circulation-line and
     * tap-node elements to them, so the element type follows the method, not the parameter name.
     */
    public void unmarshallCirculationLine( Element tap_sys_el ) throws ConstraintFailedException ;
    public void unmarshallTubeSegment( Element tap_sys_el ) throws ConstraintFailedException ;
    public void unmarshallTapNode( Element tap_sys_el ) throws ConstraintFailedException ;
    
    /**
     * The helper calls the fan methods from one loop each. dedicated, default and detailed
     * air-heating fans, and their energy-sector links, each have their own method.
     */
    public void unmarshallDedicatedFan(Element ded_fan_el) throws ConstraintFailedException;
    public void unmarshallDefaultAirheatingFan(Element def_air_heat_fan_el) throws ConstraintFailedException;
    public void unmarshallDetailedAirheatingFan(Element det_air_heat_fan_el) throws ConstraintFailedException;
    public void unmarshallAirheatingfanESConnection(Element air_heat_fan_es_conn_el) throws ConstraintFailedException;
	/**
	 * Separate from unmarshallDedicatedFan. The helper's unmarshallDedicatedAirHeatingFans routes
	 * its children here.
	 */
	public void unmarshallAirheatingDedicatedFan(Element ded_fan_el) throws ConstraintFailedException;
    
}
