/*
 * Keeps the cell values of a monthly results table in `data`, one inner vector per energy
 * category, with rows fixed by the row constants. Each setter writes one cell and then tells
 * `monthlyResultsTable` which cell changed, so only that cell is refreshed. The month argument is
 * used directly as the column index, column 12 holds the category total and column 13 its
 * fraction. Both `data` and `monthlyResultsTable` must be filled in before any setter runs,
 * because `Vector.set` throws on a missing row or column instead of growing the vector.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.views.result.Results_EP_EPU_RowCaptions;
import com.talmerex.epb.views.result.ep.EpInfoViewImpl;

import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class EpuInfoViewImpl extends EpInfoViewImpl implements EpuInfoView{
	/**
	 * Created in `createContent`, so it is null until the content panel has been built.
	 */
	protected Results_EP_EPU_RowCaptions rowCaptions;
	protected JTable monthlyResultsTable;
	/**
	 * Outer index is the row constant below and inner index is the column, so every row needs at
	 * least 14 entries for the total and fraction setters.
	 */
	protected Vector <Vector<Object>> data = new Vector<Vector<Object>>();
	
	protected static final int HEATING_ROW = 0;
	protected static final int COOLING_ROW = 1;
	protected static final int HUMIDIFICATION_ROW = 2;
	protected static final int ILLUMINATION_ROW = 3;
	protected static final int AUX_ENERGY_ROW = 4;
	protected static final int PEC_PV_ROW = 5;


	@Override
	protected JPanel createContent() {
		JPanel panel = super.createContent();
		// Runs after the parent has built the panel, so the captions exist before the panel is
		// returned to the caller.
		rowCaptions = new Results_EP_EPU_RowCaptions();
		return panel;
	}
	
	@Override
	public void setEpHeatingForMonth(int month, Double epHeating) {
		data.get(HEATING_ROW).set(month, epHeating);
		fireTableCellUpdated(HEATING_ROW, month);
	}
	/**
	 * Passes `monthlyResultsTable` to the inherited three-argument overload; if the table has not
	 * been assigned yet, that overload receives null.
	 */
	protected void fireTableCellUpdated(int row, int column) {
		fireTableCellUpdated (monthlyResultsTable, row, column);
	}

	@Override
	public void setEpHeatingTotal(Double total) {
		// Column 12 is the total column, placed right after the month columns.
		data.get(HEATING_ROW).set(12, total);
		fireTableCellUpdated(HEATING_ROW, 12);
	}


	@Override
	public void setEpAuxEnergyForMonth(int month, Double auxEnergyForMonth) {
		data.get(AUX_ENERGY_ROW).set(month, auxEnergyForMonth);
		fireTableCellUpdated(AUX_ENERGY_ROW, month);
	}


	@Override
	public void setEpAuxEnergyTotal(Double auxEnergyTotal) {
		data.get(AUX_ENERGY_ROW).set(12, auxEnergyTotal);
		fireTableCellUpdated(AUX_ENERGY_ROW, 12);
	}

	

	@Override
	public void setEpCoolingForMonth(int month, Double coolingForMonth) {
		data.get(COOLING_ROW).set(month, coolingForMonth);
		fireTableCellUpdated(COOLING_ROW, month);
		
	}


	@Override
	public void setEpCoolingTotal(Double coolingTotal) {
		data.get(COOLING_ROW).set(12, coolingTotal);
		fireTableCellUpdated(COOLING_ROW, 12);
	}


	@Override
	public void setEpHumidificationForMonth(int month, Double humidificationForMonth) {
		data.get(HUMIDIFICATION_ROW).set(month, humidificationForMonth);
		fireTableCellUpdated(HUMIDIFICATION_ROW, month);
	}


	@Override
	public void setEpHumidificationTotal(Double humidificationTotal) {
		data.get(HUMIDIFICATION_ROW).set(12, humidificationTotal);
		fireTableCellUpdated(HUMIDIFICATION_ROW, 12);
	}


	@Override
	public void setEpPecPvTotal(Double pecPvTotal) {
		data.get(PEC_PV_ROW).set(12, pecPvTotal);
		fireTableCellUpdated(PEC_PV_ROW, 12);
	}


	@Override
	public void setEpIlluminationTotal(Double epIllumination) {
		data.get(ILLUMINATION_ROW).set(12, epIllumination);
		fireTableCellUpdated(ILLUMINATION_ROW, 12);
	}


	@Override
	public void setEpPecPvForMonth(int month, Double pecPvForMonth) {
		data.get(PEC_PV_ROW).set(month, pecPvForMonth);
		fireTableCellUpdated(PEC_PV_ROW, month);
	}



	@Override
	public void setHeatingFraction(Double fraction) {
		// Column 13 holds the fraction, so heating's total and fraction sit side by side in
		// columns 12 and 13.
		data.get(HEATING_ROW).set(13, fraction);
		fireTableCellUpdated(HEATING_ROW, 13);
		
	}



	@Override
	public void setCoolingFraction(Double fraction) {
		data.get(COOLING_ROW).set(13, fraction);
		fireTableCellUpdated(COOLING_ROW, 13);
		
	}



	@Override
	public void setAuxFraction(Double fraction) {
		data.get(AUX_ENERGY_ROW).set(13, fraction);
		fireTableCellUpdated(AUX_ENERGY_ROW, 13);
		
	}



	@Override
	public void setPvFraction(Double fraction) {
		data.get(PEC_PV_ROW).set(13, fraction);
		fireTableCellUpdated(PEC_PV_ROW, 13);
		
	}



	@Override
	public void setHumFraction(Double fraction) {
		data.get(HUMIDIFICATION_ROW).set(13, fraction);
		fireTableCellUpdated(HUMIDIFICATION_ROW, 13);
		
	}



	@Override
	public void setLightFraction(Double fraction) {
		data.get(ILLUMINATION_ROW).set(13, fraction);
		fireTableCellUpdated(ILLUMINATION_ROW, 13);
		
	}

	

}
