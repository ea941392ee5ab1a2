/*
 * A plain IChange that holds the order index, ID and type it was built with; unlike the fixed
 * change classes, its order index can be reset after construction.
 */
package com.talmerex.epb.persistence.changelog;

public class Change implements IChange {

   private int orderIndex;
   private String changeID;
   private IChangeType changeType;

   public Change( int orderIndex, String changeID, IChangeType changeType ) {
      this.orderIndex = orderIndex;
      this.changeID = changeID;
      this.changeType = changeType;
   }

   public IChangeType getChangeType() {
      return changeType;
   }

   public int getOrderIndex() {
      return orderIndex;
   }

   /**
    * A new value only takes effect at the next sort in ChangeLogger.getChanges.
    */
   public void setOrderIndex( int orderIndex ) {
      this.orderIndex = orderIndex;
   }

   public String getChangeID() {
      return changeID;
   }

}
