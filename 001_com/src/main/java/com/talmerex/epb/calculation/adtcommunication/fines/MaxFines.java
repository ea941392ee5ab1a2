/*
 * Sets Bt_max for each volume type by passing a fixed amount and the volume's beschermdVolume to
 * MaxFinesFormula.calculate and storing the result on that type's results. Five types have a
 * one-argument overload supplying VAST_BOETEBEDRAG_NIEUW plus one taking the amount; UVolume
 * always uses VAST_BOETEBEDRAG_VERBOUWD, and UKVolume gets 0.00 with no formula call.
 */
package com.talmerex.epb.calculation.adtcommunication.fines;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.calculation.formularium.fines.MaxFinesFormula;

public class MaxFines {

	
	/**
	 * Default amount for the one-argument overloads; being private, callers wanting another amount
	 * must use the two-argument overloads.
	 */
	private static final double VAST_BOETEBEDRAG_NIEUW = 25.00;
	
	/**
	 * Public, unlike the default, so callers can pass it to the two-argument overloads; inside
	 * this class only the UVolume overload uses it.
	 */
	public final static double VAST_BOETEBEDRAG_VERBOUWD = 10.00;
	
	
	/**
	 * The amount is a boxed Double; the one-argument overloads autobox the constant when
	 * delegating here.
	 */
	public static void calculate_Bt_max(Double boetebdrag, EPWVolume epwVolume) {
		double beschermdVolume = epwVolume.getResultsEPW().getBeschermdVolume();
		double result = MaxFinesFormula.calculate(boetebdrag, beschermdVolume);
		epwVolume.getResultsEPW().set_Bt_max(result);
		
	}
	public static void calculate_Bt_max(EPWVolume epwVolume) {
		calculate_Bt_max(VAST_BOETEBEDRAG_NIEUW, epwVolume);
		
	}

	public static void calculate_Bt_max(Double boetebedrag, EPUVolume epuVolume) {
		double beschermdVolume = epuVolume.getResultsEPU().getBeschermdVolume();
		double result = MaxFinesFormula.calculate(boetebedrag, beschermdVolume);
		epuVolume.getResultsEPU().set_Bt_max(result);
	}
	
	public static void calculate_Bt_max(EPUVolume epuVolume) {
		calculate_Bt_max(VAST_BOETEBEDRAG_NIEUW, epuVolume);
	}

	/**
	 * beschermdVolume is not read and no formula runs: Bt_max is fixed at zero, and no overload
	 * for this type accepts an amount.
	 */
	public static void calculate_Bt_max(UKVolume ukVolume) {
		// Uitgezonderd van de boete.
		ukVolume.getResults().set_Bt_max(0.00);
		return;
	}


	public static void calculate_Bt_max(UVVolume uvVolume) {
		calculate_Bt_max(VAST_BOETEBEDRAG_NIEUW, uvVolume);
	}
	
	public static void calculate_Bt_max(Double vastBoetebedrag, UVVolume uvVolume) {
		double beschermdVolume = uvVolume.getResults().getBeschermdVolume();
		double result = MaxFinesFormula.calculate(vastBoetebedrag, beschermdVolume);
		uvVolume.getResults().set_Bt_max(result);
	}

	public static void calculate_Bt_max(KVVolume kvVolume) {
		calculate_Bt_max(VAST_BOETEBEDRAG_NIEUW, kvVolume);
	}
	public static void calculate_Bt_max(Double boetebedrag, KVVolume kvVolume) {
		double beschermdVolume = kvVolume.getResults().getBeschermdVolume();
		double result = MaxFinesFormula.calculate(boetebedrag, beschermdVolume);
		kvVolume.getResults().set_Bt_max(result);
	}
	
	public static void calculate_Bt_max(Double vastBoetebedrag, UKVVolume ukvVolume) {
		double beschermdVolume = ukvVolume.getResults().getBeschermdVolume();
		double result = MaxFinesFormula.calculate(vastBoetebedrag, beschermdVolume);
		ukvVolume.getResults().set_Bt_max(result);
		}

	public static void calculate_Bt_max(UKVVolume ukvVolume) {
		calculate_Bt_max(VAST_BOETEBEDRAG_NIEUW, ukvVolume);
	}

	/**
	 * The caller cannot choose the amount here: VAST_BOETEBEDRAG_VERBOUWD is always used.
	 */
	public static void calculate_Bt_max(UVolume uVolume) {
		double beschermdVolume = uVolume.getResults().getBeschermdVolume();
		double result = MaxFinesFormula.calculate(VAST_BOETEBEDRAG_VERBOUWD, beschermdVolume);
		uVolume.getResults().set_Bt_max(result);
	}
}
