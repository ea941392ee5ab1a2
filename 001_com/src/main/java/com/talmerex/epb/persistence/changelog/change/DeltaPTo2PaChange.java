/*
 * A change under its own DeltaPTo2PaChangeType that carries a deltaP value for one vent,
 * identified by ID and index, in a named space and claim. Every instance has order index 0, so
 * within its type the stable sort keeps these changes in the order they were logged. Equality
 * covers all five fields.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class DeltaPTo2PaChange implements IChange {
   /**
    * Public vent identifiers; the constructor accepts any non-null ventID, not only these values.
    */
   public static final String SUPPLY_GRATE_VENT_ID = "bwc.change.deltap.to.2pa.supply.grate";
   public static final String EXHAUST_GRATE_VENT_ID = "bwc.change.deltap.to.2pa.exhaust.grate";
   public static final String SUPPLY_TRANSMISSION_OPENING_VENT_ID = "bwc.change.deltap.to.2pa.supply.transmission.opening";
   public static final String EXHAUST_TRANSMISSION_OPENING_VENT_ID = "bwc.change.deltap.to.2pa.exhaust.transmission.opening";
   private static final String CHANGE_ID = "bwc.change.deltap.to.2pa";

   private final String deltaP;
   private final String ventID;
   private final int ventIndex;
   private final String spaceName;
   private final String claimName;

   /**
    * Only deltaP may be null; the other strings are checked so that hashCode can call their
    * hashCode methods directly.
    */
   public DeltaPTo2PaChange( String deltaP, String ventID, int ventIndex, String spaceName, String claimName ) {
      if( ventID == null )
         throw new IllegalArgumentException( "ventID cannot be null." );
      if( spaceName == null )
         throw new IllegalArgumentException( "spaceName cannot be null." );
      if( claimName == null )
         throw new IllegalArgumentException( "claimName cannot be null." );
      this.deltaP = deltaP;
      this.ventID = ventID;
      this.ventIndex = ventIndex;
      this.spaceName = spaceName;
      this.claimName = claimName;
   }

   public String getChangeID() {
      return CHANGE_ID;
   }

   public IChangeType getChangeType() {
      return DeltaPTo2PaChangeType.INSTANCE;
   }

   public int getOrderIndex() {
      // Because this is constant, ChangeComparator returns 0 for any two of these changes, and
      // their relative order comes from insertion order.
      return 0;
   }

   public String getDeltaP() {
      return deltaP;
   }

   public String getVentID() {
      return ventID;
   }

   public int getVentIndex() {
      return ventIndex;
   }

   public String getClaimName() {
      return claimName;
   }

   public String getSpaceName() {
      return spaceName;
   }

   public boolean equals( Object obj ) {
      if( !(obj instanceof DeltaPTo2PaChange) )
         return false;
      DeltaPTo2PaChange other = ( DeltaPTo2PaChange ) obj;
      return ObjectUtils.equals( deltaP, other.deltaP ) && ObjectUtils.equals( ventID, other.ventID ) && ventIndex == other.ventIndex
            && ObjectUtils.equals( spaceName, other.spaceName ) && ObjectUtils.equals( claimName, other.claimName );
   }

   public int hashCode() {
      // deltaP goes through ObjectUtils.hashCode, which gives 0 for null. The constant CHANGE_ID
      // hash shifts every value alike, so hashCode stays consistent with equals, and ventIndex is
      // mixed in as its own int value.
      return CHANGE_ID.hashCode() ^ ObjectUtils.hashCode( deltaP ) ^ ventID.hashCode() ^ ventIndex ^ spaceName.hashCode() ^ claimName.hashCode();
   }

   public String toString() {
      return "DeltaPTo2PaChange[" + deltaP + "," + ventID + "," + ventIndex + "," + spaceName + "," + claimName + "]";
   }
}
