/* Stand-in for the game's CrashReport (net.minecraft.crash.CrashReport): the host is not here; called members only. */
package net.minecraft.crash;

public class CrashReport {
	private final String description;
	private final Throwable cause;

	private CrashReport(String description, Throwable cause) {
		this.description = description;
		this.cause = cause;
	}

	public static CrashReport makeCrashReport(Throwable cause, String description) { return new CrashReport(description, cause); }

	public CrashReportCategory makeCategory(String name) { return new CrashReportCategory(name); }

	public String getDescription() { return description; }

	public Throwable getCause() { return cause; }
}
