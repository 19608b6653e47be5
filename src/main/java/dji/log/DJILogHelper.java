package dji.log;

/**
 * Writes debug lines to standard output; the two flags of LOGD are not used here.
 */
public class DJILogHelper {
	private static final DJILogHelper instance = new DJILogHelper();

	public static DJILogHelper getInstance() {
		return instance;
	}

	public void LOGD(String tag, String msg, boolean arg2, boolean arg3) {
		// Prints one line, e.g. tag "GS" and msg "open" give "GS: open".
		System.out.println(tag + ": " + msg);
	}
}
