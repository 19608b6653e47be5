/*
 * Command that uploads one waypoint; the upload thread sends it once per waypoint, and again
 * whenever the reply asks for a repeat.
 */
package dji.midware.data.model.P3;

import java.nio.ByteBuffer;

/**
 * Uploads the waypoint at index out of count.
 */
public class DataFlycUploadWayPointMsgByIndex extends DataBase {
	public static final int ID = 0x02;
	private static final DataFlycUploadWayPointMsgByIndex instance = new DataFlycUploadWayPointMsgByIndex();

	private DataFlycUploadWayPointMsgByIndex() {
		super(ID);
	}

	public static DataFlycUploadWayPointMsgByIndex getInstance() {
		return instance;
	}

	public DataFlycUploadWayPointMsgByIndex setWayPoint(int index, int count, double latitude, double longitude, float altitude) {
		// 28 bytes, big-endian: index and count as ints (4 + 4), latitude and longitude as doubles
		// (8 + 8), altitude as a float (4).
		this.payload = ByteBuffer.allocate(28).putInt(index).putInt(count).putDouble(latitude).putDouble(longitude).putFloat(altitude).array();
		return this;
	}

	public int a() {
		return getResult();
	}
}
