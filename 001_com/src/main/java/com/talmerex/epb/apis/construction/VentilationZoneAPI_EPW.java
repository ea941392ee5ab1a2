/*
 * Extends the ventilation-zone API with operations that keep the zone's form data consistent. It
 * adds energy sectors together with the fans and connection forms tied to them, resets dependent
 * values when options are switched, and runs the preheat reduction-factor calculation. All state
 * lives in the Form returned by getData(), keyed by aspect strings such as "energysectors" or
 * "detaileddedicatedfans"; the only extra state is adtmanager, which controlData casts from that
 * same form. Adding a sector and adding a detailed air-heating fan each create a connection to
 * every existing partner of the other kind, so each sector–fan pair gets a connection whichever is
 * added first. controlData must run before calculatePreheatReductionHeating, which reads the ADT
 * through adtmanager.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adt.input.VentilationZoneEPW;
import com.talmerex.epb.adtmanagers.construction.EnergySectorADTManagerEPW;
import com.talmerex.epb.adtmanagers.construction.VentilationZoneADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.AirheatingDedicatedFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DedicatedFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DefaultAirheatingFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.DetailedAirheatingFanADTManagerEPW;
import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPW;
import com.talmerex.epb.calculation.calculators.CoolingReductionFactorCalculator;
import com.talmerex.epb.calculation.calculators.HeatingReductionFactorCalculator;
import com.talmerex.epb.checkers.PreheatReductionFactorCheckerEPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.FailedToCopyException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.options.DedicatedFanType;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Iterator;
import java.util.Vector;

public class VentilationZoneAPI_EPW extends VentilationZoneAPI
{
		/**
		 * The checker and both calculators are used only by calculatePreheatReductionHeating; the
		 * checker's incomplete-form list is what that method returns.
		 */
		private PreheatReductionFactorCheckerEPW preheatingReductionFactorChecker
        = new PreheatReductionFactorCheckerEPW();
		private CoolingReductionFactorCalculator preheatReductionCooling
        = new CoolingReductionFactorCalculator();
		private HeatingReductionFactorCalculator preheatReductionHeating
        = new HeatingReductionFactorCalculator();
		
        /**
         * Set only in controlData, as the same object as the controlled data, so
         * calculatePreheatReductionHeating needs controlData to have run first.
         */
        private VentilationZoneADTManagerEPW adtmanager;
        
        /**
         * Registers the sector in both the zone and its parent form under "energysectors", then
         * gives it a connection to each auxiliary apparatus of the parent volume, a connection to
         * each detailed air-heating fan of this zone, and one default air-heating fan of its own.
         */
        public EnergySectorForm addEnergySector( EnergySectorFormEPW energySector )
                throws ConstraintFailedException
        {
                getData().addElement( "energysectors", energySector );
                // The parent is expected to be the volume form that addApparatusConnections later
                // casts to EPWVolumeForm.
                Form parentForm = (Form)getData().getElement("parent"); 
                parentForm.addElement( "energysectors", energySector );
                addApparatusConnections( energySector );
                addAirheatingFanConnections( energySector );
                addDefaultAirheatingFan( energySector );
                return energySector;
        }
        
        public EnergySectorForm addEnergySector( String name )
                throws ConstraintFailedException
        {
                // The suffix is the current sector count plus one, so "Sector" with two sectors
                // present becomes "Sector3".
                int noOfEnergySectors = getData().getNoOfElements( "energysectors" ) + 1;
                name += noOfEnergySectors;
                EnergySectorADTManagerEPW energySector = new EnergySectorADTManagerEPW( name, getData() );
                return addEnergySector( energySector );
        }
        
        /**
         * The connection is stored on the apparatus, not on the sector, so each apparatus ends up
         * with one connection per sector added after it.
         */
        private void addApparatusConnections( EnergySectorFormEPW es ) 
        	throws ConstraintFailedException
        {
            Form epwVolumeData = (EPWVolumeForm)getData().getElement("parent");
            Vector apparatus = (Vector)epwVolumeData.getElement("auxapparatus");
            Iterator apparatusIterator = apparatus.iterator();
            while ( apparatusIterator.hasNext() )
            {
                AuxApparatusForm app = (AuxApparatusForm)apparatusIterator.next();
                ApparatusESConnectionForm connection = new ApparatusESConnectionForm( app, es );
                app.addElement( "esconnections", connection );
            }
        }
        
        /**
         * Covers the fans that exist before the sector; addDetailedAirheatingFan covers sectors
         * that exist before the fan.
         */
        private void addAirheatingFanConnections( EnergySectorFormEPW es ) 
    	throws ConstraintFailedException
        {
            Vector fans = (Vector)getData().getElement("detaileddedicatedfans");
            Iterator fansIterator = fans.iterator();
            while ( fansIterator.hasNext() )
            {
                DetailedAirheatingFanForm fan = (DetailedAirheatingFanForm)fansIterator.next();
                AirheatingFanESConnectionForm connection = new AirheatingFanESConnectionForm( fan, es );
                fan.addElement( "esconnections", connection );
            }
        }
        
        public DedicatedFanForm addDedicatedFan( String name ) throws ConstraintFailedException
        {
                // Counts existing dedicated fans: with one present, "Fan" becomes "Fan2".
                int noOfEnergySectors = getData().getNoOfElements( "dedicatedfans" ) + 1;
                name += noOfEnergySectors;
                DedicatedFanADTManagerEPW fan = new DedicatedFanADTManagerEPW( name, getData() );
        		getData().addElement( "dedicatedfans", fan );
                return fan;
        }
        
        public void removeDedicatedFan( Form fan )
        {
                getData().removeElement( "dedicatedfans", fan );
        }
        
        /**
         * Called once per added sector, so there is one default air-heating fan per sector, and
         * each one refers back to its sector through "energysector".
         */
        private void addDefaultAirheatingFan( EnergySectorFormEPW es ) 
        	throws ConstraintFailedException
        {
            DefaultAirheatingFanADTManagerEPW fan = new DefaultAirheatingFanADTManagerEPW( getData(), es );
            getData().addElement( "defaultairheatingfans", fan );
        }
        
        /**
         * Scans every default fan and keeps the last one whose "energysector" equals es; returns
         * null when none matches.
         */
        public DefaultAirheatingFanForm getDefaultAirheatingFan( EnergySectorFormEPW es )
        {
            Vector defaultAirheatingfans = (Vector)getData().getElement("defaultairheatingfans");
            Iterator fansIterator = defaultAirheatingfans.iterator();
            DefaultAirheatingFanForm result = null;
            while ( fansIterator.hasNext() )
            {
                DefaultAirheatingFanForm fan = (DefaultAirheatingFanForm)fansIterator.next();
                if ( fan.getElement("energysector").equals( es ) )
                    result = fan;
            }
            return result;
        }
        
        /**
         * The new fan gets one connection per existing energy sector before it is stored under
         * "detaileddedicatedfans".
         */
        public DetailedAirheatingFanForm addDetailedAirheatingFan( String name ) throws ConstraintFailedException
        {
                int noOfEnergySectors = getData().getNoOfElements( "detaileddedicatedfans" ) + 1;
                name += noOfEnergySectors;
                DetailedAirheatingFanADTManagerEPW fan = new DetailedAirheatingFanADTManagerEPW( name, getData() );
                Vector energySectors = (Vector)getData().getElement("energysectors");
                Iterator energySectorIterator = energySectors.iterator();
                while ( energySectorIterator.hasNext() )
                {
                    EnergySectorFormEPW es = (EnergySectorFormEPW)energySectorIterator.next();
                    AirheatingFanESConnectionForm connection = new AirheatingFanESConnectionForm(fan, es );
                    fan.addElement( "esconnections", connection );
                }
        		getData().addElement( "detaileddedicatedfans", fan );
                return fan;
        }
        
        public void removeDetailedAirheatingFan( Form fan )
        {
                getData().removeElement( "detaileddedicatedfans", fan );
        }
        
        /**
         * The suffix counts existing entries in "dedicatedairheatingfans", so with none present
         * "Fan" becomes "Fan1".
         */
        public AirHeatingDedicatedFanForm addAirHeatingDedicatedFan( String name ) throws ConstraintFailedException
        {
                int noOfEnergySectors = getData().getNoOfElements( "dedicatedairheatingfans" ) + 1;
                name += noOfEnergySectors;
                AirheatingDedicatedFanADTManagerEPW fan = new AirheatingDedicatedFanADTManagerEPW( name, getData() );
        		getData().addElement( "dedicatedairheatingfans", fan );
                return fan;
        }
        
        public void removeAirHeatingDedicatedFan( Form fan )
        {
                getData().removeElement( "dedicatedairheatingfans", fan );
        }
        
        /**
         * The superclass applies the value first; the branches below then react to the stored
         * value. Switching a calculation method to default discards the detailed fan data.
         */
        public void editBooleanValue(Boolean value, String aspect) 
        		throws ConstraintFailedException
        {
                super.editBooleanValue( value, aspect );
                if ( aspect.equals( "setIsCalculationMethodVentDefault" ) )
                {
                        cleanupDedicatedInfo();
                }
                else if ( aspect.equals( "setIsCalculationMethodHeatDefault" ) )
                {
                        clearnupAirheatingInfo();
                }
                else if ( aspect.equals( "setIs_m_seci_default" ) )
                {
                        // Clears the stored value and its equivalence data; if the default flag is
                        // now set, set_m_seci is refilled with 1.5, otherwise it stays empty for
                        // user input.
                        getData().clearEQData("set_m_seci", 
                        		"multiplicationfactor_m_equivalence", Boolean.FALSE );
                        if ( getData().hasPropertySatisfied( "setIs_m_seci_default" ) )
                                editDoubleValue( new Double(1.5), "set_m_seci" );
                }
                else if ( aspect.equals( "setIs_v_reductionfactor_seci_default" ) )
                {
                        // Same pattern as the branch above, with 1 as the value for
                        // set_v_reductionfactor.
                        getData().clearEQData("set_v_reductionfactor", 
                        		"reductionfactor_v_equivalence", Boolean.FALSE );
                        if ( getData().hasPropertySatisfied( "setIs_v_reductionfactor_seci_default" ) )
                                editDoubleValue( new Double(1), "set_v_reductionfactor" );
                }
        }
        
        /**
         * For a fully natural system or NONE_EPW, the dedicated-fan flag is switched off. That
         * aspect matches none of the branches in editBooleanValue here, so only the superclass
         * handles it.
         */
        public void editVentilationSystemType( VentilationSystem system ) 
        		throws ConstraintFailedException
        {
                super.editVentilationSystemType( system );
                if ( system == VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET || 
                     system == VentilationSystem.NONE_EPW )
                        editBooleanValue( Boolean.FALSE, "setHasFansForDedicated" );
        }
        
        /**
         * Locations are named by their 1-based position: with two present, the new one is named
         * "3".
         */
        public VentilationLocationForm addVentilationLocation() throws ConstraintFailedException
        {
                int noOfLocations = getData().getNoOfElements( "locations" ) + 1;
                VentilationLocationADTManagerEPW location 
                    = new VentilationLocationADTManagerEPW( ((Integer)noOfLocations).toString(), getData() );
                getData().addElement( "locations", location );
                return location;
        }
        
        public void editDedicatedFanType( DedicatedFanType type ) throws ConstraintFailedException
        {
                getData().addElement( "fantypededicated", type );
        }
        
        /**
         * Choosing NONE also empties the installed power value set_P_instal_j.
         */
        public void editAirheatingFanType( AirheatingDedicatedFanType type ) throws ConstraintFailedException
        {
                getData().addElement( "fantypeairheating", type );
                if ( type == AirheatingDedicatedFanType.NONE )
                {
                        getData().addElement( "set_P_instal_j", null );
                }
        }
        
        /**
         * Both calculators run on the same ADT, cooling before heating, and only when the checker
         * finds the input complete; otherwise the earlier preheat output is cleared so that no
         * stale result remains.
         */
        public Vector calculatePreheatReductionHeating()
        {
                preheatingReductionFactorChecker.checkRequiredInput( getData() );
                if ( preheatingReductionFactorChecker.isComplete() )
                {
                        VentilationZoneEPW vz = adtmanager.getADT();
                        preheatReductionCooling.calculate( vz );
                        preheatReductionHeating.calculate( vz );
                        getData().extractData( vz.getResultsEPW(), CalculationOutput.PREHEAT_REDUCTION_FACTOR );
                }
                else
                        getData().clear( CalculationOutput.PREHEAT_REDUCTION_FACTOR );
                return preheatingReductionFactorChecker.getIncompleteForms();
        }
        
        /**
         * The data must be a VentilationZoneADTManagerEPW, or the cast throws ClassCastException;
         * the manager is then registered with itself.
         */
        public void controlData( Form data )
        {
                super.controlData( data );
                adtmanager = (VentilationZoneADTManagerEPW)data;
                data.register( adtmanager );
        }
        
        /**
         * Empties the dedicated fans and puts the fan type back to DIRECT_CURRENT.
         */
        private void cleanupDedicatedInfo() throws ConstraintFailedException
        {
                getData().clear( "dedicatedfans" );
                getData().addElement( "fantypededicated", DedicatedFanType.DIRECT_CURRENT );
        }
        
        /**
         * Removes the detailed and dedicated air-heating fans but keeps the default fans, one per
         * sector, resetting each one's type to NONE and clearing its installed power.
         */
        private void clearnupAirheatingInfo() throws ConstraintFailedException
        {
                getData().clear( "detaileddedicatedfans" );
                getData().clear( "dedicatedairheatingfans" );
                getData().addElement( "fantypeairheating", AirheatingDedicatedFanType.NONE );
                getData().addElement( "set_P_instal_j", null );
                Iterator defaultAirheatingFans = getData().findCollectionIterator( "defaultairheatingfans" );
                while ( defaultAirheatingFans.hasNext() )
                {
                    DefaultAirheatingFanForm fan = (DefaultAirheatingFanForm)defaultAirheatingFans.next();
                    fan.addElement( "setIsAlternatingCurrentPowered", AirheatingFanType.NONE );
                    fan.addElement( "set_P_instal_j", null );
                }
        }

		/**
		 * Only copies into "energysectors" are handled, through the full addEnergySector path
		 * including connections and the default fan; other aspects are ignored. Constraint
		 * failures are rethrown as FailedToCopyException carrying the aspect and the copy.
		 */
		public void addCopiedElement(String collectionAspect, Form copy)
				throws FailedToCopyException 
		{
			try
			{
				if ( "energysectors".equals( collectionAspect ) )
					addEnergySector( (EnergySectorFormEPW)copy );
			}
			catch ( ConstraintFailedException e )
			{
				throw new FailedToCopyException( collectionAspect, copy, e );
			}
		}
}
