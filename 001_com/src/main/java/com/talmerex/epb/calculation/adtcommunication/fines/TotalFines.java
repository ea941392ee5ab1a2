/*
 * Combines the partial fines already stored on a volume's results into Bt_tot by passing six
 * values to TotalFinesFormula.calculate in the fixed order E, V, K, overh, U, NED. Each volume
 * type has its own overload that reads a type-specific set of parts and passes 0.00 for the rest,
 * so the partial fine methods must run first. Only the EPW overload can add a nonzero NED part,
 * computed by ResultNEDService from the EPWVolumeAPI when the project's request date calls for it.
 */
package com.talmerex.epb.calculation.adtcommunication.fines;

import com.talmerex.epb.adt.input.EPUVolume;
import com.talmerex.epb.adt.input.EPWVolume;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.uk.UKVolume;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.calculation.formularium.fines.TotalFinesFormula;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.service.ResultNEDService;

import java.util.Date;

public class TotalFines {

	
	/**
	 * epwVolumeApi is used only when the NED fine is needed; each such call creates a new
	 * ResultNEDService.
	 */
	public static void calculate_Bt_tot(EPWVolume epwVolume, EPWVolumeAPI epwVolumeApi) {
		double Bt_E = epwVolume.getResultsEPW().get_Bt_E();
		double Bt_V = epwVolume.getResultsEPW().get_Bt_V();
		double Bt_K = epwVolume.getResultsEPW().get_Bt_K();
		double Bt_overh = epwVolume.getResultsEPW().get_Bt_overh_epw();
		double Bt_U = epwVolume.getResultsEPW().get_Bt_U();

		double Bt_NED = 0.00;
		// Bt_NED stays 0.00 unless the date check passes, so the formula always receives six
		// values.
		if (isBoeteNedNodig(epwVolume)) {
			ResultNEDService resultNEDService = new ResultNEDService();
			Bt_NED = resultNEDService.calculateNEDHeatFine(epwVolumeApi);
		}
		double result = TotalFinesFormula.calculate(Bt_E, Bt_V, Bt_K, Bt_overh, Bt_U, Bt_NED); // Compleet

		epwVolume.getResultsEPW().set_Bt_tot(result);
	}

	// The NED fine applies when no request date is known or from the 2012 requirements date onward.
	private static boolean isBoeteNedNodig(EPWVolume epwVolume) {
		// Example: a request date equal to ValidationDates.eisen2012Date is not before it, so true
		// is returned; a date one day earlier returns false.
		Date requestDate = epwVolume.getParentProject().getRequestDate();
		if (requestDate != null) {
			return !requestDate.before(ValidationDates.eisen2012Date);
		}
		return true;
	}


	//EPU:
	public static void calculate_Bt_tot(EPUVolume epuVolume) {
		// EPU calculation with EPU values.
		double Bt_E = epuVolume.getResultsEPU().get_Bt_E();
		double Bt_V = epuVolume.getResultsEPU().get_Bt_V();
		double Bt_K = epuVolume.getResultsEPU().get_Bt_K();
		// No overheating value is read from the EPU results, so 0.00 is passed; NED is also passed
		// as 0.00.
		double Bt_overh = 0.00;
		double Bt_U = epuVolume.getResultsEPU().get_Bt_U();
		double result = TotalFinesFormula.calculate(Bt_E, Bt_V, Bt_K, Bt_overh, Bt_U, 0.00);

		epuVolume.getResultsEPU().set_Bt_tot(result);
	}


	public static void calculate_Bt_tot(UKVolume ukVolume) {
		// UK calculation without E or overh.
		double Bt_E = 0.00;
		double Bt_V = ukVolume.getResults().get_Bt_V();
		double Bt_K = ukVolume.getResults().get_Bt_K();
		double Bt_overh = 0.00;
		double Bt_U = ukVolume.getResults().get_Bt_U();
		double result = TotalFinesFormula.calculate(Bt_E, Bt_V, Bt_K, Bt_overh, Bt_U, 0.00);

		ukVolume.getResults().set_Bt_tot(result);
	}


	public static void calculate_Bt_tot(UVVolume uvVolume) {
		// Only V and U recorded.
		double Bt_E = 0.00;
		double Bt_V = uvVolume.getResults().get_Bt_V();
		double Bt_K = 0.00;
		double Bt_overh = 0.00;
		double Bt_U = uvVolume.getResults().get_Bt_U();
		double result = TotalFinesFormula.calculate(Bt_E, Bt_V, Bt_K, Bt_overh, Bt_U, 0.00);

		uvVolume.getResults().set_Bt_tot(result);
	}

	public static void calculate_Bt_tot(KVVolume kvVolume) {
		// KV calculation without E or overh.
		double Bt_E = 0.00;
		double Bt_V = kvVolume.getResults().get_Bt_V();
		double Bt_K = kvVolume.getResults().get_Bt_K();
		double Bt_overh = 0.00;
		double Bt_U = kvVolume.getResults().get_Bt_U();

		double result = TotalFinesFormula.calculate(Bt_E, Bt_V, Bt_K, Bt_overh, Bt_U, 0.00);

		kvVolume.getResults().set_Bt_tot(result);
	}


	/**
	 * Reads the same parts as the UK and KV overloads: E, overh and NED are zero.
	 */
	public static void calculate_Bt_tot(UKVVolume ukvVolume) {
		double Bt_E = 0.00;
		double Bt_V = ukvVolume.getResults().get_Bt_V();
		double Bt_K = ukvVolume.getResults().get_Bt_K();
		double Bt_overh = 0.00;
		double Bt_U = ukvVolume.getResults().get_Bt_U();
		double result = TotalFinesFormula.calculate(Bt_E, Bt_V, Bt_K, Bt_overh, Bt_U, 0.00);

		ukvVolume.getResults().set_Bt_tot(result);
	}

	public static void calculate_Bt_tot(UVolume uVolume) {
		// Only Bt_U reaches the formula; the other five positions are zero.
		uVolume.getResults().set_Bt_tot(TotalFinesFormula.calculate(0.0, 0.00, 0.00, 0.00, uVolume.getResults().get_Bt_U(), 0.0));
	}
}
