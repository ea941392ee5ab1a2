/*
 * Combines the same five volume contracts as EPUVolume and adds yearly, monthly and fractional PEC
 * for tapwater, a list of overheating indicators, a reference surface and the getAnnualNedHeating
 * value.
 */
package be.brinonia.epb;

import java.util.List;

public interface EPWVolume extends EVolume, KVolume, UVolume, VVolume, VolumeWithVentilationSystems {
	
	Number getJearlyPECforTapwater();
	
	Number getMonthlyPECforTapwater(int month);
	
	List<OverheatingIndicator> getOverheatingIndicators();
	
	Number getFractionPECforTapwater();
	
	Number getReferenceSurface();
	
	Number getAnnualNedHeating();
}
