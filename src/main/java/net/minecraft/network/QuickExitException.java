package net.minecraft.network;

/**
 * Thrown to leave packet processing once the packet has been rescheduled on the main thread; one
 * shared instance without a stack trace.
 */
public final class QuickExitException extends RuntimeException {
	public static final QuickExitException INSTANCE = new QuickExitException();

	private QuickExitException() {
		this.setStackTrace(new StackTraceElement[0]);
	}

	@Override
	public synchronized Throwable fillInStackTrace() {
		this.setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
