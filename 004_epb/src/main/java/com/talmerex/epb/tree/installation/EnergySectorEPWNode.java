/*
 * Group node for EPW energy sectors: activate shows the EmptyView, and insert turns each incoming
 * form into a HeatingCoolingEPWNode backed by a new EnergySectorAPI_EPW.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class EnergySectorEPWNode extends ApplicationGroupNode
{
    public EnergySectorEPWNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);

    }

    @Override
    public void activate() {

        setView(EmptyView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    /**
     * Only the Form is taken from the argument, which must be a DefaultMutableTreeNode, or the
     * cast throws. The node inserted at index i is the freshly built child.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {
        EnergySectorAPI_EPW energySectorAPI = new EnergySectorAPI_EPW(); //Each inserted energy sector gets its own API
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        energySectorAPI.controlData(formFromTreeNode);
        HeatingCoolingEPWNode heatingCoolingEPWNode = new HeatingCoolingEPWNode(energySectorAPI);
        heatingCoolingEPWNode.setModel(model);
        heatingCoolingEPWNode.setTree(tree);
        // The adaptor gets the model, the child, the form, an empty string and "setName". Its
        // reference is dropped at once, so its constructor does all its setup.
        new NodeAspectAdaptor(model,heatingCoolingEPWNode,formFromTreeNode,"","setName");
        super.insert(heatingCoolingEPWNode,i);
    }
}
