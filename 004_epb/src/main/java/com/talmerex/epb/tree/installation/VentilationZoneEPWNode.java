/*
 * Group node for EPW ventilation zones that keeps the given frame. Activate shows the EmptyView
 * for it. Insert makes a VentilationSystemEPWNode per incoming form, with a new
 * VentilationZoneAPI_EPW and the same frame.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEPWNode extends ApplicationGroupNode
{
    /**
     * Storing the frame here gives activate and every child from insert the same frame.
     */
    public VentilationZoneEPWNode(String title, ApplicationAPI api, JFrame parent){
        super(title);
        this.parent = parent;
        setApi(api);
    }
    @Override
    public void activate() {
        setView(EmptyView.getInstance(parent));
        view.connectToAPI(getApi());
    }

    @Override
    public void insert(MutableTreeNode node, int i) {
        VentilationZoneAPI_EPW ventilationZoneAPI = new VentilationZoneAPI_EPW();
        // The argument must be a DefaultMutableTreeNode carrying a Form, or ClassCastException is
        // thrown.
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        ventilationZoneAPI.controlData(formFromTreeNode);
        VentilationSystemEPWNode ventilationZoneEPWNode = new VentilationSystemEPWNode(ventilationZoneAPI,this.parent);
        ventilationZoneEPWNode.setModel(model);
        ventilationZoneEPWNode.setTree(tree);
        // The adaptor's reference is not kept, so any link it sets up between form and child is
        // made in its constructor.
        new NodeAspectAdaptor(model,ventilationZoneEPWNode,formFromTreeNode,"","setName");
        super.insert(ventilationZoneEPWNode,i);

    }
}
