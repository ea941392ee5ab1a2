/*
 * Extends the CO2 results view for water. It puts a name in column 0 of row 2 of the inherited
 * results table and fills columns 1 and 2 of that row through two cell adaptors that follow the
 * parent's connect and disconnect calls. Its cost controller uses CostInputDialogEPW, and it keeps
 * its own shared instance, separate from any held by the superclass.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.project.CostInputController;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableCellAspectAdaptor;
import com.talmerex.epb.views.project.CostInputDialogEPW;

import javax.swing.JFrame;

/**

 * CO2 results view with an extra row for the emissions and costs of water.

 */
@SuppressWarnings("serial")

public class Results_CO2_EPW_View extends Results_CO2_EP_View {

			private static final String WATER = "co2.function.water";

			

			private TableCellAspectAdaptor waterEmissionAdaptor;

			private TableCellAspectAdaptor waterCostAdaptor;

			private static Results_CO2_EPW_View sharedInstance;



			protected Results_CO2_EPW_View(JFrame frame) {

						super(frame);

			}



			@Override

			protected void fillResultNames() {

						super.fillResultNames();

						// Row 2 carries the water entry; columns 1 and 2 of the same row are
						// filled by the adaptors below.
						resultsTable.setValueAt(E.getString(WATER), 2, 0);

			}



			@Override

			protected void initControllers() {

						// This is assigned before super.initControllers runs, so the superclass
						// step already finds this controller in costInputListener.
						costInputListener = new CostInputController(parent, E, new CostInputDialogEPW(parent, E));

						super.initControllers();

			}



			@Override

			protected void createAdaptors() {

						super.createAdaptors();

						// Row 2, column 1 gets the emission value and column 2 the cost, both on
						// the same row as the name set in fillResultNames.
						waterEmissionAdaptor = new TableCellAspectAdaptor(resultsTableModel, 2, 1);

						waterCostAdaptor = new TableCellAspectAdaptor(resultsTableModel, 2, 2);

						waterEmissionAdaptor.setAspect("get_emission_water");

						waterCostAdaptor.setAspect("get_cost_water");

			}



			@Override

			public void connectToAPI(ApplicationAPI api) {

						super.connectToAPI(api);

						api.registerDataObserver(waterEmissionAdaptor);

						api.registerDataObserver(waterCostAdaptor);

			}



			@Override

			public void disconnectToAPI() {

						super.disconnectToAPI();

						waterEmissionAdaptor.disconnect();

						waterCostAdaptor.disconnect();

			}

			

			/**
			 * Only the first call builds the view; later calls return it and ignore their frame.
			 */
			public static Results_CO2_EPW_View getInstance(JFrame frame) {

						if (sharedInstance == null) {

									sharedInstance = new Results_CO2_EPW_View(frame);

						}

						return sharedInstance;

			}

}
