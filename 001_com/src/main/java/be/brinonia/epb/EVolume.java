/*
 * Exposes the E claim, the E value with its maximum, the PEC characteristic and reference values,
 * and PEC figures for heating, cooling, auxiliary energy and photovoltaic solar panels. Each of
 * these four is given as a yearly total, a value per month and a fraction, all typed as Number so
 * that implementations choose the concrete type.
 */
package be.brinonia.epb;

public interface EVolume {
	
	String getEClaim();
	
	Number getEValue();
	
	Number getMaxEValue();
	
	Number getPECCharacteristicValue();
	
	Number getPECReferenceValue();
	
	Number getJearlyPECforPhotovoltaicSolarPanels();
	
	Number getJearlyPECforAuxiliaryEnergy();
	
	Number getJearlyPECforCooling();
	
	Number getJearlyPECforHeating();
	
	Number getMonthlyPECforHeating(int month);
	
	Number getMonthlyPECforCooling(int month);

	Number getMonthlyPECforAuxiliaryEnenrgy(int month);
	
	Number getMonthlyPECforPhotovoltaicSolarPanels(int month);
	
	Number getFractionPECforPhotovoltaicSolarPanels();
	
	Number getFractionPECforAuxiliaryEnergy();
	
	Number getFractionPECforHeating();
	
	Number getFractionPECforCooling();
}
