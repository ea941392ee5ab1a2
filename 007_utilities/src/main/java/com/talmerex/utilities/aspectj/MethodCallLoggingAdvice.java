/*
 * Writes info-level log entries for intercepted calls, built from the AspectJ join point's short
 * signature, target object and arguments, and for returns the same text plus the returned value.
 */
package com.talmerex.utilities.aspectj;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;

public class MethodCallLoggingAdvice {
  
  private final Log logger = LogFactory.getLog(MethodCallLoggingAdvice.class);

  
  public void logMethodCall(JoinPoint thisJoinPoint) {
    logger.info(thisJoinPoint.toShortString() + " on " + thisJoinPoint.getTarget() + " with arguments " + Arrays.toString(thisJoinPoint.getArgs()));
  }
  
  public void logMethodReturnValue(JoinPoint thisJoinPoint, Object returnValue) {
    // String concatenation prints a null or void return value as "null".
    logger.info(thisJoinPoint.toShortString() + " on " + thisJoinPoint.getTarget() + " with arguments " + Arrays.toString(thisJoinPoint.getArgs()) + " returned " + returnValue);
  }
  
}
