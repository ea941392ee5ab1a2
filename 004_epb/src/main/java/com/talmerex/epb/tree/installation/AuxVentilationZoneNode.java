/*
 * Ventilation-zone group node: activate shows the EmptyView, and insert builds an
 * AuxVentilationEPWNode for each incoming form. Each child is backed by its own
 * VentilationZoneAPI_EPW and goes in at the requested index.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class AuxVentilationZoneNode extends ApplicationGroupNode {

    public AuxVentilationZoneNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }
    @Override
    public void activate() {
        setView(EmptyView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    /**
     * The argument must be a DefaultMutableTreeNode whose user object is a Form, or the casts
     * throw ClassCastException. The argument itself is never added; only the built child is.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {

        VentilationZoneAPI_EPW ventilationZoneAPI = new VentilationZoneAPI_EPW();
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        ventilationZoneAPI.controlData(formFromTreeNode);
        AuxVentilationEPWNode auxVentilationEPWNode = new AuxVentilationEPWNode(ventilationZoneAPI);
        auxVentilationEPWNode.setModel(model);
        auxVentilationEPWNode.setTree(tree);
        // No reference to the adaptor is kept, so any link it makes between the form and the child
        // has to be set up inside its constructor.
        new NodeAspectAdaptor(model,auxVentilationEPWNode,formFromTreeNode,"","setName");
        super.insert(auxVentilationEPWNode,i);

    }
}
