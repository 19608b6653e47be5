/*
 * Command whose one-byte payload pauses the hot point mission (1) or resumes it (0); a() reads the
 * reply's result code.
 */
package dji.midware.data.model.P3;

/**
 * Pauses or resumes the hot point mission.
 */
public class DataFlycHotPointMissionSwitch extends DataBase {
	public static final int ID = 0x09;
	private static final DataFlycHotPointMissionSwitch instance = new DataFlycHotPointMissionSwitch();

	private DataFlycHotPointMissionSwitch() {
		super(ID);
	}

	public static DataFlycHotPointMissionSwitch getInstance() {
		return instance;
	}

	/**
	 * Replaces the shared instance's payload, so set it just before each start.
	 */
	public DataFlycHotPointMissionSwitch setPause(boolean pause) {
		this.payload = new byte[] {(byte) (pause ? 1 : 0)};
		return this;
	}

	public int a() {
		return getResult();
	}
}
