/*
 * An administrative change that records one actor, with a fixed ID and order index 30 under
 * AdminInfoChangeType. Two instances are equal when their actors match.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.IChange;
import com.talmerex.epb.persistence.changelog.IChangeType;

import org.apache.commons.lang.ObjectUtils;

public class BoxLengthChange implements IChange {
   private static final String CHANGE_ID = "bwc.change.box.length";
   private static final int ORDER_INDEX = 30;

   private final String actor;

   public BoxLengthChange( String actor ) {
      // This check lets hashCode call actor.hashCode directly.
      if ( actor == null )
         throw new IllegalArgumentException( "Actor cannot be null." );
      this.actor = actor;
   }

   public String getChangeID() {
      return CHANGE_ID;
   }

   public IChangeType getChangeType() {
      return AdminInfoChangeType.INSTANCE;
   }

   public int getOrderIndex() {
      // This ties with EMailRemovedChange for the declarer (30 + 0), and the stable sort then
      // keeps insertion order between them.
      return ORDER_INDEX;
   }

   public String getActor() {
      return actor;
   }

   public boolean equals( Object obj ) {
      if ( !(obj instanceof BoxLengthChange) )
         return false;
      BoxLengthChange other = ( BoxLengthChange ) obj;
      return ObjectUtils.equals( actor, other.actor );
   }

   public int hashCode() {
      return actor.hashCode();
   }

   public String toString() {
      return "BoxLengthChange[" + actor + "]";
   }

}
