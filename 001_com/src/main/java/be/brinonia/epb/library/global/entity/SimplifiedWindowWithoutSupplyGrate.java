/*
 * Simplified window without a supply grate whose U-value is computed from the inherited glazing
 * U-value, profile U-value and spacer psi value.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.WindowCalculationMethod;

import com.talmerex.epb.calculation.formularium.library.WindowTransmissionFormula;

import javax.persistence.Entity;

@Entity
public class SimplifiedWindowWithoutSupplyGrate extends SimplifiedWindow{
	@Override
	public WindowCalculationMethod getCalculationMethod() {
		return WindowCalculationMethod.SIMPLIFIED_WITHOUT_VENTILATION_GRATE;
	}
	@Override
	public Double getUValue() {
		Double uGlazing =  getGlazingUValue();
		Double uProfile =  getProfileUValue();
		Double psiGlazing =  getSpacerPsiValue();
		// If any input is missing, for example no spacer type on double glazing, the U-value is
		// null instead of computed.
		if (uGlazing != null && uProfile != null && psiGlazing != null){
			return  WindowTransmissionFormula.calculate_U_w_ind(uGlazing, uProfile, psiGlazing);
		} else {
			return null;
		}
	}
	
	
}
