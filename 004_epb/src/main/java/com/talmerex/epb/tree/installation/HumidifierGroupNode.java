/*
 * Humidifier group node. Activate shows the HumidifierInstallationView rather than an empty view.
 * Insert turns each incoming form into a HumidifierNode with its own HumidifierAPI.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.installation.HumidifierInstallationView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class HumidifierGroupNode extends ApplicationGroupNode
{
    public HumidifierGroupNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }
    @Override
    public void activate() {
        setView(HumidifierInstallationView.getInstance(this.parent));
        view.connectToAPI(getApi()); //Connect the GUI to the API
    }

    /**
     * Expects a DefaultMutableTreeNode carrying a Form, or the casts fail. The built child, not
     * the argument, goes in at index i.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {

        HumidifierAPI humidifierAPI = new HumidifierAPI();
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        humidifierAPI.controlData(formFromTreeNode);
        HumidifierNode humidifierNode = new HumidifierNode(humidifierAPI);
        // The frame is passed down so the child's activate looks up its view for the same frame as
        // this group.
        humidifierNode.setParent(this.parent);
        humidifierNode.setModel(model);
        humidifierNode.setTree(tree);
        new NodeAspectAdaptor(model,humidifierNode,formFromTreeNode,"","setName");
        super.insert(humidifierNode,i);
    }
}
