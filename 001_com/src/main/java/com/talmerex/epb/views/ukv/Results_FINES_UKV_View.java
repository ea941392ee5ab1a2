package com.talmerex.epb.views.ukv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Results_FINES_UKV_View is the very same as the results fine view. However
 * the fine field for the NED heating factor is hidden, and the electricity
 * fine and overheating fine fields are disabled.
 *
 */
public class Results_FINES_UKV_View extends Results_FINES_View{

	/**
	 * The value of this private static field is the only
	 * instance of this class that will exist.
	 */
	private static Results_FINES_UKV_View instance;

	/**
	 * Protected constructor route the allow subclass calls
	 */
	protected Results_FINES_UKV_View(JFrame parent) {
		super(parent);
	}

    /**
     * Base components are built first so the inherited fine fields exist before they are disabled;
     * they stay visible but cannot be used.
     */
    @Override
    protected void makeChildComponents() {
        super.makeChildComponents();
        // Disable Electricity Fine and overheating Fine fields:
        eFineLabel.setEnabled(false);
        eFine.setEnabled(false);
        overheatingFineLabel.setEnabled(false);
        overheatingFine.setEnabled(false);
    }

	/**
	 * Returns the only instance of this class, creating it first
	 * if necessary.
	 */
	public static Results_FINES_UKV_View getInstance(JFrame parent) {
		// The parent frame only matters on the first call; later calls return the existing view
		// whatever frame is passed.
		if (instance == null)
			instance = new Results_FINES_UKV_View(parent);
		return instance;
	}

	/**
	 * Hooks up the aspect adaptors appropriate for this view. Connects
	 * the labels to the getters of the domain model.
	 *
     */
	@Override
	protected void connectAspectAdaptors() {
		// Fines:
		kFineAA = new LabelAspectAdaptor(kFine.getNumberLabel(), "get_Bt_K");
		kFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

		uFineAA = new LabelAspectAdaptor(uFine.getNumberLabel(), "get_Bt_U");
		uFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

		vFineAA = new LabelAspectAdaptor(vFine.getNumberLabel(), "get_Bt_V");
		vFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

		totalFineAA = new LabelAspectAdaptor(totalFine.getNumberLabel(),
				"get_Bt_tot");
		totalFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());

		maxFineAA = new LabelAspectAdaptor(maxBoete.getNumberLabel(),
				"get_Bt_max");
		maxFineAA.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	/**
	 * Registers the interested aspect adpators and opened forms.
	 * (Aspect adaptors and forms will broadcast changes to the
	 * API which are picked up by the observers).
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// These adaptors must already be assigned by connectAspectAdaptors before this call.
		api.registerDataObserver(kFineAA);
		api.registerDataObserver(uFineAA);
		api.registerDataObserver(vFineAA);
		api.registerDataObserver(totalFineAA);
		api.registerDataObserver(maxFineAA);
	}

	/**
	 * Disconnects the interested aspect adapters and opened forms.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Each adaptor registered in connectToAPI is disconnected here; keep both lists in step.
		kFineAA.disconnect();
		uFineAA.disconnect();
		vFineAA.disconnect();
		totalFineAA.disconnect();
		maxFineAA.disconnect();
	}

    /**
     * A new hidden label is returned on each call, so the NED heating fine never shows in this
     * view.
     */
    @Override
    protected DNumberLabel getNEDHeatFine() {
        DNumberLabel nedHeatFine = new DNumberLabel();
        // Hidden in this view.
        nedHeatFine.setVisible(false);
        return nedHeatFine;
    }

    /**
     * Blank label paired with the hidden field above.
     */
    @Override
    protected JLabel getNEDHeatFineLabel() {
        // Empty label, so nothing is displayed.
        JLabel nedHeatFineLabel = new JLabel();
        return nedHeatFineLabel;
    }
}
