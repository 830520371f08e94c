/* Stand-in for the game's ReportedException (net.minecraft.util.ReportedException): the host is not here; called members only. */
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

public class ReportedException extends RuntimeException {
	public ReportedException(CrashReport report) { super(report.getDescription(), report.getCause()); }
}
