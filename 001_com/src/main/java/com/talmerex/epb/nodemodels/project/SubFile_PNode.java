/*
 * Tree node for one sub file that, when selected, picks an input view from the "destination" and
 * "volume" elements of its API's data, shows it, and then connects the library view provider to
 * the same API. The destination is checked first, against the two common-volume values and the new
 * AOR value. The volume kind is tested by class only when the destination matches none of them,
 * and anything unmatched shows the EmptyView.
 */
package com.talmerex.epb.nodemodels.project;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.adtmanagers.kv.KVVolumeADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.nodemodels.ApplicationTreeNode;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.views.application.EmptyView;
import com.talmerex.epb.views.project.ClaimInfoInputViewSubAOR;
import com.talmerex.epb.views.project.CommonPartInputView;
import com.talmerex.epb.views.project.epu.ClaimInfoInputViewSubEPU;
import com.talmerex.epb.views.project.epw.ClaimInfoInputViewSubEPW;
import com.talmerex.epb.views.project.subkv.ClaimInfoInputViewSubKV;
import com.talmerex.epb.views.project.subukv.ClaimInfoInputViewSubUKV;
import com.talmerex.epb.views.project.subuv.ClaimInfoInputViewSubUV;

public class SubFile_PNode extends ApplicationTreeNode
{
    public SubFile_PNode(SubFileAPI api)
    {
        super();
        // selectionEvent reads its data back through the api field that is set here.
        setAPI(api);
    }

    @Override
    public void selectionEvent()
    {
        // Both elements are read once, up front. A null in either one matches no == comparison and
        // fails every instanceof test, so it falls through to the EmptyView.
        Object function = api.getData().getElement("destination");
        Object kind = api.getData().getElement("volume");

        // Common volumes use the common part view
        if (function == SubFileFunction.COMMON_VOLUMES_RESIDENTIAL)
        {
            // Residential and non-residential common volumes both use this same view.
            setViewToDisplay(CommonPartInputView.getInstance(parent));
        }
        else if (function == SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL)
        {
            setViewToDisplay(CommonPartInputView.getInstance(parent));
        }
        else if (function == SubFileFunction.NEW_AOR)
        {
            // If SUB file is for a new AOR
            setViewToDisplay(ClaimInfoInputViewSubAOR.getInstance(parent));
        }
        else
        {
            // Else, the volume kind
            if (kind instanceof EPWVolumeADTManager)
            {
                // If residential
                setViewToDisplay(ClaimInfoInputViewSubEPW.getInstance(parent));
            }
            else if (kind instanceof EPUVolumeADTManager)
            {
                // If non-residential
                setViewToDisplay(ClaimInfoInputViewSubEPU.getInstance(parent));
            }
            else if (kind instanceof UKVVolumeADTManager)
            {
                // The kind checks run in order and the first instanceof that matches wins, so an
                // object of more than one of these classes gets the earlier view.
                setViewToDisplay(ClaimInfoInputViewSubUKV.getInstance(parent));
            }
            else if (kind instanceof KVVolumeADTManager)
            {
                setViewToDisplay(ClaimInfoInputViewSubKV.getInstance(parent));
            }
            else if (kind instanceof UVVolumeADTManager)
            {
                setViewToDisplay(ClaimInfoInputViewSubUV.getInstance(parent));
            }
            else
            {
                // Reached for a null volume or any other kind; for example, an unhandled
                // destination with no volume set ends here.
                setViewToDisplay(EmptyView.getInstance(parent));
            }
        }



        // Runs after every branch, so the library panel always follows this node's API, whichever
        // view was chosen.
        libraryViewProvider.connectToAPI(getAPI());
    }


    @Override
    public void doubleClickEvent()
    {

    }

    @Override
    public void rightClickEvent()
    {

    }

}
