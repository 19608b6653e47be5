/*
 * Command with an empty payload that cancels the hot point mission; b() reads its reply's result
 * code once start has run.
 */
package dji.midware.data.model.P3;

/**
 * Cancels the hot point mission.
 */
public class DataFlycCancelHotPointMission extends DataBase {
	public static final int ID = 0x08;
	private static final DataFlycCancelHotPointMission instance = new DataFlycCancelHotPointMission();

	private DataFlycCancelHotPointMission() {
		super(ID);
	}

	public static DataFlycCancelHotPointMission getInstance() {
		return instance;
	}

	public int b() {
		return getResult();
	}
}
