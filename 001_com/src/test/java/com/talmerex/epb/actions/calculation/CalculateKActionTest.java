/*
 * Runs CalculateKAction on volumes of the GTC1 test project, each through the API that suits it,
 * and checks the results stored on the form. For the KV and UKV volumes and the UK common part, C
 * and K are recomputed from the stored A_T, V and U_m. For the UV and U volumes, only the total
 * fine and a positive maximum fine are checked. calculateK binds each API to its form before
 * firing the action.
 */
package com.talmerex.epb.actions.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talmerex.epb.Application;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.project.VolumeAPIUtility;
import com.talmerex.epb.apis.ukcp.UKCommonPartAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tests.GTC1.GTC1Project;

import org.junit.Test;

/**
 * The K button (CalculateKAction) on the KV volume "Werkvloer", the UKV volume of the
 * function change and the UK common part "Traphal" of the GTC1 test project; and the total fine of its
 * UV and U volumes, which the same action gives for a plain volume.
 */
public class CalculateKActionTest {

	@Test
	public void kLevelOfKvUkvAndUkCommonPartAndFinesOfUvAndU() throws Exception {
		if (Application.getInstance().getMainFrame() == null) {
			Application.getInstance().loadApplication(new String[0]);
		}
		GTC1Project gtc1 = (GTC1Project) new MainAPI().loadTestProject(GTC1Project.class);

		for (Form volume : new Form[] { gtc1.getBouwcomplex().getWerkvloer_KV().getVolume(),
				gtc1.getFunctiewijziging_app_UKV().getVolume() }) {
			calculateK(VolumeAPIUtility.getVolumeAPI(volume), volume);
			assertK(volume);
		}
		Form commonPart = gtc1.getBouwcomplex().getTraphal_UK().getVolume();
		calculateK(new UKCommonPartAPI(), commonPart);
		assertK(commonPart);

		for (Form volume : new Form[] { gtc1.getBouwcomplex().getWerkvloer_UV().getVolume(),
				gtc1.getRenovatie_woonblok_U().getVolume() }) {
			calculateK(VolumeAPIUtility.getVolumeAPI(volume), volume);
			assertNotNull(volume.getElement("get_Bt_tot"));
			assertTrue(value(volume, "get_Bt_max") > 0);
		}
	}

	/**
	 * controlData must come first so the API points at this volume before the action receives it
	 * as its target. The action gets null for both constructor arguments and a null event.
	 */
	private static void calculateK(ApplicationAPI api, Form volume) {
		api.controlData(volume);
		CalculateKAction action = new CalculateKAction(null, null);
		action.setTargetAPI(api);
		action.actionPerformed(null);
	}

	/** C = V / A_T; K = 100 U_m up to C = 1, 300 U_m / (C + 2) up to C = 4, 50 U_m above. */
	private static void assertK(Form volume) {
		// Example: C = 2 with U_m = 0.5 gives 300 · 0.5 / 4 = 37.5, which rounds to 38. At C = 1
		// the two first bands both give 100 U_m, and at C = 4 the last two both give 50 U_m.
		double aT = value(volume, "get_A_T_kp");
		double c = value(volume, "get_C_kp");
		assertEquals(value(volume, "get_V_kp") / aT, c, 1e-6);
		double uM = value(volume, "get_U_m_kp");
		// A plausibility range for U_m, so a zero or absurd value fails even if K matches it.
		assertTrue(uM > 0.1 && uM < 3);
		double k = c <= 1 ? 100 * uM : c < 4 ? 300 * uM / (c + 2) : 50 * uM;
		assertEquals(Math.round(k), value(volume, "get_K_kp"), 0);
	}

	/**
	 * A missing aspect throws NullPointerException and a non-number throws ClassCastException, so
	 * either one fails the test.
	 */
	private static double value(Form form, String aspect) {
		return ((Number) form.getElement(aspect)).doubleValue();
	}
}
