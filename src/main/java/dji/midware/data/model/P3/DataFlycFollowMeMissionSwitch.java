/*
 * Command whose one-byte payload pauses follow-me (1) or resumes it (0); a() reads the reply's
 * result code.
 */
package dji.midware.data.model.P3;

/**
 * Pauses or resumes follow-me.
 */
public class DataFlycFollowMeMissionSwitch extends DataBase {
	public static final int ID = 0x06;
	private static final DataFlycFollowMeMissionSwitch instance = new DataFlycFollowMeMissionSwitch();

	private DataFlycFollowMeMissionSwitch() {
		super(ID);
	}

	public static DataFlycFollowMeMissionSwitch getInstance() {
		return instance;
	}

	/**
	 * Call right before start: the shared instance sends whatever payload was set last.
	 */
	public DataFlycFollowMeMissionSwitch setPause(boolean pause) {
		this.payload = new byte[] {(byte) (pause ? 1 : 0)};
		return this;
	}

	public int a() {
		return getResult();
	}
}
