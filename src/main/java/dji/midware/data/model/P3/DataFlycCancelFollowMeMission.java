/*
 * Command with an empty payload that cancels follow-me; a() reads its reply's result code after
 * start.
 */
package dji.midware.data.model.P3;

/**
 * Cancels follow-me.
 */
public class DataFlycCancelFollowMeMission extends DataBase {
	public static final int ID = 0x05;
	private static final DataFlycCancelFollowMeMission instance = new DataFlycCancelFollowMeMission();

	private DataFlycCancelFollowMeMission() {
		super(ID);
	}

	public static DataFlycCancelFollowMeMission getInstance() {
		return instance;
	}

	public int a() {
		return getResult();
	}
}
