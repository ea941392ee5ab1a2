package com.talmerex.epb.nodemodels.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.aspectadaptors.NodeAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.views.application.EmptyView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**Represents a set of tap nodes under the installation section
 */
public class TapNodes_INodes extends InstallationTreeNode {
    
    /**
     * This is looked up once, when the class is first initialised, so the Spring context must
     * already hold "applicationWindow". All instances and their children share this frame.
     */
    private static JFrame springParent = (JFrame)SpringApplicationContext.
            getBean("applicationWindow");

    /**
     * Constructor for class
     * @param concreteObject
     * @param api 
     */
    public TapNodes_INodes(String concreteObject, ApplicationAPI api ) {
        super(concreteObject);
        this.setAPI(api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selectionEvent() {
        // The empty view uses springParent rather than the inherited parent.
        this.setViewToDisplay(EmptyView.getInstance(springParent));
        libraryViewProvider.connectToAPI(this.getAPI());

    }

    /**
     * {@inheritDoc}
     * Insert data into the model
     * @param child
     * @param index 
     */
    @Override
    public void insert(MutableTreeNode child, int index) {
        // The child must be a DefaultMutableTreeNode holding a Form, or the casts throw. A new
        // TapNode_INode bound to that form replaces it at index.
        TapNodeAPI auxAPI = new TapNodeAPI();
        DefaultMutableTreeNode aux = (DefaultMutableTreeNode)child;
        Form auxForm = (Form)aux.getUserObject();
        
        auxAPI.controlData(auxForm);
        
        TapNode_INode interfaceNode = new TapNode_INode(auxAPI);
        /*
        Must set all things up
        */
        interfaceNode.setEnclosingTreeModel(treeModel);
        interfaceNode.setEnclosingTreeView(treeView);
        // Children get the Spring frame because TapNode_INode has no constructor taking one.
        interfaceNode.setParent(springParent);
        
        //configure property change listeners and vetoable change listeners
        new NodeAspectAdaptor(
                treeModel,
                interfaceNode,
                (Form) aux.getUserObject(),
                "",//child property          
                "setName");

        super.insert(interfaceNode, index);
        
    }
}
