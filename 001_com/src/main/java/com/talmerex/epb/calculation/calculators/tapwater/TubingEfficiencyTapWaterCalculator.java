package com.talmerex.epb.calculation.calculators.tapwater;

import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.tapwater.Bath;
import com.talmerex.epb.adt.input.tapwater.Sink;
import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adt.input.tapwater.TapNodeVisitor;
import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.calculation.adtcommunication.tapwater.GEDTapWater;

/**
 * Class calculating the tubing efficiency of a installation.
 */
public class TubingEfficiencyTapWaterCalculator implements TapNodeVisitor{
	/**
	 * Calculates the efficiency for each tapping node.
	 * @param epwVolume The EPWVolume data to be calculated
	 */
	public void calculate(EPWVolume epwVolume){
		// Delegates to the TapWaterSystem overload, where the system drives this visitor over its
		// nodes.
		calculate(epwVolume.getTapWaterSystem());
	}

	/**
	 * Calculates the efficiency for each tapping node within the given TapWaterSystem.
	 * @param tapWaterSystem the TapWaterSystem data to be calculated
	 */
	public void calculate(TapWaterSystem tapWaterSystem) {
		// The system calls back visitBath or visitSink for each node, depending on the node's
		// type.
		tapWaterSystem.acceptVisitor(this);
	}
	
	/**
	 * Calculates the efficiency for the given TapNode.
	 * @param tapNode the TapNode data to be calculated
	 */
	public void calculate(TapNode tapNode){
		// Double dispatch: the node itself chooses visitBath or visitSink, so no instanceof check
		// is needed.
		tapNode.acceptVisitor(this);
	}

	/**
	 * Calculates the efficiency for the given Bath.
	 * @param object the Bath data to be calculated
	 */
	@Override
	public void visitBath(Bath object) {
		// Only a known tube length uses the length-based formula. Otherwise the default variant is
		// used.
		if (object.isTubeLengthKnown()) {
			GEDTapWater.calculate_n_tubing_bathi(object);
		} else {
			GEDTapWater.calculate_n_tubing_bathi_default(object);
		}
		
	}

	/**
	 * Calculates the efficiency for the given Sink.
	 * @param object the Sink data to be calculated
	 */
	@Override
	public void visitSink(Sink object) {
		// Same rule as for baths: the default variant is used when the tube length is not known.
		if (object.isTubeLengthKnown()) {
			GEDTapWater.calculate_n_tubing_sinki(object);
		} else {
			GEDTapWater.calculate_n_tubing_sinki_default(object);
		}
		
	}

}
