/*
 * Loads the GTC1 test project and runs the EPUVolumeAPI calculations on its "Kantoor" EPU volume.
 * Each calculation returns the missing inputs, which must be empty. The test then checks relations
 * between stored results: E from the characteristic primary energy and its reference, C as V over
 * A_T, Q_RE times A_ref as the sum of the green parts, and the CO2 and cost totals as sums of
 * their parts. value reads each result from the volume's form by aspect name.
 */
package com.talmerex.epb.apis.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.GTC1Project;

import org.junit.Test;

/**
 * E- and K-level, green energy (Q_RE), CO2 and cost of the EPU volume "Kantoor" of
 * the GTC1 test project, on its EPUVolumeAPI as the E/K strip and the result screens call it.
 */
public class EPUVolumeAPICalculationTest {

	@Test
	public void eKGreenEnergyCo2AndCostOfTheGtcEpuVolume() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) new MainAPI().loadTestProject(GTC1Project.class);
		Form volume = gtc1.getBouwcomplex().getKantoor_EPU().getVolume();
		EPUVolumeAPI api = new EPUVolumeAPI();
		api.controlData(volume);

		// calculateE runs before calculate_K, and the later checks read results that both calls
		// store.
		assertTrue("missing input for E", api.calculateE().isEmpty());
		assertTrue("missing input for K", api.calculate_K().isEmpty());
		double eRef = value(volume, "get_E_char_ann_prim_en_cons_ref");
		assertTrue(eRef > 0);
		// E is 100 times the ratio, rounded up. Example: 100 · 120 / 160 = 75 stays 75, while 75.2
		// becomes 76.
		assertEquals(Math.ceil(100 * value(volume, "get_E_char_ann_prim_en_cons") / eRef), value(volume, "get_E"), 0);
		assertTrue("lighting enters E", value(volume, "get_E_p_light") > 0);
		double c = value(volume, "get_C_kp");
		// Only C is checked against its definition here; K only has to be positive.
		assertEquals(value(volume, "get_V_kp") / value(volume, "get_A_T_kp"), c, 1e-6);
		assertTrue(value(volume, "get_K_kp") > 0);

		// Q_RE is the green energy (heat pumps, PV, bio, sun, external heat, participation) per m2 of A_ref
		assertTrue("missing input for Q_RE", api.calculateQre().isEmpty());
		double green = value(volume, "get_Q_RE_heatpumps") + value(volume, "get_E_RE_pv") + value(volume, "get_Q_RE_bio")
				+ value(volume, "get_Q_RE_sun") + value(volume, "get_Q_RE_external") + value(volume, "get_P_RE_participation");
		assertTrue(green > 0);
		// Q_RE is per m² of A_ref, so multiplying back must give the summed green energy within
		// 1e-6.
		assertEquals(green, value(volume, "get_Q_RE") * value(volume, "get_A_ref"), 1e-6);

		// CO2 and cost totals are the sums of their parts
		assertTrue("missing input for CO2", api.calculate_emission_tot().isEmpty());
		assertEquals(value(volume, "get_emission_heat") + value(volume, "get_emission_cool") + value(volume, "get_emission_aux")
				+ value(volume, "get_emission_light") + value(volume, "get_emission_pv"), value(volume, "get_emission_tot"), 1e-6);
		assertTrue(value(volume, "get_emission_tot") > 0);
		assertTrue("missing input for cost", api.calculate_cost_tot().isEmpty());
		assertEquals(value(volume, "get_cost_heat") + value(volume, "get_cost_cool") + value(volume, "get_cost_aux")
				+ value(volume, "get_cost_light") + value(volume, "get_cost_pv"), value(volume, "get_cost_tot"), 1e-6);
		// Lighting must carry a cost, so a volume that ignored lighting would fail even if the sum
		// still held.
		assertTrue(value(volume, "get_cost_light") > 0);
	}

	/**
	 * Throws when the aspect is null or not a Number, which fails the test.
	 */
	private static double value(Form form, String aspect) {
		return ((Number) form.getElement(aspect)).doubleValue();
	}
}
