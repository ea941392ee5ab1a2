package com.talmerex.epb.apis.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.actions.calculation.CalculateEAction;
import com.talmerex.epb.actions.calculation.CalculateKAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.GTC1Project;

import org.junit.Test;

/**
 * J54: the E- and K-level of the EPW volume "Woonblok" of the GTC1 test project, calculated as the
 * E/K strip's button does (CalculateEAction, then CalculateKAction, on the volume's EPWVolumeAPI).
 */
public class EPWVolumeAPICalculationTest {

	@Test
	public void eAndKLevelOfTheGtcEpwVolume() throws Exception {
		GTC1Project gtc1 = (GTC1Project) new MainAPI().loadTestProject(GTC1Project.class);
		Form volume = gtc1.getBouwcomplex().getWoonblok_EPW().getVolume();
		EPWVolumeAPI api = new EPWVolumeAPI();
		api.controlData(volume);

		assertTrue("missing input for E", api.calculateE().isEmpty());
		assertTrue("missing input for K", api.calculate_K().isEmpty());
		CalculateEAction e = new CalculateEAction(null, null);
		e.setTargetAPI(api);
		e.actionPerformed(null);
		CalculateKAction k = new CalculateKAction(null, null);
		k.setTargetAPI(api);
		k.actionPerformed(null);

		// E = 100 * characteristic primary energy / its reference, rounded
		double eChar = value(volume, "get_E_char_ann_prim_en_cons");
		double eRef = value(volume, "get_E_char_ann_prim_en_cons_ref");
		assertTrue(eChar > 0 && eRef > 0);
		assertEquals(Math.round(100 * eChar / eRef), value(volume, "get_E"), 0);
		// the characteristic consumption sums heating, cooling and auxiliary energy and hot water, less PV
		double parts = value(volume, "get_E_p_heat_a") + value(volume, "get_E_p_cool_a") + value(volume, "get_E_p_aux_a")
				- value(volume, "get_E_p_pv");
		assertTrue(parts > 0 && parts < eChar);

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

	private static double value(Form form, String aspect) {
		return ((Number) form.getElement(aspect)).doubleValue();
	}
}
