/*
 * Recomputes ventilation zone flows and cool energy for preheating of ventilation air. processZone
 * resets the zone's cool preheat ratio and then dispatches on the zone's ventilation system. Only
 * a VentilationSystemD with preheating does any work. For each opening it sets a pressure ratio
 * and heat energy, then computes, copies or resets cool energy. Each opening's flows are then
 * added to the zone sums through visitOpeningEPU or visitOpeningEPW. After all openings are done,
 * the zone's flow sums are copied and the cool preheat ratio is computed. Systems A, B and C, and
 * D without preheating, keep only the reset ratio.
 */
package com.talmerex.epb.calculation;

import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemA;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemB;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemD;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemVisitor;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpening;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningVisitor;
import com.talmerex.epb.calc.energysector.VentilationZoneUpdater;

import java.util.Iterator;

//Flash the zone for pre heat
public class VentilationZoneVisitor implements VentilationSystemVisitor, VentilationZoneOpeningVisitor{

	public void processZone(VentilationZone vz){
		// The reset comes first, so a zone whose system does no preheating ends with the reset
		// ratio and repeated calls do not build on an earlier result.
		VentilationZoneUpdater.resetCoolPreheatRatio(vz);

		// Dispatches on the runtime type of the zone's ventilation system.
		vz.getVentilationSystem().acceptVisitor(this);
	}




	/**
	 * The A, B and C visits are empty.
	 */
	@Override
	public void visitVentilationSystemA(VentilationSystemA vsA) {

	}

	@Override
	public void visitVentilationSystemB(VentilationSystemB vsB) {

	}

	@Override
	public void visitVentilationSystemC(VentilationSystemC vsC) {

	}

	@Override
	public void visitVentilationSystemD(VentilationSystemD vsD) {
		// The zone used below comes from vsD's parent, not from the vz passed to processZone.
		if(vsD.hasPreheatingOfVentilationAir()){

			//-- Preheat is active for this system
			VentilationZone vzd = vsD.getParentVentilationZone();

			// --Reset cool and heat energy
			Iterator vzdOpenings = vzd.getVentilationOpenings();
			while(vzdOpenings.hasNext()){
				VentilationZoneOpening zo = (VentilationZoneOpening) vzdOpenings.next();

				// An opening gets preheat energy only when it has preheating and its bypass is not
				// closed. For example, preheating with a closed bypass falls to the reset below.
				if(zo.hasPreHeating() && !zo.isBypassClosed()){

					// Both continued-evaluation flags true selects the high pressure ratio. If
					// either is false, the low ratio is used.
					if(zo.isContinuedEvaluationExhaust() && zo.isContinuedEvaluationSupply()){
						//-- -- High pressure opening (outflow)
						VentilationZoneUpdater.applyHighPressureRatio(zo);
					}
					else{
						//-- -- Normal state
						VentilationZoneUpdater.applyLowPressureRatio(zo);
					}

					// Heat energy is computed after the ratio has been applied.
					VentilationZoneUpdater.computeHeatOpeningEnergy(zo);

					// With a bypass, cool energy is derived from the heat energy. Without one, the
					// heat value is copied unchanged.
					if(zo.isBypassPresent()){

						//Q_c_opening_supply
						VentilationZoneUpdater.computeCoolOpeningEnergyFromHeat(zo);
					}
					else{
						//Q_c_opening_supply = Q_h_opening_supply
						VentilationZoneUpdater.copyHeatOpeningEnergyToCool(zo);

					}

				}
				else{
					// Openings without active preheating have their cool energy reset.
					VentilationZoneUpdater.resetCoolOpeningEnergy(zo);
				}


				// Every opening is dispatched here, including those whose cool energy was reset,
				// so all of them add their flows to the zone sums.
				zo.accept(this);

			}



			//-- Define what is addable to Zone from here
			//qmin_clg_zone_sum
			VentilationZoneUpdater.copyCoolControlledFlow(vzd);
			//qmin_infl_zone_sum
			VentilationZoneUpdater.copyInfiltrationFlow(vzd);
			// The supply and exhaust sums are copied after all openings have added to them.
			VentilationZoneUpdater.copySupplyFlow(vzd);
			VentilationZoneUpdater.copyExhaustFlow(vzd);

			// The ratio is computed only after all four zone sums have been copied.
			VentilationZoneUpdater.computeCoolPreheatRatio(vzd);

		}
		//else no preheating of air is available
	}


	@Override
	public void visitOpeningEPU(VentilationZoneOpeningEPU openingEPU) {

		// EPU openings add their cool-controlled, infiltration, supply and exhaust flows to the
		// zone as they are.
		VentilationZoneUpdater.addCoolControlledFlowToZone(openingEPU);

		//-- Need to transfer that some of the infiltration flow is actually open for Preheating, and what part is
		//-- simulated flow.
		VentilationZoneUpdater.addInfiltrationFlowToZone(openingEPU);

		//--Add the QInWH to supply sum
		VentilationZoneUpdater.addSupplyFlowToZone(openingEPU);

		VentilationZoneUpdater.addExhaustFlowToZone(openingEPU);

	}

	@Override
	public void visitOpeningEPW(VentilationZoneOpeningEPW openingEPW) {

		//-- Transfer open flow values to zone flow calculation
		if(!openingEPW.isContinuedEvaluationExhaust()){
			// When the exhaust is not under continued evaluation, the exhaust rate is derived from
			// the outflow. Otherwise the nominal outflow is copied. The same rule is applied to
			// supply below.
			VentilationZoneUpdater.computeExhaustRateFromOutflow(openingEPW);
		}
		else{
			VentilationZoneUpdater.copyOutNomFlowToExhaust(openingEPW);
		}

		if(!openingEPW.isContinuedEvaluationSupply()){
			VentilationZoneUpdater.computeSupplyRateFromInflow(openingEPW);
		}
		else{
			VentilationZoneUpdater.copyInNomFlowToSupply(openingEPW);
		}

		// The four flows are added only after both rates have been set, so the zone sums use the
		// updated exhaust and supply.
		VentilationZoneUpdater.addCoolControlledFlowToZone(openingEPW);
		VentilationZoneUpdater.addInfiltrationFlowToZone(openingEPW);
		VentilationZoneUpdater.addSupplyFlowToZone(openingEPW);
		VentilationZoneUpdater.addExhaustFlowToZone(openingEPW);

	}

}
