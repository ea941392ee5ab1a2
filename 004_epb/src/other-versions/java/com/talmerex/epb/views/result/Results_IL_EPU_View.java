/*
 * Shows lighting results per energy sector in a two-column table, with a validation feedback area
 * below it, as one shared panel. The constructor builds the table and feedback view, lays them
 * out, and then creates the energy sector observer and the table adaptor, which depend on objects
 * made in the earlier steps. connectToAPI registers the table adaptor with the API and connects
 * the observer. disconnectToAPI releases both, plus the feedback view. On a locale change the two
 * column headers are reloaded from the new bundle.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.observers.EnergySectorObserver;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class Results_IL_EPU_View extends JPanelView implements GuiDimensions {
	
//	=================================================================
//	Static Fields
//	=================================================================
	private static final String ES_NAME		 	  	   = "table.illuminationresults.es";
	private static final String ES_W_LIGHT 		   = "table.illuminationresults.W_light";

//	=================================================================
//	Instance Fields
// =================================================================
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private JPanel spacingPanel;
	private InputValidationFeedbackView feedbackView;
	private TableAspectAdaptor tableAdaptor;
	private EnergySectorObserver energySectorObserver;
        private static Results_IL_EPU_View ilEpuInstance;
        
        /**
         * Two property names passed to the table adaptor along with the "energysectors" aspect;
         * there are two of them, as there are two columns set up in initTable.
         */
        String[] observedProperties = new String[] { "setName", "get_W_light_seci" };
	
	// ==================================================
	// Constructor and initializers
	// ==================================================
	
        private Results_IL_EPU_View(JFrame frame){
		// The order matters: initTable creates feedbackView, which layoutComponents adds and
		// initEnergySectorObserver passes on, and initTableAdaptor wraps the tableModel that
		// initTable built.
		super(frame);
		initTable();
		layoutComponents();
		initEnergySectorObserver();
		initTableAdaptor();
	}

	private void initEnergySectorObserver() {
		energySectorObserver = new EnergySectorObserver(resourceBundle,
				feedbackView);
	}

	private void initTable() {
		table              = new DTable();			
		// The model is created with 2 as its first argument, matching the two columns whose
		// headers and widths are set below.
		tableModel   	     = new ApiTableModel(2, EnergySectorAPI_EPU.class, new int[]{0,1});
		table.setModel(tableModel);
		tablePanel     = new TablePanel("", table);
		
		setColumnHeader(resourceBundle.getString(ES_NAME),            0, table);
		setColumnHeader(resourceBundle.getString(ES_W_LIGHT),           1, table);
		// This call sets the header of column 1 a second time, replacing the bundle text from the
		// line above. localeChanged later sets that column back from the bundle.
		setColumnHeader(DCR_PRO_Energieverbruik_kWh,           1, table);
		// The widths of 160 and 288 add up to 448.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(288);
		table.setPreferredScrollableViewportSize(TABLE_DIM_448);
		
		spacingPanel   = SpacingFactory.createHorizontalSpacingType5();
                // feedbackView is created last here because layoutComponents and
                // initEnergySectorObserver both use it after initTable returns.
                feedbackView   = new InputValidationFeedbackView(resourceBundle);
	}
	
	private void layoutComponents() {
		setLayout(new GridBagLayout());		
		
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(tablePanel, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(spacingPanel, c);
                
                c = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(feedbackView.getFeedBackView(), c);
	}
	
        private void initTableAdaptor() {
		tableAdaptor = new TableAspectAdaptor(tableModel, "energysectors", observedProperties);
	}
        
        // ==================================================
	// Object Overrides
	// ==================================================
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);	
		// Each registration and connect made here is undone in disconnectToAPI.
		api.registerDataObserver(tableAdaptor);
		energySectorObserver.connect(api);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// The adaptor, the observer and the feedback view are released after the base view
		// disconnects.
		tableAdaptor.disconnect();
		energySectorObserver.disconnect();
                feedbackView.disconnectToAPI();
	}
	
        /**
         * Singleton pattern
         */
        public static Results_IL_EPU_View getInstance(JFrame frame){
            // The frame argument is only used when no instance exists yet. Later calls return the
            // stored instance and ignore the frame they pass.
            if(ilEpuInstance==null){
                // The assignment yields the new instance, so the first caller gets it directly.
                return ilEpuInstance=new Results_IL_EPU_View(frame);
            }
            return ilEpuInstance;
        }

        @Override
        public void localeChanged(LocaleChangeEvent evt) {
                // This is an identity check: if the same bundle object is passed again, the
                // headers already hold its text and nothing is redone.
                if (evt.getResourceBundle() == resourceBundle) {
                        return;
                }
                resourceBundle = evt.getResourceBundle();
                // Only the two column headers are refreshed. Column 1 gets the ES_W_LIGHT text
                // from the new bundle.
                setColumnHeader(resourceBundle.getString(ES_NAME), 0, table);
                setColumnHeader(
                                resourceBundle.getString(ES_W_LIGHT),	1, table);
        }
}
