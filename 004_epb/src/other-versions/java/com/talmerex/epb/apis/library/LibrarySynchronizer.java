/*
 * Recalculates derived values of layered library items while LibraryAPI.synchLibItems walks its
 * collections. Each overridden visit method binds the visited form to a matching item API with
 * controlData, then calls that API's calculation. Fill panels, floors, roofs and walls get U,
 * heterogeneous layers get R, and masonry gets lambda. Windows and both door kinds get U_w_ind.
 * Forms of other kinds fall to the DefaultFormVisitor methods.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;

public class LibrarySynchronizer extends DefaultFormVisitor{
    
    /**
     * One API per item kind, created once and rebound for every visited form. After a sync, each
     * API stays bound to the last form of its kind that it visited.
     */
    private MasonryLibItemAPI masonryLibItemAPI = new MasonryLibItemAPI();
    private HeterogeneLayerLibItemAPI heterogeneLayerLibItemAPI = new HeterogeneLayerLibItemAPI();
    private FillPanelLibItemAPI fillPanelLibItemAPI = new FillPanelLibItemAPI();
    private WallLibItemAPI wallLibItemAPI = new WallLibItemAPI();
    private RoofNCeilingLibItemAPI roofNCeilingLibItemAPI = new RoofNCeilingLibItemAPI();
    private FloorLibItemAPI floorLibItemAPI = new FloorLibItemAPI();
    private OpDoorLibItemAPI opDoorLibItemAPI = new OpDoorLibItemAPI();
    private  WindowLibItemAPI windowLibItemAPI = new WindowLibItemAPI();
    private TrDoorLibItemAPI trDoorLibItemAPI = new TrDoorLibItemAPI();
    
    @Override
    public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm formGiven){
        // Binding has to come first, because the calculation runs against the form just given to
        // controlData.
        fillPanelLibItemAPI.controlData(formGiven);
        fillPanelLibItemAPI.calculate_U();
    }
    @Override
    public void visitFloorLibraryItemForm(FloorLibraryItemForm formGiven){
        floorLibItemAPI.controlData(formGiven);
        floorLibItemAPI.calculate_U();
    }
    @Override
    public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm formGiven){
        heterogeneLayerLibItemAPI.controlData(formGiven);
        heterogeneLayerLibItemAPI.calculate_R();
    }
    @Override
    public void visitMasonry(MasonryLibraryItemForm formGiven){
        // MasonryLibItemAPI.controlData also sets the mirrored manufacturer and product id for the
        // item. calculate_lambda then checks the data and clears LAMBDA on errors; the error
        // vector it returns is dropped here.
        masonryLibItemAPI.controlData(formGiven);
        masonryLibItemAPI.calculate_lambda();
    }
    @Override
    public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm formGiven){
        opDoorLibItemAPI.controlData(formGiven);
        opDoorLibItemAPI.calculate_U_w_ind();
    }
    @Override
    public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm formGiven){
        roofNCeilingLibItemAPI.controlData(formGiven);
        roofNCeilingLibItemAPI.calculate_U();        
    }
    @Override
    public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm formGiven){
        trDoorLibItemAPI.controlData(formGiven);
        trDoorLibItemAPI.calculate_U_w_ind();
    }
    @Override
    public void visitWallLibraryItemForm(WallLibraryItemForm formGiven){
        wallLibItemAPI.controlData(formGiven);
        wallLibItemAPI.calculate_U();
    }
    @Override
    public void visitWindowLibraryItemForm(WindowLibraryItemForm formGiven){
        windowLibItemAPI.controlData(formGiven);
        windowLibItemAPI.calculate_U_w_ind();
    }
    
}
