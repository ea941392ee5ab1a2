/*
 * A loggable change that exposes its type, an order index used for sorting, and an ID string.
 */
package com.talmerex.epb.persistence.changelog;

public interface IChange {

   public IChangeType getChangeType();

   public int getOrderIndex();

   public String getChangeID();

}
