package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.RowAspectAdaptor;
import com.talmerex.epb.binding.api.ApiLink;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.DispatchingCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This is a table class for the heating results. The table object controls
 * the connection to the API and the translation from rows, columns and their
 * related bindings.
 *
 */
public class Results_RH_EPU_View extends JPanelView{

    // title of the table
    private static final String TABLE_TITLE = "table.heatingresults.title";
    /**
     * Month keys column1 to column12 label monthly model columns 0 to 11, in this order.
     */
    private static final String JAN_COLUMN = "table.monthlyresults.column1";
    private static final String FEB_COLUMN = "table.monthlyresults.column2";
    private static final String MAR_COLUMN = "table.monthlyresults.column3";
    private static final String APR_COLUMN = "table.monthlyresults.column4";
    private static final String MAY_COLUMN = "table.monthlyresults.column5";
    private static final String JUN_COLUMN = "table.monthlyresults.column6";
    private static final String JUL_COLUMN = "table.monthlyresults.column7";
    private static final String AUG_COLUMN = "table.monthlyresults.column8";
    private static final String SEP_COLUMN = "table.monthlyresults.column9";
    private static final String OKT_COLUMN = "table.monthlyresults.column10";
    private static final String NOV_COLUMN = "table.monthlyresults.column11";
    private static final String DEC_COLUMN = "table.monthlyresults.column12";
    		
	/**
	 * Key for the single column of the yearly table.
	 */
	private static final String TOTAL_COLUMN = "table.yearlyresults.column1";

    // title label for the table header
    private JLabel titleLabel;

    // the monthly and yearly data are split into two tables.
    private JTable monthlyTable;
    private ApiTableModel monthlyModel;

    private JTable yearlyTable;
    private ApiTableModel yearlyModel;

    // scroll panes for the tables
    private JScrollPane monthlyScrollPane;
    private JScrollPane yearlyScrollPane;

    // class for displaying the row captions
    private Results_RH_EP_RowCaption rowCaption;
    // class for displaying the row units
    private Results_RH_EP_RowUnits rowUnits;
    // the spacer behind the units
    private JPanel spacerPanel;

    private InputValidationFeedbackView inputValidationFeedbackView;

    // the adaptors for the rows of the monthly table
    private RowAspectAdaptor monthlyQTHeatAdaptor;
    private RowAspectAdaptor monthlyQVHeatAdaptor;
    private RowAspectAdaptor monthlyQIHeatAdaptor;
	private RowAspectAdaptor monthlyQSHeatAdaptor;
    private RowAspectAdaptor monthlyQHeatNetAdaptor;
	private RowAspectAdaptor monthlyNUtilHeatAdaptor;
	private RowAspectAdaptor monthlyEtaSysHeatAdaptor;
	private RowAspectAdaptor monthlyQHeatGrossSeciAdaptor;
	private RowAspectAdaptor monthlyNGenHeatAdaptor;
	private RowAspectAdaptor monthlyQHeatFinalSeciMPrefAdaptor;

    // the adaptors for the yearly table
    private RowAspectAdaptor yearlyQTHeatAdaptor;
    private RowAspectAdaptor yearlyQVHeatAdaptor;
    private RowAspectAdaptor yearlyQIHeatAdaptor;
	private RowAspectAdaptor yearlyQSHeatAdaptor;
    private RowAspectAdaptor yearlyQHeatNetAdaptor;
	private RowAspectAdaptor yearlyQHeatGrossAdaptor;
	private RowAspectAdaptor yearlyQHeatFinalSeciMPrefAdaptor;

	ApiLink apiLink;
	
    // instance variable since its a singleton
    private static Results_RH_EPU_View instance;
    
    /**
     * Private constructor for the class, since its a singleton.
     * @param parent the parent frame.
     */
    private Results_RH_EPU_View(JFrame parent){
        // These steps must stay in this order. initHeaderComponents creates every component that
        // layoutComponents adds, and the feedback view handed to ApiLink. createRowAdaptors needs
        // both table models.
        super(parent);
        // first the header components:
        // the label for the table header
        initHeaderComponents();

        // layout the components
        layoutComponents();

        // intialize the connection to the API
        initApiLink();

        // create the adaptors for the rows of the table
        createRowAdaptors();
    }

	/**
	 * Must run after initHeaderComponents, because the feedback view passed to ApiLink is created
	 * there; called earlier, ApiLink would receive null.
	 */
	private void initApiLink() {
		apiLink = new ApiLink(resourceBundle, inputValidationFeedbackView);
	}
    
    /**
     * A private method to initialize the header components of the table.
     */
    private void initHeaderComponents(){
        // the label with the table title.
        titleLabel = new JLabel(resourceBundle.getString(TABLE_TITLE));
        titleLabel.setPreferredSize(GuiDimensions.Lab14);

        // first column is the caption
        rowCaption = Results_RH_EPU_RowCaption.getInstance(parent);

        // second column is the monthly values
        initMonthlyTable();

        // third column is the yearly value
        initYearlyTable();

        // the most right is the units
        rowUnits = Results_RH_EPU_RowUnits.getInstance(parent);

        // the spacer component behind the units column
        spacerPanel = SpacingFactory.createHorizontalSpacingType5();

        // the feedback component for input errors.
        inputValidationFeedbackView = new InputValidationFeedbackView(resourceBundle);

    }

    /**
     * The method lays out the components of the table.
     */
    private void layoutComponents() {
        // use a grid bag layout
        this.setLayout(new GridBagLayout());
        GridBagConstraints gbc;

        // the table title over all columns.
        gbc = ConstraintsFactory.createNewConstraints(0,0,4,InsetsFactory.createInsetsTableHeader());
        // Width 4 spans the caption, monthly, yearly and units columns placed at x 0 to 3 in grid
        // row 1 below.
        this.add(titleLabel, gbc);

        // the captions are displayed in the first column:
        gbc = ConstraintsFactory.createNewConstraints(0,1,1);
        this.add(rowCaption, gbc);

        gbc = ConstraintsFactory.createNewConstraints(1,1,1);
        this.add(monthlyScrollPane, gbc);

        gbc = ConstraintsFactory.createNewConstraints(2,1,1);
        this.add(yearlyScrollPane, gbc);

        // row of units
        gbc = ConstraintsFactory.createNewConstraints(3,1,1,InsetsFactory.createInsetsTextLabel());
        this.add(rowUnits, gbc);

        // empty space between table and validation hints.
        gbc = ConstraintsFactory.createNewConstraints(0,3,1);
        this.add(spacerPanel, gbc);
    	
        // The feedback view starts at x 0, spans three columns and fills both ways, so it
        // stretches under the captions and both tables but not under the units.
        gbc = ConstraintsFactory.createNewConstraints(0,4,3);
        gbc.fill = GridBagConstraints.BOTH;
        this.add(inputValidationFeedbackView.getFeedBackView(), gbc);   	
    }

    /**
     * Initiates the part of the table that contains the monthly data (current
     * rows for columns 1 - 12).
     */
    private void initMonthlyTable(){

        monthlyTable = new DTable();
        // 10 rows, one per row index 0 to 9 used by the renderers and the row adaptors; 12
        // columns, one per month header 0 to 11.
        monthlyModel = new ApiTableModel(10,12);
        monthlyTable.setModel(monthlyModel);
        monthlyModel.setEnabled(false);

        // These column indices must match the same calls in localeChanged, which relabels the
        // headers after a language switch.
        setColumnHeader(resourceBundle.getString(JAN_COLUMN),0,monthlyTable);
        setColumnHeader(resourceBundle.getString(FEB_COLUMN),1,monthlyTable);
        setColumnHeader(resourceBundle.getString(MAR_COLUMN),2,monthlyTable);
        setColumnHeader(resourceBundle.getString(APR_COLUMN),3,monthlyTable);
        setColumnHeader(resourceBundle.getString(MAY_COLUMN),4,monthlyTable);
        setColumnHeader(resourceBundle.getString(JUN_COLUMN),5,monthlyTable);
        setColumnHeader(resourceBundle.getString(JUL_COLUMN),6,monthlyTable);
        setColumnHeader(resourceBundle.getString(AUG_COLUMN),7,monthlyTable);
        setColumnHeader(resourceBundle.getString(SEP_COLUMN),8,monthlyTable);
        setColumnHeader(resourceBundle.getString(OKT_COLUMN),9,monthlyTable);
        setColumnHeader(resourceBundle.getString(NOV_COLUMN),10,monthlyTable);
        setColumnHeader(resourceBundle.getString(DEC_COLUMN),11,monthlyTable);

        // defining the cell renderers for the columns to bring the display in the right
        // format.
        DefaultTableCellRenderer[] cellRenderers = new DefaultTableCellRenderer[10];
        // Entries line up with the row indices used in createRowAdaptors. Indices 4, 6 and 8 take
        // the factor and percentage renderers, matching the n_util, eta_sys and n_gen rows, so
        // reordering rows means reordering this array too.
        cellRenderers[0] = DCR_PRO_Energieverbruik_MJ; 
        cellRenderers[1] = DCR_PRO_Energieverbruik_MJ; 
        cellRenderers[2] = DCR_PRO_Energieverbruik_MJ; 
        cellRenderers[3] = DCR_PRO_Energieverbruik_MJ; 
        cellRenderers[4] = DCR_PRO_Benuttingsfactor;
        cellRenderers[5] = DCR_PRO_Energieverbruik_MJ;
        cellRenderers[6] = DCR_PRO_Rendement_percent;
        cellRenderers[7] = DCR_PRO_Energieverbruik_MJ;
        cellRenderers[8] = DCR_PRO_Rendement_percent;
        cellRenderers[9] = DCR_PRO_Energieverbruik_MJ;
        

        DispatchingCellRenderer dispatchingCellRenderer =
                new DispatchingCellRenderer(cellRenderers);

        // Every column gets the same dispatching renderer, so formatting varies by array index,
        // not by month.
        int numberOfColumns = monthlyModel.getColumnCount();
        for (int i = 0; i < numberOfColumns; i++) {
            setColumnRenderer(dispatchingCellRenderer,i,monthlyTable);
        }

        this.configureMonthlyTable();

        monthlyScrollPane = new JScrollPane(monthlyTable);
    }

    /**
     * Initiates the part of the table that contains the yearly data (one
     * column with the values for the whole year).
     */
    private void initYearlyTable(){

        yearlyTable = new DTable();
        // Same 10 rows as the monthly model, so each total lines up with its monthly row and the
        // shared captions; one column for the total.
        yearlyModel = new ApiTableModel(10,1);
        yearlyTable.setModel(yearlyModel);
        yearlyModel.setEnabled(false);

        setColumnHeader(resourceBundle.getString(TOTAL_COLUMN),0,yearlyTable);

        // defining the cell renderers for the columns to bring the display in the right
        // format.
        DefaultTableCellRenderer[] cellRenderers = new DefaultTableCellRenderer[10];
        // Same row layout as the monthly renderer array; both arrays must change together.
        cellRenderers[0] = DCR_PRO_Energieverbruik_MJ; 
        cellRenderers[1] = DCR_PRO_Energieverbruik_MJ; 
        cellRenderers[2] = DCR_PRO_Energieverbruik_MJ; 
        cellRenderers[3] = DCR_PRO_Energieverbruik_MJ; 
        cellRenderers[4] = DCR_PRO_Benuttingsfactor;
        cellRenderers[5] = DCR_PRO_Energieverbruik_MJ;
        cellRenderers[6] = DCR_PRO_Rendement_percent;
        cellRenderers[7] = DCR_PRO_Energieverbruik_MJ;
        cellRenderers[8] = DCR_PRO_Rendement_percent;
        cellRenderers[9] = DCR_PRO_Energieverbruik_MJ;
        

        DispatchingCellRenderer dispatchingCellRenderer =
                new DispatchingCellRenderer(cellRenderers);
        // Only the yearly renderer is set to right alignment here; the monthly one keeps its
        // default.
        dispatchingCellRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);


        int numberOfColumns = yearlyModel.getColumnCount();
        for (int i = 0; i < numberOfColumns; i++) {
            setColumnRenderer(dispatchingCellRenderer,i,yearlyTable);
        }

        this.configureYearlyTable();
        yearlyScrollPane = new JScrollPane(yearlyTable);
    }

    /**
     * Applies certain parameters to the monthly table, like height of rows,
     * size of the viewport.
     */
    private void configureMonthlyTable(){
        // 200 px at 20 px per row shows exactly the 10 rows; 540 px over 12 columns gives 45 px
        // per month.
        monthlyTable.setPreferredScrollableViewportSize(new Dimension(540,200));
        monthlyTable.setRowHeight(20);
    }

    /**
     * Applies certain parameters to the yearly table, like height of rows,
     * size of the viewport.
     */
    private void configureYearlyTable(){
        // Same 200 px height and 20 px rows as the monthly table, so both tables stay level; 50 px
        // holds the single total column.
        yearlyTable.setPreferredScrollableViewportSize(new Dimension(50,200));
        yearlyTable.setRowHeight(20);
    }

    /**
     * Creates adaptors for the rows of the table to bind to the API. Since the table
     * supports actually two sets of data (rows for 12 month and another set of rows
     * that contains only the values for the whole year), each row has a counterpart
     * in another table and the adaptors of the rows must be assigned to the correct
     * table and row in the GUI component.
     */
    private void createRowAdaptors(){

        // Row indices here fix the display order and must match the renderer arrays and the row
        // captions. For example, row 4 is get_n_util_heat and is shown by the factor renderer.
        monthlyQTHeatAdaptor = new RowAspectAdaptor(monthlyModel,"get_Q_T_heat", 0);
        monthlyQVHeatAdaptor = new RowAspectAdaptor(monthlyModel,"get_Q_V_heat", 1);
        monthlyQIHeatAdaptor = new RowAspectAdaptor(monthlyModel,"get_Q_i_heat", 2);
        monthlyQSHeatAdaptor = new RowAspectAdaptor(monthlyModel,"get_Q_s_heat", 3);
        monthlyNUtilHeatAdaptor = new RowAspectAdaptor(monthlyModel,"get_n_util_heat", 4);
        monthlyQHeatNetAdaptor = new RowAspectAdaptor(monthlyModel,"get_Q_heat_net", 5);
        monthlyEtaSysHeatAdaptor = new RowAspectAdaptor(monthlyModel,"get_eta_sys_heat", 6);
        monthlyQHeatGrossSeciAdaptor = new RowAspectAdaptor(monthlyModel,"get_Q_heat_gross_seci", 7);
        monthlyNGenHeatAdaptor = new RowAspectAdaptor(monthlyModel,"get_n_gen_heat", 8);
        monthlyQHeatFinalSeciMPrefAdaptor = new RowAspectAdaptor(monthlyModel,"get_Q_heat_final_seci_m_pref", 9);

        // Yearly adaptors reuse the monthly row indices so each total sits beside its monthly row.
        // Rows 4, 6 and 8 get no yearly adaptor, and row 7 binds get_Q_heat_gross_a rather than a
        // seci value.
        yearlyQTHeatAdaptor = new RowAspectAdaptor(yearlyModel,"get_Q_T_heat_a", 0);
        yearlyQVHeatAdaptor = new RowAspectAdaptor(yearlyModel,"get_Q_V_heat_a", 1);
        yearlyQIHeatAdaptor = new RowAspectAdaptor(yearlyModel,"get_Q_i_heat_a", 2);
        yearlyQSHeatAdaptor = new RowAspectAdaptor(yearlyModel,"get_Q_s_heat_a", 3);
        yearlyQHeatNetAdaptor = new RowAspectAdaptor(yearlyModel,"get_Q_heat_net_a", 5);
        yearlyQHeatGrossAdaptor = new RowAspectAdaptor(yearlyModel,"get_Q_heat_gross_a", 7);
        yearlyQHeatFinalSeciMPrefAdaptor = new RowAspectAdaptor(yearlyModel,"get_Q_heat_final_seci_m_pref_a", 9);
    }

    /**
     * This method connects the rows to the API.
     * @param api The API objects holding all the data of the application.
     */
    public void connectToAPI(ApplicationAPI api){

        // The base class connects first; the adaptors below then attach to the same API.
        super.connectToAPI(api);

        api.registerDataObserver(monthlyQTHeatAdaptor);
        api.registerDataObserver(monthlyQVHeatAdaptor);
        api.registerDataObserver(monthlyQIHeatAdaptor);
        api.registerDataObserver(monthlyQSHeatAdaptor);
        api.registerDataObserver(monthlyNUtilHeatAdaptor);
        api.registerDataObserver(monthlyQHeatNetAdaptor);
        // Rows 8 and 6 are not registered as data observers. They attach straight to the
        // heatingandcoolingsystem element, so that element must exist and be a Form, or the cast
        // throws.
        monthlyNGenHeatAdaptor.connect((Form)api.getData().getElement("heatingandcoolingsystem"));
        api.registerDataObserver(monthlyQHeatGrossSeciAdaptor);
        monthlyEtaSysHeatAdaptor.connect((Form)api.getData().getElement("heatingandcoolingsystem"));
        api.registerDataObserver(monthlyQHeatFinalSeciMPrefAdaptor);

        api.registerDataObserver(yearlyQTHeatAdaptor);
        api.registerDataObserver(yearlyQVHeatAdaptor);
        api.registerDataObserver(yearlyQIHeatAdaptor);
        api.registerDataObserver(yearlyQSHeatAdaptor);
        api.registerDataObserver(yearlyQHeatNetAdaptor);
        api.registerDataObserver(yearlyQHeatGrossAdaptor);
        api.registerDataObserver(yearlyQHeatFinalSeciMPrefAdaptor);
        
        // apiLink connects last, after all row adaptors are attached.
        apiLink.connect(api);
    }

    /**
     * This method disconnects the component from the API. All adaptors will be
     * disconnected.
     */
    public void disconnectToAPI(){
        // Mirrors connectToAPI: every adaptor registered or connected there, including the two
        // bound to the form, is disconnected here.
        super.disconnectToAPI();

        monthlyQTHeatAdaptor.disconnect();
        monthlyQVHeatAdaptor.disconnect();
        monthlyQIHeatAdaptor.disconnect();
        monthlyQSHeatAdaptor.disconnect();
        monthlyNUtilHeatAdaptor.disconnect();
        monthlyQHeatNetAdaptor.disconnect();
        monthlyNGenHeatAdaptor.disconnect();
        monthlyQHeatGrossSeciAdaptor.disconnect();
        monthlyEtaSysHeatAdaptor.disconnect();
        monthlyQHeatFinalSeciMPrefAdaptor.disconnect();
        
        yearlyQTHeatAdaptor.disconnect();
        yearlyQVHeatAdaptor.disconnect();
        yearlyQIHeatAdaptor.disconnect();
        yearlyQSHeatAdaptor.disconnect();
        yearlyQHeatNetAdaptor.disconnect();
        yearlyQHeatGrossAdaptor.disconnect();
        yearlyQHeatFinalSeciMPrefAdaptor.disconnect();
        
        apiLink.disconnect();

        // The feedback view is disconnected here as well, after apiLink.
        inputValidationFeedbackView.disconnectToAPI();
    }

    /**
     * @return An instance of the class. Since this is a singleton, this method
     * always returns the same instance if called.
     */
    public static Results_RH_EPU_View getInstance(JFrame parent){
        // The parent is used only on the first call; later calls return the existing instance and
        // ignore their argument.
        if(instance == null){
            instance = new Results_RH_EPU_View(parent);
        }
        return instance;
    }

    public void localeChanged(LocaleChangeEvent e) {
    	// Identity check: if the event carries the bundle already in use, the labels already match
    	// and nothing is reread.
    	if( e.getResourceBundle() == resourceBundle) return;
    	resourceBundle = e.getResourceBundle();
        titleLabel.setText(resourceBundle.getString(TABLE_TITLE));

        // Header indices repeat those in initMonthlyTable; the two lists must stay identical.
        setColumnHeader(resourceBundle.getString(JAN_COLUMN),0,monthlyTable);
        setColumnHeader(resourceBundle.getString(FEB_COLUMN),1,monthlyTable);
        setColumnHeader(resourceBundle.getString(MAR_COLUMN),2,monthlyTable);
        setColumnHeader(resourceBundle.getString(APR_COLUMN),3,monthlyTable);
        setColumnHeader(resourceBundle.getString(MAY_COLUMN),4,monthlyTable);
        setColumnHeader(resourceBundle.getString(JUN_COLUMN),5,monthlyTable);
        setColumnHeader(resourceBundle.getString(JUL_COLUMN),6,monthlyTable);
        setColumnHeader(resourceBundle.getString(AUG_COLUMN),7,monthlyTable);
        setColumnHeader(resourceBundle.getString(SEP_COLUMN),8,monthlyTable);
        setColumnHeader(resourceBundle.getString(OKT_COLUMN),9,monthlyTable);
        setColumnHeader(resourceBundle.getString(NOV_COLUMN),10,monthlyTable);
        setColumnHeader(resourceBundle.getString(DEC_COLUMN),11,monthlyTable);

        setColumnHeader(resourceBundle.getString(TOTAL_COLUMN),0,yearlyTable);

        // The caption, units and feedback views update from the same event.
        rowCaption.localeChanged(e);
        rowUnits.localeChanged(e);
        inputValidationFeedbackView.localeChanged(e);
    }

    /**
     * main method that just shows the table for testing purpose.
     * @param args command line arguments
     */
    public static void main( String[] args ){

        // Built through the constructor rather than getInstance, so this test frame gets its own
        // instance with a null parent, separate from the shared singleton.
        Results_RH_EPU_View ph3 = new Results_RH_EPU_View(null);

        Dimension dim = ph3.getSize();
        ph3.setBounds(new Rectangle(new Point(200,70),dim));
        ph3.setVisible(true);

        JFrame jf2 = new JFrame("Netto energiebehoefte voor ruimteverwarming van Energiesector");
        jf2.setContentPane(ph3);
        jf2.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
        jf2.pack();
        jf2.setVisible(true);
    }

}
