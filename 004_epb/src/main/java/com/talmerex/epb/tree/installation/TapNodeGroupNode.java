/*
 * Group node for tap nodes: activate shows the EmptyView, and insert wraps each incoming form in a
 * TapNodeLeafNode. Each such node is backed by a new TapNodeAPI.
 */
package com.talmerex.epb.tree.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

public class TapNodeGroupNode extends ApplicationGroupNode
{
    public TapNodeGroupNode(String title, ApplicationAPI api){
        super(title);
        setApi(api);
    }
    @Override
    public void activate() {
        setView(EmptyView.getInstance(this.parent));
        view.connectToAPI(getApi());
    }

    /**
     * The argument must be a DefaultMutableTreeNode holding a Form, or the casts throw. The child
     * is given the model and tree, then the adaptor, and is then inserted at index i.
     */
    @Override
    public void insert(MutableTreeNode node, int i) {

        TapNodeAPI tapNodeAPI = new TapNodeAPI();
        Form formFromTreeNode = (Form)  ((DefaultMutableTreeNode) node).getUserObject();
        tapNodeAPI.controlData(formFromTreeNode);
        TapNodeLeafNode tapNodeLeafNode = new TapNodeLeafNode(tapNodeAPI);
        tapNodeLeafNode.setModel(model);
        tapNodeLeafNode.setTree(tree);
        new NodeAspectAdaptor(model,tapNodeLeafNode,formFromTreeNode,"","setName");
        super.insert(tapNodeLeafNode,i);
    }
}
