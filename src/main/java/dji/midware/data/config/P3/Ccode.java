package dji.midware.data.config.P3;

/**
 * Why a command did not reach the aircraft.
 */
public enum Ccode {
	/**
	 * Given when no link has been set.
	 */
	NO_LINK,
	/**
	 * Given when Link.send threw.
	 */
	LINK_FAILED
}
