/*
 * Setter interface for the EP result view: per-month setters for four energy streams, annual
 * totals, characteristic and limit figures, and fractions, plus show and getComponent. Each value
 * is a nullable Double.
 */
package com.talmerex.epb.views.result.ep;

import com.talmerex.epb.forms.MissingInput;

import java.util.Vector;

import javax.swing.JComponent;

public interface EpInfoView {
	public void show();

	public JComponent getComponent();

	public void setMissingInput(Vector<MissingInput> missingInput);

	/**
	 * month is a zero-based index; EpInfoPresenterImpl passes 0 to 11, and null where the model
	 * has no value for that month.
	 */
	public void setEpPecPvForMonth(int month, Double value);

	public void setEpHeatingForMonth(int month, Double value);

	public void setEpCoolingForMonth(int month, Double value);

	public void setEpAuxEnergyForMonth(int month, Double value);

	public void setEpHeatingTotal(Double value);

	public void setEpCoolingTotal(Double value);

	public void setEpAuxEnergyTotal(Double value);

	public void setEpPecPvTotal(Double value);

	public void setEpChar(Double value);

	public void setELevel(Double value);

	public void setEpRef(Double value);

	public void setEMax(Double value);

	public void setFine(Double value);

	public void setHeatingFraction(Double value);

	public void setCoolingFraction(Double value);

	public void setAuxFraction(Double value);

	public void setPvFraction(Double value);
}
