/*
 * Logs the JVM's free, total and maximum heap every five seconds from a background timer, showing
 * each value in megabytes with up to two decimals.
 */
package com.talmerex.epb;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.GregorianCalendar;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class MemoryWatcher {
  private static final Logger logger = Logger.getLogger(MemoryWatcher.class);
  private static final int ONE_MEGA = 1024 * 1024;
  private static final int ONE_SECOND_IN_MILLISECONDS = 1000;

  private static final NumberFormat megabyteFormat = new DecimalFormat("0.##MB");

  public void startWatchingMemory() {
    Timer timer = new Timer();
    timer.schedule(new TimerTask() {
      public void run() {
        logger.info(getMemoryMessage());
      }
    }, GregorianCalendar.getInstance().getTime(), ONE_SECOND_IN_MILLISECONDS * 5);
  }

  protected String getMemoryMessage() {
    StringBuffer buffer = new StringBuffer(100);
    buffer.append("Memory usage: ");
    buffer.append(getInMegabytesFormatted(Runtime.getRuntime().freeMemory()));
    buffer.append(" free, ");
    buffer.append(getInMegabytesFormatted(Runtime.getRuntime().totalMemory()));
    buffer.append(" total, ");
    buffer.append(getInMegabytesFormatted(Runtime.getRuntime().maxMemory()));
    buffer.append(" max.");
    return buffer.toString();
  }

  protected String getInMegabytesFormatted(long bytes) {
    // Divides by 1024 × 1024 = 1048576, so 1572864 bytes gives 1.5 and prints as 1.5MB; zero
    // prints as 0MB.
    return megabyteFormat.format(((double) bytes / ONE_MEGA));
  }

}
