/*
 * Tree node backed by a FacadeAPI. When activated it fetches the facade input view for the parent
 * frame and connects it to that api; refresh and dispose do nothing.
 */
package com.talmerex.epb.tree.ukv;

import com.talmerex.epb.apis.construction.FacadeAPI;
import com.talmerex.epb.tree.ViewTreeNode;
import com.talmerex.epb.views.ukv.FacadeUKVInputView;

public class FacadeUKVTreeNode extends ViewTreeNode {

    public FacadeUKVTreeNode(FacadeAPI api) {
        setApi(api);
    }

    @Override
    public void activate() {
        setView(FacadeUKVInputView.getInstance(parent));
        view.connectToAPI(getApi());
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dispose() {

    }


}
