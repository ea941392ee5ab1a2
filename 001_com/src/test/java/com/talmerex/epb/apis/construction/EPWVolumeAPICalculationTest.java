package com.talmerex.epb.apis.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.adt.input.EnergySectorEPW;
import com.talmerex.epb.adt.input.auxsystem.heating.PilotFlame;
import com.talmerex.epb.adt.results.EPWVolumeResults;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.calculation.calculators.NEDHeatingCalculatorEPW;
import com.talmerex.epb.calculation.calculators.NEDOverheatingCalculator;
import com.talmerex.epb.calculation.formularium.irradiance.IncidenceAngleFormula;
import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.GTC1Project;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.util.Iterator;

import org.junit.Test;

/**
 * The E- and K-level of the EPW volume "Woonblok" of the GTC1 test project, on the volume's
 * EPWVolumeAPI as the E/K strip's button calls it (calculateE, then calculate_K).
 */
public class EPWVolumeAPICalculationTest {

	@Test
	public void eAndKLevelOfTheGtcEpwVolume() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) new MainAPI().loadTestProject(GTC1Project.class);
		Form volume = gtc1.getBouwcomplex().getWoonblok_EPW().getVolume();
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(volume);

		assertTrue("missing input for E", api.calculateE().isEmpty());
		assertTrue("missing input for K", api.calculate_K().isEmpty());

		// E = 100 * characteristic primary energy / its reference, rounded up
		double eChar = value(volume, "get_E_char_ann_prim_en_cons");
		double eRef = value(volume, "get_E_char_ann_prim_en_cons_ref");
		assertTrue(eChar > 0 && eRef > 0);
		assertEquals(Math.ceil(100 * eChar / eRef), value(volume, "get_E"), 0);
		// the characteristic consumption sums heating, hot water, cooling and auxiliary energy, less PV (no cogeneration here)
		assertTrue(value(volume, "get_E_p_heat_a") > 0 && value(volume, "get_E_p_water_a") > 0 && value(volume, "get_E_p_pv") > 0);
		assertEquals(value(volume, "get_E_p_heat_a") + value(volume, "get_E_p_water_a") + value(volume, "get_E_p_cool_a")
				+ value(volume, "get_E_p_aux_a") - value(volume, "get_E_p_pv"), eChar, 1e-6);

		// K from the loss surface it sums: A_T = A_T,E + A_T,GD, C = V / A_T, K = 300 U_m / (C + 2) for 1 < C < 4
		double aT = value(volume, "get_A_T_kp");
		assertEquals(value(volume, "get_A_T_E") + value(volume, "get_A_T_GD"), aT, 1e-6);
		double c = value(volume, "get_C_kp");
		assertEquals(value(volume, "get_V_kp") / aT, c, 1e-6);
		assertTrue(c > 1 && c < 4);
		double uM = value(volume, "get_U_m_kp");
		assertTrue(uM > 0.1 && uM < 3);
		assertEquals(Math.round(300 * uM / (c + 2)), value(volume, "get_K_kp"), 0);
	}

	/** The auxiliary cost prices the fan and pump electricity and each pilot flame's gas over a year (31.536 Ms). */
	@Test
	public void pilotFlamesEnterTheAuxiliaryCostWithTheirYearlyGas() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) new MainAPI().loadTestProject(GTC1Project.class);
		EPWVolumeADTManager volume = (EPWVolumeADTManager) gtc1.getBouwcomplex().getWoonblok_EPW().getVolume();
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(volume);
		assertTrue("missing input for cost", api.calculate_cost_tot().isEmpty());

		EPWVolumeResults results = volume.getADT().getResultsEPW();
		double electricity = 0;
		for (int month = 0; month < 12; month++) {
			electricity += results.get_W_fans_m(month) + results.get_W_aux_heat_m(month);
		}
		double fEuroElectricity = ((FuelSetting) SpringApplicationContext.getBean("fuelsettingsElectricity")).get_f_euro();
		double flames = 0;
		for (Iterator<PilotFlame> it = volume.getADT().getPilotFlames(); it.hasNext();) {
			PilotFlame flame = it.next();
			flames += flame.get_Q_pilot_j() * 31.536 * flame.getFuel().get_f_euro();
		}
		assertTrue(flames > 0);
		assertEquals(fEuroElectricity * 3.6 * electricity + flames, value(volume, "get_cost_aux"), 1e-6);
	}

	/**
	 * With thermal bridge option C the overheating losses leave the junctions out, while heating keeps them; the
	 * overheating pass that the E-level runs after heating leaves the sector's heating transmission losses as they were.
	 */
	@Test
	public void overheatingLeavesTheHeatingTransmissionLosses() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) new MainAPI().loadTestProject(GTC1Project.class);
		EPWVolumeADTManager volume = (EPWVolumeADTManager) gtc1.getBouwcomplex().getWoonblok_EPW().getVolume();
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(volume);
		assertTrue("missing input for E", api.calculateE().isEmpty());
		EnergySectorEPW sector = (EnergySectorEPW) volume.getADT().getEnergySectors().get(0);
		// 10 W/K of junctions under thermal bridge option C, as HTJunctionCalculator hands them on
		sector.setHtJunctions(10.0);
		sector.setfOptionJunctionsCool(0);

		new NEDHeatingCalculatorEPW().calculate(sector);
		double heating = sector.getResultsEPW().get_Q_T_heat_a();
		new NEDOverheatingCalculator().calculate(sector);

		assertEquals(heating, sector.getResultsEPW().get_Q_T_heat_a(), 1e-9);
	}

	private static double value(Form form, String aspect) {
		return ((Number) form.getElement(aspect)).doubleValue();
	}

	/** The sun's path through the air at 10° above the horizon: m = 0.992 / (sin 10° + 0.15 (10 + 3.885)^-1.253). */
	@Test
	public void airMassAtALowSun() {
		assertEquals(5.535, IncidenceAngleFormula.calculate_m(Math.toRadians(10)), 0.001);
	}
}
