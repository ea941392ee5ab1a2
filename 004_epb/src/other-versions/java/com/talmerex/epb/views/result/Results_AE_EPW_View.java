/*
 * Builds a results panel with three sections: flames, pumps and fans. Each section has a label, a
 * one-row table of twelve monthly values, a one-cell yearly table and a spacer, and a validation
 * feedback area sits below all three. The constructor creates the tables and their models first,
 * then lays them out, then binds each model to a named aspect through a RowAspectAdaptor, and
 * finally builds a ValidationPresenter on the feedback view. connectToAPI registers the six
 * adaptors as data observers and connects the presenter, and disconnectToAPI detaches them again.
 * One instance is shared through getInstance.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.binding.ValidationPresenter;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

@SuppressWarnings("serial")

public class Results_AE_EPW_View extends JPanelView {

			/**
			 * Keys for the three section label texts; each is looked up once, in initWidgets.
			 */
			private static final String RESULTS_FLAMES = "label.auxenergyresults.flames";

			private static final String RESULTS_PUMPS = "label.auxenergyresults.pumpsandgenerators";

			private static final String RESULTS_FANS = "label.auxenergyresults.fans";

			

			/**
			 * The twelve monthly header keys go to columns 0 to 11 in order, and all three monthly
			 * tables use the same set.
			 */
			private static final String COLUMN1 = "table.monthlyresults.column1";

			private static final String COLUMN2 = "table.monthlyresults.column2";

			private static final String COLUMN3 = "table.monthlyresults.column3";

			private static final String COLUMN4 = "table.monthlyresults.column4";

			private static final String COLUMN5 = "table.monthlyresults.column5";

			private static final String COLUMN6 = "table.monthlyresults.column6";

			private static final String COLUMN7 = "table.monthlyresults.column7";

			private static final String COLUMN8 = "table.monthlyresults.column8";

			private static final String COLUMN9 = "table.monthlyresults.column9";

			private static final String COLUMN10 = "table.monthlyresults.column10";

			private static final String COLUMN11 = "table.monthlyresults.column11";

			private static final String COLUMN12 = "table.monthlyresults.column12";

			

			/**
			 * This key comes from the yearly key set and heads the single column of each yearly
			 * table.
			 */
			private static final String COLUMN13 = "table.yearlyresults.column1";

			

			private JLabel flamesLabel;

			private JLabel pumpsLabel;

			private JLabel fansLabel;

			

			private JPanel flamesSpacer;

			private JPanel pumpsSpacer;

			private JPanel fansSpacer;

			

			/**
			 * Each section holds a TablePanel wrapping a JTable, which shows an ApiTableModel; the
			 * adaptors write their values into these models.
			 */
			private TablePanel flamesMonthlyPanel;

			private JTable flamesMonthlyTable;

			private ApiTableModel flamesMonthlyModel; 

			private TablePanel flamesYearlyPanel;

			private JTable flamesYearlyTable;

			private ApiTableModel flamesYearlyModel;

			

			private TablePanel pumpsMonthlyPanel;

			private JTable pumpsMonthlyTable;

			private ApiTableModel pumpsMonthlyModel; 

			private TablePanel pumpsYearlyPanel;

			private JTable pumpsYearlyTable;

			private ApiTableModel pumpsYearlyModel;

			

			private TablePanel fansMonthlyPanel;

			private JTable fansMonthlyTable;

			private ApiTableModel fansMonthlyModel; 

			private TablePanel fansYearlyPanel;

			private JTable fansYearlyTable;

			private ApiTableModel fansYearlyModel;

			

			 /**
			  * Built in initWidgets and later handed to the ValidationPresenter, so both must
			  * refer to the same object.
			  */
			 private InputValidationFeedbackView feedbackView;

			 private ValidationPresenter validationPresenter;

			 

			 private RowAspectAdaptor flamesMonthlyPilotAdaptor;//get_Q_pilot_m

			 private RowAspectAdaptor pumpsMonthlyHeatAdaptor; //get_W_aux_heat

			 private RowAspectAdaptor fansMonthlyAdaptor; //get_W_fans

			 

			 private RowAspectAdaptor flamesYearlyPilotAdaptor;//get_Q_pilot_a

			 private RowAspectAdaptor pumpsYearlyHeatAdaptor; //get_W_aux_heat_a

			 private RowAspectAdaptor fansYearlyAdaptor; //get_W_fans_a

			

			/**
			 * Holds the only instance that getInstance hands out; it stays null until the first
			 * call.
			 */
			private static Results_AE_EPW_View sharedInstance;

			

			/**
			 * The order matters: the create methods run inside initWidgets and fill the model
			 * fields that createAspectAdaptors reads. initWidgets also builds feedbackView, which
			 * both layoutComponents and createValidationPresenter use.
			 */
			private Results_AE_EPW_View(JFrame frame) {

						super(frame);

						initWidgets();

						layoutComponents();

						createAspectAdaptors();

						createValidationPresenter();

			}

			

			private void createValidationPresenter() {

						validationPresenter = new ValidationPresenter(E, feedbackView);

			}



			/**
			 * Each create method called here returns its table and also stores the table and its
			 * model in fields as a side effect; every panel gets an empty title.
			 */
			private void initWidgets() {

						flamesLabel = new JLabel(E.getString(RESULTS_FLAMES));

						flamesMonthlyPanel = new TablePanel("", createFlamesMonthlyTable());

						flamesYearlyPanel = new TablePanel("", createFlamesYearlyTable());

						flamesSpacer = SpacingFactory.createHorizontalSpacingType5();

						

						pumpsLabel = new JLabel(E.getString(RESULTS_PUMPS));

						pumpsMonthlyPanel = new TablePanel("", createPumpsMonthlyTable());

						pumpsYearlyPanel = new TablePanel("", createPumpsYearlyTable());

						pumpsSpacer = SpacingFactory.createHorizontalSpacingType5();



						

						fansLabel = new JLabel(E.getString(RESULTS_FANS));

						fansMonthlyPanel = new TablePanel("", createFansMonthlyTable());

						fansYearlyPanel = new TablePanel("", createFansYearlyTable());

						fansSpacer = SpacingFactory.createHorizontalSpacingType5();

						

						feedbackView = new InputValidationFeedbackView(E);

			}


			/**
			 * The flames monthly table has one row and one column per month, and all its cells use
			 * the MJ renderer.
			 */
			private JTable createFlamesMonthlyTable() {
				
				flamesMonthlyTable = new DTable();
				// One row by twelve columns, which matches the twelve headers set at indices 0 to
				// 11 below.
				flamesMonthlyModel = new ApiTableModel(1, 12); 
				flamesMonthlyTable.setModel(flamesMonthlyModel);
				
				// The model is disabled right after it is attached, before any header or renderer
				// is set.
				flamesMonthlyModel.setEnabled(false);


				setColumnHeader(E.getString(COLUMN1), 0, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN2), 1, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN3), 2, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN4), 3, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN5), 4, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN6), 5, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN7), 6, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN8), 7, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN9), 8, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN10), 9, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN11), 10, flamesMonthlyTable);
				setColumnHeader(E.getString(COLUMN12), 11, flamesMonthlyTable);
				
				// 540 pixels across twelve columns gives about 45 per month; a height of 20 fits
				// the single row.
				flamesMonthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 20));
				
				// The count is read after setModel, so it gives the model's 12 columns and the
				// renderer reaches every one.
				int columnCount = flamesMonthlyTable.getColumnCount();
					for (int i = 0; i < columnCount; i++) {
						// Flames values use the MJ renderer, while pumps and fans use the kWh one.
						setColumnRenderer(DCR_PRO_Energieverbruik_MJ, i, flamesMonthlyTable);
				}
				return flamesMonthlyTable;
			}
		 
			/**
			 * A single-cell table for the flames yearly value, using the same MJ renderer as its
			 * monthly table.
			 */
			private JTable createFlamesYearlyTable() {
	    		 
				flamesYearlyTable = new DTable();
				flamesYearlyModel = new ApiTableModel(1, 1);
				flamesYearlyTable.setModel(flamesYearlyModel);
				flamesYearlyModel.setEnabled(false);
		    	 
				setColumnRenderer(DCR_PRO_Energieverbruik_MJ, 0, flamesYearlyTable);
				setColumnHeader(E.getString(COLUMN13), 0, flamesYearlyTable);

				// The 64-pixel column width matches the 64-pixel viewport, so the lone cell fills
				// the visible area.
				flamesYearlyTable.getColumnModel().getColumn(0).setPreferredWidth(64);
				flamesYearlyTable.setPreferredScrollableViewportSize(new Dimension(64, 20));
				return flamesYearlyTable;       
			 
	     }
			
			/**
			 * Same shape as the flames monthly table, but every column uses the kWh renderer.
			 */
			private JTable createPumpsMonthlyTable() {
				
				pumpsMonthlyTable = new DTable();
				pumpsMonthlyModel = new ApiTableModel(1, 12); 
				pumpsMonthlyTable.setModel(pumpsMonthlyModel);
				
				pumpsMonthlyModel.setEnabled(false);


				setColumnHeader(E.getString(COLUMN1), 0, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN2), 1, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN3), 2, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN4), 3, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN5), 4, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN6), 5, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN7), 6, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN8), 7, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN9), 8, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN10), 9, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN11), 10, pumpsMonthlyTable);
				setColumnHeader(E.getString(COLUMN12), 11, pumpsMonthlyTable);
				
				pumpsMonthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 20));
				
				int columnCount = pumpsMonthlyTable.getColumnCount();
					for (int i = 0; i < columnCount; i++) {
						setColumnRenderer(DCR_PRO_Energieverbruik_kWh, i, pumpsMonthlyTable);
					}
				return pumpsMonthlyTable;
			}
		 
			/**
			 * Same shape as the flames yearly table, rendered in kWh.
			 */
			private JTable createPumpsYearlyTable() {
	    		 
				pumpsYearlyTable = new DTable();
				pumpsYearlyModel = new ApiTableModel(1, 1);
				pumpsYearlyTable.setModel(pumpsYearlyModel);
				pumpsYearlyModel.setEnabled(false);
		    	 
				setColumnRenderer(DCR_PRO_Energieverbruik_kWh, 0, pumpsYearlyTable);
				setColumnHeader(E.getString(COLUMN13), 0, pumpsYearlyTable);

				pumpsYearlyTable.getColumnModel().getColumn(0).setPreferredWidth(64);
				pumpsYearlyTable.setPreferredScrollableViewportSize(new Dimension(64, 20));
				return pumpsYearlyTable;       
			 
	     }
			
			/**
			 * Same shape as the pumps monthly table, with the same kWh renderer.
			 */
			private JTable createFansMonthlyTable() {
				
				fansMonthlyTable = new DTable();
				fansMonthlyModel = new ApiTableModel(1, 12); 
				fansMonthlyTable.setModel(fansMonthlyModel);
				
				fansMonthlyModel.setEnabled(false);


				setColumnHeader(E.getString(COLUMN1), 0, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN2), 1, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN3), 2, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN4), 3, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN5), 4, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN6), 5, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN7), 6, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN8), 7, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN9), 8, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN10), 9, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN11), 10, fansMonthlyTable);
				setColumnHeader(E.getString(COLUMN12), 11, fansMonthlyTable);
				
				fansMonthlyTable.setPreferredScrollableViewportSize(new Dimension(540, 20));
				
				int columnCount = fansMonthlyTable.getColumnCount();
					for (int i = 0; i < columnCount; i++) {
						setColumnRenderer(DCR_PRO_Energieverbruik_kWh, i, fansMonthlyTable);
					}
				return fansMonthlyTable;
			}
		 
			/**
			 * Same shape as the pumps yearly table.
			 */
			private JTable createFansYearlyTable() {
	    		 
				fansYearlyTable = new DTable();
				fansYearlyModel = new ApiTableModel(1, 1);
				fansYearlyTable.setModel(fansYearlyModel);
				fansYearlyModel.setEnabled(false);
		    	 
				setColumnRenderer(DCR_PRO_Energieverbruik_kWh, 0, fansYearlyTable);
				setColumnHeader(E.getString(COLUMN13), 0, fansYearlyTable);

				fansYearlyTable.getColumnModel().getColumn(0).setPreferredWidth(64);
				fansYearlyTable.setPreferredScrollableViewportSize(new Dimension(64, 20));
				return fansYearlyTable;       
			 
	     }
			

			/**
			 * The second argument to createNewConstraints goes from 0 to 9 down the panel. Each
			 * section takes three consecutive values, for its label, its tables and its spacer,
			 * and the monthly and yearly panels share one value and differ only in the first
			 * argument.
			 */
			private void layoutComponents() {

						this.setLayout(new GridBagLayout());						

						GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 2);

						add(flamesLabel, c);

						c = ConstraintsFactory.createNewConstraints(0, 1, 2);

						add(flamesMonthlyPanel, c);

						c = ConstraintsFactory.createNewConstraints(2, 1, 1);

						add(flamesYearlyPanel, c);

						

						c = ConstraintsFactory.createNewConstraints(0, 2, 1);

						add(flamesSpacer, c);

						

						

						c = ConstraintsFactory.createNewConstraints(0, 3, 2);

						add(pumpsLabel, c);

						c = ConstraintsFactory.createNewConstraints(0, 4,  2);

						add(pumpsMonthlyPanel, c);

						c = ConstraintsFactory.createNewConstraints(2, 4, 1);

						add(pumpsYearlyPanel, c);

						

						c = ConstraintsFactory.createNewConstraints(0, 5, 1);

						add(pumpsSpacer, c);



						c = ConstraintsFactory.createNewConstraints(0, 6, 2);

						add(fansLabel, c);

						c = ConstraintsFactory.createNewConstraints(0, 7,  2);

						add(fansMonthlyPanel, c);

						c = ConstraintsFactory.createNewConstraints(2, 7, 1);

						add(fansYearlyPanel, c);

						

						c = ConstraintsFactory.createNewConstraints(0, 8, 1);

						add(fansSpacer, c);

						
												

						// The feedback area takes the last value, 9, with a third argument of 3,
						// wider than any section row.
						c = ConstraintsFactory.createNewConstraints(0, 9, 3);

						// BOTH lets the feedback view stretch horizontally and vertically within
						// its grid cell.
						c.fill = GridBagConstraints.BOTH;

						this.add(feedbackView.getFeedBackView(), c);

			}

		

			/**
			 * Each adaptor pairs one model with an aspect name and index 0, the only row the
			 * models have. Monthly adaptors feed the twelve-column models and yearly ones feed the
			 * single-cell models.
			 */
			private void createAspectAdaptors() {

				

				flamesMonthlyPilotAdaptor = new RowAspectAdaptor(flamesMonthlyModel, "get_Q_pilot_m", 0); 

				pumpsMonthlyHeatAdaptor = new RowAspectAdaptor(pumpsMonthlyModel, "get_W_aux_heat", 0);

				fansMonthlyAdaptor = new RowAspectAdaptor(fansMonthlyModel, "get_W_fans", 0);


				flamesYearlyPilotAdaptor = new RowAspectAdaptor(flamesYearlyModel, "get_Q_pilot_a", 0);

				pumpsYearlyHeatAdaptor = new RowAspectAdaptor(pumpsYearlyModel, "get_W_aux_heat_a", 0);

				fansYearlyAdaptor = new RowAspectAdaptor(fansYearlyModel, "get_W_fans_a", 0);



				

			}

			

			/**
			 * Only the first call builds the view with its frame; later calls return that same
			 * instance and ignore the frame they pass.
			 */
			public static Results_AE_EPW_View getInstance(JFrame frame) {

						if (sharedInstance == null) {

									sharedInstance = new Results_AE_EPW_View(frame);

						}

						return sharedInstance;

			}

			

			/**
			 * The superclass connects first; after that, the six adaptors are registered so that
			 * API data changes reach the tables, and the presenter is connected last.
			 */
			public void connectToAPI(ApplicationAPI api) {

						super.connectToAPI(api);

						api.registerDataObserver(flamesMonthlyPilotAdaptor);

						api.registerDataObserver(pumpsMonthlyHeatAdaptor);

						api.registerDataObserver(fansMonthlyAdaptor);

						

						api.registerDataObserver(flamesYearlyPilotAdaptor);

						api.registerDataObserver(pumpsYearlyHeatAdaptor);

						api.registerDataObserver(fansYearlyAdaptor);

						
						validationPresenter.connect(api);

			}



			/**
			 * Mirrors connectToAPI: it runs the superclass step first, then detaches the six
			 * adaptors and the presenter, and also disconnects the feedback view.
			 */
			public void disconnectToAPI() {

						super.disconnectToAPI();
						
						flamesMonthlyPilotAdaptor.disconnect();
						pumpsMonthlyHeatAdaptor.disconnect();
						fansMonthlyAdaptor.disconnect();

						
						flamesYearlyPilotAdaptor.disconnect();
						pumpsYearlyHeatAdaptor.disconnect();
						fansYearlyAdaptor.disconnect();

						
						validationPresenter.disconnect();
						
						feedbackView.disconnectToAPI();
						
			}



			/**
			 * Only the feedback view gets the event. The section labels and table headers keep the
			 * text they were given at construction.
			 */
			public void localeChanged(LocaleChangeEvent event) {

						feedbackView.localeChanged(event);

			}	

}
