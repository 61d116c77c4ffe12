package com.ralrotro.util;

/**
 * Unchecked exception of the library that can carry the exception it wraps.
 */
public class TSRuntimeException extends RuntimeException
{
	/**
	 * Creates an exception with the given message.
	 *
	 * @param message  the detail message.
	 */
	public TSRuntimeException(String message)
	{
		super(message);
	}

	/**
	 * Keeps the wrapped exception, so that getCause returns it.
	 *
	 * @param originalException  the exception that caused this one.
	 */
	public void setOriginalException(Throwable originalException)
	{
		initCause(originalException);
	}
}
