/*
 * Computes the preheating reduction factor of a ventilation zone through
 * PreHeatingReductionFactorEPU. calculate first stores the default factor and then dispatches on
 * the zone's ventilation system. Only the type D visit does further work, and only when that
 * system preheats its ventilation air. In that case each opening of the parent zone first gets a
 * per-opening factor and efficiency, and is then dispatched again to the EPU or EPW opening visit
 * for its flow values. The zone-level flows and the zone's factor are calculated once the loop has
 * handled every opening.
 */
package com.talmerex.epb.calculation.calculators;

import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemA;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemB;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemC;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemD;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemE;
import com.talmerex.epb.adt.input.auxsystem.ventilation.VentilationSystemVisitor;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpening;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPU;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningEPW;
import com.talmerex.epb.adt.input.ventilation.VentilationZoneOpeningVisitor;
import com.talmerex.epb.calculation.adtcommunication.temperature.PreHeatingReductionFactorEPU;

import java.util.Iterator;

public class HeatingReductionFactorCalculator implements
		VentilationSystemVisitor, VentilationZoneOpeningVisitor {

	public void calculate(VentilationZone ventilationZone) {
		// Runs before the dispatch, so the default factor is in place for systems A, B, C and E,
		// and for a type D system without preheating; the visits for these compute nothing more.
		PreHeatingReductionFactorEPU.calculate_r_preh_heat_default(ventilationZone);
		ventilationZone.getVentilationSystem().acceptVisitor(this);
	}
	
	@Override
	public void visitVentilationSystemA(VentilationSystemA system) {
	}

	@Override
	public void visitVentilationSystemE(VentilationSystemE system) {
	}

	@Override
	public void visitVentilationSystemB(VentilationSystemB system) {
	}

	@Override
	public void visitVentilationSystemC(VentilationSystemC system) {
	}

	@Override
	public void visitVentilationSystemD(VentilationSystemD system) {
		boolean has_preheating = system.hasPreheatingOfVentilationAir();
		if (has_preheating) {
			VentilationZone parentVentilationZone = system.getParentVentilationZone();
			Iterator openingIter = parentVentilationZone.getVentilationOpenings();
			while (openingIter.hasNext()) {
				// The iterator is raw, so each element must be a VentilationZoneOpening, or the
				// cast throws ClassCastException.
				VentilationZoneOpening opening = (VentilationZoneOpening) openingIter.next();
				if (opening.hasPreHeating()) {

					// The continued evaluation is used only when both exhaust and supply are
					// marked as continued. For example, exhaust true with supply false still takes
					// calculate_r_p_default.
					if (!opening.isContinuedEvaluationExhaust()
							|| !opening.isContinuedEvaluationSupply()) {
						PreHeatingReductionFactorEPU.calculate_r_p_default(opening);
					} else
						PreHeatingReductionFactorEPU.calculate_r_p_continued(opening);
					
					PreHeatingReductionFactorEPU.calculate_e_heat_hr_p(opening);

				} else {

					PreHeatingReductionFactorEPU.calculate_e_heat_hr_p_default(opening);
				}
				// Second dispatch, by opening kind, after the factor and efficiency for this
				// opening have been set.
				opening.accept(this);
			}
			// The zone totals run after the loop, in this order, and end with the zone's reduction
			// factor.
			PreHeatingReductionFactorEPU.calculate_V_controled_heat(parentVentilationZone);
			PreHeatingReductionFactorEPU.calculate_V_infilt(parentVentilationZone);
			PreHeatingReductionFactorEPU.calculate_V_in(parentVentilationZone);
			PreHeatingReductionFactorEPU.calculate_V_out(parentVentilationZone);
			PreHeatingReductionFactorEPU.calculate_r_preh_heat(parentVentilationZone);
		}
		
	}

	@Override
	public void visitOpeningEPU(VentilationZoneOpeningEPU opening) {
		PreHeatingReductionFactorEPU.calculate_V_controled_p_heat(opening);
		PreHeatingReductionFactorEPU.calculate_V_infilt_p(opening);
		PreHeatingReductionFactorEPU.calculate_V_in_p(opening);
		PreHeatingReductionFactorEPU.calculate_V_out_p(opening);
	}

	@Override
	public void visitOpeningEPW(VentilationZoneOpeningEPW opening) {

		// Here exhaust and supply are chosen independently, unlike r_p above. The chosen _cnt or
		// _def flows are set before the four shared per-opening steps below, which are the same as
		// in the EPU visit.
		if (opening.isContinuedEvaluationExhaust())
			PreHeatingReductionFactorEPU.calculate_V_out_p_cnt(opening);
		else
			PreHeatingReductionFactorEPU.calculate_V_out_p_def(opening);

		if (opening.isContinuedEvaluationSupply())
			PreHeatingReductionFactorEPU.calculate_V_in_p_cnt(opening);
		else
			PreHeatingReductionFactorEPU.calculate_V_in_p_def(opening);
		
		PreHeatingReductionFactorEPU.calculate_V_controled_p_heat(opening);
		PreHeatingReductionFactorEPU.calculate_V_infilt_p(opening);
		PreHeatingReductionFactorEPU.calculate_V_in_p(opening);
		PreHeatingReductionFactorEPU.calculate_V_out_p(opening);
	}

}
