/*
 * Holds a major.minor.patch version with an optional suffix; the shorter constructors default
 * patch to 0 and suffix to null.
 */
package net.minecraft.gui.options;

public class Version
{
	private int major;
	private int minor;
	private int patch;
	private String suffix;

	public Version(int major, int minor)
	{
		this(major, minor, 0);
	}

	public Version(int major, int minor, int patch)
	{
		this(major, minor, patch, null);
	}

	public Version(int major, int minor, int patch, String suffix)
	{
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.suffix = suffix;
	}

	public int getMajor()
	{
		return this.major;
	}

	public int getMinor()
	{
		return this.minor;
	}

	public int getPatch()
	{
		return this.patch;
	}

	// Packs major, minor and patch into one comparable number
	public int getCombinedVersion()
	{
		// E.g. 1.8.3 gives 183; a patch over 9 becomes 9 (1.8.12 gives 189), and a minor over 9
		// drops the patch (1.12.2 gives 112).
		return this.minor > 9 ? this.major * 100 + this.minor : (this.patch > 9 ? this.major * 100 + this.minor * 10 + 9 : this.major * 100 + this.minor * 10 + this.patch);
	}

	@Override
	public String toString()
	{
		// The suffix follows the patch with no separator added.
		return this.suffix == null ? this.major + "." + this.minor + "." + this.patch : this.major + "." + this.minor + "." + this.patch + this.suffix;
	}
}
