package com.talmerex.epb.views.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;

public class Results_FINES_U_View extends Results_FINES_View {

	private static Results_FINES_U_View	instance;

	/**
	 * The e, k, summer and v rows stay disabled. Only the u and total values are fed by the
	 * adaptors below.
	 */
	protected void initComponents() {
    super.initComponents();
    eLabel.setEnabled(false);
    eValue.setEnabled(false);
    kLabel.setEnabled(false);
    kValue.setEnabled(false);
    summerLabel.setEnabled(false);
    summerValue.setEnabled(false);
    vLabel.setEnabled(false);
    vValue.setEnabled(false);
  }

	protected void initAdaptors() {
		// Both adaptors read the same getter, get_Bt_U, so the u and total labels show the same
		// amount, formatted as euros.
		fineLabelAdaptor = new LabelAspectAdaptor(uValue.getNumberLabel(), "get_Bt_U");
		fineLabelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
		altFineLabelAdaptor = new LabelAspectAdaptor(totalValue.getNumberLabel(), "get_Bt_U");
		altFineLabelAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getFormatter());
	}

	/**
	 * 
	 * @param frame
	 */
	protected Results_FINES_U_View(JFrame frame) {
		super(frame);
	}

	/**
	 * Get the only instance of this class that can be made for the UI
	 * 
	 * @return instance
	 */
	public static Results_FINES_U_View getInstance(JFrame frame) {
		if (instance == null) {
			instance = new Results_FINES_U_View(frame);
		}
		return instance;
	}

	/**
	 * adds this object as observer to everything that needs to be observed
	 * 
	 * @param api
	 *            The ApplicationAPI that will be connected to this view
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Every adaptor registered here must be disconnected in disconnectToAPI; keep the two
		// lists matched.
		api.registerDataObserver(this.fineLabelAdaptor);
		api.registerDataObserver(this.altFineLabelAdaptor);
	}

	/**
	 * removes the view as an observer
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		this.fineLabelAdaptor.disconnect();
		this.altFineLabelAdaptor.disconnect();
	}

  @Override
  public void localeChanged(LocaleChangeEvent e) {
    // Only the bundle is swapped; this class retitles no labels itself.
    if (e.getLocale() == resourceBundle) {
      return;
    }
    resourceBundle = e.getLocale();
  }
}
