/*
 * Window version of the default profile view: once the base class has built its profile type input
 * and its five profile subviews, it sets window-specific label, table-title and button texts from
 * the resource bundle. A single shared instance is handed out through getInstance.
 */
package com.talmerex.epb.views.library.facadeopenings;

import javax.swing.JFrame;

public class WindowDefaultProfileView extends DefaultProfileView {
    /* KEYWORDS FOR STRINGS */
    private static final String PROFILE_TYPE   = "adddialog.window.profiletypedefault"; //cross => window
    private static final String PROFILES = "adddialog.window.table.tile"; //cross => window
    private static final String ADD_PROFILE = "button.addprofile"; //cross => window
    private static final String REMOVE_PROFILE = "button.removeprofile"; //cross => window
    private static WindowDefaultProfileView instance;

    protected WindowDefaultProfileView(JFrame parent) {
        super(parent);
    }

    @Override
    protected void makeChildComponents() {
        super.makeChildComponents();
        profileTypeLabel.setText(res.getString(PROFILE_TYPE));
        libView.setTableTitle(res.getString(PROFILES));
        metalView.setTableTitle(res.getString(PROFILES));
        PURView.setTableTitle(res.getString(PROFILES));
        PVCView.setTableTitle(res.getString(PROFILES));
        woodView.setTableTitle(res.getString(PROFILES));
        libView.setAddButtonText(res.getString(ADD_PROFILE));
        metalView.setAddButtonText(res.getString(ADD_PROFILE));
        PURView.setAddButtonText(res.getString(ADD_PROFILE));
        PVCView.setAddButtonText(res.getString(ADD_PROFILE));
        woodView.setAddButtonText(res.getString(ADD_PROFILE));
        libView.setRemoveButtonText(res.getString(REMOVE_PROFILE));
        metalView.setRemoveButtonText(res.getString(REMOVE_PROFILE));
        PURView.setRemoveButtonText(res.getString(REMOVE_PROFILE));
        PVCView.setRemoveButtonText(res.getString(REMOVE_PROFILE));
        woodView.setRemoveButtonText(res.getString(REMOVE_PROFILE));
    }


    @Override
    protected void makeProfileTypeInput() {
        super.makeProfileTypeInput();
        profileTypeLabel.setText(res.getString(PROFILE_TYPE));
    }

    /**
     * Created lazily on the first call; the parent argument is used only then, and later calls
     * return the existing instance.
     */
    public static WindowDefaultProfileView getInstance(JFrame parent){
        if(instance==null){
            instance = new WindowDefaultProfileView(parent);
        }
        return instance;
    }
}
