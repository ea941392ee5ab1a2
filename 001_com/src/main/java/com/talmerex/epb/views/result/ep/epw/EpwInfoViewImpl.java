/*
 * Holds the monthly EPW results grid as a vector of rows, indexed by the row constants. Columns 0
 * to 11 take the month index as passed, column 12 the total and column 13 the fraction. Every
 * setter writes one cell and then fires a cell update on monthlyResultsTable so the table repaints
 * it. The rows of data must already exist with at least 14 entries, because set does not grow a
 * Vector.
 */
package com.talmerex.epb.views.result.ep.epw;

import com.talmerex.epb.views.result.Results_EP_EPW_RowCaptions;
import com.talmerex.epb.views.result.ep.EpInfoViewImpl;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class EpwInfoViewImpl extends EpInfoViewImpl implements EpwInfoView {
	private static final String NO_REQUEST_DATE = "results.withequiv.text.norequestdate";
	protected Results_EP_EPW_RowCaptions rowCaptions;
	protected Vector<Vector<Object>> data = new Vector<Vector<Object>>();
	protected JTable monthlyResultsTable;
	
	/**
	 * Row positions inside data: heating, cooling, auxiliary energy, tap water, then PV. Setters
	 * rely on this order.
	 */
	protected static final int HEATING_ROW = 0;
	protected static final int COOLING_ROW = 1;
	protected static final int AUX_ENERGY_ROW = 2;
	protected static final int WATER_ROW = 3;
	protected static final int PEC_PV_ROW = 4;
	protected JLabel noRequestDateLabel;

	@Override
	protected JPanel createContent() {
		JPanel panel = super.createContent();
		rowCaptions = new Results_EP_EPW_RowCaptions();
		// Runs after super.createContent. The label is only created here and is not added to the
		// returned panel.
		makeRequestDateMissingLine();
		return panel;
	}

	private void makeRequestDateMissingLine() {
		noRequestDateLabel = new JLabel(getMessage(NO_REQUEST_DATE));
	}

	@Override
	public void setRequestDateLabelVisible(Boolean visible) {
		// createContent must have run first, or noRequestDateLabel is still null.
		noRequestDateLabel.setVisible(visible);
	}
	
	/**
	 * Passes the data row and column indexes unchanged to the inherited helper, for this class's
	 * table.
	 */
	protected void fireTableCellUpdated(int row, int month) {
		fireTableCellUpdated(monthlyResultsTable, row, month);
	}
	
	@Override
	public void setEpHeatingForMonth(int month, Double epHeating) {
		data.get(HEATING_ROW).set(month, epHeating);
		fireTableCellUpdated(HEATING_ROW, month);
	}
	
	@Override
	public void setEpHeatingTotal(Double total) {
		// Column 12 holds the annual total for the row.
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
	public void setTapWaterFraction(Double fraction) {
		// Column 13 holds the row's fraction. The other fraction setters below use the same
		// column.
		data.get(WATER_ROW).set(13 , fraction);
		fireTableCellUpdated(WATER_ROW,13);
	}
	
	@Override
	public void setHeatingFraction(Double fraction) {
		data.get(HEATING_ROW).set(13 , fraction);
		fireTableCellUpdated(HEATING_ROW,13);
	}
	
	@Override
	public void setCoolingFraction(Double fraction) {
		data.get(COOLING_ROW).set(13 , fraction);
		fireTableCellUpdated(COOLING_ROW,13);
	}
	
	@Override
	public void setAuxFraction(Double fraction) {
		data.get(AUX_ENERGY_ROW).set(13 , fraction);
		fireTableCellUpdated(AUX_ENERGY_ROW,13);
	}
	
	@Override
	public void setPvFraction(Double fraction) {
		data.get(PEC_PV_ROW).set(13 , fraction);
		fireTableCellUpdated(PEC_PV_ROW,13);
	}
	
	@Override
	public void setEpPecPvForMonth(int month, Double pecPvForMonth) {
		data.get(PEC_PV_ROW).set(month , pecPvForMonth);
		fireTableCellUpdated(PEC_PV_ROW,month);
	}

	@Override
	public void setEpPecPvTotal(Double pecPvTotal) {
		data.get(PEC_PV_ROW).set(12, pecPvTotal);
		fireTableCellUpdated(PEC_PV_ROW,12);
	}
	
	@Override
	public void setEpTapWaterTotal(Double waterTotal) {
		data.get(WATER_ROW).set(12, waterTotal);
		fireTableCellUpdated(WATER_ROW,12);
	}
	
	@Override
	public void setTapWaterForMonth(int month, Double tapWaterForMonth) {
		data.get(WATER_ROW).set(month, tapWaterForMonth);
		fireTableCellUpdated(WATER_ROW,month);
	}

}
