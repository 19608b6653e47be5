package dji.midware.data.model.P3;

import java.nio.ByteBuffer;

/**
 * Moves the follow-me target; its reply carries no result code.
 */
public class DataFlycUpdateFollowMeTarget extends DataBase {
	public static final int ID = 0x03;
	private static final DataFlycUpdateFollowMeTarget instance = new DataFlycUpdateFollowMeTarget();

	private DataFlycUpdateFollowMeTarget() {
		super(ID);
	}

	public static DataFlycUpdateFollowMeTarget getInstance() {
		return instance;
	}

	public DataFlycUpdateFollowMeTarget setTarget(double latitude, double longitude) {
		// Same sixteen-byte layout as starting follow-me: latitude, then longitude, as big-endian
		// doubles.
		this.payload = ByteBuffer.allocate(16).putDouble(latitude).putDouble(longitude).array();
		return this;
	}
}
