/*
 * Common base for spaces in the building model. It tracks demand and window flags, lists of
 * exhaust and supply Holes, lighting fittings and switch systems, several area and lighting
 * figures, and up to four parent links. Holes added through addExhaust or addSupply get this space
 * as their parent, while fittings and switch systems are only stored. Volume and application
 * lookups try the energy sector first, then the UV, KV and UKV volumes, and finally
 * DefaultVolumeNavigation. spaceResults stays null unless a subclass assigns it.
 */
package com.talmerex.epb.adt.input.residentialventilation;

import com.talmerex.epb.adt.input.Application;
import com.talmerex.epb.adt.input.DefaultVolumeNavigation;
import com.talmerex.epb.adt.input.EnergySector;
import com.talmerex.epb.adt.input.VentilationZone;
import com.talmerex.epb.adt.input.VentilationZoneEPU;
import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adt.input.illumination.FittingEPU;
import com.talmerex.epb.adt.input.illumination.SwitchSystemEPU;
import com.talmerex.epb.adt.input.kv.KVVolume;
import com.talmerex.epb.adt.input.nonresidentialventilation.Hole;
import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.adt.results.SpaceResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Space extends DefaultVolumeNavigation {

    private boolean newWindows = false;
    /**
     * Starts true, so a space counts as having demand until setHasDemand(false) is called.
     */
    private boolean demand = true;

    /**
     * These links are independent and nothing clears the others when one is set; the lookup order
     * below decides which one wins when several are set.
     */
    private EnergySector parentEnergySector;
    private UVVolume parentUVVolume;
    private KVVolume parentKVVolume;
    private UKVVolume parentUKVVolume;

    /**
     * Null at this level; ResidentialSpace assigns a ResidentialSpaceResults in its constructor.
     */
    protected SpaceResults spaceResults;

    /**
     * Raw lists that are filled only through the typed add methods, which is what keeps the casts
     * in the index getters valid.
     */
    private List exhausts;
    private List supplies;

    private List fittings;
    private List switchSystems;

    private boolean fittingsFixed;
    private boolean lrmrCalculatedInternally;
    private double A_f_rmr;
    private double A_f_rmr_daylarea;
    private boolean daylareaKnown;

    private boolean arti_all_auto;
    private boolean dayl_all_auto;

    private boolean A_mKnown;
    private double A_m;

    private double L_rmr;

    private String name;

    public Space(){
        exhausts = new ArrayList();
        supplies = new ArrayList();

        fittings = new ArrayList();
        switchSystems = new ArrayList();
    }

    public boolean hasDemand(){
        return demand;
    }

    public void setHasDemand(boolean demand){
        this.demand = demand;
    }

    /**
     * Duplicates (by equals) are skipped, and setParent runs only on the first add; removeExhaust
     * and clearExhausts do not reset the hole's parent.
     */
    public void addExhaust(Hole hole){
        if(!exhausts.contains(hole)) {
            exhausts.add(hole);
            hole.setParent(this);
        }
    }

    public void removeExhaust(Hole hole){
        exhausts.remove(hole);
    }

    public void clearExhausts(){
        exhausts.clear();
    }

    /**
     * Uses the same duplicate check as the Hole lists, but sets no back-link on the fitting.
     */
    public void addFitting(FittingEPU fitting){
        if(!fittings.contains(fitting))
            fittings.add(fitting);
    }

    public void removeFitting(FittingEPU fitting){
        fittings.remove(fitting);
    }

    public int getFittingCount(){
        return fittings.size();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getFittingCount()-1.
     */
    public FittingEPU getFitting(int i){
        return (FittingEPU)fittings.get(i);
    }

    public void addSwitchSystem(SwitchSystemEPU switchSystem){
        if(!switchSystems.contains(switchSystem))
            switchSystems.add(switchSystem);
    }

    public void removeSwitchingSystem(SwitchSystemEPU switchSystem){
        switchSystems.remove(switchSystem);
    }

    public int getSwitchingSystemCount(){
        return switchSystems.size();
    }

    public SwitchSystemEPU getSwitchingSystem(int i){
        return (SwitchSystemEPU)switchSystems.get(i);
    }

    /**
     * Works like addExhaust: a duplicate supply is skipped, and only a newly added hole gets this
     * space as its parent.
     */
    public void addSupply(Hole supply){
        if(!supplies.contains(supply)) {
            supplies.add(supply);
            supply.setParent(this);
        }
    }

    public void removeSupply(Hole supply){
        supplies.remove(supply);
    }

    /**
     * Empties the list only; the removed holes keep this space as their parent.
     */
    public void clearSupplies(){
        supplies.clear();
    }

    public double get_A_f_rmr(){
        return A_f_rmr;
    }

    public double get_A_f_rmr_daylarea(){
        return A_f_rmr_daylarea;
    }

    public double get_L_rmr(){
        return L_rmr;
    }

    public void set_L_rmr(double lrmr){
        L_rmr = lrmr;
    }

    public int getExhaustCount(){
        return exhausts.size();
    }

    public Hole getExhaust(int i){
        return (Hole) exhausts.get(i);
    }

    /**
     * Returns the live ArrayList iterator, so remove() on it changes this space's exhausts, and
     * calling addExhaust mid-iteration makes the next step throw ConcurrentModificationException.
     */
    public Iterator getExhausts(){
        return exhausts.iterator();
    }

    public Iterator getFittings(){
        return fittings.iterator();
    }

    public String getName(){
        return name;
    }
    
    public SpaceResults getSpaceResults(){
        return spaceResults;
    }
    
    public int getSupplyCount(){
        return supplies.size();
    }

    public Hole getSupply(int i){
        return (Hole)supplies.get(i);
    }
    
    public Iterator getSupplies(){
        return supplies.iterator();
    }

    public Iterator getSwitchSystems(){
        return switchSystems.iterator();
    }

    public boolean isFittingsFixed(){
        return fittingsFixed;
    }

    public boolean isLrmrCalculatedInternally(){
        return lrmrCalculatedInternally;
    }

    public void set_A_f_rmr(double A_f){
        A_f_rmr = A_f;
    }

    public void set_A_f_rmr_daylarea(double A_f){
        A_f_rmr_daylarea = A_f;
    }

    public void set_arti_all_auto(boolean arti_all_auto) {
        this.arti_all_auto = arti_all_auto;
    }

    public void set_dayl_all_auto(boolean dayl_all_auto) {
        this.dayl_all_auto = dayl_all_auto;
    }

    public void setFittingsFixed(boolean fittingsFixed){
        this.fittingsFixed = fittingsFixed;
    }

    /**
     * Stores the flag only; set_L_rmr and get_L_rmr never consult it.
     */
    public void setLrmrCalculatedInternally(boolean lrmr){
        this.lrmrCalculatedInternally = lrmr;
    }

    public void setName(String name){
        this.name = name;
    }

    /**
     * Once set, the energy sector takes precedence over any UV, KV or UKV parent in
     * getParentVolume and getParentApplication.
     */
    public void setParentEnergySector(EnergySector sector){
        this.parentEnergySector = sector;
    }

    public void setParentUVVolume(UVVolume uvVol) { this.parentUVVolume = uvVol; }

    public void setParentKVVolume(KVVolume kvVol) { this.parentKVVolume = kvVol; }

    public void setParentUKVVolume(UKVVolume ukvVol) { this.parentUKVVolume = ukvVol; }

    public boolean hasNewWindows(){
        return newWindows;
    }

    public void setHasNewWindows(boolean newWindows){
        this.newWindows = newWindows;
    }

    /**
     * Each subclass calls its own branch of SpaceVisitor.
     */
    public abstract void acceptVisitor(SpaceVisitor visitor);

    public EnergySector getParentEnergySector(){
        return parentEnergySector;
    }

    /**
     * Dereferences the energy sector without a null check, so this throws NullPointerException for
     * a space whose only parent is a UV, KV or UKV volume, or that has no parent.
     */
    public VentilationZone getParentVentilationZone(){
        return getParentEnergySector().getParentVentilationZone();
    }

    /**
     * Like getParentVentilationZone, this needs an energy sector to be set first.
     */
    public VentilationZoneEPU getParentVentilationZoneEPU(){
        return getParentEnergySector().getParentVentilationZoneEPU();
    }

    /**
     * The first non-null parent wins: the energy sector (via its parent volume), then the UV, KV
     * and UKV volumes, else DefaultVolumeNavigation's answer. For example, with both a KV and a
     * UKV parent set, the KV volume is returned.
     */
    public Volume getParentVolume(){
        if (getParentEnergySector() != null)
            return getParentEnergySector().getParentVolume();
        if (getParentUVVolume() != null)
            return getParentUVVolume();
        if (getParentKVVolume() != null)
            return getParentKVVolume();
        if (getParentUKVVolume() != null)
            return getParentUKVVolume();
        else
            return super.getParentVolume();
    }

    public UVVolume getParentUVVolume() { return parentUVVolume; }

    public KVVolume getParentKVVolume() { return parentKVVolume; }

    public UKVVolume getParentUKVVolume() { return parentUKVVolume; }

    /**
     * Uses the same precedence as getParentVolume, but each branch asks that parent for its
     * application; when an energy sector is set, the volumes are never consulted.
     */
    public Application getParentApplication(){
        if (getParentEnergySector() != null)
            return getParentEnergySector().getParentApplication();
        if (getParentUVVolume() != null)
            return getParentUVVolume().getParentApplication();
        if (getParentKVVolume() != null)
            return getParentKVVolume().getParentApplication();
        if (getParentUKVVolume() != null)
            return getParentUKVVolume().getParentApplication();
        else
            return super.getParentApplication();
    }

    public boolean get_arti_all_auto(){
        return arti_all_auto;
    }

    public boolean get_dayl_all_auto(){
        return dayl_all_auto;
    }

    /**
     * A_m and its known flag are stored separately; set_A_m does not mark the value as known.
     */
    public void setIsA_mKnown(boolean isA_mKnown){
        A_mKnown = isA_mKnown;
    }

    public void set_A_m(double a_m){
        A_m = a_m;
    }

    public boolean getIsA_mKnown(){
        return A_mKnown;
    }

    public double get_A_m(){
        return A_m;
    }

    /**
     * Known flag for the daylight area; set_A_f_rmr_daylarea does not update it.
     */
    public void set_daylareaKnown(boolean known){
        daylareaKnown = known;
    }

    public boolean get_daylareaKnown(){
        return daylareaKnown;
    }

}
