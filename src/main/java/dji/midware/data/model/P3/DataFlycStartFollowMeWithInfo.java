package dji.midware.data.model.P3;

import java.nio.ByteBuffer;

/**
 * Starts follow-me on a target.
 */
public class DataFlycStartFollowMeWithInfo extends DataBase {
	public static final int ID = 0x04;
	private static final DataFlycStartFollowMeWithInfo instance = new DataFlycStartFollowMeWithInfo();

	private DataFlycStartFollowMeWithInfo() {
		super(ID);
	}

	public static DataFlycStartFollowMeWithInfo getInstance() {
		return instance;
	}

	public DataFlycStartFollowMeWithInfo setTarget(double latitude, double longitude) {
		// Sixteen bytes: two big-endian doubles, latitude first.
		this.payload = ByteBuffer.allocate(16).putDouble(latitude).putDouble(longitude).array();
		return this;
	}

	public int a() {
		return getResult();
	}
}
