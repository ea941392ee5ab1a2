/*
 * Keeps a VentilationZoneEPW calculation object in step with the ventilation-zone form this class
 * extends. The object is built lazily on the first getADT call, which attaches it to the parent
 * volume, copies the scalar values through ADTManagerTools.updateValue and gathers energy sectors,
 * fans and openings from child managers. After that, events reach the catch methods through
 * notify. Added and removed aspects add or remove the matching child object. Updated aspects
 * either copy one value or rebuild a derived part, such as the ventilation system or the default
 * air-heating fan. The adt and defaultAirheatingFan fields are the state these handlers write to.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.FanEPW;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemA;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemB;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemD;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemE;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemEP;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.adtmanagers.installation.AirheatingDedicatedFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DedicatedFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DefaultAirheatingFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DetailedAirheatingFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPW;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Iterator;
import java.util.Vector;

public class VentilationZoneADTManagerEPW extends VentilationZoneFormEPW implements Observer
 {

  /**
   * Transient, so it is not serialized; after deserialization it is null, and the next getADT call
   * builds a fresh zone from the form's current values.
   */
  private transient VentilationZoneEPW adt ;
  
  /**
   * Fan built from the form's fantypeairheating choice and listed among the zone's air-heating
   * dedicated fans; null before the first updateFantypeAirheating call and whenever that choice is
   * NONE.
   */
  FanEPW defaultAirheatingFan ;

  public VentilationZoneADTManagerEPW ( ) {
    this ( null , null) ;
   }

  public VentilationZoneADTManagerEPW ( Object name , Form parent ) {
    super ( name , parent ) ;
   }

  /**
   * Lazy: the first call runs create, so every caller, including notify, gets a populated zone.
   */
  public VentilationZoneEPW getADT ( ) {
    if ( adt == null )
      create ( ) ;
    return adt ;
   }

  /**
   * getADT is called for its side effect, which guarantees adt exists before event.accept
   * dispatches back to a catch method that uses the field directly.
   */
  public void notify ( AspectUpdatedEvent event ) {;
    if ( getADT ( ) != null ) {
      event.accept ( this ) ;
     }
   }

  /**
   * Each block checks one aspect name, casts the event value to the child manager type for that
   * aspect and adds that child's ADT to the zone, skipping a null ADT; names matching no block are
   * ignored.
   */
  public void catchAspectAddedEvent ( AspectAddedEvent event ) {
    if ( event.getAspect ( ).equals ( "energysectors" ) )
     {
      EnergySectorEPW es = ( ( EnergySectorADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
      if ( es != null )
        adt.addEnergySector ( es ) ;
     }
    
    
    
    if ( event.getAspect ( ).equals ( "dedicatedfans" ) )
     {
      FanEPW fan = ( ( DedicatedFanADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
      if ( fan != null )
        adt.addDedicatedFan ( fan ) ;
     }
    
    
    
    if ( event.getAspect ( ).equals ( "detaileddedicatedfans" ) )
    {
     FanEPW fan = ( ( DetailedAirheatingFanADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
     if ( fan != null )
       adt.addDetailedAirheatingFan ( fan ) ;
    }
    
    
    
    if ( event.getAspect ( ).equals ( "dedicatedairheatingfans" ) )
    {
     FanEPW fan = ( ( AirheatingDedicatedFanADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
     if ( fan != null )
       adt.addAirHeatingDedicatedFan ( fan ) ;
    }
    
    
    if ( event.getAspect ( ).equals ( "locations" ) )
    {
     VentilationZoneOpeningEPW opening = ( ( VentilationLocationADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
     if ( opening != null )
       adt.addVentilationZoneOpening ( opening ) ;
    }
   }

  /**
   * Clearing a collection leaves the zone unchanged.
   */
  public void catchAspectClearedEvent ( AspectClearedEvent event ) {;
   }

  /**
   * Mirrors the added handler, plus defaultairheatingfans, which is handled here only.
   */
  public void catchAspectRemovedEvent ( AspectRemovedEvent event ) {;
    if ( event.getAspect ( ).equals ( "energysectors" ) )
     {
      EnergySectorEPW es = ( ( EnergySectorADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
      if ( es != null )
        adt.removeEnergySector ( es ) ;
     }
    
    
    
    if ( event.getAspect ( ).equals ( "dedicatedfans" ) )
     {
      FanEPW fan = ( ( DedicatedFanADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
      if ( fan != null )
        adt.removeDedicatedFan ( fan ) ;
     }
    
    if ( event.getAspect ( ).equals ( "defaultairheatingfans" ) )
    {
     FanEPW fan = ( ( DefaultAirheatingFanADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
     if ( fan != null )
       adt.removeDefaultAirheatingFan ( fan ) ;
    }
    
    
    
    if ( event.getAspect ( ).equals ( "detaileddedicatedfans" ) )
    {
     FanEPW fan = ( ( DetailedAirheatingFanADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
     if ( fan != null )
       adt.removeDetailedAirheatingFan ( fan ) ;
    }
    
    
    if ( event.getAspect ( ).equals ( "dedicatedairheatingfans" ) )
    {
     FanEPW fan = ( ( AirheatingDedicatedFanADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
     if ( fan != null )
       adt.removeAirHeatingDedicatedFan ( fan ) ;
    }
    
    
    if ( event.getAspect ( ).equals ( "locations" ) )
    {
     VentilationZoneOpeningEPW opening = ( ( VentilationLocationADTManagerEPW ) event.getValue ( ) ).getADT ( ) ;
     if ( opening != null )
       adt.removeVentilationZoneOpening ( opening ) ;
    }
   }

  /**
   * Most aspects copy one value from this form onto adt. setVentilationsystem rebuilds the system
   * object; setIsCalculationMethodHeatDefault also rebuilds the air-heating fan lists; the
   * fan-type aspects rebuild the default fans; set_P_instal_j targets defaultAirheatingFan and
   * setPreheatingOfVentilationAir targets the current ventilation system instead of the zone.
   */
  public void catchAspectUpdatedEvent ( AspectUpdatedEvent event ) {;
    if ( event.getAspect ( ).equals ( "setVentilationsystem" ) )
      updateVentilationSystem ( ) ;
    else if ( event.getAspect ( ).equals ( "setName" ) )
      ADTManagerTools.updateValue ( "setName" , adt , this ) ;
    else if ( event.getAspect ( ).equals ( "setIsCalculationMethodVentDefault" ) )
      ADTManagerTools.updateValue ( "setIsCalculationMethodVentDefault" , adt , this ) ;
    else if ( event.getAspect ( ).equals ( "setIsCalculationMethodHeatDefault" ) )
     {
      ADTManagerTools.updateValue ( "setIsCalculationMethodHeatDefault" , adt , this ) ;
      updateAirheatingDedicatedFans ( ) ;
     }
    else if ( event.getAspect ( ).equals ( "setExhaustAirIsHeatSourceForCogen" ) )
      updateHeatpumpDedicated ( ) ;
    else if ( event.getAspect ( ).equals ( "setHasFansForHeating" ) )
      ADTManagerTools.updateValue ( "setHasFansForHeating" , adt , this ) ;
    else if ( event.getAspect ( ).equals ( "setHasFansForDedicated" ) )
      ADTManagerTools.updateValue ( "setHasFansForDedicated" , adt , this ) ;
    else if ( event.getAspect ( ).equals ( "fantypededicated" ) )
      updateFantypeDedicated ( ) ;
    else if ( event.getAspect ( ).equals ( "fantypeairheating" ) )
      updateFantypeAirheating ( ) ;
    
    else if ( event.getAspect ( ).equals ( "set_P_instal_j" ) )
    {
      ADTManagerTools.updateValue ( "set_P_instal_j" , defaultAirheatingFan , this ) ; 
    }
    else if ( event.getAspect ( ).equals ( "setPreheatingOfVentilationAir" ) )
    {
      ADTManagerTools.updateValue ( "setPreheatingOfVentilationAir" , adt.getVentilationSystem ( ) , this ) ; 
    }
    else if ( event.getAspect ( ).equals ("set_m_seci") )
    {
     ADTManagerTools.updateValue("set_m_seci", adt, this);
    }
    else if ( event.getAspect ( ).equals ("setIs_m_seci_default") )
    {
     ADTManagerTools.updateValue("setIs_m_seci_default", adt, this);
    }
    else if ( event.getAspect ( ).equals ("set_v_reductionfactor") )
    {
     ADTManagerTools.updateValue("set_v_reductionfactor", adt, this);
    }
    else if ( event.getAspect ( ).equals ("setIs_v_reductionfactor_seci_default") )
    {
     ADTManagerTools.updateValue("setIs_v_reductionfactor_seci_default", adt, this);
    }
   }

  /**
   * The connection methods do nothing, and observesAspect reports false for every aspect; events
   * arrive only through notify.
   */
  public void connect ( Subject rowSubject , Subject columnSubject ) {;
   }

  public void connect ( Subject subject ) {;
   }

  public void disconnect ( ) {;
   }

  public boolean observesAspect ( String aspect ) {
    return false ;
   }

  // Only systems with a mechanical outlet can use the exhaust air as heat source.
  private void updateHeatpumpDedicated() {
    Object system = getElement ( "setVentilationsystem" ) ;
    // Reads the system choice from the form but writes to adt.getVentilationSystem(), so this must
    // run after updateVentilationSystem has installed the matching object.
    if ( system == VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET || system == VentilationSystem.MECH_INLET_AND_MECH_OUTLET )
      ADTManagerTools.updateValue ( "setExhaustAirIsHeatSourceForCogen" , adt.getVentilationSystem ( ) , this )  ;
    }

  /**
   * adt is assigned first because every following step writes to it; the parent volume receives
   * the zone before any value is copied.
   */
  private void create ( ) {
    adt = new VentilationZoneEPW ( ) ;
    updateParent ( ) ;
    ADTManagerTools.updateValue ( "setName" , adt , this ) ;
    ADTManagerTools.updateValue ( "setIsCalculationMethodVentDefault" , adt , this ) ;
    ADTManagerTools.updateValue ( "setIsCalculationMethodHeatDefault" , adt , this ) ;
    ADTManagerTools.updateValue ( "setHasFansForHeating" , adt , this ) ;
    ADTManagerTools.updateValue ( "setHasFansForDedicated" , adt , this ) ;
    ADTManagerTools.updateValue ( "set_m_seci" , adt , this ) ; 
    ADTManagerTools.updateValue ( "setIs_m_seci_default" , adt , this ) ;
    ADTManagerTools.updateValue ( "set_v_reductionfactor" , adt , this ) ; 
    ADTManagerTools.updateValue ( "setIs_v_reductionfactor_seci_default" , adt , this ) ; 
    updateEnergysectors ( ) ;
    updateVentilationSystem ( ) ;
    updateFantypeDedicated ( ) ;
    updateFantypeAirheating ( ) ;
    updateVentilationOpenings ( ) ;
   }

  /**
   * Rebuilds both air-heating fan lists from scratch. With the default heat calculation method,
   * only the single fan derived from fantypeairheating is added back; otherwise the non-null ADTs
   * of the dedicatedairheatingfans and detaileddedicatedfans child collections are added in
   * iteration order.
   */
  public void updateAirheatingDedicatedFans() {
    adt.removeAllAirHeatingDedicatedFans ( ) ;
    adt.removeAllDetailedAirheatingFans ( ) ;
    if ( hasPropertySatisfied ( "setIsCalculationMethodHeatDefault" ) )
      updateFantypeAirheating ( ) ;
    else
     {
       Iterator < Form > fans = ( Iterator < Form > ) getIterator ( "dedicatedairheatingfans" ) ;
       Form fan ;
       while ( fans.hasNext ( ) )
        {
         fan = fans.next ( ) ;
         FanEPW fanADT = ( ( AirheatingDedicatedFanADTManagerEPW ) fan ).getADT ( ) ;
         if ( fanADT != null )
           adt.addAirHeatingDedicatedFan ( fanADT ) ;
        }
       fans = ( Iterator < Form > ) getIterator ( "detaileddedicatedfans" ) ;
       while ( fans.hasNext ( ) )
        {
         fan = fans.next ( ) ;
         FanEPW fanADT = ( ( DetailedAirheatingFanADTManagerEPW ) fan ).getADT ( ) ;
         if ( fanADT != null )
           adt.addDetailedAirheatingFan ( fanADT ) ;
        }
     }
   }

  /**
   * Only adjusts the zone's existing default dedicated fan; when there is none, or the value is
   * neither fan type, nothing changes.
   */
  public void updateFantypeDedicated() {
    Object value = getElement ( "fantypededicated" ) ;
    if ( adt.getDefaultDedicatedFan() != null )
     {
      if ( value == DedicatedFanType.ALTERNATING_CURRENT )
        adt.getDefaultDedicatedFan().setIsAlternatingCurrentPowered ( true ) ;
      else if ( value == DedicatedFanType.DIRECT_CURRENT )
        adt.getDefaultDedicatedFan().setIsAlternatingCurrentPowered ( false ) ;
     }
   }

  /**
   * Replaces the default air-heating fan on each call: the old one is removed, and a new FanEPW
   * receives the form's installed power. The type then sets two flags; for example,
   * DIRECT_AUTOMATIC gives AC false and automatic control true. NONE nulls the fan, so it is not
   * added. A value matching none of the five types still adds a fan with FanEPW's own default
   * flags.
   */
  public void updateFantypeAirheating() {
    adt.removeAirHeatingDedicatedFan( defaultAirheatingFan ) ;
    defaultAirheatingFan = new FanEPW();
    ADTManagerTools.updateValue ( "set_P_instal_j" , defaultAirheatingFan , this ) ;
    Object value = getElement ( "fantypeairheating" ) ;
    if ( value == AirheatingDedicatedFanType.NONE ) 
    {
      defaultAirheatingFan = null ;
    }
    if ( value == AirheatingDedicatedFanType.ALTERNATING_AUTOMATIC )
    {
      defaultAirheatingFan.setIsAlternatingCurrentPowered ( true ) ;
      defaultAirheatingFan.setHasAutomaticControl ( true ) ;
    }
    if ( value == AirheatingDedicatedFanType.ALTERNATING_NON_AUTOMATIC )
    {
      defaultAirheatingFan.setIsAlternatingCurrentPowered ( true ) ;
      defaultAirheatingFan.setHasAutomaticControl ( false ) ;
    }
    if ( value == AirheatingDedicatedFanType.DIRECT_AUTOMATIC )
    {
      defaultAirheatingFan.setIsAlternatingCurrentPowered ( false ) ;
      defaultAirheatingFan.setHasAutomaticControl ( true ) ;
    }
    if ( value == AirheatingDedicatedFanType.DIRECT_NON_AUTOMATIC ) 
    {
      defaultAirheatingFan.setIsAlternatingCurrentPowered ( false ) ;
      defaultAirheatingFan.setHasAutomaticControl ( false ) ;
    }
    if (defaultAirheatingFan !=null)
      adt.addAirHeatingDedicatedFan ( defaultAirheatingFan ) ;
   }

  private void updateEnergysectors() {
    // Expects energysectors to hold a non-null Vector of sector managers; each sector ADT that is
    // not null is added to the zone.
    Vector<EnergySectorADTManagerEPW> ventilationZonesData = ( Vector < EnergySectorADTManagerEPW > ) getElement("energysectors");
     EnergySectorADTManagerEPW esADTManager;
     Iterator<EnergySectorADTManagerEPW> esDataIterator = ventilationZonesData.iterator();
     while (esDataIterator.hasNext()) {
       esADTManager = esDataIterator.next();
       EnergySectorEPW es = esADTManager.getADT();
       if ( es != null )
         adt.addEnergySector ( es ) ;
     }
   }

  private void updateVentilationOpenings() {
    VentilationLocationADTManagerEPW locationADTManager ;
    // Openings come from findCollectionIterator rather than getElement, and each element is cast
    // to VentilationLocationADTManagerEPW.
    Iterator < ? > iterator = findCollectionIterator ( "locations" ) ;
    while ( iterator.hasNext ( ) )
     {
      locationADTManager = ( VentilationLocationADTManagerEPW ) iterator.next ( ) ;
      VentilationZoneOpeningEPW locationADT = locationADTManager.getADT ( ) ;
      if ( locationADT != null )
        adt.addVentilationZoneOpening ( locationADT ) ;
     }
   }

  private void updateParent() {
    Object parent = getElement ( "parent" ) ;
    // Only a volume manager parent receives the zone; with a null parent or one of any other type,
    // the zone stays unattached.
    if ( parent != null & parent instanceof EPWVolumeADTManager )
      ( ( EPWVolumeADTManager ) parent ).getADT ( ).addVentilationZone ( adt ) ;
   }

  /**
   * Each call builds a new system object, so values held by the previous one are lost unless they
   * are copied again here. For example, NATURAL_INLET_AND_MECH_OUTLET gives VentilationSystemC
   * with the exhaust-air flag, and every unlisted value, MECH_INLET_AND_MECH_OUTLET included,
   * falls to VentilationSystemD with preheating. A null form value keeps the old system.
   */
  private void updateVentilationSystem() {
    Object value = getElement ( "setVentilationsystem" ) ;
    if ( value != null )
     {
      VentilationSystem system = ( VentilationSystem ) value ;
      VentilationSystemEP systemADT ;
      if ( system == VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET )
        systemADT = new VentilationSystemA ( ) ;
      else if ( system == VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET )
        systemADT = new VentilationSystemB() ;
      else if ( system == VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET )
       {
        systemADT = new VentilationSystemC() ;
        ADTManagerTools.updateValue ( "setExhaustAirIsHeatSourceForCogen" , systemADT , this ) ;
       }
      else if (system == VentilationSystem.NONE_EPW)
        systemADT = new VentilationSystemE() ;
      else
       {
        systemADT = new VentilationSystemD() ;
        ADTManagerTools.updateValue ( "setPreheatingOfVentilationAir" , systemADT , this ) ;
       }
      adt.setVentilationsystem ( systemADT ) ;
     }
    // Runs after adt.setVentilationsystem so that it writes to the new system. For
    // MECH_INLET_AND_MECH_OUTLET this is where VentilationSystemD gets the exhaust-air flag; for
    // VentilationSystemC the flag is copied a second time.
    updateHeatpumpDedicated ( ) ;
   }
 }
