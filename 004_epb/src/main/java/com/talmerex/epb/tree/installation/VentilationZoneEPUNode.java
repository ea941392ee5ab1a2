/*
 * Group node for EPU ventilation zones: activate shows the EmptyView. Insert turns each incoming
 * form into a VentilationSystemEPUNode backed by a new VentilationZoneAPI_EPU.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPU;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class VentilationZoneEPUNode extends ApplicationGroupNode
{
    public VentilationZoneEPUNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }

    @Override
    public void activate() {
        setView(EmptyView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    /**
     * Expects a DefaultMutableTreeNode whose user object is a Form, or the casts throw. The
     * argument is not added; the built child is inserted at index i.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {
        VentilationZoneAPI_EPU ventilationZoneAPI = new VentilationZoneAPI_EPU();
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        ventilationZoneAPI.controlData(formFromTreeNode);
        // The child is a VentilationSystemEPUNode. No frame is passed, so its activate uses its
        // own parent field as it stands.
        VentilationSystemEPUNode ventilationZoneEPUNode = new VentilationSystemEPUNode(ventilationZoneAPI);
        ventilationZoneEPUNode.setModel(model);
        ventilationZoneEPUNode.setTree(tree);
        new NodeAspectAdaptor(model,ventilationZoneEPUNode,formFromTreeNode,"","setName");
        super.insert(ventilationZoneEPUNode,i);

    }
}
