/*
 * Copies the application's standard output and error into a log file while still writing them to
 * the console. init opens the file, wraps both System.out and System.err in SplitStream objects
 * that share one file stream, and installs them; destroy puts back the streams that init saved, so
 * init must run first.
 */
package com.talmerex.epb.views.application;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.GregorianCalendar;

/**
 * Class utilized to either enhance or reroute an application's output. 
 */
public class LogWriter 
{
	private PrintStream originalOut;
	private PrintStream originalErr;
	private File logFile;

	public LogWriter()
	{
		this("C://log");
	}

	public LogWriter(String logFilePrefix)
	{
		this(new File (logFilePrefix+(new GregorianCalendar()).getTimeInMillis()+".txt"));
	}

	public LogWriter(File logFile)
	{
		this.logFile=logFile;
	}

	/** Set the System.out and System.err of the application so as to capture all output both to the
	 * default streams and the logFile set. */
	public void init()
	{
		try
		{
			// One file stream is shared by both wrappers, so output and error text end up
			// interleaved in the same file.
			PrintStream fos = new PrintStream(new FileOutputStream(logFile));
			PrintStream ps = 
				new SplitStream(System.out, fos);
			originalOut = System.out;
			System.setOut(ps);

			ps = new SplitStream(System.err, fos);
			originalErr = System.err;
			System.setErr(ps);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		// If the file opened, these lines pass through the new streams and appear in both console
		// and file; otherwise they reach only the console.
		System.out.println("Testing out // performed at "+(new GregorianCalendar().getTime()));
		System.err.println("Testing err // performed at " +(new GregorianCalendar().getTime()));
		System.getProperties().list(System.out);
	}
	
	public void destroy()
	{
		System.setOut(originalOut);
		System.setErr(originalErr);
	}

	class SplitStream extends PrintStream
	{
		PrintStream out;
		public SplitStream(PrintStream one, PrintStream two)
		{
			// The first stream becomes the inherited target of super.write; the field out declared
			// above hides the inherited field of that name and holds only the second stream.
			super(one);
			out = two;
		}
        public void write(byte[] buf, int off, int len)
        {
            try
            {
                // Console first, then file; any exception from either is discarded.
                super.write(buf, off, len);
                out.write(buf, off, len);
            }
            catch (Exception e)
            {
                
            }
        }
        public void flush()
        {
            super.flush();
            out.flush();
        }
	}
}
