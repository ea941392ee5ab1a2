/*
 * Combines the EVolume, KVolume, UVolume, VVolume and VolumeWithVentilationSystems contracts and
 * adds yearly, monthly and fractional PEC figures for illumination and humidification, a reference
 * surface, a used created green energy figure and QRE values with a minimum and a needs flag.
 */
package be.brinonia.epb;

public interface EPUVolume extends EVolume, KVolume, UVolume, VVolume, VolumeWithVentilationSystems {

	Number getJearlyPECforIllumination();
	
	Number getJearlyPECforHumidification();
	
	Number getMonthlyPECforHumidification(int month);
	
	Number getMonthlyPECforIllumination(int month);
	
	String getEClaimVolume();
	
	Number getFrationPECforIllumination();
	
	Number getFractionPECforHumidification();
	
	Number getReferenceSurface();
	
	Number getQRE();
	
	Number getUsedCreatedGreenEnergy();
	
	boolean needsQREResults();
	
	Number getMinQRE();
}
