package com.ralrotro.util;

/**
 * The library's debug trace: each trace point has an identifier, and a call
 * writes one line for it to standard error, with the method that reached it.
 */
public class db
{
	/**
	 * Trace point reached when an image canvas paints.
	 */
	public static final int a5 = 5;

	/**
	 * Writes one trace line for the given trace point to standard error.
	 *
	 * @param id  the identifier of the trace point.
	 */
	public static void a(int id)
	{
		StackTraceElement caller = new Throwable().getStackTrace()[1];
		System.err.println("db " + id + " " + caller.getClassName() + "."
			+ caller.getMethodName());
	}
}
