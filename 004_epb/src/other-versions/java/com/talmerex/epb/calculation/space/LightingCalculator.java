/*
 * Static routines that compute lighting quantities for a building model and store them in the
 * result objects of volumes, energy sectors, spaces, fitting types and switch systems, with the
 * arithmetic delegated to LightingFormulas. Values move upward through the model: lamp flux per
 * fitting type feeds that type's L_arm_k, spaces sum L_arm_k over ceiling fittings into L_rmr, and
 * nominal power, areas, switch factors and modification factors feed each space's artificial and
 * daylit energy. Those parts are combined per space, summed per sector and per volume, and
 * converted to primary energy. Each method reads what another method stored, so callers must run
 * producers before consumers, because nothing here enforces the order.
 */
package com.talmerex.epb.calculation.space;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EnergySectorEPU;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.illumination.FittingTypeEPU;
import com.talmerex.epb.adt.input.illumination.LampEPU;
import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.EPUVolumeResults;
import com.talmerex.epb.adt.results.EnergySectorResultsEPU;
import com.talmerex.epb.adt.results.FittingTypeResults;
import com.talmerex.epb.adt.results.SpaceResults;
import com.talmerex.epb.energy.EnergyCarrier;
import com.talmerex.epb.calculation.formulas.lighting.LightingFormulas;

import java.util.Iterator;

public class LightingCalculator {

	/**
	 * Adds W_light_seci over every sector of every ventilation zone, so the sector values must
	 * already be set by updateSectorLightPower or computeSectorLightPowerFromSpaces; a volume
	 * without zones gives a sum of 0.
	 */
	public static void updateVolumeLightPower(EPUVolume volume)
    {
        EPUVolumeResults r = volume.getResultsEPU();
        double pSum=0;
        Iterator<VentilationZoneEPU> vzIt=volume.getVentilationZonesIterator();
        while (vzIt.hasNext()) {
            VentilationZoneEPU vz=vzIt.next();
            Iterator<EnergySectorEPU> secIt=vz.getEnergySectorsIterator();
            while (secIt.hasNext()) {
                EnergySectorEPU seci=secIt.next();
                pSum=pSum+seci.getResultsEPU().get_W_light_seci();
            }
        }
        
        r.set_W_light(LightingFormulas.totalLightingEnergy(pSum,0));
    }
	
	
	/**
	 * Area-based estimate: the sector's space floor areas are summed and converted with fixed
	 * constants. As a side effect, each space's L_rmr is overwritten with 500, which
	 * computeSpacePowerFromLength later reads.
	 */
	public static void updateSectorLightPower(EnergySectorEPU seci)
    {
        //updates W_light_seci
        double ATotal=0;
        EnergySectorResultsEPU r= seci.getResultsEPU();
        //SUM OF ARRAY
        Iterator<Space> spaceIt=seci.getSpaces();
        while (spaceIt.hasNext()) {
            Space current=spaceIt.next();
            ATotal=ATotal + current.get_A_f_rmr();
            current.set_L_rmr(500);
        }

        double pWqi = LightingFormulas.lightingEnergyFromArea(ATotal, 0.02, 2200, 150.0);
        r.set_W_light_seci(pWqi);



    }


	/**
	 * Per-space form of the area estimate; it stores W_light_rmr directly and also resets L_rmr to
	 * 500.
	 */
	public static void computeSpaceLightPowerRmr(Space s) {
		SpaceResults r = s.getSpaceResults();

		double AF = s.get_A_f_rmr();
		s.set_L_rmr(500);
		double pWqi=LightingFormulas.lightingEnergyFromArea(AF, 0.02,2200,150);
		r.set_W_light_rmr(pWqi);
		
	}


	/**
	 * Reads PHIS_k, so computeFittingLampFlux must run first for this type; the result is stored
	 * as L_arm_k, which computeSpaceRmrLength consumes.
	 */
	public static void computeFittingArmLength(FittingTypeEPU fk) {
		FittingTypeResults r = fk.getResultsEPU();
		double PHIskAbr=LightingFormulas.fittingLightOutput(fk.get_N2_k(),fk.get_N4_k(),fk.get_N5_k(),r.get_PHIS_k());
		//UPDATE R
		r.set_L_arm_k(PHIskAbr);
	}


	public static void computeSpaceRmrLength(Space space) {
		SpaceResults r = space.getSpaceResults();
		//Iterate fittings, only ceiling fittings are counted
        Iterator<FittingEPU> fIt=space.getFittings();
        double sumLa=0;
        while (fIt.hasNext()) {
            FittingEPU current=fIt.next();
            // Only ceiling fittings contribute n_k × L_arm_k; for example, 4 ceiling fittings with
            // L_arm_k 1000 plus 2 wall fittings give sumLa 4000.
            boolean functionMounted=current.isCeilingFitting();
            if(functionMounted){
                double nk=current.get_n_k();
                FittingTypeEPU fk=current.getType();
                double laAbr=fk.getResultsEPU().get_L_arm_k();
                sumLa=sumLa+ (nk*laAbr);
            }
        }
        
        // This replaces any 500 written earlier into L_rmr with the illuminance derived from sumLa
        // and floor area.
        double LqRmr=LightingFormulas.spaceIlluminance(sumLa, space.get_A_f_rmr());
        space.set_L_rmr(LqRmr);
        
	}


	/**
	 * Sums n_j × PHI_m over the type's lamps, for example 2 × 1300 + 1 × 800 = 3400; a type
	 * without lamps gets 0.
	 */
	public static void computeFittingLampFlux(FittingTypeEPU fk) {
		FittingTypeResults r = fk.getResultsEPU();
		//iterate for lamps
		Iterator<LampEPU> lIt=fk.getLamps();
		double PHIs=0;
		while (lIt.hasNext()) {
			LampEPU current=lIt.next();
			double nj=current.get_n_j();
			double phij=current.get_PHI_m();
			PHIs=PHIs+(nj*phij);	
		}
		r.set_PHIS_k(PHIs);
	};

	/**
	 * Alternative to updateSectorLightPower that sums W_light_rmr already stored on each space, so
	 * combineSpaceLightPower or computeSpaceLightPowerRmr must run first.
	 */
	public static void computeSectorLightPowerFromSpaces(EnergySectorEPU seci)
    {
        //updates W_light_seci
        double PTotal=0;
        EnergySectorResultsEPU r= seci.getResultsEPU();
        //SUM OF ARRAY
        Iterator<Space> spaceIt=seci.getSpaces();
        while (spaceIt.hasNext()) {
            Space current=spaceIt.next();
            PTotal=PTotal + current.getSpaceResults().get_W_light_rmr();
        }
        r.set_W_light_seci(PTotal);
    }

	/**
	 * The control part is zeroed by resetSpaceControlPower; the artificial and daylit parts come
	 * from the two methods below, which must run before this one.
	 */
	public static void combineSpaceLightPower(Space space) {
		SpaceResults r = space.getSpaceResults();
		double pWqi=LightingFormulas.spaceLightingEnergy(r.get_W_light_rmr_artifarea(), r.get_W_light_rmr_daylarea(), r.get_W_light_rmr_ctrl());
		r.set_W_light_rmr(pWqi);
	}


	/**
	 * Needs P_light_rmr, A_f_rmr_artifarea from computeArtificialArea, and f_mod_artif. f_switch
	 * is taken from the space results, not from a SwitchSystemEPU.
	 */
	public static void computeArtificialLightPower(Space space) {
		SpaceResults r = space.getSpaceResults();
		double Plight=r.get_P_light_rmr();
		double Aart=r.get_A_f_rmr_artifarea();
		double APrmr=space.get_A_f_rmr();
		double fswitch=r.get_f_switch();
		double fmod=r.get_f_mod_artif();
		double PHImnU=2200;
		double fmntU=150;
		double pWrqiAbr=LightingFormulas.artificialAreaLightingEnergy(Plight, Aart,APrmr,fswitch,fmod,PHImnU,fmntU);
		r.set_W_light_rmr_artifarea(pWrqiAbr);;

	}


	/**
	 * The daylit area comes from the space input, not its results, and f_mod_artif is passed
	 * alongside the daylight factor.
	 */
	public static void computeDaylitLightPower(Space space) {
		SpaceResults r = space.getSpaceResults();
		double Plight=r.get_P_light_rmr();
		double Adaylit=space.get_A_f_rmr_daylarea();
		double APrmr=space.get_A_f_rmr();
		double fswitch=r.get_f_switch();
		
		double fmod=r.get_f_mod_dayl();
		double PHImnU=2200;
		double fmntU=150;
		double falfanAbr=r.get_f_mod_artif();
		
		double pWrqiaAbr=LightingFormulas.daylitAreaLightingEnergy(Plight, Adaylit,APrmr,fswitch,fmod,PHImnU,falfanAbr,fmntU);
		r.set_W_light_rmr_daylarea(pWrqiaAbr);
	}


	public static void resetSpaceControlPower(Space space) {
		SpaceResults r=space.getSpaceResults();
		r.set_W_light_rmr_ctrl(0);
	}


	/**
	 * Every fitting counts here, ceiling or not; the sum is divided by 1000, so 10 fittings of 36
	 * give 0.36.
	 */
	public static void computeSpaceNominalPower(Space space) {
		SpaceResults r=space.getSpaceResults();
		double sum=0;
		Iterator<FittingEPU> fIt=space.getFittings();
		while(fIt.hasNext()){
			FittingEPU current=fIt.next();
			sum=sum+(current.get_n_k()*current.getType().get_P_fitting_k());
		}
		r.set_P_nom_rmr(sum/1000.0);
	}
	
	/**
	 * One of two ways to set P_light_rmr; the next method scales the same nominal power by L_rmr
	 * instead.
	 */
	public static void computeSpaceLightPowerFromNominal(Space space){
		SpaceResults r=space.getSpaceResults();
		double nsum= r.get_P_nom_rmr();
		double pWl=LightingFormulas.lightingPowerFromNominal(nsum);
		r.set_P_light_rmr(pWl);
	}


	/**
	 * The result depends on whether L_rmr still holds 500 or the illuminance from
	 * computeSpaceRmrLength.
	 */
	public static void computeSpacePowerFromLength(Space space) {
		SpaceResults r=space.getSpaceResults();
		double L=space.get_L_rmr();
		double Pnom= r.get_P_nom_rmr();
		double PHISref=250;
		double dPHI=0.5;
		double pWl=LightingFormulas.lightingPowerFromIlluminance(L, Pnom, PHISref, dPHI);
		r.set_P_light_rmr(pWl);
	}


	/**
	 * The artificial area is the whole floor area unless a daylit area is flagged as known.
	 */
	public static void computeArtificialArea(Space space) {
		SpaceResults r=space.getSpaceResults();
		double APrmr = space.get_A_f_rmr();
		double areaArtificial=APrmr;
		if(space.get_daylareaKnown()){
			double AmrmrdayljAbr=space.get_A_f_rmr_daylarea();
			areaArtificial=LightingFormulas.artificialArea(APrmr, AmrmrdayljAbr);
		}
		r.set_A_f_rmr_artifarea(areaArtificial);
	}
		
		
	public static void computeVolumeArea(EPUVolume volume1){
		EPUVolumeResults r = volume1.getResultsEPU();
		Iterator<VentilationZoneEPU> vzIt = volume1.getVentilationZonesIterator();
		while(vzIt.hasNext()){
			VentilationZoneEPU vz = vzIt.next();
			Iterator<EnergySectorEPU> secsIt = vz.getEnergySectorsIterator();
			while(secsIt.hasNext()){
				EnergySectorEPU seci = secsIt.next();
				double result=0.0;
				Iterator<Space> spaces = seci.getSpaces();
				while(spaces.hasNext()){
					Space spaceK = spaces.next();
					result=result+spaceK.get_A_f_rmr();
				}
				seci.getResultsEPU().set_A_f(result);
				// The volume total is added onto whatever sum is already stored, so a second call
				// counts every sector again.
				r.add_A_f_sum(result);
			}
		}
		r.set_A_f(r.get_A_f_sum());
	}
	
	public static void computeSectorArea(EnergySectorEPU seci){
		EnergySectorResultsEPU r = seci.getResultsEPU();
		double Af=0;
		Iterator<Space> sIt = seci.getSpaces();
		while(sIt.hasNext()){
			Af=Af+sIt.next().get_A_f_rmr();
		}
		r.set_A_f(Af);
	}
	
	/*
	 * updates sector Af for E lighting. (sum of spaces)
	 */
	public static void computeSectorAreaFromVolume(EnergySectorEPU seci){
		EnergySectorResultsEPU rSec = seci.getResultsEPU();
		Iterator<Space> spaceIt = seci.getSpaces();
		EPUVolume v= seci.getParentVentilationZoneEPU().getParentEPUVolume();
		EPUVolumeResults r= v.getResultsEPU();
		double af=0;
		while(spaceIt.hasNext()){
			af=af+spaceIt.next().get_A_f_rmr();
		}
		rSec.set_A_f(af);
	}

	/*
	 * computes volume lighting primary energy consumption
	 */
	public static void computeVolumeLightEnergy(EPUVolume volume1){
		EPUVolumeResults r= volume1.getResultsEPU();
		// Requires W_light from updateVolumeLightPower and weights it with electricity's primary
		// energy factor.
		double ep=LightingFormulas.primaryEnergy(r.get_W_light(),EnergyCarrier.ELECTRICITY.primaryEnergyFactor() );
		r.set_E_p_light(ep);
	}
	

	/**
	 * Each switch-factor variant replaces f_switch; this one ignores A_s, while the others feed
	 * A_s to a different formula.
	 */
	public static void setSwitchFactorToOne(SwitchSystemEPU switchSystem) {
		switchSystem.set_f_switch(1.0);
		
	}


	public static void computeSwitchFactorManual(SwitchSystemEPU switchSystem) {
		double fswith=LightingFormulas.switchFactorManual(switchSystem.get_A_s());
		switchSystem.set_f_switch(fswith);
	}
	
	public static void computeSwitchFactor(SwitchSystemEPU switchSystem) {
		double fswith=LightingFormulas.switchFactor(switchSystem.get_A_s());
		switchSystem.set_f_switch(fswith);
	}

	public static void computeSwitchFactorAutoOff(SwitchSystemEPU switchSystem) {
		double fswith=LightingFormulas.switchFactorAutoOff(switchSystem.get_A_s());
		switchSystem.set_f_switch(fswith);
	}

	public static void computeSwitchFactorDimmed(SwitchSystemEPU switchSystem) {
		double fswith=LightingFormulas.switchFactorDimmed(switchSystem.get_A_s());
		switchSystem.set_f_switch(fswith);
	}


	public static void computeSwitchFactorPresence(SwitchSystemEPU switchSystem) {
		double fswith=LightingFormulas.switchFactorPresence(switchSystem.get_A_s());
		switchSystem.set_f_switch(fswith);
	}


	/**
	 * Restores the same 500 that the area-based methods write.
	 */
	public static void resetSpaceLength(Space s) {
		s.set_L_rmr(500);
	}


	
	public static void computeArtificialModFactor(Space s) {
		//check if all automatic is on/off
		// if arti_all_auto is off, modArtifact =1
		boolean allOff=s.get_arti_all_auto();
		double fmodArtif=1;
		// f_mod_artif stays 1 unless both arti_all_auto and the A_m-known flag are set.
		if(allOff && (s.getIsA_mKnown())){//if isA_mKnown flag is on
			double Am21=s.get_A_m();
				fmodArtif=LightingFormulas.artificialModFactor(Am21);
		}
		s.getSpaceResults().set_f_mod_artif(fmodArtif);
		
	}

	public static void computeDaylightModFactor(Space s) {
		//check if all automatic is on/off
		// if dayl_all_auto is off, modDayl =1
		boolean allOff=s.get_dayl_all_auto();
		double fmodDayl=1;
		// Same rule for daylight: f_mod_dayl stays 1 unless dayl_all_auto and the A_m-known flag
		// are both set.
		if(allOff && (s.getIsA_mKnown())){//if isA_mKnown flag is on
			double Am21=s.get_A_m();
				fmodDayl=LightingFormulas.daylightModFactor(Am21);
		}
		s.getSpaceResults().set_f_mod_dayl(fmodDayl);
		
	}
	
}
