/*
 * Adapts the fines results view to UV projects. After the parent builds its components, the
 * heat-related fine rows (E, K and overheating) are disabled. The U, V, total and maximum fine
 * labels are bound to data getters through label aspect adaptors formatted as euro amounts.
 * connectToAPI registers these adaptors after the parent connects, and disconnectToAPI detaches
 * them, so connectAspectAdaptors must have created them before either call. getInstance creates
 * one shared instance on first use.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Results_FINES_UV_View extends Results_FINES_View
{
    // One Private Instance
    private static Results_FINES_UV_View instance = null;

    protected Results_FINES_UV_View( JFrame parent )
    {
        super( parent );
    }

    protected void makeChildComponents()
    {
        // The parent must build its components first, because the lines below disable labels and
        // fields it created.
        super.makeChildComponents();

        // Disable heat related fines.
        eFineLabel.setEnabled( false );
        eFine.setEnabled( false );
        kFineLabel.setEnabled( false );
        kFine.setEnabled( false );
        overheatingFineLabel.setEnabled( false );
        overheatingFine.setEnabled( false );
    }

    /**
     * This replaces the parent's adaptor setup entirely, since super is not called, so only these
     * four fine labels get adaptors.
     */
    protected void connectAspectAdaptors()
    {
        //
        // Result panel U
        //
        uFineAA = new LabelAspectAdaptor( uFine.getNumberLabel(), "get_Bt_U" );
        // Each adaptor is tied to the named data getter, for example get_Bt_U for the U fine, and
        // shows the value through the euro amount formatter.
        uFineAA.setFormatter( DCR_PRO_Bedragen_Euro.getFormatter() );

        //
        // Result panel V
        //
        vFineAA = new LabelAspectAdaptor( vFine.getNumberLabel(), "get_Bt_V" );
        vFineAA.setFormatter( DCR_PRO_Bedragen_Euro.getFormatter() );

        //
        // Result panel total fine
        //
        totalFineAA = new LabelAspectAdaptor( totalFine.getNumberLabel(), "get_Bt_tot" );
        totalFineAA.setFormatter( DCR_PRO_Bedragen_Euro.getFormatter() );

        //
        // Result panel max. fine
        //
        maxFineAA = new LabelAspectAdaptor( maxBoete.getNumberLabel(), "get_Bt_max" );
        maxFineAA.setFormatter( DCR_PRO_Bedragen_Euro.getFormatter() );
    }

    public void connectToAPI( ApplicationAPI api )
    {
        super.connectToAPI( api );

        //
        // Result panel
        //
        api.registerDataObserver( uFineAA );
        api.registerDataObserver( totalFineAA );
        api.registerDataObserver( vFineAA );
        api.registerDataObserver( maxFineAA );
    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();

        // Teardown matches connectToAPI: first the parent, then the four fine adaptors.
        uFineAA.disconnect();
        totalFineAA.disconnect();
        vFineAA.disconnect();
        maxFineAA.disconnect();
    }

    // Static instance method required for singleton
    public static Results_FINES_UV_View getInstance( JFrame parent )
    {
        // The parent frame is used only on the first call. Later calls return the existing view,
        // whatever frame is passed.
        if ( instance == null )
        {
            instance = new Results_FINES_UV_View( parent );
        }
        return instance;
    }

    // Return an invisible DNumberLabel, since UV has no NED heat fine.
    protected DNumberLabel getNEDHeatFine()
    {
        // A new hidden label is returned on each call, so the slot for the heat fine value stays
        // empty in the layout.
        DNumberLabel numberLabel = new DNumberLabel();
        numberLabel.setVisible( false );
        return numberLabel;
    }

    // Return an empty label, since UV has no NED heat fine.
    protected JLabel getNEDHeatFineLabel()
    {
        return new JLabel();
    }
}
