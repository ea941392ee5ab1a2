/*
 * Group node whose activate shows a PVSystemsViewEPW and connects it to the API given at
 * construction.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.views.installation.PVSystemsViewEPW;

public class PVSystemsEPWNode extends ApplicationGroupNode
{
    public PVSystemsEPWNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }
    @Override
    public void activate() {
        // A new view is constructed on every activation, without the parent frame, unlike the
        // getInstance lookups elsewhere.
        setView(new PVSystemsViewEPW());
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }
}
